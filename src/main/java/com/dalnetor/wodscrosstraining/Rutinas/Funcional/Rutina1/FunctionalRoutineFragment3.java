/*
 * Lists five exercises in one column, with a bottom banner ad and a checkbox that marks the
 * routine done. During onCreateView the ad starts loading, the adapter is attached with this
 * fragment as its click listener, addRoutines fills the shared list, and the checkbox is set from
 * the default-preferences flag "FuncR1Frag3". A tap in onItemClick writes that exercise's fields
 * into the "spWords" preferences and then opens DetailActivityRutina, so the detail screen gets
 * its data from that store. The lifecycle callbacks pass pause, resume and destroy on to the ad
 * view.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter3;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class FunctionalRoutineFragment3 extends Fragment implements RoutineDetailAdapter3.OnItemClickListener3 {

    /**
     * Adapter Reference
     */
    RoutineDetailAdapter3 adapter;

    private RecyclerView recyclerView;
    /**
     * Data
     */
    private List<RutinaExercise> routines;
    /**
     * Holds the last tapped exercise for the detail screen. It is only set in onCreateView, and
     * onItemClick uses it without checking for null.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned on each tap. The checkbox listener keeps a separate local editor for the default
     * preferences.
     */
    private SharedPreferences.Editor editor;
    private CheckBox checkBox;
    private AdView adView;

    /**
     * Adds five entries in display order, so position 0 holds "func_r1_f3_1" and position 4 holds
     * "func_r1_f3_5". Nothing clears the list, so calling this again would duplicate all five
     * rows.
     */
    private void addRoutines() {

        RutinaExercise b = new RutinaExercise(
                R.string.brj,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "sDB_Fxrotgk",
                R.string.brjDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15", "func_r1_f3_1");

        routines.add(b);

        RutinaExercise e = new RutinaExercise(
                R.string.e,
                R.string.bodyweight,
                R.drawable.e,
                "aAggnpPyR6E",
                R.string.e,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15", "func_r1_f3_2");

        routines.add(e);

        RutinaExercise p = new RutinaExercise(
                R.string.bn,
                R.string.BOX,
                R.drawable.bn,
                "4N9GcGgXxF4",
                R.string.bnDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15", "func_r1_f3_3");

        routines.add(p);

        RutinaExercise c = new RutinaExercise(
                R.string.kd,
                R.string.KETTLEBELL,
                R.drawable.kd,
                "QGpR2aTX_-o",
                R.string.kdDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15", "func_r1_f3_4");

        routines.add(c);

        RutinaExercise d = new RutinaExercise(
                R.string.cardio3,
                R.string.cardio,
                R.drawable.cardio3,
                "_g05NZ3rro8",
                R.string.cardio3Desc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "100", "func_r1_f3_5");


        routines.add(d);
    }

    
    /**
     * Uses adView, which onCreateView assigns just before calling this. Calling it earlier would hit a null
     * view.
     */
    private void loadAd() {

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);

        // The listener's callbacks have empty bodies, so ad events trigger no work here.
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
        // Looks up the tapped row by position. Only 0 to 4 exist, and anything else throws from
        // the list. For example, tapping the first row (position 0) hands on reps text "15" and
        // key "func_r1_f3_1"; the last row hands on "100".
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

        // The nine values use fixed keys, so each tap overwrites the previous selection and the
        // store never holds more than one exercise.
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

        // The synchronous commit finishes before startActivity, so the values are already saved
        // when the detail screen opens.
        editor.commit();

        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }

 

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Must be set before the first tap, because onItemClick depends on it.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        routines = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter3(getActivity(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Populates the list that the adapter was built with, while onCreateView is still running.
        addRoutines();


        checkBox = (CheckBox) view.findViewById(R.id.checkBox);


        // The completion flag uses the default preferences, which are separate from the "spWords"
        // store.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        final SharedPreferences.Editor editor = pref.edit();
        // The box is ticked only if "FuncR1Frag3" is present and true. Restoring happens before
        // the listener is set, so it causes no toast and no write.
        if(pref.contains("FuncR1Frag3") && pref.getBoolean("FuncR1Frag3", false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This code is called when your CheckBox is toggled!
                boolean checked = checkBox.isChecked();

                // A toast appears only on checking. The flag is written below on every toggle, so
                // false is saved when the box is unchecked.
                if(checked){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                }

                editor.putBoolean("FuncR1Frag3", checked);
                // Don't forget to actually write the value to disk with commit or apply
                editor.apply();

            }
        });
        return view;
    }




    /**
     * Each of these lifecycle calls is guarded because adView is null until onCreateView has run.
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
        // Pausing and resuming the ad view with the fragment keeps its processing tied to whether
        // this screen is active.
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
