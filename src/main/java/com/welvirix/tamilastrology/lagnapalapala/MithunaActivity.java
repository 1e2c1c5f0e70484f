/*
 * Passes drawable cont_lagna_mithuna to the LagnaPalapalaActivity constructor and adds nothing
 * else.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class MithunaActivity extends LagnaPalapalaActivity {
    public MithunaActivity() {
        super(R.drawable.cont_lagna_mithuna);
    }
}
