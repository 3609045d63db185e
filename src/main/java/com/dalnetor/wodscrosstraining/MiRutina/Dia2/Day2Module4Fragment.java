/*
 * Shows one routine module as a fixed single-column list of exercises with a banner ad, and a
 * tapped row has its exercise data written into the "spWords" preferences before WordActivity
 * opens. onCreateView sets things up in order: it binds and loads the banner, opens the
 * preferences, creates the exercise list, wires the adapter with this fragment as its click
 * listener, and then fills the list. onItemClick reads the row at the tapped position from that
 * same list field, so the order in loadExercises decides which exercise each position opens. The
 * lifecycle hooks pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineSelectionAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class Day2Module4Fragment extends androidx.fragment.app.Fragment implements RoutineSelectionAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    RoutineSelectionAdapter adapter;
    /**
     * A new list is created on every onCreateView call, so a recreated view starts empty until
     * loadExercises fills it again.
     */
    private List<Exercise> exercises;
    /**
     * Assigned in onCreateView and read by onItemClick to store the chosen exercise.
     */
    private SharedPreferences preferences;
    /**
     * A new editor replaces this on every click, so it carries nothing from one click to the next.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until onCreateView binds it, which is why the lifecycle hooks check it.
     */
    private AdView adView;



    /**
     * Adds the rows in display order, so a row's index here is the position onItemClick receives.
     * This must run after exercises is assigned in onCreateView, or add() throws NullPointerException. Each
     * row carries four key strings sharing the D2_M4 prefix and a numeric suffix, and rows are
     * told apart by those strings.
     */
    private void loadExercises() {




        // Position 0, with suffix 38; the string after the drawable is what a click stores under
        // "gif", and the last four are stored under "reps", "series", "peso" and "notas".
        Exercise exercise = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D2_M4_reps_38", "D2_M4_series_38", "D2_M4_peso_38", "D2_M4_notas_38");
        exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D2_M4_reps_39", "D2_M4_series_39", "D2_M4_peso_39", "D2_M4_notas_39");
        exercises.add(exercise1);

        // The variable names skip exercise2, so a name's number is not its index; this row is
        // position 2, with suffix 41.
        Exercise exercise3 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D2_M4_reps_41", "D2_M4_series_41", "D2_M4_peso_41", "D2_M4_notas_41");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D2_M4_reps_42", "D2_M4_series_42", "D2_M4_peso_42", "D2_M4_notas_42");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D2_M4_reps_44", "D2_M4_series_44", "D2_M4_peso_44", "D2_M4_notas_44");
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D2_M4_reps_45", "D2_M4_series_45", "D2_M4_peso_45", "D2_M4_notas_45");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D2_M4_reps_46", "D2_M4_series_46", "D2_M4_peso_46", "D2_M4_notas_46");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D2_M4_reps_47", "D2_M4_series_47", "D2_M4_peso_47", "D2_M4_notas_47");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D2_M4_reps_48", "D2_M4_series_48", "D2_M4_peso_48", "D2_M4_notas_48");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D2_M4_reps_49", "D2_M4_series_49", "D2_M4_peso_49", "D2_M4_notas_49");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D2_M4_reps_54", "D2_M4_series_54", "D2_M4_peso_54", "D2_M4_notas_54");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D2_M4_reps_55", "D2_M4_series_55", "D2_M4_peso_55", "D2_M4_notas_55");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D2_M4_reps_62", "D2_M4_series_62", "D2_M4_peso_62", "D2_M4_notas_62");
        exercises.add(exercise13);

        Exercise exercise14 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D2_M4_reps_63", "D2_M4_series_63", "D2_M4_peso_63", "D2_M4_notas_63");
        exercises.add(exercise14);

        Exercise exercise15 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D2_M4_reps_64", "D2_M4_series_64", "D2_M4_peso_64", "D2_M4_notas_64");
        exercises.add(exercise15);

        Exercise exercise16 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D2_M4_reps_68", "D2_M4_series_68", "D2_M4_peso_68", "D2_M4_notas_68");
        exercises.add(exercise16);

        Exercise exercise17 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D2_M4_reps_69", "D2_M4_series_69", "D2_M4_peso_69", "D2_M4_notas_69");
        exercises.add(exercise17);

        Exercise exercise18 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D2_M4_reps_70", "D2_M4_series_70", "D2_M4_peso_70", "D2_M4_notas_70");
        exercises.add(exercise18);

        Exercise exercise19 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D2_M4_reps_71", "D2_M4_series_71", "D2_M4_peso_71", "D2_M4_notas_71");
        exercises.add(exercise19);

        // Position 19, with suffix 72; from here on the keys have a double underscore after D2_M4,
        // so they are separate strings from any single-underscore key with the same suffix.
        Exercise exercise20 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D2_M4__reps_72", "D2_M4__series_72", "D2_M4__peso_72", "D2_M4__notas_72");
        exercises.add(exercise20);

        // Last row, position 20, with suffix 721; it carries the same "gif" string as position 1,
        // while its key strings are its own.
        Exercise exercise21 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D2_M4__reps_721", "D2_M4__series_721", "D2_M4__peso_721", "D2_M4__notas_721");
        exercises.add(exercise21);



    }

    /**
     * Dereferences adView directly, so it must run after findViewById has bound it, as
     * onCreateView does.
     */
    private void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the given hashed device id, so that device is served test ads.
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


    // Hands the selected exercise to WordActivity through shared preferences.
    @Override
    public void onItemClick(android.view.View v, int position) {

        // position indexes the list in loadExercises order; for example, position 2 returns the
        // row whose keys end in 41.
        Exercise exercise = exercises.get(position);
        int id = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();

        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // All nine values go under fixed keys, so each click overwrites the previous selection and
        // only the last tapped exercise is kept.
        editor = preferences.edit();
        editor.putInt("word", id);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        // These are key strings, not counts: tapping position 0 stores "D2_M4_reps_38" under
        // "reps".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);

        editor.putString("series", series);

        editor.putString("peso", peso);

        editor.putString("notas", notas);

        // commit writes synchronously, so every value is stored before the activity below is
        // started.
        editor.commit();

        // No extras are put on the intent; the selection travels only through the preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);



    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager attaches the returned view
        // itself.
        View rootView = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);


        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);




        loadAds();

        // Day2Module5Fragment uses the same file name and the same keys, so a tap in either
        // fragment replaces the other's stored selection.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list must exist before the adapter is built from it and before loadExercises adds to
        // it.
        exercises = new ArrayList<>();


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineSelectionAdapter(getContext(), exercises);

        // Declares that the RecyclerView's own size does not depend on its content, so item
        // changes don't trigger a full relayout of it.
        recyclerView.setHasFixedSize(true);

        adapter.setListener(Day2Module4Fragment.this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);


        // Rows are added after setAdapter and no notify call follows here; the list is filled
        // before the view is returned for layout.
        loadExercises();

        return rootView;
    }


    /**
     * adView stays null until onCreateView runs, so this hook and the two below check it before forwarding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources when the fragment itself is destroyed, not just its
            // view.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pauses the banner's work while the fragment is not in the foreground; onResume
            // restarts it.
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
