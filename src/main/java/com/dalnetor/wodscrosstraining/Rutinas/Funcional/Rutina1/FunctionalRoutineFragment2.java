/*
 * Shows a single-column list of five exercises with a bottom banner ad and a completion checkbox.
 * onCreateView inflates the layout, starts the ad load, attaches the adapter with this fragment as
 * its click listener, fills the list through addRoutines, and restores the checkbox from the
 * default preferences under "FuncR1Frag2". A tap reaches onItemClick, which copies the chosen
 * exercise's fields into the "spWords" preferences and then opens DetailActivityRutina, so that
 * store carries the selection between the screens. The pause, resume and destroy callbacks pass on
 * to the ad view.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina1;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class FunctionalRoutineFragment2 extends Fragment implements RoutineDetailAdapter2.OnItemClickListener2 {

    /**
     * Adapter Reference
     */
    RoutineDetailAdapter2 adapter;

    private RecyclerView recyclerView;
    /**
     * Data
     */
    private List<RutinaExercise> routines;
    /**
     * The private "spWords" store that holds the tapped exercise for the detail screen. It is
     * assigned in onCreateView, and onItemClick uses it with no null check.
     */
    private SharedPreferences prefs;
    /**
     * Replaced on every tap. The checkbox listener uses its own local editor on the default
     * preferences, not this field.
     */
    private SharedPreferences.Editor editor;
    private CheckBox checkBox;
    private AdView adView;

    /**
     * Appends five entries in display order, so list position 0 pairs with key "func_r1_f2_1" and
     * position 4 with "func_r1_f2_5": keys count from one, positions from zero. The list is never
     * cleared, so a second call would show every exercise twice.
     */
    private void addRoutines() {

        RutinaExercise s = new RutinaExercise(
                R.string.tg,
                R.string.TRX,
                R.drawable.tg,
                "v_02U_cWEos",
                R.string.tgDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12", "func_r1_f2_1");

        routines.add(s);

        RutinaExercise b = new RutinaExercise(
                R.string.brb,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "pYZlAaSbbOM",
                R.string.brbDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12", "func_r1_f2_2");

        routines.add(b);

        RutinaExercise p = new RutinaExercise(
                R.string.bf,
                R.string.BOX,
                R.drawable.bf,
                "QAF830S96gs",
                R.string.bfDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12", "func_r1_f2_3");

        routines.add(p);

        RutinaExercise c = new RutinaExercise(
                R.string.kb,
                R.string.KETTLEBELL,
                R.drawable.kb,
                "RU88iqRVunk",
                R.string.kbDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12", "func_r1_f2_4");

        routines.add(c);

        RutinaExercise d = new RutinaExercise(
                R.string.cardio13,
                R.string.cardio,
                R.drawable.cardio13,
                "iSSAk4XCsRA",
                R.string.cardio13Desc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "40", "func_r1_f2_5");


        routines.add(d);

    }

    /**
     * Relies on adView already being assigned in onCreateView, so it must not be called before the view
     * lookup.
     */
    private void loadAd() {

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);

        // Both callbacks are empty, so a finished load or a closed ad changes nothing in this
        // fragment.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {           }

        });


    }


    @Override
    public void onItemClick(View view, int position) {
        // Reads the row by adapter position. Valid positions are 0 to 4, and any other value
        // throws from the list. For example, tapping the last row (position 4) stores reps text
        // "40" and key "func_r1_f2_5".
        RutinaExercise currentGrid = routines.get(position);

        int image = currentGrid.getImageRes();
        int titulo = currentGrid.getTitleRes();
        int series = currentGrid.getHintRes();

        String series_a = currentGrid.getNoteText();

        int cantidad = currentGrid.getRepsRes();

        String cantidad_a = currentGrid.getRepsText();

        String gif = currentGrid.getVideoId();

        int texto = currentGrid.getDetailRes();

        String editText = currentGrid.getPrefKey();

        // All nine values go under fixed keys in the same store. Each tap overwrites the values
        // left by the last one, so only the latest selection is kept.
        editor = prefs.edit();
        editor.putInt("imagen", image);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);

        // commit writes synchronously, so the values are stored before the detail activity is
        // started on the next lines.
        editor.commit();

        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dalnetor.wodscrosstraining.R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Must be assigned before any tap can reach onItemClick.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        routines = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter2(getActivity(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list that was handed to the adapter. This still runs inside onCreateView,
        // before the view is returned.
        addRoutines();


        checkBox = (CheckBox) view.findViewById(R.id.checkBox);


        // Completion state is kept in the default preferences, apart from the "spWords" hand-off
        // store.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor editor = pref.edit();
        // The box is checked only when "FuncR1Frag2" exists and is true; a missing key or a false
        // value leaves it unchecked. This runs before the listener is attached, so restoring the
        // state shows no toast and writes nothing back.
        if(pref.contains("FuncR1Frag2") && pref.getBoolean("FuncR1Frag2", false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This code is called when your CheckBox is toggled!
                boolean checked = checkBox.isChecked();

                // The toast appears only when the box is checked. Unchecking still stores false
                // below, so the saved flag follows every toggle.
                if(checked){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                               }

                editor.putBoolean("FuncR1Frag2", checked);
                // Don't forget to actually write the value to disk with commit or apply
                editor.apply();

            }
        });

        return view;
    }


    /**
     * adView is only set in onCreateView, so each of these calls is skipped if onCreateView has not run.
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
        // Pause and resume pass the fragment's visibility on to the ad view, so its own work
        // follows the screen.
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
