/*
 * Lists the eight day-3 exercises in a single-column RecyclerView and, on a tap, stores the chosen
 * entry's fields in the "spWords" preferences and then starts DetailActivityRutina. onCreateView
 * builds the view, titles the activity with the day-3 string, binds RutinaDetalleAdapter2 to
 * androidList, registers this fragment for clicks and finally fills the list with addAsignar. The
 * click handler looks the entry up by position, so it depends on the list keeping the order
 * addAsignar gives it. The keys written are shared with Routine18Day2Fragment.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments;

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

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")

public class Routine18Day3Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter2.OnItemClickListener {
    /**
     * Replaced by a new empty list on each onCreateView, so entries are never added twice to the
     * same list.
     */
    private List<RutinaExercise> androidList;
    private RecyclerView recyclerView;
    RutinaDetalleAdapter2 adapter;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public Routine18Day3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia3);
        // This is the same private file the day-2 fragment writes to, so whichever fragment was
        // clicked last owns the stored values.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        androidList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new RutinaDetalleAdapter2(getActivity(), androidList);
        // The RecyclerView's own dimensions do not change with the number of adapter items.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row gives a vertical list rather than a multi-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        addAsignar();

        return view;
    }

    /**
     * Adds the eight day-3 entries in the order they appear on screen; every entry repeats its
     * string id as first and fifth argument, uses "3" after hint_series and "12" after
     * hint_repeticiones, and carries a closing key from "r18_f18_1" to "r18_f18_8".
     */
    private void addAsignar() {
        RutinaExercise datos= new RutinaExercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_1");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_2");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_3");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_4");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_5");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_6");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_7");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f18_8");
        androidList.add(datos);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Valid positions run from 0 to 7, matching the eight entries added in addAsignar.
        RutinaExercise exercise = androidList.get(position);
        int imagen = exercise.getImagen();
        int titulo = exercise.getTitulo();
        int series = exercise.getSeries();
        String seriesA = exercise.getSeriesA();
        int cantidad = exercise.getCantidad();
        String cantidadA = exercise.getCantidadA();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String editText = exercise.getEditText();

        // All nine values are put into a single edit, so one click overwrites everything the
        // previous click stored.
        editor = preferences.edit();
        editor.putInt("imagen",imagen);
        editor.putInt("titulo",titulo);
        editor.putInt("series",series);
        editor.putString("series_a",seriesA);
        editor.putInt("cantidad",cantidad);
        editor.putString("cantidad_a",cantidadA);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        editor.putString("editText",editText);
        // The synchronous commit() finishes writing before the next activity is started; apply()
        // would leave the write pending.
        editor.commit();
        // Nothing is attached to the Intent, so the preferences written above are the only channel
        // for the selected exercise.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
}
