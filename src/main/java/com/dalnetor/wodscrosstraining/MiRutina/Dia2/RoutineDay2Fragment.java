/*
 * Shows a fixed list of thirteen exercises in a single-column RecyclerView, with a banner ad at
 * the bottom of the same layout. onCreateView wires the view, ad, preferences and adapter, then
 * fills the list that the adapter was given. When a row is tapped, the adapter calls back into
 * onItemClick. That method copies the tapped exercise's fields into the "spWords" shared
 * preferences and starts WordActivity with an Intent that carries no extras. The lifecycle
 * callbacks forward pause, resume and destroy to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay2Fragment extends Fragment implements RoutineAdapter2.ItemClickListener {

    /**
     * Holds the exercises in display order; onItemClick indexes into this list with the adapter
     * position, so its order decides which exercise each row opens.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;

    private AdView adView;

    RoutineAdapter2 adapter;

    /**
     * Opened in onCreateView and used by onItemClick, so a tap can only be handled after the view
     * has been created.
     */
    private SharedPreferences preferences;
    /**
     * A new editor is taken on every click, so this field only keeps the editor from the last
     * click.
     */
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);

        // Runs right after adView is found, so the ad request starts before the list is set up.
        loadAds();

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);

        // The adapter gets the list while it is still empty; addExercises fills this same list
        // object further down.
        adapter = new RoutineAdapter2(getContext(), exercises);

        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Fills the list after the adapter is attached, so the order of the add calls becomes the
        // row order.
        addExercises();

        return  view;
    }

    /**
     * Builds the exercises in a fixed order. Each exercise gets four string keys that share the
     * "D2_M6_" prefix and end in that exercise's own number (6, 7, 8, 10 ... 40), so no two
     * exercises share a key.
     */
    private void addExercises() {

        Exercise exercise = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6, "D2_M6_reps_6", "D2_M6_series_6", "D2_M6_peso_6", "D2_M6_notas_6");
        exercises.add(exercise);
        Exercise exercise1 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7, "D2_M6_reps_7", "D2_M6_series_7", "D2_M6_peso_7", "D2_M6_notas_7");
        exercises.add(exercise1);
        Exercise exercise3 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8, "D2_M6_reps_8", "D2_M6_series_8", "D2_M6_peso_8", "D2_M6_notas_8");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10, "D2_M6_reps_10", "D2_M6_series_10", "D2_M6_peso_10", "D2_M6_notas_10");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11, "D2_M6_reps_11", "D2_M6_series_11", "D2_M6_peso_11", "D2_M6_notas_11");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12, "D2_M6_reps_12", "D2_M6_series_12", "D2_M6_peso_12", "D2_M6_notas_12");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13, "D2_M6_reps_13", "D2_M6_series_13", "D2_M6_peso_13", "D2_M6_notas_13");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14, "D2_M6_reps_14", "D2_M6_series_14", "D2_M6_peso_14", "D2_M6_notas_14");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15, "D2_M6_reps_15", "D2_M6_series_15", "D2_M6_peso_15", "D2_M6_notas_15");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23, "D2_M6_reps_23", "D2_M6_series_23", "D2_M6_peso_23", "D2_M6_notas_23");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35, "D2_M6_reps_35", "D2_M6_series_35", "D2_M6_peso_35", "D2_M6_notas_35");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39, "D2_M6_reps_39", "D2_M6_series_39", "D2_M6_peso_39", "D2_M6_notas_39");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40, "D2_M6_reps_40", "D2_M6_series_40", "D2_M6_peso_40", "D2_M6_notas_40");
        exercises.add(exercise13);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, so these callbacks check for null before using it.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Calls the superclass before pausing the ad, and onResume below follows the same order.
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

    /**
     * Builds a single request, starts loading it into the banner, and attaches a listener whose
     * callbacks do nothing.
     */
    private void loadAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");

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
    public void onItemClick(View view, int posicion) {
        // An out-of-range position makes List.get throw an IndexOutOfBoundsException, so the
        // adapter's positions must match this list.
        Exercise exercise = exercises.get(posicion);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();

        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // All nine values go into one editor, so they are written together in one batch.
        preferencesEditor = preferences.edit();

        // These fixed keys are overwritten on every tap, so the preferences only ever hold the
        // most recently tapped exercise.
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

        // commit writes synchronously before it returns, so the values are already stored when
        // WordActivity starts. An asynchronous apply would not give that ordering.
        preferencesEditor.commit();

        // The Intent carries no extras; the tapped exercise is handed over only through the
        // "spWords" preferences written above.
        Intent word_activity = new Intent(getContext(), WordActivity.class);
        startActivity(word_activity);

    }

}
