/*
 * Shows a fixed list of seven exercises for one routine module in a one-column grid, with a banner
 * ad. onCreateView inflates the layout, starts the ad, opens the spWords preferences, wires the
 * RecyclerView to an adapter over the exercises list, and fills that list. Tapping an item copies
 * that exercise's fields into spWords and opens WordActivity, so the choice travels through shared
 * preferences rather than intent extras. The ad view is paused, resumed and destroyed with the
 * fragment's lifecycle.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseFavouriteAdapterA;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives item taps from ExerciseFavouriteAdapterA through its OnItemClickListener, registered in
 * onCreateView.
 */
@SuppressLint("NewApi")
public class ExerciseListFragment extends androidx.fragment.app.Fragment implements ExerciseFavouriteAdapterA.OnItemClickListener {
    ExerciseFavouriteAdapterA adapter;
    private   RecyclerView recyclerView;
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private AdView mAdView;

    private void loadAd(){
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // Marks one device as a test device so that requests from it are served test ads.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        com.google.android.gms.ads.AdRequest adRequest  = builder.build();

        this.mAdView.loadAd(adRequest);
        this.mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    /**
     * Entries are added in display order, so the position used in onItemClick is each item's place
     * here. The last four arguments follow a D1_M1_field_n pattern, with n that place; for
     * example, D1_M1_Peso_3 belongs to the third item.
     */
    private void loadExercises(){
        Exercise exercise;
        exercise= new Exercise(R.string.cross_p3, R.string.espacio, R.drawable.cross_p3, "OCg3UXgzftc", R.string.cross_p3, "D1_M1_Reps_1","D1_M1_Series_1","D1_M1_Peso_1","D1_M1_Notas_1");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p6, R.string.espacio, R.drawable.cross_p6, "p9Stan68FYM", R.string.cross_p6, "D1_M1_Reps_2","D1_M1_Series_2","D1_M1_Peso_2","D1_M1_Notas_2");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p13, R.string.espacio, R.drawable.cross_p13, "W8qkHNdurn8", R.string.cross_p13, "D1_M1_Reps_3","D1_M1_Series_3","D1_M1_Peso_3","D1_M1_Notas_3");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p14, R.string.espacio, R.drawable.cross_p14, "i9Vo3ekiiuw", R.string.cross_p14, "D1_M1_Reps_4","D1_M1_Series_4","D1_M1_Peso_4","D1_M1_Notas_4");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p15, R.string.espacio, R.drawable.cross_p15, "hHdD5Ksdnmk", R.string.cross_p15,   "D1_M1_Reps_5","D1_M1_Series_5","D1_M1_Peso_5","D1_M1_Notas_5");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p27, R.string.espacio, R.drawable.cross_p27, "OenVG15QMj8", R.string.cross_p27, "D1_M1_Reps_6","D1_M1_Series_6","D1_M1_Peso_6","D1_M1_Notas_6");
        this.exercises.add(exercise);
        exercise = new Exercise(R.string.cross_p29, R.string.espacio, R.drawable.cross_p29, "_03pCKOv4l4", R.string.cross_p29, "D1_M1_Reps_7","D1_M1_Series_7","D1_M1_Peso_7","D1_M1_Notas_7");
        this.exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view=inflater.inflate(R.layout.fragmento_mi_rutina,container,false);
        this.mAdView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        this.prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises=new ArrayList<>();
        recyclerView=(RecyclerView)view.findViewById(R.id.recicladort);
        adapter=new ExerciseFavouriteAdapterA(getContext(),exercises);
        // Declares that the list's own size does not change with its contents, which lets
        // RecyclerView skip relayout on item changes.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        loadExercises();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes exercises directly, so it relies on the adapter showing the list in the
        // same order.
        Exercise exercise= exercises.get(position);
        int word = exercise.getWordId();
        int pos = exercise.getPartOfSpeech();
        int image = exercise.getImage();
        String gif= exercise.getGif();
        int texto= exercise.getTexto();

        // Each tap overwrites the same keys, so spWords holds only the last chosen exercise.
        this.prefsEditor = this.prefs.edit();
        this.prefsEditor.putInt("word", word);
        this.prefsEditor.putInt("pos", pos);
        this.prefsEditor.putInt("image", image);
        this.prefsEditor.putString("gif",gif);
        this.prefsEditor.putInt("texto", texto);

        String reps =exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        this.prefsEditor.putString("reps", reps);
        this.prefsEditor.putString("series", series);
        this.prefsEditor.putString("peso", peso);
        this.prefsEditor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity is started.
        this.prefsEditor.commit();

        Intent i = new Intent(this.getContext(), WordActivity.class);
        startActivity(i);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdView is assigned only in onCreateView, so it stays null if onCreateView never ran.
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses ad processing while the fragment is not in the foreground, and onResume below
        // resumes it.
        if (this.mAdView != null) {
            this.mAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mAdView != null) {
            this.mAdView.resume();
        }
    }
}
