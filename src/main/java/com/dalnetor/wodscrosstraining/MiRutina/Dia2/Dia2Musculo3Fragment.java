/*
 * Lists two day 2 exercises through a RoutineExerciseAdapter. On a tap it records the row's
 * resources and preference key names in "spWords" before opening WordActivity. onCreateView loads
 * the banner ad, opens the preferences, creates an empty list, sets this fragment as listener with
 * setListener and then fills the list. onItemClick reads the tapped row from that list by
 * position. The banner is paused, resumed and destroyed along with the fragment.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineExerciseAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with two exercises for day 2, module 3, using the same save-then-open flow.
 */
@SuppressLint("NewApi")
public class Dia2Musculo3Fragment extends androidx.fragment.app.Fragment implements RoutineExerciseAdapter.OnItemClickListener {
    /**
     * Two rows after onCreateView, at adapter positions 0 and 1.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    RoutineExerciseAdapter adapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;

    /**
     * Key suffixes here start at 2, so row 0 maps to "D2_M3_*_2" and row 1 to "D2_M3_*_3".
     * Renumbering them changes which names each row passes on.
     */
    private void AddExercises() {
        // Both rows pass R.string.espacio as category and reuse the name resource as description.
        // The key names use lower-case parts such as "reps", unlike the "D2_M2_Reps_" style.
        Exercise objetoEjercicio2_1 = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35, "D2_M3_reps_2", "D2_M3_series_2", "D2_M3_peso_2", "D2_M3_notas_2");
        exercises.add(objetoEjercicio2_1);
        Exercise objetoEjercicio2_2 = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36, "J-VJrce4YWM", R.string.cross_p36, "D2_M3_reps_3", "D2_M3_series_3", "D2_M3_peso_3", "D2_M3_notas_3");
        exercises.add(objetoEjercicio2_2);

    }

    /**
     * Marks a test device and starts loading the banner; the listener, attached after loadAd,
     * ignores both events.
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
        // Position 1 picks the row whose keys end in _3, following the numbering in AddExercises.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Writes the same fixed keys as the other day 2 screens, so only the latest tap is kept.
        prefsEditor = prefs.edit();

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

        // Row 0 stores "D2_M3_reps_2" under "reps": a key name, not a count.
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);


        // commit is synchronous, so the values are on disk before WordActivity starts.
        prefsEditor.commit();

        // No extras go with the intent.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list per view creation keeps a recreated view at two rows instead of four.
        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineExerciseAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        // This adapter registers its listener through setListener.
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        // Rows are added after setAdapter into the list passed to the adapter, with no notify
        // call; layout happens after onCreateView returns.
        AddExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdView adView = this.adView;
        if (adView != null) {
            // The view is null only if the fragment is destroyed before its view was created.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdView adView = this.adView;
        if (adView != null) {
            // Stops the banner while the fragment is in the background.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause the AdView.
        AdView adView = this.adView;
        if (adView != null) {
            // Undoes the pause from onPause.
            adView.resume();
        }
    }

}
