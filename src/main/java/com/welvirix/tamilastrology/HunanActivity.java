/*
 * Displays a fixed layout with a banner ad and two image buttons, where back closes just this
 * screen and power closes it together with the activities under it in the task.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.utils.AdsMobsUtils;

public class HunanActivity extends AppCompatActivity {
    private ImageView back;
    private ImageView power;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunan);

        this.back = (ImageView) findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HunanActivity.this.finish();
            }
        });
        this.power = (ImageView) findViewById(R.id.power);
        this.power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity also finishes every activity below this one in the task with the
                // same affinity, ending the app's stack.
                HunanActivity.this.finishAffinity();
            }
        });
        initAds();
    }

    private void initAds() {
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
    }
}
