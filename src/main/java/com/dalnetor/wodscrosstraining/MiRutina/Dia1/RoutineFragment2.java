/*
 * Shows a fixed list of training exercises in a one-column list with a banner ad, and hands the
 * tapped exercise on to WordActivity. onCreateView inflates the layout, starts the ad request,
 * opens the "spWords" preferences, connects the RecyclerView to an adapter over the exercises list
 * and then fills that list. A tap arrives through onItemClick, which copies that exercise's fields
 * into the shared preferences under fixed keys and then starts WordActivity. The pause, resume and
 * destroy overrides pass those lifecycle events on to the ad view.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.RoutineWordAdapterCopy;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("NewApi")
public class RoutineFragment2 extends Fragment implements RoutineWordAdapterCopy.OnItemClickListenerCopy {


    /**
     * Built in onCreateView over the exercises list; this fragment registers itself on it as the
     * item click listener.
     */
    RoutineWordAdapterCopy adapter;
    /**
     * Opened in onCreateView, so onItemClick can only work once the view has been created.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a new editor on every click rather than reused from an earlier one.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until onCreateView finds the banner, which is why the lifecycle overrides check for
     * null before using it.
     */
    private AdView adView;

    private RecyclerView recyclerView;
    /**
     * The order in which addExercises adds entries is the position that onItemClick receives.
     */
    private List<Exercise> exercises;




    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public RoutineFragment2() {
        // Required empty public constructor
    }




    //INICIALIZAR ITEMS
    private void addExercises() {

        // Each entry passes the same string resource twice, R.string.espacio, a drawable, a string
        // id and four keys of the form "D1_M7_" plus reps, series, peso or notas and the resource
        // number. For example, cross_1 gets "D1_M7_reps_1".
        Exercise exercise = new Exercise(R.string.cross_1,R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1, "D1_M7_reps_1","D1_M7_series_1","D1_M7_peso_1","D1_M7_notas_1");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo",R.string.cross_2,"D1_M7_reps_2","D1_M7_series_2","D1_M7_peso_2","D1_M7_notas_2");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4",R.string.cross_3,"D1_M7_reps_3","D1_M7_series_3","D1_M7_peso_3","D1_M7_notas_3");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_4,R.string.espacio, R.drawable.cross_4, "rwMorlCDtis",R.string.cross_4,"D1_M7_reps_4","D1_M7_series_4","D1_M7_peso_4","D1_M7_notas_4");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_5,R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q",R.string.cross_5,"D1_M7_reps_5","D1_M7_series_5","D1_M7_peso_5","D1_M7_notas_5");
        exercises.add(exercise);

        // The sixth entry added, so a tap on position 5 selects cross_9 and its keys end in "_9".
        exercise = new Exercise(R.string.cross_9,R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw",R.string.cross_9,"D1_M7_reps_9","D1_M7_series_9","D1_M7_peso_9","D1_M7_notas_9");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_16,R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA",R.string.cross_16,"D1_M7_reps_16","D1_M7_series_16","D1_M7_peso_16","D1_M7_notas_16");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_17,R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0",R.string.cross_17,"D1_M7_reps_17","D1_M7_series_17","D1_M7_peso_17","D1_M7_notas_17");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_18,R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o",R.string.cross_18,"D1_M7_reps_18","D1_M7_series_18","D1_M7_peso_18","D1_M7_notas_18");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_19,R.string.espacio, R.drawable.cross_19, "5nyasj1quW0",R.string.cross_19,"D1_M7_reps_19","D1_M7_series_19","D1_M7_peso_19","D1_M7_notas_19");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_20,R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k",R.string.cross_20,"D1_M7_reps_20","D1_M7_series_20","D1_M7_peso_20","D1_M7_notas_20");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_21,R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo",R.string.cross_21,"D1_M7_reps_21","D1_M7_series_21","D1_M7_peso_21","D1_M7_notas_21");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_22,R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw",R.string.cross_22,"D1_M7_reps_22","D1_M7_series_22","D1_M7_peso_22","D1_M7_notas_22");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_24,R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I",R.string.cross_24,"D1_M7_reps_24","D1_M7_series_24","D1_M7_peso_24","D1_M7_notas_24");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_25,R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg",R.string.cross_25,"D1_M7_reps_25","D1_M7_series_25","D1_M7_peso_25", "D1_M7_notas_25");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_26,R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE",R.string.cross_26,"D1_M7_reps_26","D1_M7_series_26","D1_M7_peso_26","D1_M7_notas_26");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_27,R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs",R.string.cross_27,"D1_M7_reps_27","D1_M7_series_27","D1_M7_peso_27","D1_M7_notas_27");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_28,R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ",R.string.cross_28,"D1_M7_reps_28","D1_M7_series_28","D1_M7_peso_28","D1_M7_notas_28");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_29,R.string.espacio, R.drawable.cross_28, "xe19t2_6yis",R.string.cross_29,"D1_M7_reps_29","D1_M7_series_29","D1_M7_peso_29","D1_M7_notas_29");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_30,R.string.espacio, R.drawable.cross_28, "V-hKuAfWNUw",R.string.cross_30,"D1_M7_reps_30","D1_M7_series_30","D1_M7_peso_30","D1_M7_notas_30");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_31,R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI",R.string.cross_31,"D1_M7_reps_31","D1_M7_series_31","D1_M7_peso_31", "D1_M7_notas_31");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_32,R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE",R.string.cross_32,"D1_M7_reps_32","D1_M7_series_32","D1_M7_peso_32","D1_M7_notas_32");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_33,R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog",R.string.cross_33,"D1_M7_reps_33","D1_M7_series_33","D1_M7_peso_33","D1_M7_notas_33");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_34,R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk",R.string.cross_34,"D1_M7_reps_34","D1_M7_series_34","D1_M7_peso_34","D1_M7_notas_34");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_36,R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM",R.string.cross_36,"D1_M7_reps_36","D1_M7_series_36","D1_M7_peso_36","D1_M7_notas_36");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_37,R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc",R.string.cross_37,"D1_M7_reps_37","D1_M7_series_37","D1_M7_peso_37","D1_M7_notas_37");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_38,R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc",R.string.cross_38,"D1_M7_reps_38","D1_M7_series_38","D1_M7_peso_38","D1_M7_notas_38");
        // Twenty-seven entries in total, so the valid positions run from 0 to 26.
        exercises.add(exercise);
    }




    //IMPLEMENTAR ANUNCIO
    private void loadAdBanner(){
        // The builder registers one test device id before build, and the finished request goes to
        // the banner.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();


        adView.loadAd(adRequest);

        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events change nothing here.
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdClosed(){

            }


            @Override
            public void onAdLoaded(){
            }
        });
    }




    @Override
    public void onItemClick(View view, int position) {


        // The position indexes the list directly, so it must fall within 0 to 26.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();


        // Every click writes the same fixed keys, so only the most recently tapped exercise stays
        // stored in "spWords".
        editor = prefs.edit();

        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These are the key strings set in addExercises, such as "D1_M7_reps_9", and they are
        // stored as values under "reps", "series", "peso" and "notas".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);

        // commit writes synchronously, so the values are saved before startActivity runs on the
        // next line.
        editor.commit();

        // The intent carries no extras, so the exercise reaches the next screen only through the
        // shared preferences written above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAdBanner();


        // getActivity is only non-null while the fragment is attached, which holds during
        // onCreateView.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list must exist before the adapter is built, because the adapter is given this list.
        exercises = new ArrayList<>();
        recyclerView  = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineWordAdapterCopy(getContext(), exercises);

        //ACCIONES BASICAS DE RECYCLERVIEW
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list that was given to the adapter on the lines above.
        addExercises();


        return view;
    }



    //CODIGO DE ADMOB
    @Override
    public void onDestroy() {
        // Called before the null check, so the base class always finishes its teardown whether or
        // not a banner was ever found.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused along with the fragment.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // The banner is resumed along with the fragment, matching the pause in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
