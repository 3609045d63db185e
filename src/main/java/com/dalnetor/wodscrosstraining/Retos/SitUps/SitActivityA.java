/*
 * Shows a banner ad, a toolbar menu and a multiple-choice checklist built from a string-array
 * resource, and keeps which rows are checked across launches. onCreate fills the list before
 * restoreChecks marks the rows whose text appears in the saved string. The save button and the
 * clear button both finish in saveChecks, which rebuilds the stored string from the list's current
 * checked state through joinCheckedItems. Those helpers read the list adapter and prefsData, so
 * both are set up in onCreate before anything calls them.
 */
package com.dalnetor.wodscrosstraining.Retos.SitUps;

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

/**
 * Checklist screen for the R.array.Sit entries. Checked rows are stored as one comma-joined
 * string under the key "SitActivityA", in a private preferences file of the same name.
 */
public class SitActivityA extends AppCompatActivity {

    /**
     * Null until onCreate assigns it; onDestroy, onPause and onResume check for that before using
     * it.
     */
    private AdView av;
    ListView lvMain;
    Button getChoice, clearAll;
    SharedPreferences prefsData;
    private Toolbar mToolbar;
    /**
     * Receives the entries split from the saved string; restoreChecks checks a row only when its
     * exact text is in this list.
     */
    ArrayList<String> favouriteArray = new ArrayList<String>();


    /**
     * Clears every row's check and saves right away, so the stored value becomes an empty string
     * and the key stays present for the next start.
     */
    private void clearAllChecks() {


        for (int i=0; i < lvMain.getAdapter().getCount(); i++){
            lvMain.setItemChecked(i,false);
        }

        saveChecks();

    }

    private void restoreChecks(){


        // Same test as in onCreate, so a call with nothing saved changes no row.
        if(prefsData.contains("SitActivityA")) {
            String text = prefsData.getString("SitActivityA", "");

            // Example: a saved "Day 1,Day 3" becomes the entries "Day 1" and "Day 3"; a saved
            // empty string becomes a single empty entry that matches no row with text.
            favouriteArray.addAll(Arrays.asList(text.split(",")));

            int count = lvMain.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                String item = (String) lvMain.getAdapter().getItem(i);
                // Every row is set explicitly, checked or unchecked, so the list ends up matching
                // the saved text rather than keeping earlier state.
                if (favouriteArray.contains(item)) {
                    lvMain.setItemChecked( i, true );
                } else{
                    lvMain.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * commit writes the preference synchronously before returning, so the value is stored before
     * the save button's toast appears.
     */
    private void saveChecks(){
        SharedPreferences.Editor editor = prefsData.edit();
        editor.putString("SitActivityA", joinCheckedItems());
        editor.commit();
    }


    /**
     * Builds the stored form from the list's checked rows only, using their display text.
     */
    private String joinCheckedItems() {

        int count = lvMain.getAdapter().getCount();
        String text = "";


        for (int i=0;  i< count; i++){
            if(lvMain.isItemChecked(i)) {

                // The comma is added only once text is non-empty. Example: rows at positions 1 and
                // 4 checked with texts "B" and "E" give "B,E"; a single checked "B" gives "B" with
                // no comma.
                text =  text + (text.length() > 0 ? "," : "") + lvMain.getItemAtPosition(i);

            }


        }


        return text;

    }


    /**
     * Sends one ad request to the banner and attaches a listener whose callbacks are empty.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        av.loadAd(request);
        av.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {



            }
            @Override
            public void onAdClosed()
            {

            }
        });
    }

    /**
     * Order matters: av is found before loadAd uses it, and the adapter is attached before
     * restoreChecks reads its count and items.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);


        //Inicio de la creacion del Banner AD Mob
        av = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

        ImageView imageview = (ImageView) findViewById(R.id.imageP);
        imageview.setImageResource(R.drawable.thumb);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // referencia al ListView
        lvMain = (ListView) findViewById(R.id.list);

        // нашли // encontramos el boton "Obtener Opción"
        getChoice = (Button) findViewById(R.id.getchoice);
        clearAll = (Button) findViewById(R.id.clearall);

        // Obtenemos los datos del array
        String[] arrayofstrings = getResources().getStringArray(R.array.Sit);

        // формируем массив для списка
        // // Preparamos array para el List
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, arrayofstrings);
        // Multiple-choice mode lets several rows hold a checked state at once, which
        // setItemChecked and isItemChecked depend on.
        lvMain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Enlazar el adapter al layout
        lvMain.setAdapter(adapter);


        // Assigned before the restore and before the button listeners exist, because both read it.
        prefsData = this.getSharedPreferences("SitActivityA", Context.MODE_PRIVATE);
        // some code to check if is the app is first launched or re-launched.
        if (prefsData.contains("SitActivityA")) {
            restoreChecks();
        }

        // Saves the full set once after the loop, also when nothing is checked.
        getChoice.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                String selected = "";

                int cntChoice = lvMain.getCount();

                // get(i) on this array returns false for any position with no entry, so unchecked
                // rows never get added.
                SparseBooleanArray sparseBooleanArray = lvMain.getCheckedItemPositions();

                for (int i = 0; i < cntChoice; i++) {

                    if (sparseBooleanArray.get(i)) {
                        selected += lvMain.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + lvMain.getItemAtPosition(i).toString());
                    }

                }
                saveChecks();

                Toast.makeText(SitActivityA.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });


        clearAll.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unchecks every row and stores the empty result, with no confirmation toast.
                clearAllChecks();

            }
        });

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers av never having been assigned.
        if (av != null) {
            av.destroy();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the banner matched to whether the screen is
        // in the foreground.
        if (av != null) {
            av.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (av != null) {
            av.resume();
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if(item.getItemId() == R.id.action_share){
            // Offers the store text as plain text through a chooser and consumes the click.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if(item.getItemId() == R.id.action_perfil){
            // Starts the profile screen without returning, so the item continues through the later
            // checks to the superclass handler.
            startActivity(new Intent(SitActivityA.this, PerfilActivity.class));
        }
    if(item.getItemId() == R.id.action_versiongold){
        // Opens the store page through a generic VIEW intent; this branch also does not return
        // early.
        Intent viewIntent =  new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));

        startActivity(viewIntent);
    }
        // The up arrow enabled in onCreate finishes this screen.
        if(item.getItemId() == android.R.id.home) {
            // finish the activity here
            Log.i( "ActionBar", "Atrás!" );
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




}
