/*
 * Shows a single-column list of exercises in a fragment with a banner ad beneath it, and hands a
 * tapped exercise to WordActivity. onCreateView wires the banner, opens the "spWords" preferences,
 * attaches an ExerciseGridAdapter to the exercises list and then fills that list in a fixed order.
 * When a row is tapped, onItemClick reads the Exercise at that position, writes its fields into
 * the shared preferences and starts WordActivity with a bare Intent. The lifecycle callbacks pass
 * pause, resume and destroy on to the banner once it exists.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.ExerciseGridAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi warnings are suppressed for the whole class, so API-level checks on the calls here
 * are not flagged.
 */
@SuppressLint("NewApi")
public class Ejercicio7Activity extends Fragment implements ExerciseGridAdapter.ExerciseGridItemClickListener {

  /**
   * Single-column list that displays the exercises; it is found in onCreateView from the inflated
   * layout.
   */
  private RecyclerView recyclerView;
  /**
   * Adapter built over exercises; setOnItemClickListener(this) makes it route row taps back to
   * onItemClick.
   */
  ExerciseGridAdapter adapter;
  /**
   * Backing list whose order is both the display order and the index that onItemClick resolves a
   * tapped position against.
   */
  private List<Exercise> exercises;

    /**
     * Bottom banner; it stays null until onCreateView runs, which is why the lifecycle methods
     * check it before use.
     */
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mrootView =inflater.inflate(R.layout.fragmento_ejercicios, container, false);
        // The banner must be looked up before loadAd, which dereferences adView straight away.
        adView = (AdView) mrootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Opened here so that prefs is set before any row can be shown or tapped; onItemClick
        // writes the selection into this file.
        prefs = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list each time the view is created, so rebuilding the view does not append a
        // second copy of every exercise.
        exercises = new ArrayList<>();
        recyclerView = mrootView.findViewById(R.id.recicladort);
        adapter = new ExerciseGridAdapter(getContext(), exercises);

        //To improve RecyclerView Performance when we added the fixed size
        recyclerView.setHasFixedSize(true);
        // Registers this fragment as the click target; the positions it later receives are used as
        // indexes into exercises.
        adapter.setOnItemClickListener(this);
        //itemAnimator for continew add or remove items in recyclerView
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //layoutManager for organise the recyclerview in how much column
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        //This method for set the array list with those word and images
        populateExercises();


