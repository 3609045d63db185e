/*
 * Shows one workout screen. onCreate loads the banner ad, restores and saves a "done" checkbox and
 * a free-text notes field, then sets up a single-column list that addRoutines fills with this
 * WOD's exercises. Tapping a row copies that exercise's fields into the "spWords" preferences
 * under fixed keys and then opens DetailActivityRutina. Three preference stores are kept apart:
 * the default preferences hold the done flag "Wod36", the "SEN36" file holds the notes, and
 * "spWords" holds the tapped exercise. The banner is paused, resumed and destroyed along with the
 * activity, and the toolbar menu offers sharing, store links, an info dialog and back navigation.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapterH;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class, so calls that need a newer platform
 * version than the minimum are not flagged here.
 */
@SuppressLint("NewApi")
public class Wod36Activity extends AppCompatActivity implements RoutineDetailAdapterH.ItemClickListenerH {

    /**
     * Mirrors the boolean stored under the "Wod36" key in the default preferences; onCreate
     * restores it and the listener writes it back.
     */
    private CheckBox doneCheckBox;
    private Toolbar toolbar;

    private RecyclerView recyclerView;
    RoutineDetailAdapterH adapter;
    /**
     * Rows of the list; onItemClick looks rows up by adapter position, so the order of adds in
     * addRoutines decides which exercise each position opens.
     */
    private List<RutinaExercise> routines;
    /**
     * The "spWords" store, set in onCreate, that onItemClick writes the tapped exercise into.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private AdView adView;

    EditText sensationsInput;
    Button saveButton;
    private TextInputLayout  sensationsLayout;

    /**
     * Fills the list with the exercises of this WOD.
     */
    private void addRoutines() {

        // All three entries are built from identical arguments, including the reps text "1600 m"
        // and the key "WOD_36_1", so tapping any of the three rows stores the same values in
        // onItemClick.
        RutinaExercise d1 = new RutinaExercise(R.string.cardio9,R.string.wod36, R.drawable.cardio9, "Q3LI4-HevLI",
                R.string.cardio9Desc,R.string.espacio,
                "",R.string.hint_repeticiones,"1600 m", "WOD_36_1");
        routines.add(d1);

        RutinaExercise d2 = new RutinaExercise(R.string.cardio9,R.string.wod36, R.drawable.cardio9, "Q3LI4-HevLI",
                R.string.cardio9Desc,R.string.espacio,
                "",R.string.hint_repeticiones,"1600 m", "WOD_36_1");
        routines.add(d2);

        RutinaExercise d3 = new RutinaExercise(R.string.cardio9,R.string.wod36, R.drawable.cardio9, "Q3LI4-HevLI",
                R.string.cardio9Desc,R.string.espacio,
                "",R.string.hint_repeticiones,"1600 m", "WOD_36_1");
        routines.add(d3);

    }
    /**
     * Builds a request that registers one test device id, loads it into the banner, and only then
     * attaches a listener whose callbacks do nothing; adView must already be found in onCreate or
     * this call throws.
     */
    private void loadAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // Set an AdListener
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
    public void onItemClick(View view, int position) {
        // position indexes routines directly, so it must be between 0 and size-1; anything else
        // throws IndexOutOfBoundsException.
        RutinaExercise d = routines.get(position);
        int newDRutinaImageRes = d.getImageRes();
        int newDRutinaTitleRes = d.getTitleRes();
        int newDRutinaHintRes = d.getHintRes() ;
        String newDRutinaNoteText = d.getNoteText();
        int newDRutinaRepsRes = d.getRepsRes();
        String newDRutinaRepsText = d.getRepsText();
        String newDRutinaVideoId = d.getVideoId();
        int newDRutinaDetailRes = d.getDetailRes();
        String newDRutinaEditTextRes = d.getPrefKey();
        // Each tap opens a new editor and overwrites the same nine keys, so only the most recently
        // tapped exercise is kept.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("imagen", newDRutinaImageRes);
        preferencesEditor.putInt("titulo", newDRutinaTitleRes);
        preferencesEditor.putInt("series", newDRutinaHintRes);
        preferencesEditor.putString("series_a", newDRutinaNoteText);
        preferencesEditor.putInt("cantidad", newDRutinaRepsRes);
        preferencesEditor.putString("cantidad_a", newDRutinaRepsText);
        preferencesEditor.putString("gif", newDRutinaVideoId);
        preferencesEditor.putInt("texto", newDRutinaDetailRes);
        preferencesEditor.putString("editText", newDRutinaEditTextRes);
        // commit() saves all nine values in one synchronous write before startActivity runs; its
        // success result is not checked.
        preferencesEditor.commit();
        startActivity(new Intent(this, DetailActivityRutina.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wod);
        // Assigned before loadAd and before any lifecycle callback, which only skip the banner
        // when it is null.
        adView = (AdView) findViewById(R.id.av_bottom_banner);

        loadAd();

        doneCheckBox = (CheckBox) findViewById(R.id.checkBox);
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = settings.edit();
        // check if user has already marked this as done, then set the checkbox to true
        if (settings.contains("Wod36") && settings.getBoolean("Wod36", false)) {
            // The saved state is restored before the listener is attached, so this setChecked
            // neither shows the toast nor writes the flag again.
            doneCheckBox.setChecked(true);
        } else {
            doneCheckBox.setChecked(false);
        }

        // save the checkbox state whenever it changes

        doneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean nDoneCheckBox;
                if (doneCheckBox.isChecked()) {
                    Toast.makeText(Wod36Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    nDoneCheckBox = true;
                } else {
                    nDoneCheckBox = false;
                }
                editor.putBoolean("Wod36", nDoneCheckBox);
                editor.apply();
            }
        });


