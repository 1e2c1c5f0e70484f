/*
 * Pages through content images passed in the intent, one at a time, with previous and next buttons
 * under a titled action bar. onCreate shows the first image and sets each button's enabled state.
 * The click handlers then move imgPosition and enable or disable the buttons so that the index
 * stays within the array. The class also holds an SMS subscription helper and a permission
 * callback that can call it again.
 */
package com.welvirix.tamilastrology;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.common.Common;
import com.welvirix.tamilastrology.smsnotifier.MessageOperator;
import com.welvirix.tamilastrology.smsnotifier.MsgOperatorFactory;
import com.welvirix.tamilastrology.smsnotifier.SMSSender;
import com.welvirix.tamilastrology.utils.AdsMobsUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewContentActivity extends AppCompatActivity {

	private ImageView contentImageView;
	/**
	 * Drawable ids from the intent's "resContents" extra; the array must hold at least one id,
	 * because index 0 is shown at once.
	 */
	private int[] resContents;
	/**
	 * Index of the image on screen, kept between 0 and resContents.length - 1 by the buttons'
	 * enabled state.
	 */
	private int imgPosition = 0;
	private ImageButton previousButton, nextButton;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_content);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(Common.APP_MAIN_COLOR)));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Bundle extras = getIntent().getExtras();
		resContents = extras.getIntArray("resContents");
		String resTitle = extras.getString("resTitle");
		setTitle(resTitle);

		contentImageView = (ImageView)findViewById(R.id.contentImageView);
		contentImageView.setImageResource(resContents[imgPosition]);
		previousButton = (ImageButton)findViewById(R.id.previousButton);
		nextButton = (ImageButton)findViewById(R.id.nextButton);
		previousButton.setEnabled(false);
		// Example: with one image, both buttons start disabled; with three, only next is enabled.
		nextButton.setEnabled(resContents.length > 1);
		actionMethods();
		initAds();

	}

	private void initAds(){
		// Load ads
		AdsMobsUtils adsMobsUtils = AdsMobsUtils.getInstance(this);
		adsMobsUtils.loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
	}

	/**
	 * Example with three images: next moves the index from 0 to 1 and enables previous, then from
	 * 1 to 2 and disables itself; previous steps back and disables itself on reaching 0.
	 */
	private void actionMethods() {
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imgPosition++;
				contentImageView.setImageDrawable(getResources().getDrawable(resContents[imgPosition]));
				if (resContents.length - 1 >= imgPosition){
					previousButton.setEnabled(true);
				}

				if (resContents.length - 1 <= imgPosition){
					nextButton.setEnabled(false);
				}
			}
		});

		previousButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imgPosition--;
				contentImageView.setImageDrawable(getResources().getDrawable(resContents[imgPosition]));
				if (imgPosition >= 0){
					nextButton.setEnabled(true);
				}

				if (imgPosition <= 0){
					previousButton.setEnabled(false);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		final int itemId = item.getItemId();
		switch (itemId) {

			case android.R.id.home:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	SMSSender smsSender;
	/**
	 * Builds one MessageOperator carrying the keyword, the charge text and a confirmation prompt,
	 * then keeps the SMSSender in a field so the permission callback can call it again.
	 */
	private void smsNofify(){
		List<MessageOperator> messageOperatorList = new ArrayList<>();
        MessageOperator msgOperatorAll = MsgOperatorFactory.createMessageOperator("77100",
                "SRI DIALOG", "DIALOG",
                "413002", "Airtel", "Hutch",
                "Etisalat");
		msgOperatorAll.setSmsMsg("REG RAHUX");
		msgOperatorAll.setCharge("5 LKR + Tax P/D");
		msgOperatorAll.setAlertMsg("Dinapatha Rahu kalaya sms magin dana geneemata kamathida?");
		messageOperatorList.add(msgOperatorAll);

		smsSender = new SMSSender(this, messageOperatorList);
		smsSender.smsNotify("", getResources().getString(R.string.app_name));

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Request code 100 matches the SMS permission request; smsNotify is retried only when the
		// first result is granted, reusing the sender stored by smsNofify.
		switch (requestCode) {
			// SMS permission request
			case 100:
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					smsSender.smsNotify("", getResources().getString(R.string.app_name));
				}
				break;

		}
	}

}
