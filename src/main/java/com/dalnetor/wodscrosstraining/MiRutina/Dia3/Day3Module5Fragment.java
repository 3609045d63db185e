/*
 * Shows six fixed exercises in a single-column RecyclerView under a banner ad, and passes the
 * tapped one to WordActivity through the "spWords" preferences. onCreateView finds and loads the
 * ad, opens the preferences, creates an empty list, hands it to the adapter, and then fills it
 * with loadExercises. onItemClick reads the list and preferences fields that onCreateView set,
 * writes nine values for the chosen exercise, commits them, and starts WordActivity with an Intent
 * that has no extras.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.Day3Module5Adapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day3Module5Fragment extends Fragment implements Day3Module5Adapter.OnItemClickListener {

    Day3Module5Adapter adapter;
    /**
     * Null until onCreateView looks it up, which the lifecycle null checks below rely on.
     */
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Created anew in each onCreateView and filled by loadExercises; its indices are the positions
     * onItemClick receives, so entries must stay in display order.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced with a new editor on each click rather than reused.
     */
    private SharedPreferences.Editor preferencesEditor;


    /**
     * Appends six entries, so click positions run from 0 to 5. Each entry passes the same string
     * resource first and fifth, R.string.espacio second, and four strings with the D3_M5 prefix
     * that share one suffix.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(
                R.string.cross_p18,
                R.string.espacio,
                R.drawable.cross_p18,
                "Vt0lO4jpIDo",
                R.string.cross_p18,
                "D3_M5_reps_56",
                "D3_M5_series_56",
                "D3_M5_peso_56",
                "D3_M5_notas_56");
        exercises.add(exercise);
        exercise = new Exercise(
                R.string.cross_p19,
                R.string.espacio,
                R.drawable.cross_p19,
                "kD6Czv0RrhE",
                R.string.cross_p19,
                "D3_M5_reps_57",
                "D3_M5_series_57",
                "D3_M5_peso_57",
                "D3_M5_notas_57");
        exercises.add(exercise);
        exercise = new Exercise(
                R.string.cross_p20,
                R.string.espacio,
                R.drawable.cross_p20,
                "aKGBqvhZ8hU",
                R.string.cross_p20,
                "D3_M5_reps_58",
                "D3_M5_series_58",
                "D3_M5_peso_58",
                "D3_M5_notas_58");
        exercises.add(exercise);
        exercise = new Exercise(
                R.string.cross_p21,
                R.string.espacio,
                R.drawable.cross_p21,
                "xhlReCpAE9k",
                R.string.cross_p21,
                "D3_M5_reps_59",
                "D3_M5_series_59",
                "D3_M5_peso_59",
                "D3_M5_notas_59");
        exercises.add(exercise);
        exercise = new Exercise(
                R.string.cross_p22,
                R.string.espacio,
                R.drawable.cross_p22,
                "UXt12AILeHI",
                R.string.cross_p22,
                "D3_M5_reps_60",
                "D3_M5_series_60",
                "D3_M5_peso_60",
                "D3_M5_notas_60");
        exercises.add(exercise);
        exercise = new Exercise(
                R.string.cross_p34,
                R.string.espacio,
                R.drawable.cross_p34,
                "FRiiZRhapeU",
                R.string.cross_p34,
                "D3_M5_reps_72",
                "D3_M5_series_72",
                "D3_M5_peso_72",
                "D3_M5_notas_72");
        exercises.add(exercise);

    }

    /**
     * Runs from onCreateView with no null check, so the layout must contain av_bottom_banner. Both listener
     * overrides are empty, so ad events trigger nothing here.
     */
    private void loadAds() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // The device id goes into the builder before build, so the request sent to loadAd includes
        // it.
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

    // Stores the chosen exercise in the preferences read by WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 5 throws IndexOutOfBoundsException, since the list holds exactly
        // six entries.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        preferencesEditor = preferences.edit();
        // Each key overwrites the value from the previous tap, so only the latest exercise is
        // kept.
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);

        // commit saves synchronously before startActivity, so the values are written when
        // WordActivity starts; its return value is ignored.
        preferencesEditor.commit();

        // No extras are added, so the preferences are the only channel for the chosen exercise.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) v.findViewById(R.id.av_bottom_banner);
        loadAds();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list each time, so a re-created view gets six entries, not twelve.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) v.findViewById(R.id.recicladort);

        // The adapter gets the list while it is empty; loadExercises fills the same object below,
        // with no notify call afterwards.
        adapter = new Day3Module5Adapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one column, so items stack vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the call when adView is still null, either before onCreateView assigns it or when the layout
        // lacks the banner.
        if (adView != null)
            adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against an ad view that was never found or never assigned, as onResume does
        // below.
        if (adView != null)
            adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }
}
