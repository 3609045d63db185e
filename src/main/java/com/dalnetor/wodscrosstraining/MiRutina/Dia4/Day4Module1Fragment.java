/*
 * Shows a single-column list of seven exercises with a banner ad below, for the first tab of
 * Dia4Activity. onCreateView finds and loads the ad, opens the "spWords" preferences, hands one
 * shared list to Day4Module1Adapter and fills it with addExercises. Tapping a row calls
 * onItemClick, which copies that exercise's fields into the preferences and then starts
 * WordActivity, which reads them. The ad's pause, resume and destroy follow the fragment's
 * lifecycle.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.Day4Module1Adapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row taps through onItemClick; the adapter keeps its listener in a static field, so the
 * last Day4Module1Adapter to register a listener routes taps from every instance to it.
 */
@SuppressLint("NewApi")
public class Day4Module1Fragment extends Fragment implements Day4Module1Adapter.OnItemClickListener {

    private RecyclerView recyclerView;
    Day4Module1Adapter adapter;
    /**
     * The same list object the adapter displays, so list positions and row positions are
     * identical.
     */
    private List<Exercise> exercises;
    /**
     * Opened in onCreateView and written in onItemClick, so row taps depend on the view having
     * been created.
     */
    private SharedPreferences preferences;


    private AdView adView;
    /**
     * Kept as a field but replaced by a fresh editor on each click.
     */
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Adds seven exercises in display order. Each has its own numbered set of "D4_M1_..." strings,
     * which reach the detail screen through onItemClick.
     */
    private void addExercises() {

        Exercise twentiethExercise = new Exercise(R.string.cross_p3,
                R.string.espacio, R.drawable.cross_p3,
                "OCg3UXgzftc", R.string.cross_p3,
                "D4_M1_Reps_1", "D4_M1_Series_1", "D4_M1_Peso_1",
                "D4_M1_Notas_1");
        exercises.add(twentiethExercise);

        Exercise twentyFirstExercise = new Exercise(R.string.cross_p6,
                R.string.espacio, R.drawable.cross_p6,
                "p9Stan68FYM", R.string.cross_p6,
                "D4_M1_Reps_2", "D4_M1_Series_2", "D4_M1_Peso_2",
                "D4_M1_Notas_2");
        exercises.add(twentyFirstExercise);

        Exercise twentySecondExercise = new Exercise(R.string.cross_p13,
                R.string.espacio, R.drawable.cross_p13,
                "W8qkHNdurn8", R.string.cross_p13,
                "D4_M1_Reps_3", "D4_M1_Series_3", "D4_M1_Peso_3",
                "D4_M1_Notas_3");
        exercises.add(twentySecondExercise);

        Exercise twentyThirdExercise = new Exercise(R.string.cross_p14,
                R.string.espacio, R.drawable.cross_p14,
                "i9Vo3ekiiuw", R.string.cross_p14,
                "D4_M1_Reps_4", "D4_M1_Series_4", "D4_M1_Peso_4",
                "D4_M1_Notas_4");
        exercises.add(twentyThirdExercise);

        Exercise twentyFourthExercise = new Exercise(R.string.cross_p15,
                R.string.espacio, R.drawable.cross_p15,
                "hHdD5Ksdnmk", R.string.cross_p15,
                "D4_M1_Reps_5", "D4_M1_Series_5", "D4_M1_Peso_5",
                "D4_M1_Notas_5");
        exercises.add(twentyFourthExercise);

        Exercise twentyFifthExercise = new Exercise(R.string.cross_p27,
                R.string.espacio, R.drawable.cross_p27,
                "OenVG15QMj8", R.string.cross_p27,
                "D4_M1_Reps_6", "D4_M1_Series_6", "D4_M1_Peso_6",
                "D4_M1_Notas_6");
        exercises.add(twentyFifthExercise);

        Exercise twentySixthExercise = new Exercise(R.string.cross_p29,
                R.string.espacio, R.drawable.cross_p29,
                "_03pCKOv4l4", R.string.cross_p29,
                "D4_M1_Reps_7", "D4_M1_Series_7", "D4_M1_Peso_7",
                "D4_M1_Notas_7");
        // After this add the list holds seven entries, so valid row positions are 0 to 6.
        exercises.add(twentySixthExercise);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // Must be found before loadAd, which uses adView directly.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call, so recreating the view rebuilds the same seven rows rather than
        // appending seven more.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter receives this same list object. addExercises fills it after setAdapter with
        // no change notification, which relies on the rows being laid out only after this method
        // returns.
        adapter = new Day4Module1Adapter(getContext(), exercises);
        // Declares that changes to the items never resize the RecyclerView itself, so it can skip
        // some layout passes.
        recyclerView.setHasFixedSize(true);
        // Registered before setAdapter, so rows can report taps from their first layout.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        addExercises();
        return view;

    }

    private void loadAd() {
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // Requests made from the listed device are served test ads instead of live ones.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();

        // The listener is attached after the request is issued.
        adView.loadAd(adRequest);


        // Both overridden callbacks are empty, so ad events trigger nothing here.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Position must lie within the list, here 0 to 6, or get throws.
     */
    @Override
    public void onItemClick(View view, int position) {


        // The position indexes exercises directly, so the adapter must show this list in the same
        // order.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPartOfSpeech();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The detail screen reads the selected exercise from these preferences
        preferencesEditor = preferences.edit();
        // WordActivity must read these same key names: "word", "pos", "image", "gif" and "texto".
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        // These are per-exercise key strings, not counts; for the first row reps holds
        // "D4_M1_Reps_1" and notas holds "D4_M1_Notas_1".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before WordActivity is started and
        // reads them.
        preferencesEditor.commit();

        // Started only after commit has returned, so the detail screen sees this click's values.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so this guard covers calls made before the view was
        // created.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the ad while the fragment is no longer in the foreground.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the ad that onPause paused.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
