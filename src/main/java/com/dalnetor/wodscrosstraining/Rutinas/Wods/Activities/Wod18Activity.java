/*
 * Shows one workout as a one-column list of two exercises, with a done checkbox, a notes box, a
 * bottom banner ad and a share and info menu. onCreate wires it all: it restores the checkbox from
 * the default preferences under "Wod18" and the notes from the "SEN18" file, then builds the list
 * and fills it. Tapping an exercise copies its fields into the "spWords" preferences and starts
 * DetailActivityRutina, so the exercise reaches that screen through the file, not through intent
 * extras. The banner ad follows the activity's pause, resume and destroy calls.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamousRoutineDetailAdapterThird;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod18Activity extends AppCompatActivity implements FamousRoutineDetailAdapterThird.RoutineClickListenerThird {
    /**
     * The "spWords" preferences file, opened in onCreate; onItemClick writes the tapped exercise
     * into it, so it must be set before any tap arrives.
     */
    private SharedPreferences prefs;
    /**
     * A new editor is made on every tap, so nothing carries over between clicks.
     */
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    FamousRoutineDetailAdapterThird adapter;
    /**
     * Backs the adapter; onItemClick indexes it by the tapped position, so its order is the
     * display order.
     */
    private List<RutinaExercise> workouts;
    private TextInputLayout feelingsLayout;
    private CheckBox checkBox;
    Button saveButton;
    EditText feelingsEditText;


    /**
     * Adds this workout's two exercises in display order; it must run after workouts is created in
     * onCreate, or the add calls throw a NullPointerException.
     */
    private void addWorkoutItems() {

        RutinaExercise m1 = new RutinaExercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, R.string.espacio, "", R.string.hint_peso, "Body Weigth", "WOD_18_1");
        workouts.add(m1);
        RutinaExercise m2 = new RutinaExercise(R.string.e, R.string.espacio, R.drawable.e, "aAggnpPyR6E", R.string.e, R.string.espacio, "", R.string.hint_repeticiones, "Max", "WOD_18_2");
        workouts.add(m2);

    }

    /**
     * Requests a banner ad and registers one test device, so that device gets test ads; both
     * listener callbacks are empty and change nothing.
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
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException; positions match
        // as long as the adapter shows this same list.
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

        // Each tap overwrites all nine keys, so the file holds only the last tapped exercise.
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
        // commit writes synchronously, so the values are stored before the next screen starts;
        // apply could return before the write finished.
        prefsEditor.commit();

        // The intent carries no extras; the exercise travels only through the "spWords" file
        // written above.
        Intent intent = new Intent(this, DetailActivityRutina.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wod);

        adView = findViewById(R.id.av_bottom_banner);
        // adView must be found first, because loadAd calls it directly.
        loadAd();

        //RUTINA REALIZADA
        checkBox = findViewById(R.id.checkBox);
        // The done flag lives in the default shared preferences under "Wod18", apart from the
        // notes file and the exercise file.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Wod18Activity.this);
        final SharedPreferences.Editor editor = preferences.edit();

        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it. The state is restored before the listener is attached, so this setChecked shows no
        // toast and writes nothing.
        if (preferences.contains("Wod18")) {
            if (preferences.getBoolean("Wod18", false) == true) {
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
                // checkBox.isChecked() equals the isChecked argument here; checking shows a toast
                // and stores true, while unchecking stores false without a toast.
                if (checkBox.isChecked() == true) {
                    Toast.makeText(Wod18Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Wod18", true);
                } else {
                    editor.putBoolean("Wod18", false);
                }
                // apply writes in the background, unlike the commit calls elsewhere in this class.
                editor.apply();
            }
        });
        //GUARDAR SENSACIONES
        saveButton = findViewById(R.id.guardar);
        feelingsEditText = findViewById(R.id.sensaciones);

        // The notes live in their own private file "SEN18", under a key of the same name; with
        // nothing saved, the box starts empty.
        SharedPreferences sentimientos = getSharedPreferences("SEN18", Context.MODE_PRIVATE);
        feelingsEditText.setText(sentimientos.getString("SEN18", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before the text is read and saved.
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // The box text is saved as it stands, so an empty box overwrites earlier notes
                // with an empty string.
                String sen18Preference = feelingsEditText.getText().toString();

                SharedPreferences prefs = getSharedPreferences("SEN18", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("SEN18", sen18Preference);
                editor.commit();
                feelingsLayout = findViewById(R.id.input_layout_sensaciones);
            }
        });


        // Assigned after the listeners; taps arrive only after onCreate returns, so onItemClick
        // always finds it set.
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        workouts = new ArrayList<>();
        recyclerView = findViewById(R.id.recicladort);
        // The adapter gets the same list object that addWorkoutItems fills at the end of this
        // method.
        adapter = new FamousRoutineDetailAdapterThird(getApplication(), workouts);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with one column, so the exercises stack vertically like a plain list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addWorkoutItems();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible; its items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a layout without the banner view, where findViewById gave null.
        if (adView != null) {
            adView.destroy();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked in turn. Share and home return true at once, while the other-apps,
        // gold-version and info branches fall through to the later checks and end in the
        // superclass call.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Sends the app's store link as plain text through the system chooser.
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

            // With a null root, the inflated view gets no parent layout params before the dialog
            // hosts it.
            View view = inflater.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder myinfo = new AlertDialog.Builder(this);

            myinfo.setView(view);

            myinfo.setIcon(R.drawable.logo);
            myinfo.setTitle(R.string.rutina_1);
            myinfo.setMessage(R.string.rutina_1_info);


            AlertDialog dialog = myinfo.create();
            dialog.show();

        }
        // finish closes this screen, and the previous one on the back stack shows again.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner pauses with the activity; onResume restarts it and onDestroy releases it.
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
