/*
 * Collects a person's name, birth date, birth time and sign, then opens KendareResultsActivity
 * with them as extras. The date and time buttons open managed dialogs through showDialog and
 * onCreateDialog, and the pickers' listeners write the chosen values back as button text; the sign
 * picker stores the chosen grid position as the sign button's tag. saveDetails reads all four
 * values back from those views, so the button text and the tag are the only state the form keeps.
 */
package com.welvirix.tamilastrology;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.adapter.SymbolListAdapter;
import com.welvirix.tamilastrology.common.FunctionController;

public class KendareActivity extends AppCompatActivity {

    private Button birthTimeButton;
    private Button birthdayButton;
    private ImageButton sendButton;
    private ImageButton signButton;
    private EditText personNameEditText;
    /**
     * The two ids only need to differ; onCreateDialog matches on them to choose which picker to
     * build.
     */
    private final int TIME_DIALOG_ID = 1000;
    private final int DATE_DIALOG_ID = 2000;
    private TimePickerDialog.OnTimeSetListener timeListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Writes zero-padded 24-hour text, e.g. hour 9 and minute 5 become "09:05",
                    // which is the btime string passed on.
                    birthTimeButton.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute));
                }
            };
    private DatePickerDialog.OnDateSetListener dateListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based, hence the +1: choosing March 7, 1990 gives
                    // monthOfYear 2 and the text "07-03-1990".
                    birthdayButton.setText(String.format("%02d", dayOfMonth) + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + year);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kendare);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        this.personNameEditText = (EditText) findViewById(R.id.nameEditText);
        this.birthdayButton = (Button) findViewById(R.id.birthdayButton);
        this.birthTimeButton = (Button) findViewById(R.id.birthTimeButton);
        this.sendButton = (ImageButton) findViewById(R.id.sendButton);
        this.signButton = (ImageButton) findViewById(R.id.signButton);
        actionMethods();
        initAds();
    }

    private void initAds() {
    }

    private void actionMethods() {
        this.birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDialog is the legacy managed-dialog API: the activity calls onCreateDialog
                // once per id and reuses that dialog on later calls.
                KendareActivity.this.showDialog(DATE_DIALOG_ID);
            }
        });
        this.birthTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KendareActivity.this.showDialog(TIME_DIALOG_ID);
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KendareActivity.this.saveDetails();
            }
        });
        this.signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLagnaDialog();
            }
        });
    }

    private void saveDetails() {
        String name = this.personNameEditText.getText().toString().trim();
        String bdate = this.birthdayButton.getText().toString().trim();
        String btime = this.birthTimeButton.getText().toString().trim();
        // The tag stays null until a sign is picked in showLagnaDialog.
        Integer lagnaya = (Integer) this.signButton.getTag();
        // Checks run in the order name, birth date, sign, and only the first failure is reported;
        // the birth time is not checked and is passed as whatever the button shows.
        if (!"".equals(name) && name != null) {
            // A date text containing "0000" is treated as not yet chosen.
            if (bdate == null || bdate.contains("0000")) {
                Toast.makeText(getApplicationContext(), "Select your birthday!", Toast.LENGTH_SHORT).show();
            } else if (lagnaya == null || lagnaya == -1) {
                Toast.makeText(getApplicationContext(), "Select your sign!", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, KendareResultsActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("bdate", bdate);
                intent.putExtra("btime", btime);
                // lagnaya is the zero-based grid position of the chosen sign, sent as an Integer
                // extra.
                intent.putExtra("lagnaya", lagnaya);
                startActivity(intent);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Name cannot be empty!", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLagnaDialog() {
        final Dialog lagnaDialog = new Dialog(this);
        lagnaDialog.setContentView(R.layout.activity_lagna_menu);
        GridView lagnaGridView = (GridView) lagnaDialog.findViewById(R.id.lagnaGridView);
        lagnaDialog.setCancelable(true);
        lagnaDialog.setTitle("Lagnaya Thoranna");
        lagnaGridView.setAdapter(new SymbolListAdapter(getApplicationContext(), 800));
        lagnaDialog.show();
        // Attaching the listener after show() still works, since clicks are delivered later on the
        // main thread.
        lagnaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes FunctionController.lagnaRes for the icon and becomes
                // the tag, so the adapter's order must match that array.
                KendareActivity.this.signButton.setImageResource(FunctionController.lagnaRes[position]);
                KendareActivity.this.signButton.setTag(position);
                lagnaDialog.dismiss();
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DATE_DIALOG_ID) {
            return new DatePickerDialog(
                    new ContextThemeWrapper(this, R.style.DialogCustom)
                    , dateListener, 1990, 1, 1);
        } else if (id == TIME_DIALOG_ID) {
            return new TimePickerDialog(
                    new ContextThemeWrapper(this, R.style.DialogCustom)
                    , timeListener, 0, 0, true);
        } else {
            // Any other id yields null, so showDialog must only be called with the two ids above.
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow enabled in onCreate is handled here, and it simply finishes the
        // screen.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
