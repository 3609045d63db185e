/*
 * Shows a second workout with the same structure as the other list screens: two exercises in one
 * column, a done checkbox, a notes box and a banner ad. onCreate loads the ad, restores the
 * checkbox from the default preferences under "Wod9", restores the notes from the "SEN9" file,
 * attaches a CelebrityRoutineDetailAdapter to wodList, then adds the items. Tapping an item writes
 * its fields into "spWords" and starts DetailActivityRutina, which receives nothing through the
 * Intent itself. The menu handles sharing, store links, an info dialog and up navigation, and the
 * banner follows the activity's lifecycle.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.CelebrityRoutineDetailAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Wod9Activity extends AppCompatActivity implements CelebrityRoutineDetailAdapter.ItemClickListener {


    private TextInputLayout inputLayoutSensaciones;
    private RecyclerView recyclerView;
    /**
     * Display-ordered exercises; onItemClick indexes this list with the adapter's position, so the
     * two must stay in the same order.
     */
    private List<RutinaExercise> wodList;
    private Toolbar toolbar;
    /**
     * The shared "spWords" file holds only the last tapped exercise, since every tap writes the
     * same keys.
     */
    private SharedPreferences wordsPreferences;
    private SharedPreferences.Editor preferencesEditor;
    CelebrityRoutineDetailAdapter adapter;
    Button saveButton;
    EditText sensacionesEditText;

    private CheckBox checkBox;

    /**
     * Null-checked in each lifecycle method because findViewById yields null if the banner id is
     * absent from the layout.
     */
    private com.google.android.gms.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, or every findViewById in onCreate returns null.
        setContentView(R.layout.activity_wod);

        //ADS

        adView = findViewById(R.id.av_bottom_banner);
        // Needs adView already assigned, because setUpAds loads the ad into it.
        setUpAds();

        // Checkbox

        checkBox = findViewById(R.id.checkBox);
        // The app-wide default preferences hold one done flag per workout; the final editor is
        // captured by the listener.
        final SharedPreferences checkOption = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = checkOption.edit();

        // Without a stored key getBoolean returns false, so the box starts checked only when true
        // was saved earlier.
        if (checkOption.contains("Wod9") && checkOption.getBoolean("Wod9", false)) {
            checkBox.setChecked(true );
        } else {
            checkBox.setChecked(false);
        }

        // Set after restoring the state so that restoring triggers neither the toast nor a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    Toast.makeText(Wod9Activity.this, R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // apply saves the flag asynchronously; unchecking saves false without a toast.
                    editor.putBoolean("Wod9", true).apply();
                }else{
                    editor.putBoolean("Wod9",false).apply();
                }
            }
        });

// SENSACIONES
        saveButton = findViewById(R.id.guardar);
        sensacionesEditText = findViewById(R.id.sensaciones);

        // The notes are kept in a separate private file, with the key equal to the file name; the
        // default is an empty box.
        SharedPreferences settings = getSharedPreferences("SEN9", Context.MODE_PRIVATE);
        sensacionesEditText.setText(settings.getString("SEN9", ""));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                String edittext = sensacionesEditText.getText().toString();

                SharedPreferences mPrefs = getSharedPreferences("SEN9", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putString("SEN9", edittext);
                // commit blocks the UI thread until the write finishes; the toast above is shown
                // first regardless.
                editor.commit();
                inputLayoutSensaciones = findViewById(R.id.input_layout_sensaciones);

            }
        });

        wordsPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wodList = new ArrayList<>();
        recyclerView = findViewById(R.id.recicladort);
        // The adapter is handed the application context and the same list object the click handler
        // reads.
        adapter = new CelebrityRoutineDetailAdapter(getApplication(), wodList);
        recyclerView.setHasFixedSize(true);

        // Setting ItemClickListener
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span means one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Up presses come back as android.R.id.home in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after the adapter is set; the two items become positions 0 and 1 for onItemClick.
        addWodItems();

    }

    private void addWodItems() {
        // The last argument is a key distinct per exercise here, passed on to the detail screen as
        // "editText"; the second exercise's text is "30" where the first's is "800 m".
        RutinaExercise tmp = new RutinaExercise(R.string.cardio9, R.string.wod9, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, R.string.espacio, "", R.string.hint_repeticiones, "800 m", "WOD_9_1");
        wodList.add(tmp);

        RutinaExercise tmp2 = new RutinaExercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, R.string.espacio, "", R.string.hint_repeticiones, "30","WOD_9_2");
        wodList.add(tmp2);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_share; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    private void setUpAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The listed device gets test ads; all other devices get normal requests.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener overrides only empty callbacks, so it changes nothing.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded()
            {
            }


            @Override
            public void onAdClosed()
            {
            }

        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Throws if position falls outside the two items.
        RutinaExercise tmp = wodList.get(position);
        int image = tmp.getImageRes();
        int titulo = tmp.getTitleRes();
        int series = tmp.getHintRes();
        String series_a = tmp.getNoteText();
        int cantidad = tmp.getRepsRes();
        String cantidad_a = tmp.getRepsText();
        String gif = tmp.getVideoId();
        int texto = tmp.getDetailRes();
        String editText = tmp.getPrefKey();

        // The detail screen reads the selected exercise from these preferences
        preferencesEditor = wordsPreferences.edit();
        preferencesEditor.putInt("imagen", image);
        preferencesEditor.putInt("titulo", titulo);
        preferencesEditor.putInt("series", series);
        preferencesEditor.putString("series_a", series_a);
        preferencesEditor.putInt("cantidad", cantidad);
        preferencesEditor.putString("cantidad_a", cantidad_a);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);
        preferencesEditor.putString("editText", editText);
        // Synchronous commit guarantees the values are stored before the detail screen starts and
        // reads them.
        preferencesEditor.commit();

        Intent i = new Intent(Wod9Activity.this, DetailActivityRutina.class);
        startActivity(i);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and up navigation return true directly; the store links and the info dialog return
        // the superclass result after starting their action.
        switch(item.getItemId()){
            case R.id.action_share:
            {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares the app's own store page address as plain text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;
            }
            case R.id.otrasapps:
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                startActivity(i);
                return super.onOptionsItemSelected(item);
            }
            case R.id.action_versiongold:
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
                startActivity(i);
                return super.onOptionsItemSelected(item);
            }
            case R.id.action_info:
            {
                // Uses the application context and a null parent, so root layout params in
                // inflater_item are ignored.
                View view = ((LayoutInflater) this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.inflater_item, null);
                AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
                dialogo.setView(view);
                dialogo.setIcon(R.drawable.logo);
                dialogo.setTitle(R.string.rutina_1);
                dialogo.setMessage(R.string.rutina_1_info);
                dialogo.create().show();
                return super.onOptionsItemSelected(item);
            }
            default:
                // Up navigation closes this screen and returns to the previous one.
                if(item.getItemId() == android.R.id.home) {
                    Log.i("ActionBar", "Atrás!");
                    this.finish();
                    return true;
                } else {
                    return super.onOptionsItemSelected(item);

                }
        }

    }

    /**
     * Keeps the banner paused while the activity is not in the foreground.
     */
    public void onPause(){
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Destroys the banner when the activity ends so it holds no resources afterwards.
     */
    @Override public void onDestroy(){
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }


}
