/*
 * Opens Dhanu's screen by passing its content image to the shared LagnaPalapalaActivity.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class DhanuActivity extends LagnaPalapalaActivity {
    public DhanuActivity() {
        super(R.drawable.cont_lagna_dhanu);
    }
}
