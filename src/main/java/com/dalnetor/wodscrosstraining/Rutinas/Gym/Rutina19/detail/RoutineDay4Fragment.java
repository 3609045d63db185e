/*
 * Shows the fourth day's exercises in a single-column list and hands a tapped exercise over to
 * DetailActivityRutina. onCreateView builds the view, opens the "spWords" preferences and attaches
 * an adapter to an empty list. addExercises then fills that same list, so the adapter and
 * onItemClick work from one list whose order fixes each exercise's position. On a tap, onItemClick
 * reads that exercise, writes its values under fixed preference keys and only then starts the
 * detail activity.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter7;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for the whole class; the class registers itself with the
 * adapter so that row taps arrive in onItemClick.
 */
@SuppressLint("NewApi")
public class RoutineDay4Fragment extends Fragment implements RutinaDetalleAdapter7.OnItemClickListener {

    /**
     * Filled only by addExercises and read by onItemClick, which treats the click position as an
     * index into it.
     */
    private List<RutinaExercise> exercises;
    RutinaDetalleAdapter7 adapter;
    /**
     * Set in onCreateView, so onItemClick relies on that having run first.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Titles the host activity with the day string each time this view is created.
        getActivity().setTitle(R.string.dia4);

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter is given the list while it is still empty; addExercises below fills that
        // same list object.
        adapter = new RutinaDetalleAdapter7(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        addExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // With seven items, valid positions are 0 to 6; any other value makes get throw
        // IndexOutOfBoundsException.
        RutinaExercise rutinaDetalle = exercises.get(position);
        // Captura los detalles de cada item de la lista de rutinasDetalle
        int imagenId = rutinaDetalle.getImageRes();
        int tituloId = rutinaDetalle.getTitleRes();
        int seriesId = rutinaDetalle.getHintRes();
        String seriesAId = rutinaDetalle.getNoteText();
        int cantidadId = rutinaDetalle.getRepsRes();
        String cantidadAId = rutinaDetalle.getRepsText();
        String gifId = rutinaDetalle.getVideoId();
        int textoId = rutinaDetalle.getDetailRes();
        String editTextId = rutinaDetalle.getPrefKey();

        // Abre un editor de las SharedPreferences
        editor = preferences.edit();
        // Guarda los valores de RutinaDetalle
        editor.putInt("imagen", imagenId);
        // The keys are fixed, so each tap overwrites the previous selection and only the last one
        // is kept.
        editor.putInt("titulo", tituloId);

        editor.putInt("series", seriesId);
        editor.putString("series_a", seriesAId);
        editor.putInt("cantidad", cantidadId);
        editor.putString("cantidad_a", cantidadAId);
        editor.putString("gif", gifId);
        editor.putInt("texto", textoId);
        editor.putString("editText", editTextId);
        // Guarda los valores
        editor.commit();
        // Abre DetailActivityRutina
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        // commit writes synchronously, so the values are stored before the activity starts; the
        // Intent has no extras, so this method hands the selection over only through these keys.
        startActivity(intent);
    }

    /**
     * Adds seven exercises in list order; each one reuses its name resource twice, uses the
     * bodyweight string, and pairs the series and repetition hints with the texts "3" and "12".
     */
    private void addExercises() {
        // The last argument is unique per item: item1 at position 0 gets "r19_f4_1", and item7 at
        // position 6 gets "r19_f4_7".
        RutinaExercise item1 = new RutinaExercise(R.string.u, R.string.bodyweight, R.drawable.u,
                "t9TocAxv-Qk", R.string.u, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_1");
        exercises.add(item1);

        RutinaExercise item2 = new RutinaExercise(R.string.v, R.string.bodyweight, R.drawable.v,
                "LHzUsNM7j38", R.string.v, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_2");
        exercises.add(item2);

        RutinaExercise item3 = new RutinaExercise(R.string.w, R.string.bodyweight, R.drawable.w,
                "oPYG_EdBTbE", R.string.w, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_3");
        exercises.add(item3);

        RutinaExercise item4 = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x,
                "SiV05SFgmzM", R.string.x, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_4");
        exercises.add(item4);

        RutinaExercise item5 = new RutinaExercise(R.string.y, R.string.bodyweight, R.drawable.y,
                "i9Vo3ekiiuw", R.string.y, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_5");
        exercises.add(item5);

        RutinaExercise item6 = new RutinaExercise(R.string.z, R.string.bodyweight, R.drawable.z,
                "ynV8tlvQhXY", R.string.z, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_6");
        exercises.add(item6);

        RutinaExercise item7 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za,
                "JRh6_4rq-b8", R.string.za, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f4_7");
        exercises.add(item7);
    }
}
