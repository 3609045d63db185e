/*
 * Shows a one-column list of seven day-three exercises and, on a tap, hands the chosen exercise's
 * data to DetailActivityRutina. onCreateView inflates the layout, sets the activity title, opens
 * the private "spWords" preferences, wires the RecyclerView to a RutinaDetalleRowAdapter over the
 * routines list, then fills that list. onItemClick reads the RutinaExercise at the tapped
 * position, writes its values into "spWords" under fixed keys and starts the detail activity. The
 * Intent carries no extras, so the preferences file is the only channel between the two screens.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleRowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the whole class; it has no effect at runtime.
 */
@SuppressLint("NewApi")
public class Day3Fragment extends Fragment implements RutinaDetalleRowAdapter.OnItemClickListener {

    /**
     * Package-private, unlike the other fields; it is built anew in each onCreateView and
     * registers this fragment as its click listener.
     */
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleRowAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * A new empty list is made in each onCreateView before populateRoutines adds to it, so
     * recreating the view does not duplicate rows.
     */
    private List<RutinaExercise> routines;
    private SharedPreferences preferences;
    /**
     * Holds the last editor taken in onItemClick; each tap replaces it with a fresh
     * preferences.edit().
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia3);

        // Day4Fragment opens the same file name in the same mode, so both days write the same keys
        // into one file.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        routines = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is handed the list object that populateRoutines fills later in this method.
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleRowAdapter(getActivity(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter with no notify call after it; the list is filled before
        // onCreateView returns the view, so before the RecyclerView is attached and laid out.
        populateRoutines();

        return rootView;
    }

    // populuje RecylcerView s daty
    private void populateRoutines() {

        // Every entry uses R.string.bodyweight, R.string.hint_series, R.string.hint_repeticiones
        // and the strings "3" and "12", repeats its name string as the fifth argument, and ends
        // with a key "r18_f13_N" where N is its list index plus one.
        RutinaExercise routine1 = new RutinaExercise(R.string.zzzq,
                R.string.bodyweight,R.drawable.zzzq,"JiHkxqbhNuw",R.string.zzzq,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_1");
        this.routines.add(routine1);

        RutinaExercise routine2 = new RutinaExercise(R.string.zzzr,
                R.string.bodyweight,R.drawable.zzzr,"Sjyfr1U4upA",R.string.zzzr,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_2");
        this.routines.add(routine2);

        RutinaExercise routine3 = new RutinaExercise(R.string.zzzs,
                R.string.bodyweight,R.drawable.zzzs,"fd1tgwx65-w",R.string.zzzs,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_3");
        this.routines.add(routine3);

        RutinaExercise routine4 = new RutinaExercise(R.string.zzzt,
                R.string.bodyweight,R.drawable.zzzt,"zUdXcDD1kEc",R.string.zzzt,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_4");
        this.routines.add(routine4);

        RutinaExercise routine5 = new RutinaExercise(R.string.zzzu,
                R.string.bodyweight,R.drawable.zzzu,"ovyG1n6Mh_g",R.string.zzzu,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_5");
        this.routines.add(routine5);

        RutinaExercise routine6 = new RutinaExercise(R.string.zzzv,
                R.string.bodyweight,R.drawable.zzzv,"C-SML6xnVkI",R.string.zzzv,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_6");
        this.routines.add(routine6);

        RutinaExercise routine7 = new RutinaExercise(R.string.zzzw,
                R.string.bodyweight,R.drawable.zzzw,"Cdmg0CfMZeo",R.string.zzzw,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f13_7");
        this.routines.add(routine7);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes routines directly, so it must be 0 to 6 here; tapping the third row
        // gives position 2 and picks the entry keyed "r18_f13_3". A value outside that range makes
        // ArrayList.get throw IndexOutOfBoundsException.
        RutinaExercise currentRoutine = routines.get(position);

        int imageResource = currentRoutine.getImageRes();
        int titleResource = currentRoutine.getTitleRes();
        int seriesResource = currentRoutine.getHintRes();
        String seriesaResource = currentRoutine.getNoteText();
        int repsResource = currentRoutine.getRepsRes();
        String repsaResource = currentRoutine.getRepsText();
        String gifResource = currentRoutine.getVideoId();
        int textoResource = currentRoutine.getDetailRes();
        String editResource = currentRoutine.getPrefKey();

        // Every tap overwrites the same nine keys, so the file holds only the most recently tapped
        // exercise.
        editor = preferences.edit();
        editor.putInt("imagen",imageResource);
        editor.putInt("titulo",titleResource);
        editor.putInt("series",seriesResource);
        editor.putString("series_a",seriesaResource);
        editor.putInt("cantidad",repsResource);
        editor.putString("cantidad_a",repsaResource);
        editor.putString("gif",gifResource);
        editor.putInt("texto",textoResource);
        editor.putString("editText",editResource);
        // commit writes synchronously before returning, so the values are already stored when
        // startActivity runs.
        editor.commit();
        // Only the target class is set; no data rides on the Intent itself.
        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);


    }

}
