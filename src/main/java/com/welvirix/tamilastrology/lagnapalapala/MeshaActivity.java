/*
 * Passes drawable cont_lagna_mesha to the LagnaPalapalaActivity constructor; no other behaviour.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class MeshaActivity extends LagnaPalapalaActivity {
    public MeshaActivity() {
        super(R.drawable.cont_lagna_mesha);
    }
}
