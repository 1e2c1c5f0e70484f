/*
 * Exercises the weekly feed screen under Robolectric. Before each test the JVM HTTP proxy is
 * pointed at a local FeedServer, and after each test it is removed. Tests open a sign from the
 * menu grid and wait on the main looper until the progress view hides. They then read the shown
 * image or the static Common.resultList cache, which is reset before each test. One test serves
 * the image from a slow server to show the screen does not wait for it, and one parses a handmade
 * feed directly.
 */
package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.welvirix.tamilastrology.bean.Post;
import com.welvirix.tamilastrology.common.Common;
import com.welvirix.tamilastrology.web.SAXXMLParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {

    private FeedServer feedServer;

    @Before
    public void startFeedServer() throws Exception {
        // The cache is static, so it would otherwise carry one test's posts into the next.
        Common.resultList = null;
        feedServer = new FeedServer(0);
        // Routes plain-HTTP connections that use the JVM proxy properties to the FeedServer's
        // port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(feedServer.getPort()));
    }

    @After
    public void stopFeedServer() {
        // Clearing the properties keeps the proxy from reaching later tests in the same JVM.
        feedServer.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void weeklyGridShowsEachSignsImageFromOneFetch() throws Exception {
        LagnaMenuActivity menu = LagnaTest.startMenu("Weekly", "Weekly");
        FeedActivity mesha = openFeed(menu, 0);
        // Checks that position 0 shows an image whose top-left pixel equals
        // FeedServer.colourOf(0).
        assertEquals(FeedServer.colourOf(0), pixelOf(mesha));
        List<Post> kept = Common.resultList;
        mesha.finish();

        FeedActivity meena = openFeed(menu, 11);
        assertEquals(FeedServer.colourOf(11), pixelOf(meena));
        // Getting the same list object after opening a second sign shows the posts were fetched
        // once and reused.
        assertSame(kept, Common.resultList);
    }

    @Test
    public void unreachableFeedLeavesTheImageEmpty() throws Exception {
        // With the server stopped first, the fetch fails, and the test expects both the image and
        // the cache to stay empty.
        feedServer.stop();
        FeedActivity feed = openFeed(LagnaTest.startMenu("Weekly", "Weekly"), 0);
        assertNull(((ImageView) feed.findViewById(R.id.resultImageView)).getDrawable());
        assertNull(Common.resultList);
    }

    @Test
    public void slowImageDoesNotHoldUpTheScreen() throws Exception {
        CountDownLatch shown = new CountDownLatch(1);
        CountDownLatch served = new CountDownLatch(1);
        boolean[] shownFirst = new boolean[1];
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            try {
                // Holds the image response until the test has seen the screen, for at most 5
                // seconds. shownFirst records whether that happened before the wait ran out.
                shownFirst[0] = shown.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            served.countDown();
        });
        slow.start();
        try {
            Post post = new Post();
            post.setImgUrl("http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.png");
            // Fills the cache, which the first test shows is reused, so every position's post
            // points at the slow server.
            Common.resultList = Collections.nCopies(12, post);
            openFeed(LagnaTest.startMenu("Weekly", "Weekly"), 0);
            // Counted down only after openFeed has returned with the progress hidden, so the
            // server can answer early only if the screen did not wait on the image.
            shown.countDown();
            assertTrue(served.await(10, TimeUnit.SECONDS));
            // served shows that the image request arrived and was answered. shownFirst shows that
            // the screen was up before the 404 went out.
            assertTrue(shownFirst[0]);
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void parsePostsReadsEachItemsFirstImage() {
        // The first item has an image in both description and content:encoded, and content:encoded
        // wins even though description comes first. The second item has only an entity-escaped
        // description, which SAX unescapes before the pattern runs. The third item has no image at
        // all.
        String feed = "<rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel>"
                + "<item><description><![CDATA[<img src=\"http://a/ignored.png\">]]></description>"
                + "<content:encoded><![CDATA[<p><img class=\"x\" src=\"http://a/first.png\"><img src=\"http://a/second.png\"></p>]]></content:encoded></item>"
                + "<item><description>&lt;img src='http://a/desc.png' /&gt;</description></item>"
                + "<item><title>no image</title></item></channel></rss>";
        List<Post> posts = SAXXMLParser.parsePosts(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, posts.size());
        assertEquals("http://a/first.png", posts.get(0).getImgUrl());
        assertEquals("http://a/desc.png", posts.get(1).getImgUrl());
        assertNull(posts.get(2).getImgUrl());

        // An empty stream makes SAX throw, and parsePosts turns that into null.
        assertNull(SAXXMLParser.parsePosts(new ByteArrayInputStream(new byte[0])));
    }

    private static FeedActivity openFeed(LagnaMenuActivity menu, int position) throws InterruptedException {
        ((GridView) menu.findViewById(R.id.lagnaGridView)).performItemClick(null, position, position);
        FeedActivity feed = (FeedActivity) MainActivityTest.open(shadowOf(menu).getNextStartedActivity());
        View progress = feed.findViewById(R.id.progressViewLayout);
        // The progress layout hides once the fetch ends, whether it succeeded or failed. The
        // assert after the wait fails the test if the layout never hid within the polling limit.
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
        return feed;
    }

    private static int pixelOf(FeedActivity feed) throws InterruptedException {
        ImageView image = (ImageView) feed.findViewById(R.id.resultImageView);
        // The image can arrive after the progress view hides, so this waits separately for a
        // drawable before reading its top-left pixel.
        idleUntil(() -> image.getDrawable() != null);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, running queued main-looper tasks each
        // round so that work posted back from other threads is delivered. On timeout it returns
        // quietly and leaves the caller's assert to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
