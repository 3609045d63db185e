/*
 * Shows another routine day as a single-column list of ten fixed exercises, using the list adapter
 * instead of the grid adapter. onCreateView inflates the layout, sets the day's title, and
 * connects the adapter and recycler, with this fragment receiving clicks. It then fills the
 * exercises list. A click stores the chosen exercise's resources and strings in the "spWords"
 * preferences and opens DetailActivityRutina, which picks the selection up from that storage
 * rather than from the intent.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleListAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is silenced for the whole class, not for individual calls.
 */
@SuppressLint("NewApi")
public class Day5Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleListAdapter.OnItemClickListener{

    private RecyclerView recycler;
    RutinaDetalleListAdapter adapter;
    /**
     * Shared between the adapter and the click handler. The row position a click reports is an
     * index into this list, so the order in addExercises fixes what each row opens.
     */
    private List<RutinaExercise> exercises;

    /**
     * Only available after onCreateView has run, because it is opened there from the host
     * activity.
     */
    private SharedPreferences preferences;

    /**
     * Holds the most recent editor; onItemClick reassigns it on every click, and nothing else uses
     * it.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Resets the activity title whenever this view is recreated, such as after returning from
        // the detail screen.
        getActivity().setTitle(R.string.dia5);

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recycler = (RecyclerView)view.findViewById(R.id.recicladort);
        // Constructed around the empty list; entries are appended later by addExercises.
        adapter = new RutinaDetalleListAdapter(getActivity(), exercises);

        recycler.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // With span count 1, the grid manager lays items out as a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);

        // Called before the view is returned and attached, so all ten items are present when the
        // recycler first lays out.
        addExercises();

        return view;
    }

    /**
     * Appends ten exercises in display order. Each has the bodyweight label, the text "3" after
     * the series hint, "12" after the repetitions hint, and a distinct preference key from
     * r19_f10_1 to r19_f10_10.
     */
    private void addExercises() {
        RutinaExercise dumbbell_1 = new RutinaExercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_1");
        exercises.add(dumbbell_1);
        RutinaExercise dumbbell_2 = new RutinaExercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_2");
        exercises.add(dumbbell_2);
        RutinaExercise dumbbell_3 = new RutinaExercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_3");
        exercises.add(dumbbell_3);
        RutinaExercise dumbbell_4 = new RutinaExercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_4");
        exercises.add(dumbbell_4);
        RutinaExercise dumbbell_5 = new RutinaExercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_5");
        exercises.add(dumbbell_5);
        RutinaExercise dumbbell_6 = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_6");
        exercises.add(dumbbell_6);
        RutinaExercise dumbbell_7 = new RutinaExercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_7");
        exercises.add(dumbbell_7);
        RutinaExercise dumbbell_8 = new RutinaExercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_8");
        exercises.add(dumbbell_8);
        RutinaExercise dumbbell_9 = new RutinaExercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_9");
        exercises.add(dumbbell_9);
        RutinaExercise dumbbell_10 = new RutinaExercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f10_10");
        exercises.add(dumbbell_10);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // An unchecked index: the adapter must only report positions 0 to 9. For example, position
        // 9 selects dumbbell_10.
        RutinaExercise currentExercise = exercises.get(position);

        int imageResource = currentExercise.getImageRes();
        int titleResource = currentExercise.getTitleRes();
        int series_c = currentExercise.getHintRes();
        String series_a = currentExercise.getNoteText();
        int cantidad_c = currentExercise.getRepsRes();
        String cantidad_a = currentExercise.getRepsText();
        String gif = currentExercise.getVideoId();
        int txt_exTextID = currentExercise.getDetailRes();
        String prefKey = currentExercise.getPrefKey();

        // The detail screen reads the selected exercise back from these preferences
        editor = preferences.edit();
        // These key names form the contract with the detail screen, which must look them up by the
        // same strings.
        editor.putInt("imagen", imageResource);
        editor.putInt("titulo", titleResource);
        editor.putInt("series", series_c);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad_c);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", txt_exTextID);
        editor.putString("editText", prefKey);
        // commit writes synchronously, so the stored exercise is complete before the next activity
        // is launched.
        editor.commit();

        // No extras are attached. The detail screen shows whatever selection was last written to
        // "spWords".
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
