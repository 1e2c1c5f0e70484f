/*
 * Passes drawable cont_lagna_makara to the LagnaPalapalaActivity constructor and adds nothing
 * else.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class MakaraActivity extends LagnaPalapalaActivity {
    public MakaraActivity() {
        super(R.drawable.cont_lagna_makara);
    }
}
