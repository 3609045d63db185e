/*
 * Lists seven fixed exercises under the title resource dia5 and hands the tapped one to
 * DetailActivityRutina through the "spWords" preferences. In onCreateView, the list is created
 * empty and given to a RutinaDetalleAdapter5, the recycler is set up, and then populateExercises
 * fills the list. When a row is tapped, onItemClick looks up that position in the same list, saves
 * its fields under fixed keys, and then starts the detail activity.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter5;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day5ExerciseFragment extends Fragment implements RutinaDetalleAdapter5.OnItemClickListener {
    private RecyclerView recyclerView;
    /**
     * This is opened on the "spWords" file, which the other day fragments share. They all write
     * the same keys.
     */
    private SharedPreferences preferences;
    private Editor editor;
    RutinaDetalleAdapter5 adapter;
    /**
     * The adapter displays this list and onItemClick reads from it, so a reported position is a
     * direct index. The adds below fix the order.
     */
    private List<RutinaExercise> exercises;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia5);
       preferences=getActivity().getSharedPreferences("spWords", MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The list is passed while empty and filled later in this method by populateExercises.
        adapter = new RutinaDetalleAdapter5(getActivity(), exercises);
        // The RecyclerView's dimensions are declared not to change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 gives one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        this.populateExercises();


        return rootView;
    }
    /**
     * Adds seven exercises in row order, each with "3" and "12" paired with the hint_series and
     * hint_repeticiones resources. The final string ends in the 1-based position, so position 2
     * holds "r18_f20_3".
     */
    private void populateExercises() {
        RutinaExercise Exercise1 = new RutinaExercise(
                        R.string.h,
                        R.string.bodyweight,
                R.drawable.h,
                "9y0EFcREov8",
                R.string.h,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_1");
        exercises.add(Exercise1);

        RutinaExercise Exercise2 = new RutinaExercise(
                        R.string.i,
                        R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_2");
        exercises.add(Exercise2);

        RutinaExercise Exercise3 = new RutinaExercise(
                        R.string.j,
                        R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_3");
        exercises.add(Exercise3);

        RutinaExercise Exercise4 = new RutinaExercise(
                R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_4");
        exercises.add(Exercise4);

        RutinaExercise Exercise5 = new RutinaExercise(
                R.string.l,
                R.string.bodyweight,
                R.drawable.l,
                "hcnnAOZekB0",
                R.string.l,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_5");
        exercises.add(Exercise5);

        RutinaExercise Exercise6 = new RutinaExercise(
                R.string.m,
                R.string.bodyweight,
                R.drawable.m,
                "EYwWCgM198U",
                R.string.m,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_6");
        exercises.add(Exercise6);

        RutinaExercise Exercise7 = new RutinaExercise(
                R.string.n,
                R.string.bodyweight,
                R.drawable.n,
                "Z_Utl-lEEU4",
                R.string.n,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f20_7");
        exercises.add(Exercise7);

    }
    @Override
    public void onItemClick(View view, int position) {

        // The position has to be between 0 and 6. Otherwise get throws IndexOutOfBoundsException.
        final RutinaExercise clickedItem = exercises.get(position);
        int imagen = clickedItem.getImagen();
        int titulo = clickedItem.getTitulo();
        int series = clickedItem.getSeries();
        String series_a = clickedItem.getSeriesA();
        int cantidad = clickedItem.getCantidad();
        String cantidad_a = clickedItem.getCantidadA();
        String gif = clickedItem.getGif();
        int texto = clickedItem.getTexto();
        String editText = clickedItem.getEditText();

        // The detail screen reads the selected exercise from these preferences
        editor=preferences.edit();
        editor.putInt("imagen",imagen);
        editor.putInt("titulo",titulo);
        editor.putInt("series",series);
        editor.putString("series_a",series_a);
        editor.putInt("cantidad",cantidad);
        editor.putString("cantidad_a",cantidad_a);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        editor.putString("editText",editText);
        // commit saves synchronously, so the detail activity started next finds the values already
        // stored.
        editor.commit();

        // The Intent has no extras. The selected exercise reaches the detail screen only through
        // the preferences.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));}
}
