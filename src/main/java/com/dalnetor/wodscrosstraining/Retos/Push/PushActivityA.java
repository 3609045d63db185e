/*
 * Shows a checklist of the entries in the Push string-array resource and keeps the checked rows in
 * the private "MyUserChoice" preferences file, under a key of the same name. A bottom banner ad
 * and the options menu sit alongside. onCreate fills the list before restoring saved checks, and
 * both buttons persist the current checks through saveSelections, which joins the checked texts
 * with buildSelectionString. Saved state is matched by item text rather than position, so
 * reordering the array keeps checks while renaming an entry drops its check.
 */
package com.dalnetor.wodscrosstraining.Retos.Push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

public class PushActivityA extends AppCompatActivity{

    ListView listView;
    Button getChoiceButton, clearAllButton;
    SharedPreferences prefs;
    /**
     * Filled with the texts split out of the stored string; a row is checked when its text appears
     * here.
     */
    ArrayList<String> selectedItems = new ArrayList<String>();
    private Toolbar toolbar;
    private AdView adView;

    // Arma listas
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        adView = findViewById(R.id.av_bottom_banner);
        loadAd();

        ImageView imageView = (ImageView) findViewById(R.id.imageP);
        imageView.setImageResource(R.drawable.pushups);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow's click reaches onOptionsItemSelected as android.R.id.home and finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        clearAllButton = (Button) findViewById(R.id.clearall);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(PushActivityA.this,
                android.R.layout.simple_list_item_multiple_choice,
                getResources()
                        .getStringArray(R.array.Push));
        // Multiple choice mode lets several rows stay checked, which getCheckedItemPositions and
        // isItemChecked depend on.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Must come before restoring, since restoreSelections reads items from this adapter.
        listView.setAdapter(adapter);

        // look for prior selections that were made
        prefs = getSharedPreferences("MyUserChoice",Context.MODE_PRIVATE);
        // Without the key, as on a first run, all rows stay unchecked.
        if (prefs.contains("MyUserChoice")){
            restoreSelections();
        }


        getChoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String selected = "";

                int cntChoice = listView.getCount();

                // Unchecked positions are missing from this array and read as false.
                SparseBooleanArray sparseBooleanArray = listView.getCheckedItemPositions();

                for(int i = 0; i < cntChoice; i++){

                    if(sparseBooleanArray.get(i)) {
                        selected += listView.getItemAtPosition(i).toString() + "\n";

                        System.out.println("Checking list while adding:"+listView.getItemAtPosition(i).toString());
                    }

                }
                // Save also when nothing is checked, so an emptied list is kept
                saveSelections();
                Toast.makeText(PushActivityA.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });


        clearAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                clearAllSelections();

            }
        });

    }


    /**
     * Unchecks every row and saves, so the key stays present with an empty string. That string
     * splits into one empty piece on restore, matching only an item whose text is empty.
     */
    private void clearAllSelections()
    {

        int cntChoice = listView.getAdapter().getCount();

        for(int i = 0; i < cntChoice; i++){

            listView.setItemChecked(i, false);
        }

        saveSelections();
    }

    /**
     * Checks rows by exact text match: a stored "Set A,Set C" checks the rows reading "Set A" and
     * "Set C" and unchecks every other row. Because the value is split on commas, matching assumes
     * item texts hold no comma.
     */
    private void restoreSelections()
    {
        String savedChoice="";

        if (prefs.contains("MyUserChoice")){
            savedChoice = prefs.getString("MyUserChoice","");
            selectedItems.addAll(Arrays.asList(savedChoice.split(",")));

            int cntChoice = listView.getAdapter().getCount();

            for(int i = 0; i < cntChoice; i++){
                String item = (String) listView.getAdapter().getItem(i); //Me presenta el Nombre multiple o simple de cada item
                if (selectedItems.contains(item)) { // Chequeo si el item seleccionado es el mismo que dice Sharepreferences
                    listView.setItemChecked(i, true);
                } else {
                    listView.setItemChecked(i, false);
                }
            }

        }

    }

    /**
     * Overwrites the stored string with the current checks; commit writes synchronously, so the
     * data is stored before the caller's toast appears.
     */
    private void saveSelections()
    {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MyUserChoice", buildSelectionString());
        editor.commit();

    }

    /**
     * Concatenates checked row texts in list order, with a comma before each one after the first.
     * Rows 1 and 3 checked as "Set A" and "Set C" give "Set A,Set C", and no checked rows give an
     * empty string.
     */
    private String buildSelectionString()
    {

        int cntChoice = listView.getAdapter().getCount();
        String selectedChoice = "";

        for(int i = 0; i < cntChoice; i++){

            if(listView.isItemChecked(i)){
                if( selectedChoice.length() > 0 ) selectedChoice += ",";
                selectedChoice += listView.getItemAtPosition(i);
            }
        }
        return selectedChoice;

    }

    /**
     * Marks one device id as a test device, loads the request into the banner and attaches a
     * listener with empty callbacks.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }


        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner with the activity; the null check covers a layout without the banner
        // view.
        if (adView != null) adView.pause();
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Share sends the store listing URL as plain text through a chooser and consumes the
        // click.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens PerfilActivity without returning, so control continues through the later checks to
        // the superclass call.
        if (id == R.id.action_perfil) {
            Intent intent=new Intent(this, PerfilActivity.class);
            startActivity(intent);
        }
        // Opens the store listing of a separate package with ACTION_VIEW and, like the profile
        // item, falls through without returning.
        if (id == R.id.action_versiongold) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(sendIntent);
        }

        // Atras
        if (item.getItemId() == android.R.id.home){
            Log.i(
                    "ActionBar", "Atrás!");

            finish();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
