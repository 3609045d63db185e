/*
 * Lists the two exercises of the third day's second module with a banner ad, and opens
 * WordActivity for whichever one is tapped. onCreateView loads the ad, opens the "spWords"
 * preferences, connects an ExerciseListAdapter2 to the list and then fills that list through
 * AddExercises. onItemClick copies the tapped Exercise's fields into the same preference keys that
 * CardioDay3Fragment writes, commits them and starts WordActivity. The lifecycle callbacks forward
 * pause, resume and destroy to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.ExerciseListAdapter2;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossDay3Module2Fragment extends androidx.fragment.app.Fragment implements ExerciseListAdapter2.OnItemClickListener {
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseListAdapter2 adapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private AdView adView;

    /**
     * Each row passes the same string resource first and fifth, and R.string.espacio second. The
     * last four strings carry a D3_M2 prefix and the row number, so these two rows hold values
     * distinct from each other and from the cardio list.
     */
    private void AddExercises() {
        Exercise objetoEjercicio1 = new Exercise(R.string.cross_p23, R.string.espacio, R.drawable.cross_p23, "qFE7pgOrj5w", R.string.cross_p23, "D3_M2_Reps_1", "D3_M2_Series_1", "D3_M2_Peso_1", "D3_M2_Notas_1");
        exercises.add(objetoEjercicio1);

        Exercise objetoEjercicio2 = new Exercise(R.string.cross_p28, R.string.espacio, R.drawable.cross_p28, "rfr-Tw3Pxh8", R.string.cross_p28, "D3_M2_Reps_2", "D3_M2_Series_2", "D3_M2_Peso_2", "D3_M2_Notas_2");
        exercises.add(objetoEjercicio2);

    }

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so ad events have no effect on this screen.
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
        // Positions index the list filled by AddExercises, so the only valid values are 0 and 1.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The editor writes to keys that every day fragment shares, so this tap replaces whatever
        // selection was stored before.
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

        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);


        // The synchronous commit stores the selection before WordActivity is launched.
        prefsEditor.commit();

        // No extras are attached; WordActivity gets the tapped exercise only through the committed
        // preferences.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity is available because onCreateView runs while the fragment is attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Created before the adapter so that the adapter receives this same list object, which
        // AddExercises fills below.
        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new ExerciseListAdapter2(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        // The rows are added after setAdapter; they are still drawn because the first layout comes
        // after onCreateView returns.
        AddExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdView adView = this.adView;
        if (adView != null) {
            // The ad is freed in onDestroy; adView is null only if onCreateView never ran.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdView adView = this.adView;
        if (adView != null) {
            // Pauses ad activity together with the fragment.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause the AdView.
        AdView adView = this.adView;
        if (adView != null) {
            // Resumes the ad that onPause paused.
            adView.resume();
        }
    }




}
