/*
 * Shows a fixed list of eight exercise entries in a single-column RecyclerView and, when one is
 * tapped, copies that entry's fields into the shared "spWords" preferences file before opening
 * DetailActivityRutina. onCreateView must run first: it creates the preferences handle, the list
 * and the adapter, registers this fragment as the adapter's click listener, and then fills the
 * list. onItemClick reads from that same list by position, so the position the adapter reports is
 * expected to match the order set in populateExercises.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineItemAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BodyweightDay3Fragment extends androidx.fragment.app.Fragment implements RoutineItemAdapter.OnItemClickListener {
    RoutineItemAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Backing list of entries, created anew in each onCreateView call and filled by
     * populateExercises, so its indexes are the positions that onItemClick receives.
     */
    private List<RutinaExercise> exercises;
    private SharedPreferences.Editor editor;
    /**
     * Handle to the private "spWords" file, set in onCreateView; onItemClick would throw a
     * NullPointerException if it ran before then.
     */
    private SharedPreferences preferences;
    /**
     * Appends eight entries in display order; each pairs string and drawable resources with the
     * text values "3" and "12" and a distinct key string from "r19_f8_1" to "r19_f8_8". Calling it
     * twice on the same list would add duplicates.
     */
    private void populateExercises() {
        RutinaExercise RutinaEntry;
        RutinaEntry = new RutinaExercise(R.string.zr,R.string.bodyweight, R.drawable.zr,"LfyGMZh-Bz4", R.string.zr, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_1");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zs,R.string.bodyweight, R.drawable.zs,"lLMjy7QOAX4", R.string.zs, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_2");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zt,R.string.bodyweight, R.drawable.zt,"DiU9mZ8XzlE", R.string.zt, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_3");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zu,R.string.bodyweight, R.drawable.zu,"Uy6Qh9YVAEw", R.string.zu, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_4");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zv,R.string.bodyweight, R.drawable.zv,"UJpP-PPsPRw", R.string.zv, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_5");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zw,R.string.bodyweight, R.drawable.zw,"-H0jvoX9D4U", R.string.zw, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_6");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zx,R.string.bodyweight, R.drawable.zx,"oBmFzeay6Z8", R.string.zx, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_7");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zy,R.string.bodyweight, R.drawable.zy,"9_evwbDYyFw", R.string.zy, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f8_8");
        exercises.add(RutinaEntry);
    }
    @Override
    public void onItemClick(View view, int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0 to 7, the range that
        // populateExercises creates.
        RutinaExercise rutinaentry = exercises.get(position);
        int imagen_id=rutinaentry.getImageRes();
        int titulo_id=rutinaentry.getTitleRes();
        int series_id=rutinaentry.getHintRes();
        String series_a=rutinaentry.getNoteText();
        int cantidad_id=rutinaentry.getRepsRes();
        String cantidad_a=rutinaentry.getRepsText();
        String gif_id = rutinaentry.getVideoId();
        int texto_id = rutinaentry.getDetailRes();
        String editText = rutinaentry.getPrefKey();
        // Writing data to SharedPreferences
        editor = preferences.edit();
        // Every click overwrites the same nine keys, so the file only ever holds the most recently
        // tapped entry.
        editor.putInt("imagen", imagen_id);
        editor.putInt("titulo", titulo_id);
        editor.putInt("series", series_id);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad_id);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif_id);
        editor.putInt("texto", texto_id);
        editor.putString("editText", editText);
        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before the activity below is started.
        editor.commit();
        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia3);
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on every view creation keeps a recreated view from showing each exercise
        // twice.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineItemAdapter(getActivity(),exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out one item per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The list is filled after setAdapter, and it is the same list object that was passed to
        // the adapter's constructor above.
        populateExercises();
        return rootView;
    }
}