        return mrootView;

    }

    /**
     * Appends the exercise entries in display order. Each Exercise gets a title string resource,
     * the shared R.string.espacio resource, a drawable, a short id string, the title resource
     * again and four string tags that share the exercise's number as a suffix. Numbers rise with
     * gaps, so a row's position does not match the number in its resource names; for example the
     * sixth row, position 5, uses cross_9.
     */
    private void populateExercises() {

        Exercise dispo0 = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "E1_reps_1", "E1_series_1", "E1_peso_1", "E1_notas_1");
        exercises.add(dispo0);

        Exercise dispo1 = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "E1_reps_2", "E1_series_2", "E1_peso_2", "E1_notas_2");
        exercises.add(dispo1);

        Exercise dispo2 = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "E1_reps_3", "E1_series_3", "E1_peso_3", "E1_notas_3");
        exercises.add(dispo2);

        Exercise dispo3 = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "E1_reps_4", "E1_series_4", "E1_peso_4", "E1_notas_4");
        exercises.add(dispo3);

        Exercise dispo4 = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "E1_reps_5", "E1_series_5", "E1_peso_5", "E1_notas_5");
        exercises.add(dispo4);

        Exercise dispo8 = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9, "E1_reps_9", "E1_series_9", "E1_peso_9", "E1_notas_9");
        exercises.add(dispo8);

        Exercise dispo14 = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "E1_reps_16", "E1_series_16", "E1_peso_16", "E1_notas_16");
        exercises.add(dispo14);

        Exercise dispo15 = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "E1_reps_17", "E1_series_17", "E1_peso_17", "E1_notas_17");
        exercises.add(dispo15);

        Exercise dispo16 = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "E1_reps_18", "E1_series_18", "E1_peso_18", "E1_notas_18");
        exercises.add(dispo16);

        Exercise dispo17 = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19 , "5nyasj1quW0" , R.string.cross_19, "E1_reps_19", "E1_series_19", "E1_peso_19", "E1_notas_19");
        exercises.add(dispo17);

        Exercise dispo18 = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "E1_reps_20", "E1_series_20", "E1_peso_20", "E1_notas_20");
        exercises.add(dispo18);

        Exercise dispo19 = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "E1_reps_21", "E1_series_21", "E1_peso_21", "E1_notas_21");
        exercises.add(dispo19);

        Exercise dispo20 = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "E1_reps_22", "E1_series_22", "E1_peso_22", "E1_notas_22");
        exercises.add(dispo20);

        Exercise dispo21 = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "E1_reps_24", "E1_series_24", "E1_peso_24", "E1_notas_24");
        exercises.add(dispo21);

        Exercise dispo22 = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "E1_reps_25", "E1_series_25", "E1_peso_25", "E1_notas_25");
        exercises.add(dispo22);

        Exercise dispo23 = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "E1_reps_26", "E1_series_26", "E1_peso_26", "E1_notas_26");
        exercises.add(dispo23);

        Exercise dispo24 = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "E1_reps_27", "E1_series_27", "E1_peso_27", "E1_notas_27");
        exercises.add(dispo24);

        Exercise dispo25 = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "E1_reps_28", "E1_series_28", "E1_peso_28", "E1_notas_28");
        exercises.add(dispo25);

        Exercise dispo26 = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_28, "xe19t2_6yis", R.string.cross_29, "E1_reps_29", "E1_series_29", "E1_peso_29", "E1_notas_29");
        exercises.add(dispo26);

        Exercise dispo27 = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_28, "V-hKuAfWNUw", R.string.cross_30, "E1_reps_30", "E1_series_30", "E1_peso_30", "E1_notas_30");
        exercises.add(dispo27);

        Exercise dispo28 = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "E1_reps_31", "E1_series_31", "E1_peso_31", "E1_notas_31");
        exercises.add(dispo28);

        Exercise dispo29 = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32, "E1_reps_32", "E1_series_32", "E1_peso_32", "E1_notas_32");
        exercises.add(dispo29);

        Exercise dispo30 = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "E1_reps_33", "E1_series_33", "E1_peso_33", "E1_notas_33");
        exercises.add(dispo30);

        Exercise dispo31 = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "E1_reps_34", "E1_series_34", "E1_peso_34", "E1_notas_34");
        exercises.add(dispo31);

        Exercise dispo32 = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "E1_reps_36", "E1_series_36", "E1_peso_36", "E1_notas_36");
        exercises.add(dispo32);

        Exercise dispo33 = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "E1_reps_37", "E1_series_37", "E1_peso_37", "E1_notas_37");
        exercises.add(dispo33);

        // Last of the 27 entries, at position 26, so onItemClick can receive positions 0 to 26.
        Exercise dispo34 = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "E1_reps_38", "E1_series_38", "E1_peso_38", "E1_notas_38");
        exercises.add(dispo34);

    }

    /**
     * Builds an ad request that registers one test device, loads it into the banner and attaches a
     * listener.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest mAdRequest = adRequestBuilder.build();

        adView.loadAd(mAdRequest);
        // The listener is attached after the load is issued; both overrides are empty, so load and
        // close events trigger no action here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    /**
     * adView is null-checked because it is only assigned in onCreateView, so this may run before or without
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Same guard: this skips adView when onCreateView has not assigned it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner under the same null guard, mirroring onPause so a paused banner restarts
     * when the fragment is visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

  /**
   * Preferences file "spWords", assigned in onCreateView before the list can show any row.
   */
  private SharedPreferences prefs;
  /**
   * Editor is reassigned on every click, and each click's values are written in one commit.
   */
  private SharedPreferences.Editor editor;

  /**
   * Copies the tapped Exercise into fixed preference keys, overwriting the previous selection,
   * then opens WordActivity. Tapping position 5, for example, stores the fields of the cross_9
   * entry under word, pos, image, gif, texto, reps, series, peso and notas.
   */
  @Override
  public void onItemClick(View mView, int position) {
    // position comes from the adapter and indexes this same exercises list, so it must lie between
    // 0 and size minus 1.
    Exercise exercise = exercises.get(position);
    int word = exercise.getWord();
    int pos = exercise.getPos();
    int image = exercise.getImage();
    String gif = exercise.getGif();
    int texto = exercise.getTexto();
    editor = prefs.edit();
    editor.putInt("word", word);
    editor.putInt("pos", pos);
    editor.putInt("image", image);
    editor.putString("gif", gif);
    editor.putInt("texto", texto);

    String E1_reps = exercise.getReps();
    String E1_series = exercise.getSeries();
    String E1_peso = exercise.getPeso();
    String E1_notas = exercise.getNotas();

    editor.putString("reps", E1_reps);
    editor.putString("series", E1_series);
    editor.putString("peso", E1_peso);
    editor.putString("notas", E1_notas);
    // commit writes synchronously, so all nine values are stored before WordActivity is started
    // just below.
    editor.commit();

    // The Intent carries no extras; the selection reaches the next screen only through the keys
    // written above.
    Intent i = new Intent(this.getContext(), WordActivity.class);
    startActivity(i);
  }

}
