/*
 * Shows a fixed day-4 exercise list in a single-column RecyclerView with a banner ad, and opens a
 * detail screen for the tapped exercise. onCreateView inflates the layout, starts the ad request,
 * opens the "spWords" preferences and attaches an empty list to the adapter before filling it
 * through loadExercises. onItemClick copies the tapped Exercise's fields into those preferences,
 * then starts WordActivity, so the data travels through preferences rather than intent extras. The
 * pause, resume and destroy callbacks pass the fragment lifecycle on to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4;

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

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.RoutineWordAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WorkoutDay4Fragment extends androidx.fragment.app.Fragment implements RoutineWordAdapter2.OnItemClickListener {

    /**
     * Field set up in onCreateView and used only there.
     */
    private RecyclerView recyclerView;
    RoutineWordAdapter2 adapter;
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Appends thirteen exercises in a fixed order without clearing the list first, so a second
     * call would duplicate every row. Each entry uses one cross_ resource number for its word,
     * image and texto, and builds four key strings from it, e.g. number 6 gives "D4_M6_reps_6"
     * through "D4_M6_notas_6".
     */
    private void loadExercises() {

        Exercise exercise = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6,"MphLX-qsb5U", R.string.cross_6, "D4_M6_reps_6", "D4_M6_series_6", "D4_M6_peso_6", "D4_M6_notas_6");
        exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7,"Lipjz5NyeUA", R.string.cross_7, "D4_M6_reps_7", "D4_M6_series_7", "D4_M6_peso_7", "D4_M6_notas_7");
        exercises.add(exercise1);

        Exercise exercise3 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8,"ClBu8ZacbLg", R.string.cross_8, "D4_M6_reps_8", "D4_M6_series_8", "D4_M6_peso_8", "D4_M6_notas_8");
        exercises.add(exercise3);

        Exercise exercise4 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10,"QhvxG1YWe_o", R.string.cross_10, "D4_M6_reps_10", "D4_M6_series_10", "D4_M6_peso_10", "D4_M6_notas_10");
        exercises.add(exercise4);

        Exercise exercise5 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11,"MqvN10OF5fo", R.string.cross_11, "D4_M6_reps_11", "D4_M6_series_11", "D4_M6_peso_11", "D4_M6_notas_11");
        exercises.add(exercise5);

        Exercise exercise6 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12,"CUaxieWW0tw", R.string.cross_12, "D4_M6_reps_12", "D4_M6_series_12", "D4_M6_peso_12", "D4_M6_notas_12");
        exercises.add(exercise6);

        Exercise exercise7 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13,"YrAMUfOu7p8", R.string.cross_13, "D4_M6_reps_13", "D4_M6_series_13", "D4_M6_peso_13", "D4_M6_notas_13");
        exercises.add(exercise7);

        Exercise exercise8 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14,"M5gEwLTtWbg", R.string.cross_14, "D4_M6_reps_14", "D4_M6_series_14", "D4_M6_peso_14", "D4_M6_notas_14");
        exercises.add(exercise8);

        Exercise exercise9 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15,"6iD-O2_KL5c", R.string.cross_15, "D4_M6_reps_15", "D4_M6_series_15", "D4_M6_peso_15", "D4_M6_notas_15");
        exercises.add(exercise9);

        Exercise exercise10 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23,"R0mhHuVrLHA", R.string.cross_23, "D4_M6_reps_23", "D4_M6_series_23", "D4_M6_peso_23", "D4_M6_notas_23");
        exercises.add(exercise10);

        Exercise exercise11 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35,"1gmEBdZTUxM", R.string.cross_35, "D4_M6_reps_35", "D4_M6_series_35", "D4_M6_peso_35", "D4_M6_notas_35");
        exercises.add(exercise11);

        Exercise exercise12 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39,"RhrwR4ytFdc", R.string.cross_39, "D4_M6_reps_39", "D4_M6_series_39", "D4_M6_peso_39", "D4_M6_notas_39");
        exercises.add(exercise12);

        Exercise exercise13 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40,"9520DJiFmvE", R.string.cross_40, "D4_M6_reps_40", "D4_M6_series_40", "D4_M6_peso_40", "D4_M6_notas_40");
        exercises.add(exercise13);

    }

    /**
     * Needs adView to be assigned already, which is why onCreateView calls this right after
     * findViewById.
     */
    private void loadAd() {

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing an ad triggers nothing in this fragment.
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

        // The position comes from the adapter and indexes the same list that loadExercises filled.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Relies on prefs having been set in onCreateView; a click before that would throw.
        editor = prefs.edit();
        // The keys are fixed names, so each tap overwrites the values stored by the previous tap.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        //Saves the routine calculation and their notes
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        // These four values are the key strings built in loadExercises, not the numbers
        // themselves; tapping the first row stores reps as "D4_M6_reps_6".
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are on disk before the next activity starts.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity is non-null here because onCreateView runs while the fragment is attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is created here rather than at field declaration, so each new view gets a
        // fresh, empty list.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineWordAdapter2(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after setAdapter, and no notify call follows.
        loadExercises();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null until onCreateView has run, so the null check covers calls that happen before
        // then.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not visible; the null check covers a pause before
     * onCreateView has set adView.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner paused in onPause, with the same null guard.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
