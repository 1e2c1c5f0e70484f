/*
 * Shows a fixed screen from its layout with a banner ad and two image buttons: back closes only
 * this screen, while power closes it along with the activities beneath it in the task.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.utils.AdsMobsUtils;

public class AyawayaActivity extends AppCompatActivity {
    private ImageView back;
    private ImageView power;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayawaya);

        this.back = (ImageView) findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AyawayaActivity.this.finish();
            }
        });
        this.power = (ImageView) findViewById(R.id.power);
        this.power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity, so this button works as an app exit.
                AyawayaActivity.this.finishAffinity();
            }
        });
        initAds();
    }

    private void initAds() {
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }
}
