/*
 * Shows one workout as a list of three exercises, with a done checkbox, a notes box and a banner
 * ad. onCreate loads the ad first. It then restores the checkbox from the default preferences
 * under "Wod29" and the notes from the private "SEN29" file, and attaches their listeners. Next it
 * builds the list, and addExercises runs last to fill the list object already handed to the
 * adapter. Tapping a row copies that exercise's fields into the "spWords" preferences and opens
 * DetailActivityRutina with a bare intent. Menu items share a link, open store pages, show an info
 * dialog or close the screen, and the banner follows pause, resume and destroy.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to the adapter as its click listener in onCreate, so row taps arrive in onItemClick.
 */
@SuppressLint("NewApi")
public class Wod29Activity extends AppCompatActivity implements RoutineGroupAdapter.RoutineGroupClickListener{



    RoutineGroupAdapter adapter;
    /**
     * The same list object given to the adapter; only addExercises fills it, so its insertion
     * order is the order of positions that onItemClick indexes.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Assigned late in onCreate; onItemClick writes through it, and taps can only reach
     * onItemClick after onCreate has set the listener in that same method.
     */
    private SharedPreferences wordsPrefs;
    /**
     * Replaced with a fresh editor from wordsPrefs on every tap.
     */
    private SharedPreferences.Editor editorWords;
    /**
     * Found in onCreate; the lifecycle methods at the end forward pause, resume and destroy to it.
     */
    private AdView mAdView;

    EditText sensacionesInput;
Button guardar;
    private TextInputLayout input_layout_sensaciones;
    private CheckBox checkboxf;
    private Toolbar toolbar;


