/*
 * Lists six exercises for another routine day in a single column with a banner ad, using
 * ExerciseAdapter4, and passes the tapped exercise to WordActivity through the "spWords" shared
 * preferences. onCreateView opens the preferences, binds the RecyclerView to the exercises list
 * and then fills it. onItemClick writes the chosen exercise's fields under fixed keys, commits
 * them, and then starts WordActivity with no extras. The lifecycle callbacks forward pause, resume
 * and destroy to the AdView.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.ExerciseAdapter4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day5RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseAdapter4.OnItemClickListener4 {
    /**
     * Display order equals index order, so the adapter position given to onItemClick is an index
     * into this list.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseAdapter4 adapter;
    private AdView adView;

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);
        // Looked up before loadAds, which uses it without a null check.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAds();

        // Opens the same "spWords" file that Day4RoutineFragment writes, so both fragments
        // overwrite one shared set of keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated with each view, so the rows are not added twice after the view is rebuilt.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter4(getContext(), exercises);

        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the same list object given to the adapter above, with no notify call afterwards;
        // this runs before the view is returned.
        loadExercises();

        return view;
    }

    /**
     * Adds six rows, and their positions 0 to 5 follow the order of the add calls. For example,
     * position 3 is item21, which uses cross_p21. Every key string here uses the D4_M5 prefix,
     * unlike the D4_M4 keys in Day4RoutineFragment.
     */
    private void loadExercises() {
        Exercise item18 = new Exercise(R.string.cross_p18,
                R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo",
                R.string.cross_p18, "D4_M5_reps_56", "D4_M5_series_56",
                "D4_M5_peso_56", "D4_M5_notas_56");
        exercises.add(item18);

        Exercise item19 = new Exercise(R.string.cross_p19,
                R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE",
                R.string.cross_p19, "D4_M5_reps_57", "D4_M5_series_57",
                "D4_M5_peso_57", "D4_M5_notas_57");
        exercises.add(item19);

        Exercise item20 = new Exercise(R.string.cross_p20,
                R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU",
                R.string.cross_p20, "D4_M5_reps_58", "D4_M5_series_58",
                "D4_M5_peso_58", "D4_M5_notas_58");
        exercises.add(item20);

        Exercise item21 = new Exercise(R.string.cross_p21,
                R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k",
                R.string.cross_p21, "D4_M5_reps_59", "D4_M5_series_59",
                "D4_M5_peso_59", "D4_M5_notas_59");
        exercises.add(item21);

        Exercise item22 = new Exercise(R.string.cross_p22,
                R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI",
                R.string.cross_p22, "D4_M5_reps_60", "D4_M5_series_60",
                "D4_M5_peso_60", "D4_M5_notas_60");
        exercises.add(item22);

        Exercise item34 = new Exercise(R.string.cross_p34,
                R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU",
                R.string.cross_p34, "D4_M5_reps_72", "D4_M5_series_72",
                "D4_M5_peso_72", "D4_M5_notas_72");
        exercises.add(item34);
    }

    private void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks the device with this id string as a test device, so it receives test ads.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Attached after loadAd, and both callbacks are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * position must be between 0 and 5, or exercises.get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View v, int position) {

        Exercise item = exercises.get(position);

        int word = item.getWord();
        int pos = item.getPos();
        int img = item.getImage();
        String gif = item.getGif();
        int texto = item.getTexto();

        // A new editor is taken on each tap, and all nine keys are overwritten every time.
        editor = preferences.edit();

        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", img);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String rep = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        editor.putString("reps", rep);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit saves the values synchronously, so they are persisted before WordActivity starts.
        editor.commit();

        // No extras are attached, so the exercise reaches WordActivity only through the
        // preferences.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView, so it stays null if onCreateView has not run.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is hidden, and onResume below resumes it.
     */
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
