/*
 * Shows one workout as a list of seven exercises, lets the user mark it done and keep free-text
 * notes, and runs a banner ad. onCreate wires things in order: the ad loads, the done checkbox is
 * restored from the default preferences under "Wod23" and then starts listening, the notes field
 * is filled from its own preferences file and saved by a button, and the list gets its adapter
 * before loadRoutines fills the backing list. Tapping a row copies that exercise's fields into the
 * "spWords" preferences and opens the detail screen. The menu offers sharing, outside links, an
 * info dialog and up navigation, and the ad view follows the activity's pause, resume and destroy.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.CelebrityRoutineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row-click listener for the adapter, so the positions the adapter reports must
 * line up with the order of routines.
 */
@SuppressLint("NewApi")
public class Wod23Activity extends AppCompatActivity implements CelebrityRoutineAdapter.ItemClickListener {

    CelebrityRoutineAdapter adapter;
    private RecyclerView routineList;
    /**
     * Backing list for the adapter; index order is display order, and onItemClick uses the clicked
     * position as an index into it.
     */
    private List<RutinaExercise> routines;
    /**
     * Opened on "spWords" in onCreate before the click listener is attached, so it is set by the
     * time any row can be tapped.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click.
     */
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;
    private CheckBox doneCheckBox;
    Button saveButton;
    EditText sensationsText;
    private TextInputLayout sensationsLayout;

    private Toolbar toolbar;

    /**
     * Appends seven rows in display order, with counts 50, 400 m, 21, 800 m, 21, 400 m, 50, so the
     * sequence mirrors around the middle 800 m entry. Each row gets its own key, WOD_23_1 to
     * WOD_23_7, even when the exercise repeats, so repeats stay distinguishable by key. It never
     * clears the list, so a second call would duplicate every row.
     */
    private void loadRoutines() {

        RutinaExercise Hip = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e,
                "aAggnpPyR6E", R.string.e, R.string.espacio,
                "", R.string.hint_repeticiones, "50", "WOD_23_1");
        routines.add(Hip);

        RutinaExercise Cardio = new RutinaExercise(R.string.cardio9, R.string.espacio, R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc, R.string.espacio,
                "", R.string.hint_repeticiones, "400 m", "WOD_23_2");
        routines.add(Cardio);

