/*
 * Shows twelve lagna images plus back and power icons. Each of the twelve ImageViews opens its own
 * detail activity from the lagnapalapala package, in sign order from lagna1 for Mesha to lagna12
 * for Meena. No extras are attached, so each detail screen gets no data from here. The back icon
 * finishes only this screen, while the power icon calls finishAffinity and closes every activity
 * below it in the task that shares its affinity.
 */
package com.welvirix.tamilastrology;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.lagnapalapala.DhanuActivity;
import com.welvirix.tamilastrology.lagnapalapala.KanyaActivity;
import com.welvirix.tamilastrology.lagnapalapala.KatakaActivity;
import com.welvirix.tamilastrology.lagnapalapala.KumbaActivity;
import com.welvirix.tamilastrology.lagnapalapala.MakaraActivity;
import com.welvirix.tamilastrology.lagnapalapala.MeenaActivity;
import com.welvirix.tamilastrology.lagnapalapala.MeshaActivity;
import com.welvirix.tamilastrology.lagnapalapala.MithunaActivity;
import com.welvirix.tamilastrology.lagnapalapala.SinhaActivity;
import com.welvirix.tamilastrology.lagnapalapala.ThulaActivity;
import com.welvirix.tamilastrology.lagnapalapala.VrushabaActivity;
import com.welvirix.tamilastrology.lagnapalapala.VrushikaActivity;

public class LagnaNewActivity extends AppCompatActivity {
    /**
     * Views are numbered in the order their listeners map them, 1 Mesha through 12 Meena. A layout
     * id placed on the wrong image would open the wrong sign.
     */
    ImageView lagna1,lagna2,lagna3,lagna4,lagna5,lagna6,lagna7,lagna8,lagna9,lagna10,lagna11,lagna12,
            back,power;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lagna_new);

        power = (ImageView) findViewById(R.id.power);
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These lookups must follow setContentView, because findViewById searches the inflated
        // layout. An id missing from activity_lagna_new gives null, and the setOnClickListener
        // call below then throws.
        lagna1 = (ImageView) findViewById(R.id.lagna1);
        lagna2 = (ImageView) findViewById(R.id.lagna2);
        lagna3 = (ImageView) findViewById(R.id.lagna3);
        lagna4 = (ImageView) findViewById(R.id.lagna4);
        lagna5 = (ImageView) findViewById(R.id.lagna5);
        lagna6 = (ImageView) findViewById(R.id.lagna6);
        lagna7 = (ImageView) findViewById(R.id.lagna7);
        lagna8 = (ImageView) findViewById(R.id.lagna8);
        lagna9 = (ImageView) findViewById(R.id.lagna9);
        lagna10 = (ImageView) findViewById(R.id.lagna10);
        lagna11 = (ImageView) findViewById(R.id.lagna11);
        lagna12 = (ImageView) findViewById(R.id.lagna12);

        // Each listener starts a new activity without finishing this one. Pressing back from any
        // detail screen therefore returns to this grid of twelve.
        lagna1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, MeshaActivity.class);
                startActivity(intent);
            }
        });

        lagna2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, VrushabaActivity.class);
                startActivity(intent);
            }
        });

        lagna3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, MithunaActivity.class);
                startActivity(intent);
            }
        });

        lagna4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, KatakaActivity.class);
                startActivity(intent);
            }
        });

        lagna5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, SinhaActivity.class);
                startActivity(intent);
            }
        });

        lagna6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, KanyaActivity.class);
                startActivity(intent);
            }
        });

        lagna7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, ThulaActivity.class);
                startActivity(intent);
            }
        });

        lagna8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, VrushikaActivity.class);
                startActivity(intent);
            }
        });

        lagna9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, DhanuActivity.class);
                startActivity(intent);
            }
        });

        lagna10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, MakaraActivity.class);
                startActivity(intent);
            }
        });

        lagna11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, KumbaActivity.class);
                startActivity(intent);
            }
        });

        lagna12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LagnaNewActivity.this, MeenaActivity.class);
                startActivity(intent);
            }
        });
    }
}
