/*
 * Shows a fixed list of six exercises in a single-column RecyclerView with a banner ad under it,
 * and hands the tapped exercise to WordActivity through shared preferences. onCreateView inflates
 * the layout, starts the ad request, opens the private "spWords" preferences, attaches the adapter
 * with this fragment as its click listener, and then fills the list. On a tap, onItemClick copies
 * that exercise's fields into fixed preference keys, commits them, and only then starts
 * WordActivity. The banner is paused, resumed and destroyed from the fragment's own lifecycle
 * callbacks.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.ExerciseListAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Ejercicio5Activity extends Fragment implements ExerciseListAdapter.ExerciseListItemClickListener {

    /**
     * prefs is opened in onCreateView and a new editor is taken on every click, so onItemClick
     * relies on onCreateView having run first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private RecyclerView recyclerView;
    /**
     * The order of this list is the order of rows: onItemClick uses the tapped row's position as
     * an index into it, so position 0 is the first exercise added in loadExercises.
     */
    private List<Exercise> exercises;
    private AdView adView;
    ExerciseListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View Ejercicio6View = inflater.inflate(R.layout.fragmento_ejercicios, container, false);
        // The ad view has to be found before setupAds, because setupAds calls loadAd on it right
        // away.
        adView = (AdView) Ejercicio6View.findViewById(R.id.av_bottom_banner);
        setupAds();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) Ejercicio6View.findViewById(R.id.recicladort);
        // The adapter is given the same list object that loadExercises fills a few lines later.
        adapter = new ExerciseListAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();
        return Ejercicio6View;
    }

    private void loadExercises() {

        // Each entry passes the same string resource as its first and fifth argument and the
        // shared spacer string as its second. It also passes a drawable of the same name, a short
        // id string, and four strings whose numeric suffix matches within the entry (56 to 60,
        // then 72).
        Exercise exercise0 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "E1_reps_56", "E1_series_56", "E1_peso_56", "E1_notas_56");
        exercises.add(exercise0);
        Exercise exercise1 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "E1_reps_57", "E1_series_57", "E1_peso_57", "E1_notas_57");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "E1_reps_58", "E1_series_58", "E1_peso_58", "E1_notas_58");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "E1_reps_59", "E1_series_59", "E1_peso_59", "E1_notas_59");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "E1_reps_60", "E1_series_60", "E1_peso_60", "E1_notas_60");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "E1_reps_72", "E1_series_72", "E1_peso_72", "E1_notas_72");
        exercises.add(exercise5);
    }

    private void setupAds() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing on this screen.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    public void onItemClick(View view, int pos) {

        // With six entries, pos must be between 0 and 5 to pick an exercise.
        Exercise clickedExercise = exercises.get(pos);
        int Word = clickedExercise.getWordRes();
        int position = clickedExercise.getPos();
        int image = clickedExercise.getImage();
        String gif = clickedExercise.getGif();
        int texto = clickedExercise.getTexto();
        // The same nine keys are written on every tap, so the file holds only the most recently
        // tapped exercise and each tap overwrites the one before.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", Word);
        prefsEditor.putInt("pos", position);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        String reps = clickedExercise.getReps();
        String series = clickedExercise.getSeries();
        String peso = clickedExercise.getPeso();
        String notas = clickedExercise.getNotas();
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity is launched on
        // the next line.
        prefsEditor.commit();
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it can still be null if this runs first.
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
