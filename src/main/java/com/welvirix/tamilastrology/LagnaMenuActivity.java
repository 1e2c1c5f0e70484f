/*
 * Shows the twelve lagna symbols in a grid and routes a tap by the "type" extra. "Yearly" opens
 * ViewContentActivity with that lagna's content drawable, and "Weekly" opens FeedActivity with the
 * lagna index. The title and type come from the launching intent, so that intent must carry
 * extras. The action bar takes Common.APP_MAIN_COLOR, and its up arrow finishes the screen.
 */
package com.welvirix.tamilastrology;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvirix.tamilastrology.adapter.SymbolListAdapter;
import com.welvirix.tamilastrology.common.Common;

public class LagnaMenuActivity extends AppCompatActivity {

	/**
	 * There is one single-element row per lagna, indexed by grid position 0 to 11. A Yearly tap
	 * sends the row itself as the resContents array, so the grid's item order must follow this
	 * order.
	 */
	private int[][] resIds = {
			{R.drawable.cont_lagna_mesha},
			{R.drawable.cont_lagna_vrushabha},
			{R.drawable.cont_lagna_mithuna},
            {R.drawable.cont_lagna_kataka},
			{R.drawable.cont_lagna_sinha},
			{R.drawable.cont_lagna_kanya},
			{R.drawable.cont_lagna_thula},
			{R.drawable.cont_lagna_vrushrika},
			{R.drawable.cont_lagna_dhanu},
			{R.drawable.cont_lagna_makara},
			{R.drawable.cont_lagna_kumba},
			{R.drawable.cont_lagna_meena}};
	private String resTitle,type;
	private GridView lagnaGridView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lagna_menu);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                Common.APP_MAIN_COLOR)));
		
		Bundle extras = getIntent().getExtras();
		resTitle = extras.getString("resTitle");
		type = extras.getString("type");
		setTitle(resTitle);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		lagnaGridView = (GridView)findViewById(R.id.lagnaGridView);
		lagnaGridView.setAdapter(new SymbolListAdapter(this, getResources().getDisplayMetrics().widthPixels));
		actionMethods();

	}

	private void actionMethods() {
		lagnaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// The comparison ignores case. Any other type, or a missing one, matches neither
				// branch, so the tap does nothing.
				if("Yearly".equalsIgnoreCase(type)) {
					Intent intent = new Intent(LagnaMenuActivity.this, ViewContentActivity.class);
					intent.putExtra("resContents", resIds[position]);
					// Index 0 starts the viewer on the first drawable of the row, which here is
					// its only one.
					intent.putExtra("position", 0);
					intent.putExtra("resTitle", resTitle);
					startActivity(intent);
				} else if("Weekly".equalsIgnoreCase(type)) {
					Intent intent = new Intent(LagnaMenuActivity.this, FeedActivity.class);
					// FeedActivity receives the raw grid position, 0 to 11, rather than a drawable
					// id.
					intent.putExtra("lagnaNo", position);
					startActivity(intent);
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
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
