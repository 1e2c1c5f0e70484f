/*
 * Passes drawable cont_lagna_vrushabha to the LagnaPalapalaActivity constructor and adds nothing
 * else.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class VrushabaActivity extends LagnaPalapalaActivity {
    public VrushabaActivity() {
        super(R.drawable.cont_lagna_vrushabha);
    }
}
