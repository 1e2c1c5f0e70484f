/*
 * Shows the result screen for one person. onCreate reads the name, the birth date string and a
 * lagna index from the launching intent's extras, and puts the name in a text view. It then asks
 * FunctionController for four drawables: the day image from the parsed date, the month image from
 * the month digits, the lucky-number image from the parsed date, and the lagna image from the
 * index. All of this happens once in onCreate, and the action bar's up arrow is the only exit
 * handled here.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.common.FunctionController;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KendareResultsActivity extends AppCompatActivity {

	private int[] resIds;
	private int imgPosition = 0;
	private TextView nameTextView;
	private ImageView lagnaImageView,monthImageView,dayImageView,luckyNoImageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kendare_results);
		setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		Bundle bundleExtra = getIntent().getExtras();
		String name = bundleExtra.getString("name");
		String bdate = bundleExtra.getString("bdate");
		String btime = bundleExtra.getString("btime");
		int position = bundleExtra.getInt("lagnaya");
		
		nameTextView = (TextView)findViewById(R.id.nameTextView);
		monthImageView = (ImageView)findViewById(R.id.monthImageView);
		dayImageView = (ImageView)findViewById(R.id.dayImageView);
		luckyNoImageView = (ImageView)findViewById(R.id.luckyNoImageView);
		lagnaImageView = (ImageView)findViewById(R.id.lagnaImageView);
		
		nameTextView.setText(name);
		
		// The same device locale drives date parsing and the day and lucky-number lookups. bdate
		// is dd-MM-yyyy, as KendareActivity writes it.
		Locale currentLocale = getResources().getConfiguration().locale;
		DateFormat birthDateFormat = new SimpleDateFormat("dd-MM-yyyy",currentLocale);
		// This starts as the current time, so if bdate fails to parse, the day and lucky-number
		// images are picked for today rather than for the birth date.
		Date birthDate = new Date();
		try {
			birthDate = birthDateFormat.parse(bdate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		dayImageView.setImageResource(FunctionController.getDayPalapalaRes(birthDate, currentLocale));
		// The month is cut from characters 3 and 4 of the raw string, so it does not depend on the
		// parse above. For example, "07-11-1990" gives "11" and month 11, while a string shorter
		// than five characters throws.
		int month = Integer.parseInt(bdate.substring(3, 5));
		monthImageView.setImageResource(FunctionController.getMonthPalapalaRes(month));
		luckyNoImageView.setImageResource(FunctionController.getLuckyNumberRes(birthDate, currentLocale));
		lagnaImageView.setImageResource(FunctionController.getLagnaPalapalaRes(position));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
}
