/*
 * Shows a checklist of rows with an ad banner, a header image and a toolbar, and keeps the user's
 * checked rows across visits. onCreate fills the list from the Squats9 array, opens the
 * preferences and, if an entry is stored, restoreSelection re-checks matching rows. The save
 * button and uncheckAll both end in saveSelection, which rebuilds a comma-joined string from the
 * list's current checks through buildSelectionString and writes it. The list view itself is the
 * live record of the selection, and the options menu shares a text message, opens the profile
 * screen or closes this screen.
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
 * One checklist screen: rows come from the Squats9 string array, and checked rows persist in a
 * private preferences file whose name and key are both "SquatsTrxActivityI", so each sibling screen
 * keeps its own selection.
 */
public class SquatsTrxActivityI extends AppCompatActivity {

    private AdView adView;
    ListView choiceList;

    Button saveButton;
    Button clearButton;
    SharedPreferences prefs;
    private Toolbar toolbar;
    /**
     * restoreSelection appends the stored tokens here and tests rows against them; the save
     * listener declares a local String of the same name, so it does not touch this list.
     */
    ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * Unchecks every row and then saves at once, so Clear reaches storage without pressing save;
     * with nothing checked the stored value becomes the empty string.
     */
    private void uncheckAll() {
        int count = choiceList.getAdapter().getCount();

        for(int i=0; i<count; i++) {
            choiceList.setItemChecked(i, false);
        }
        saveSelection();
    }
    /**
     * Splits the stored value on commas and checks each row whose whole text equals a token,
     * unchecking the rest; a stored "A,C" over rows A, B, C checks positions 0 and 2. It reads
     * rows from the adapter, so it must run after setAdapter.
     */
    private void restoreSelection() {

        if(prefs.contains("SquatsTrxActivityI")) {
            String selectedTmp = prefs.getString("SquatsTrxActivityI","");

            // restore the instance value
            selectedItems.addAll(Arrays.asList(selectedTmp.split(",")));

            // restore the selections
            int selectCount = choiceList.getAdapter().getCount();


            // An empty stored string splits into one empty token, so a row is then checked only if
            // its own text is empty.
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
     * commit writes synchronously on the calling thread, so the value is stored before the toast
     * appears or uncheckAll returns.
     */
    private void saveSelection() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SquatsTrxActivityI", buildSelectionString());
        prefsEditor.commit();

    }
    /**
     * Walks rows in position order and puts a comma only between checked entries: rows "A" and "C"
     * checked give "A,C", and none checked gives "".
     */
    private String buildSelectionString() {
        int count = choiceList.getAdapter().getCount();
        String str = "";

        for(int i=0; i<count; i++) {
            if(choiceList.isItemChecked(i)) {
                // todo: escape "," chars
                str += (str.length() > 0 ? "," : "") + choiceList.getItemAtPosition(i);
            }
        }
        return str;
    }


    /**
     * Builds a request that registers one test device, loads it into the banner and attaches a
     * listener whose callbacks do nothing.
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
                getResources().getStringArray(R.array.Squats9));


        // Multiple choice mode lets setItemChecked and getCheckedItemPositions track several rows,
        // and the adapter must be attached before restoreSelection reads from it.
        choiceList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        choiceList.setAdapter(adapter);






        // get prefs
        prefs = getSharedPreferences("SquatsTrxActivityI", Context.MODE_PRIVATE);
        // prefs is assigned before the listeners are attached because both buttons reach
        // saveSelection, which writes through it.
        if (prefs.contains("SquatsTrxActivityI")) {
            restoreSelection();
        }

        // get selected items
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int len = choiceList.getCount();
                // get returns false for positions that were never toggled, so those rows skip the
                // loop body like unchecked ones.
                SparseBooleanArray checked = choiceList.getCheckedItemPositions();
                String selectedItems = "";
                // Storage is written once after the loop, also when no row is checked.
                for (int i = 0; i < len; i++)
                    if (checked.get(i)) {
                        selectedItems += choiceList.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + choiceList.getItemAtPosition(i).toString());


                    }
                // saveSelection reads the checks from the list view itself; the loop above only
                // logs each checked row.
                saveSelection(); //guarda en disco
                android.widget.Toast.makeText(SquatsTrxActivityI.this, R.string.Datosguardados, android.widget.Toast.LENGTH_LONG).show();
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
        // Inflate the menu; this adds items to the action bar if it is present.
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
        // Share and Up return true to mark the item handled; anything reaching the end goes to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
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
            //Acciones a realizar al pulsar el boton up

            Log.i("ActionBar", "Atrás!");

            // finish closes this screen and returns to the previous one in the task.
            finish();

            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume forward the screen's lifecycle to the banner so it stops its work while
        // the screen is not in front.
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
