/*
 * Shows a day-5 cardio routine as a one-column list of thirteen fixed exercises, together with a
 * banner ad. onCreateView loads the ad, wires the RecyclerView to a RoutineSelectAdapter built
 * over the exercises list, and then fills that list. When a row is tapped, onItemClick looks up
 * the Exercise at that position in the same list and copies its fields into the "spWords"
 * preferences under fixed keys. It then opens WordActivity. The pause, resume and destroy
 * overrides pass the fragment's lifecycle on to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia5;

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
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineSelectAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's row-click interface so the adapter can call onItemClick with the tapped
 * position; NewApi lint warnings are suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class CardioDay5Fragment extends androidx.fragment.app.Fragment implements RoutineSelectAdapter.OnSelectRowClickListener {

    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    /**
     * Taken fresh from prefs on each click and used only inside onItemClick.
     */
    private SharedPreferences.Editor editor;
    RoutineSelectAdapter adapter;
    /**
     * The same list is given to the adapter and read by onItemClick, so a clicked position maps to
     * the exercise added at that index by loadExercises.
     */
    private List<Exercise> exercises;
    /**
     * Stays null until onCreateView runs, which is why each lifecycle override checks it before
     * use.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);

        // The ad request starts as soon as the banner view is found, before the list is set up.
        loadAd();

        // Needs the fragment attached to an activity; onItemClick writes the chosen exercise into
        // this private file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new RoutineSelectAdapter(getContext(), exercises);

        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        // Registered before the adapter is attached, so taps on the first rows already reach
        // onItemClick.
        adapter.setOnSelectRowClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, which behaves as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The list is filled after the adapter is set; the order of the add calls fixes the row
        // order and the positions onItemClick receives.
        loadExercises();

        return view;
    }

    /**
     * Each entry pairs the numbered cardio string, drawable and description resources with a
     * literal id string and four strings named cardio5_<field>_<n>. Here n is the entry's 1-based
     * place, so the third entry uses cardio5_reps_3 and sits at list position 2.
     */
    private void loadExercises() {

        Exercise exercise = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1,
                "oDdkytliOqE", R.string.cardio1Desc,
                "cardio5_reps_1", "cardio5_series_1", "cardio5_peso_1", "cardio5_notas_1");
        exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2,
                "nkOGrY5O_vA", R.string.cardio2Desc,
                "cardio5_reps_2", "cardio5_series_2", "cardio5_peso_2", "cardio5_notas_2");
        exercises.add(exercise1);

        Exercise exercise3 = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3,
                "_g05NZ3rro8", R.string.cardio3Desc,
                "cardio5_reps_3", "cardio5_series_3", "cardio5_peso_3", "cardio5_notas_3");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4,
                "jwc7K2uWU18", R.string.cardio4Desc,
                "cardio5_reps_4", "cardio5_series_4", "cardio5_peso_4", "cardio5_notas_4");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5,
                "vabXxfxl7-k", R.string.cardio5Desc,
                "cardio5_reps_5", "cardio5_series_5", "cardio5_peso_5", "cardio5_notas_5");
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6,
                "GrWEZbhpkoA", R.string.cardio6Desc,
                "cardio5_reps_6", "cardio5_series_6", "cardio5_peso_6", "cardio5_notas_6");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7,
                "iPnU7ooBMBw", R.string.cardio7Desc,
                "cardio5_reps_7", "cardio5_series_7", "cardio5_peso_7", "cardio5_notas_7");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8,
                "DJH44Myxnqs", R.string.cardio8Desc,
                "cardio5_reps_8", "cardio5_series_8", "cardio5_peso_8", "cardio5_notas_8");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc,
                "cardio5_reps_9", "cardio5_series_9", "cardio5_peso_9", "cardio5_notas_9");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10,
                "5mxYbg1bfqc", R.string.cardio10Desc,
                "cardio5_reps_10", "cardio5_series_10", "cardio5_peso_10", "cardio5_notas_10");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11,
                "TU8QYVW0gDU", R.string.cardio11Desc,
                "cardio5_reps_11", "cardio5_series_11", "cardio5_peso_11", "cardio5_notas_11");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12,
                "1J4hRICVjRo", R.string.cardio12Desc,
                "cardio5_reps_12", "cardio5_series_12", "cardio5_peso_12", "cardio5_notas_12");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13,
                "iSSAk4XCsRA", R.string.cardio13Desc,
                "cardio5_reps_13", "cardio5_series_13", "cardio5_peso_13", "cardio5_notas_13");
        exercises.add(exercise13);
    }

    /**
     * Builds an ad request and marks one device id as a test device, so that device gets test ads,
     * then loads the banner.
     */
    private void loadAd() {

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);

        // The listener is attached after the load call and both callbacks are empty, so ad events
        // trigger nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    /**
     * Writes every field of the tapped exercise under fixed keys, so each click overwrites the
     * previous selection instead of adding to it. For example, tapping position 0 stores the first
     * exercise's values under word, pos, image, gif, texto, reps, series, peso and notas.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise = exercises.get(position);

        int wordNumNew = exercise.getWord();
        int posNew = exercise.getPos();
        int imageNew = exercise.getImage();
        String gifNew = exercise.getGif();
        int textoNew = exercise.getTexto();

        editor = prefs.edit();
        editor.putInt("word", wordNumNew);
        editor.putInt("pos", posNew);
        editor.putInt("image", imageNew);
        editor.putString("gif", gifNew);
        editor.putInt("texto", textoNew);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously, so all nine values are saved before the next activity is
        // started.
        editor.commit();

        // No extras are attached; the selection reaches the new screen only through the
        // preferences just written.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Releases the banner's resources when the fragment is destroyed; skipped if the view was
     * never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

    }
    /**
     * Pauses ad activity while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
    /**
     * Resumes the banner paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }
}
