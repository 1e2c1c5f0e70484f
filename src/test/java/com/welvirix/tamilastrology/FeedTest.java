package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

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
import java.nio.charset.StandardCharsets;
import java.util.List;

import feedserver.FeedServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {

    private FeedServer feedServer;

    @Before
    public void startFeedServer() throws Exception {
        Common.resultList = null;
        feedServer = new FeedServer(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(feedServer.getPort()));
    }

    @After
    public void stopFeedServer() {
        feedServer.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void weeklyGridShowsEachSignsImageFromOneFetch() throws Exception {
        LagnaMenuActivity menu = LagnaTest.startMenu("Weekly", "Weekly");
        FeedActivity mesha = openFeed(menu, 0);
        assertEquals(FeedServer.colourOf(0), pixelOf(mesha));
        List<Post> kept = Common.resultList;
        mesha.finish();

        FeedActivity meena = openFeed(menu, 11);
        assertEquals(FeedServer.colourOf(11), pixelOf(meena));
        assertSame(kept, Common.resultList);
    }

    @Test
    public void unreachableFeedLeavesTheImageEmpty() throws Exception {
        feedServer.stop();
        FeedActivity feed = openFeed(LagnaTest.startMenu("Weekly", "Weekly"), 0);
        assertNull(((ImageView) feed.findViewById(R.id.resultImageView)).getDrawable());
        assertNull(Common.resultList);
    }

    @Test
    public void parsePostsReadsEachItemsFirstImage() {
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

        assertNull(SAXXMLParser.parsePosts(new ByteArrayInputStream(new byte[0])));
    }

    private static FeedActivity openFeed(LagnaMenuActivity menu, int position) throws InterruptedException {
        ((GridView) menu.findViewById(R.id.lagnaGridView)).performItemClick(null, position, position);
        FeedActivity feed = (FeedActivity) MainActivityTest.open(shadowOf(menu).getNextStartedActivity());
        View progress = feed.findViewById(R.id.progressViewLayout);
        for (int i = 0; i < 200 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        return feed;
    }

    private static int pixelOf(FeedActivity feed) {
        ImageView image = (ImageView) feed.findViewById(R.id.resultImageView);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
