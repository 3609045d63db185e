/*
 * Shows a single-column list of exercises with a banner ad below it, and hands the tapped exercise
 * to WordActivity. onCreateView inflates the layout, starts the ad request, opens the "spWords"
 * preferences, wires the RecyclerView to an adapter that holds the shared exercises list, and then
 * fills that list. A tap reaches onItemClick, which copies the chosen Exercise's fields into
 * "spWords" under fixed keys and starts WordActivity, so that activity has to read them back from
 * the same preferences and keys. onPause, onResume and onDestroy pass the fragment's lifecycle on
 * to the AdView.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.RoutineWordAdapterAlt;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation silences lint's API-level warnings for every member of the class.
 */
@SuppressLint("NewApi")
public class WorkoutDay4Fragment2 extends androidx.fragment.app.Fragment implements RoutineWordAdapterAlt.OnItemClickListenerAlt {
    RoutineWordAdapterAlt adapter;
    private RecyclerView recyclerView;
    /**
     * This is the same list instance given to the adapter, so a position from the adapter is also
     * an index into this list; assigning a new list here would break that link.
     */
    private List<Exercise> exercises;
    /**
     * Assigned in onCreateView and read in onItemClick, so taps depend on the view having been
     * created first.
     */
    private SharedPreferences preferences;
    /**
     * A new editor is taken from preferences on each click, so this field only holds the most
     * recent one.
     */
    private SharedPreferences.Editor preferencesEditor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // loadAds dereferences adView, so it must run after the findViewById call above.
        loadAds();
        // getActivity() is usable here because a fragment is attached to its activity before
        // onCreateView runs; MODE_PRIVATE keeps the file to this app.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list starts empty and is filled only after the adapter has been built around it.
        exercises = new ArrayList<>();

            recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
            adapter = new RoutineWordAdapterAlt(getContext(), exercises);
            // This tells RecyclerView that its own size does not change with the adapter's
            // contents, which lets it skip some layout passes.
            recyclerView.setHasFixedSize(true);
            adapter.setOnItemClickListener(this);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // A span count of 1 makes the grid a single vertical column.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        recyclerView.setAdapter(adapter);
        // No notify call follows this fill, so every item has to be in the list before the first
        // layout, which happens after onCreateView returns.
        loadExercises();
        return view;
    }

    /**
     * Appends 27 fixed entries in display order, each built from string and drawable resource ids
     * and five strings; it only adds, so a second call would show every exercise twice.
     */
    private void loadExercises() {

        // Each block's place in this sequence is its list index, so exercise is position 0,
        // exercise1 is 1, exercise3 is 2, and reordering blocks changes which entry a tap opens.
        Exercise exercise = new Exercise(R.string.cross_1,R.string.espacio,
                R.drawable.cross_1,"k_HVVrGXBTs",R.string.cross_1,"D4_M7_reps_1","D4_M7_series_1","D4_M7_peso_1","D4_M7_notas_1");
          exercises.add(exercise);

        Exercise exercise1 = new Exercise(R.string.cross_2,R.string.espacio,
                R.drawable.cross_2,"FtJloWrUXZo",R.string.cross_2,"D4_M7_reps_2","D4_M7_series_2","D4_M7_peso_2","D4_M7_notas_2");
        exercises.add(exercise1);

        Exercise exercise3= new Exercise(R.string.cross_3, R.string.espacio,
                R.drawable.cross_3,"_vryoGcsso4",R.string.cross_3,"D4_M7_reps_3","D4_M7_series_3","D4_M7_peso_3","D4_M7_notas_3");
        exercises.add(exercise3);

        Exercise exercise4= new Exercise(R.string.cross_4,R.string.espacio,
                R.drawable.cross_4,"rwMorlCDtis",R.string.cross_4,"D4_M7_reps_4","D4_M7_series_4","D4_M7_peso_4","D4_M7_notas_4");
        exercises.add(exercise4);

        Exercise exercise5= new Exercise(R.string.cross_5, R.string.espacio,
                R.drawable.cross_5,"op9kVnSso6Q",R.string.cross_5,"D4_M7_reps_5","D4_M7_series_5","D4_M7_peso_5","D4_M7_notas_5");
        exercises.add(exercise5);

        Exercise exercise6= new Exercise(R.string.cross_9, R.string.espacio,
                R.drawable.cross_9,"TjTEOme9fvw",R.string.cross_9,"D4_M7_reps_9","D4_M7_series_9","D4_M7_peso_9","D4_M7_notas_9");
        exercises.add(exercise6);

        Exercise exercise7= new Exercise(R.string.cross_16,R.string.espacio,
                R.drawable.cross_16,"jQ-r8bbPhdA",R.string.cross_16,"D4_M7_reps_16","D4_M7_series_16","D4_M7_peso_16","D4_M7_notas_16");
        exercises.add(exercise7);

        Exercise exercise8= new Exercise(R.string.cross_17,R.string.espacio,
                R.drawable.cross_17,"m4ytaCJZpl0",R.string.cross_17,"D4_M7_reps_17","D4_M7_series_17","D4_M7_peso_17","D4_M7_notas_17");
        exercises.add(exercise8);

        Exercise exercise9= new Exercise(R.string.cross_18,R.string.espacio,
                R.drawable.cross_18,"4c_kEio2y8o",R.string.cross_18,"D4_M7_reps_18","D4_M7_series_18","D4_M7_peso_18","D4_M7_notas_18");
        exercises.add(exercise9);

        Exercise exercise10= new Exercise(R.string.cross_19,R.string.espacio,
                R.drawable.cross_19,"5nyasj1quW0",R.string.cross_19,"D4_M7_reps_19","D4_M7_series_19","D4_M7_peso_19","D4_M7_notas_19");
        exercises.add(exercise10);

        Exercise exercise11= new Exercise(R.string.cross_20,R.string.espacio,
                R.drawable.cross_20,"vy-4yChc7-k",R.string.cross_20,"D4_M7_reps_20","D4_M7_series_20","D4_M7_peso_20","D4_M7_notas_20");
        exercises.add(exercise11);

        Exercise exercise12= new Exercise(R.string.cross_21,R.string.espacio,
                R.drawable.cross_21,"TP0fh70I0Jo",R.string.cross_21,"D4_M7_reps_21","D4_M7_series_21","D4_M7_peso_21","D4_M7_notas_21");
        exercises.add(exercise12);

        Exercise exercise13= new Exercise(R.string.cross_22,R.string.espacio,
                R.drawable.cross_22,"V-hKuAfWNUw",R.string.cross_22,"D4_M7_reps_22","D4_M7_series_22","D4_M7_peso_22","D4_M7_notas_22");
        exercises.add(exercise13);

        Exercise exercise14= new Exercise(R.string.cross_24,R.string.espacio,
                R.drawable.cross_24,"DGhcc7yOs7I",R.string.cross_24,"D4_M7_reps_24","D4_M7_series_24","D4_M7_peso_24","D4_M7_notas_24");
        exercises.add(exercise14);

        Exercise exercise15= new Exercise(R.string.cross_25,R.string.espacio,
                R.drawable.cross_25,"m6MczOv_Ayg",R.string.cross_25,"D4_M7_reps_25","D4_M7_series_25","D4_M7_peso_25","D4_M7_notas_25");
        exercises.add(exercise15);

        Exercise exercise16= new Exercise(R.string.cross_26,R.string.espacio,
                R.drawable.cross_26,"GVt4uQ0sDJE",R.string.cross_26,"D4_M7_reps_26","D4_M7_series_26","D4_M7_peso_26","D4_M7_notas_26");
        exercises.add(exercise16);

        Exercise exercise17= new Exercise(R.string.cross_27,R.string.espacio,
                R.drawable.cross_27,"tuOiNeTvLJs",R.string.cross_27,"D4_M7_reps_27","D4_M7_series_27","D4_M7_peso_27","D4_M7_notas_27");
        exercises.add(exercise17);

        Exercise exercise18= new Exercise(R.string.cross_28,R.string.espacio,
                R.drawable.cross_28,"X6-DMh-t4nQ",R.string.cross_28,"D4_M7_reps_28","D4_M7_series_28","D4_M7_peso_28","D4_M7_notas_28");
        exercises.add(exercise18);

        Exercise exercise19= new Exercise(R.string.cross_29,R.string.espacio,
                R.drawable.cross_28,"xe19t2_6yis",R.string.cross_29,"D4_M7_reps_29","D4_M7_series_29","D4_M7_peso_29","D4_M7_notas_29");
        exercises.add(exercise19);

        Exercise exercise20= new Exercise(R.string.cross_30, R.string.espacio,
                R.drawable.cross_28,"V-hKuAfWNUw",R.string.cross_30,"D4_M7_reps_30","D4_M7_series_30","D4_M7_peso_30","D4_M7_notas_30");
        exercises.add(exercise20);

        Exercise exercise21= new Exercise(R.string.cross_31,R.string.espacio,
                R.drawable.cross_31,"XuFaD1sAVGI",R.string.cross_31,"D4_M7_reps_31","D4_M7_series_31","D4_M7_peso_31","D4_M7_notas_31");
        exercises.add(exercise21);

        Exercise exercise22= new Exercise(R.string.cross_32,R.string.espacio,
                R.drawable.cross_32,"cgtkHlQJlFE",R.string.cross_32,"D4_M7_reps_32","D4_M7_series_32","D4_M7_peso_32","D4_M7_notas_32");
        exercises.add(exercise22);

        Exercise exercise23= new Exercise(R.string.cross_33,R.string.espacio,
                R.drawable.cross_33,"7nt5dOoBSog",R.string.cross_33,"D4_M7_reps_33","D4_M7_series_33","D4_M7_peso_33","D4_M7_notas_33");
        exercises.add(exercise23);

        Exercise exercise24= new Exercise(R.string.cross_34,R.string.espacio,
                R.drawable.cross_34,"qHrYG3mOLRk",R.string.cross_34,"D4_M7_reps_34","D4_M7_series_34","D4_M7_peso_34","D4_M7_notas_34");
        exercises.add(exercise24);

        Exercise exercise25= new Exercise(R.string.cross_36,R.string.espacio,
                R.drawable.cross_36,"NpRZxd0aTvM",R.string.cross_36,"D4_M7_reps_36","D4_M7_series_36","D4_M7_peso_36","D4_M7_notas_36");
        exercises.add(exercise25);

        Exercise exercise26= new Exercise(R.string.cross_37,R.string.espacio,
                R.drawable.cross_37,"gZdnCATaZPc",R.string.cross_37,"D4_M7_reps_37","D4_M7_series_37","D4_M7_peso_37","D4_M7_notas_37");
        exercises.add(exercise26);

        Exercise exercise27= new Exercise(R.string.cross_38,R.string.espacio,
                R.drawable.cross_38,"gZdnCATaZPc",R.string.cross_38,"D4_M7___reps_38","D4_M7___series_38","D4_M7___peso_38","D4_M7___notas_38");
        // After the last add the list holds 27 items, so valid click positions run from 0 to 26.
        exercises.add(exercise27);

    }
    /**
     * Builds one ad request, marks a test device on it, loads it into the banner, then attaches a
     * listener.
     */
    private void loadAds() {

        AdRequest.Builder builder = new AdRequest.Builder();
        // A device registered this way is served test ads instead of live ones.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd, and both of its callbacks are empty, so ad events
        // cause no action here.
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
     * Copies all nine values of the tapped Exercise into preferences, then opens WordActivity.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter; a value outside 0 to 26 makes get throw
        // IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        preferencesEditor = preferences.edit();
        // The keys are fixed, so each tap overwrites the previous exercise's values and only the
        // latest choice is stored.
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif",gif );
        preferencesEditor.putInt("texto", texto);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        // These four values are whatever the Exercise getters return; they are stored under their
        // own keys beside the five values above.
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);
        // commit writes synchronously on the calling thread before the activity is started, so the
        // stored values are already complete when WordActivity launches.
        preferencesEditor.commit();
        // The intent carries no extras, so the chosen exercise reaches WordActivity only through
        // the "spWords" preferences.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, and findViewById returns null when av_bottom_banner is
        // missing from the layout. The guard covers both cases.
        if (adView != null) {
            // Releases the banner's resources when the fragment is destroyed.
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Same guard as in onDestroy, since adView can be null here for the same reasons.
        if (adView != null) {
            // Pauses the banner while the fragment is not in the foreground.
            adView.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onDestroy, since adView can be null here for the same reasons.
        if (adView != null) {
            // Resumes the banner when the fragment comes back to the foreground, matching the
            // pause in onPause.
            adView.resume();
        }
    }

} //fin
