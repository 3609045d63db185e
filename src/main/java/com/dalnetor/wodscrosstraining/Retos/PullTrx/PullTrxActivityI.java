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
 * One screen of the PullTrx set. It lists the strings of R.array.Pull9 with checkboxes. Checked
 * rows are stored as their texts joined by commas, in the private preferences file "PullTrxActivityI"
 * under a key of the same name.
 */
public class PullTrxActivityI extends AppCompatActivity {
    ListView listView;
    Button getChoiceButton,clearAllButton;
    // Array list of selected items.
    ArrayList <String> selectedItems = new ArrayList <>();
    private Toolbar toolbar;
    SharedPreferences Preferences;
    private AdView adView;
    /**
     * Unchecks all rows, then saves. The key stays present with an empty string, so the next
     * restore leaves every row unchecked.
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
        if (Preferences.contains("PullTrxActivityI")) {
            // Retrieve response.
            String response = Preferences.getString("PullTrxActivityI", "");
            // Split.
            selectedItems.addAll (Arrays.asList (response.split(",")));
            // Set item Checked state true if item is selected.
            int listViewItemCount = listView.getAdapter().getCount();
            // Iterate all ListView items and check whether item contains in selected items List
            for (int i = 0; i < listViewItemCount; i++) {
                // Matching uses the row text, not its position, so item texts must not contain a
                // comma. For example, a stored "B,D" checks exactly the rows "B" and "D". A stored
                // "" splits into one empty string and checks none.
                String currentItem = (String) listView.getAdapter().getItem(i);
                // If item is selected in selected items list.
                if (selectedItems.contains(currentItem)) {
                    // Set checked or true using item position.
                    listView.setItemChecked(i, true);
                } else {
                    // Each row gets an explicit state, so the list reflects only the stored
                    // string.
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
        editor.putString("PullTrxActivityI", selectedItemsValue);
        // commit() finishes the write on the calling thread, here the main thread, before
        // returning.
        editor.commit();
    }

    // Create string from ListView Checked items.
    private String buildSelectionString() {
        int listViewItemCount = listView.getAdapter().getCount();
        // Starts empty, so a selection of no rows is saved as "".
        String selectedItemsValue = "";
        // Iterate all ListView items and check whether item is selected or not
        for (int i = 0; i < listViewItemCount; i++) {
            // If item is selected.
            if (listView.isItemChecked(i)) {
                // Append , in string to differentiate items.
                selectedItemsValue = selectedItemsValue.length() > 0 ? selectedItemsValue + "," : selectedItemsValue;
                // A comma is added only before the second and later items. With rows 1 and 3
                // checked as "B" and "D", the result is "B,D", in list order.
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
        // The array, the preferences file name and the key mark this screen apart from the other
        // PullTrx screens. They must change together so stored selections stay separate.
        String[] values = getResources().getStringArray(R.array.Pull9);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, values);
        // Multiple choice mode lets more than one row be checked and tracked by position.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // Setting adapter.

        listView.setAdapter(adapter);
        // Opening shared preferences to read the stored data.
        Preferences = getSharedPreferences("PullTrxActivityI", Context.MODE_PRIVATE);
        // If Shared Preference have the value
        if (Preferences.contains("PullTrxActivityI")) {
            // Depends on setAdapter and the Preferences assignment above, since restoreSelection
            // reads both.
            restoreSelection();
        }
        getChoiceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int count = listView.getCount();
                // A position that was never checked is missing from this array and reads as false.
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
                Toast.makeText(PullTrxActivityI.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearSelection();
            }
        });
    }
    // Inflate the menu; this adds items to the action bar if it is present.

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
            // With no return here, control falls through the switch, fails the home check and
            // reaches the superclass call.
            case R.id.action_perfil:
                startActivity(new Intent(this, PerfilActivity.class));
            default:
        }
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up/Home ends this screen, returning to whatever started it.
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
