/*
 * Shows one workout screen: a single-column list of three exercises, a completion checkbox, a
 * free-text notes box with a save button, a bottom ad banner and a toolbar menu. onCreate finds
 * and wires every view, then fills the exercise list through addWorkouts. Tapping a row copies
 * that exercise's fields into the "spWords" preferences and opens DetailActivityRutina. The
 * checkbox state is kept under "Wod38" in the default preferences. The notes are kept under key
 * "SEN38" in a preferences file of the same name, and the ad view is paused, resumed and destroyed
 * with the activity's lifecycle.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod38Activity extends AppCompatActivity implements RoutineDetailAdapter4.OnItemClickListener4 {


    private RecyclerView recycler;
    RoutineDetailAdapter4 adapter4;
/**
 * Rows shown by the adapter, indexed by the position onItemClick receives; created in onCreate and
 * filled only by addWorkouts.
 */
private List<RutinaExercise> workoutList;
    /**
     * Points at the "spWords" preferences once onCreate assigns it, and is read in onItemClick;
     * inside onCreate a local named prefs that opens "SEN38" shadows it.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    private AdView adView;
    private CheckBox checkBox;
    private Toolbar toolbar;
    EditText Sensaciones;
    private TextInputLayout inputLayout;

    Button btnGuardar;


    /**
     * Looks up the tapped exercise by position, so positions follow the order in which addWorkouts
     * adds them. For example, tapping position 1 stores the reps text "4" under "cantidad_a" and
     * "WOD_38_2" under "editText".
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise exercise = workoutList.get(position);

        int image = exercise.getImageRes();
        int title = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        // Every tap overwrites the same fixed keys, so only the most recently chosen exercise is
        // held.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen", image);
        prefsEditor.putInt("titulo", title);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);
        prefsEditor.putString("editText", editText);

        // commit() writes synchronously, so all nine values are stored before DetailActivityRutina
        // is started below.
        prefsEditor.commit();


        // No extras are put on the intent; the selection reaches the next screen only through the
        // preferences written above.
        Intent intent = new Intent(this, DetailActivityRutina.class);
        startActivity(intent);
    }

    /**
     * Builds one ad request and loads it into the banner; both listener callbacks are empty, so
     * load and close events trigger nothing.
     */
    private void initAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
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

    /**
     * Appends three exercises to workoutList in display order; this is the same list object passed
     * to the adapter's constructor in onCreate. Each entry carries a video id string, a reps text
     * and a per-exercise key of the form "WOD_38_n".
     */
    private void addWorkouts() {

        RutinaExercise Cross = new RutinaExercise(R.string.cross_p3,
                R.string.espacio,
                R.drawable.cross_p3,
                "OCg3UXgzftc",
                R.string.cross_p3,
                R.string.espacio, "",
                R.string.hint_repeticiones,
                "22",
                "WOD_38_1");
        workoutList.add(Cross);

        RutinaExercise S3 = new RutinaExercise(R.string.s,
                R.string.espacio,
                R.drawable.s,
                "_z6JgP219T8",
                R.string.s,
                R.string.espacio, "",
                R.string.hint_repeticiones,
                "4",
                "WOD_38_2");
        workoutList.add(S3);

        RutinaExercise S1 = new RutinaExercise(R.string.kb,
                R.string.espacio,
                R.drawable.kb,
                "x1lSSHmmkMM",
                R.string.KETTLEBELL,
                R.string.espacio, "",
                R.string.hint_repeticiones,
                "8",
                "WOD_38_3");
        workoutList.add(S1);



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below lives in this layout, so it has to be set before any
        // findViewById call.
        setContentView(R.layout.activity_wod);


        adView = (AdView) findViewById(R.id.av_bottom_banner);
        // initAds uses adView, so it has to run after the lookup above.
        initAds();

        checkBox = findViewById(R.id.checkBox);
        SharedPreferences checkboxSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = checkboxSharedPreferences.edit();

        // A missing key and a stored false both leave the box unchecked, since getBoolean falls
        // back to false anyway.
        if(checkboxSharedPreferences.contains("Wod38") && checkboxSharedPreferences.getBoolean("Wod38", false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // Writes each change back through the editor created above, and apply() stores it in the
        // background. The toast appears only when the box becomes checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(checkBox.isChecked()){
                    Toast.makeText(Wod38Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Wod38", true);
                    editor.apply();
                } else{
                    editor.putBoolean("Wod38", false);
                    editor.apply();
                }
            }
        });

        btnGuardar = (Button)findViewById(R.id.guardar);
        Sensaciones = (EditText)findViewById(R.id.sensaciones);

        // Opens the notes file; this local shadows the prefs field, which is later set to
        // "spWords".
        SharedPreferences prefs = getSharedPreferences(
                "SEN38", Context.MODE_PRIVATE);



        // On a first run the key is absent, so the box is filled with an empty string.
        String restoredText = prefs.getString("SEN38", "");
        Sensaciones.setText(restoredText);

        // Saving replaces the stored text with the box's current contents; an empty box stores an
        // empty string, and commit() writes synchronously.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();


                String sensations=Sensaciones.getText().toString();

                SharedPreferences.Editor editor = getSharedPreferences("SEN38",MODE_PRIVATE).edit();
                editor.putString("SEN38", sensations);
                editor.commit();

                inputLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);

            }
        });



        // Has to be set before any row can be tapped, because onItemClick reads it.
        this.prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        workoutList = new ArrayList<>();
        recycler = (RecyclerView) findViewById(R.id.recicladort);
        // The adapter is built while workoutList is still empty; addWorkouts fills it at the end
        // of onCreate.
        adapter4 = new RoutineDetailAdapter4(getApplication(), workoutList);



        recycler.setHasFixedSize(true);
        adapter4.setOnItemClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());

        // A grid with one column lays the rows out as a single vertical list.
        RecyclerView.LayoutManager recycler_layoutManager = new GridLayoutManager(this, 1); // The number of Columns
        recycler.setLayoutManager(recycler_layoutManager);
        recycler.setAdapter(adapter4);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow, whose android.R.id.home item is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addWorkouts();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Releases the banner along with the activity; the null check covers the case where adView was
     * never set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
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

    /**
     * Only the share and home branches return directly. The store, developer page and info
     * branches do their work and then fall through to the home check and to the superclass call,
     * whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wodscrosstraining");
            startActivity(Intent.createChooser(intent, "Share with"));

            return true; }
        if (id == R.id.otrasapps) {

            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID") );
            startActivity(browse);


        } if (id == R.id.action_versiongold) {

            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodscrosstrainingpro") );
            startActivity(browse);


        } if (id == R.id.action_info) {

            // Inflates the dialog content without a parent, because AlertDialog attaches it itself
            // through setView.
            LayoutInflater li = (LayoutInflater)getApplicationContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams")
            final View inflater_item = li.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder prompt = new AlertDialog.Builder(this);
            prompt.setView(inflater_item);
            prompt.setIcon(R.drawable.logo);
            prompt.setTitle(R.string.rutina_1);
            prompt.setMessage(R.string.rutina_1_info);
            prompt.create().show();

        }
        // The toolbar's up arrow closes this screen by finishing the activity.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
