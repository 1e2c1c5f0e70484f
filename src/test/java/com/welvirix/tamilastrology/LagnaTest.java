/*
 * Covers the sign screens: the home screen's lagna tiles leading to a LagnaPalapalaActivity
 * subclass, the titled menu grid leading to the content viewer, and that viewer's previous and
 * next stepping. startMenu and resIdOf are shared with the other test classes.
 */
package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.welvirix.tamilastrology.lagnapalapala.MeenaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LagnaTest {

    @Test
    public void lagnaTileOpensItsSignsContent() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.lagnaButton).performClick();
        Activity lagna = MainActivityTest.open(shadowOf(home).getNextStartedActivity());

        // lagna12 is the twelfth tile, and it opens MeenaActivity. The class name is checked
        // before the screen is built.
        lagna.findViewById(R.id.lagna12).performClick();
        Intent intent = shadowOf(lagna).getNextStartedActivity();
        assertEquals(MeenaActivity.class.getName(), intent.getComponent().getClassName());
        Activity meena = MainActivityTest.open(intent);
        assertEquals(R.drawable.cont_lagna_meena, resIdOf(meena, R.id.contentImageView));
        MainActivityTest.assertBannerLoaded(meena);
        meena.findViewById(R.id.back).performClick();
        assertTrue(meena.isFinishing());

        // Builds a fresh instance from the same intent, since the first one is already finishing.
        meena = MainActivityTest.open(intent);
        meena.findViewById(R.id.power).performClick();
        assertTrue(meena.isFinishing());
    }

    @Test
    public void yearlyGridOpensSignContentAndOtherTypesDoNothing() {
        // A Tamil title checks that the text passes unchanged to both the menu and the content
        // screen.
        String title = "ஜோதிட பலன்கள் 2025";
        LagnaMenuActivity menu = startMenu(title, "Yearly");
        assertEquals(title, menu.getTitle().toString());
        GridView grid = (GridView) menu.findViewById(R.id.lagnaGridView);
        assertEquals(12, grid.getAdapter().getCount());

        // Position 2 in sign order is Mithuna, which is why cont_lagna_mithuna is expected.
        grid.performItemClick(null, 2, 2);
        Activity content = MainActivityTest.open(shadowOf(menu).getNextStartedActivity());
        assertEquals(title, content.getTitle().toString());
        assertEquals(R.drawable.cont_lagna_mithuna, resIdOf(content, R.id.contentImageView));
        MainActivityTest.assertBannerLoaded(content);
        // With a single content image, next starts out disabled.
        assertFalse(content.findViewById(R.id.nextButton).isEnabled());
        // The home (up) item finishes the content screen.
        content.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(content.isFinishing());

        // Only the Yearly type opens content from this grid. A Daily menu starts nothing on the
        // same click.
        LagnaMenuActivity other = startMenu(title, "Daily");
        ((GridView) other.findViewById(R.id.lagnaGridView)).performItemClick(null, 2, 2);
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void contentButtonsStepThroughTheImages() {
        int[] images = {R.drawable.cont_lagna_mesha, R.drawable.cont_lagna_meena};
        // Two images are enough to reach both ends of the stepping.
        Intent intent = new Intent().putExtra("resContents", images).putExtra("resTitle", "Lagna");
        Activity content = Robolectric.buildActivity(ViewContentActivity.class, intent).setup().get();
        View previous = content.findViewById(R.id.previousButton);
        View next = content.findViewById(R.id.nextButton);
        // At the first image previous is disabled. Each step moves by one image and re-enables or
        // disables the buttons at either end.
        assertFalse(previous.isEnabled());

        next.performClick();
        assertEquals(R.drawable.cont_lagna_meena, resIdOf(content, R.id.contentImageView));
        assertTrue(previous.isEnabled());
        assertFalse(next.isEnabled());

        previous.performClick();
        assertEquals(R.drawable.cont_lagna_mesha, resIdOf(content, R.id.contentImageView));
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());
    }

    /**
     * Builds the menu and runs it through setup with the title and type passed as intent extras.
     */
    static LagnaMenuActivity startMenu(String title, String type) {
        Intent intent = new Intent().putExtra("resTitle", title).putExtra("type", type);
        return Robolectric.buildActivity(LagnaMenuActivity.class, intent).setup().get();
    }

    static int resIdOf(Activity activity, int imageViewId) {
        // Robolectric's drawable shadow records the resource id an image was created from, so the
        // tests compare ids instead of pixels.
        return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }
}
