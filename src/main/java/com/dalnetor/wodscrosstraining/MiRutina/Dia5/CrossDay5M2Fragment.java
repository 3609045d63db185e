/*
 * Shows day 5, block M2, as a one-column list of two fixed exercises, together with a banner ad.
 * onCreateView loads the ad, attaches a RoutineAdapterOne over the exercises list, and then fills
 * the list. A tap calls onItemClick, which copies the chosen Exercise's fields into the "spWords"
 * preferences and opens WordActivity. The AdView follows the fragment's pause, resume and destroy
 * calls.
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
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineAdapterOne;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as RoutineAdapterOne's click listener, so the adapter passes back the tapped row position.
 */
@SuppressLint("NewApi")
public class CrossDay5M2Fragment extends androidx.fragment.app.Fragment implements RoutineAdapterOne.ItemClickListener {

    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Adapter over the exercises list; it reports clicks to this fragment.
     */
    RoutineAdapterOne adapter;
    private List<Exercise> exercises;
    /**
     * Null until onCreateView runs; the lifecycle overrides check it.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);

        loadAd();

        // Needs an attached activity; the selection is saved to this private preferences file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new RoutineAdapterOne(getContext(), exercises);

        // Lets the RecyclerView skip a relayout when only the adapter's content changes.
        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Called after setAdapter; row order follows the add order below.
        loadExercises();

        return view;
    }

    /**
     * Two entries; each passes the same string resource as its first and fifth arguments, and its
     * four strings follow D5_M2_<field>_<n>, with n = 1 for position 0 and n = 2 for position 1.
     */
    private void loadExercises() {

        Exercise exercise = new Exercise(R.string.cross_p23, R.string.espacio, R.drawable.cross_p23,
                "qFE7pgOrj5w", R.string.cross_p23,
                "D5_M2_Reps_1", "D5_M2_Series_1", "D5_M2_Peso_1", "D5_M2_Notas_1");
        exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cross_p28, R.string.espacio, R.drawable.cross_p28,
                "rfr-Tw3Pxh8", R.string.cross_p28,
                "D5_M2_Reps_2", "D5_M2_Series_2", "D5_M2_Peso_2", "D5_M2_Notas_2");
        exercises.add(exercise1);
    }

    /**
     * Loads the banner with a request that marks one device id for test ads; the listener set
     * afterwards has empty callbacks.
     */
    private void loadAd() {

        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();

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
     * Copies the tapped exercise into fixed preference keys, replacing any earlier selection.
     * Tapping position 1 stores the second entry's values, including its D5_M2_..._2 strings.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise = exercises.get(position);

        int wordNumNew = exercise.getWord();
        int posNew = exercise.getPos();
        int imageNew = exercise.getImage();
        String gifNew = exercise.getGif();
        int textoNew = exercise.getTexto();

        editor = prefs.edit();
        editor.putInt("word", wordNumNew);
        editor.putInt("pos", posNew);
        editor.putInt("image", imageNew);
        editor.putString("gif", gifNew);
        editor.putInt("texto", textoNew);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // Synchronous save, so the values are in place before WordActivity starts.
        editor.commit();

        // The new activity gets no extras; it depends on the preferences just committed.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Frees the banner when the fragment is destroyed, if the view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

    }
    /**
     * Pauses the banner while the fragment is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
    /**
     * Resumes the banner after onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }
}
