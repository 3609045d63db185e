/*
 * Shows a fixed list of eight exercises in a one-column RecyclerView and, when a row is tapped,
 * passes that exercise to the detail screen through shared preferences. onCreateView inflates the
 * layout, creates the adapter with this fragment as its click listener, attaches it, and then
 * fills the list. onItemClick reads the tapped entry's fields, writes them under fixed keys to the
 * "spWords" preferences, commits them, and then starts DetailActivityRutina.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the whole class and only silences the API-level check; it has no
 * effect at runtime.
 */
@SuppressLint("NewApi")
public class RoutineDay2Fragment extends androidx.fragment.app.Fragment implements  RoutineListAdapter.OnItemClickListener  {
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; a new instance is made each time onCreateView
     * runs.
     */
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineListAdapter adapter;
    /**
     * The click position from the adapter indexes straight into this list, so its order is the
     * order the rows are resolved in.
     */
    private List<com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise> exercises;
    private SharedPreferences prefs;
    /**
     * Reassigned on every click; no pending edits carry over from one tap to the next.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Calls getActivity() without a null check, which relies on the fragment being attached
        // while its view is created.
        getActivity().setTitle(R.string.dia2);

        // The same "spWords" file is opened by the Day 3 fragment, so both write the same keys and
        // overwrite each other's selection.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A fresh list each time the view is created, so coming back to this fragment rebuilds the
        // eight entries instead of appending to an old list.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);

        // The adapter is handed the list while it is still empty; loadExercises fills it later in
        // this method, before the view is returned.
        adapter = new  RoutineListAdapter(getActivity(), exercises);
        // Tells RecyclerView that its own size does not depend on adapter content changes.
        recyclerView.setHasFixedSize(true);
        // Routes taps to onItemClick along with the adapter position of the tapped row.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // one-column grid
        RecyclerView.LayoutManager appLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(appLayoutManager);

        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached and just before the view is returned.
        loadExercises();

        return view;
    }

    /**
     * Builds eight entries that share the same hint resources and the same "3" and "12" strings;
     * they differ only in their drawable and string resources, their video id string, and their
     * preference key, which runs from "r18_f7_1" to "r18_f7_8" in the order added. Inserting or
     * reordering entries changes which exercise a given row position resolves to.
     */
    private void loadExercises() {

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f1 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w",
                R.string.zj, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_1");
        exercises.add(f1);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f2 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ",
                R.string.zk, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_2");
        exercises.add(f2);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f3 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns",
                R.string.zl, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_3");
        exercises.add(f3);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f4 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q",
                R.string.zm, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_4");
        exercises.add(f4);


        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f5 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo",
                R.string.zn, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_5");
        exercises.add(f5);


        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f6 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A",
                R.string.zo, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_6");
        exercises.add(f6);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f7 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M",
                R.string.zp, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_7");
        exercises.add(f7);

        com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise f8 = new com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise(
                R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo",
                R.string.zq, R.string.hint_series, "3",
                R.string.hint_repeticiones, "12",
                "r18_f7_8");
        exercises.add(f8);

    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 7 makes get throw IndexOutOfBoundsException; for example,
        // tapping the third row passes 2 and selects f3.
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
        // commit writes synchronously, so the values are stored before the next line starts the
        // activity.
        editor.commit();
        // The Intent carries no extras; the chosen exercise reaches DetailActivityRutina only
        // through the preferences written above.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }


}
