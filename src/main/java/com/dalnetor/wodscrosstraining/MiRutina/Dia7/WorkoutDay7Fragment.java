/*
 * Shows one day's fixed routine of 27 exercises in a single-column list, with a banner ad below
 * it, and opens a detail screen for the exercise the user taps. onCreateView inflates the layout,
 * starts the ad load, opens the "spWords" preferences, wires the adapter and the click listener to
 * this fragment, and then fills the exercises list. A tap reaches onItemClick, which copies the
 * chosen exercise's fields into "spWords" under fixed keys and then starts WordActivity. The
 * exercises list is shared by onCreateView, the adapter and the click handler, and prefs must be
 * opened before any tap is handled.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.WorkoutListAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the whole class, so calls newer than the minimum SDK are not
 * flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class WorkoutDay7Fragment extends androidx.fragment.app.Fragment implements WorkoutListAdapter.OnItemClickListener {

    /**
     * Runs its steps in a set order: the view is inflated first because the ad view and the
     * RecyclerView are looked up inside it, and prefs and exercises are assigned before the list
     * can produce any click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragmento_mi_rutina, container, false);

        // The banner is fetched and loaded before the list is built, so the ad request starts
        // while the list is still being filled.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Uses getActivity(), so this needs the fragment to be attached to an activity at this
        // point; MODE_PRIVATE keeps the file to this app.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is built with the same exercises instance that onItemClick later indexes, so
        // positions reported by the adapter are read against this list.
        adapter = new WorkoutListAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator((new DefaultItemAnimator()));
        // A GridLayoutManager with a span count of 1 lays the items out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Called after setAdapter, so the list is filled only once the adapter and the click
        // listener are already attached.
        addExercises();

        return view;
    }

    /**
     * Appends the 27 entries in a fixed order, and that order sets each item's position in the
     * list. Each Exercise gets a cross_N string used twice, a drawable, a text id, and four key
     * strings built as "D7_M7_" plus reps, series, peso or notas plus "_N". The numbers skip: the
     * sixth entry, at position 5, uses cross_9.
     */
    private void addExercises() {
        // Pattern for every entry: for cross_1 the four key strings are D7_M7_reps_1,
        // D7_M7_series_1, D7_M7_peso_1 and D7_M7_notas_1, so each exercise carries its own
        // distinct set of names.
        Exercise exercise1_mon = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "D7_M7_reps_1",
                "D7_M7_series_1", "D7_M7_peso_1", "D7_M7_notas_1");
        //cross_1
        exercises.add(exercise1_mon);

        Exercise exercise2_mon = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2, "D7_M7_reps_2",
                "D7_M7_series_2", "D7_M7_peso_2", "D7_M7_notas_2");
        //cross_2
        exercises.add(exercise2_mon);

        Exercise exercise3_mon = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3, "D7_M7_reps_3",
                "D7_M7_series_3", "D7_M7_peso_3", "D7_M7_notas_3");
        //cross_3
        exercises.add(exercise3_mon);

        Exercise exercise4_mon = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4, "D7_M7_reps_4",
                "D7_M7_series_4", "D7_M7_peso_4", "D7_M7_notas_4");
        //cross_4
        exercises.add(exercise4_mon);

        Exercise exercise5_mon = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5, "D7_M7_reps_5",
                "D7_M7_series_5", "D7_M7_peso_5", "D7_M7_notas_5");
        //cross_5
        exercises.add(exercise5_mon);

        Exercise exercise6_mon = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9, "D7_M7_reps_9",
                "D7_M7_series_9", "D7_M7_peso_9", "D7_M7_notas_9");
        //cross_9
        exercises.add(exercise6_mon);

        Exercise exercise7_mon = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16, "D7_M7_reps_16",
                "D7_M7_series_16", "D7_M7_peso_16", "D7_M7_notas_16");
        //cross_16
        exercises.add(exercise7_mon);

        Exercise exercise8_mon = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17, "D7_M7_reps_17",
                "D7_M7_series_17", "D7_M7_peso_17", "D7_M7_notas_17");
        //cross_17
        exercises.add(exercise8_mon);

        Exercise exercise9_mon = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18, "D7_M7_reps_18",
                "D7_M7_series_18", "D7_M7_peso_18", "D7_M7_notas_18");
        //cross_18
        exercises.add(exercise9_mon);

        Exercise exercise10_mon = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19, "D7_M7_reps_19",
                "D7_M7_series_19", "D7_M7_peso_19", "D7_M7_notas_19");
        //cross_19
        exercises.add(exercise10_mon);

        Exercise exercise11_mon = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20, "D7_M7_reps_20",
                "D7_M7_series_20", "D7_M7_peso_20", "D7_M7_notas_20");
        //cross_20
        exercises.add(exercise11_mon);

        Exercise exercise12_mon = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21, "D7_M7_reps_21",
                "D7_M7_series_21", "D7_M7_peso_21", "D7_M7_notas_21");
        //cross_21
        exercises.add(exercise12_mon);

        Exercise exercise13_mon = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22, "D7_M7_reps_22",
                "D7_M7_series_22", "D7_M7_peso_22", "D7_M7_notas_22");
        //cross_22
        exercises.add(exercise13_mon);

        Exercise exercise14_mon = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24, "D7_M7_reps_24",
                "D7_M7_series_24", "D7_M7_peso_24", "D7_M7_notas_24");
       //cross_24
        exercises.add(exercise14_mon);

        Exercise exercise15_mon = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25, "D7_M7_reps_25",
                "D7_M7_series_25", "D7_M7_peso_25", "D7_M7_notas_25");
        //cross_25
        exercises.add(exercise15_mon);

        Exercise exercise16_mon = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26, "D7_M7_reps_26",
                "D7_M7_series_26", "D7_M7_peso_26", "D7_M7_notas_26");
        //cross_26
        exercises.add(exercise16_mon);

        Exercise exercise17_mon = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27, "D7_M7_reps_27",
                "D7_M7_series_27", "D7_M7_peso_27", "D7_M7_notas_27");
        //cross_27
        exercises.add(exercise17_mon);

        Exercise exercise18_mon = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28, "D7_M7_reps_28",
                "D7_M7_series_28", "D7_M7_peso_28", "D7_M7_notas_28");
        //cross_28
        exercises.add(exercise18_mon);

        Exercise exercise19_mon = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_28, "xe19t2_6yis", R.string.cross_29, "D7_M7_reps_29",
                "D7_M7_series_29", "D7_M7_peso_29", "D7_M7_notas_29");
        //cross_29
        exercises.add(exercise19_mon);

        Exercise exercise20_mon = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_28, "V-hKuAfWNUw", R.string.cross_30, "D7_M7_reps_30",
                "D7_M7_series_30", "D7_M7_peso_30", "D7_M7_notas_30");
        //cross_30
        exercises.add(exercise20_mon);

        Exercise exercise21_mon = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31, "D7_M7_reps_31",
                "D7_M7_series_31", "D7_M7_peso_31", "D7_M7_notas_31");
        //cross_31
        exercises.add(exercise21_mon);

        Exercise exercise22_mon = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32, "D7_M7_reps_32",
                "D7_M7_series_32", "D7_M7_peso_32", "D7_M7_notas_32");
        //cross_32
        exercises.add(exercise22_mon);

        Exercise exercise23_mon = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33, "D7_M7_reps_33",
                "D7_M7_series_33", "D7_M7_peso_33", "D7_M7_notas_33");
        //cross_33
        exercises.add(exercise23_mon);

        Exercise exercise24_mon = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34, "D7_M7_reps_34",
                "D7_M7_series_34", "D7_M7_peso_34", "D7_M7_notas_34");
        //cross_34
        exercises.add(exercise24_mon);

        Exercise exercise25_mon = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36, "D7_M7_reps_36",
                "D7_M7_series_36", "D7_M7_peso_36", "D7_M7_notas_36");
        //cross_36
        exercises.add(exercise25_mon);

        Exercise exercise26_mon = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37, "D7_M7_reps_37",
                "D7_M7_series_37", "D7_M7_peso_37", "D7_M7_notas_37");
        //cross_37
        exercises.add(exercise26_mon);

        Exercise exercise27_mon = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38, "D7_M7__reps_38",
                "D7_M7__series_38", "D7_M7__peso_38", "D7_M7__notas_38");
        //cross_38
        exercises.add(exercise27_mon);




    }

    /**
     * Builds one AdRequest, marks one device as a test device on the builder, and hands the built
     * request to the banner view.
     */
    private void loadAd() {

        AdRequest request;

        AdRequest.Builder builder = new AdRequest.Builder();

        /*
        ANUNCIOS TEST
         */

        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        // build() fixes the builder's settings into the request, so addTestDevice must be called
        // before this line to take effect.
        request = builder.build();

        adView.loadAd(request);

        // Both callbacks have empty bodies, so when an ad loads or is closed nothing in this
        // fragment reacts.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });

    }

    /**
     * View and data state shared by the lifecycle methods and the click handler; all of it is
     * assigned in onCreateView, except editor, which is created again on every tap.
     */
    private RecyclerView recyclerView;
    WorkoutListAdapter adapter;
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * The position comes from the adapter and indexes exercises directly. For example, a tap at
     * position 5 reads the entry built from cross_9 and stores its values.
     */
    @Override
    public void onItemClick(View v, int position) {

        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String video = exercise.getGif();
        int text = exercise.getTexto();

        // The keys are fixed names such as "word" and "reps", so each tap overwrites the previous
        // tap's values and only the last chosen exercise stays stored.
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", video);
        editor.putInt("texto", text);

        // Stores whatever strings the exercise returns from getReps, getSeries, getPeso and
        // getNotas, under the shared keys reps, series, peso and notas.
        String repsMon = exercise.getReps();
        String seriesMon = exercise.getSeries();
        String pesoMon = exercise.getPeso();
        String notasMon = exercise.getNotas();

        editor.putString("reps", repsMon);
        editor.putString("series", seriesMon);
        editor.putString("peso", pesoMon);
        editor.putString("notas", notasMon);

        // commit() writes the values synchronously, so all nine values are saved before the next
        // activity is started.
        editor.commit();

        // No extras are put on the intent; the chosen exercise is passed only through the
        // "spWords" values written above.
        Intent intent = new Intent(getContext(), WordActivity.class);

        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, so these lifecycle calls can run while it is still null
        // and must be guarded.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, and onResume restarts it, so
     * the ad view follows the fragment's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner that onPause stopped, so ad activity starts again when the fragment is
     * back on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
