/*
 * Shows a fixed list of exercises in a single-column RecyclerView with a banner ad, and passes the
 * tapped exercise to WordActivity through shared preferences. onCreateView sets things up in
 * order: it starts the ad load, opens the "spWords" preferences, builds the adapter over an empty
 * list, registers this fragment as the click listener, and only then fills the list with
 * loadExercises. A tap looks up the exercise at the adapter position, writes its fields under
 * fixed keys, commits them, and starts WordActivity. The lifecycle overrides pass pause, resume
 * and destroy on to the ad view.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineAdapterThree;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off Android lint's NewApi check for the whole class, so calls above the minimum API level
 * are not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineM4Fragment extends  Fragment implements RoutineAdapterThree.ItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Package-private; onCreateView gives it the exercises list object before that list is filled.
     */
    RoutineAdapterThree adapter;
    private List<Exercise> exercises;
    private SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() on each click, so every tap writes through a fresh editor.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    /**
     * Appends 21 exercises in display order, so index 0 is cross1 and index 20 is cross38, and
     * onItemClick reads them back by that index. Each entry passes its string resource twice,
     * R.string.espacio second, and four strings whose suffix is unique within this list. It must
     * run after exercises is created, and each call appends again rather than replacing.
     */
    private void loadExercises() {

        Exercise cross1 = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1,"C_VtOYc6j5c", R.string.cross_p1, "D5_M4_reps_38", "D5_M4_series_38", "D5_M4_peso_38", "D5_M4_notas_38");
        exercises.add(cross1);
        Exercise cross2 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2,"xMyFXMZ6Ch0", R.string.cross_p2, "D5_M4_reps_39", "D5_M4_series_39", "D5_M4_peso_39", "D5_M4_notas_39");
        exercises.add(cross2);
        Exercise cross4 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4,"MwiI72uFzNI", R.string.cross_p4, "D5_M4_reps_41", "D5_M4_series_41", "D5_M4_peso_41", "D5_M4_notas_41");
        exercises.add(cross4);
        Exercise cross5 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5,"TU8QYVW0gDU", R.string.cross_p5, "D5_M4_reps_42", "D5_M4_series_42", "D5_M4_peso_42", "D5_M4_notas_42");
        exercises.add(cross5);
        Exercise cross7 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7,"cKHVSB6j3uE", R.string.cross_p7, "D5_M4_reps_44", "D5_M4_series_44", "D5_M4_peso_44", "D5_M4_notas_44");
        exercises.add(cross7);
        Exercise cross8 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8,"1pbZ8mX2D1U", R.string.cross_p8, "D5_M4_reps_45", "D5_M4_series_45", "D5_M4_peso_45", "D5_M4_notas_45");
        exercises.add(cross8);
        Exercise cross9 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9,"hvoQiF0kBI8", R.string.cross_p9, "D5_M4_reps_46", "D5_M4_series_46", "D5_M4_peso_46", "D5_M4_notas_46");
        exercises.add(cross9);
        Exercise cross10 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10,"InRvHNUOlSs", R.string.cross_p10, "D5_M4_reps_47", "D5_M4_series_47", "D5_M4_peso_47", "D5_M4_notas_47");
        exercises.add(cross10);
        Exercise cross11 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11,"mHjude_kmDE", R.string.cross_p11, "D5_M4_reps_48", "D5_M4_series_48", "D5_M4_peso_48", "D5_M4_notas_48");
        exercises.add(cross11);
        Exercise cross12 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12,"5htwPbyi5GM", R.string.cross_p12, "D5_M4_reps_49", "D5_M4_series_49", "D5_M4_peso_49", "D5_M4_notas_49");
        exercises.add(cross12);
        Exercise cross16 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16,"qYx7nyTfICs", R.string.cross_p16, "D5_M4_reps_54", "D5_M4_series_54", "D5_M4_peso_54", "D5_M4_notas_54");
        exercises.add(cross16);
        Exercise cross17 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17,"v2-ltbaTGtE", R.string.cross_p17, "D5_M4_reps_55", "D5_M4_series_55", "D5_M4_peso_55", "D5_M4_notas_55");
        exercises.add(cross17);
        Exercise cross24 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24,"_HDZODOx7Zw", R.string.cross_p24, "D5_M4_reps_62", "D5_M4_series_62", "D5_M4_peso_62", "D5_M4_notas_62");
        exercises.add(cross24);
        Exercise cross25 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25,"p7j02V1fIzU", R.string.cross_p25, "D5_M4_reps_63", "D5_M4_series_63", "D5_M4_peso_63", "D5_M4_notas_63");
        exercises.add(cross25);
        Exercise cross26 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26,"Mk4zCq9b6hU", R.string.cross_p26, "D5_M4_reps_64", "D5_M4_series_64", "D5_M4_peso_64", "D5_M4_notas_64");
        exercises.add(cross26);
        Exercise cross30 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30,"87vRn9w5NGU", R.string.cross_p30, "D5_M4_reps_68", "D5_M4_series_68", "D5_M4_peso_68", "D5_M4_notas_68");
        exercises.add(cross30);
        Exercise cross31 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31,"qDcniqddTeE", R.string.cross_p31, "D5_M4_reps_69", "D5_M4_series_69", "D5_M4_peso_69", "D5_M4_notas_69");
        exercises.add(cross31);
        Exercise cross32 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32,"L8fvypPrzzs", R.string.cross_p32, "D5_M4_reps_70", "D5_M4_series_70", "D5_M4_peso_70", "D5_M4_notas_70");
        exercises.add(cross32);
        Exercise cross33 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33,"eLJMmITuOhQ", R.string.cross_p33, "D5_M4_reps_71", "D5_M4_series_71", "D5_M4_peso_71", "D5_M4_notas_71");
        exercises.add(cross33);
        Exercise cross37 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37,"fpUD0mcFp_0", R.string.cross_p37, "D5_M4__reps_72", "D5_M4__series_72", "D5_M4__peso_72", "D5_M4__notas_72");
        exercises.add(cross37);
        Exercise cross38 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38,"xMyFXMZ6Ch0", R.string.cross_p38, "D5_M4__reps_721", "D5_M4__series_721", "D5_M4__peso_721", "D5_M4__notas_721");
        exercises.add(cross38);

    }
    /**
     * Builds a request, marks one device id as a test device, and starts loading into the banner;
     * adView must already be found in the layout, or this throws NullPointerException.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so load and close events cause no action here.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }

        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and must match the order in which loadExercises added
        // items; an index outside 0..20 throws IndexOutOfBoundsException.
        Exercise thisExercise = exercises.get(position);

        int word = thisExercise.getWord();
        int pos = thisExercise.getPos();
        int image = thisExercise.getImage();
        String gif = thisExercise.getGif();
        int texto = thisExercise.getTexto();

        // Every key is fixed, so each tap overwrites the previous tap's values in "spWords".
        editor = prefs.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String reps = thisExercise.getReps();
        String series = thisExercise.getSeries();
        String peso = thisExercise.getPeso();
        String notas = thisExercise.getNotas();
        // These store the strings themselves; tapping position 0 stores "D5_M4_reps_38" under
        // "reps" and "D5_M4_notas_38" under "notas".
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously and returns only after the values are saved, so they are in
        // place before WordActivity starts below.
        editor.commit();

        // The intent carries no extras; WordActivity can get the selection only from the
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = v.findViewById(R.id.av_bottom_banner);
        loadAd();
        // getActivity() is non-null here because the fragment is attached while onCreateView runs.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        adapter = new RoutineAdapterThree(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single column of rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached; the list filled here is the same object handed to
        // the adapter above.
        loadExercises();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView, so this check covers a fragment whose view was never
        // created.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same null guard as onDestroy; pausing stops ad activity while the fragment is not in the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts what onPause paused, guarded for a view that was never created.
        if (adView != null) {
            adView.resume();
        }
    }
}
