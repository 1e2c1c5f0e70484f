/*
 * Passes drawable cont_lagna_meena to the LagnaPalapalaActivity constructor; no other behaviour.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class MeenaActivity extends LagnaPalapalaActivity {
    public MeenaActivity() {
        super(R.drawable.cont_lagna_meena);
    }
}
