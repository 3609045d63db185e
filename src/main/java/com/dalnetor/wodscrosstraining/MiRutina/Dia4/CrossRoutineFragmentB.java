/*
 * Shows two exercises in a one-column RecyclerView, with a banner ad, using an ExerciseAdapter2.
 * onCreateView finds the banner, opens the spWords preferences, gives the adapter an empty list
 * and then fills it through loadExercises. A row click writes that row's Exercise fields into
 * spWords under the same fixed keys the other fragments here use, and then starts WordActivity.
 * Whichever fragment saw the latest click decides what is stored. The pause, resume and destroy
 * overrides forward those events to the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.ExerciseAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossRoutineFragmentB extends androidx.fragment.app.Fragment implements ExerciseAdapter2.OnItemClickListener2 {

    /**
     * Null until onCreateView assigns it, hence the checks in the lifecycle methods.
     */
    private AdView adView;
    /**
     * Assigned in onCreateView, which must run before any click reaches onItemClick.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private RecyclerView recyclerView;
    private List<Exercise> exercises;
    ExerciseAdapter2 adapter;

    // Stores the selected exercise for WordActivity and opens it
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise;

        // position follows loadExercises order, 0 or 1 here. The list exists before the click
        // listener is set in onCreateView.
        exercise = exercises.get(position);


        int palabra = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int text = exercise.getTexto();
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", palabra);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", text);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);
        // commit is synchronous, so the values are stored before WordActivity starts.
        prefsEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle saved) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAds();
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        // Gets the list while it is empty; loadExercises fills the same list object before
        // onCreateView returns.
        adapter = new ExerciseAdapter2(getContext(),exercises);

        recyclerView.setHasFixedSize(true);
        // Row clicks from ExerciseAdapter2 arrive at onItemClick above.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();

        return view;
    }


    /**
     * Adds two rows. Each row passes one string resource as both the first and the fifth argument,
     * and the trailing strings end in _2 and _3 respectively.
     */
    private void loadExercises() {
        Exercise list_01 = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35,  "D4_M3_reps_2", "D4_M3_series_2", "D4_M3_peso_2", "D4_M3_notas_2");
        exercises.add(list_01);
        Exercise list_02 = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36, "J-VJrce4YWM", R.string.cross_p36,  "D4_M3_reps_3", "D4_M3_series_3", "D4_M3_peso_3", "D4_M3_notas_3");
        exercises.add(list_02);


    }
    /**
     * Builds a request with one test device registered, loads it into the banner, and then
     * attaches a listener.
     */
    private  void loadAds(){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);

        adView.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView; the check covers a call made before that.
        if(adView!= null){
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adView!= null){
            // Keeps the banner in step with the fragment's pause.
            adView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView!= null){
            // Keeps the banner in step with the fragment's resume.
            adView.resume();
        }
    }

}
