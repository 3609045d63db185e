/*
 * Works like Day2Module4Fragment, with six rows keyed D2_M5 and a RoutineListAdapter. onCreateView
 * binds and loads the banner, opens "spWords", creates the list, wires the adapter with this
 * fragment as click listener, and then fills the list. A tap writes that row's values under fixed
 * preference keys, commits them and starts WordActivity. The fragment's lifecycle hooks pass on to
 * the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineListAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class Day2Module5Fragment extends androidx.fragment.app.Fragment implements RoutineListAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    RoutineListAdapter adapter;
    /**
     * Recreated on each onCreateView call; positions from the adapter index into it.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * Null until onCreateView binds it, so the lifecycle hooks check it first.
     */
    private AdView adView;




    /**
     * Adds the rows in display order, so a row's index here is the position onItemClick receives.
     * This must run after exercises is assigned in onCreateView, or add() throws NullPointerException.
     */
    private void loadExercises() {






        // Position 0, with suffix 56; the four D2_M5 key strings are what a click stores under
        // "reps", "series", "peso" and "notas".
        Exercise exercise = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D2_M5_reps_56", "D2_M5_series_56", "D2_M5_peso_56", "D2_M5_notas_56");
        exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D2_M5_reps_57", "D2_M5_series_57", "D2_M5_peso_57", "D2_M5_notas_57");
        exercises.add(exercise1);

        // The names skip exercise2, so this row is position 2, with suffix 58.
        Exercise exercise3 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D2_M5_reps_58", "D2_M5_series_58", "D2_M5_peso_58", "D2_M5_notas_58");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D2_M5_reps_59", "D2_M5_series_59", "D2_M5_peso_59", "D2_M5_notas_59");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D2_M5_reps_60", "D2_M5_series_60", "D2_M5_peso_60", "D2_M5_notas_60");
        exercises.add(exercise5);

        // Last row, position 5; its suffix jumps from 60 to 72.
        Exercise exercise6 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D2_M5_reps_72", "D2_M5_series_72", "D2_M5_peso_72", "D2_M5_notas_72");
        exercises.add(exercise6);

    }

    /**
     * Must run after adView is bound, since it calls loadAd on it directly.
     */
    private void loadAds() {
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


    // Hands the selected exercise to WordActivity through shared preferences.
    @Override
    public void onItemClick(android.view.View v, int position) {

        // For example, position 5 returns the row whose keys end in 72.
        Exercise exercise = exercises.get(position);
        int id = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();

        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Fixed keys mean each click overwrites the previous one, including a selection stored by
        // Day2Module4Fragment.
        editor = preferences.edit();
        editor.putInt("word", id);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        // These are key strings, not values: tapping position 0 stores "D2_M5_reps_56" under
        // "reps".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);

        editor.putString("series", series);

        editor.putString("peso", peso);

        editor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity starts.
        editor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent); ;



    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);


        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);




        loadAds();

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Must exist before the adapter is built from it and before loadExercises adds to it.
        exercises = new ArrayList<>();


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineListAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);

        // Makes this fragment receive row clicks as onItemClick(view, position).
        adapter.setListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);


        // Fills the list after setAdapter, and before the view is returned for layout.
        loadExercises();

        return rootView;
    }


    /**
     * adView is null until onCreateView runs, so each of these hooks checks it before forwarding.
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
        // Pauses the banner's work while the fragment is not in the foreground; onResume restarts
        // it.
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
