/*
 * Follows the same flow as Day1Module4Fragment but with six D1_M5 entries and ExerciseListAdapter.
 * onCreateView sets up the banner ad, the "spWords" preferences and a one-column RecyclerView,
 * then fills the list. onItemClick writes the tapped entry to the shared fixed keys before
 * starting WordActivity. Because both fragments write those keys, whichever entry was tapped last
 * decides what is stored. The lifecycle overrides forward pause, resume and destroy to the ad view
 * when it exists.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day1Module5Fragment extends androidx.fragment.app.Fragment implements ExerciseListAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    ExerciseListAdapter adapter;
    /**
     * The order of entries here defines the adapter positions used by onItemClick. The list is
     * recreated empty on every onCreateView.
     */
    private List<Exercise> exercises;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Six entries at positions 0 to 5 in this order. Their strings follow the D1_M5_<field>_<n>
     * pattern, for example "D1_M5_reps_56" at position 0.
     */
    private void addExercises() {
        Exercise exercise = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D1_M5_reps_56", "D1_M5_series_56", "D1_M5_peso_56", "D1_M5_notas_56");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D1_M5_reps_57", "D1_M5_series_57", "D1_M5_peso_57", "D1_M5_notas_57");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D1_M5_reps_58", "D1_M5_series_58", "D1_M5_peso_58", "D1_M5_notas_58");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D1_M5_reps_59", "D1_M5_series_59", "D1_M5_peso_59", "D1_M5_notas_59");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D1_M5_reps_60", "D1_M5_series_60", "D1_M5_peso_60", "D1_M5_notas_60");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D1_M5_reps_72", "D1_M5_series_72", "D1_M5_peso_72", "D1_M5_notas_72");
        exercises.add(exercise);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina,
                container, false);


        // setupAds uses adView straight away, so this lookup has to happen first.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        setupAds();

        // The same preference file as Day1Module4Fragment, so both fragments overwrite one shared
        // set of keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseListAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Filling happens after setAdapter, into the list instance the adapter was constructed
        // with.
        addExercises();

        return rootView;
    }

    private void setupAds() {
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // Valid positions are 0..5; anything else throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // A fresh editor per tap collects all nine values for one write. Every key is fixed, so
        // the previous selection is replaced entirely.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() blocks until the write finishes, so the stored selection is complete before
        // WordActivity is started.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment is destroyed; the guard skips this if onCreateView
        // never ran.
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
