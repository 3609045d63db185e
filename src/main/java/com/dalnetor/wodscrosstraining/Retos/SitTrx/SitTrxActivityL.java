/*
 * Shows a workout image, a toolbar, a bottom banner ad and a multiple-choice list, and remembers
 * which rows the user checked. onCreate builds the list, then restoreChecked reads the saved
 * comma-joined text and re-checks the rows that match. The save button and the clear button both
 * end in saveChecked, which rebuilds that text from the list's current check state through
 * buildCheckedString. listView and prefs are shared fields that onCreate must set before any of
 * these helpers runs. The banner ad follows the activity lifecycle through onPause, onResume and
 * onDestroy.
 */
package com.dalnetor.wodscrosstraining.Retos.SitTrx;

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
 * Checklist screen for the Sit12 string array. The checked entries persist in the preferences file
 * "SitTrxActivityL" under a key of the same name, so each sibling screen keeps its own selection.
 */
public class SitTrxActivityL extends AppCompatActivity {
    ListView listView;
    Button saveButton, clearButton;
    SharedPreferences prefs;
    private Toolbar toolbar;
    private AdView adView;
    /**
     * Entries parsed from the stored text. restoreChecked appends to this list, and in the shown
     * code it is called only from onCreate, so the list holds one load per instance.
     */
    ArrayList<String> savedItems = new ArrayList<String>();

    /**
     * Clears every row and saves at once, so the cleared state is stored even if the save button
     * is never pressed. The stored value then becomes an empty string.
     */
    private void uncheckAll() {
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            listView.setItemChecked(i, false);
        }
        saveChecked();
    }

    /**
     * Splits the stored text on commas, checks each row whose text equals one of the parts, and
     * unchecks all other rows. For example, stored "X,Z" against rows X, Y, Z checks positions 0
     * and 2. Matching is by exact text, so a row whose resource text changes is no longer
     * restored.
     */
    private void restoreChecked() {
        if (prefs.contains("SitTrxActivityL")) {
            String csv = prefs.getString("SitTrxActivityL", "");
            savedItems.addAll(Arrays.asList(csv.split(",")));
            for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                String item = (String) listView.getAdapter().getItem(i);
                if (savedItems.contains(item)) {
                    listView.setItemChecked(i, true);
                } else {
                    listView.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * Writes the joined text under the same key that restoreChecked reads. commit writes
     * synchronously before returning, so the value is stored before the save toast appears.
     */
    private void saveChecked() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("SitTrxActivityL", buildCheckedString());
        edit.commit();
    }

    /**
     * Walks every position and appends each checked row's text, putting a comma only before the
     * second and later entries. Rows A, B, C with A and C checked give "A,C", and no checked rows
     * give an empty string.
     */
    private String buildCheckedString() {
        String text = "";
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (listView.isItemChecked(i)) {
                text = (text.length() > 0 ? text + "," : text) + listView.getItemAtPosition(i);
            }
        }
        return text;
    }

    /**
     * Builds a request that registers one device id as a test device and loads it into the banner.
     * It then sets a listener whose callbacks do nothing.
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_push);
        // adView is looked up before loadAd because loadAd uses the field directly.
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();
        final ImageView imagen = (ImageView) findViewById(R.id.imageP);
        imagen.setImageResource(R.drawable.trxretosa);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here. The up arrow it shows is handled by the android.R.id.home branch of
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.list);
        saveButton = (Button) findViewById(R.id.getchoice);
        clearButton = (Button) findViewById(R.id.clearall);
        final String[] tipos_sit = getResources().getStringArray(R.array.Sit12);
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, tipos_sit);
        // The choice mode must be set before restoreChecked calls setItemChecked, because ListView
        // ignores setItemChecked when no choice mode is set.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adaptador);
        // prefs is assigned before the restore and before any button listener can call
        // saveChecked, since both read it.
        prefs = getSharedPreferences("SitTrxActivityL", Context.MODE_PRIVATE);
        if (prefs.contains("SitTrxActivityL")) {
            restoreChecked();
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int len = listView.getCount();
                // SparseBooleanArray.get returns false for positions never toggled, so only
                // checked rows are printed to standard output. The stored value comes from
                // saveChecked, which reads the check state again through isItemChecked.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                String msj = "";
                for (int i = 0; i < len; i++)
                    if (checked.get(i)) {
                        msj += listView.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + listView.getItemAtPosition(i).toString());
                    }
                saveChecked();
                Toast.makeText(SitTrxActivityL.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                uncheckAll();
            }
        });
    }

    /**
     * Inflates the shared main menu whose share and profile items onOptionsItemSelected handles.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Releases the banner. The null check covers the case where adView was never assigned.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

    }

    /**
     * Share opens a chooser for a plain-text message and reports the item handled. Profile starts
     * PerfilActivity but does not return, so it falls through to the home check and then returns
     * the superclass result. Home closes this screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        } else if (id == R.id.action_perfil) {
            Intent userProfile = new Intent(this, PerfilActivity.class);
            startActivity(userProfile);
        }
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the banner while the screen is in the background, and onResume restarts it. Both
     * check for null in case adView is unassigned.
     */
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
