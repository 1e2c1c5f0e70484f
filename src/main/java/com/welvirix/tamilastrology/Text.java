/*
 * Shows the activity_text layout and adds no behaviour beyond the base activity.
 */
package com.welvirix.tamilastrology;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Text extends AppCompatActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);		
	}

}
