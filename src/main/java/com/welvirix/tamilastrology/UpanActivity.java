/*
 * Shows the Upan screen with a banner ad, a back button that closes only this activity and a power
 * button that closes the wider task.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.utils.AdsMobsUtils;

public class UpanActivity extends AppCompatActivity {

    private ImageView back, power;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upan);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        power = findViewById(R.id.power);
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity.
                finishAffinity();
            }
        });

        initAds();
    }

    private void initAds(){
        // Load ads
        AdsMobsUtils adsMobsUtils = AdsMobsUtils.getInstance(this);
        // A banner is loaded into the adView of activity_upan through the instance returned by
        // getInstance.
        adsMobsUtils.loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }
}
