/*
 * Shows a multiple-choice checklist built from the string array Push6 under a push-ups image, and
 * remembers which rows are checked in a private SharedPreferences file under one key. onCreate
 * fills the list, then restores earlier checks. The save button and the clear button both store
 * the current checks through saveSelection, which joins checked row texts with commas. Because
 * checks are stored by row text rather than position, restoring relies on the array text staying
 * unchanged. The banner ad is requested once in onCreate and tracks the activity's pause, resume
 * and destroy callbacks.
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

public class PushActivityF extends AppCompatActivity {


    ListView listView ;
    Button getChoiceButton ;
    Button clearAllButton;
    /**
     * Assigned in onCreate ahead of any save or restore; all selection methods depend on it being
     * set first.
     */
    SharedPreferences prefs;
    /**
     * Only restoreSelection adds to this list, from the saved string, and nothing here clears it;
     * it is the set that rows are matched against.
     */
    ArrayList<String> selectedItems = new ArrayList<String>();

    private Toolbar toolbar;
    private AdView adView;

    /**
     * Unchecks every row and saves immediately, so the cleared state persists as an empty string
     * without a press of the save button.
     */
    private void uncheckAll() {
        final int itemCount = listView.getAdapter().getCount();
        for (int i =0; i < itemCount; i ++) {
            listView.setItemChecked(i, false);
        }
        saveSelection();
    }


    /**
     * Splits the stored string on commas and checks every row whose text equals a piece,
     * unchecking all others. With stored "A,C" and rows A, B, C, positions 0 and 2 end checked.
     * Since matching is by text, rows sharing one label are checked together.
     */
    private void restoreSelection(){
        if(prefs.contains("PushActivityF")) {
            String rawString = prefs.getString("PushActivityF", "");
            String[] items = rawString.split(",");
            selectedItems.addAll(Arrays.asList(items));
            // Relies on the adapter being attached; onCreate calls this only after setAdapter.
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

    /**
     * Replaces the one stored key with the joined checks; commit writes synchronously on the
     * calling thread before it returns.
     */
    private void saveSelection() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PushActivityF", buildSelectionString());
        editor.commit();
    }

    // Joins the checked items with commas
    private String buildSelectionString() {
        // Goes through rows in order and inserts a comma only before the second and later items:
        // rows 0 and 2 of A, B, C checked give "A,C", and no checks leave it empty.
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
     * Builds an ad request with a test device registered, starts loading it into the banner and
     * sets a listener whose callbacks are empty.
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
        // The layout has to be in place before the findViewById calls below, otherwise they return
        // null.
        setContentView(R.layout.activity_push);

        adView = (AdView) findViewById(R.id.av_bottom_banner);

        loadAd();

        ImageView mImageView = (ImageView) findViewById(R.id.imageP);
        mImageView.setImageResource(R.drawable.pushups);

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because the toolbar was installed just above; the
        // up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.list);
        getChoiceButton = (Button) findViewById(R.id.getchoice);
        clearAllButton = (Button) findViewById(R.id.clearall);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, getResources().getStringArray(R.array.Push6) );

        // Multiple choice mode lets isItemChecked and getCheckedItemPositions report several
        // checked rows for saving.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        listView.setAdapter(adapter);

        // The preferences file name and the key inside it share one string, used by both restore
        // and save.
        prefs = getSharedPreferences("PushActivityF", MODE_PRIVATE);
        if(prefs.contains("PushActivityF")) {
            restoreSelection();
        }

        // Assembles a newline-separated message of the checked rows, printing each to standard
        // output, then saves the checks and shows a long toast.
        getChoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int message_count = listView.getCount();
                SparseBooleanArray checked = listView
                        .getCheckedItemPositions();
                String message = "";

                // Saves after the loop, also when nothing is checked, so an emptied list is kept.
                for (int i = 0; i < message_count; i++) {
                    // The sparse array contains only positions that have been toggled; get returns
                    // false for missing ones.
                    if (checked.get(i)) {
                        message = message
                                + listView.getItemAtPosition(i).toString()
                                + "\n";
                        System.out.println("Checking list while adding:"
                                + listView.getItemAtPosition(i).toString());
                    }
                }
                saveSelection();
                Toast.makeText(PushActivityF.this,
                        R.string.Datosguardados,
                        Toast.LENGTH_LONG).show();

            }
        });

        clearAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing and saving happen together inside uncheckAll.
                uncheckAll();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);     //Ini menu de tres puntos
        return true;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // adView is assigned in onCreate; the check avoids destroy when it was never set.
        if (adView != null){
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Offers the app's store address as plain text through a chooser, so the user chooses
        // where to share it.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String url = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            intent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(intent, "Share with")); //startActivity para iniciar la quería aplciación
            return true;
        }

        // No return here, so the checks that follow still run and the call finishes in
        // super.onOptionsItemSelected.
        if (id == R.id.action_perfil) {
            Intent intent = new Intent(this, PerfilActivity.class); //Aqui llaama a la Siguiente Activity cambio this cualquiera contexto
            startActivity(intent);//Aqui inicia la siguiente Activity
        }

        // Opens another store address through an ACTION_VIEW intent; like the branch above it does
        // not return.
        if (id == R.id.action_versiongold) {
            Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
            myWebLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(myWebLink);
        }

        // The toolbar up arrow; finishing goes back to the previous screen on the back stack.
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
        // Pauses the banner while the activity is hidden; onResume reverses this.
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
