/*
 * Opens Kataka's screen, handing its own content image to the shared LagnaPalapalaActivity.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class KatakaActivity extends LagnaPalapalaActivity {
    public KatakaActivity() {
        super(R.drawable.cont_lagna_kataka);
    }
}
