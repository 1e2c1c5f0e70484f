/*
 * Passes drawable cont_lagna_thula to the LagnaPalapalaActivity constructor; no other behaviour.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class ThulaActivity extends LagnaPalapalaActivity {
    public ThulaActivity() {
        super(R.drawable.cont_lagna_thula);
    }
}
