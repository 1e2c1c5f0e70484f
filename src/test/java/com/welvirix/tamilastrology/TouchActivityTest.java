/*
 * Starts TouchActivity with a title drawable and a type extra. It then checks how the type decides
 * which circle images stay visible, and which text a tap on the same circle shows as a toast.
 * Visible circles are counted among all children of imageView1's parent, so the counts depend on
 * that layout.
 */
package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TouchActivityTest {

    @Test
    public void upanShowsSixCirclesOtherTypesThirteen() {
        TouchActivity upan = start("Upan");
        assertEquals(6, visibleCircles(upan));
        upan.findViewById(R.id.ImageView07).performClick();
        assertEquals("Papuwa - Subhaya Wasanawanthaya", ShadowToast.getTextOfLatestToast());

        TouchActivity hunan = start("Hunan");
        assertEquals(13, visibleCircles(hunan));
        // For the Hunan type imageView1 itself is hidden, yet 13 of its siblings still show.
        assertEquals(View.INVISIBLE, hunan.findViewById(R.id.imageView1).getVisibility());
        hunan.findViewById(R.id.ImageView07).performClick();
        assertEquals("Papuwa - Dhana Labha", ShadowToast.getTextOfLatestToast());

        // A RoboMenuItem with android.R.id.home stands in for the action bar's up button.
        hunan.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(hunan.isFinishing());
    }

    private static TouchActivity start(String type) {
        Intent intent = new Intent().putExtra("resTitle", R.drawable.cont_lagna_mesha).putExtra("type", type);
        return Robolectric.buildActivity(TouchActivity.class, intent).setup().get();
    }

    private static int visibleCircles(TouchActivity activity) {
        ViewGroup circles = (ViewGroup) activity.findViewById(R.id.imageView1).getParent();
        int visible = 0;
        for (int i = 0; i < circles.getChildCount(); i++) {
            // Only VISIBLE counts, so both INVISIBLE and GONE children are left out.
            if (circles.getChildAt(i).getVisibility() == View.VISIBLE) {
                visible++;
            }
        }
        return visible;
    }
}
