/*
 * Opens Kumba's screen by passing its content image to the shared LagnaPalapalaActivity.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class KumbaActivity extends LagnaPalapalaActivity {
    public KumbaActivity() {
        super(R.drawable.cont_lagna_kumba);
    }
}
