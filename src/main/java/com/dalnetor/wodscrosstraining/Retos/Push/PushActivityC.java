/*
 * Shows the strings of R.array.Push3 as a multiple-choice checklist and keeps the ticked ones in a
 * private SharedPreferences file named "PushActivityC", under a key with the same name. onCreate
 * fills the list before restoring, because restoring sets checks by position on the adapter's
 * rows. The selection is stored as the checked item texts joined by commas. buildSelectionString
 * produces that text and saveSelection writes it; the save button and uncheckAll both call
 * saveSelection. A banner ad follows the activity's pause, resume and destroy callbacks, and a
 * toolbar menu offers sharing, a profile screen, a web link and going back.
 */
package com.dalnetor.wodscrosstraining.Retos.Push;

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
 * Checklist screen for R.array.Push3. The checked items are kept in SharedPreferences between
 * launches.
 */
public class PushActivityC extends AppCompatActivity {

    ListView listView ;
    Button getChoiceButton ;
    Button clearAllButton;
    SharedPreferences prefs;
    /**
     * Holds the texts parsed from the stored selection; restoreSelection only appends to it, and
     * onCreate calls restoreSelection once.
     */
    ArrayList<String> selectedItems = new ArrayList<String>();

    private Toolbar toolbar;
    private AdView adView;

    /**
     * Unchecks every row and saves straight away, so the stored value becomes an empty string
     * without pressing the save button.
     */
    private void uncheckAll() {
        final int itemCount = listView.getAdapter().getCount();
        for (int i =0; i < itemCount; i ++) {
            listView.setItemChecked(i, false);
        }
        saveSelection();
    }

    /**
     * Checks each row whose text equals one of the comma-separated stored texts and unchecks every
     * other row. Because matching is by whole text, it depends on item texts containing no commas.
     * An empty stored string splits into one empty element, which matches no row unless a row's
     * text is empty.
     */
    private void restoreSelection(){
        if(prefs.contains("PushActivityC")) {
            String rawString = prefs.getString("PushActivityC", "");
            String[] items = rawString.split(",");
            selectedItems.addAll(Arrays.asList(items));
            final int itemCount = listView.getAdapter().getCount();
            for (int idx = 0; idx < itemCount; idx++) {
                String stringAtIdx = (String) listView.getAdapter().getItem(idx);
                if (selectedItems.contains(stringAtIdx)) {
                    listView.setItemChecked(idx, true);
                } else {
                    listView.setItemChecked(idx, false);
                }
            }
        }
    }

    private void saveSelection() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PushActivityC", buildSelectionString());
        // commit writes synchronously, so the value is stored before the toast or any later step
        // runs.
        editor.commit();
    }

    /**
     * Joins the checked rows' texts in list order, putting a comma before each text except the
     * first. For example, rows 1 and 3 checked with texts "B" and "D" give "B,D", and no checked
     * rows give "".
     */
    private String buildSelectionString() {
        String selection = "";
        final int itemCount = listView.getAdapter().getCount();
        for(int idx = 0 ; idx < itemCount ; idx++) {
            if (listView.isItemChecked(idx)) {
                if (selection.length() > 0) {
                    selection = selection + "," + listView.getItemAtPosition(idx);
                } else {
                    selection = selection
                            + listView.getItemAtPosition(idx);
                }
            }
        }
        return selection;
    }

    /**
     * Requests a banner for adView; both listener callbacks are empty, so ad events leave the
     * screen unchanged.
     */
    private void loadAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest ar = builder.build();
        adView.loadAd(ar);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        adView = (AdView) findViewById(R.id.av_bottom_banner);

        loadAd();

        ImageView mImageView = (ImageView) findViewById(R.id.imageP);
        mImageView.setImageResource(R.drawable.pushups);

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        clearAllButton = (Button) findViewById(R.id.clearall);

        // simple_list_item_multiple_choice rows draw a checkbox that follows the ListView's
        // checked state for that position.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, getResources().getStringArray(R.array.Push3) );

        // Multiple choice mode lets each row's checked state be set and read on its own by
        // position.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        listView.setAdapter(adapter);

        // The file name and the key inside it are the same string, so this screen's selection is
        // kept apart from the other checklist screens.
        prefs = getSharedPreferences("PushActivityC", MODE_PRIVATE);
        // Runs only after setAdapter, because restoreSelection reads the adapter's rows and count.
        if(prefs.contains("PushActivityC")) {
            restoreSelection();
        }

        getChoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Builds a newline-separated message from the checked texts and prints each one;
                // the stored value comes from saveSelection, which reads the checked states again
                // by itself.
                int message_count = listView.getCount();
                SparseBooleanArray checked = listView
                        .getCheckedItemPositions();
                String message = "";

                for (int i = 0; i < message_count; i++) {
                    if (checked.get(i)) {
                        message = message
                                + listView.getItemAtPosition(i).toString()
                                + "\n";
                        System.out.println("Checking list while adding:"
                                + listView.getItemAtPosition(i).toString());
                    }
                }
                saveSelection();
                Toast.makeText(PushActivityC.this,
                        R.string.Datosguardados,
                        Toast.LENGTH_LONG).show();

            }
        });

        clearAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                uncheckAll();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (adView != null){
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share and home branches return true; after the profile and web-link branches
        // start their activity, control reaches the final super call.
        int id = item.getItemId();

        // Sends the app's store address as plain text through a chooser titled "Share with".
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String url = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            intent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        if (id == R.id.action_perfil) {
            Intent intent = new Intent(this, PerfilActivity.class); //Aqui llaama a la Siguiente Activity cambio this cualquiera contexto
            startActivity(intent);//Aqui inicia la siguiente Activity
        }

        if (id == R.id.action_versiongold) {
            Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
            myWebLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(myWebLink);
        }

        // Handles the toolbar's up arrow enabled in onCreate by finishing this screen.
        if (item.getItemId() == android.R.id.home){ //Metodo que maneja el boton de atras!
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the screen is not in front; onResume resumes it and onDestroy
        // releases it.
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
