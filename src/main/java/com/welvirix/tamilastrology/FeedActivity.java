/*
 * Shows the weekly forecast image for one sign, chosen by the lagnaNo extra. On first use it
 * downloads an RSS feed on an AsyncTask, parses it into Post objects and stores them in the static
 * Common.resultList, so later openings skip the network. setImageRes then picks one post and loads
 * its image on a plain background thread, handing the bitmap back to the main thread. The progress
 * layout is shown while the feed loads and hidden once a list, fetched or cached, is available.
 */
package com.welvirix.tamilastrology;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.bean.Post;
import com.welvirix.tamilastrology.common.Common;
import com.welvirix.tamilastrology.utils.AdsMobsUtils;
import com.welvirix.tamilastrology.web.SAXXMLParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class FeedActivity extends AppCompatActivity {
    private final String URL = "http://feed-host.example/appsadmin/appsfeed/category/palapala/?feed=rss2";
    private int lagnaNo;
    private Post post;
    private LinearLayout progressViewLayout;
    private ImageView resultImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        setTitle("வார ஜோதிட பலன்கள்");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(Common.APP_MAIN_COLOR)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.resultImageView = (ImageView) findViewById(R.id.resultImageView);
        this.progressViewLayout = (LinearLayout) findViewById(R.id.progressViewLayout);
        // getExtras() must be non-null, so the caller has to supply extras; if the lagnaNo key is
        // absent, getInt reads it as 0.
        this.lagnaNo = getIntent().getExtras().getInt("lagnaNo");
        // A list cached by an earlier visit skips the download; any exception while picking the
        // post is swallowed and leaves the image empty.
        if (Common.resultList == null) {
            // This policy lets StrictMode allow network access on any thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            new GetXMLTask(this).execute(this.URL);
        } else {
            this.progressViewLayout.setVisibility(View.GONE);
            try {
                setImageRes();
            } catch (Exception e) {
            }
        }
        initAds();
    }

    private void initAds() {
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }

    private void setImageRes() {
        // Posts are indexed in reverse of lagnaNo: lagnaNo 0 takes index 11 and lagnaNo 11 takes
        // index 0, so the feed must hold at least twelve posts; a value outside 0 to 11 or a
        // shorter list throws, which both callers catch silently.
        this.post = Common.resultList.get(11 - this.lagnaNo);
        // The image is read on its own thread and set on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream; decodeStream returns null for data it
                // cannot decode, and setting a null bitmap clears the view.
                try (InputStream input = new URL(FeedActivity.this.post.getImgUrl()).openConnection().getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(input);
                    // Views may only be touched on the main thread, so the decoded bitmap is
                    // posted there with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FeedActivity.this.resultImageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, enabled in onCreate, finishes this screen.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the up arrow is the only action-bar control.
        return true;
    }

    private class GetXMLTask extends AsyncTask<String, Void, List<Post>> {
        private Activity context;

        public GetXMLTask(Activity activity) {
            this.context = activity;
        }

        @Override
        protected void onPreExecute() {
            FeedActivity.this.progressViewLayout.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<Post> result) {
            // Runs on the main thread after doInBackground; the list is cached before setImageRes
            // reads it, so these two steps must stay in this order.
            FeedActivity.this.progressViewLayout.setVisibility(View.GONE);
            try {
                Common.resultList = result;
                FeedActivity.this.setImageRes();
            } catch (Exception e) {
            }
        }

        /**
         * Returns the whole body as one string with line breaks dropped, or an empty string when
         * the status is not 200 or any exception occurs; the connection is disconnected in finally
         * either way.
         */
        private String getXmlFromUrl(String urlString) {
            StringBuffer output = new StringBuffer("");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                if (connection.getResponseCode() == 200) {
                    InputStream input = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    while (true) {
                        String nextLine = reader.readLine();
                        if (nextLine == null) {
                            break;
                        }
                        output.append(nextLine);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return output.toString();
        }

        @Override
        protected List<Post> doInBackground(String... params) {
            List<Post> results = null;
            for (String url : params) {
                // Each URL's result overwrites the previous one, so only the last URL counts, and
                // with no URLs the method returns null; getBytes re-encodes the text in the
                // platform default charset for the parser.
                results = SAXXMLParser.parsePosts(new ByteArrayInputStream(getXmlFromUrl(url).getBytes()));
            }
            return results;
        }
    }
}
