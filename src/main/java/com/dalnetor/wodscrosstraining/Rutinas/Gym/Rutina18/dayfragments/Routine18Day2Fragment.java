/*
 * Shows a fixed list of eight exercises in a one-column RecyclerView and, when one is tapped,
 * copies its fields into the "spWords" preferences before opening DetailActivityRutina.
 * onCreateView inflates the layout, sets the day title, wires RutinaDetalleAdapter1 to androidList
 * with this fragment as click listener, then fills the list through addAsignar. onItemClick
 * resolves the tap by its position in that list, so the order set in addAsignar is the order
 * clicks map to.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter1;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")

public class Routine18Day2Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter1.OnItemClickListener {
    /**
     * Created anew on each onCreateView, so rebuilding the view does not duplicate the entries.
     */
    private List<RutinaExercise> androidList;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    RutinaDetalleAdapter1 adapter;

    public Routine18Day2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia2);
        // The day-3 fragment opens the same "spWords" file and writes the same keys, so both
        // screens share one slot.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        androidList = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);

        adapter = new RutinaDetalleAdapter1(getActivity(), androidList);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, with no notify call following it.
        addAsignar();

        return view;
    }

    /**
     * Appends the eight day-2 entries in display order; each passes one string id as both first
     * and fifth argument, pairs hint_series with "3" and hint_repeticiones with "12", and ends
     * with a key from "r18_f17_1" to "r18_f17_8".
     */
    private void addAsignar() {
        RutinaExercise datos= new RutinaExercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_1");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_2");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_3");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_4");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_5");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_6");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_7");
        androidList.add(datos);

        datos= new RutinaExercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f17_8");
        androidList.add(datos);
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes androidList directly, so it must lie between 0 and 7 for the eight
        // entries added above.
        RutinaExercise exercise = androidList.get(position);
        int imagen = exercise.getImagen();
        int titulo = exercise.getTitulo();
        int series = exercise.getSeries();
        String seriesA = exercise.getSeriesA();
        int cantidad = exercise.getCantidad();
        String cantidadA = exercise.getCantidadA();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String editText = exercise.getEditText();

        // Every click writes the same nine keys, so only the most recently tapped exercise remains
        // stored.
        editor = preferences.edit();
        editor.putInt("imagen",imagen);
        editor.putInt("titulo",titulo);
        editor.putInt("series",series);
        editor.putString("series_a",seriesA);
        editor.putInt("cantidad",cantidad);
        editor.putString("cantidad_a",cantidadA);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        editor.putString("editText",editText);
        // commit() writes synchronously, so the values are persisted before startActivity runs,
        // whereas apply() would return before the disk write.
        editor.commit();
        // The Intent carries no extras; the exercise data is passed only through the preferences
        // just written.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
}
