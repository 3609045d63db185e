/*
 * Lists seven exercises for one training day in a single-column RecyclerView. When a row is
 * tapped, it saves that exercise's fields into the private "spWords" preferences and then opens
 * DetailActivityRutina. onCreateView runs first: it inflates the layout, sets the activity title,
 * opens the preferences, connects RutinaDetalleAdapter4 to the exercise list with this fragment as
 * the click listener, and then fills the list. onItemClick uses the tapped position as an index
 * into that same list, so the list order must match the order of the rows.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day2Fragment2 extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter4.OnItemClickListener {
    private RecyclerView recyclerView;
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter4 adapter;
    /**
     * Holds the rows in display order. A new list is made each time onCreateView runs, so a
     * recreated view starts empty and is filled again.
     */
    private List<RutinaExercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false here means the fragment framework attaches the returned view to container.
        View rootView = inflater.inflate(
                R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // The title is set each time this view is created, so the host shows the title of the day
        // fragment whose view was built most recently.
        getActivity().setTitle(R.string.dia2);

        // The other day fragments in this folder write the same keys to the same file, so the
        // latest tap on any day overwrites the earlier values.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter4(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The list is filled after the adapter was built with this same list reference and set on
        // the RecyclerView.
        populateExercises();

        return rootView;
    }

    /**
     * Adds seven entries in a fixed order. Every entry uses R.string.bodyweight and the text
     * values "3" and "12". Its key is "r18_f2_" plus its 1-based place, so the entry at index 0
     * carries "r18_f2_1".
     */
    private void populateExercises(){
        RutinaExercise ex1 = new RutinaExercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_1");
        exercises.add(ex1);
        RutinaExercise ex2 = new RutinaExercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_2");
        exercises.add(ex2);
        RutinaExercise ex3 = new RutinaExercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_3");
        exercises.add(ex3);
        RutinaExercise ex4 = new RutinaExercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_4");
        exercises.add(ex4);
        RutinaExercise ex5 = new RutinaExercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_5");
        exercises.add(ex5);
        RutinaExercise ex6 = new RutinaExercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_6");
        exercises.add(ex6);
        RutinaExercise ex7 = new RutinaExercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f2_7");
        exercises.add(ex7);

    }

    @Override
    public void onItemClick(View view, int position) {
        // Only positions 0 to 6 are valid here; any other value makes ArrayList.get throw
        // IndexOutOfBoundsException.
        RutinaExercise rutinaExercise = exercises.get(position);

        int image = rutinaExercise.getImageRes();
        int title = rutinaExercise.getTitleRes();
        int textS = rutinaExercise.getHintRes();
        String textSA = rutinaExercise.getNoteText();
        int textR = rutinaExercise.getRepsRes();
        String textRA = rutinaExercise.getRepsText();
        String gifI = rutinaExercise.getVideoId();
        int texto = rutinaExercise.getDetailRes();
        String editText = rutinaExercise.getPrefKey();

        // The detail screen reads the selected exercise from these preferences
        editor = preferences.edit();
        editor.putInt("imagen", image);
        editor.putInt("titulo", title);
        editor.putInt("series", textS);
        editor.putString("series_a", textSA);
        editor.putInt("cantidad", textR);
        editor.putString("cantidad_a", textRA);
        editor.putString("gif", gifI);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // commit writes synchronously and returns its result before the detail activity is
        // started.
        editor.commit();

        // The intent carries no extras, so the selected exercise reaches the detail screen only
        // through the preferences written above.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
