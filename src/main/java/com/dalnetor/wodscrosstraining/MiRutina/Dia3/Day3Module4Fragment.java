/*
 * Shows a fixed list of 21 exercises in a single-column RecyclerView beneath a banner ad, and
 * hands the tapped one to WordActivity. onCreateView does the setup in this order: it finds and
 * loads the ad, opens the "spWords" preferences, creates an empty list, gives that list to the
 * adapter, and only then fills it through loadExercises. The list and the preferences are fields
 * that onItemClick reads later, so it relies on onCreateView having run first. On a tap, the
 * exercise at the clicked position is written field by field into the preferences, and
 * WordActivity is started with a plain Intent. The ad view follows the fragment's pause, resume
 * and destroy callbacks.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.Day3Module4Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter in onCreateView, so the adapter's click callback lands in
 * onItemClick with the tapped position.
 */
@SuppressLint("NewApi")
public class Day3Module4Fragment extends Fragment implements Day3Module4Adapter.OnItemClickListener {

    /**
     * Package-private and rebuilt on every onCreateView call around the list that loadExercises
     * fills.
     */
    Day3Module4Adapter adapter;
    /**
     * Assigned from the inflated layout in onCreateView and null before that, which is why the
     * lifecycle methods below check it.
     */
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Created fresh in onCreateView and filled by loadExercises. List indices are the positions onItemClick
     * receives, so the order here must match what the adapter shows.
     */
    private List<Exercise> exercises;
    /**
     * Opened on the "spWords" file in private mode in onCreateView, and onItemClick writes through
     * it, so that method needs it assigned first.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field but replaced with a fresh editor on every click, so no pending edits carry
     * over between taps.
     */
    private SharedPreferences.Editor preferencesEditor;


