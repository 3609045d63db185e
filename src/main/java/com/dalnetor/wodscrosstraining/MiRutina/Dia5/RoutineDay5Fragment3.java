/*
 * Shows a single-column list of exercises under a banner ad, and hands the tapped exercise to
 * WordActivity through shared preferences. onCreateView loads the ad, opens the "spWords"
 * preferences, creates an empty list and attaches it to a RecyclerView through
 * RoutineSelectListAdapter, then fills it with addExercises. A tap reaches onItemClick, which
 * copies that exercise's fields into "spWords" under fixed keys, commits them and starts
 * WordActivity. The lifecycle overrides pass pause, resume and destroy on to the banner.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineSelectListAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for every member of this class, so calls above the minimum API
 * level are not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineDay5Fragment3 extends androidx.fragment.app.Fragment implements RoutineSelectListAdapter.OnItemClickListener {

    /**
     * Backing list for the adapter. onCreateView replaces it with a new list each time the view is
     * built, and onItemClick reads it by position.
     */
    private List<Exercise> exercises;
    RoutineSelectListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Opened in onCreateView on the "spWords" file. The editor below is recreated on each click
     * rather than kept between clicks.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Banner from the inflated layout. It stays null until onCreateView runs, which is why the
     * lifecycle methods check it first.
     */
    private AdView adView;

    //Agregar los datos de los ejercicios
    private void addExercises(){

        // One local is reused for each entry. Entries are appended in order, so list index matches
        // tap position: 27 entries give valid positions 0 to 26, with cross_1 at 0 and cross_38 at
        // 26. Each entry's four preference-key strings carry a D5_M7 prefix and the number of its
        // resources, e.g. cross_9 with "D5_M7_reps_9". Nothing is cleared first, so the method
        // relies on onCreateView having just created an empty list.
        Exercise exercise;

        exercise = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1,"k_HVVrGXBTs", R.string.cross_1, "D5_M7_reps_1", "D5_M7_series_1", "D5_M7_peso_1", "D5_M7_notas_1");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "D5_M7_reps_2", "D5_M7_series_2", "D5_M7_peso_2", "D5_M7_notas_2");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "D5_M7_reps_3", "D5_M7_series_3", "D5_M7_peso_3", "D5_M7_notas_3");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "D5_M7_reps_4", "D5_M7_series_4", "D5_M7_peso_4", "D5_M7_notas_4");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "D5_M7_reps_5", "D5_M7_series_5", "D5_M7_peso_5", "D5_M7_notas_5");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9,"TjTEOme9fvw", R.string.cross_9, "D5_M7_reps_9", "D5_M7_series_9", "D5_M7_peso_9", "D5_M7_notas_9");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "D5_M7_reps_16", "D5_M7_series_16", "D5_M7_peso_16", "D5_M7_notas_16");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "D5_M7_reps_17", "D5_M7_series_17", "D5_M7_peso_17", "D5_M7_notas_17");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "D5_M7_reps_18", "D5_M7_series_18", "D5_M7_peso_18", "D5_M7_notas_18");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19, "D5_M7_reps_19", "D5_M7_series_19", "D5_M7_peso_19", "D5_M7_notas_19");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "D5_M7_reps_20", "D5_M7_series_20", "D5_M7_peso_20", "D5_M7_notas_20");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "D5_M7_reps_21", "D5_M7_series_21", "D5_M7_peso_21", "D5_M7_notas_21");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "D5_M7_reps_22", "D5_M7_series_22", "D5_M7_peso_22", "D5_M7_notas_22");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "D5_M7_reps_24", "D5_M7_series_24", "D5_M7_peso_24", "D5_M7_notas_24");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "D5_M7_reps_25", "D5_M7_series_25", "D5_M7_peso_25", "D5_M7_notas_25");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "D5_M7_reps_26", "D5_M7_series_26", "D5_M7_peso_26", "D5_M7_notas_26");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "D5_M7_reps_27", "D5_M7_series_27", "D5_M7_peso_27", "D5_M7_notas_27");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "D5_M7_reps_28", "D5_M7_series_28", "D5_M7_peso_28", "D5_M7_notas_28");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_28, "xe19t2_6yis", R.string.cross_29, "D5_M7_reps_29", "D5_M7_series_29", "D5_M7_peso_29", "D5_M7_notas_29");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_28, "V-hKuAfWNUw", R.string.cross_30, "D5_M7_reps_30", "D5_M7_series_30", "D5_M7_peso_30", "D5_M7_notas_30");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "D5_M7_reps_31", "D5_M7_series_31", "D5_M7_peso_31", "D5_M7_notas_31");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE",  R.string.cross_32, "D5_M7_reps_32", "D5_M7_series_32", "D5_M7_peso_32", "D5_M7_notas_32");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "D5_M7_reps_33", "D5_M7_series_33", "D5_M7_peso_33", "D5_M7_notas_33");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "D5_M7_reps_34", "D5_M7_series_34", "D5_M7_peso_34", "D5_M7_notas_34");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "D5_M7_reps_36", "D5_M7_series_36", "D5_M7_peso_36", "D5_M7_notas_36");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "D5_M7_reps_37", "D5_M7_series_37", "D5_M7_peso_37", "D5_M7_notas_37");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "D5_M7___reps_38", "D5_M7___series_38", "D5_M7___peso_38", "D5_M7___notas_38");
        exercises.add(exercise);

    }
    /**
     * Needs adView to be assigned already; onCreateView calls this right after looking up the banner view.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The device ID string is passed to the ads library as given, so requests from that device
        // are served as test ads.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // The listener is attached after loadAd has been issued, and both callbacks have empty
        // bodies, so load and close events cause no action here.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * position must be between 0 and exercises.size() - 1, or get throws
     * IndexOutOfBoundsException. prefs must already be set by onCreateView.
     */
    @Override
    public void onItemClick (View view,int position){
        // A tap on the third row gives position 2 and selects the cross_3 entry added in
        // addExercises.
        Exercise selectedExercise = exercises.get(position);

        int word = selectedExercise.getWord();
        int pos = selectedExercise.getPos();
        int image = selectedExercise.getImage();
        String gif = selectedExercise.getGif();
        int texto = selectedExercise.getTexto();

        // A new editor is taken from prefs on each click. Every put below overwrites the same
        // fixed keys, so only the most recently tapped exercise is held in "spWords".
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four strings are copied as the Exercise returns them and stored under the generic
        // keys "reps", "series", "peso" and "notas".
        String sharredRepsVal = selectedExercise.getReps();
        String sharredSeriesVal = selectedExercise.getSeries();
        String sharredPesoVal = selectedExercise.getPeso();
        String sharredNotasVal = selectedExercise.getNotas();

        prefsEditor.putString("reps", sharredRepsVal);
        prefsEditor.putString("series", sharredSeriesVal);
        prefsEditor.putString("peso", sharredPesoVal);
        prefsEditor.putString("notas", sharredNotasVal);

        // commit writes synchronously and returns only after the change is saved. This happens
        // before WordActivity starts, so the new values are already stored when it launches.
        prefsEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container. Attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The banner is looked up and its request sent before anything else, since loadAd
        // dereferences adView.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Must be set before any row can be tapped, because onItemClick calls prefs.edit() without
        // a null check.
        prefs = getActivity().getSharedPreferences("spWords",  Context.MODE_PRIVATE);

        //Inicializamos los datos
        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);

        adapter = new RoutineSelectListAdapter(getContext(), exercises);
        // Tells RecyclerView that adapter content changes do not alter the RecyclerView's own
        // size, so it can skip a full relayout on such changes.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // The list is filled after the adapter is attached, into the same list instance passed to
        // the adapter's constructor. No notify call follows here.
        addExercises();

        return rootView;
    }//FIN DE ONCREATEVIEW

    @Override
    public void onDestroy() {
        // After destroy the banner is released, and this fragment makes no further calls on it.
        super.onDestroy();
        // adView is only assigned in onCreateView, so these calls are skipped when that has not run.
        if(adView!=null){adView.destroy();}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground.
        if(adView!=null){adView.pause();}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused, when the fragment returns to the foreground.
        if(adView!=null){adView.resume();}
    }
}
