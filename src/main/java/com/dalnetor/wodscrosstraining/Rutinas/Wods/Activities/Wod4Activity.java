/*
 * Shows one fixed workout as a single-column list of four exercises, with a "done" checkbox and a
 * free-text notes field whose values persist between visits. onCreate sets things up in this
 * order: the banner ad, the checkbox restored from the default preferences under "Wod4", the notes
 * restored from the "SEN4" file, the list adapter and toolbar, and last the exercise data. Tapping
 * an exercise copies its fields into the "spWords" preferences and opens DetailActivityRutina, so
 * that shared file carries the selection rather than the Intent. The options menu offers sharing,
 * store links and an info dialog, and the lifecycle methods pass pause, resume and destroy on to
 * the ad view.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter8;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod4Activity extends AppCompatActivity implements
        RoutineDetailAdapter8.OnItemClickListener8 {

    /**
     * Backing list owned by this activity and handed to the adapter by reference. addWods fills it
     * after the adapter is attached, and onItemClick indexes it by adapter position, so insertion
     * order is display order.
     */
    private List<RutinaExercise> wods;
    Button saveButton;
    EditText feelingsEditText;
    private TextInputLayout feelingsLayout;
    private RecyclerView recyclerView;
    RoutineDetailAdapter8 adapter;
    private SharedPreferences.Editor prefsEditor;
    private com.google.android.gms.ads.AdView adView;

    /**
     * The "spWords" file is opened once in onCreate and overwritten by every item click.
     */
    private SharedPreferences wodPrefs;
    private Toolbar toolbar;
    private CheckBox doneCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);


        //admob
        adView = findViewById(R.id.av_bottom_banner);
        loadAd();

        doneCheckBox = findViewById(R.id.checkBox);


        final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(Wod4Activity.this);
        final SharedPreferences.Editor editor = preference.edit();

        // With the contains check and a false default, a missing key and a stored false both leave
        // the box unchecked. The state is restored before the listener is attached, so setting it
        // here neither shows the toast nor rewrites the preference.
        if (preference.contains("Wod4") && (preference.getBoolean("Wod4", false))) {

            doneCheckBox.setChecked(true);
        } else {
            doneCheckBox.setChecked(false);
        }

        // The single editor captured above is reused for every toggle. apply updates the in-memory
        // preferences at once and writes to disk in the background.
        doneCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Reads the box itself instead of the isChecked argument, and both give
                        // the new state. Only checking shows the confirmation toast; unchecking
                        // just stores false.
                        if (doneCheckBox.isChecked()) {
                            Toast.makeText(Wod4Activity.this, R.string.rutinarealizada,
                                    Toast.LENGTH_SHORT).show();
                            editor.putBoolean("Wod4", true);
                            editor.apply();
                        } else {
                            editor.putBoolean("Wod4", false);
                            editor.apply();
                        }
                    }
                });
        //sensaciones


        saveButton = findViewById(R.id.guardar);
        // The listener reads feelingsEditText, which is assigned a few lines below. This works
        // because a click cannot arrive before onCreate returns.
        saveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The toast is shown before the write, whatever commit then returns.
                Toast toast = Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast.show();

                String Sensaciones = feelingsEditText.getText().toString();
                SharedPreferences feelingsPrefs = Wod4Activity.this.getSharedPreferences("SEN4", Context.MODE_PRIVATE);
                SharedPreferences.Editor feelingsEditor = feelingsPrefs.edit();
                feelingsEditor.putString("SEN4", Sensaciones);
                // commit writes synchronously on the UI thread and replaces any earlier note. An
                // empty field stores an empty string, which is also the fallback used when the
                // note is reloaded.
                feelingsEditor.commit();

                Wod4Activity.this.feelingsLayout = findViewById(R.id.input_layout_sensaciones);
            }
        });

        feelingsEditText = findViewById(R.id.sensaciones);
        // Uses the same file and key the save button writes, so the last saved note reappears. If
        // nothing has been saved yet, the field starts empty.
        SharedPreferences feelingsPrefs = getSharedPreferences("SEN4", Context.MODE_PRIVATE);
        feelingsEditText.setText(feelingsPrefs.getString("SEN4", ""));

        // Preferences that pass the selected exercise to the detail screen
        wodPrefs = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wods = new ArrayList<>();
        recyclerView = findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter8(getApplication(), wods);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after setAdapter, but the items are in the shared list before the first layout
        // pass, which happens after onCreate returns.
        addWods();

    }

    /**
     * Adds four exercises in display order. Each one uses the same letter for its drawable and
     * string resources and ends with a distinct key, "WOD_4_1" through "WOD_4_4". Only the first
     * passes R.string.wod4 in its second slot; the others pass R.string.espacio. The numeric
     * strings rise from "20" to "50" in steps of 10.
     */
    private void addWods() {


        RutinaExercise defaultEx1 = new RutinaExercise(R.string.e,
                R.string.wod4, R.drawable.e, "aAggnpPyR6E",
                R.string.e, R.string.espacio, "", R.string.hint_repeticiones,
                "20", "WOD_4_1");
        wods.add(defaultEx1);


        RutinaExercise defaultEx2 = new RutinaExercise(R.string.f,
                R.string.espacio, R.drawable.f, "_l3ySVKYVJ8",
                R.string.f, R.string.espacio, "", R.string.hint_repeticiones,
                "30", "WOD_4_2");
        wods.add(defaultEx2);


        RutinaExercise defaultEx3 = new RutinaExercise(R.string.b,
                R.string.espacio, R.drawable.b, "C_VtOYc6j5c",
                R.string.b, R.string.espacio, "", R.string.hint_repeticiones,
                "40", "WOD_4_3");
        wods.add(defaultEx3);


        RutinaExercise defaultEx4 = new RutinaExercise(R.string.zzr,
                R.string.espacio, R.drawable.zzr, "jDwoBqPH0jk",
                R.string.zzr, R.string.espacio, "", R.string.hint_repeticiones,
                "50", "WOD_4_4");
        wods.add(defaultEx4);


    }

    @Override
    public void onItemClick(View v, int position) {

        // User pressed a RecyclerView item
        RutinaExercise clicked = wods.get(position);

        // Get the properties of the clicked exercise
        int image = clicked.getImageRes();
        int title = clicked.getTitleRes();
        int series = clicked.getHintRes();
        String seriesadd = clicked.getNoteText();
        int cantidad = clicked.getRepsRes();
        String cantidadadd = clicked.getRepsText();
        String gif = clicked.getVideoId();
        int texto = clicked.getDetailRes();
        String editText = clicked.getPrefKey();

        // Record the selection to SharedPreferences
        prefsEditor = wodPrefs.edit();
        prefsEditor.putInt("imagen", image);
        prefsEditor.putInt("titulo", title);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", seriesadd);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidadadd);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);
        prefsEditor.putString("editText", editText);
        // commit returns only after the write, so the values are stored before the detail activity
        // starts. Every click overwrites the same keys, so only the latest selection is kept.
        prefsEditor.commit();
        // Open DetailActivityRutina for the exercise
        Intent intent = new Intent(this, DetailActivityRutina.class);
        startActivity(intent);

    }


    /**
     * Builds one request with a registered test device, loads it into the banner, and then
     * attaches a listener whose callbacks do nothing.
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



    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Sharing launches a chooser with a plain-text store link and returns true at once.
        if (i == R.id.action_share) {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
         // This branch, the next one and the info dialog do not return. After they run, control
         // falls through to the home check and then to the superclass, whose result is returned.
         if (i == R.id.otrasapps) {
            Intent browse = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browse);

        }

        if (i == R.id.action_versiongold) {
            Intent browse = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(browse);

        }
        if (i == R.id.action_info) {
            // The inflater comes from the application context, and the layout is inflated with no
            // parent before it becomes the dialog's view. The icon, title and message are set from
            // resources.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setView(layout);
            builder2.setIcon(R.drawable.logo);
            builder2.setTitle(R.string.rutina_1);
            builder2.setMessage(R.string.rutina_1_info);
            final AlertDialog alert2 = builder2.create();
            alert2.show();
        }

        // The up arrow, enabled in onCreate, finishes this activity and returns to the one below
        // it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // adView is set by findViewById in onCreate; the null checks here and in the next two
        // methods guard each lifecycle call.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (adView != null) {
            // Releases the banner's resources as the activity is torn down.
            adView.destroy();
        }
    }


}
