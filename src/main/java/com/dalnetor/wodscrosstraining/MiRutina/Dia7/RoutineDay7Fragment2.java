/*
 * Shows a fixed list of thirteen exercises in a single-column RecyclerView, with a bottom banner
 * ad, and opens WordActivity when one is tapped. onCreateView inflates the layout, starts the ad
 * load, opens the "spWords" preferences, wires an empty list into a WorkoutAdapter and then fills
 * that list. A tap copies every field of the chosen Exercise into "spWords" and then starts
 * WordActivity. The fragment's resume, pause and destroy callbacks are passed on to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.WorkoutAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay7Fragment2 extends androidx.fragment.app.Fragment implements WorkoutAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    WorkoutAdapter adapter;
    /**
     * Created in onCreateView and filled by loadExercises; onItemClick indexes it with the adapter
     * position, so its order is the on-screen order.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * Opened in onCreateView and used by onItemClick, so a tap requires onCreateView to have run
     * first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Builds one ad request, registers a test device id on the builder, and loads it into the
     * banner; the listener set afterwards overrides onAdLoaded and onAdClosed.
     */
    private void setUpAds() {
        AdRequest.Builder builderp = new AdRequest.Builder();
        builderp.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builderp.build();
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

    /**
     * Appends thirteen exercises in a fixed order and never clears the list, so calling it a
     * second time on the same list would add duplicates.
     */
    private void loadExercises() {

        // The same resource id goes in the first and fifth arguments, and the last four strings
        // follow the pattern D7_M6_<field>_<number>, where the number matches the cross resource,
        // here 6.
        Exercise cross_6 = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6,
                "D7_M6_reps_6", "D7_M6_series_6", "D7_M6_peso_6", "D7_M6_notas_6");
        exercises.add(cross_6);

        Exercise cross_7 = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7,
                "D7_M6_reps_7", "D7_M6_series_7", "D7_M6_peso_7", "D7_M6_notas_7");
        exercises.add(cross_7);

        Exercise cross_8 = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8,
                "D7_M6_reps_8", "D7_M6_series_8", "D7_M6_peso_8", "D7_M6_notas_8");
        exercises.add(cross_8);

        Exercise cross_10 = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10,
                "D7_M6_reps_10", "D7_M6_series_10", "D7_M6_peso_10", "D7_M6_notas_10");
        exercises.add(cross_10);

        Exercise cross_11 = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11,
                "D7_M6_reps_11", "D7_M6_series_11", "D7_M6_peso_11", "D7_M6_notas_11");
        exercises.add(cross_11);

        Exercise cross_12 = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12,
                "D7_M6_reps_12", "D7_M6_series_12", "D7_M6_peso_12", "D7_M6_notas_12");
        exercises.add(cross_12);

        Exercise cross_13 = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13,
                "D7_M6_reps_13", "D7_M6_series_13", "D7_M6_peso_13", "D7_M6_notas_13");
        exercises.add(cross_13);

        Exercise cross_14 = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14,
                "D7_M6_reps_14", "D7_M6_series_14", "D7_M6_peso_14", "D7_M6_notas_14");
        exercises.add(cross_14);

        Exercise cross_15 = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15,
                "D7_M6_reps_15", "D7_M6_series_15", "D7_M6_peso_15", "D7_M6_notas_15");
        exercises.add(cross_15);

        Exercise cross_23 = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23,
                "D7_M6_reps_23", "D7_M6_series_23", "D7_M6_peso_23", "D7_M6_notas_23");
        exercises.add(cross_23);

        Exercise cross_35 = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35,
                "D7_M6_reps_35", "D7_M6_series_35", "D7_M6_peso_35", "D7_M6_notas_35");
        exercises.add(cross_35);

        Exercise cross_39 = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39,
                "D7_M6_reps_39", "D7_M6_series_39", "D7_M6_peso_39", "D7_M6_notas_39");
        exercises.add(cross_39);

        Exercise cross_40 = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40,
                "D7_M6_reps_40", "D7_M6_series_40", "D7_M6_peso_40", "D7_M6_notas_40");
        exercises.add(cross_40);
    }

    /**
     * The order matters: adView must be found before setUpAds uses it, and exercises must be
     * created before the adapter receives it and before loadExercises fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpAds();
        // MODE_PRIVATE keeps the file to this app; the same "spWords" name is opened on each view
        // creation.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new WorkoutAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadExercises();
        return view;
    }

    /**
     * The null check covers the case where onCreateView never ran, leaving adView unset; the pause
     * and resume handlers below use the same guard.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Position comes from the adapter and maps straight into exercises; tapping the third row,
     * position 2, picks the cross_8 entry.
     */
    @Override
    public void onItemClick(View view, int position) {
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // A fresh editor is taken on each tap; all nine values are written under fixed keys, so
        // each tap overwrites the previous selection.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);
        // commit writes synchronously, so the values are saved before WordActivity is started
        // below; apply would return before the write finished.
        prefsEditor.commit();

        // No extras are put on the intent, so the selected exercise is passed only through the
        // "spWords" values written above.
        Intent intento = new Intent(getContext(), WordActivity.class);
        startActivity(intento);
    }
}
