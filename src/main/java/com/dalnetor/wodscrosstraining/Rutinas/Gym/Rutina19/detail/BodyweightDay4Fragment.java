/*
 * Builds the day 4 screen: a single-column RecyclerView backed by a RoutineEntryAdapter over eight
 * fixed exercise entries. Tapping a row stores that entry's resource ids and text values in the
 * "spWords" preferences file, under the same key names the day 3 screen uses, and then starts
 * DetailActivityRutina. onCreateView must run before any click, because it sets up the preferences
 * handle, the list and the listener registration that onItemClick depends on.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineEntryAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BodyweightDay4Fragment extends androidx.fragment.app.Fragment implements RoutineEntryAdapter.OnItemClickListener {
    RoutineEntryAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the entries in the order populateExercises adds them; a click position is used
     * directly as an index into it.
     */
    private List<RutinaExercise> exercises;
    private SharedPreferences.Editor editor;
    /**
     * Obtained in onCreateView; it stays null until then, so a click before view creation would
     * fail.
     */
    private SharedPreferences preferences;
    /**
     * Adds eight entries whose key strings run from "r19_f9_1" to "r19_f9_8", each with the text
     * values "3" and "12". It appends without clearing, so it relies on being called once per
     * freshly created list.
     */
    private void populateExercises() {
        RutinaExercise RutinaEntry;
        RutinaEntry = new RutinaExercise(R.string.zz,R.string.bodyweight, R.drawable.zz,"g9Qfta0T_ag", R.string.zz, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_1");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zza,R.string.bodyweight, R.drawable.zza,"XXm15GW1xaA", R.string.zza, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_2");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zzb,R.string.bodyweight, R.drawable.zzb,"eEohBqX1PIo", R.string.zzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_3");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zzc,R.string.bodyweight, R.drawable.zzc,"Lm44SFUFcag", R.string.zzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_4");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zzd,R.string.bodyweight, R.drawable.zzd,"zUdXcDD1kEc", R.string.zzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_5");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zze,R.string.bodyweight, R.drawable.zze,"hCuXYrTOMxI", R.string.zze, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_6");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zzf,R.string.bodyweight, R.drawable.zzf,"t-dhlwaVo74", R.string.zzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_7");
        exercises.add(RutinaEntry);
        RutinaEntry = new RutinaExercise(R.string.zzg,R.string.bodyweight, R.drawable.zzg,"iUAukdE0QQ4", R.string.zzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12","r19_f9_8");
        exercises.add(RutinaEntry);
    }
    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 7 makes List.get throw IndexOutOfBoundsException.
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
        // The keys are fixed, so each tap replaces whatever the previous tap, on this screen or
        // the day 3 screen, stored there.
        editor.putInt("imagen", imagen_id);
        editor.putInt("titulo", titulo_id);
        editor.putInt("series", series_id);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad_id);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif_id);
        editor.putInt("texto", texto_id);
        editor.putString("editText", editText);
        // The synchronous commit guarantees the values are written before startActivity runs on
        // the next lines.
        editor.commit();
        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia4);
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Recreated on every onCreateView, so returning to this fragment does not double the
        // entries.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineEntryAdapter(getActivity(),exercises);
        recyclerView.setHasFixedSize(true);
        // Registering this fragment routes the adapter's item clicks to onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the GridLayoutManager behaves as a vertical list of full-width rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The entries are added after the adapter is attached, into the same list instance that
        // was passed to its constructor.
        populateExercises();
        return rootView;
    }
}
