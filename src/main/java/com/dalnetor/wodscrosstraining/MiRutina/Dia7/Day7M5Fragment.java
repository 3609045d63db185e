/*
 * Lists a fixed set of six exercises in one column under an ad banner and opens WordActivity for
 * the chosen one. onCreateView loads the banner, opens the "spWords" preferences file, attaches an
 * ExerciseRoutineAdapter4 built on an empty list, and then fills that list. onItemClick takes the
 * row position back into the same list, stores the exercise's values in the preferences file, and
 * starts the activity. The banner is paused, resumed and destroyed along with the fragment.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.ExerciseRoutineAdapter4;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day7M5Fragment extends Fragment implements ExerciseRoutineAdapter4.OnItemClickListener {
  private RecyclerView recyclerView;
  ExerciseRoutineAdapter4 adapter;
  /**
   * onItemClick indexes this list directly by the position it receives, so it must hold the rows
   * in the order they are shown.
   */
  private List<Exercise> exercises;
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;
  private AdView adView;

  /**
   * Adds the six entries this screen offers, in display order. Each passes a matching string
   * resource first and fifth and ends with four strings not shared with any other entry here.
   */
  private void loadExercises() {
    Exercise exercise18 = new Exercise(R.string.cross_p18, R.string.espacio, R.drawable.cross_p18, "Vt0lO4jpIDo",R.string.cross_p18, "D7_M5_reps_56","D7_M5_series_56","D7_M5_peso_56","D7_M5_notas_56");
    exercises.add(exercise18);
    Exercise exercise19 = new Exercise(R.string.cross_p19, R.string.espacio, R.drawable.cross_p19, "kD6Czv0RrhE",R.string.cross_p19, "D7_M5_reps_57","D7_M5_series_57","D7_M5_peso_57","D7_M5_notas_57");
    exercises.add(exercise19);
    Exercise exercise20 = new Exercise(R.string.cross_p20, R.string.espacio, R.drawable.cross_p20, "aKGBqvhZ8hU",R.string.cross_p20, "D7_M5_reps_58","D7_M5_series_58","D7_M5_peso_58","D7_M5_notas_58");
    exercises.add(exercise20);
    Exercise exercise21 = new Exercise(R.string.cross_p21, R.string.espacio, R.drawable.cross_p21, "xhlReCpAE9k",R.string.cross_p21, "D7_M5_reps_59","D7_M5_series_59","D7_M5_peso_59","D7_M5_notas_59");
    exercises.add(exercise21);
    Exercise exercise22 = new Exercise(R.string.cross_p22, R.string.espacio, R.drawable.cross_p22, "UXt12AILeHI",R.string.cross_p22, "D7_M5_reps_60","D7_M5_series_60","D7_M5_peso_60","D7_M5_notas_60");
    exercises.add(exercise22);
    Exercise exercise34 = new Exercise(R.string.cross_p34, R.string.espacio, R.drawable.cross_p34, "FRiiZRhapeU",R.string.cross_p34, "D7_M5_reps_72","D7_M5_series_72","D7_M5_peso_72","D7_M5_notas_72");
    exercises.add(exercise34);
  }

  /**
   * The request and its listener are set up the same way as in Day7M4Fragment; adView must be
   * assigned before this runs.
   */
  private void loadAd(){
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice("EF315DE9CCBF657B3E20F0BEB79CF571");
    AdRequest adRequest = builder.build();
    adView.loadAd(adRequest);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {

      }

      @Override
      public void onAdOpened() {

      }
    });
  }

  /**
   * Looks the tapped exercise up by position, then writes it under the same keys Day7M4Fragment
   * uses, so this tap replaces whatever either screen stored before.
   */
  @Override public void onItemClick(View view, int position) {
    Exercise exercise = exercises.get(position);
    int word = exercise.getWord();
    int pos = exercise.getPos();
    int imagen = exercise.getImage();
    String gif = exercise.getGif();
    int texto = exercise.getTexto();
    // The selected exercise is handed to WordActivity through shared preferences
    preferencesEditor = preferences.edit();
    preferencesEditor.putInt("word", word);
    preferencesEditor.putInt("pos", pos);
    preferencesEditor.putInt("image", imagen);
    preferencesEditor.putString("gif", gif);
    preferencesEditor.putInt("texto", texto);
    String reps=exercise.getReps();
    String series=exercise.getSeries();
    String peso=exercise.getPeso();
    String notas=exercise.getNotas();
    preferencesEditor.putString("reps", reps);
    preferencesEditor.putString("series", series);
    preferencesEditor.putString("peso", peso);
    preferencesEditor.putString("notas", notas);
    // commit returns only after the write has finished, so the new values are already saved when
    // startActivity runs.
    preferencesEditor.commit();
    startActivity(new Intent(getContext(), WordActivity.class));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
    adView=rootView.findViewById(R.id.av_bottom_banner);
    loadAd();
    // Uses the same private file as Day7M4Fragment, so both screens read and write one set of
    // keys.
    preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    exercises = new ArrayList<>();
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
    adapter = new ExerciseRoutineAdapter4(getContext(), exercises);
    recyclerView.setHasFixedSize(true);
    adapter.setOnItemClickListener(this);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // With one span, every row takes the full width of the screen.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
    recyclerView.setAdapter(adapter);
    // Entries are added only after the adapter and the RecyclerView have been wired together.
    loadExercises();
    return rootView;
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

  /** Called before the fragment is destroyed. */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The guard covers a destroy that comes before onCreateView has assigned the banner.
    if (adView!= null) {
      adView.destroy();
    }
  }
}
