/*
 * Shows one array resource as a multiple-choice list and keeps the checked rows across visits.
 * onCreate fills the adapter and calls restoreChecks, which re-checks rows named in the saved
 * string. The save and clear buttons both end in saveChecks, which stores what joinCheckedItems
 * builds from the ListView. The ListView holds the live check state, and a banner ad follows the
 * activity's lifecycle.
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
 * Checklist screen for the R.array.Sit7 entries. Checked rows are stored as one comma-joined
 * string under the key "SitActivityG", in a private preferences file of the same name.
 */
public class SitActivityG extends AppCompatActivity {

    /**
     * Banner ad view; the lifecycle overrides pause, resume and destroy it behind null checks.
     */
    private AdView av;
    ListView lvMain;
    Button getChoice, clearAll;
    SharedPreferences prefsData;
    private Toolbar mToolbar;
    /**
     * Filled from the split saved string in restoreChecks and read only there.
     */
    ArrayList<String> favouriteArray = new ArrayList<String>();

    /**
     * Unchecks every row and saves at once, so the stored value becomes empty without pressing the
     * save button.
     */
    private void clearAllChecks() {

        for (int i=0; i < lvMain.getAdapter().getCount(); i++){
            lvMain.setItemChecked(i,false);
        }

        saveChecks();

    }

    /**
     * Checks a row exactly when its text equals one comma-separated piece of the saved string;
     * with rows "A","B","C" and saved "A,C", rows 0 and 2 become checked and row 1 unchecked.
     * Renaming an array entry leaves its old saved check unmatched.
     */
    private void restoreChecks(){

        if(prefsData.contains("SitActivityG")) {
            String text = prefsData.getString("SitActivityG", "");

            favouriteArray.addAll(Arrays.asList(text.split(",")));

            // Both branches set the row, so the list ends up matching the saved string rather than
            // keeping earlier checks.
            int count = lvMain.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                String item = (String) lvMain.getAdapter().getItem(i);
                if (favouriteArray.contains(item)) {
                    lvMain.setItemChecked( i, true );
                } else{
                    lvMain.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * commit writes synchronously; its boolean result is not looked at.
     */
    private void saveChecks(){
        SharedPreferences.Editor editor = prefsData.edit();
        editor.putString("SitActivityG", joinCheckedItems());
        editor.commit();
    }

    /**
     * Appends the text of each checked row, with commas only between entries: rows "A","B","C"
     * with 0 and 2 checked give "A,C", and no checked row gives an empty string.
     */
    private String joinCheckedItems() {

        int count = lvMain.getAdapter().getCount();
        String text = "";

        for (int i=0;  i< count; i++){
            if(lvMain.isItemChecked(i)) {

                text =  text + (text.length() > 0 ? "," : "") + lvMain.getItemAtPosition(i);

            }

        }

        return text;

    }

    /**
     * Builds a request that also registers a fixed test device id and loads it into the banner;
     * both listener callbacks are empty.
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
     * The layout must be set before findViewById, and the adapter, choice mode and prefsData must
     * be in place before restoreChecks reads rows and sets checks.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        av = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

        ImageView imageview = (ImageView) findViewById(R.id.imageP);
        imageview.setImageResource(R.drawable.thumb);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvMain = (ListView) findViewById(R.id.list);

        getChoice = (Button) findViewById(R.id.getchoice);
        clearAll = (Button) findViewById(R.id.clearall);

        String[] arrayofstrings = getResources().getStringArray(R.array.Sit7);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, arrayofstrings);
        // Needed so the ListView keeps several checked positions for setItemChecked and
        // isItemChecked.
        lvMain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        lvMain.setAdapter(adapter);

        prefsData = this.getSharedPreferences("SitActivityG", Context.MODE_PRIVATE);
        if (prefsData.contains("SitActivityG")) {
            restoreChecks();
        }

        // Collects the checked rows into a newline-separated string and prints each one, then
        // saves and shows a toast.
        getChoice.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                String selected = "";

                int cntChoice = lvMain.getCount();

                SparseBooleanArray sparseBooleanArray = lvMain.getCheckedItemPositions();

                for (int i = 0; i < cntChoice; i++) {

                    if (sparseBooleanArray.get(i)) {
                        selected += lvMain.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + lvMain.getItemAtPosition(i).toString());
                    }

                }
                // The saved value is rebuilt from the ListView by joinCheckedItems, not taken from
                // the string gathered above.
                saveChecks();

                Toast.makeText(SitActivityG.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });

        clearAll.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                clearAllChecks();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (av != null) {
            av.destroy();
        }
    }

    /**
     * Pauses the ad while off screen; onResume resumes it and onDestroy releases it.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Share and home return true at once; the profile and store-page branches fall through to the
     * super call, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_share){
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if(item.getItemId() == R.id.action_perfil){
            startActivity(new Intent(SitActivityG.this, PerfilActivity.class));
        }
    if(item.getItemId() == R.id.action_versiongold){
        Intent viewIntent =  new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));

        startActivity(viewIntent);
    }
        // Finishes the activity, returning to whichever screen is below it on the back stack.
        if(item.getItemId() == android.R.id.home) {
            Log.i( "ActionBar", "Atrás!" );
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
