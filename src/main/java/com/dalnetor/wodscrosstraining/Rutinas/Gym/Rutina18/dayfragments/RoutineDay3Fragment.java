/*
 * Lists eight fixed exercises in a one-column RecyclerView and, when one is tapped, stores its
 * fields in the "spWords" preferences and opens DetailActivityRutina. onCreateView wires a
 * RoutineItemAdapter to this fragment as its click listener, attaches it, and then fills the list.
 * onItemClick resolves the tapped position to an entry, writes nine values under fixed keys,
 * commits them, and then starts the activity. The preference keys are the same ones the Day 2
 * fragment writes.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses only lint's API-level warning for the class; runtime behaviour is unchanged.
 */
@SuppressLint("NewApi")
public class RoutineDay3Fragment extends androidx.fragment.app.Fragment implements  RoutineItemAdapter.OnItemClickListener  {

    private RecyclerView recyclerView;
    /**
     * Package-private field; replaced on each onCreateView call.
     */
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineItemAdapter adapter;
    /**
     * The click position indexes directly into this list, so its order decides which exercise a
     * row opens.
     */
    private List<com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise> exercises;
    private SharedPreferences prefs;
    /**
     * Reassigned from prefs.edit() on each tap.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // getActivity() is used without a null check, relying on the fragment being attached
        // during view creation.
        getActivity().setTitle(R.string.dia3);

        // Shared with the Day 2 fragment, so a tap here replaces whatever exercise that fragment
        // last stored.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated with each view, so the list never holds entries from an earlier view.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);

        // The adapter receives the list empty; it is filled by loadExercises further down, before
        // the view is returned.
        adapter = new RoutineItemAdapter(getActivity(), exercises);
        // Declares that adapter content changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // Taps are delivered to onItemClick with the row's adapter position.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // one-column grid
        RecyclerView.LayoutManager appLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(appLayoutManager);

        recyclerView.setAdapter(adapter);

        // Called last, after the adapter has been attached.
        loadExercises();

        return view;
    }

    /**
     * Adds eight entries with identical hint resources and the strings "3" and "12"; each has its
     * own drawable and string resources, its own video id string, and a preference key from
     * "r18_f8_1" to "r18_f8_8" in add order. Changing the order changes which exercise each row
     * position maps to.
     */
    private void loadExercises() {

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f1 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4",
                R.string.zr, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_1");
        exercises.add(f1);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f2 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4",
                R.string.zs, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_2");
        exercises.add(f2);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f3 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE",
                R.string.zt, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_3");
        exercises.add(f3);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f4 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw",
                R.string.zu, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_4");
        exercises.add(f4);


        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f5 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw",
                R.string.zv, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_5");
        exercises.add(f5);


        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f6 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U",
                R.string.zw, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_6");
        exercises.add(f6);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f7 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8",
                R.string.zx, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_7");
        exercises.add(f7);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f8 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw",
                R.string.zy, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f8_8");
        exercises.add(f8);

    }

    @Override
    public void onItemClick(View view, int position) {
        // Any position outside 0 to 7 throws IndexOutOfBoundsException; tapping the first row
        // passes 0 and selects f1.
        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise exercise = exercises.get(position);
        final int imagen = exercise.getImageRes();
        final int titulo = exercise.getTitleRes();
        final int series = exercise.getHintRes();
        final String seriesA = exercise.getNoteText();
        final int cantidad = exercise.getRepsRes();
        final String cantidadA = exercise.getRepsText();
        final String gif = exercise.getVideoId();
        final int texto = exercise.getDetailRes();
        final String editar = exercise.getPrefKey();

        //save logic
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", seriesA);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidadA);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editar);
        // commit is synchronous, so the writes are finished before startActivity runs below.
        editor.commit();
        // No extras are attached; the detail activity can learn the selection only from these
        // preferences.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
}
