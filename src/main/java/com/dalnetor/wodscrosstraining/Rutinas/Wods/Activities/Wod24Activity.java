/*
 * Shows one workout as a three-exercise list, with a done checkbox, a saved notes field and a
 * banner ad. onCreate loads the ad, restores the checkbox from the "Wod24" entry in the default
 * preferences before listening for changes, fills the notes from the "SEN24" file, and then
 * attaches the adapter to a list that loadRoutines fills last. A row tap writes the exercise's
 * fields into "spWords" and opens the detail screen. The menu handles sharing, outside links, an
 * info dialog and up navigation, while the lifecycle methods pause, resume and destroy the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter10;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter as the row-click listener, so reported positions must match
 * the order of routines.
 */
@SuppressLint("NewApi")
public class Wod24Activity extends AppCompatActivity implements RoutineDetailAdapter10.RoutineDetailClickListener{

    RoutineDetailAdapter10 adapter;
    private RecyclerView routineList;
    /**
     * Adapter data; row order equals list order, and onItemClick indexes it with the clicked
     * position.
     */
    private List<RutinaExercise> routines;
    /**
     * Set to "spWords" in onCreate, before any row can be clicked.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;
    private CheckBox doneCheckBox;
    Button saveButton;
    EditText sensationsText;
    private TextInputLayout sensationsLayout;

    private Toolbar toolbar;

    /**
     * Adds three rows in display order with counts 30, 20 and 30, each with its own key WOD_24_1
     * to WOD_24_3. Only the first row passes R.string.wod19 as its second argument where the
     * others pass R.string.espacio. The list is not cleared first, so calling this twice would
     * duplicate the rows.
     */
    private void loadRoutines() {

        RutinaExercise Hip = new RutinaExercise(R.string.bb, R.string.wod19, R.drawable.bb,
                "RyBvb4nEXyg", R.string.bbDesc, R.string.espacio,
                "", R.string.hint_repeticiones, "30", "WOD_24_1");
        routines.add(Hip);

        RutinaExercise Hip2 = new RutinaExercise(R.string.f, R.string.espacio, R.drawable.f,
                "_l3ySVKYVJ8", R.string.f, R.string.espacio,
                "", R.string.hint_repeticiones, "20", "WOD_24_2");
        routines.add(Hip2);

        RutinaExercise Cardio = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e,
                "aAggnpPyR6E", R.string.e, R.string.espacio,
                "", R.string.hint_repeticiones, "30", "WOD_24_3");
        routines.add(Cardio);

    }

    //----------------------------Publicidad------------------------------------------------
    private void loadAds() {
        // Makes one request that registers the given device as a test device, and loads it into
        // the banner, which onCreate finds just before this call.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener's callbacks do nothing, so ad events have no effect here.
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
        // Synchronous commit, so the values are stored before the detail screen is started.
        prefsEditor.commit();
        Intent intent = new Intent(Wod24Activity.this, DetailActivityRutina.class);
        startActivity(intent);

    }

    //------------------------------OnCreate-------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any view lookup; loadRoutines is deliberately left for
        // the end, after the adapter is attached but within onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAds();

        //-----------Check------------------
        doneCheckBox = (CheckBox) findViewById(R.id.checkBox);
        // The done flag uses the default preferences, apart from the notes file and "spWords".
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor preferenceEditor = defaultSharedPreferences.edit();

        // Checked only if "Wod24" is present and true, otherwise unchecked. Restoring happens
        // before the listener exists, so it neither saves the flag again nor shows a toast.
        if (defaultSharedPreferences.contains("Wod24") && defaultSharedPreferences.getBoolean("Wod24", false)) {
            doneCheckBox.setChecked(true);
        } else {
            doneCheckBox.setChecked(false);
        }
        // The captured editor is reused on each toggle and applied asynchronously; only checking
        // the box shows the toast.
        doneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (doneCheckBox.isChecked()){
                    preferenceEditor.putBoolean("Wod24", true);
                    preferenceEditor.apply();
                    Toast.makeText(Wod24Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                } else {
                    preferenceEditor.putBoolean("Wod24", false);
                    preferenceEditor.apply();
                }
            }
        });

        //----Guardar datos----------
        saveButton = (Button) findViewById(R.id.guardar);
        sensationsText = (EditText) findViewById(R.id.sensaciones);

        // Notes live in the private file "SEN24" under a key of the same name, defaulting to an
        // empty field.
        SharedPreferences recupero = getSharedPreferences("SEN24", Context.MODE_PRIVATE);
        sensationsText.setText(recupero.getString("SEN24", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast shows first; commit then saves the current text synchronously,
                // replacing any earlier note, and an empty field is stored as an empty string.
                Toast toast1 = Toast.makeText(getApplicationContext(),R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast1.show();

                String sensations = sensationsText.getText().toString();
                SharedPreferences.Editor editor = (getSharedPreferences("SEN24", Context.MODE_PRIVATE)).edit();
                editor.putString("SEN24", sensations);
                editor.commit();

                sensationsLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);

            }
        });

        //--------------RecyclerView-------------------------------
        prefs = this.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<RutinaExercise>();
        this.routineList = findViewById(R.id.recicladort);
        // Given the same list that loadRoutines fills at the end of onCreate.
        this.adapter = new RoutineDetailAdapter10(getApplication(),routines);
        this.routineList.setHasFixedSize(true);
        this.adapter.setOnItemClickListener(Wod24Activity.this);
        this.routineList.setItemAnimator(new DefaultItemAnimator());
        // A one-column grid, so rows stack vertically.
        this.routineList.setLayoutManager(new GridLayoutManager(this, 1));
        this.routineList.setAdapter(adapter);

        //---------Toolbar---------------------------------------------------------
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow handled as android.R.id.home below.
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

        // Share and home return true; the other-apps, gold-version and info branches don't return,
        // so they continue to the home check and then to the superclass.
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
            // Inflating without a parent drops any layout params on the layout's root view.
            View dialoglayout = inflater.inflate(R.layout.inflater_item, null);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialoglayout);

            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_1);
            builder.setMessage(R.string.rutina_1_info);

            builder.create().show();

        }

        // Finishes this activity, going back to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner while the activity is not in the foreground, if the layout provided
        // one.
        super.onPause();
        if (adView!=null){
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the banner paused in onPause.
        super.onResume();
        // Resume the AdView.
        if (adView!=null){
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        // Destroys the banner along with the activity.
        super.onDestroy();
        // Destroy the AdView.
        if (adView!=null){
            adView.destroy();
        }
    }
}