        saveButton = (Button) findViewById(R.id.guardar) ;
        sensationsInput = (EditText) findViewById(R.id.sensaciones) ;

        // The notes use a private preferences file and a key that are both named "SEN36"; if
        // nothing has been saved yet, the field starts empty.
        SharedPreferences numberPrefs1 = getSharedPreferences("SEN36", MODE_PRIVATE);
        sensationsInput.setText(numberPrefs1.getString("SEN36", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The toast appears before the write. commit() then saves the current text
                // synchronously and replaces any earlier notes, even with an empty string.
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                String sensations = sensationsInput.getText().toString();
                SharedPreferences numbersPrefs = Wod36Activity.this.getSharedPreferences("SEN36", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = numbersPrefs.edit();
                prefsEditor.putString("SEN36", sensations);
                prefsEditor.commit();
                sensationsLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);
            }
        });

        // Must be set before any row can be tapped, because onItemClick calls preferences.edit().
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        routines = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recicladort);
        // The adapter gets the application context and the routines list, which is still empty at
        // this point.
        adapter = new RoutineDetailAdapterH(getApplication(), routines);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Turning on the up button sends its tap to onOptionsItemSelected as android.R.id.home,
        // which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rows are added only after the adapter has been attached to the list.
        addRoutines();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share,menu);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The null check keeps teardown from throwing if onCreate never found the banner.
        if(adView != null){
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share branch returns at once. The store-link and info branches fall through to
        // the home check and then to the superclass call.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.fitnessapp");
            sendIntent.setType("text/plain");
            // Sends the store link as plain text through a system chooser, so the user picks the
            // app that receives it.
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;}

        if(id == R.id.otrasapps){
            Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(browserIntent2);
        }


        if (id == R.id.action_versiongold)  {
            Intent browserIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fitnessapppro"));
            startActivity(browserIntent3);
        }
        if (id == R.id.action_info){
            LayoutInflater li = (LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent, which the suppression covers, and then
            // becomes the dialog's custom view above the rutina_1 title and message.
            @SuppressLint("InflateParams")   View view = li.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_1);
            builder.setMessage(R.string.rutina_1_info);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        // Reads the same item id again; it always equals id.
        int id1 = item.getItemId();
        if (id1 == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            Wod36Activity.this.finish();
            return true;
        }
        // Items not handled above, including those that fell through, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused after the superclass call and resumed in onResume, with the same
        // null guard.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
