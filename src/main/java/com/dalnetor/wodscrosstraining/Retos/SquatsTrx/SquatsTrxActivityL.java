/*
 * Shows a multiple-choice checklist built from the string array Squats12, together with a banner
 * ad and a toolbar menu. Check state moves between the ListView and preferences in three places:
 * onCreate restores it, the save button writes it, and the clear button unchecks every row and
 * writes it. Both writes go through saveChecks, which stores the text built by buildCheckedString.
 * restoreChecks matches stored texts against row texts rather than positions, so a row's check
 * survives only as long as its text in the array stays the same.
 */
package com.dalnetor.wodscrosstraining.Retos.SquatsTrx;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Checklist for one week of the TRX squat challenge. Checked rows persist in shared preferences
 * under the key "SquatsTrxActivityL", stored as the checked item texts joined by commas.
 */
public class SquatsTrxActivityL extends AppCompatActivity {
	ListView listView;
	Button choiceButton, clearButton;
	/**
	 * Filled by restoreChecks with the stored texts; the contains test below compares against row
	 * text.
	 */
	ArrayList<String> selectedItems = new ArrayList<String>();
	SharedPreferences prefs;

	private AdView adView;
	private Toolbar toolbar;


	private void clearChecks() {
		// Unchecks each row and then saves, so the stored value becomes the text of an empty
		// checked set instead of the key being removed.
		int count = listView.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			listView.setItemChecked(i, false);
		}

		saveChecks();
	}

	private void restoreChecks() {
		if (prefs.contains("SquatsTrxActivityL")) {
			String checked = prefs.getString("SquatsTrxActivityL", "");
			// Example: the stored text "Day 1,Day 3" becomes "Day 1" and "Day 3", and exactly the
			// rows with those texts get checked.
			selectedItems.addAll(Arrays.asList(checked.split(",")));

			int count = listView.getAdapter().getCount();
			for (int i = 0; i < count; i++) {
				String curItem = (String)listView.getAdapter().getItem(i);
				if (selectedItems.contains(curItem)) {
					listView.setItemChecked(i,true);
				} else {
					// Explicitly unchecking rows that were not stored makes the list match the
					// stored set exactly.
					listView.setItemChecked(i,false);
				}
			}
		}
	}

	private void saveChecks() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("SquatsTrxActivityL", buildCheckedString());
		// commit writes synchronously on the calling UI thread before it returns.
		editor.commit();
	}

	// Comma-separated list of the checked items
	private String buildCheckedString() {
		int count = listView.getAdapter().getCount();
		String checked = "";

		for (int i = 0; i < count; i++) {
			if (listView.isItemChecked(i)) {
				// A comma goes before every item except the first. For example, checked rows with
				// texts "A" and "C" give "A,C", and with nothing checked the result stays empty.
				checked = checked + ((checked.length() > 0) ? "," : "") + listView.getItemAtPosition(i);
			}
		}

		return checked;
	}

	private void setUpAds(){
		// Building Ads request
		AdRequest.Builder builder = new AdRequest.Builder();
		// Registers the device with this ID to receive test ads instead of live ones.
		builder.addTestDevice("0D91B71619555038F77686D72CEE9D4B");
		// Requesting for banner ad
		AdRequest adRequest = builder.build();

		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdClosed() {

			}
		});
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_push);
		adView =  findViewById(R.id.av_bottom_banner);
		// setUpAds uses adView, so it must run after the findViewById above, or it throws a
		// NullPointerException.
		setUpAds();

		ImageView image = (ImageView) findViewById(R.id.imageP);

		image.setImageResource(R.drawable.trxretosd);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here only because setSupportActionBar ran on the line
		// before.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listView = (ListView) findViewById(R.id.list);
		choiceButton = (Button) findViewById(R.id.getchoice);
		clearButton = (Button) findViewById(R.id.clearall);


		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice,
				getResources().getStringArray(R.array.Squats12));
		// Multiple-choice mode is what lets isItemChecked and getCheckedItemPositions track each
		// row.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(adapter);

		// The preferences file and the key it holds share the same name.
		prefs = getSharedPreferences("SquatsTrxActivityL", Context.MODE_PRIVATE);

		if (prefs.contains("SquatsTrxActivityL")) {
			// Restoring must come after setAdapter, since restoreChecks reads the rows through the
			// adapter.
			restoreChecks();
		}

		// Do the following when the button is clicked
		choiceButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String items = "";
				int count = listView.getCount();
				SparseBooleanArray checkedItems = listView.getCheckedItemPositions();

				// The whole checked set is saved once after the loop, also with nothing checked.
				for (int i = 0; i < count; i++) {
					// SparseBooleanArray.get returns false for positions that were never toggled,
					// so those rows count as unchecked.
					if (checkedItems.get(i)) {
						items = items + listView.getItemAtPosition(i).toString() + "\n";
						System.out.println("Checking list while adding:"
								+ listView.getItemAtPosition(i).toString());
					}
				}
				//Save datos al final del listado
				saveChecks();

				//Aviso de datos guardados
				Toast toast1 =
						Toast.makeText(SquatsTrxActivityL.this,
								R.string.Datosguardados, Toast.LENGTH_LONG);
				toast1.show();
			}

		});

		//Borrar todos los checks
		clearButton
				.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						clearChecks();
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Share sends a fixed plain-text link through the system chooser and consumes the event.
		if (item.getItemId() == R.id.action_share) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
			startActivity(Intent.createChooser(shareIntent, "Share with"));
			return true;
		}
		// This branch starts PerfilActivity without returning, so control continues through the
		// switch and reaches super.
		if (item.getItemId() == R.id.action_perfil) {
			Intent intent = new Intent(SquatsTrxActivityL.this, PerfilActivity.class);
			startActivity(intent);
		}

		switch (item.getItemId()) {
			case android.R.id.home:
				Log.i("ActionBar", "Atrás!");
				// The toolbar's up arrow closes this screen and returns to whatever launched it.
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		/** Called when leaving the activity  */
		super.onPause();
		if (adView != null) {
			// The banner is paused and resumed with the activity, so it does not refresh while the
			// screen is hidden.
			adView.pause();
		}
	}

	@Override
	protected void onResume() {
		/** Called when returning to the activity */
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
