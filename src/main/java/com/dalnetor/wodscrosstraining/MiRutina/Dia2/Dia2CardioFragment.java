/*
 * Shows the thirteen day 2 cardio exercises in a one-column list above a banner ad. On a tap it
 * stores the chosen exercise's resources and preference key names in the "spWords" preferences,
 * then opens WordActivity. onCreateView sets things up in order: it loads the ad, opens the
 * preferences, creates an empty exercise list, hands the list to a RoutineFavoriteAdapter with
 * this fragment as click listener, and then fills it with AddExercises. onItemClick looks up the
 * tapped row in that same list by position, so the list order and the adapter positions must
 * agree. The pause, resume and destroy callbacks pass the fragment's lifecycle on to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineFavoriteAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter through setListener in onCreateView, so row taps arrive in
 * onItemClick.
 */
@SuppressLint("NewApi")
public class Dia2CardioFragment extends androidx.fragment.app.Fragment implements RoutineFavoriteAdapter.OnItemClickListener {
    /**
     * Created anew and filled in onCreateView; its indexes are the positions onItemClick receives.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    RoutineFavoriteAdapter adapter;
    /**
     * Opened in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Set only in onCreateView, which is why each lifecycle callback below checks it for null.
     */
    private AdView adView;

    /**
     * Row order is insertion order, because onItemClick reads exercises.get(position), so the
     * first entry here is row 0. The last four arguments are preference key names, all prefixed
     * "cardio2_" and ending in the row's number from 1 to 13.
     */
    private void AddExercises() {
        // Every row passes R.string.cardio as its category, and the N in its cardioN resources
        // matches the N in its key names.
        Exercise objetoEjercicio1 = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc, "cardio2_reps_1", "cardio2_series_1", "cardio2_peso_1", "cardio2_notas_1");
        exercises.add(objetoEjercicio1);

        Exercise objetoEjercicio2 = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc, "cardio2_reps_2", "cardio2_series_2", "cardio2_peso_2", "cardio2_notas_2");
        exercises.add(objetoEjercicio2);

        Exercise objetoEjercicio3 = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc, "cardio2_reps_3", "cardio2_series_3", "cardio2_peso_3", "cardio2_notas_3");
        exercises.add(objetoEjercicio3);

        Exercise objetoEjercicio4 = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio2_reps_4", "cardio2_series_4", "cardio2_peso_4", "cardio2_notas_4");
        exercises.add(objetoEjercicio4);

        Exercise objetoEjercicio5 = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc, "cardio2_reps_5", "cardio2_series_5", "cardio2_peso_5", "cardio2_notas_5");
        exercises.add(objetoEjercicio5);

        Exercise objetoEjercicio6 = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc, "cardio2_reps_6", "cardio2_series_6", "cardio2_peso_6", "cardio2_notas_6");
        exercises.add(objetoEjercicio6);

        Exercise objetoEjercicio7 = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc, "cardio2_reps_7", "cardio2_series_7", "cardio2_peso_7", "cardio2_notas_7");
        exercises.add(objetoEjercicio7);

        Exercise objetoEjercicio8 = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc, "cardio2_reps_8", "cardio2_series_8", "cardio2_peso_8", "cardio2_notas_8");
        exercises.add(objetoEjercicio8);

        Exercise objetoEjercicio9 = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, "cardio2_reps_9", "cardio2_series_9", "cardio2_peso_9", "cardio2_notas_9");
        exercises.add(objetoEjercicio9);

        Exercise objetoEjercicio10 = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc, "cardio2_reps_10", "cardio2_series_10", "cardio2_peso_10", "cardio2_notas_10");
        exercises.add(objetoEjercicio10);

        Exercise objetoEjercicio11 = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, "cardio2_reps_11", "cardio2_series_11", "cardio2_peso_11", "cardio2_notas_11");
        exercises.add(objetoEjercicio11);

        Exercise objetoEjercicio12 = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, "cardio2_reps_12", "cardio2_series_12", "cardio2_peso_12", "cardio2_notas_12");
        exercises.add(objetoEjercicio12);

        Exercise objetoEjercicio13 = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc, "cardio2_reps_13", "cardio2_series_13", "cardio2_peso_13", "cardio2_notas_13");
        exercises.add(objetoEjercicio13);
    }

    /**
     * Builds a request that marks a test device and starts loading into the banner. The listener
     * is attached after loadAd and both of its callbacks are empty, so load results change nothing
     * on screen.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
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

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes exercises directly; a value outside 0 to 12 makes get throw
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Nothing is written until commit, so all nine values land together.
        prefsEditor = prefs.edit();

        // These key names are fixed, so each tap overwrites the values of the previous one and
        // these keys describe only the latest tapped exercise.
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // Grabar series, reps, peso y notas individuales por ejercicio

        String reps    = exercise.getReps();
        String series  = exercise.getSeries();
        String peso    = exercise.getPeso();
        String notas   = exercise.getNotas();

        // These are the key names taken from the Exercise, such as "cardio2_reps_1", not counts or
        // weights.
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously and returns only after the disk write, so the values are
        // stored before startActivity runs.
        prefsEditor.commit();

        // The intent carries no extras, so nothing about the tapped exercise travels with it.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // adView must be assigned before loadAd, which dereferences it.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // The same preferences file that the Musculo2 and Musculo3 screens write, so their taps
        // overwrite the same keys.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation, so a recreated view gets 13 rows rather than 26.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineFavoriteAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Rows go into the list object passed to the adapter's constructor after setAdapter, with
        // no notify call; the first layout pass comes after onCreateView returns.
        AddExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed without ever creating its view.
        super.onDestroy();
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdView adView = this.adView;
        if (adView != null) {
            // Stops the banner while the fragment is not in the foreground; onResume resumes it.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause the AdView.
        AdView adView = this.adView;
        if (adView != null) {
            // Restarts what onPause stopped.
            adView.resume();
        }
    }
}
