/*
 * Shows one fixed content image in a shared layout with a back button, a power button and a banner
 * ad. Each subclass supplies a public no-argument constructor that fixes the image. The image id
 * is therefore set before onCreate reads it.
 */
package com.welvirix.tamilastrology.lagnapalapala;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.R;
import com.welvirix.tamilastrology.utils.AdsMobsUtils;

/**
 * One sign's yearly content with back, power and a banner ad; each sign screen names its content.
 */
public abstract class LagnaPalapalaActivity extends AppCompatActivity {
    private final int contentRes;
    private ImageView back, power;

    protected LagnaPalapalaActivity(int contentRes) {
        this.contentRes = contentRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.activity_lagna_palapala);
        ((ImageView) findViewById(R.id.contentImageView)).setImageResource(contentRes);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes only this screen and returns to the one that opened it.
                finish();
            }
        });

        power = (ImageView) findViewById(R.id.power);
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Power closes this activity and every activity below it in the task that shares
                // its affinity.
                finishAffinity();
            }
        });

        // The view with id adView has to be an AdView, because AdsMobsUtils casts it.
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }
}
