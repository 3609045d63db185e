/*
 * Shows a single-column list of six fixed exercises through RoutineListAdapter, with a banner ad
 * at the bottom. onCreateView inflates the layout, starts the ad load, opens the "spWords"
 * preferences, hands an empty list to the adapter and then fills it. A tap writes the chosen
 * exercise's resource ids, its gif string and its four key-name strings into "spWords" under fixed
 * keys, then starts WordActivity. The banner follows the fragment's resume, pause and destroy
 * callbacks.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.RoutineListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class RoutineDay6Module5Fragment extends Fragment implements RoutineListAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    /**
     * Package-private; it is created in onCreateView and gets this fragment as its click listener.
     */
    RoutineListAdapter adapter;
    /**
     * Row positions from the adapter index into this list, so its order defines what each row
     * opens.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Publicidad

        adView = rootView.findViewById(R.id.av_bottom_banner);
        // loadAds dereferences adView directly, so it has to run after the findViewById above.
        loadAds();


        // The "spWords" file is opened in private mode. getActivity() is non-null here because the
        // fragment is attached while it builds its view.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Rebuilt on every onCreateView, so a recreated view never holds duplicate rows.
        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RoutineListAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The list the adapter holds is filled after setAdapter but before the view is returned
        // and laid out; no notify call follows.
        addExercises();

        return rootView;
    }

    /**
     * Appends six exercises in display order. Their key-name strings share a number per entry, for
     * example "D6_M5_reps_56" for the first one.
     */
    private void addExercises() {

        Exercise cross_p18day6 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo", R.string.cross_p18, "D6_M5_reps_56", "D6_M5_series_56", "D6_M5_peso_56", "D6_M5_notas_56");
        exercises.add(cross_p18day6);
        Exercise cross_p19day6 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE", R.string.cross_p19, "D6_M5_reps_57", "D6_M5_series_57", "D6_M5_peso_57", "D6_M5_notas_57");
        exercises.add(cross_p19day6);
        Exercise cross_p20day6 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU", R.string.cross_p20, "D6_M5_reps_58", "D6_M5_series_58", "D6_M5_peso_58", "D6_M5_notas_58");
        exercises.add(cross_p20day6);
        Exercise cross_p21day6 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k", R.string.cross_p21, "D6_M5_reps_59", "D6_M5_series_59", "D6_M5_peso_59", "D6_M5_notas_59");
        exercises.add(cross_p21day6);
        Exercise cross_p22day6 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI", R.string.cross_p22, "D6_M5_reps_60", "D6_M5_series_60", "D6_M5_peso_60", "D6_M5_notas_60");
        exercises.add(cross_p22day6);
        Exercise cross_p34day6 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU", R.string.cross_p34, "D6_M5_reps_72", "D6_M5_series_72", "D6_M5_peso_72", "D6_M5_notas_72");
        exercises.add(cross_p34day6);
    }

    @Override
    public void onItemClick(View view, int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        Exercise currentExercise = exercises.get(position);
        int word = currentExercise.getWord();
        int pos = currentExercise.getPos();
        int img = currentExercise.getImage();
        String gif = currentExercise.getGif();
        int txt = currentExercise.getTexto();
        // A fresh editor; the fixed keys below overwrite the previous selection.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", img);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", txt);

        // preference keys under which this exercise's values are stored
        String reps = currentExercise.getReps();
        String series = currentExercise.getSeries();
        String peso = currentExercise.getPeso();
        String notas = currentExercise.getNotas();
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);
        // commit is synchronous, so the values are saved before WordActivity starts.
        preferencesEditor.commit();
        // No extras are attached; the data travels only through "spWords".
        Intent activityWord = new Intent(getContext(), WordActivity.class);
        startActivity(activityWord);
    }


    private void loadAds() {
        // addTestDevice makes the listed device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("EF6092AE9887C44BDCF94435771C93A8")
                .build();

        adView.loadAd(adRequest);
        // añadir escuchador al adview
        adView.setAdListener(new AdListener() {
            // Both callbacks are empty, so ad events cause no action here.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * adView stays null until onCreateView has run, so these overrides guard it after calling super.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on fragment destruction, not when only its view is torn down.
        if (adView != null) adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner whenever the fragment is paused, matching the resume in onResume.
        if (adView != null) adView.pause();
    }

}
