/*
 * Shows one workout as a list of four exercises, with a done checkbox, a notes box and a banner
 * ad. onCreate starts the ad and restores the checkbox from the default preferences under "Wod2"
 * and the notes from the private "SEN2" file. It then wires the listeners and sets up the list,
 * calling addExercises last to fill the list object the adapter already holds. A row tap writes
 * that exercise's fields into the shared "spWords" preferences and opens DetailActivityRutina
 * without extras. Menu items share a link, open store pages, show an info dialog or close the
 * screen, and the banner is paused, resumed and destroyed with the activity.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamousRoutineDetailAdapterSeventh;

import java.util.ArrayList;
import java.util.List;

/**
 * Given to the adapter as its click listener in onCreate, so taps on rows call onItemClick.
 */
@SuppressLint("NewApi")
public class Wod2Activity extends AppCompatActivity implements FamousRoutineDetailAdapterSeventh.RoutineClickListenerSeventh{



    FamousRoutineDetailAdapterSeventh adapter;
    /**
     * Handed to the adapter and filled only by addExercises; the order of those add calls fixes
     * the index each position maps to.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Assigned in onCreate before any row can be tapped, since the click listener is installed in
     * that same method.
     */
    private SharedPreferences wordsPrefs;
    /**
     * A new editor is taken from wordsPrefs on each tap.
     */
    private SharedPreferences.Editor editorWords;
    /**
     * Kept so the lifecycle methods below can forward pause, resume and destroy to the banner.
     */
    private AdView mAdView;

    EditText sensacionesInput;
Button guardar;
    private TextInputLayout input_layout_sensaciones;
    private CheckBox checkboxf;
    private Toolbar toolbar;


    @Override
    public void onItemClick(View v, int position) {
        // position indexes the list directly; values outside 0 to 3 throw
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

        // spWords is the same file Wod29Activity writes, under the same nine keys, so any tap on
        // either screen overwrites the previous exercise's values.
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
        // A synchronous commit, so the values are saved before the detail screen is started.
        editorWords.commit();
        // The intent carries nothing; the detail screen gets the exercise only through spWords.
        Intent intent = new Intent(Wod2Activity.this, DetailActivityRutina.class);

        startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        // Must be found before loadAd, which uses it.
        mAdView = (AdView) findViewById(R.id.av_bottom_banner);
//inicialización anuncios
        loadAd();

        checkboxf = (CheckBox) findViewById(R.id.checkBox);
        // The done flag for this workout is kept under "Wod2" in the app-wide default preferences,
        // beside the flags of other workout screens.
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(Wod2Activity.this);

        final SharedPreferences.Editor editor = prefs.edit();
        // Only a stored true checks the box; an absent key or a stored false leaves it unchecked.
        // The listener is attached afterwards, so this restore triggers no save and no toast.
        if (prefs.contains("Wod2")) {
            if (prefs.getBoolean("Wod2", false)) {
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
                        // Checking the box shows a toast and saves true; unchecking saves false
                        // silently.
                        if (checkboxf.isChecked()) {
                            done = true;
                            Toast.makeText(Wod2Activity.this, R.string.rutinarealizada,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            done = false;
                        }
// guardar en las preferencias
                        editor.putBoolean("Wod2", done);
                        // Saved asynchronously through the single editor created in onCreate and
                        // reused on every toggle.
                        editor.apply();
                    }
                });


        guardar=findViewById(R.id.guardar);
        sensacionesInput = (EditText)findViewById(R.id.sensaciones);
        // Notes are stored in a private file named "SEN2" under a key of the same name; when
        // nothing is saved yet, the field starts as "".
        final SharedPreferences appSharedPrefssaved = this.getSharedPreferences(
                "SEN2", Activity.MODE_PRIVATE);
        sensacionesInput.setText(appSharedPrefssaved.getString("SEN2",""));


        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before saving; commit() then stores the current text synchronously,
                // replacing any earlier note, and an empty field stores "".
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                String sensaciones = sensacionesInput.getText().toString();
                SharedPreferences.Editor prefsEditor = getSharedPreferences("SEN2",
                        MODE_PRIVATE).edit();
                prefsEditor.putString("SEN2", sensaciones);
                prefsEditor.commit();

                input_layout_sensaciones = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);
            }
        });

        // preferences for save words added
        wordsPrefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // exercise array
        exercises = new ArrayList<RutinaExercise>();
        recyclerView = (RecyclerView) findViewById(R.id.recicladort);
        // Built with the application context and the still-empty list; addExercises populates that
        // same list object later in onCreate.
        adapter = new FamousRoutineDetailAdapterSeventh(this.getApplication(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();


        recyclerView.setItemAnimator(itemAnimator);
        // A single span lays the rows out as one vertical column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        // Installed as the action bar before getSupportActionBar() is called and before the menu is created, so the
        // home item handled below comes from it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        // Enables the up arrow, delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs last, once the adapter, listeners and toolbar are in place.
        addExercises();

    }


    /**
     * Creates one ad request and starts loading the banner; the attached listener overrides two
     * callbacks with empty bodies, so those events do nothing.
     */
    private void loadAd() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


        // Adds a fixed device id as a test device for this request.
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
        // Returning true below lets the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids are checked one after another; share and home return true immediately, and the other
        // branches launch their screen or dialog and then reach the super call at the end.
        int id = item.getItemId();


        //*---------opción compartir----------*/
        if (id == R.id.action_share) {
            // A plain-text ACTION_SEND inside a chooser lets the user choose which app shares the
            // link.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.wodscrosstraining";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        //*---------opción otras aplicaciones----------*/
        if (id == R.id.otrasapps) {
            // ACTION_VIEW hands the link to whichever app can open it.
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
            // Inflated without a parent and used as the dialog's custom view, next to the icon,
            // title and message set below.
            View layout = inflater.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder dialog = new AlertDialog.Builder(Wod2Activity.this);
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

        // One variable is reused; each entry is added before being replaced, giving four entries
        // at indexes 0 to 3 in this order.
        RutinaExercise exercise;

        // Only this first entry passes R.string.wod2 as its second argument; the other three pass
        // R.string.espacio. Each last argument ends with the entry's position counted from 1.
        exercise = new RutinaExercise(
                R.string.e,
                R.string.wod2,
                R.drawable.e,
                "aAggnpPyR6E",
                R.string.e,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "100",
                "WOD_2_1");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.f,
                R.string.espacio,
                R.drawable.f,
                "_l3ySVKYVJ8",
                R.string.f,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "100",
                "WOD_2_2");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zzr,
                R.string.espacio,
                R.drawable.zzr,
                "jDwoBqPH0jk",
                R.string.zzr,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "100",
                "WOD_2_3");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.b,
                R.string.espacio,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "100",
                "WOD_2_4");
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
        // Stops banner work while the screen is hidden; onResume resumes it.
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