        RutinaExercise Hantle = new RutinaExercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34,
                "qHrYG3mOLRk", R.string.cross_34, R.string.espacio,
                "", R.string.hint_repeticiones, "21", "WOD_23_3");
        routines.add(Hantle);

        RutinaExercise Cardio2 = new RutinaExercise(R.string.cardio9, R.string.espacio, R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc, R.string.espacio,
                "", R.string.hint_repeticiones, "800 m", "WOD_23_4");
        routines.add(Cardio2);

        RutinaExercise Hantle2 = new RutinaExercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34,
                "qHrYG3mOLRk", R.string.cross_34, R.string.espacio,
                "", R.string.hint_repeticiones, "21", "WOD_23_5");
        routines.add(Hantle2);

        RutinaExercise Cardio3 = new RutinaExercise(R.string.cardio9, R.string.espacio, R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc, R.string.espacio,
                "", R.string.hint_repeticiones, "400 m", "WOD_23_6");
        routines.add(Cardio3);

        RutinaExercise Hip2 = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e,
                "aAggnpPyR6E", R.string.e, R.string.espacio,
                "", R.string.hint_repeticiones, "50", "WOD_23_7");
        routines.add(Hip2);

    }

    //----------------------------Publicidad------------------------------------------------
    private void loadAds() {
        // Builds a single request, registering the given device as a test device, and loads it
        // into the banner; adView must already be found, as onCreate does just before calling
        // this.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    //-----------------------------Envío de datos--------------------------------------------
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise exercise = routines.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int text = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        prefsEditor=prefs.edit();
        prefsEditor.putInt("imagen", imagen);
        prefsEditor.putInt("titulo", titulo);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", text);
        prefsEditor.putString("editText", editText);
        // commit writes synchronously, so the values are stored before startActivity runs; apply
        // would only queue the write.
        prefsEditor.commit();
        // No extras are attached; the preference keys written above are the only data passed along
        // here.
        Intent intent = new Intent(Wod23Activity.this, DetailActivityRutina.class);
        startActivity(intent);

    }

    //------------------------------OnCreate-------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before any findViewById call, and loadRoutines
        // runs last, after the adapter holds the list but still inside onCreate, before the first
        // layout pass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAds();

        //-----------Check------------------
        doneCheckBox = (CheckBox) findViewById(R.id.checkBox);
        // The done flag lives in the app's default preferences, separate from the notes file and
        // from "spWords".
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor preferenceEditor = defaultSharedPreferences.edit();

        // Checked only when "Wod23" exists and holds true; a missing key leaves the box unchecked.
        // This runs before the listener is attached, so restoring the state neither rewrites the
        // flag nor shows the toast.
        if (defaultSharedPreferences.contains("Wod23") && defaultSharedPreferences.getBoolean("Wod23", false)) {
            doneCheckBox.setChecked(true);
        } else {
            doneCheckBox.setChecked(false);
        }
        // One editor, captured by the listener, serves every toggle; apply writes asynchronously,
        // and the toast appears only when checking, not when unchecking.
        doneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (doneCheckBox.isChecked()){
                    preferenceEditor.putBoolean("Wod23", true);
                    preferenceEditor.apply();
                    Toast.makeText(Wod23Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else {
                    preferenceEditor.putBoolean("Wod23", false);
                    preferenceEditor.apply();
                }
            }
        });

        //----Guardar datos----------
        saveButton = (Button) findViewById(R.id.guardar);
        sensationsText = (EditText) findViewById(R.id.sensaciones);

        // Notes use a private file "SEN23" with a key of the same name; with nothing saved the
        // field starts empty.
        SharedPreferences recupero = getSharedPreferences("SEN23", Context.MODE_PRIVATE);
        sensationsText.setText(recupero.getString("SEN23", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation shows before the write; commit then stores the text
                // synchronously, overwriting any earlier note, and an empty field saves an empty
                // string.
                Toast toast1 = Toast.makeText(getApplicationContext(),R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast1.show();

                String sensations = sensationsText.getText().toString();
                SharedPreferences.Editor editor = (getSharedPreferences("SEN23", Context.MODE_PRIVATE)).edit();
                editor.putString("SEN23", sensations);
                editor.commit();

                sensationsLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);

            }
        });

        //--------------RecyclerView-------------------------------
        prefs = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<RutinaExercise>();
        this.routineList = findViewById(R.id.recicladort);
        // The adapter receives the same list object that loadRoutines fills at the end of this
        // method.
        this.adapter = new CelebrityRoutineAdapter(getApplication(),routines);
        this.routineList.setHasFixedSize(true);
        this.adapter.setClickListener(Wod23Activity.this);
        this.routineList.setItemAnimator(new DefaultItemAnimator());
        // A grid with one column lays the rows out as a single vertical list.
        this.routineList.setLayoutManager(new GridLayoutManager(this, 1));
        this.routineList.setAdapter(adapter);

        //---------Toolbar---------------------------------------------------------
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadRoutines();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


     //------------------------Item del Action Bar (tres puntitos)-----------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share and home branches return true; the other-apps, gold-version and info
        // branches open their target and then fall through to the home check and the superclass
        // call.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=APP_ID");
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        if (id == R.id.otrasapps) {
            Intent otrasApps = new Intent(Intent.ACTION_VIEW);
            otrasApps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(otrasApps);
        }

        if (id == R.id.action_versiongold) {
            Intent versiongold = new Intent(Intent.ACTION_VIEW);
            versiongold.setData(Uri.parse("https://play.google.com/store/apps/details?id=PRO_APP_ID"));
            startActivity(versiongold);
        }

        if (id == R.id.action_info) {


            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout params on that layout's root view are not
            // applied.
            View dialoglayout = inflater.inflate(R.layout.inflater_item, null);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialoglayout);

            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_1);
            builder.setMessage(R.string.rutina_1_info);

            builder.create().show();

        }

        // Up navigation just finishes this activity, returning to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner while the activity is in the background; the null check covers a
        // layout without the banner id.
        super.onPause();
        if (adView!=null){
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Restarts the banner paused in onPause.
        super.onResume();
        // Resume the AdView.
        if (adView!=null){
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources along with the activity.
        super.onDestroy();
        // Destroy the AdView.
        if (adView!=null){
            adView.destroy();
        }
    }
}
