/*
 * Shows one fixed workout list as a single-column RecyclerView above a bottom ad banner, and opens
 * WordActivity for whichever row is tapped. onCreateView does the setup in this order: it finds
 * and loads the banner, opens the "spWords" preferences file, builds an empty exercise list and
 * its ExerciseRoutineAdapter3, then fills the list. A tap comes back through onItemClick, which
 * looks the exercise up by position in that list, writes its values to the preferences file, and
 * then starts the activity. onPause, onResume and onDestroy forward the matching lifecycle call to
 * the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.ExerciseRoutineAdapter3;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day7M4Fragment extends Fragment implements ExerciseRoutineAdapter3.OnItemClickListener {
  private RecyclerView recyclerView;
  ExerciseRoutineAdapter3 adapter;
  /**
   * Created anew in each onCreateView and filled by loadExercises; onItemClick uses the adapter
   * position as an index into it.
   */
  private List<Exercise> exercises;
  private SharedPreferences preferences;
  /**
   * Replaced by a fresh editor on every click, and holds that click's writes until commit.
   */
  private SharedPreferences.Editor preferencesEditor;
  private AdView adView;

  /**
   * Appends 19 Exercise entries in a fixed order, which is the order onItemClick resolves
   * positions against, so reordering here changes which exercise each row opens. Every call passes
   * the same string resource as its first and fifth arguments, and ends with its own group of four
   * strings that no other entry in this list reuses.
   */
  private void loadExercises() {
    Exercise exercise1 = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c",R.string.cross_p1, "D7_M4_reps_38","D7_M4_series_38","D7_M4_peso_38","D7_M4_notas_38");
    exercises.add(exercise1);
    Exercise exercise2 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0",R.string.cross_p2, "D7_M4_reps_39","D7_M4_series_39","D7_M4_peso_39","D7_M4_notas_39");
    exercises.add(exercise2);
    Exercise exercise4 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI",R.string.cross_p4, "D7_M4_reps_41","D7_M4_series_41","D7_M4_peso_41","D7_M4_notas_41");
    exercises.add(exercise4);
    Exercise exercise5 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU",R.string.cross_p5, "D7_M4_reps_42","D7_M4_series_42","D7_M4_peso_42","D7_M4_notas_42");
    exercises.add(exercise5);
    Exercise exercise7 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE",R.string.cross_p7, "D7_M4_reps_44","D7_M4_series_44","D7_M4_peso_44","D7_M4_notas_44");
    exercises.add(exercise7);
    Exercise exercise8 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U",R.string.cross_p8, "D7_M4_reps_45","D7_M4_series_45","D7_M4_peso_45","D7_M4_notas_45");
    exercises.add(exercise8);
    Exercise exercise9 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8",R.string.cross_p9, "D7_M4_reps_46","D7_M4_series_46","D7_M4_peso_46","D7_M4_notas_46");
    exercises.add(exercise9);
    Exercise exercise10 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs",R.string.cross_p10, "D7_M4_reps_47","D7_M4_series_47","D7_M4_peso_47","D7_M4_notas_47");
    exercises.add(exercise10);
    Exercise exercise11 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE",R.string.cross_p11, "D7_M4_reps_48","D7_M4_series_48","D7_M4_peso_48","D7_M4_notas_48");
    exercises.add(exercise11);
    Exercise exercise12 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM",R.string.cross_p12, "D7_M4_reps_49","D7_M4_series_49","D7_M4_peso_49","D7_M4_notas_49");
    exercises.add(exercise12);
    Exercise exercise16 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs",R.string.cross_p16, "D7_M4_reps_54","D7_M4_series_54","D7_M4_peso_54","D7_M4_notas_54");
    exercises.add(exercise16);
    Exercise exercise17 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE",R.string.cross_p17, "D7_M4_reps_55","D7_M4_series_55","D7_M4_peso_55","D7_M4_notas_55");
    exercises.add(exercise17);
    Exercise exercise24 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw",R.string.cross_p24, "D7_M4_reps_62","D7_M4_series_62","D7_M4_peso_62","D7_M4_notas_62");
    exercises.add(exercise24);
    Exercise exercise25 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU",R.string.cross_p25, "D7_M4_reps_63","D7_M4_series_63","D7_M4_peso_63","D7_M4_notas_63");
    exercises.add(exercise25);
    Exercise exercise26 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU",R.string.cross_p26, "D7_M4_reps_64","D7_M4_series_64","D7_M4_peso_64","D7_M4_notas_64");
    exercises.add(exercise26);
    Exercise exercise30 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU",R.string.cross_p30, "D7_M4_reps_68","D7_M4_series_68","D7_M4_peso_68","D7_M4_notas_68");
    exercises.add(exercise30);
    Exercise exercise31 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE",R.string.cross_p31, "D7_M4_reps_69","D7_M4_series_69","D7_M4_peso_69","D7_M4_notas_69");
    exercises.add(exercise31);
    Exercise exercise32 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs",R.string.cross_p32, "D7_M4_reps_70","D7_M4_series_70","D7_M4_peso_70","D7_M4_notas_70");
    exercises.add(exercise32);
    Exercise exercise33 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ",R.string.cross_p33, "D7_M4_reps_71","D7_M4_series_71","D7_M4_peso_71","D7_M4_notas_71");
    exercises.add(exercise33);
    Exercise exercise37 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0",R.string.cross_p37, "D7_M4__reps_72","D7_M4__series_72","D7_M4__peso_72","D7_M4__notas_72");
    exercises.add(exercise37);
    Exercise exercise38 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0",R.string.cross_p38, "D7_M4__reps_721","D7_M4__series_721","D7_M4__peso_721","D7_M4__notas_721");
    exercises.add(exercise38);
  }

  /**
   * Runs from onCreateView right after adView is found, so the banner must already be looked up.
   * It builds one request with a single device registered as a test device, starts the load, and
   * only then attaches a listener, whose two callbacks have empty bodies.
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
   * Copies all nine values of the tapped Exercise into "spWords" under fixed keys. A position
   * outside the list makes exercises.get throw IndexOutOfBoundsException. Because Day7M5Fragment
   * writes the very same keys, the most recent tap from either screen is what the file holds.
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
    // commit writes synchronously, so every value is stored before the activity is launched on the
    // next line.
    preferencesEditor.commit();
    startActivity(new Intent(getContext(), WordActivity.class));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Same layout and view ids as Day7M5Fragment; only the adapter class and the list contents
    // differ.
    View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
    adView=rootView.findViewById(R.id.av_bottom_banner);
    loadAd();
    // The file name and MODE_PRIVATE match Day7M5Fragment, so both screens write into one shared
    // file.
    preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    exercises = new ArrayList<>();
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
    adapter = new ExerciseRoutineAdapter3(getContext(), exercises);
    // Tells RecyclerView that changes to its items won't change its own size, which lets it skip
    // relayout of the parent when items change.
    recyclerView.setHasFixedSize(true);
    adapter.setOnItemClickListener(this);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A grid with a span count of 1 lays the items out as a single vertical column.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
    recyclerView.setAdapter(adapter);
    // The list is filled only after the adapter has been created from it and attached to the
    // RecyclerView.
    loadExercises();
    return rootView;
  }

  @Override
  public void onPause() {
    super.onPause();
    // adView is only assigned in onCreateView, so this check skips the banner call whenever that
    // assignment hasn't happened.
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
    if (adView!= null) {
      adView.destroy();
    }
  }
}
