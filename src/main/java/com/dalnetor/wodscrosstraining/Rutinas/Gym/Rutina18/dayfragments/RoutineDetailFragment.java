/*
 * Shows a fixed list of ten exercises in a single-column RecyclerView and, when one is tapped,
 * copies its fields into the "spWords" shared preferences and opens DetailActivityRutina.
 * onCreateView builds the view, the preferences handle and the adapter, then loadRoutines fills
 * the routines list. onItemClick reads that same list at the tapped position, so the order of the
 * entries added in loadRoutines decides which exercise each row stands for.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import androidx.fragment.app.Fragment;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleListAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailFragment extends Fragment
        implements RutinaDetalleListAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView; onItemClick calls preferences.edit(), so clicks are handled only
     * after the view has been created.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    RutinaDetalleListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The list given to the adapter and indexed by onItemClick, so a row position maps to the
     * entry added at that index in loadRoutines.
     */
    private List<RutinaExercise> routines;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // The title is set on the host activity each time this view is created.
        getActivity().setTitle(R.string.dia5);
        preferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // A new list on each onCreateView, so recreating the view does not append a second set of
        // ten entries to the old list.
        routines = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RutinaDetalleListAdapter(getActivity(), routines);
        // Tells RecyclerView that its own size does not change when adapter contents change, which
        // saves a layout pass on updates.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the same list object that was passed to the adapter
        // constructor.
        loadRoutines();

        return view;
    }

    private void loadRoutines() {

        // All ten entries share the category string, series value "3" and repetition value "12";
        // they differ in resource ids, the fourth string, and a key r18_f10_N where N is the index
        // plus one, so routine0 gets r18_f10_1 and routine9 gets r18_f10_10.
        RutinaExercise routine0 = new RutinaExercise(R.string.zzp,
                R.string.bodyweight,
                R.drawable.zzp,
                "DBIYAxyjs7g",
                R.string.zzp,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_1");
        routines.add(routine0);


        RutinaExercise routine1 = new RutinaExercise(R.string.zzq,
                R.string.bodyweight,
                R.drawable.zzq,
                "H-xiLTAsGeU",
                R.string.zzq,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_2");
        routines.add(routine1);


        RutinaExercise routine2 = new RutinaExercise(R.string.zzr,
                R.string.bodyweight,
                R.drawable.zzr,
                "jDwoBqPH0jk",
                R.string.zzr,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_3");
        routines.add(routine2);


        RutinaExercise routine3 = new RutinaExercise(R.string.zzs,
                R.string.bodyweight,
                R.drawable.zzs,
                "npFAiDe4LOk",
                R.string.zzs,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_4");
        routines.add(routine3);


        RutinaExercise routine4 = new RutinaExercise(R.string.zzt,
                R.string.bodyweight,
                R.drawable.zzt,
                "3pfvNvF_YoA",
                R.string.zzt,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_5");
        routines.add(routine4);


        RutinaExercise routine5 = new RutinaExercise(R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_6");
        routines.add(routine5);


        RutinaExercise routine6 = new RutinaExercise(R.string.zzv,
                R.string.bodyweight,
                R.drawable.zzv,
                "KyLfRNXk788",
                R.string.zzv,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_7");
        routines.add(routine6);


        RutinaExercise routine7 = new RutinaExercise(R.string.zzw,
                R.string.bodyweight,
                R.drawable.zzw,
                "FycQmisPSMg",
                R.string.zzw,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_8");
        routines.add(routine7);


        RutinaExercise routine8 = new RutinaExercise(R.string.zzx,
                R.string.bodyweight,
                R.drawable.zzx,
                "HrHSnqNFDf0",
                R.string.zzx,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_9");
        routines.add(routine8);


        RutinaExercise routine9 = new RutinaExercise(R.string.zzy,
                R.string.bodyweight,
                R.drawable.zzy,
                "a0IgvcrXCTg",
                R.string.zzy,
                R.string.hint_series,
                "3",
                R.string.hint_repeticiones,
                "12",
                "r18_f10_10");
        routines.add(routine9);



    }

    @Override
    public void onItemClick(View view, int position) {


        // The position comes straight from the click; any value outside 0..9 makes routines.get
        // throw IndexOutOfBoundsException.
        RutinaExercise exercise = routines.get(position);
        int imageRes = exercise.getImageRes();
        int titleRes = exercise.getTitleRes();
        int hintRes = exercise.getHintRes();
        String noteText = exercise.getNoteText();
        int repsRes = exercise.getRepsRes();
        String repsText = exercise.getRepsText();
        String videoId = exercise.getVideoId();
        int detailRes = exercise.getDetailRes();
        String prefKey = exercise.getPrefKey();


        // Every tap writes the same nine keys, so only the most recently tapped exercise stays
        // stored.
        editor = preferences.edit();
        editor.putInt("imagen", imageRes);
        editor.putInt("titulo", titleRes);
        editor.putInt("series", hintRes);
        editor.putString("series_a", noteText);
        editor.putInt("cantidad", repsRes);
        editor.putString("cantidad_a", repsText);
        editor.putString("gif", videoId);
        editor.putInt("texto", detailRes);
        editor.putString("editText", prefKey);
        // commit writes synchronously on this thread before startActivity runs, so the values are
        // stored before the next screen starts; its boolean result is not checked.
        editor.commit();

        // The Intent carries no extras; the tapped exercise is handed over only through the
        // preferences written above.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
