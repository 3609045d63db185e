/*
 * Shows a one-column list of eight day-four exercises and, on a tap, passes the chosen exercise's
 * data to DetailActivityRutina. onCreateView inflates the layout, sets the activity title, opens
 * the private "spWords" preferences, connects the RecyclerView to a RutinaDetalleCardAdapter over
 * the routines list, and then fills that list. onItemClick looks up the RutinaExercise at the
 * tapped position, stores its values in "spWords" under fixed keys and launches the detail
 * activity with an Intent that has no extras. Whatever the next screen shows for this exercise
 * must therefore come from those preference entries.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleCardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the class as a whole; it does nothing at runtime.
 */
@SuppressLint("NewApi")
public class Day4Fragment extends Fragment implements RutinaDetalleCardAdapter.OnItemClickListener {

    /**
     * Package-private, unlike the other fields; it is rebuilt in each onCreateView and gets this
     * fragment as its click listener.
     */
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleCardAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * A new empty list is created in each onCreateView before populateRoutines fills it, so
     * recreating the view does not repeat rows.
     */
    private List<RutinaExercise> routines;
    private SharedPreferences preferences;
    /**
     * Keeps the last editor from onItemClick; each tap replaces it with a new preferences.edit().
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia4);

        // Day3Fragment opens the same file name in the same mode, so the two days share one set of
        // keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        routines = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter gets the same list object that populateRoutines fills further down.
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleCardAdapter(getActivity(), routines);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Called after setAdapter with no notify call; the list is complete before onCreateView
        // returns the view, which is before the RecyclerView is attached and laid out.
        populateRoutines();

        return rootView;
    }

    // populuje RecylcerView s daty
    private void populateRoutines() {

        // Every entry uses R.string.bodyweight, R.string.hint_series, R.string.hint_repeticiones
        // and the strings "3" and "12", passes its name string again as the fifth argument, and
        // ends with a key "r18_f14_N" where N is its list index plus one.
        RutinaExercise routine1 = new RutinaExercise(R.string.zzzx,
                R.string.bodyweight,R.drawable.zzzx,"_OfATHfKt1c",R.string.zzzx,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_1");
        this.routines.add(routine1);

        RutinaExercise routine2 = new RutinaExercise(R.string.zzzy,
                R.string.bodyweight,R.drawable.zzzy,"aaw75gR02Qw",R.string.zzzy,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_2");
        this.routines.add(routine2);

        RutinaExercise routine3 = new RutinaExercise(R.string.zzzz,
                R.string.bodyweight,R.drawable.zzzz,"H4kWo6MbFV8",R.string.zzzz,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_3");
        this.routines.add(routine3);

        RutinaExercise routine4 = new RutinaExercise(R.string.zzzza,
                R.string.bodyweight,R.drawable.zzzza,"gDqxMOZFKPg",R.string.zzzza,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_4");
        this.routines.add(routine4);

        RutinaExercise routine5 = new RutinaExercise(R.string.zzzzb,
                R.string.bodyweight,R.drawable.zzzzb,"2MMRaCohSuQ",R.string.zzzzb,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_5");
        this.routines.add(routine5);

        RutinaExercise routine6 = new RutinaExercise(R.string.zzzzc,
                R.string.bodyweight,R.drawable.zzzzc,"tMJsYBjcEYI",R.string.zzzzc,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_6");
        this.routines.add(routine6);

        RutinaExercise routine7 = new RutinaExercise(R.string.zzzzd,
                R.string.bodyweight,R.drawable.zzzzd,"wrQPrvnuOZU",R.string.zzzzd,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_7");
        this.routines.add(routine7);

        RutinaExercise routine8 = new RutinaExercise(R.string.zzzze,
                R.string.bodyweight,R.drawable.zzzze,"qbZIilGUy7M",R.string.zzzze,R.string.hint_series,"3",R.string.hint_repeticiones,"12","r18_f14_8");
        this.routines.add(routine8);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used as a list index, so it must be 0 to 7 here; tapping the eighth row
        // gives position 7 and selects the entry keyed "r18_f14_8". Any other value makes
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

        // The same nine keys are overwritten on every tap, so only the latest tapped exercise
        // stays in the file.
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
        // commit finishes the write synchronously, so the values are saved before startActivity is
        // called.
        editor.commit();
        // Only the target class is given; the Intent carries no data.
        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);


    }

}