    /**
     * Appends 21 entries in a fixed order and never clears the list, so it relies on onCreateView
     * supplying a new empty list each time. In each entry the first and fifth arguments are the
     * same string resource, the second is always R.string.espacio, and the last four strings share
     * one suffix that differs from entry to entry.
     */
    private void loadExercises() {
        Exercise exercise = new Exercise(
                R.string.cross_p1,
                R.string.espacio,
                R.drawable.cross_p1,
                "C_VtOYc6j5c",
                R.string.cross_p1,
                "D3_M4_reps_38",
                "D3_M4_series_38",
                "D3_M4_peso_38",
                "D3_M4_notas_38");
        // First entry, so a tap on the top row arrives as position 0.
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p2,
                R.string.espacio,
                R.drawable.cross_p2,
                "xMyFXMZ6Ch0",
                R.string.cross_p2,
                "D3_M4_reps_39",
                "D3_M4_series_39",
                "D3_M4_peso_39",
                "D3_M4_notas_39");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p4,
                R.string.espacio,
                R.drawable.cross_p4,
                "MwiI72uFzNI",
                R.string.cross_p4,
                "D3_M4_reps_41",
                "D3_M4_series_41",
                "D3_M4_peso_41",
                "D3_M4_notas_41");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p5,
                R.string.espacio,
                R.drawable.cross_p5,
                "TU8QYVW0gDU",
                R.string.cross_p5,
                "D3_M4_reps_42",
                "D3_M4_series_42",
                "D3_M4_peso_42",
                "D3_M4_notas_42");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p7,
                R.string.espacio,
                R.drawable.cross_p7,
                "cKHVSB6j3uE",
                R.string.cross_p7,
                "D3_M4_reps_44",
                "D3_M4_series_44",
                "D3_M4_peso_44",
                "D3_M4_notas_44");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p8,
                R.string.espacio,
                R.drawable.cross_p8,
                "1pbZ8mX2D1U",
                R.string.cross_p8,
                "D3_M4_reps_45",
                "D3_M4_series_45",
                "D3_M4_peso_45",
                "D3_M4_notas_45");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p9,
                R.string.espacio,
                R.drawable.cross_p9,
                "hvoQiF0kBI8",
                R.string.cross_p9,
                "D3_M4_reps_46",
                "D3_M4_series_46",
                "D3_M4_peso_46",
                "D3_M4_notas_46");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p10,
                R.string.espacio,
                R.drawable.cross_p10,
                "InRvHNUOlSs",
                R.string.cross_p10,
                "D3_M4_reps_47",
                "D3_M4_series_47",
                "D3_M4_peso_47",
                "D3_M4_notas_47");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p11,
                R.string.espacio,
                R.drawable.cross_p11,
                "mHjude_kmDE",
                R.string.cross_p11,
                "D3_M4_reps_48",
                "D3_M4_series_48",
                "D3_M4_peso_48",
                "D3_M4_notas_48");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p12,
                R.string.espacio,
                R.drawable.cross_p12,
                "5htwPbyi5GM",
                R.string.cross_p12,
                "D3_M4_reps_49",
                "D3_M4_series_49",
                "D3_M4_peso_49",
                "D3_M4_notas_49");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p16,
                R.string.espacio,
                R.drawable.cross_p16,
                "qYx7nyTfICs",
                R.string.cross_p16,
                "D3_M4_reps_54",
                "D3_M4_series_54",
                "D3_M4_peso_54",
                "D3_M4_notas_54");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p17,
                R.string.espacio,
                R.drawable.cross_p17,
                "v2-ltbaTGtE",
                R.string.cross_p17,
                "D3_M4_reps_55",
                "D3_M4_series_55",
                "D3_M4_peso_55",
                "D3_M4_notas_55");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p24,
                R.string.espacio,
                R.drawable.cross_p24,
                "_HDZODOx7Zw",
                R.string.cross_p24,
                "D3_M4_reps_62",
                "D3_M4_series_62",
                "D3_M4_peso_62",
                "D3_M4_notas_62");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p25,
                R.string.espacio,
                R.drawable.cross_p25,
                "p7j02V1fIzU",
                R.string.cross_p25,
                "D3_M4_reps_63",
                "D3_M4_series_63",
                "D3_M4_peso_63",
                "D3_M4_notas_63");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p26,
                R.string.espacio,
                R.drawable.cross_p26,
                "Mk4zCq9b6hU",
                R.string.cross_p26,
                "D3_M4_reps_64",
                "D3_M4_series_64",
                "D3_M4_peso_64",
                "D3_M4_notas_64");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p30,
                R.string.espacio,
                R.drawable.cross_p30,
                "87vRn9w5NGU",
                R.string.cross_p30,
                "D3_M4_reps_68",
                "D3_M4_series_68",
                "D3_M4_peso_68",
                "D3_M4_notas_68");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p31,
                R.string.espacio,
                R.drawable.cross_p31,
                "qDcniqddTeE",
                R.string.cross_p31,
                "D3_M4_reps_69",
                "D3_M4_series_69",
                "D3_M4_peso_69",
                "D3_M4_notas_69");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p32,
                R.string.espacio,
                R.drawable.cross_p32,
                "L8fvypPrzzs",
                R.string.cross_p32,
                "D3_M4_reps_70",
                "D3_M4_series_70",
                "D3_M4_peso_70",
                "D3_M4_notas_70");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p33,
                R.string.espacio,
                R.drawable.cross_p33,
                "eLJMmITuOhQ",
                R.string.cross_p33,
                "D3_M4_reps_71",
                "D3_M4_series_71",
                "D3_M4_peso_71",
                "D3_M4_notas_71");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p37,
                R.string.espacio,
                R.drawable.cross_p37,
                "fpUD0mcFp_0",
                R.string.cross_p37,
                "D3_M4__reps_72",
                "D3_M4__series_72",
                "D3_M4__peso_72",
                "D3_M4__notas_72");
        exercises.add(exercise);
        exercise=new Exercise(
                R.string.cross_p38,
                R.string.espacio,
                R.drawable.cross_p38,
                "xMyFXMZ6Ch0",
                R.string.cross_p38,
                "D3_M4__reps_721",
                "D3_M4__series_721",
                "D3_M4__peso_721",
                "D3_M4__notas_721");
        // Last of the 21 entries, so valid click positions run from 0 to 20.
        exercises.add(exercise);

    }

    /**
     * Runs from onCreateView right after adView is looked up, with no null check here. The layout must
     * therefore contain av_bottom_banner, or this call throws NullPointerException.
     */
    private void loadAds() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // The device id is attached to the builder before build, so it is part of the request
        // passed to loadAd.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is set only after loadAd is called, and both callbacks are empty, so no ad
        // event changes anything in this fragment.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    // Stores the chosen exercise in the preferences read by WordActivity, then opens it.
    @Override
    public void onItemClick(View view, int position) {
        // The position comes straight from the adapter and indexes the list built by
        // loadExercises; a value outside 0 to 20 throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        preferencesEditor = preferences.edit();
        // Each put overwrites the value from the previous click under the same key, so these keys
        // hold only the most recently tapped exercise.
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // The four strings are stored as values under the fixed keys "reps", "series", "peso" and
        // "notas", not used as keys themselves.
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);

        // commit writes synchronously and finishes before startActivity, so the values are saved
        // when WordActivity starts; its boolean result is ignored.
        preferencesEditor.commit();

        // The Intent carries no extras, so the preferences written above are the only data passed
        // along.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // findViewById returns null if the layout has no av_bottom_banner, and loadAds on the next
        // line then dereferences it.
        adView = (AdView) v.findViewById(R.id.av_bottom_banner);
        loadAds();
        // getActivity is non-null here because onCreateView runs while the fragment is attached to
        // its activity.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each view creation, so re-creating the view does not double the entries.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) v.findViewById(R.id.recicladort);

        // The adapter receives the list while it is still empty, and loadExercises fills this same
        // object further down.
        adapter = new Day3Module4Adapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays items out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list already handed to the adapter, and no notify call follows here.
        loadExercises();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null until onCreateView assigns it, and findViewById returns null when the layout lacks
        // the view. The check skips the call in both cases.
        if (adView != null)
            adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad while the fragment is out of the foreground; the null check covers a pause
        // before onCreateView or a layout without the banner.
        if (adView != null)
            adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause with the same null guard, so the ad restarts only if it was found.
        if (adView != null)
            adView.resume();
    }
}
