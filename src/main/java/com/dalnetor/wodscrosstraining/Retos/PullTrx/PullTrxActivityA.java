/*
 * Builds the checklist from a string array, under a TRX image and with a bottom banner ad.
 * onCreate sets the adapter and then, when a saved entry exists, restoreSelection re-checks the
 * rows whose texts are in it. The save button and the clear button both finish in saveSelection,
 * which rebuilds the stored text from the ListView's checked rows via buildSelectionString. The
 * ListView holds the live state and the preferences entry holds the stored state, and they are
 * synced only in those calls.
 */
package com.dalnetor.wodscrosstraining.Retos.PullTrx;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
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
 * One screen of the PullTrx set. It shows the strings of R.array.Pull as a checklist. The checked
 * state is kept in the private preferences file "PullTrxActivityA", under a key of the same name, as
 * the checked item texts joined by commas.
 */
public class PullTrxActivityA extends AppCompatActivity {
    ListView listView;
    Button getChoiceButton,clearAllButton;
    /**
     * Holds the pieces of the stored text, filled by restoreSelection. Only its contains test uses
     * them.
     */
    ArrayList <String> selectedItems = new ArrayList <>();
    private Toolbar toolbar;
    /**
     * Set in onCreate before any save or restore reads it.
     */
    SharedPreferences Preferences;
    private AdView adView;

    /**
     * Unchecks all rows and saves at once, so the stored value becomes an empty string. The key
     * remains, so the next launch still runs restoreSelection, which then checks no row whose text
     * is non-empty.
     */
    private void clearSelection() {
        int listViewItemCount = listView.getAdapter().getCount();
        for (int i = 0; i < listViewItemCount; i++) {
            listView.setItemChecked(i, false);
        }
        saveSelection();
    }

    /**
     * Splits the stored text on commas and sets every row's mark by exact text membership,
     * unchecking the rows that are not listed. With rows X, Y, Z and stored "Y,Z", positions 1 and
     * 2 are checked and 0 is unchecked. A row text that contains a comma is stored in pieces and
     * never matches.
     */
    private void restoreSelection() {
        if (Preferences.contains("PullTrxActivityA")) {
            String response = Preferences.getString("PullTrxActivityA", "");
            selectedItems.addAll (Arrays.asList (response.split(",")));
            int listViewItemCount = listView.getAdapter().getCount();
            for (int i = 0; i < listViewItemCount; i++) {
                String currentItem = (String) listView.getAdapter().getItem(i);
                if (selectedItems.contains(currentItem)) {
                    listView.setItemChecked(i, true);
                } else {
                    listView.setItemChecked(i, false);
                }
            }
        }
    }
    /**
     * commit writes synchronously, so the data is stored by the time the save toast appears.
     */
    private void saveSelection() {
        SharedPreferences.Editor editor = Preferences.edit();
        String selectedItemsValue = buildSelectionString();
        editor.putString("PullTrxActivityA", selectedItemsValue);
        editor.commit();
    }

    private String buildSelectionString() {
        int listViewItemCount = listView.getAdapter().getCount();
        String selectedItemsValue = "";
        for (int i = 0; i < listViewItemCount; i++) {
            if (listView.isItemChecked(i)) {
                // Adds the separator only when something is already present. Checked X and Z give
                // "X", then "X,", then "X,Z", and nothing checked gives an empty string.
                selectedItemsValue = selectedItemsValue.length() > 0 ? selectedItemsValue + "," : selectedItemsValue;
                selectedItemsValue += listView.getItemAtPosition(i);
            }
        }
        return selectedItemsValue;
    }

    /**
     * Requests a banner that names a registered test device and attaches a listener whose
     * callbacks are empty.
     */
    private void loadAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
            }

        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        adView = findViewById (R.id.av_bottom_banner);
        // adView is assigned on the line above, which loadAd needs.
        loadAd();
        ImageView nivel = (ImageView) findViewById(R.id.imageP);
        nivel.setImageResource(R.drawable.trxretosb);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        clearAllButton = (Button) findViewById(R.id.clearall);
        // These row texts are also the stored values, so renaming an entry in this array drops its
        // saved check.
        String[] values = getResources().getStringArray(R.array.Pull);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, values);
        // Multiple choice mode makes the ListView keep a checked flag for each position. The row
        // layout shows that flag and the save code reads it.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        Preferences = getSharedPreferences("PullTrxActivityA", Context.MODE_PRIVATE);
        // Must follow setAdapter, since restore reads texts and sets marks by adapter position.
        if (Preferences.contains("PullTrxActivityA")) {
            restoreSelection();
        }
        getChoiceButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                int count = listView.getCount();
                SparseBooleanArray sparseBooleanArray = listView.getCheckedItemPositions();
                String itemIDs = "";
                String counter = "";
                String selectedItemsValue;
                for (int i = 0; i < count; i++) {
                    if (sparseBooleanArray.get(i)) {
                        selectedItemsValue = counter + listView.getItemAtPosition(i).toString() + "\n";
                        itemIDs += selectedItemsValue;
                        System.out.println("Checking list while adding:" + listView.getItemAtPosition(i).toString());
                    }
                }
                // Saving and the confirmation toast are the button's only lasting effects.
                saveSelection();
                Toast.makeText(PullTrxActivityA.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });
        clearAllButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Clearing is saved immediately, with no confirmation step.
                clearSelection();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner along with the activity.
        if(adView != null){
            adView.destroy();
        }
    }
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // Share consumes the event. action_perfil has no break, so after starting PerfilActivity
        // it runs on into default and the home check, then returns the superclass result.
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent share = new Intent (Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;

            case R.id.action_perfil:
                startActivity(new Intent(this, PerfilActivity.class));

            default:
        }
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused while the screen is not in front, and onResume resumes it.
        if(adView != null){
            adView.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }
}
