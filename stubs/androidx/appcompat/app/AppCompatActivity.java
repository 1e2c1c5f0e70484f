/*
 * Stand-in for AndroidX AppCompat, which no registry here serves: an Activity whose support
 * action bar is the platform one.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Extends Activity directly, where the real class builds on FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
