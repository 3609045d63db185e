/*
 * Shows a second workout screen, built like the previous one but listing two exercises. onCreate
 * wires the checkbox, the notes box, the ad banner, the list and the toolbar, then calls
 * addWorkouts to fill the list. A row tap stores that exercise's fields under fixed keys in the
 * "spWords" preferences and starts DetailActivityRutina. Completion is kept under "Wod39" in the
 * default preferences, and the notes under key "SEN39" in the "SEN39" file.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter6;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod39Activity extends AppCompatActivity implements RoutineDetailAdapter6.OnItemClickListener6 {


    private RecyclerView recycler;
    RoutineDetailAdapter6 adapter6;
    /**
     * Backs the adapter's rows; list positions equal the order in which addWorkouts appends
     * entries.
     */
    private List<RutinaExercise> workoutList;
    /**
     * Assigned to the "spWords" preferences in onCreate and used by onItemClick; onCreate's local
     * prefs for "SEN39" hides it there.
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
     * Picks the exercise at the tapped position. With the two rows added here, tapping position 0
     * stores reps text "7" under "cantidad_a" and "WOD_39_1" under "editText".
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

        // The same keys are rewritten on every tap, so the stored values always describe the last
        // exercise chosen.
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

        // Synchronous commit, so the values are stored before the detail screen is launched.
        prefsEditor.commit();


        // The intent carries no extras; the chosen exercise is passed only through the preferences
        // above.
        Intent intent = new Intent(this, DetailActivityRutina.class);
        startActivity(intent);
    }

    /**
     * Sends one ad request to the banner; the attached listener reacts to no events.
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
     * Adds two exercises, in display order, to the list object already given to the adapter.
     * Unlike the other entry, the first one passes R.string.wod9 as its second argument.
     */
    private void addWorkouts() {

        RutinaExercise Cross = new RutinaExercise(R.string.cross_p3,
                R.string.wod9,
                R.drawable.cross_p3,
                "OCg3UXgzftc",
                R.string.cross_p3,
                R.string.espacio, "",
                R.string.hint_repeticiones,
                "7",
                "WOD_39_1");
        workoutList.add(Cross);

        RutinaExercise CrossPecho = new RutinaExercise(R.string.cross_p5,
                R.string.espacio,
                R.drawable.cross_p5,
                "TU8QYVW0gDU",
                R.string.cross_p5,
                R.string.espacio, "",
                R.string.hint_repeticiones,
                "21",
                "WOD_39_2");
        workoutList.add(CrossPecho);




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which all search this layout.
        setContentView(R.layout.activity_wod);


        adView = (AdView) findViewById(R.id.av_bottom_banner);
        // Depends on adView, found just above.
        initAds();

        checkBox = findViewById(R.id.checkBox);
        SharedPreferences checkboxSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = checkboxSharedPreferences.edit();

        // The box starts checked only if "Wod39" is stored as true; an absent key behaves like
        // false.
        if(checkboxSharedPreferences.contains("Wod39") && checkboxSharedPreferences.getBoolean("Wod39", false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // Persists each toggle with apply(), which writes in the background, and shows a toast
        // only when the box is checked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(checkBox.isChecked()){
                    Toast.makeText(Wod39Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Wod39", true);
                    editor.apply();
                } else{
                    editor.putBoolean("Wod39", false);
                    editor.apply();
                }
            }
        });

        btnGuardar = (Button)findViewById(R.id.guardar);
        Sensaciones = (EditText)findViewById(R.id.sensaciones);

        // Local handle on the notes file, shadowing the field that onCreate later points at
        // "spWords".
        SharedPreferences prefs = getSharedPreferences(
                "SEN39", Context.MODE_PRIVATE);



        // Falls back to an empty string when nothing has been saved yet.
        String restoredText = prefs.getString("SEN39", "");
        Sensaciones.setText(restoredText);

        // Each press replaces the stored note with the current text, including an empty one, and
        // commit() writes it synchronously.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();


                String sensations=Sensaciones.getText().toString();

                SharedPreferences.Editor editor = getSharedPreferences("SEN39",MODE_PRIVATE).edit();
                editor.putString("SEN39", sensations);
                editor.commit();

                inputLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);

            }
        });



        // onItemClick reads this, so it is set before the list can receive taps.
        this.prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        workoutList = new ArrayList<>();
        recycler = (RecyclerView) findViewById(R.id.recicladort);
        // Receives workoutList while it is still empty; the rows are added at the end of onCreate.
        adapter6 = new RoutineDetailAdapter6(getApplication(), workoutList);



        recycler.setHasFixedSize(true);
        adapter6.setOnItemClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());

        // One column gives a plain vertical list.
        RecyclerView.LayoutManager recycler_layoutManager = new GridLayoutManager(this, 1); // The number of Columns
        recycler.setLayoutManager(recycler_layoutManager);
        recycler.setAdapter(adapter6);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow handled by the android.R.id.home branch in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addWorkouts();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Destroys the banner together with the activity, skipping it if adView is null.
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
     * Share and home return true at once. The other three branches open a store page or an info
     * dialog, then continue to the home check and end in the superclass call.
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

            // Inflates the dialog's content view with no parent, since setView below attaches it.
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
        // Closes the activity when the toolbar's up arrow is pressed.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
