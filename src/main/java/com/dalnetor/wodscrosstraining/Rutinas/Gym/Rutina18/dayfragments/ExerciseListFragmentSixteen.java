/*
 * Builds a one-column list of eight exercises and, on a tap, stores the chosen exercise's fields
 * in the "spWords" preferences before opening DetailActivityRutina. onCreateView sets the activity
 * title, prepares the preferences, and connects a RutinaDetalleBoxAdapter whose clicks come back
 * to this fragment; loadExercises then adds the entries. onItemClick turns the clicked position
 * into an exercise, copies nine values under fixed keys, commits, and launches the detail screen.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleBoxAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListFragmentSixteen extends Fragment implements RutinaDetalleBoxAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    RutinaDetalleBoxAdapter adapter;
    /**
     * Row order here is the order loadExercises adds entries, and onItemClick relies on that order
     * to map a position back to an exercise.
     */
    private List<RutinaExercise> exercises;
    /**
     * Assigned during onCreateView and read without a check in onItemClick.
     */
    private SharedPreferences prefs;
    /**
     * Reassigned on each click rather than kept open between clicks.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView
            (LayoutInflater Inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = Inflater.inflate
                (R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Changes the hosting activity's title while this fragment creates its view.
        getActivity().setTitle(R.string.dia1);

        // The detail screen needs this same file name and the key names used below to find the
        // selection.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleBoxAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each exercise takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Adds the eight entries only after the adapter has been set on the RecyclerView.
        loadExercises();

        return rootView;
    }

    /**
     * All eight entries share the same hint resources and the values "3" and "12", and repeat one
     * resource as first and fifth argument; the final argument runs "r18_f16_1" through
     * "r18_f16_8" following list order.
     */
    private void loadExercises() {
        RutinaExercise exercise1 = new RutinaExercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp,
                "DBIYAxyjs7g", R.string.zzp, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq,
                "H-xiLTAsGeU", R.string.zzq, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr,
                "jDwoBqPH0jk", R.string.zzr, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs,
                "npFAiDe4LOk", R.string.zzs, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_4");
        exercises.add(exercise4);


        RutinaExercise exercise5 = new RutinaExercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt,
                "3pfvNvF_YoA", R.string.zzt, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_5");
        exercises.add(exercise5);

        RutinaExercise exercise6 = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu,
                "On1Uf0xCdp8", R.string.zzu, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_6");
        exercises.add(exercise6);

        RutinaExercise exercise7 = new RutinaExercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv,
                "KyLfRNXk788", R.string.zzv, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_7");
        exercises.add(exercise7);

        RutinaExercise exercise8 = new RutinaExercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw,
                "FycQmisPSMg", R.string.zzw, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f16_8");
        exercises.add(exercise8);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 7 makes get() throw IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String edit = exercise.getPrefKey();

        // Keys written here replace whatever the last click stored, so only one exercise is held
        // at a time.
        editor=prefs.edit();
        editor.putInt("imagen",imagen);
        editor.putInt("titulo",titulo);
        editor.putInt("series",series);
        editor.putString("series_a",series_a);
        editor.putInt("cantidad",cantidad);
        editor.putString("cantidad_a",cantidad_a);
        editor.putString("gif",gif);
        editor.putInt("texto", texto);
        editor.putString("editText",edit);

        // Because commit() blocks until the write finishes, the new values exist before
        // startActivity runs; the returned boolean is ignored.
        editor.commit();

        // The Intent has no extras, so the chosen exercise is passed by way of the preferences
        // just committed.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
}
