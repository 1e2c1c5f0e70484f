/*
 * Acts as the home screen. onCreate binds seven buttons that each open one feature screen, loads a
 * banner ad and wires a power icon that calls finishAffinity. It also holds an operator-based
 * subscription path. getServiceProvider reads the SIM operator name, and smsNofify turns a
 * matching name into a one-offer list wrapped in an SMSSender or USSDDialar, kept in smsSender.
 * onRequestPermissionsResult reuses that stored sender for request 101 once permission is granted,
 * so smsNofify must set smsSender before a permission result can send anything.
 */
package com.welvirix.tamilastrology;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.welvirix.tamilastrology.smsnotifier.MessageOperator;
import com.welvirix.tamilastrology.smsnotifier.MsgOperatorFactory;
import com.welvirix.tamilastrology.smsnotifier.SMSSender;
import com.welvirix.tamilastrology.smsnotifier.USSDDialar;
import com.welvirix.tamilastrology.utils.AdsMobsUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

	private Button ayavayaButton, hunanButton, lagnaButton , maruButton, rahuButton,
            konaButton,upanButton;
	private boolean isRahuNotify = false;
	private SMSSender smsSender;
	private AdView adView;

	private ImageView power;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ayavayaButton = (Button)findViewById(R.id.ayavayaButton);
		hunanButton = (Button)findViewById(R.id.hunanButton);
		lagnaButton = (Button)findViewById(R.id.lagnaButton);
		maruButton = (Button)findViewById(R.id.maruButton);
		rahuButton = (Button)findViewById(R.id.rahuButton);
		konaButton = (Button)findViewById(R.id.konaButton);
		upanButton = (Button)findViewById(R.id.upanButton);

		// Listeners are attached only after all seven lookups, because actionMethods dereferences
		// every button field.
		actionMethods();

		initAds();

		power = (ImageView) findViewById(R.id.power);
		power.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishAffinity();
			}
		});
	}

	private void initAds() {
		AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AsdType.BANNER, findViewById(R.id.adView));
	}

	private void actionMethods() {	
		ayavayaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, AyawayaActivity.class);
				MainActivity.this.startActivity(intent);
			}
		});	
		
		hunanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, HunanActivity.class);
				MainActivity.this.startActivity(intent);
			}
		});

		lagnaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, LagnaNewActivity.class);
				String resTitle = "ஜோதிட பலன்கள் 2025";
				intent.putExtra("resTitle", resTitle);
				String type = "Yearly";
				intent.putExtra("type", type);
				MainActivity.this.startActivity(intent);
			}
		});

		maruButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MaruActivity.class);
                MainActivity.this.startActivity(intent);
			}
		});

		upanButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, UpanActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });

		konaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, KonaActiity.class);
                MainActivity.this.startActivity(intent);
			}
		});

		rahuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent= new Intent(MainActivity.this, RahuActivity.class);
                MainActivity.this.startActivity(intent);
			}
		});
	}

	/**
	 * Builds the same intent shape that LagnaMenuActivity's Yearly path sends to
	 * ViewContentActivity: a drawable id array, start index 0 and a title.
	 */
	private void viewContent(int[] resIds, String resTitle) {
		Intent intent = new Intent(this, ViewContentActivity.class);
    	intent.putExtra("resContents", resIds);
    	intent.putExtra("position", 0);
    	intent.putExtra("resTitle", resTitle);
    	startActivity(intent);
	}
	
	// Picks the SMS or USSD subscription offer matching the SIM operator.
	private void smsNofify() {
		String serviceProvider = getServiceProvider();
		List<MessageOperator> messageOperators = null;
		// The SIM operator name is matched case-insensitively against a fixed set of strings,
		// branch by branch in order. A name that matches none leaves smsSender as it was, which is
		// null on first use, so nothing is sent.
		if ("SRI DIALOG".equalsIgnoreCase(serviceProvider) || "DIALOG".equalsIgnoreCase(serviceProvider) || "413002".equalsIgnoreCase(serviceProvider) || "Hutch".equalsIgnoreCase(serviceProvider)) {
			messageOperators = new ArrayList<MessageOperator>();
			MessageOperator messageOperator = MsgOperatorFactory.createMessageOperator("77100","SRI DIALOG","DIALOG","413002","Airtel","Hutch","Etisalat");
			// Each offer gets a message or dial string, a charge label and an alert text before it
			// is added to the one-element list.
			messageOperator.setSmsMsg("#780*751#");
			messageOperator.setCharge("5 LKR + Tax P/D");
			messageOperator.setAlertMsg("Dinapatha obe lagnayata adala palapala sms magin laba ganeemata kamathida?");
			messageOperators.add(messageOperator);
			// This branch dials through USSDDialar, which is a subclass of SMSSender since it is
			// stored in the same field. The other two branches use a plain SMSSender.
			smsSender = new USSDDialar(this, messageOperators);
		}  else if ("Mobitel".equalsIgnoreCase(serviceProvider)) {
			messageOperators = new ArrayList<MessageOperator>();
			MessageOperator messageOperator = MsgOperatorFactory.createMessageOperator("77011","Mobitel");
			messageOperator.setSmsMsg("REG lagna");
			messageOperator.setCharge("5 LKR + Tax P/D");
			messageOperator.setAlertMsg("Dinapatha rahu kalaya saha sathiye suba nakath sms magin dana ganeemata kamathida?");
			messageOperators.add(messageOperator);
			smsSender = new SMSSender(this, messageOperators);
		} else if (serviceProvider.equalsIgnoreCase("Airtel")) {
			messageOperators = new ArrayList<MessageOperator>();
			MessageOperator messageOperator = MsgOperatorFactory.createMessageOperator("77100","Airtel");
			messageOperator.setSmsMsg("REG LAGNAYA");
			messageOperator.setCharge("5 LKR + Tax P/D");
			messageOperator.setAlertMsg("Dinapatha obe lagnayata adala palapala sms magin laba ganeemata kamathida?");
			messageOperators.add(messageOperator);
			smsSender = new SMSSender(this, messageOperators);
		}

		if (smsSender != null)
			smsSender.smsNotify("", getResources().getString(R.string.app_name));
	}
	
	private String getServiceProvider() {
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		// getSimOperatorName gives the SIM's service provider name, which is the value smsNofify
		// matches against.
		return telephonyManager.getSimOperatorName();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	    switch (requestCode) {
	        // Only request code 101 is handled. It resends with the sender stored by the last
	        // smsNofify call, so a grant before any match sends nothing.
	        case 101: {
	            // An empty grantResults, which Android delivers when the request is cancelled,
	            // counts as a denial.
	            if (grantResults.length > 0&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                	if (smsSender != null)
							smsSender.smsNotify("", getResources().getString(R.string.app_name));
	            }
	            return;
	        }
	    }
	}
}
