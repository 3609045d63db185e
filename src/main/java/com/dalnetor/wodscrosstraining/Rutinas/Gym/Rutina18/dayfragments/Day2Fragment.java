/*
 * Shows another day of the workout routine as a single-column list of eight exercises and opens
 * the detail screen for a tapped one. onCreateView creates the list and RecyclerView and wires a
 * RutinaDetalleItemAdapter with this fragment as its click listener, then loadExercises adds the
 * entries. onItemClick copies the chosen exercise into the private "spWords" preferences before
 * starting DetailActivityRutina.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleItemAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/** Fragment que contiene el segundo día de la rutina */
@SuppressLint("NewApi")
public class Day2Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleItemAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields. It is constructed over the exercises list and
     * reports taps to this fragment.
     */
    RutinaDetalleItemAdapter adapter;
    /**
     * Recreated empty in each onCreateView, so a recreated view starts with exactly the eight
     * entries loadExercises adds.
     */
    private List<RutinaExercise> exercises;

    /**
     * Assigned in onCreateView, so it must run before any tap is handled.
     */
    private SharedPreferences myPrefs;
    /**
     * A new editor is taken from myPrefs on each tap.
     */
    private SharedPreferences.Editor editor;

    // Metodo de carga de ejercicios de la rutina
    private void loadExercises() {
        // All entries use "3" and "12" as texts and reuse one string resource in the first and
        // fifth positions. Their keys run r18_f12_1 to r18_f12_8, one more than the list index.
        RutinaExercise exercise1 = new RutinaExercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_1");
        // Entries appear in the order added here.
        exercises.add(exercise1);
        RutinaExercise exercise2 = new RutinaExercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_2");
        exercises.add(exercise2);
        RutinaExercise exercise3 = new RutinaExercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_3");
        exercises.add(exercise3);
        RutinaExercise exercise4 = new RutinaExercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_4");
        exercises.add(exercise4);
        RutinaExercise exercise5 = new RutinaExercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_5");
        exercises.add(exercise5);
        RutinaExercise exercise6 = new RutinaExercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_6");
        exercises.add(exercise6);
        RutinaExercise exercise7 = new RutinaExercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_7");
        exercises.add(exercise7);
        RutinaExercise exercise8 = new RutinaExercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "mjNHoibfrMo", R.string.zzzp, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f12_8");
        // This fills positions 0 to 7, eight entries in total.
        exercises.add(exercise8);
    }

    /** Definir el manejo de clics en elementos RecyclerView */
    @Override
    public void onItemClick(View v, int position) {
        // ArrayList.get rejects any position from 8 upward with IndexOutOfBoundsException.
        RutinaExercise item = exercises.get(position);
        int imagen = item.getImageRes();
        int titulo = item.getTitleRes();
        int series = item.getHintRes();
        String series_a = item.getNoteText();
        int cantidad = item.getRepsRes();
        String cantidad_a = item.getRepsText();
        String gif = item.getVideoId();
        int texto = item.getDetailRes();
        String editText = item.getPrefKey();

        // The keys match those written by Day1Fragment, so whichever fragment handled the last tap
        // decides what is stored. Tapping position 0 here stores "r18_f12_1" under "editText".
        editor = myPrefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);

        // commit blocks until the write finishes, so the stored values are in place before the
        // activity is launched.
        editor.commit();

        // Nothing is attached to the Intent, so only the preferences describe the chosen exercise.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }

    /**
     * The steps must stay in this order. The preferences, list and adapter are set up before the
     * list is filled and the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Cambiar el título de la actividad.
        getActivity().setTitle(R.string.dia2);

        // This opens the same "spWords" file Day1Fragment uses, in private mode.
        myPrefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Crear una nueva lista de ejercicios y el RecyclerView para mostrar la información.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // Mostrar los ejercicios en un RecyclerView con una vista de GRID
        // Crear un nuevo adaptador que tome la lista de ejercicios para que se muestren
        adapter = new RutinaDetalleItemAdapter(getActivity(), exercises);

        // Tells the RecyclerView that adapter changes will not alter its own dimensions.
        recyclerView.setHasFixedSize(true);

        // Configurar el adaptador onClickListener en la lista.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span per row, each exercise takes a full-width row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Llene la lista de ejercicios con datos
        loadExercises();

        // The returned view already holds the wired RecyclerView and the loaded list.
        return rootView;
    }
}
