package com.dalnetor.wodscrosstraining.Retos.PushTrx;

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
 * Checklist screen for the Push6 string array. The checked entries persist in the preferences file
 * "PushTrxActivityF" under a key of the same name, so each sibling screen keeps its own selection.
 */
public class PushTrxActivityF extends AppCompatActivity {
    ListView listView;
    Button saveButton, clearButton;
    SharedPreferences prefs;
    private Toolbar toolbar;
    private AdView adView;
    ArrayList<String> savedItems = new ArrayList<String>();

    /**
     * Clears every row and then saves, so the empty selection survives a restart. Without the
     * save, the old checks would come back next time.
     */
    private void uncheckAll() {
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            listView.setItemChecked(i, false);
        }
        //Save newly uncheked items
        saveChecked();
    }

    /**
     * Matching is by exact item text. Reordering the array keeps saved checks, but renaming an
     * entry drops its check.
     */
    private void restoreChecked() {
        //Check if a saved list exists
        if (prefs.contains("PushTrxActivityF")) {
            //Getthe list and split all values by the "," sign
            String csv = prefs.getString("PushTrxActivityF", "");
            // An item containing a comma is split into pieces here and never matches, so it
            // restores unchecked. A stored empty string splits to one empty entry and matches
            // nothing. savedItems is only appended to, never cleared.
            savedItems.addAll(Arrays.asList(csv.split(",")));
            //Check the items found in the saved list
            // Every row is set explicitly, so rows absent from the saved list end up unchecked.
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
     * Overwrites the whole stored list with the current checks; an empty selection stores "".
     */
    private void saveChecked() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("PushTrxActivityF", buildCheckedString());
        // commit writes synchronously on the calling thread, which here is the UI thread.
        edit.commit();
    }

    private String buildCheckedString() {
        //Build the CSV of checked items
        String text = "";
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (listView.isItemChecked(i)) {
                // The comma goes only between entries. With rows "A", "B", "C" and A and C
                // checked, the result is "A,C"; with none checked it is "".
                text = (text.length() > 0 ? text + "," : text) + listView.getItemAtPosition(i);
            }
        }
        return text;
    }

    private void loadAd() {
        //Cargar publicidad desde AdMob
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        //ADMOB
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();
        //Fotografia
        final ImageView imagen = (ImageView) findViewById(R.id.imageP);
        imagen.setImageResource(R.drawable.trxretosc);
        //ToolBar
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //ArrayAdapter
        listView = (ListView) findViewById(R.id.list);
        saveButton = (Button) findViewById(R.id.getchoice);
        clearButton = (Button) findViewById(R.id.clearall);
        final String[] tipos_push = getResources().getStringArray(R.array.Push6);
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, tipos_push);
        // The checked-state calls in this class rely on multiple-choice mode.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adaptador);
        // Retrieve persistent settings
        prefs = getSharedPreferences("PushTrxActivityF", Context.MODE_PRIVATE);
        // The adapter and prefs must be set before this point, since restoreChecked reads both.
        if (prefs.contains("PushTrxActivityF")) {
            restoreChecked();
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int len = listView.getCount();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                String msj = "";
                // saveChecked runs once after the loop, also when nothing is checked, so an
                // emptied list is kept.
                for (int i = 0; i < len; i++)
                    if (checked.get(i)) {
                        msj += listView.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + listView.getItemAtPosition(i).toString());
                    }
                saveChecked();
                Toast.makeText(PushTrxActivityF.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
            }
        });
        // Uncheck all items and save the empty selection
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                uncheckAll();
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate el menu; Agregar items a la barra, si existe.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        //Destruir el objeto publicidad
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        //Acciones cuando se seleccione opciones de ActionBar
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
        // Also reached after the action_perfil branch starts its activity, since that branch does
        // not return.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        //Pausar la publicidad
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        //Reanudar la publicidad
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
