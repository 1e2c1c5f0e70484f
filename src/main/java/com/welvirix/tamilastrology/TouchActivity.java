/*
 * Shows a body chart of touchable circles and, when a circle is tapped, a long toast naming that
 * spot and its reading. The launching intent supplies a drawable for the action-bar background and
 * a "type" string. onCreate binds the fourteen ImageViews, then initCircles hides the circles that
 * do not belong to the chosen type, and actionMethods wires each circle to a label. A type equal
 * to "Upan", in any case, selects the six-entry upanArr; any other value, null included, selects
 * the thirteen-entry hunanArr.
 */
package com.welvirix.tamilastrology;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class TouchActivity extends AppCompatActivity {

    /**
     * Each field holds one circle from activity_touch; all are assigned in onCreate before
     * initCircles or actionMethods reads them.
     */
    private ImageView hisaImage, papuwaImage, piyayuraImage, nalalaImage, badaImage, nasayaImage,
            mukayaImage, dakunuKanaImage, wamKanaImage, bellaImage, dakunuKakulaImage, dakunuAgiliImage,
            urahisaImage, asaImage;

    /**
     * Labels for the non-Upan mode, read by fixed index from the click listeners; its thirteen
     * entries match the thirteen circles left visible in that mode.
     */
    private String[] hunanArr = {"Hisa - Kalaha","Papuwa - Dhana Labha","Piyayura - Uthum Gawurawa",
            "Nalala - Thananthara","Bada - Dhana Labha","Nasaya - Vyadhi","Mukaya - Bhaya","Dakunu Kana - Deerga Ayusha",
            "Wam Kana - Velada Labha","Bella - Sathuru Hani","Dakunu Padaya - Roga","Dakunu Athe Agili - Raja Sammana",
            "Wam Urahisa - Sthreee Sapa"};

    /**
     * Labels for Upan mode; its six entries go to the six circles that initCircles leaves visible
     * when type is "Upan".
     */
    private String[] upanArr = {"Asa - Ugath Bawa","Nasaya Aga - Buddhimath Bawa","Wam Piyayura - Subai",
    "Nalala - Wasanawanthai","Thola - Adhika Kamuka Bawa","Papuwa - Subhaya Wasanawanthaya"};

    /**
     * Mode string from the intent, read by initCircles and again inside the five two-mode
     * listeners at click time.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        // Read as a drawable resource id and decoded into the action-bar background; the launching
        // intent must carry extras, since getExtras is used directly.
        int resTitle = extras.getInt("resTitle");
        type = extras.getString("type");
        // The title text is cleared so nothing is drawn over the decoded image.
        setTitle("");
        getSupportActionBar().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),
                resTitle)));

        // View ids do not follow the field order, so each field is bound by its own layout id;
        // changing the layout means updating these pairs.
        asaImage = (ImageView) findViewById(R.id.imageView1);
        nasayaImage = (ImageView) findViewById(R.id.ImageView01);
        dakunuKanaImage = (ImageView) findViewById(R.id.ImageView04);
        wamKanaImage = (ImageView) findViewById(R.id.ImageView03);
        hisaImage = (ImageView) findViewById(R.id.ImageView02);
        mukayaImage = (ImageView) findViewById(R.id.ImageView06);
        bellaImage = (ImageView) findViewById(R.id.ImageView05);
        piyayuraImage = (ImageView) findViewById(R.id.ImageView08);
        urahisaImage = (ImageView) findViewById(R.id.ImageView11);
        papuwaImage = (ImageView) findViewById(R.id.ImageView07);
        badaImage = (ImageView) findViewById(R.id.ImageView12);
        dakunuAgiliImage = (ImageView) findViewById(R.id.ImageView09);
        dakunuKakulaImage = (ImageView) findViewById(R.id.ImageView10);
        nalalaImage = (ImageView) findViewById(R.id.ImageView13);

        // Both calls need the fields above and type to be set first; listeners are attached to all
        // fourteen views whatever the mode.
        initCircles();
        actionMethods();
        Toast.makeText(this, "Touch on circles", Toast.LENGTH_SHORT).show();
    }

    private void initCircles() {
        // In Upan mode eight circles are hidden, leaving asa, nasaya, mukaya, piyayura, papuwa and
        // nalala; otherwise only asa is hidden, leaving thirteen. INVISIBLE keeps each hidden
        // circle's space, so the visible circles keep their positions.
        if ("Upan".equalsIgnoreCase(type)){
            dakunuKanaImage.setVisibility(View.INVISIBLE);
            wamKanaImage.setVisibility(View.INVISIBLE);
            hisaImage.setVisibility(View.INVISIBLE);
            bellaImage.setVisibility(View.INVISIBLE);
            urahisaImage.setVisibility(View.INVISIBLE);
            badaImage.setVisibility(View.INVISIBLE);
            dakunuAgiliImage.setVisibility(View.INVISIBLE);
            dakunuKakulaImage.setVisibility(View.INVISIBLE);
        }else {
            asaImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Circles shown in only one mode get a fixed label; the five shown in both modes check type at
     * click time and pick from upanArr or hunanArr.
     */
    private void actionMethods() {

        asaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, upanArr[0]);
            }
        });

        dakunuKanaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[7]);
            }
        });

        wamKanaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showMessage(v, hunanArr[8]);
            }
        });

        hisaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[0]);
            }
        });

        bellaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[9]);
            }
        });

        urahisaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[12]);
            }
        });

        badaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[4]);
            }
        });

        dakunuKakulaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[10]);
            }
        });

        dakunuAgiliImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(v, hunanArr[11]);
            }
        });

        // Example: with type "upan" a tap here shows upanArr[1]; with any other type it shows
        // hunanArr[5].
        nasayaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if ("Upan".equalsIgnoreCase(type)){
                   showMessage(v, upanArr[1]);
               }else {
                   showMessage(v, hunanArr[5]);
               }
            }
        });

        mukayaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Upan".equalsIgnoreCase(type)){
                    showMessage(v, upanArr[4]);
                }else {
                    showMessage(v, hunanArr[6]);
                }
            }
        });

        piyayuraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Upan".equalsIgnoreCase(type)){
                    showMessage(v, upanArr[2]);
                }else {
                    showMessage(v, hunanArr[2]);
                }
            }
        });

        papuwaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Upan".equalsIgnoreCase(type)){
                    showMessage(v, upanArr[5]);
                }else {
                    showMessage(v, hunanArr[1]);
                }
            }
        });

        nalalaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Upan".equalsIgnoreCase(type)){
                    showMessage(v, upanArr[3]);
                }else {
                    showMessage(v, hunanArr[3]);
                }
            }
        });

    }

    /**
     * Displays the label as a long toast with this activity as context.
     */
    private void showMessage(View v, String text){
        Toast.makeText(this, text,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; returning true keeps the options menu enabled but empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int itemId = item.getItemId();
        switch (itemId) {

            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
