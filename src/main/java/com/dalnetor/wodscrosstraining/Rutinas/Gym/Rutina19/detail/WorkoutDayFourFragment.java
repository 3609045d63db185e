/*
 * Lists the eight exercises of day four in a one-column RecyclerView backed by a
 * RutinaDetalleCardAdapter, and opens DetailActivityRutina for whichever one is tapped.
 * onCreateView sets the day-four title, binds the "spWords" preferences, builds the adapter over
 * exerciseList, registers this fragment for clicks and only then fills the list. A tap copies the
 * chosen exercise's fields into preferences and commits them before the new activity starts, since
 * the launching intent carries no data of its own.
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

import androidx.fragment.app.Fragment;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleCardAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi warnings are silenced across this class; runtime behaviour is unchanged.
 */
@SuppressLint("NewApi")
public class WorkoutDayFourFragment extends Fragment implements RutinaDetalleCardAdapter.OnItemClickListener {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private RecyclerView recyclerView;
    /**
     * Index i holds the exercise built with the key ending in i+1; for example, position 3 holds
     * the one created with r19_f14_4.
     */
    private List<RutinaExercise> exerciseList;
    RutinaDetalleCardAdapter adapter;

    @Override
    public void onItemClick(View view, int position) {

        // position comes from the adapter and must lie between 0 and 7; any other value makes get
        // throw.
        RutinaExercise ex = exerciseList.get(position);

        int imagen = ex.getImageRes();
        int titulo = ex.getTitleRes();
        // The keys do not mirror the getter names: series gets the hint resource, series_a the
        // note text and cantidad the repetitions resource.
        int series = ex.getHintRes();
        String series_a = ex.getNoteText();
        int cantidad = ex.getRepsRes();
        String cantidad_a = ex.getRepsText();
        String gif = ex.getVideoId();
        int texto = ex.getDetailRes();
        String editText = ex.getPrefKey();

        // Every tap overwrites the same nine keys, so only the most recently tapped exercise is
        // kept. preferences is assigned in onCreateView, which must have run before any click.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // Synchronous write; it completes before the next activity is launched, and the returned
        // success flag is not checked.
        editor.commit();

        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

    /**
     * Kept public and argument-free so the framework can re-create the fragment from saved state.
     */
    public WorkoutDayFourFragment() {
        // Es necesario un constructor vacío
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Replaces the host activity's title with the day-four string each time the view is built.
        getActivity().setTitle(R.string.dia4);

        // MODE_PRIVATE limits the file to this app; the day-five fragment opens the same file and
        // writes the same keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on each onCreateView call keeps a repeated call from adding the eight entries twice.
        exerciseList = new ArrayList<>();
        recyclerView = root.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; cargarRutaEjercicios fills that
        // same list later in this method, before the view is returned.
        adapter = new RutinaDetalleCardAdapter(getActivity(), exerciseList);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row gives a single column of cards.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        cargarRutaEjercicios();

        return root;
    }

    /**
     * Adds eight fixed entries, each with the bodyweight label, "3" and "12" as texts beside the
     * series and repetition hints, and its own drawable, video id and a key from r19_f14_1 to
     * r19_f14_8.
     */
    private void cargarRutaEjercicios() {


        RutinaExercise exercise1 = new RutinaExercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx,"_OfATHfKt1c", R.string.zzzx, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_1");
        exerciseList.add(exercise1);
        
        RutinaExercise exercise2 = new RutinaExercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy,"aaw75gR02Qw", R.string.zzzy, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_2");
        exerciseList.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz,"H4kWo6MbFV8", R.string.zzzz, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_3");
        exerciseList.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza,"gDqxMOZFKPg", R.string.zzzza, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_4");
        exerciseList.add(exercise4);

        RutinaExercise exercise5 = new RutinaExercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb,"2MMRaCohSuQ", R.string.zzzzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_5");
        exerciseList.add(exercise5);

        RutinaExercise exercise6 = new RutinaExercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc,"tMJsYBjcEYI", R.string.zzzzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_6");
        exerciseList.add(exercise6);

        RutinaExercise exercise7 = new RutinaExercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd,"wrQPrvnuOZU", R.string.zzzzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_7");
        exerciseList.add(exercise7);

        RutinaExercise exercise8 = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze,"qbZIilGUy7M", R.string.zzzze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f14_8");
        exerciseList.add(exercise8);

    }
}
