/*
 * Builds a fixed list of seven exercises for a single-column RecyclerView and, on a tap, copies
 * the chosen entry's fields into the "spWords" shared preferences before starting
 * DetailActivityRutina. onCreateView creates the list, attaches the adapter with this fragment as
 * its click listener, and then fills the list. onItemClick looks the entry up by position. Both
 * the list and the preferences handle are set in onCreateView, so clicks only work after the view
 * exists.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class; it changes nothing at runtime.
 */
@SuppressLint("NewApi")
public class Day1Fragment2 extends Fragment implements RutinaDetalleAdapter.OnItemClickListener {
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private RecyclerView recyclerView;
    private List<RutinaExercise> exercises;
    RutinaDetalleAdapter adapter;

    /**
     * Appends on every call, so it depends on onCreateView supplying a fresh list each time. All
     * seven entries pass the same "3" and "12" values.
     */
    private void addExercises(){

        // The last argument is a fixed prefix plus the 1-based position: "r19_f1_1" here, through
        // "r19_f1_7" for the seventh entry.
        RutinaExercise a = new RutinaExercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_1");
        exercises.add(a);

        RutinaExercise b = new RutinaExercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, R.string.hint_series, "3", R.string.hint_repeticiones,"12", "r19_f1_2");
        exercises.add(b);

        RutinaExercise c = new RutinaExercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_3");
        exercises.add(c);

        RutinaExercise d = new RutinaExercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_4");
        exercises.add(d);

        RutinaExercise e = new RutinaExercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_5");
        exercises.add(e);

        RutinaExercise f = new RutinaExercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_6");
        exercises.add(f);

        RutinaExercise g = new RutinaExercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f1_7");
        exercises.add(g);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia1);

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Instantiate the RecyclerView
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) root.findViewById(R.id.recicladort);
        // The list is passed to the adapter while still empty; addExercises fills it only at the
        // end of this method.
        adapter = new RutinaDetalleAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per full-width row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // No change notification follows this call. Because each onCreateView makes a new list, a
        // recreated view still holds seven entries, not fourteen.
        addExercises();
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {

        // A position outside 0 to 6 throws IndexOutOfBoundsException.
        RutinaExercise c = exercises.get(position);

        int imagen = c.getImageRes();
        int titulo = c.getTitleRes();
        int series = c.getHintRes();
        String series_a = c.getNoteText();
        int cantidad = c.getRepsRes();
        String cantidad_a = c.getRepsText();
        String gif = c.getVideoId();
        int texto = (c.getDetailRes());
        String editText = c.getPrefKey();

        // The same nine keys are overwritten on each tap, so only the last tapped exercise stays
        // stored.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // commit writes synchronously, so the values are saved before the activity below is
        // started.
        editor.commit();

        //Nuevo intent y abrir la actividad
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }
}
