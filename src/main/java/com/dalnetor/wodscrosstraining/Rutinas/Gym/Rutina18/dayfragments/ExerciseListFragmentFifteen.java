/*
 * Shows a single-column list of eight exercises and, when one is tapped, passes that exercise's
 * details to DetailActivityRutina through the shared preferences file "spWords". onCreateView
 * inflates the layout, sets the activity title, opens the preferences, attaches a
 * RutinaDetalleTileAdapter with this fragment as its click listener, and then fills the list
 * through loadExercises. onItemClick looks up the tapped exercise by position, writes nine of its
 * values under fixed keys, commits them, and then starts the detail screen.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleTileAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListFragmentFifteen extends Fragment implements RutinaDetalleTileAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    RutinaDetalleTileAdapter adapter;
    /**
     * Holds the rows in display order, so a click position is used directly as an index into this
     * list.
     */
    private List<RutinaExercise> exercises;
    /**
     * Set in onCreateView; onItemClick uses it without a null check, so clicks depend on the view
     * having been created first.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh prefs.edit() on every click, so it carries nothing from one click to
     * the next.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView
            (LayoutInflater Inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = Inflater.inflate
                (R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Sets the title on the hosting activity, not on the fragment.
        getActivity().setTitle(R.string.dia5);

        // Code that reads the selected exercise must open this same "spWords" file and use the key
        // names written in onItemClick.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleTileAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a one-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the list after it has been handed to the adapter.
        loadExercises();

        return rootView;
    }

    /**
     * Every entry uses the same hint resources with "3" and "12", and the same resource for its
     * first and fifth arguments; the last argument runs from "r18_f15_1" to "r18_f15_8" in list
     * order, so any new entry needs its own unused string there.
     */
    private void loadExercises() {
        RutinaExercise exercise1 = new RutinaExercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb,
                "BsYgGxETwgs", R.string.zzzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc,
                "ry3eLKizU3o", R.string.zzzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd,
                "gF0rrpMH-Jo", R.string.zzzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze,
                "yUgvTpBHbL8", R.string.zzze, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_4");
        exercises.add(exercise4);


        RutinaExercise exercise5 = new RutinaExercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf,
                "c4DAnQ6DtF8", R.string.zzzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_5");
        exercises.add(exercise5);

        RutinaExercise exercise6 = new RutinaExercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg,
                "GPBVNHl5cS8", R.string.zzzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_6");
        exercises.add(exercise6);

        RutinaExercise exercise7 = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh,
                "Wp4BlxcFTkE", R.string.zzzh, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_7");
        exercises.add(exercise7);

        RutinaExercise exercise8 = new RutinaExercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi,
                "cVdb8oUGKAw", R.string.zzzi, R.string.hint_series, "3", R.string.hint_repeticiones, "12",
                "r18_f15_8");
        exercises.add(exercise8);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException if position is outside 0 to 7, the range of the eight
        // entries.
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

        // Each key is overwritten on every click, so the file only ever holds the most recently
        // tapped exercise.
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

        // commit() writes synchronously, so the values are stored before the detail screen starts;
        // its boolean result is not checked.
        editor.commit();

        // The Intent carries no extras; the selection reaches the next screen through the
        // preferences committed just above.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
}
