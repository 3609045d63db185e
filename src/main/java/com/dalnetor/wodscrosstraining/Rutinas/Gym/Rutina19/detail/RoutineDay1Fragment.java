/*
 * Shows one day of the routine as a single-column list of eight exercise cards; tapping a card
 * stores that exercise's fields in shared preferences and opens DetailActivityRutina. onCreateView
 * opens the preferences, builds the adapter around the exercises list and registers this fragment
 * as its click listener, then fills the list through loadExercises. onItemClick later looks up the
 * tapped entry by position and writes it under fixed keys in the "spWords" file. The prefs field
 * is set only in onCreateView, so clicks depend on the view having been created.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleBoxAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class RoutineDay1Fragment extends Fragment implements RutinaDetalleBoxAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    RutinaDetalleBoxAdapter adapter;
    private SharedPreferences.Editor editor;
    /**
     * Opened in onCreateView; onItemClick calls edit on it with no null check.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a new empty list each time the view is created, so rebuilding the view never
     * doubles the entries.
     */
    private List<RutinaExercise> exercises;

    /**
     * Appends eight entries in a fixed order, each with its own string and drawable resource, a
     * video id and a preference key from r19_f16_1 to r19_f16_8. Every entry shares bodyweight,
     * the series and repetition hints, "3" and "12". A second call would append all eight again.
     */
    private void loadExercises() {
        RutinaExercise exercise1 = new RutinaExercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g",
                R.string.zzp, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_1");
        exercises.add(exercise1);
        RutinaExercise exercise2 = new RutinaExercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU",
                R.string.zzq, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_2");
        exercises.add(exercise2);
        RutinaExercise exercise3 = new RutinaExercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk",
                R.string.zzr, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_3");
        exercises.add(exercise3);
        RutinaExercise exercise4 = new RutinaExercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk",
                R.string.zzs, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_4");
        exercises.add(exercise4);
        RutinaExercise exercise5 = new RutinaExercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA",
                R.string.zzt, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_5");
        exercises.add(exercise5);
        RutinaExercise exercise6 = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8",
                R.string.zzu, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_6");
        exercises.add(exercise6);
        RutinaExercise exercise7 = new RutinaExercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788",
                R.string.zzv, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_7");
        exercises.add(exercise7);
        RutinaExercise exercise8 = new RutinaExercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg",
                R.string.zzw, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r19_f16_8");
        exercises.add(exercise8);
    }
    /**
     * The position comes from the adapter and indexes straight into exercises; anything outside 0
     * to 7 throws.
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

        // The keys are fixed, so each tap overwrites the previous one, and RoutineDay2Fragment
        // writes the same keys in the same file.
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

        // commit saves synchronously, so the values are stored before the next line starts the
        // activity.
        editor.commit();// Siempre colocar el commit para que guarde.

        // The Intent carries no extras; the exercise data is left in the preferences written
        // above.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    // Crear vista del Fragmento
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Le doy nombre a la barra
        getActivity().setTitle(R.string.dia1);

        // Varible sharedPreferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // ArrayList
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        // The adapter receives the list while it is still empty; loadExercises fills it further
        // down.
        adapter = new RutinaDetalleBoxAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true); // siempre ponerlo
        // clic en la imagen del fragment
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Aqui se le envia el layout a usarse
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Aqui se envia ek adaptador creado
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter but before the view is returned and laid out, so the eight entries
        // are present at the first layout pass without any notify call.
        loadExercises();

        return rootView;
    }

}
