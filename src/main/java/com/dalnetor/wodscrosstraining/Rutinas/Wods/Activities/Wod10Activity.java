/*
 * Shows one workout screen: a single-column list of its exercises, a done checkbox, a free-text
 * notes field and a bottom banner ad. onCreate sets things up in order: the ad, the checkbox
 * restored from the default preferences under "Wod10", the notes from the "SEN10" file, the list
 * adapter and the toolbar. It calls loadRoutines last to fill the list. Tapping an item makes
 * onItemClick copy that exercise's fields into the "spWords" preferences and open
 * DetailActivityRutina, while the lifecycle overrides pause, resume and destroy the banner along
 * with the activity.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapterD;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener in onCreate, so every list tap arrives at
 * onItemClick.
 */
@SuppressLint("NewApi")
public class Wod10Activity extends AppCompatActivity implements RoutineDetailAdapterD.ItemClickListenerD {

    private RecyclerView recyclerView;
    RoutineDetailAdapterD adapter;
    Button saveButton;
    /**
     * Preference file "spWords", opened once in onCreate; each tap writes the same fixed keys, so
     * it keeps only the values of the latest selection made here.
     */
    private SharedPreferences wordsPreferences;
    private SharedPreferences.Editor wordsPreferencesEditor;
    /**
     * Backing list handed to the adapter and indexed by position in onItemClick.
     */
    private List<RutinaExercise> routines;
    private AdView adView;
    private Toolbar toolbar;
    EditText sensacionesInput;
    private CheckBox wodCheckBox;
    private TextInputLayout sensacionesLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        adView = findViewById(R.id.av_bottom_banner);
        setupAds();

        wodCheckBox = findViewById(R.id.checkBox);
        // The completion flag lives in the default preferences under the key "Wod10"; the other
        // workout screen uses its own key the same way.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor sped = sp.edit();

        // A missing key reads as unchecked. The state is restored before the listener below is
        // attached, so restoring it shows no toast and writes nothing.
        if (sp.contains("Wod10") && sp.getBoolean("Wod10", false)) {
            wodCheckBox.setChecked(true);
        } else {
            wodCheckBox.setChecked(false);
        }

        wodCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked() gives the same value as b here. Checking shows the done toast and
                // stores true, while unchecking stores false without a toast.
                if (wodCheckBox.isChecked()) {
                    Toast.makeText(Wod10Activity.this,
                            R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    sped.putBoolean("Wod10", true);
                } else {
                    sped.putBoolean("Wod10", false);
                }
                // apply() writes in the background, unlike the synchronous commit() used for the
                // notes.
                sped.apply();
            }
        });

        saveButton = (Button) findViewById(R.id.guardar);
        sensacionesInput = (EditText) findViewById(R.id.sensaciones);

        // The notes use a private file and a key both named "SEN10"; before the first save the
        // field is filled with an empty string.
        SharedPreferences editSp = getSharedPreferences("SEN10",
                MODE_PRIVATE);
        String rawText = editSp.getString("SEN10", "");
        sensacionesInput.setText(rawText);

        // The toast is shown before the write happens. commit() then writes synchronously on the
        // UI thread and its boolean result is ignored.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast1 = Toast.makeText(getApplicationContext(),
                        R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast1.show();

                String rawText = sensacionesInput.getText().toString();
                SharedPreferences editSp = getSharedPreferences("SEN10",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = editSp.edit();
                editor.putString("SEN10", rawText);
                editor.commit();
                sensacionesLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);
            }
        });

        wordsPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<>();

        recyclerView = findViewById(R.id.recicladort);
        // The adapter receives routines while the list is still empty; loadRoutines adds the
        // entries at the end of onCreate.
        adapter = new RoutineDetailAdapterD(this.getApplication(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This relies on setSupportActionBar having just installed the toolbar; the up arrow it
        // enables comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadRoutines();
    }

    /**
     * Builds the fixed exercise list for this workout: two entries, both with the "21-15-9" scheme
     * and each with its own id string ("WOD_10_1", "WOD_10_2"). The order of add calls is the
     * order onItemClick indexes, so position 1 is the second entry.
     */
    private void loadRoutines() {
        RutinaExercise rutinaExercise = new RutinaExercise(R.string.cross_34, R.string.wod7, R.drawable.cross_34, "qHrYG3mOLRk",
                R.string.cross_34, R.string.espacio, "", R.string.hint_repeticiones, "21-15-9", "WOD_10_1");
        routines.add(rutinaExercise);

        RutinaExercise rutinaExercise2 = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e, "aAggnpPyR6E",
                R.string.e, R.string.espacio, "", R.string.hint_repeticiones, "21-15-9", "WOD_10_2");
        routines.add(rutinaExercise2);

    }

    /**
     * Loads the banner with a request that registers one test device id. The listener's callbacks
     * are empty, so load and close events change nothing.
     */
    private void setupAds() {
        // Request for an ad
        final AdRequest.Builder mAdRequest = new AdRequest.Builder();
        mAdRequest.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final AdRequest request = mAdRequest.build();
        adView.loadAd(request);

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
     * Position indexes routines, so on this screen 0 picks the first exercise and 1 the second.
     * Nine fields of the chosen RutinaExercise are written to "spWords" under fixed keys,
     * replacing the values from the previous tap.
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise singleRoutine = routines.get(position);

        int imagen = singleRoutine.getImageRes();
        int titulo = singleRoutine.getTitleRes();
        int series = singleRoutine.getHintRes();
        String series_a = singleRoutine.getNoteText();
        int cantidad = singleRoutine.getRepsRes();
        String cantidad_a = singleRoutine.getRepsText();
        String gif = singleRoutine.getVideoId();
        int texto = singleRoutine.getDetailRes();
        String editText = singleRoutine.getPrefKey();

        wordsPreferencesEditor = wordsPreferences.edit();
        wordsPreferencesEditor.putInt("imagen", imagen);
        wordsPreferencesEditor.putInt("titulo", titulo);
        wordsPreferencesEditor.putInt("series", series);
        wordsPreferencesEditor.putString("series_a", series_a);
        wordsPreferencesEditor.putInt("cantidad", cantidad);
        wordsPreferencesEditor.putString("cantidad_a", cantidad_a);
        wordsPreferencesEditor.putString("gif", gif);
        wordsPreferencesEditor.putInt("texto", texto);
        wordsPreferencesEditor.putString("editText", editText);

        // commit() finishes the write before startActivity runs. The Intent carries no extras, so
        // the stored values are the only record of the selection that this code passes on.
        wordsPreferencesEditor.commit();

        Intent i = new Intent(this, DetailActivityRutina.class);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Only the share and home branches return directly. The other-apps, pro-version and info
     * branches fall through the later checks and end by returning
     * super.onOptionsItemSelected(item).
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_share) {
            // Sends a plain-text store link through a system chooser titled "Share with".
            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.workoutapp");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.otrasapps) {
            Intent otrasaplicacionesIntent = new Intent(Intent.ACTION_VIEW);
            otrasaplicacionesIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(otrasaplicacionesIntent);
        }

        if (id == R.id.action_versiongold) {
            Intent versiongoldIntent = new Intent(Intent.ACTION_VIEW);
            versiongoldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.workoutapp.pro"));
            startActivity(versiongoldIntent);
        }

        if (id == R.id.action_info) {

            // The info dialog combines an inflated custom view with a title and a message taken
            // from resources, and it sets no buttons.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final View dialogView = inflater.inflate(R.layout.inflater_item, null);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setView(dialogView);
            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_1);
            builder.setMessage(R.string.rutina_1_info);

            builder.create().show();
        }

        // Home is the up arrow enabled in onCreate; finish() closes this screen and returns to the
        // one below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The banner follows the activity lifecycle: it is destroyed here and paused and resumed in
     * the two overrides below.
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
}
