/*
 * Builds the fifth day of the routine as a one-column list of eight bodyweight exercises, using
 * RutinaDetalleAdapter8. On a tap it stores the chosen exercise's values in the "spWords"
 * preferences and starts DetailActivityRutina. The view is created first, the adapter gets this
 * fragment as its listener, and addExercises then fills the list that onItemClick later indexes by
 * position. The preferences are the only thing written before the activity starts; the Intent
 * carries no extras.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter8;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Routine18Day5Fragment extends Fragment implements RutinaDetalleAdapter8.OnItemClickListener {

    /**
     * The adapter is built on this list object, and onItemClick treats a row's position as its
     * index here.
     */
    private List<RutinaExercise> exercises;
    RutinaDetalleAdapter8 adapter;
    /**
     * The Day 1 fragment shares this "spWords" file and its keys, so each tap on either day
     * overwrites the previous choice.
     */
    private SharedPreferences preferences;

    private RecyclerView recyclerView;

    /**
     * A new editor is taken on each click.
     */
    private SharedPreferences.Editor editor;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned unattached, since the fragment manager places it in the
        // container.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Sets the host activity's title to the day 5 string while this fragment's view is
        // created.
        getActivity().setTitle(R.string.dia5);

        //SharedPreferences
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Recreated with the view, so returning to this fragment doesn't leave sixteen items after
        // addExercises runs again.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleAdapter8(getActivity(), exercises);

        // The RecyclerView's size won't be recomputed when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        recyclerView.setAdapter(adapter);

        // Items go into the list already handed to the adapter.
        addExercises();

        return view;

    }



    /**
     * Adds eight exercises from zb through zi in display order. Each repeats its string resource
     * twice, uses the bodyweight resource, "3" with the series hint and "12" with the repetitions
     * hint, and a key r18_f5_N counting from 1.
     */
    private void addExercises() {

        RutinaExercise exercise1 = new RutinaExercise(
                R.string.zb,
                R.string.bodyweight,
                R.drawable.zb,
                "1J4hRICVjRo",
                R.string.zb,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.zc,
                R.string.bodyweight,
                R.drawable.zc,
                "42F61EdjPFo",
                R.string.zc,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.zd,
                R.string.bodyweight,
                R.drawable.zd,
                "x7_I5SUAd00",
                R.string.zd,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.ze,
                R.string.bodyweight,
                R.drawable.ze,
                "qDcniqddTeE",
                R.string.ze,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_4");
        exercises.add(exercise4);

        RutinaExercise exercise5 = new RutinaExercise(
                R.string.zf,
                R.string.bodyweight,
                R.drawable.zf,
                "TvxNkmjdhMM",
                R.string.zf,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_5");
        exercises.add(exercise5);

        RutinaExercise exercise6 = new RutinaExercise(
                R.string.zg,
                R.string.bodyweight,
                R.drawable.zg,
                "WoNCIBVLbgY",
                R.string.zg,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_6");
        exercises.add(exercise6);

        RutinaExercise exercise7 = new RutinaExercise(
                R.string.zh,
                R.string.bodyweight,
                R.drawable.zh,
                "BhWGMc_JfXM",
                R.string.zh,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_7");
        exercises.add(exercise7);

        RutinaExercise exercise8 = new RutinaExercise(
                R.string.zi,
                R.string.bodyweight,
                R.drawable.zi,
                "CVaEhXotL7M",
                R.string.zi,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f5_8");
        exercises.add(exercise8);

    }

    @Override
    public void onItemClick(View view, int position) {

        // Position 0 is exercise1 (zb) and position 7 is exercise8 (zi). Anything beyond those
        // throws IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);

        // Guarda la eleccion del usuario al sharedpreferences
        // Antes de iniciar  la actividad Detalle. List se define arriba en addExercises()

        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int serie = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad_b = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String editText = exercise.getPrefKey();


        // Guardar.

        editor = preferences.edit();
        // Whatever reads these values must use these keys with matching types: putInt for the
        // resource ids, putString for the texts, video id and key.
        editor.putInt("imagen",imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", serie);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad_b);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // Synchronous commit, so the stored selection is complete before the next line starts the
        // activity.
        editor.commit();

        // Aqui se cambia de  activity
        Intent intentobjetivo = new Intent(getActivity(), DetailActivityRutina.class);
        // Opens above the host activity, and Back returns to this day's list.
        startActivity(intentobjetivo);
    }




}
