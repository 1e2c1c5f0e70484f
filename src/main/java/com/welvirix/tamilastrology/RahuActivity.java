/*
 * Shows a fixed content screen with a banner ad and two exit icons. Back finishes only this
 * activity. Power calls finishAffinity, which also finishes the activities below it in the task
 * that share its affinity.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.utils.AdsMobsUtils;

public class RahuActivity extends AppCompatActivity {
    private ImageView back,power;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rahu);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        power = (ImageView) findViewById(R.id.power);
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });

        initAds();
    }

    private void initAds() {
        // The banner is loaded into the layout's adView through the AdsMobsUtils instance obtained
        // for this activity.
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }
}
