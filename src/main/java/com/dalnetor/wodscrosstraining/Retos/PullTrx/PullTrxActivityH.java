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
 * One screen of the PullTrx set. It shows the strings of R.array.Pull8 as a checklist. The checked
 * state is kept in the private preferences file "PullTrxActivityH", under a key of the same name, as
 * the checked item texts joined by commas.
 */
public class PullTrxActivityH extends AppCompatActivity {
    ListView listView;
    Button getChoiceButton,clearAllButton;
    // Array list of selected items.
    ArrayList <String> selectedItems = new ArrayList <>();
    private Toolbar toolbar;
    SharedPreferences Preferences;
    private AdView adView;

    /**
     * Unchecks every row and then saves. The key is left holding an empty string rather than being
     * removed, so a later restore leaves every row unchecked.
     */
    private void clearSelection() {
        int listViewItemCount = listView.getAdapter().getCount();
        // Iterate all ListView items
        for (int i = 0; i < listViewItemCount; i++) {
            // Uncheck item one by one using position
            listView.setItemChecked(i, false);
        }
        // Save all unchecked items in List View.
        saveSelection();
    }

    // Function to restore checked List View items.
    private void restoreSelection() {
        // If String Shared Preference Constant contains value.
        if (Preferences.contains("PullTrxActivityH")) {
            // Retrieve response.
            String response = Preferences.getString("PullTrxActivityH", "");
            // Split.
            selectedItems.addAll (Arrays.asList (response.split(",")));
            // Set item Checked state true if item is selected.
            int listViewItemCount = listView.getAdapter().getCount();
            // Iterate all ListView items and check whether item contains in selected items List
            for (int i = 0; i < listViewItemCount; i++) {
                // Rows are matched by text, not position, so this relies on item texts having no
                // comma in them. For example, a stored "A,C" splits into "A" and "C" and checks
                // exactly those rows. An empty stored string splits into a single "" and checks
                // none.
                String currentItem = (String) listView.getAdapter().getItem(i);
                // If item is selected in selected items list.
                if (selectedItems.contains(currentItem)) {
                    // Set checked or true using item position.
                    listView.setItemChecked(i, true);
                } else {
                    // Every row gets an explicit state, so the list mirrors the stored string and
                    // keeps no earlier check.
                    listView.setItemChecked(i, false);
                }
            }
        }
    }
    // Method to save checked items.
    private void saveSelection() {
        // Opening shared preference editor to write something in it.
        SharedPreferences.Editor editor = Preferences.edit();
        // Store ListView checked items in String
        // We have used "," to separate array items.
        String selectedItemsValue = buildSelectionString();
        // Put values in Shared Preference.
        editor.putString("PullTrxActivityH", selectedItemsValue);
        // commit() writes synchronously on the calling thread, here the main thread, before
        // returning.
        editor.commit();
    }

    // Create string from ListView Checked items.
    private String buildSelectionString() {
        int listViewItemCount = listView.getAdapter().getCount();
        // Starts empty, so with nothing checked the saved value is "".
        String selectedItemsValue = "";
        // Iterate all ListView items and check whether item is selected or not
        for (int i = 0; i < listViewItemCount; i++) {
            // If item is selected.
            if (listView.isItemChecked(i)) {
                // Append , in string to differentiate items.
                selectedItemsValue = selectedItemsValue.length() > 0 ? selectedItemsValue + "," : selectedItemsValue;
                // A comma goes in only between items. With rows 0 and 2 checked as "A" and "C",
                // the result is "A,C", with no leading or trailing comma. Order follows list
                // position.
                selectedItemsValue += listView.getItemAtPosition(i);
            }
        }
        return selectedItemsValue;
    }

    private void loadAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("0DDF5FA791572795DAD818CC1040FE17");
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
        // Find the adView by its id
        adView = findViewById (R.id.av_bottom_banner);
        loadAd();
        ImageView nivel = (ImageView) findViewById(R.id.imageP);
        nivel.setImageResource(R.drawable.trxretosb);
        // Found toolbar.
        // Set toolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        clearAllButton = (Button) findViewById(R.id.clearall);
        // The array, the preferences file name and the key together set this screen apart from the
        // other PullTrx screens. Change them together, or selections of different screens will
        // mix.
        String[] values = getResources().getStringArray(R.array.Pull8);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, values);
        // Multiple choice mode lets isItemChecked and getCheckedItemPositions track more than one
        // row.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // Setting adapter.
        listView.setAdapter(adapter);
        // Opening shared preferences to read the stored data.
        Preferences = getSharedPreferences("PullTrxActivityH", Context.MODE_PRIVATE);
        // If Shared Preference have the value
        if (Preferences.contains("PullTrxActivityH")) {
            // Must run after setAdapter and after Preferences is assigned, because
            // restoreSelection reads both.
            restoreSelection();
        }
        getChoiceButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                int count = listView.getCount();
                // Positions never checked are absent from this array and read as false.
                SparseBooleanArray sparseBooleanArray = listView.getCheckedItemPositions();
                String itemIDs = "";
                String counter = "";
                String selectedItemsValue;
                for (int i = 0; i < count; i++) {
                    // Select all checked items.
                    if (sparseBooleanArray.get(i)) {
                        selectedItemsValue = counter + listView.getItemAtPosition(i).toString() + "\n";
                        itemIDs += selectedItemsValue;
                        System.out.println("Checking list while adding:" + listView.getItemAtPosition(i).toString());
                    }
                }
                // Saves the whole current selection once, also when nothing is checked.
                saveSelection();
                Toast.makeText(PullTrxActivityH.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });
        clearAllButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                clearSelection();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Returning true lets the inflated menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }
    // Trabajar las acciones del action bar.
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_share:
                Intent share = new Intent (Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
                startActivity(Intent.createChooser(share, "Share with"));
                return true;

            // With no return here, control leaves the switch, fails the home check and ends in the
            // superclass call.
            case R.id.action_perfil:
                startActivity(new Intent(this, PerfilActivity.class));

            default:
        }
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up/Home closes this screen and goes back to whatever started it.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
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
