/*
 * Shows six fixed exercises in a single-column RecyclerView under a banner ad and passes the
 * tapped one to WordActivity through the "spWords" preferences. onCreateView starts the ad, opens
 * the preferences, builds a RoutineAdapterFour over an empty list, registers this fragment for
 * clicks, then fills the list. A click copies the exercise's fields to fixed keys, commits, and
 * starts WordActivity; the lifecycle overrides pause, resume and destroy the ad view.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineAdapterFour;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineM5Fragment extends  Fragment implements RoutineAdapterFour.ItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Package-private; it receives the exercises list in onCreateView before loadExercises fills
     * it.
     */
    RoutineAdapterFour adapter;
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    /**
     * Replaced from prefs.edit() on each click.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Appends six exercises in display order, so valid click positions are 0 to 5, with index 0
     * being cross18 and index 5 being cross34. Their suffixes run 56 to 60 and then 72, each
     * unique within this list. Calling it twice would append the six again.
     */
    private void loadExercises() {

        Exercise cross18 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18,"Vt0lO4jpIDo", R.string.cross_p18, "D5_M5_reps_56", "D5_M5_series_56", "D5_M5_peso_56", "D5_M5_notas_56");
        exercises.add(cross18);
        Exercise cross19 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19,"kD6Czv0RrhE", R.string.cross_p19, "D5_M5_reps_57", "D5_M5_series_57", "D5_M5_peso_57", "D5_M5_notas_57");
        exercises.add(cross19);
        Exercise cross20 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20,"aKGBqvhZ8hU", R.string.cross_p20, "D5_M5_reps_58", "D5_M5_series_58", "D5_M5_peso_58", "D5_M5_notas_58");
        exercises.add(cross20);
        Exercise cross21 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21,"xhlReCpAE9k", R.string.cross_p21, "D5_M5_reps_59", "D5_M5_series_59", "D5_M5_peso_59", "D5_M5_notas_59");
        exercises.add(cross21);
        Exercise cross22 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22,"UXt12AILeHI", R.string.cross_p22, "D5_M5_reps_60", "D5_M5_series_60", "D5_M5_peso_60", "D5_M5_notas_60");
        exercises.add(cross22);
        Exercise cross34 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34,"FRiiZRhapeU", R.string.cross_p34, "D5_M5_reps_72", "D5_M5_series_72", "D5_M5_peso_72", "D5_M5_notas_72");
        exercises.add(cross34);

    }
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Marks one device id as a test device for this request before it is built.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }

        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must match the order used in loadExercises; anything outside 0..5 throws
        // IndexOutOfBoundsException.
        Exercise thisExercise = exercises.get(position);

        int word = thisExercise.getWord();
        int pos = thisExercise.getPos();
        int image = thisExercise.getImage();
        String gif = thisExercise.getGif();
        int texto = thisExercise.getTexto();

        // Fixed keys mean each tap replaces the previous tap's values.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = thisExercise.getReps();
        String series = thisExercise.getSeries();
        String peso = thisExercise.getPeso();
        String notas = thisExercise.getNotas();
        // Stores the strings as given; tapping position 0 writes "D5_M5_reps_56" under "reps" and
        // "D5_M5_peso_56" under "peso".
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit is synchronous, so the values are saved before WordActivity is launched, and that
        // activity gets no intent extras.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        adapter = new RoutineAdapterFour(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        // Fills the same list object that was passed to the adapter, after the adapter is
        // attached.
        loadExercises();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so the guard covers a view that was never
        // created; onPause and onResume below use the same check.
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
