/*
 * Shows one routine day as a single-column scrolling list of nine fixed exercises, and passes the
 * tapped exercise to a shared detail screen. onCreateView inflates the layout and sets up a grid
 * adapter over the exercises list, with this fragment as its click listener. It then fills the
 * list through addExercises. onItemClick copies the tapped exercise's fields into the "spWords"
 * preferences file, writes them synchronously, and only then starts DetailActivityRutina, so the
 * detail screen finds the latest selection already stored.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleGridAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class Day1Fragment extends androidx.fragment.app.Fragment implements RutinaDetalleGridAdapter.OnItemClickListener{

    private RecyclerView recycler;
    RutinaDetalleGridAdapter adapter;
    /**
     * Backing list for the adapter. onItemClick reads the clicked index straight back from this
     * list, so insertion order decides which exercise each row opens.
     */
    private List<RutinaExercise> exercises;

    /**
     * Assigned in onCreateView, so onItemClick relies on the view having been created first.
     */
    private SharedPreferences preferences;

    /**
     * Kept as a field, but only used inside onItemClick, which replaces it with a fresh editor on
     * every click.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        // Runs each time the view is created, so coming back to this fragment restores the day's
        // title on the host activity.
        getActivity().setTitle(R.string.dia1);

        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recycler = (RecyclerView)view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; addExercises fills it once the
        // recycler is wired.
        adapter = new RutinaDetalleGridAdapter(getActivity(), exercises);

        recycler.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recycler.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column with one exercise per row.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler.setAdapter(adapter);

        // Runs before onCreateView returns and so before the view is attached, so the list is
        // complete by the first layout.
        addExercises();

        return view;
    }

    /**
     * Builds the day's exercises in display order. Each one uses the bodyweight label, "3" beside
     * the series hint, "12" beside the repetitions hint, and its own preference key from r19_f11_1
     * to r19_f11_9.
     */
    private void addExercises() {
        RutinaExercise dumbbell_1 = new RutinaExercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_1");
        exercises.add(dumbbell_1);
        RutinaExercise dumbbell_2 = new RutinaExercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_2");
        exercises.add(dumbbell_2);
        RutinaExercise dumbbell_3 = new RutinaExercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_3");
        exercises.add(dumbbell_3);
        RutinaExercise dumbbell_4 = new RutinaExercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_4");
        exercises.add(dumbbell_4);
        RutinaExercise dumbbell_5 = new RutinaExercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_5");
        exercises.add(dumbbell_5);
        RutinaExercise dumbbell_6 = new RutinaExercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_6");
        exercises.add(dumbbell_6);
        RutinaExercise dumbbell_7 = new RutinaExercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_7");
        exercises.add(dumbbell_7);
        RutinaExercise dumbbell_8 = new RutinaExercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_8");
        exercises.add(dumbbell_8);
        RutinaExercise dumbbell_9 = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f11_9");
        exercises.add(dumbbell_9);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position is used as a list index with no range check. Tapping the third row gives 2 and
        // selects dumbbell_3.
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
        // Each key is a fixed string that the detail screen must read under the same name, so
        // renaming one here loses that value on the other side.
        editor.putInt("imagen", imageResource);
        editor.putInt("titulo", titleResource);
        editor.putInt("series", series_c);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad_c);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", txt_exTextID);
        editor.putString("editText", prefKey);
        // commit finishes the write before returning, so the values are in place before
        // startActivity below.
        editor.commit();

        // The intent carries no extras. The selection travels only through the preferences above,
        // so each tap overwrites the previous one.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
