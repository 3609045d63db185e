/*
 * Lists the fifth day's eight exercises in one column and, on a tap, passes the chosen exercise to
 * DetailActivityRutina through shared preferences. onCreateView inflates the layout, sets the
 * title and opens "spWords". It attaches the adapter and registers this fragment as its click
 * listener before addExercises populates the list. The same list backs both the adapter and
 * onItemClick, which looks up the tapped position in it, stores the exercise's values and only
 * then launches the detail screen.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter8;

import java.util.ArrayList;
import java.util.List;

/**
 * NewApi lint warnings are suppressed for this class; implementing the adapter's listener lets row
 * clicks be delivered to onItemClick.
 */
@SuppressLint("NewApi")
public class RoutineDay5Fragment extends Fragment implements RutinaDetalleAdapter8.OnItemClickListener {

    /**
     * Created empty in onCreateView and shared with the adapter; onItemClick reads it with
     * get(position), so its order decides which exercise a click selects.
     */
    private List<RutinaExercise> exercises;
    RutinaDetalleAdapter8 adapter;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia5);

        // Opens the app-private "spWords" file that onItemClick writes into.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleAdapter8(getActivity(), exercises);
        // setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its own
        // size, letting it skip re-measuring.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the rows are added to the list the adapter already holds
        // rather than to a new one.
        addExercises();

        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Eight items make 0 to 7 the valid positions; anything else throws
        // IndexOutOfBoundsException from get.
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
        // Same fixed keys as every other tap, so a new selection replaces the old values rather
        // than adding to them.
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
        // Because commit has already returned, the stored values are in place when the activity is
        // started; no data rides on the Intent itself.
        startActivity(intent);
    }

    /**
     * Builds the day's eight entries in the order they are added; all share the bodyweight string
     * and the "3" and "12" texts beside the series and repetition hints, and each passes its own
     * name resource in two places.
     */
    private void addExercises() {
        // Worked example: item1 lands at position 0 with key "r19_f5_1", and item8 at position 7
        // with key "r19_f5_8", so the key's number is the position plus one.
        RutinaExercise item1 = new RutinaExercise(R.string.zb, R.string.bodyweight, R.drawable.zb,
                "1J4hRICVjRo", R.string.zb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_1");
        exercises.add(item1);

        RutinaExercise item2 = new RutinaExercise(R.string.zc, R.string.bodyweight, R.drawable.zc,
                "42F61EdjPFo", R.string.zc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_2");
        exercises.add(item2);

        RutinaExercise item3 = new RutinaExercise(R.string.zd, R.string.bodyweight, R.drawable.zd,
                "x7_I5SUAd00", R.string.zd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_3");
        exercises.add(item3);

        RutinaExercise item4 = new RutinaExercise(R.string.ze, R.string.bodyweight, R.drawable.ze,
                "qDcniqddTeE", R.string.ze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_4");
        exercises.add(item4);

        RutinaExercise item5 = new RutinaExercise(R.string.zf, R.string.bodyweight, R.drawable.zf,
                "TvxNkmjdhMM", R.string.zf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_5");
        exercises.add(item5);

        RutinaExercise item6 = new RutinaExercise(R.string.zg, R.string.bodyweight, R.drawable.zg,
                "WoNCIBVLbgY", R.string.zg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_6");
        exercises.add(item6);

        RutinaExercise item7 = new RutinaExercise(R.string.zh, R.string.bodyweight, R.drawable.zh,
                "BhWGMc_JfXM", R.string.zh, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_7");
        exercises.add(item7);

        RutinaExercise item8 = new RutinaExercise(R.string.zi, R.string.bodyweight, R.drawable.zi,
                "CVaEhXotL7M", R.string.zi, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f5_8");
        exercises.add(item8);
    }
}
