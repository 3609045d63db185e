/*
 * Shows one day of a workout routine as a single-column list of nine exercises and opens a detail
 * screen when one is tapped. onCreateView builds the empty list, the adapter and the RecyclerView,
 * then loadExercises fills the list. The adapter reports taps back through onItemClick. That
 * method writes the tapped exercise's values to the private "spWords" preferences under fixed keys
 * and then starts DetailActivityRutina with an Intent that carries no extras.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleGridAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/** Fragment que contiene el primer día de la rutina */
@SuppressLint("NewApi")
public class Day1Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleGridAdapter.OnItemClickListener {
    
    private RecyclerView recyclerView;
    RutinaDetalleGridAdapter adapter;
    /**
     * Shared by the adapter and onItemClick, so a tap position indexes straight into it. It is
     * recreated empty on each onCreateView, so a rebuilt view does not add the nine entries a
     * second time.
     */
    private List<RutinaExercise> exercises;

    /**
     * Set only in onCreateView, so onItemClick depends on the view having been created first.
     */
    private SharedPreferences myPrefs;
    /**
     * Replaced by a fresh editor on every tap rather than reused.
     */
    private SharedPreferences.Editor editor;

    // Metodo de carga de ejercicios de la rutina
    private void loadExercises() {
        // Each entry is built the same way. The first and fifth arguments share one string
        // resource, "3" and "12" are fixed texts, and the last argument follows r18_f11_n, where n
        // is the list position plus one.
        RutinaExercise exercise1 = new RutinaExercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_1");
        // Insertion order is display order, so exercise1 sits at position 0.
        exercises.add(exercise1);
        RutinaExercise exercise2 = new RutinaExercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_2");
        exercises.add(exercise2);
        RutinaExercise exercise3 = new RutinaExercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_3");
        exercises.add(exercise3);
        RutinaExercise exercise4 = new RutinaExercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_4");
        exercises.add(exercise4);
        RutinaExercise exercise5 = new RutinaExercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_5");
        exercises.add(exercise5);
        RutinaExercise exercise6 = new RutinaExercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_6");
        exercises.add(exercise6);
        RutinaExercise exercise7 = new RutinaExercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_7");
        exercises.add(exercise7);
        RutinaExercise exercise8 = new RutinaExercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_8");
        exercises.add(exercise8);
        RutinaExercise exercise9 = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f11_9");
        // After this the list holds nine entries at positions 0 to 8.
        exercises.add(exercise9);
    }

    /** Definir el manejo de clics en elementos RecyclerView */
    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter. ArrayList.get throws IndexOutOfBoundsException for
        // anything outside 0 to size minus 1, for example 9 here.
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

        // Every value goes under a fixed key, so each tap overwrites the previous exercise.
        // Tapping position 2 leaves "editText" holding "r18_f11_3".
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

        // commit writes synchronously, so the values are stored before startActivity runs below.
        editor.commit();

        // The Intent has no extras, so the exercise reaches the next screen only through the
        // preferences written above.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }

    /**
     * Order matters here. The preferences and the list are created before the adapter and the
     * click listener that use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Cambiar el título de la actividad.
        getActivity().setTitle(R.string.dia1);

        // This is the same file name and mode used by Day2Fragment, so both fragments write the
        // same keys into one store.
        myPrefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Crear una nueva lista de ejercicios y el RecyclerView para mostrar la información.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // Mostrar los ejercicios en un RecyclerView con una vista de GRID
        // Crear un nuevo adaptador que tome la lista de ejercicios para que se muestren
        adapter = new RutinaDetalleGridAdapter(getActivity(), exercises);

        // Declares that the RecyclerView's own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);

        // Configurar el adaptador onClickListener en la lista.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Llene la lista de ejercicios con datos
        loadExercises();

        return rootView;
    }
}
