/*
 * Shows the second day of the routine as a single-column list of eight exercise cards; a tap
 * stores the chosen exercise in shared preferences and opens DetailActivityRutina. onCreateView
 * sets the title, opens the "spWords" preferences, wires a RutinaDetalleAdapter1 to the exercises
 * list with this fragment as listener, then fills the list. onItemClick reads the tapped entry by
 * position and overwrites the same fixed keys used by RoutineDay1Fragment. Clicks rely on prefs
 * having been set in onCreateView.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter1;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class RoutineDay2Fragment extends Fragment implements RutinaDetalleAdapter1.OnItemClickListener {
    private RecyclerView recyclerView;
    RutinaDetalleAdapter1 adapter;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    /**
     * Recreated empty on every onCreateView, which keeps the eight entries from being added twice.
     */
    private List<RutinaExercise> exercises;

    /**
     * Adds eight entries in order, each with its own string and drawable resource, video id and
     * preference key from r19_f17_1 to r19_f17_8. All of them share bodyweight, the series and
     * repetition hints, "3" and "12". Calling it again would duplicate every entry.
     */
    private void loadExercises() {
        RutinaExercise exercise1 = new RutinaExercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag",
                R.string.zz, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_1");
        exercises.add(exercise1);
        RutinaExercise exercise2 = new RutinaExercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA",
                R.string.zza, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_2");
        exercises.add(exercise2);
        RutinaExercise exercise3 = new RutinaExercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo",
                R.string.zzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_3");
        exercises.add(exercise3);
        RutinaExercise exercise4 = new RutinaExercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag",
                R.string.zzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_4");
        exercises.add(exercise4);
        RutinaExercise exercise5 = new RutinaExercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc",
                R.string.zzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_5");
        exercises.add(exercise5);
        RutinaExercise exercise6 = new RutinaExercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI",
                R.string.zze, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_6");
        exercises.add(exercise6);
        RutinaExercise exercise7 = new RutinaExercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74",
                R.string.zzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_7");
        exercises.add(exercise7);
        RutinaExercise exercise8 = new RutinaExercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4",
                R.string.zzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f17_8");
        exercises.add(exercise8);
    }
    /**
     * A position outside 0 to 7 would make exercises.get throw.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Obtener la info de lo que clique (ejemplo: si evento click en posición 3, pasa a traer la info
        // que hay en la posición 3
        RutinaExercise exercise = exercises.get(position);

        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        // A new editor is taken for each tap, and the fixed keys mean only the most recent tap
        // from either day stays stored.
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);

        // Unlike apply, commit writes before returning, so the detail activity is started only
        // after the values are saved.
        editor.commit();// Siempre colocar el commit para que guarde.

        // No extras are attached; the chosen exercise is left in the preferences written above.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    // Crear vista del Fragmento
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Le doy nombre a la barra
        getActivity().setTitle(R.string.dia2);

        // Varible sharedPreferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // ArrayList
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // Built over the same list object that loadExercises fills later in this method.
        adapter = new RutinaDetalleAdapter1(getActivity(), exercises);
        recyclerView.setHasFixedSize(true); // siempre ponerlo
        // clic en la imagen del fragment
        adapter.setOnItemClickListener(this);
        // Default item animations; the GridLayoutManager set next uses one span, so each card
        // takes a full row.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Aqui se le envia el layout a usarse
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Aqui se envia ek adaptador creado
        recyclerView.setAdapter(adapter);

        // Called before the view is returned, so the list is complete by the first layout pass
        // with no notify call.
        loadExercises();

        return rootView;
    }

}
