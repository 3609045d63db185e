/*
 * Shows a fixed seven-row list of exercises for day 2 and, when a row is tapped, passes that
 * exercise's data to DetailActivityRutina. onCreateView wires the RecyclerView and adapter,
 * registers this fragment as the click listener and then fills the list. onItemClick looks up the
 * tapped entry by position, writes its fields under fixed keys into the "spWords" preferences file
 * and starts the detail activity. The Intent carries no extras, so the preferences file is the
 * only hand-off between the two screens.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter5;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row click listener, so the positions the adapter reports must index the same
 * list this fragment fills.
 */
@SuppressLint("NewApi")
public class Routine19Day2Fragment2 extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter5.OnItemClickListener {
    private RecyclerView recyclerView;
    RutinaDetalleAdapter5 adapter;
    private List<RutinaExercise> exercises;
    /**
     * Set in onCreateView, so a click can only be handled once the view has been created.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * A new ArrayList is made on each call, so recreating the view rebuilds the seven entries
     * rather than appending duplicates.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia2);
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleAdapter5(getActivity(), exercises);
        // The rows never change, so the RecyclerView is told that adapter changes do not alter its
        // own size.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter but before the view is returned, so the list is already full
        // before the first layout pass.
        populateExercises();
        return v;
    }

    /**
     * Adds entries in display order, each with "3" and "12" as text values and a key r19_f2_N,
     * where N is the position plus one.
     */
    private void populateExercises() {
        RutinaExercise rutinaExercise1 = new RutinaExercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_1");
        exercises.add(rutinaExercise1);
        RutinaExercise rutinaExercise2 = new RutinaExercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_2");
        exercises.add(rutinaExercise2);
        RutinaExercise rutinaExercise3 = new RutinaExercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_3");
        exercises.add(rutinaExercise3);
        RutinaExercise rutinaExercise4 = new RutinaExercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_4");
        exercises.add(rutinaExercise4);
        RutinaExercise rutinaExercise5 = new RutinaExercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_5");
        exercises.add(rutinaExercise5);
        RutinaExercise rutinaExercise6 = new RutinaExercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_6");
        exercises.add(rutinaExercise6);
        RutinaExercise rutinaExercise7 = new RutinaExercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f2_7");
        exercises.add(rutinaExercise7);
    }

    /**
     * Example: tapping the third row gives position 2, and that entry's key "r19_f2_3" is stored
     * under "editText". A position outside 0 to 6 makes exercises.get throw.
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise clickedExercie = exercises.get(position);
        int detailImg = clickedExercie.getImageRes();
        int detailTitle = clickedExercie.getTitleRes();
        int detailSer = clickedExercie.getHintRes();
        String seriesWod = clickedExercie.getNoteText();
        int detailRes = clickedExercie.getRepsRes();
        String repWod = clickedExercie.getRepsText();
        String detailUrl = clickedExercie.getVideoId();
        int detailWod = clickedExercie.getDetailRes();
        String detailClave = clickedExercie.getPrefKey();
        // The detail screen reads the selected exercise from these shared preferences
        editor = preferences.edit();
        // Each tap overwrites the same nine keys, and any other screen writing these keys to
        // "spWords" replaces them too, so only the latest selection is kept.
        editor.putInt("imagen", detailImg);
        editor.putInt("titulo", detailTitle);
        editor.putInt("series", detailSer);
        editor.putString("series_a", seriesWod);
        editor.putInt("cantidad", detailRes);
        editor.putString("cantidad_a", repWod);
        editor.putString("gif", detailUrl);
        editor.putInt("texto", detailWod);
        editor.putString("editText", detailClave);
        // commit writes synchronously, so the values are stored before the detail activity starts;
        // its boolean result is ignored.
        editor.commit();
        Intent intencion1 = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intencion1);
    }
}
