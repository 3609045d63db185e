/*
 * Shows a banner ad, a toolbar with share and profile actions, and a multiple-choice list built
 * from a string-array resource. It remembers which rows are checked across launches. At start the
 * list is filled first, then earlier checks are restored from preferences by matching row text.
 * The save button and the clear button both end in saveChecks, which rebuilds the stored string
 * from the list's current checked state. restoreChecks and joinCheckedItems both read the list
 * adapter and prefsData, so both must be set up in onCreate before either runs.
 */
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
 * Checklist screen for the R.array.Push12 entries. The checked rows are kept as one comma-joined
 * string under the key "PushTrxActivityL", in a private preferences file of the same name.
 */
public class PushTrxActivityL extends AppCompatActivity {

    /**
     * Banner view; stays null until onCreate assigns it, which is why the lifecycle handlers check
     * it first.
     */
    private AdView av;
    ListView lvMain;
    Button getChoice, clearAll;
    SharedPreferences prefsData;
    private Toolbar mToolbar;
    /**
     * Holds the split stored entries read by restoreChecks; whether a row's text is in here
     * decides whether that row gets checked.
     */
    ArrayList<String> favouriteArray = new ArrayList<String>();


    /**
     * Unchecks every row and then saves, so the stored value becomes an empty string rather than
     * the key being removed, and a later start still finds the key and restores nothing.
     */
    private void clearAllChecks() {


        for (int i=0; i < lvMain.getAdapter().getCount(); i++){
            lvMain.setItemChecked(i,false);
        }

        saveChecks();

    }

    private void restoreChecks(){


        // Repeats the caller's check, so calling this with no saved data leaves every row as it
        // is.
        if(prefsData.contains("PushTrxActivityL")) {
            String text = prefsData.getString("PushTrxActivityL", "");

            // Example: a stored "A,B" gives the entries "A" and "B"; a stored empty string gives
            // one empty entry, which matches only a row whose text is empty.
            favouriteArray.addAll(Arrays.asList(text.split(",")));

            int count = lvMain.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                String item = (String) lvMain.getAdapter().getItem(i);
                // Matching is by exact row text, not by position, so a check follows its entry
                // even if the array resource is reordered.
                if (favouriteArray.contains(item)) {
                    lvMain.setItemChecked( i, true );
                } else{
                    lvMain.setItemChecked(i, false);
                }
            }
        }
    }

    /**
     * commit writes to disk on the calling thread before it returns, so the data is stored by the
     * time the click handler shows its toast.
     */
    private void saveChecks(){
        SharedPreferences.Editor editor = prefsData.edit();
        editor.putString("PushTrxActivityL", joinCheckedItems());
        editor.commit();
    }


    /**
     * Walks every position and appends the text of each checked row, with a comma only before
     * entries after the first. Example: rows "X", "Y", "Z" with X and Z checked give "X,Z"; with
     * none checked the result is "".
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
     * Builds and sends one ad request to the banner, then attaches a listener whose callbacks do
     * nothing.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
             builder.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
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
     * Order matters here: the banner is looked up before loadAd uses it, and the adapter is set
     * before restoreChecks reads the row count and row texts.
     */
    protected void onCreate(Bundle savedInstanceState) {

  super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        //Inicio de la creacion del Banner AD Mob
        av = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

        ImageView imageview = (ImageView) findViewById(R.id.imageP);
        imageview.setImageResource(R.drawable.trxretosc);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // referencia al ListView
        lvMain = (ListView) findViewById(R.id.list);

        // нашли // encontramos el boton "Obtener Opción"
        getChoice = (Button) findViewById(R.id.getchoice);
        clearAll = (Button) findViewById(R.id.clearall);

        // Obtenemos los datos del array
        String[] arrayofstrings = getResources().getStringArray(R.array.Push12);

        // формируем массив для списка
        // // Preparamos array para el List
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, arrayofstrings);
        // Multiple-choice mode is what lets setItemChecked and isItemChecked track several rows at
        // once.
        lvMain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Enlazar el adapter al layout
        lvMain.setAdapter(adapter);


        // Must be assigned before restoreChecks runs and before either button can be tapped, since
        // both paths read prefsData.
        prefsData = this.getSharedPreferences("PushTrxActivityL", Context.MODE_PRIVATE);
        // some code to check if is the app is first launched or re-launched.
        if (prefsData.contains("PushTrxActivityL")) {
            restoreChecks();
        }

        // Saves the full set once after the loop, also when nothing is checked.
        getChoice.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {
                String selected = "";

                int cntChoice = lvMain.getCount();

                // Maps positions to their checked state; get(i) returns false for any position
                // that was never set.
                SparseBooleanArray sparseBooleanArray = lvMain.getCheckedItemPositions();

                for (int i = 0; i < cntChoice; i++) {

                    if (sparseBooleanArray.get(i)) {
                        selected += lvMain.getItemAtPosition(i).toString() + "\n";
                        System.out.println("Checking list while adding:" + lvMain.getItemAtPosition(i).toString());
                    }

                }
                saveChecks();

                Toast.makeText(PushTrxActivityL.this, R.string.Datosguardados, Toast.LENGTH_LONG).show();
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
		// The null check covers the case where av was never assigned.
		if (av != null) {
			av.destroy();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		if (av != null) {
			// The banner is paused while the screen is not in the foreground, and onResume resumes
			// it.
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
            // Sends the store text through a chooser as plain text and consumes the click.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if(item.getItemId() == R.id.action_perfil){
            // Starts the profile screen without returning, so this item also passes through the
            // later checks and reaches the superclass handler.
            startActivity(new Intent(PushTrxActivityL.this, PerfilActivity.class));
        }
        // The toolbar's up arrow, enabled in onCreate, closes this screen.
        if(item.getItemId() == android.R.id.home) {
            // finish the activity here
            Log.i( "ActionBar", "Atrás!" );
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




}
