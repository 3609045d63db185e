/*
 * Shows a multiple-choice checklist under a fixed image and a toolbar with a back arrow, with Save
 * and Clear buttons and a banner ad. onCreate fills the list from a string array and, when a
 * stored value exists, restoreSelection re-checks the rows named in it. Save and Clear both end in
 * saveSelection, which stores the comma-joined checked labels from buildSelectionString; Clear
 * first unchecks every row, so it stores an empty string. The banner's pause, resume and destroy
 * follow the activity's own lifecycle callbacks.
 */
package com.dalnetor.wodscrosstraining.Retos.SquatsTrx;

import android.content.Context;
import android.content.Intent;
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
 * One checklist screen: rows come from the Squats4 string array, and checked rows persist in a
 * private preferences file whose name and key are both "SquatsTrxActivityD", so each sibling screen
 * keeps its own selection.
 */
public class SquatsTrxActivityD extends AppCompatActivity {

    private AdView adView;
    ListView choiceList;

    Button saveButton;
    Button clearButton;
    SharedPreferences prefs;
    private Toolbar toolbar;
    /**
     * Filled by restoreSelection with the stored labels and only tested there for membership; the
     * save handler declares a local of the same name that hides it.
     */
    ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * Unchecks every row, then saves, so the key keeps existing with an empty value instead of
     * being removed, and a later onCreate still calls restoreSelection.
     */
    private void uncheckAll() {
        int count = choiceList.getAdapter().getCount();

        for(int i=0; i<count; i++) {
            choiceList.setItemChecked(i, false);
        }
        saveSelection();
    }
    /**
     * Checks each row whose adapter text equals one of the stored parts exactly and unchecks every
     * other row, so it needs the adapter attached first. Example: stored "A,C" splits to [A, C];
     * over rows A, B, C, rows 0 and 2 end checked and row 1 unchecked.
     */
    private void restoreSelection() {

        if(prefs.contains("SquatsTrxActivityD")) {
            String selectedTmp = prefs.getString("SquatsTrxActivityD","");

            // An empty stored value splits to a single empty string, so only a row with empty text
            // could match it.
            selectedItems.addAll(Arrays.asList(selectedTmp.split(",")));

            int selectCount = choiceList.getAdapter().getCount();

            for (int i=0; i<selectCount; i++) {
                String itemAtPos = (String)choiceList.getAdapter().getItem(i);
                if(selectedItems.contains(itemAtPos)) {
                    choiceList.setItemChecked(i, true);
                } else {
                    choiceList.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * commit writes synchronously before returning, so the value is already saved when the save
     * handler shows its Toast.
     */
    private void saveSelection() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SquatsTrxActivityD", buildSelectionString());
        prefsEditor.commit();

    }
    /**
     * Walks the rows in list order and puts a comma only between entries. Example: rows 0 and 2
     * checked with texts A and C give "" then "A" then "A,C"; with nothing checked the result is
     * the empty string.
     */
    private String buildSelectionString() {
        int count = choiceList.getAdapter().getCount();
        String str = "";

        for(int i=0; i<count; i++) {
            if(choiceList.isItemChecked(i)) {
                str += (str.length() > 0 ? "," : "") + choiceList.getItemAtPosition(i);
            }
        }
        return str;
    }

    /**
     * Loads one request into the banner and attaches a listener whose loaded and closed callbacks
     * do nothing.
     */
    private void setupAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("0D91B71619555038F77686D72CEE9D4B");

        AdRequest adRequest = adRequestBuilder.build();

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
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        setupAds();

        ImageView img = (ImageView) findViewById(R.id.imageP);
        img.setImageResource(R.drawable.trxretosd);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        choiceList = (ListView)findViewById(R.id.list);
        saveButton = (Button)findViewById(R.id.getchoice);
        clearButton = (Button)findViewById(R.id.clearall);

        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice,
                getResources().getStringArray(R.array.Squats4));

        choiceList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        choiceList.setAdapter(adapter);

        prefs = getSharedPreferences("SquatsTrxActivityD", Context.MODE_PRIVATE);
        // Skips restoring when nothing has been saved yet under this key.
        if (prefs.contains("SquatsTrxActivityD")) {
            restoreSelection();
        }

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The newline-joined text and printed lines only log the checked rows; what is
                // stored comes from saveSelection reading the list again.
                int len = choiceList.getCount();
                SparseBooleanArray checked = choiceList.getCheckedItemPositions();
                String selectedItems = "";
                for (int i = 0; i < len; i++)
                    if (checked.get(i)) {
                        selectedItems += choiceList.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + choiceList.getItemAtPosition(i).toString());

                    }
                saveSelection(); //guarda en disco
                android.widget.Toast.makeText(SquatsTrxActivityD.this, R.string.Datosguardados, android.widget.Toast.LENGTH_LONG).show();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                uncheckAll();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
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
        int id = item.getItemId();

        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();

            String message = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_TEXT, message);

            sendIntent.setType("text/plain");

            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;

        }
        if (id == R.id.action_perfil) {
            Intent intent = new Intent(this, PerfilActivity.class);
            startActivity(intent);

        }

        if(item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");

            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
