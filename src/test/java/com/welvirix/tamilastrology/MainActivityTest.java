/*
 * Drives MainActivity under Robolectric and reads which activity each click starts from the
 * shadow's record of started intents, so no screen is actually switched. The second test turns
 * each recorded intent into a live section screen. It then checks that screen's banner, and that
 * back or power finishes it while home stays open.
 */
package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel to SECTIONS: the button at index i must start the class at the same index, so both
     * arrays have to change together.
     */
    private static final int[] SECTION_BUTTONS = {R.id.ayavayaButton, R.id.hunanButton, R.id.maruButton,
            R.id.rahuButton, R.id.konaButton, R.id.upanButton};
    private static final Class<?>[] SECTIONS = {AyawayaActivity.class, HunanActivity.class,
            MaruActivity.class, RahuActivity.class, KonaActiity.class, UpanActivity.class};

    @Test
    public void homeOpensEachScreenAndPowerClosesTheApp() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        assertBannerLoaded(home);
        for (int i = 0; i < SECTION_BUTTONS.length; i++) {
            home.findViewById(SECTION_BUTTONS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the start it caused.
            assertEquals(SECTIONS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.lagnaButton).performClick();
        assertEquals(LagnaNewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.power).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void sectionScreensShowBannerAndCloseWithBackOrPower() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        for (int button : SECTION_BUTTONS) {
            home.findViewById(button).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();

            Activity screen = open(intent);
            assertBannerLoaded(screen);
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
            // Back must finish only the section screen, because home is a separate activity
            // instance that keeps running.
            assertFalse(home.isFinishing());

            // The first instance is already finishing, so a fresh one is built from the same
            // intent to test the power button on its own.
            screen = open(intent);
            screen.findViewById(R.id.power).performClick();
            assertTrue(screen.isFinishing());
        }
        assertNotNull(Robolectric.setupActivity(Text.class).findViewById(android.R.id.content));
    }

    static void assertBannerLoaded(Activity activity) {
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        // The AdView stub sets a ColorDrawable background only inside loadAd, so this passes only
        // when the screen requested an ad.
        assertTrue(adView.getBackground() instanceof ColorDrawable);
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
