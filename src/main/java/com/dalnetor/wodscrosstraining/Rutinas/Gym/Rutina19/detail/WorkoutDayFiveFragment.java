/*
 * Shows day five of this routine as a one-column list of eight bodyweight exercises and, when one
 * is tapped, passes its details to DetailActivityRutina through shared preferences. onCreateView
 * sets the title, opens the "spWords" file, wires a RutinaDetalleTileAdapter over exerciseList
 * with this fragment as click listener, and then fills the list. onItemClick writes the tapped
 * exercise's nine fields under fixed keys and starts the detail activity with a bare intent, so
 * the preferences file is the only channel between the two screens.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleTileAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for the whole class; it has no effect on behaviour at run time.
 */
@SuppressLint("NewApi")
public class WorkoutDayFiveFragment extends Fragment implements RutinaDetalleTileAdapter.OnItemClickListener {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private RecyclerView recyclerView;
    /**
     * Entry order equals adapter position: position 0 is the first exercise added in
     * cargarRutaEjercicios, and a position outside 0 to 7 would make get throw
     * IndexOutOfBoundsException.
     */
    private List<RutinaExercise> exerciseList;
    RutinaDetalleTileAdapter adapter;

    @Override
    public void onItemClick(View view, int position) {

        RutinaExercise ex = exerciseList.get(position);

        int imagen = ex.getImageRes();
        int titulo = ex.getTitleRes();
        int series = ex.getHintRes();
        String series_a = ex.getNoteText();
        int cantidad = ex.getRepsRes();
        String cantidad_a = ex.getRepsText();
        String gif = ex.getVideoId();
        int texto = ex.getDetailRes();
        String editText = ex.getPrefKey();

        // Each tap replaces the same nine keys, leaving only the last tapped exercise stored. This
        // relies on onCreateView having set preferences before the first click.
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
        // commit writes synchronously on the main thread and finishes before startActivity below
        // runs; its boolean result is ignored, so a failed write still opens the detail screen.
        editor.commit();

        // No extras are attached; the detail screen can only learn which exercise was tapped from
        // the keys written above.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

    /**
     * The framework recreates fragments through this public no-argument constructor, for example
     * after a rotation, so setup has to live in onCreateView.
     */
    public WorkoutDayFiveFragment() {
        // Es necesario un constructor vacío
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia5);

        // The day-four fragment opens the same file and writes the same nine keys, so whichever
        // screen was tapped last decides what is stored.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Creating the list anew in onCreateView prevents a second call from holding sixteen entries.
        exerciseList = new ArrayList<>();
        recyclerView = root.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleTileAdapter(getActivity(), exerciseList);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain vertical column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The list is filled before root is returned, so all eight entries are in place before the
        // RecyclerView first lays out.
        cargarRutaEjercicios();

        return root;
    }

    /**
     * Appends eight exercises that share the bodyweight label, the "3" and "12" texts and the
     * series and repetition hints; each has its own string and drawable resources, video id and a
     * key from r19_f15_1 to r19_f15_8.
     */
    private void cargarRutaEjercicios() {

        RutinaExercise exercise1 = new RutinaExercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb,"BsYgGxETwgs", R.string.zzzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_1");
        exerciseList.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc,"ry3eLKizU3o", R.string.zzzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_2");
        exerciseList.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd,"gF0rrpMH-Jo", R.string.zzzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_3");
        exerciseList.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze,"yUgvTpBHbL8", R.string.zzze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_4");
        exerciseList.add(exercise4);

        RutinaExercise exercise5 = new RutinaExercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf,"c4DAnQ6DtF8", R.string.zzzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_5");
        exerciseList.add(exercise5);

        RutinaExercise exercise6 = new RutinaExercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg,"GPBVNHl5cS8", R.string.zzzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_6");
        exerciseList.add(exercise6);

        RutinaExercise exercise7 = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh,"Wp4BlxcFTkE", R.string.zzzh, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_7");
        exerciseList.add(exercise7);

        RutinaExercise exercise8 = new RutinaExercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi,"cVdb8oUGKAw", R.string.zzzi, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f15_8");
        exerciseList.add(exercise8);

    }
}
