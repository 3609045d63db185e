/*
 * Lists thirteen exercises as cards in a single-column RecyclerView with a bottom banner ad, and
 * passes the tapped one to WordActivity by writing its fields to the private "spWords"
 * preferences. onCreateView must run first: it finds the ad view and loads it, opens the
 * preferences, builds the card adapter with this fragment as its click listener, and then fills
 * the list that the adapter was given. onItemClick reads that list by row position, writes nine
 * values under fixed keys, commits them, and starts WordActivity. The lifecycle overrides forward
 * pause, resume and destroy to the banner.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.ExerciseCardAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Ejercicio6Activity extends Fragment implements ExerciseCardAdapter.ExerciseCardItemClickListener {

    /**
     * Set in onCreateView and read in onItemClick. A tap can only come from a view that
     * onCreateView built, so it is set by then.
     */
    private SharedPreferences prefs;
    /**
     * A fresh editor is taken on each click and stored here. Nothing else reads it, so it holds no
     * state between taps.
     */
    private SharedPreferences.Editor prefsEditor;
    private RecyclerView recyclerView;
    /**
     * The list's order defines what each card position means: the position passed to onItemClick
     * is used directly as an index here.
     */
    private List<Exercise> exercises;
    private AdView adView;
    ExerciseCardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View Ejercicio7View=inflater.inflate(R.layout.fragmento_ejercicios,container,false);
        // This lookup has to come before setupAds, which uses adView immediately.
        adView = (AdView) Ejercicio7View.findViewById(R.id.av_bottom_banner);
        setupAds();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) Ejercicio7View.findViewById(R.id.recicladort);
        adapter = new ExerciseCardAdapter(getContext(), exercises);
        // setHasFixedSize tells the RecyclerView that adapter content changes will not alter its
        // own size, so it can skip some relayout work.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one card per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // This fills the same list object that was handed to the adapter on the line creating it.
        loadExercises();
        return Ejercicio7View;
    }

    private void loadExercises() {

        // Each entry repeats its string resource as the first and fifth argument and uses the
        // shared spacer string as the second. It pairs it with the drawable of the same name, a
        // short id string, and four strings whose numeric suffix matches the resource number, for
        // example cross_6 with "E1_reps_6". Numbers 9 and 16 to 22 are not in this list.
        Exercise exercise0 = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6, "E1_reps_6", "E1_series_6", "E1_peso_6", "E1_notas_6");
        exercises.add(exercise0);
        Exercise exercise1 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7, "E1_reps_7", "E1_series_7", "E1_peso_7", "E1_notas_7");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8, "E1_reps_8", "E1_series_8", "E1_peso_8", "E1_notas_8");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10, "E1_reps_10", "E1_series_10", "E1_peso_10", "E1_notas_10");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11, "E1_reps_11", "E1_series_11", "E1_peso_11", "E1_notas_11");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12, "E1_reps_12", "E1_series_12", "E1_peso_12", "E1_notas_12");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13, "E1_reps_13", "E1_series_13", "E1_peso_13", "E1_notas_13");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14, "E1_reps_14", "E1_series_14", "E1_peso_14", "E1_notas_14");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15, "E1_reps_15", "E1_series_15", "E1_peso_15", "E1_notas_15");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23, "E1_reps_23", "E1_series_23", "E1_peso_23", "E1_notas_23");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35, "E1_reps_35", "E1_series_35", "E1_peso_35", "E1_notas_35");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39, "E1_reps_39", "E1_series_39", "E1_peso_39", "E1_notas_39");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40, "E1_reps_40", "E1_series_40", "E1_peso_40", "E1_notas_40");
        exercises.add(exercise12);
    }

    /**
     * Runs from onCreateView, so a new request is made each time the fragment's view is created.
     */
    private void setupAds() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Requests from the listed device are marked as test requests by the ads library.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The listener only overrides two callbacks, and both are empty.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    public void onItemClick(View view, int pos) {

        // With thirteen entries, pos has to be in the range 0 to 12. For example, tapping the
        // fourth card gives pos 3, which selects the cross_10 entry.
        Exercise clickedExercise7 = exercises.get(pos);
        int Word7 = clickedExercise7.getWordRes();
        int position7 = clickedExercise7.getPos();
        int image7 = clickedExercise7.getImage();
        String gif7 = clickedExercise7.getGif();
        int texto7 = clickedExercise7.getTexto();
        // The nine keys are the same for every exercise, so writing them replaces any earlier
        // selection instead of adding to it.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", Word7);
        prefsEditor.putInt("pos", position7);
        prefsEditor.putInt("image", image7);
        prefsEditor.putString("gif", gif7);
        prefsEditor.putInt("texto", texto7);

        String reps = clickedExercise7.getReps();
        String series = clickedExercise7.getSeries();
        String peso = clickedExercise7.getPeso();
        String notas = clickedExercise7.getNotas();
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit blocks until the values are written, so they are already stored when
        // startActivity runs below.
        prefsEditor.commit();
        Intent wordIntent7 = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent7);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only set in onCreateView, hence the null check in each of these three overrides.
        if (adView != null) adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }
}
