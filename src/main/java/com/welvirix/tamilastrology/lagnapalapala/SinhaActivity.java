/*
 * Passes drawable cont_lagna_sinha to the LagnaPalapalaActivity constructor; no other behaviour.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class SinhaActivity extends LagnaPalapalaActivity {
    public SinhaActivity() {
        super(R.drawable.cont_lagna_sinha);
    }
}
