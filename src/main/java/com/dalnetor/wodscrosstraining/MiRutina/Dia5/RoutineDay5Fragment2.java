/*
 * Shows the exercises for one routine day as a single-column list with a banner ad below.
 * onCreateView inflates the layout, starts the ad request, opens the "spWords" preferences, wires
 * the adapter to this fragment as its click listener and then fills the exercise list. A tap
 * copies the chosen exercise's fields into those preferences under fixed keys, commits them, and
 * only then starts WordActivity. The fragment's pause, resume and destroy callbacks are forwarded
 * to the ad view.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineSelectAdapter2;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's item-click listener, so taps on list rows arrive in onItemClick with the
 * row's adapter position.
 */
@SuppressLint("NewApi")
public class RoutineDay5Fragment2 extends androidx.fragment.app.Fragment implements RoutineSelectAdapter2.OnItemClickListener{
    private AdView adView;


    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private RecyclerView recyclerView;
    RoutineSelectAdapter2 adapter;
    /**
     * The list handed to the adapter; onItemClick uses the clicked position as an index into it,
     * so both must keep the same order.
     */
    private List<Exercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout2 = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) layout2.findViewById(R.id.av_bottom_banner);
        loadAd();

        // onItemClick writes through this field, so it depends on onCreateView having run first.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) layout2.findViewById(R.id.recicladort);
        adapter = new RoutineSelectAdapter2(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        // Registering before setAdapter and addExercises means clicks are routed here from the
        // first row shown.
        adapter.setOnItemClickListener(RoutineDay5Fragment2.this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 puts one item in each row, so it behaves as a vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the same list object that was passed to the adapter above.
        addExercises();

        return layout2;
    }

    /**
     * Order here is display order: position 0 is the cross_6 entry and position 12 is the cross_40
     * entry. Each entry passes its name resource twice and R.string.espacio as the second
     * argument. The last four strings follow one pattern: a shared "D5_M6_" prefix, a field name
     * (reps, series, peso, notas) and the exercise's number, e.g. "D5_M6_reps_6".
     */
    private void addExercises(){
        Exercise exercise = new Exercise(R.string.cross_6, R.string.espacio, R.drawable.cross_6, "MphLX-qsb5U", R.string.cross_6, "D5_M6_reps_6", "D5_M6_series_6", "D5_M6_peso_6", "D5_M6_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_7, R.string.espacio, R.drawable.cross_7, "Lipjz5NyeUA", R.string.cross_7, "D5_M6_reps_7", "D5_M6_series_7", "D5_M6_peso_7", "D5_M6_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_8, R.string.espacio, R.drawable.cross_8, "ClBu8ZacbLg", R.string.cross_8, "D5_M6_reps_8", "D5_M6_series_8", "D5_M6_peso_8", "D5_M6_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_10, R.string.espacio, R.drawable.cross_10, "QhvxG1YWe_o", R.string.cross_10, "D5_M6_reps_10", "D5_M6_series_10", "D5_M6_peso_10", "D5_M6_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_11, R.string.espacio, R.drawable.cross_11, "MqvN10OF5fo", R.string.cross_11, "D5_M6_reps_11", "D5_M6_series_11", "D5_M6_peso_11", "D5_M6_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_12, R.string.espacio, R.drawable.cross_12, "CUaxieWW0tw", R.string.cross_12, "D5_M6_reps_12", "D5_M6_series_12", "D5_M6_peso_12", "D5_M6_notas_12");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_13, R.string.espacio, R.drawable.cross_13, "YrAMUfOu7p8", R.string.cross_13, "D5_M6_reps_13", "D5_M6_series_13", "D5_M6_peso_13", "D5_M6_notas_13");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_14, R.string.espacio, R.drawable.cross_14, "M5gEwLTtWbg", R.string.cross_14, "D5_M6_reps_14", "D5_M6_series_14", "D5_M6_peso_14", "D5_M6_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_15, R.string.espacio, R.drawable.cross_15, "6iD-O2_KL5c", R.string.cross_15, "D5_M6_reps_15", "D5_M6_series_15", "D5_M6_peso_15", "D5_M6_notas_15");
        exercises.add(exercise);


        exercise = new Exercise(R.string.cross_23, R.string.espacio, R.drawable.cross_23, "R0mhHuVrLHA", R.string.cross_23, "D5_M6_reps_23", "D5_M6_series_23", "D5_M6_peso_23", "D5_M6_notas_23");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_35, R.string.espacio, R.drawable.cross_35, "1gmEBdZTUxM", R.string.cross_35, "D5_M6_reps_35", "D5_M6_series_35", "D5_M6_peso_35", "D5_M6_notas_35");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_39, R.string.espacio, R.drawable.cross_39, "RhrwR4ytFdc", R.string.cross_39, "D5_M6_reps_39", "D5_M6_series_39", "D5_M6_peso_39", "D5_M6_notas_39");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_40, R.string.espacio, R.drawable.cross_40, "9520DJiFmvE", R.string.cross_40, "D5_M6_reps_40", "D5_M6_series_40", "D5_M6_peso_40", "D5_M6_notas_40");
        exercises.add(exercise);


    }

    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException if the position is not between 0 and the list size
        // minus one.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();


        // One editor batches all nine writes below. The keys are fixed, so each tap overwrites the
        // values stored by the previous tap.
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

        // commit writes synchronously and returns only after the write, so the values are already
        // stored when the activity below is started.
        prefsEditor.commit();


        // No extras are attached; the exercise data travels only through the preferences written
        // above.
        Intent fijarpeso = new Intent(getContext(), WordActivity.class);
        startActivity(fijarpeso);
    }

    //BANNERS PUBLICITARIOS
    private void loadAd() {
        AdRequest.Builder builderban = new AdRequest.Builder();
        builderban.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequestban = builderban.build();
        adView.loadAd(adRequestban);
        // The listener is set after loadAd has been called.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // adView is only set in onCreateView, so it is still null if this runs before onCreateView has.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pausing and resuming the ad view with the fragment keeps the banner's activity in step
        // with the fragment's visibility.
        if (adView != null) {
            adView.pause();
        }

    }

    @Override
    public void onResume(){
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
