/*
 * Shows a workout screen with a single-column exercise list, a done checkbox, a notes field and a
 * bottom banner ad. onCreate restores the checkbox from the default preferences key "Wod11" and
 * the notes from the "SEN11" file, then attaches the list adapter and the toolbar before
 * loadRoutines adds the only exercise. A tap on the list makes onItemClick store that exercise's
 * fields in the "spWords" preferences and open DetailActivityRutina. The menu handler covers
 * sharing, store pages, an info dialog and back navigation, and the lifecycle overrides keep the
 * banner in step with the activity.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapterF;

import java.util.ArrayList;
import java.util.List;

/**
 * Set as the adapter's click listener in onCreate, so every list tap ends up in onItemClick.
 */
@SuppressLint("NewApi")
public class Wod11Activity extends AppCompatActivity implements RoutineDetailAdapterF.ItemClickListenerF {

    private RecyclerView recyclerView;
    RoutineDetailAdapterF adapter;
    Button saveButton;
    /**
     * "spWords" preferences, opened once in onCreate and rewritten under the same fixed keys on
     * each tap.
     */
    private SharedPreferences wordsPreferences;
    private SharedPreferences.Editor wordsPreferencesEditor;
    /**
     * Backing list shared with the adapter and read by position in onItemClick.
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
        // The done flag uses the default preferences under "Wod11", separate from the "Wod10" key
        // of the other screen.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor sped = sp.edit();

        // An absent key leaves the box unchecked. The state is set before the listener is
        // attached, so this restore does not show the toast or trigger a write.
        if (sp.contains("Wod11") && sp.getBoolean("Wod11", false)) {
            wodCheckBox.setChecked(true);
        } else {
            wodCheckBox.setChecked(false);
        }

        wodCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked() matches b. True is stored with a done toast, and false is stored
                // silently.
                if (wodCheckBox.isChecked()) {
                    Toast.makeText(Wod11Activity.this,
                            R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    sped.putBoolean("Wod11", true);
                } else {
                    sped.putBoolean("Wod11", false);
                }
                // apply() saves asynchronously, whereas the notes button below saves with a
                // blocking commit().
                sped.apply();
            }
        });

        saveButton = (Button) findViewById(R.id.guardar);
        sensacionesInput = (EditText) findViewById(R.id.sensaciones);

        // Notes are kept in their own private file and key, both "SEN11"; the field starts empty
        // when nothing was saved before.
        SharedPreferences editSp = getSharedPreferences("SEN11",
                MODE_PRIVATE);
        String rawText = editSp.getString("SEN11", "");
        sensacionesInput.setText(rawText);

        // The saved toast appears first. The current field text then replaces the stored notes
        // through commit(), whose result is not checked.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast1 = Toast.makeText(getApplicationContext(),
                        R.string.Datosguardados, Toast.LENGTH_SHORT);
                toast1.show();

                String rawText = sensacionesInput.getText().toString();
                SharedPreferences editSp = getSharedPreferences("SEN11",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = editSp.edit();
                editor.putString("SEN11", rawText);
                editor.commit();
                sensacionesLayout = (TextInputLayout) findViewById(R.id.input_layout_sensaciones);
            }
        });

        wordsPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<>();

        recyclerView = findViewById(R.id.recicladort);
        // The adapter is built around routines while it is still empty; loadRoutines adds the
        // entry at the end of onCreate.
        adapter = new RoutineDetailAdapterF(this.getApplication(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This depends on setSupportActionBar having installed the toolbar just before; the up
        // arrow returns as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadRoutines();
    }

    /**
     * Adds the single exercise of this workout, with the text "30" and the id string "WOD_11_1".
     * Because the list has one entry, position 0 is the only index onItemClick can receive.
     */
    private void loadRoutines() {
        RutinaExercise rutinaExercise = new RutinaExercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis",
                R.string.cross_4, R.string.espacio, "", R.string.hint_repeticiones, "30", "WOD_11_1");
        routines.add(rutinaExercise);
    }

    /**
     * Requests a banner ad with one registered test device id. The listener overrides do nothing,
     * so ad events have no effect on the screen.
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
     * Reads routines.get(position); with one entry, a tap always resolves to position 0 here. Nine
     * of its fields go into "spWords" under fixed keys, overwriting whatever an earlier tap
     * stored.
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

        // The synchronous commit() completes before the activity starts. The Intent has no extras,
        // so these stored values are the only trace of the chosen exercise that this code passes
        // on.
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
     * Share and home return right away. The other-apps, pro-version and info branches continue
     * through the remaining checks and finish with the result of
     * super.onOptionsItemSelected(item).
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_share) {
            // Shares a plain-text store link via a chooser titled "Share with".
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

            // Builds a dialog without buttons from a custom inflated view plus a title and message
            // resource.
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

        // Handles the toolbar up arrow by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Destroys the banner here; the pause and resume overrides below do the same forwarding for
     * those lifecycle steps.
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
