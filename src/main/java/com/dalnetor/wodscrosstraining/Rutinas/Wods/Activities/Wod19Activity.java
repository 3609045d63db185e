/*
 * Shows one workout as a one-column list of three exercises, with a done checkbox, a notes box, a
 * bottom banner ad and a share and info menu. onCreate restores the checkbox from the default
 * preferences under "Wod19" and the notes from the "SEN19" file, then sets up the list and fills
 * it last. A tap on an exercise copies its fields into the "spWords" preferences and then starts
 * DetailActivityRutina, which is given no extras. The banner ad is paused, resumed and destroyed
 * together with the activity.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamousRoutineDetailAdapterFifth;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod19Activity extends AppCompatActivity implements FamousRoutineDetailAdapterFifth.RoutineClickListenerFifth {
    /**
     * The "spWords" preferences file; onCreate opens it and each tap on an exercise writes into
     * it.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every tap.
     */
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Listens for taps through RoutineClickListenerFifth, which this activity implements with
     * onItemClick.
     */
    FamousRoutineDetailAdapterFifth adapter;
    /**
     * The tapped position indexes this list directly, so entries must stay in the order they are
     * shown.
     */
    private List<RutinaExercise> workouts;
    private TextInputLayout feelingsLayout;
    private CheckBox checkBox;
    Button saveButton;
    EditText feelingsEditText;


    /**
     * Adds the three exercises in display order, so positions 0, 1 and 2 map to m1, m2 and m3; it
     * must follow the creation of workouts in onCreate.
     */
    private void addWorkoutItems() {

        RutinaExercise m1 = new RutinaExercise(R.string.s, R.string.wod19, R.drawable.s, "_z6JgP219T8", R.string.s, R.string.espacio, "", R.string.hint_repeticiones, "5", "WOD_19_1");
        workouts.add(m1);
        RutinaExercise m2 = new RutinaExercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, R.string.espacio, "", R.string.hint_repeticiones, "10", "WOD_19_2");
        workouts.add(m2);
        RutinaExercise m3 = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e, "aAggnpPyR6E", R.string.e, R.string.espacio, "", R.string.hint_repeticiones, "15", "WOD_19_3");
        workouts.add(m3);

    }

    /**
     * Builds an ad request with one registered test device and loads it into the banner; the
     * attached listener does nothing in either callback.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }


    // Stores the selected exercise for the detail screen and opens it
    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to 2, the range this list
        // holds.
        final RutinaExercise c = workouts.get(position);
        int imagen = c.getImageRes();
        int titulo = c.getTitleRes();
        int series = c.getHintRes();
        String series_a = c.getNoteText();
        int cantidad = c.getRepsRes();
        String cantidad_a = c.getRepsText();
        String gif = c.getVideoId();
        int texto = c.getDetailRes();
        String editText = c.getPrefKey();

        // All nine keys are rewritten on each tap, so only the most recent exercise is kept in the
        // file.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen", imagen);
        prefsEditor.putInt("titulo", titulo);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);
        prefsEditor.putString("editText", editText);
        // commit blocks until the write is done, so the stored values are in place before
        // startActivity runs.
        prefsEditor.commit();

        // No extras are attached; everything for the next screen is in the "spWords" file.
        Intent intent = new Intent(this, DetailActivityRutina.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        adView = findViewById(R.id.av_bottom_banner);
        // Runs after adView is found, since loadAd uses it without a null check.
        loadAd();

        //RUTINA REALIZADA
        checkBox = findViewById(R.id.checkBox);
        // The done flag uses the default preferences with the key "Wod19", separate from the
        // "SEN19" and "spWords" files.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Wod19Activity.this);
        final SharedPreferences.Editor editor = preferences.edit();

        // Only a stored true checks the box; a stored false and a missing key both leave it
        // unchecked. The listener is attached only afterwards, so restoring fires no toast and
        // writes nothing.
        if (preferences.contains("Wod19")) {
            if (preferences.getBoolean("Wod19", false) == true) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reading the box gives the same value as the isChecked argument; checking shows a
                // toast and stores true, while unchecking stores false with no toast.
                if (checkBox.isChecked() == true) {
                    Toast.makeText(Wod19Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Wod19", true);
                } else {
                    editor.putBoolean("Wod19", false);
                }
                // apply queues the write in the background and returns at once.
                editor.apply();
            }
        });
        //GUARDAR SENSACIONES
        saveButton = findViewById(R.id.guardar);
        feelingsEditText = findViewById(R.id.sensaciones);

        // The notes are read from the private file "SEN19" under the key "SEN19"; an empty string
        // is shown when nothing is stored.
        SharedPreferences sentimientos = getSharedPreferences("SEN19", Context.MODE_PRIVATE);
        feelingsEditText.setText(sentimientos.getString("SEN19", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation shows before the save happens.
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // The text is stored unchanged; saving an empty box replaces earlier notes with an
                // empty string.
                String sen19Preference = feelingsEditText.getText().toString();

                SharedPreferences prefs = getSharedPreferences("SEN19", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("SEN19", sen19Preference);
                editor.commit();
                feelingsLayout = findViewById(R.id.input_layout_sensaciones);
            }
        });


        // Set after the listeners; onItemClick can only run once onCreate has returned, so prefs
        // is set by then.
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        workouts = new ArrayList<>();
        recyclerView = findViewById(R.id.recicladort);
        // Handed the same list object that addWorkoutItems fills at the end of onCreate.
        adapter = new FamousRoutineDetailAdapterFifth(getApplication(), workouts);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-column grid lays the exercises out one under another.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow, which is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addWorkoutItems();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the menu; its items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a layout without the banner, where findViewById gave null.
        if (adView != null) {
            adView.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are tested in order. Share and home return true right away, while the
        // other-apps, gold-version and info branches continue to the later checks and reach the
        // superclass call.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Shares the app's store link as plain text through the system chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.otrasapps) {
            Intent otrasapps = new Intent(Intent.ACTION_VIEW);
            // Opens the link in whatever app handles the view intent.
            otrasapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(otrasapps);

        }
        if (id == R.id.action_versiongold) {
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(versiongold);

        }
        if (id == R.id.action_info) {

            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with a null root, so the dialog receives the view without parent layout
            // params.
            View view = inflater.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder myinfo = new AlertDialog.Builder(this);

            myinfo.setView(view);

            myinfo.setIcon(R.drawable.logo);
            myinfo.setTitle(R.string.rutina_1);
            myinfo.setMessage(R.string.rutina_1_info);


            AlertDialog dialog = myinfo.create();
            dialog.show();

        }
        // finish ends this activity, and the previous screen on the back stack comes back.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad is paused while the activity is paused, and resumed in onResume.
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
