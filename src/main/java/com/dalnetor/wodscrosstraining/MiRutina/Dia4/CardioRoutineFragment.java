/*
 * Shows a fixed list of thirteen cardio exercises in a one-column RecyclerView, with a banner ad.
 * onCreateView first finds the banner and starts loading an ad. It then opens the spWords
 * preferences and hands an empty list to a RoutineItemAdapter before loadExercises fills that
 * list. When a row is clicked, onItemClick copies that row's Exercise into spWords under fixed
 * keys and starts WordActivity. The pause, resume and destroy overrides pass those events on to
 * the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.RoutineItemAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CardioRoutineFragment extends androidx.fragment.app.Fragment implements RoutineItemAdapter.OnItemClickListener {

    /**
     * Banner view found in the inflated layout. It stays null until onCreateView runs, which is
     * why the lifecycle methods check it before use.
     */
    private AdView adView;
    /**
     * The spWords preferences that carry the selected exercise to WordActivity. It is assigned in
     * onCreateView, so onItemClick depends on that method having run first.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click rather than reused between clicks.
     */
    private SharedPreferences.Editor prefsEditor;
    private RecyclerView recyclerView;
    /**
     * Rows in display order; the index a click reports is looked up here.
     */
    private List<Exercise> exercises;
    RoutineItemAdapter adapter;

    // Stores the selected exercise for WordActivity and opens it
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise;

            // position indexes exercises in the order loadExercises added them. The list is
            // created in onCreateView before the click listener is set, so it is never null here.
            exercise = exercises.get(position);


        // Each getter's value goes into spWords under a fixed key. Every click overwrites the same
        // keys, and the other two fragments here write those keys too, so only the most recent
        // selection from any of them is kept.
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
        // commit writes synchronously and returns only after the write, so the values are stored
        // before WordActivity is started below.
        prefsEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle saved) {
        // The layout is the same one the other routine fragments here inflate; the banner and the
        // RecyclerView are looked up in it by id.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // loadAds uses adView, so it must come after the findViewById above.
        loadAds();
        // getActivity is non-null during onCreateView because the fragment is attached by then.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

                // The adapter receives the list while it is still empty. loadExercises fills this
                // same list object a few lines later, before onCreateView returns and before the
                // RecyclerView first lays out.
                adapter = new RoutineItemAdapter(getContext(),exercises);

            // The RecyclerView's own size is declared not to depend on adapter content, so item
            // changes need not resize it.
            recyclerView.setHasFixedSize(true);
            // Routes row clicks to onItemClick above.
            adapter.setOnItemClickListener(this);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // A span count of 1 turns the grid into a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(adapter);
            loadExercises();

        return view;
    }


    /**
     * Appends thirteen exercises, so click positions run from 0 to 12. Each call appends, so
     * calling it twice would list every exercise twice. All rows share R.string.cardio as the
     * second argument, and the other arguments differ per row.
     */
    private void loadExercises(){

        Exercise list_01 = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc, "cardio4_reps_1",  "cardio4_series_1", "cardio4_peso_1", "cardio4_notas_1");
        exercises.add(list_01);
        Exercise list_02 = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc, "cardio4_reps_2",  "cardio4_series_2", "cardio4_peso_2", "cardio4_notas_2");
        exercises.add(list_02);
        Exercise list_03 = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc, "cardio4_reps_3",  "cardio4_series_3", "cardio4_peso_3", "cardio4_notas_3");
        exercises.add(list_03);
        Exercise list_04 = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio4_reps_4",  "cardio4_series_4", "cardio4_peso_4", "cardio4_notas_4");
        exercises.add(list_04);
        Exercise list_05 = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc, "cardio4_reps_5",  "cardio4_series_5", "cardio4_peso_5", "cardio4_notas_5");
        exercises.add(list_05);
        Exercise list_06 = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc, "cardio4_reps_6",  "cardio4_series_6", "cardio4_peso_6", "cardio4_notas_6");
        exercises.add(list_06);
        Exercise list_07 = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc, "cardio4_reps_7",  "cardio4_series_7", "cardio4_peso_7", "cardio4_notas_7");
        exercises.add(list_07);
        Exercise list_08 = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8,"DJH44Myxnqs", R.string.cardio8Desc,"cardio4_reps_8", "cardio4_series_8", "cardio4_peso_8", "cardio4_notas_8");
        exercises.add(list_08);
        Exercise list_09 = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, "cardio4_reps_9",  "cardio4_series_9", "cardio4_peso_9", "cardio4_notas_9");
        exercises.add(list_09);
        Exercise list_10 = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc, "cardio4_reps_10",  "cardio4_series_10", "cardio4_peso_10", "cardio4_notas_10");
        exercises.add(list_10);
        Exercise list_11 = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, "cardio4_reps_11",  "cardio4_series_11", "cardio4_peso_11", "cardio4_notas_11");
        exercises.add(list_11);
        Exercise list_12 = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, "cardio4_reps_12",  "cardio4_series_12", "cardio4_peso_12", "cardio4_notas_12");
        exercises.add(list_12);
        Exercise list_13 = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc, "cardio4_reps_13",  "cardio4_series_13", "cardio4_peso_13", "cardio4_notas_13");
        exercises.add(list_13);




    }
    /**
     * Builds a request with one device id registered as a test device and starts loading it into
     * the banner. The listener is attached only after loadAd has been called.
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
        // adView is assigned only in onCreateView, so this check covers a call made before that method has
        // run.
        if(adView!= null){
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the banner in step with the fragment's pause.
        if(adView!= null){
            adView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the banner in step with the fragment's resume.
        if(adView!= null){
            adView.resume();
        }
    }

}
