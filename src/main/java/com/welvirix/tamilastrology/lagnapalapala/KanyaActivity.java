/*
 * Opens Kanya's screen by passing its content image to the shared LagnaPalapalaActivity.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class KanyaActivity extends LagnaPalapalaActivity {
    public KanyaActivity() {
        super(R.drawable.cont_lagna_kanya);
    }
}
