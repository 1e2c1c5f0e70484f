/*
 * Passes drawable cont_lagna_vrushrika to the LagnaPalapalaActivity constructor and adds nothing
 * else.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import com.welvirix.tamilastrology.R;

public class VrushikaActivity extends LagnaPalapalaActivity {
    public VrushikaActivity() {
        super(R.drawable.cont_lagna_vrushrika);
    }
}