    @Override
    public void onItemClick(View v, int position) {
        // position is used directly as a list index; anything outside 0 to 2 throws
        // IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int info = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        // The same nine keys are written on every tap, so the last tapped exercise replaces
        // whatever an earlier tap stored in spWords.
        editorWords = wordsPrefs.edit();
        editorWords.putInt("imagen", imagen);
        editorWords.putInt("titulo", titulo);
        // número de series
        editorWords.putInt("series", series);
        editorWords.putString("series_a", series_a);
        // número de repeticiones
        editorWords.putInt("cantidad", cantidad);
        editorWords.putString("cantidad_a", cantidad_a);
        // vídeo
        editorWords.putString("gif", gif);
        // texto del ejercicio
        editorWords.putInt("texto", info);
        // id exercise
        editorWords.putString("editText", editText);
        // commit() stores the values synchronously, so they are already saved when startActivity
        // runs just below.
        editorWords.commit();
        // No extras are attached; the exercise reaches the detail screen only through the spWords
        // values written above.
        Intent intent = new Intent(Wod29Activity.this, DetailActivityRutina.class);

        startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        // Looked up before loadAd, which calls methods on this view.
        mAdView = (AdView) findViewById(R.id.av_bottom_banner);
//inicialización anuncios
        loadAd();

        checkboxf = (CheckBox) findViewById(R.id.checkBox);
        // The done flag lives in the app-wide default preferences under "Wod29"; other workout
        // screens keep their flags there under their own keys.
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(Wod29Activity.this);

        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it. This runs before the listener is attached, so restoring the state neither saves
        // anything nor shows the toast.
        if (prefs.contains("Wod29")) {
            if (prefs.getBoolean("Wod29", false)) {
                checkboxf.setChecked(true);
            } else {
                checkboxf.setChecked(false);
            }
        } else {
            checkboxf.setChecked(false);
        }

        checkboxf
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        boolean done;
                        // Reads the box itself, which matches isChecked here; checking shows a
                        // toast, unchecking saves false without one.
                        if (checkboxf.isChecked()) {
                            done = true;
                            Toast.makeText(Wod29Activity.this, R.string.rutinarealizada,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            done = false;
                        }
// guardar en las preferencias
                        editor.putBoolean("Wod29", done);
                        // apply() saves in the background; the editor was created once in onCreate
                        // and is reused for every toggle.
                        editor.apply();
                    }
                });


        guardar=findViewById(R.id.guardar);
        sensacionesInput = (EditText)findViewById(R.id.sensaciones);
        // Notes use their own private file, "SEN29", with a key of the same name; on first run the
        // default "" leaves the field empty.
        final SharedPreferences appSharedPrefssaved = this.getSharedPreferences(
                "SEN29", Activity.MODE_PRIVATE);
        sensacionesInput.setText(appSharedPrefssaved.getString("SEN29",""));


        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before the save; commit() then overwrites any earlier note,
                // and an empty field stores "".
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                String sensaciones = sensacionesInput.getText().toString();
                SharedPreferences.Editor prefsEditor = getSharedPreferences("SEN29",
                        MODE_PRIVATE).edit();
                prefsEditor.putString("SEN29", sensaciones);
                prefsEditor.commit();

                input_layout_sensaciones = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);
            }
        });

        // preferences for save words added
        wordsPrefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // exercise array
        exercises = new ArrayList<RutinaExercise>();
        recyclerView = (RecyclerView) findViewById(R.id.recicladort);
        // Receives the application context and the list while it is still empty; addExercises
        // fills this same list object at the end of onCreate.
        adapter = new RoutineGroupAdapter(this.getApplication(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();


        recyclerView.setItemAnimator(itemAnimator);
        // A span count of 1 stacks the rows in a single column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        // The toolbar becomes the action bar before getSupportActionBar() is used and before the share menu is
        // inflated, so the home item below comes from it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        // Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Called after the adapter, listeners and toolbar are set up.
        addExercises();

    }


    /**
     * Builds one request and starts loading the banner; both listener callbacks are empty, so load
     * and close events change nothing.
     */
    private void loadAd() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


        // Registers a fixed device id as a test device for this request only.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = adRequestBuilder.build();

// loadAd banner ad.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true below makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item id is tested in turn; share and home return true at once, while the other
        // branches start their screen or dialog and go on to the final super call.
        int id = item.getItemId();


        //*---------opción compartir----------*/
        if (id == R.id.action_share) {
            // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app that
            // accepts shared text.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.wodscrosstraining";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        //*---------opción otras aplicaciones----------*/
        if (id == R.id.otrasapps) {
            // ACTION_VIEW opens the link in whichever app handles it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(browserIntent);
        }

        //*---------opción versión gold----------*/
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodscrosstrainingpro"));
            startActivity(browserIntent);
        }

        //*---------opción info----------*/

        if (id == R.id.action_info) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and set as the dialog's custom view, shown together with the
            // icon, title and message.
            View layout = inflater.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder dialog = new AlertDialog.Builder(Wod29Activity.this);
            dialog.setView(layout);
            dialog.setIcon(R.drawable.logo);
            dialog.setTitle(R.string.rutina_1);
            dialog.setMessage(R.string.rutina_1_info);
            dialog.create().show();
        }

        //*-----opción back flecha----*/

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // método que añade los ejercicios a la rutina
    private void addExercises() {

        // One variable is reused; each new entry is added before the next replaces it, so the list
        // ends with three entries at indexes 0 to 2.
        RutinaExercise exercise;

        // Only this first entry passes R.string.wod9 as its second argument; the others pass
        // R.string.espacio. The last argument of each entry ends with its position, counting from
        // 1.
        exercise = new RutinaExercise(
                R.string.kb,
                R.string.wod9,
                R.drawable.kb,
                "x1lSSHmmkMM",
                R.string.KETTLEBELL,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30",
                "WOD_29_1");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.cross_p5,
                R.string.espacio,
                R.drawable.cross_p5,
                "TU8QYVW0gDU",
                R.string.cross_p5,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30",
                "WOD_29_2");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.cross_p8,
                R.string.espacio,
                R.drawable.cross_p8,
                "1pbZ8mX2D1U",
                R.string.cross_p8,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30",
                "WOD_29_3");
        exercises.add(exercise);



    }


    //características al resume y destroy activity
    @Override
    public void onDestroy() {
        // Releases the banner when the activity is destroyed.
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
    @Override
    public void onPause() {
        // Pauses banner work while the screen is not in front; onResume restarts it.
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }


}
