/*
 * Shows a fixed list of seven exercises in a single-column RecyclerView with a banner ad in the
 * layout. onCreateView inflates the layout and starts the ad request. It then attaches the adapter
 * with this fragment as click listener and fills the list. A row tap copies that exercise's fields
 * into the "spWords" shared preferences and opens WordActivity. The ad view is paused, resumed and
 * destroyed along with the fragment's lifecycle.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6;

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

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.ExerciseRoutineAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListFragment extends androidx.fragment.app.Fragment implements ExerciseRoutineAdapter.OnItemClickListener {

  private RecyclerView recyclerView;
  ExerciseRoutineAdapter adapter;
  private List<Exercise> exercises;



  private com.google.android.gms.ads.AdView adView;

  private SharedPreferences prefs;
  private SharedPreferences.Editor prefsEditor;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

    // ANUNCIOS
    adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.av_bottom_banner);
    loadAd();

    // Opened here, before any row can be tapped, since onItemClick edits these preferences.
    prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

    // Starts empty and is filled by addExercises after the adapter is attached; onItemClick
    // indexes this list with the position the adapter reports.
    exercises = new ArrayList<>();
    recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
    adapter = new ExerciseRoutineAdapter(getContext(), exercises);

    recyclerView.setHasFixedSize(true);

    adapter.setOnItemClickListener(ExerciseListFragment.this);

    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A span count of 1 lays the rows out in one column.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
    recyclerView.setAdapter(adapter);

    addExercises();



    return view;
  }

  // Métodos anuncios
  @Override
  public void onDestroy() {
    super.onDestroy();
    // adView is only assigned in onCreateView, and findViewById can return null, so each of these callbacks
    // checks it first.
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
   * The request is built and loaded into adView before the listener is set; both listener
   * callbacks are empty, so the load result does not change the fragment.
   */
  private void loadAd() {
    final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice("EF6092AE9887C44BDCF94435771C93A8").build();
    adView.loadAd(adRequest);
    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
      @Override
      public void onAdClosed() {

      }

      @Override
      public void onAdLoaded() {

      }
    });
  }

  // opens the selected exercise
  @Override
  public void onItemClick(View view, int position) {
    // The exercise at the tapped position supplies the name, subtitle, image and text resource ids
    // and the gif string written below.
    Exercise exercise = exercises.get(position);
    int word = exercise.getWord();
    int pos = exercise.getPartOfSpeech();
    int image = exercise.getImage();
    String gif  = exercise.getGif();
    int text = exercise.getText();

    // Each tap writes the same keys, so only the last tapped exercise's values remain stored.
    prefsEditor = prefs.edit();

    prefsEditor.putInt("word", word);
    prefsEditor.putInt("pos", pos);
    prefsEditor.putInt("image", image);
    prefsEditor.putString("gif", gif);
    prefsEditor.putInt("texto", text);
    String reps = exercise.getReps();
    String series = exercise.getSeries();
    String peso = exercise.getWeight();
    String notas = exercise.getNotes();
    prefsEditor.putString("reps", reps);
    prefsEditor.putString("series", series);
    prefsEditor.putString("peso", peso);
    prefsEditor.putString("notas", notas);

    // commit writes to disk before returning, so the values are stored before startActivity runs
    // on the next line.
    prefsEditor.commit();
    startActivity(new Intent(getContext(), WordActivity.class));
  }

  //ADD EXERCISES

  private void addExercises() {
    // Each exercise uses R.string.espacio as its second argument and repeats its name resource as
    // the fifth. Its image is the drawable with the same resource name. The last four strings
    // differ between exercises only in their trailing number, 1 to 7.
    Exercise exercise1 = new Exercise(
            R.string.cross_p3,
            R.string.espacio,
            R.drawable.cross_p3,
            "OCg3UXgzftc",
            R.string.cross_p3,
            "D6_M1_Reps_1",
            "D6_M1_Series_1",
            "D6_M1_Peso_1",
            "D6_M1_Notas_1"

    );
    // Insertion order is row order: the exercise added i-th is read back by onItemClick at index
    // i.
    exercises.add(exercise1);

    Exercise exercise2 = new Exercise(
            R.string.cross_p6,
            R.string.espacio,
            R.drawable.cross_p6,
            "p9Stan68FYM",
            R.string.cross_p6,
            "D6_M1_Reps_2",
            "D6_M1_Series_2",
            "D6_M1_Peso_2",
            "D6_M1_Notas_2"

    );
    exercises.add(exercise2);

    Exercise exercise3 = new Exercise(
            R.string.cross_p13,
            R.string.espacio,
            R.drawable.cross_p13,
            "W8qkHNdurn8",
            R.string.cross_p13,
            "D6_M1_Reps_3",
            "D6_M1_Series_3",
            "D6_M1_Peso_3",
            "D6_M1_Notas_3"

    );
    exercises.add(exercise3);

    Exercise exercise4 = new Exercise(
            R.string.cross_p14,
            R.string.espacio,
            R.drawable.cross_p14,
            "i9Vo3ekiiuw",
            R.string.cross_p14,
            "D6_M1_Reps_4",
            "D6_M1_Series_4",
            "D6_M1_Peso_4",
            "D6_M1_Notas_4"

    );
    exercises.add(exercise4);

    Exercise exercise5 = new Exercise(
            R.string.cross_p15,
            R.string.espacio,
            R.drawable.cross_p15,
            "hHdD5Ksdnmk",
            R.string.cross_p15,
            "D6_M1_Reps_5",
            "D6_M1_Series_5",
            "D6_M1_Peso_5",
            "D6_M1_Notas_5"

    );
    exercises.add(exercise5);

    Exercise exercise6 = new Exercise(
            R.string.cross_p27,
            R.string.espacio,
            R.drawable.cross_p27,
            "OenVG15QMj8",
            R.string.cross_p27,
            "D6_M1_Reps_6",
            "D6_M1_Series_6",
            "D6_M1_Peso_6",
            "D6_M1_Notas_6"

    );
    exercises.add(exercise6);

    Exercise exercise7 = new Exercise(
            R.string.cross_p29,
            R.string.espacio,
            R.drawable.cross_p29,
            "_03pCKOv4l4",
            R.string.cross_p29,
            "D6_M1_Reps_7",
            "D6_M1_Series_7",
            "D6_M1_Peso_7",
            "D6_M1_Notas_7"

    );
    exercises.add(exercise7);

  }
}
