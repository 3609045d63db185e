/*
 * Shows five exercises in a one-column RecyclerView with an ad view, and opens
 * DetailActivityRutina for the one tapped. f0 inflates the layout, sets the title, loads the ad,
 * opens the "spWords" preferences and wires the adapter to the exercises list. It then fills that
 * list through addExercises. onItemClick writes the tapped exercise's fields into those
 * preferences before starting the activity. g0, r0 and w0 forward to super, then to the ad view if
 * it exists.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.exercises;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapters.RoutineDetailAdapterAlpha;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Routine4Set6Fragment extends b.j.a.d
        implements RoutineDetailAdapterAlpha.ItemClickListener {

    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Filled only by addExercises; onItemClick treats the adapter position as an index into it.
     */
    private List<RutinaExercise> exercises;
    RoutineDetailAdapterAlpha adapter;

    /**
     * Opened in f0; onItemClick relies on f0 having run first.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * The order of these adds fixes each item's position: position 3 is exercise4, the only entry
     * passed "8" rather than "10". Each entry's last string is cal_r4_f6_ plus its 1-based order.
     */
    private void addExercises() {
        RutinaExercise exercise1 = new RutinaExercise(
                R.string.zc,
                R.string.bodyweight,
                R.drawable.zc,
                "42F61EdjPFo",
                R.string.zc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r4_f6_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.zzi,
                R.string.bodyweight,
                R.drawable.zzi,
                "dalRUvXzZ6o",
                R.string.zzi,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r4_f6_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.zzzu,
                R.string.bodyweight,
                R.drawable.zzzu,
                "ovyG1n6Mh_g",
                R.string.zzzu,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r4_f6_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.s,
                R.string.bodyweight,
                R.drawable.s,
                "_z6JgP219T8",
                R.string.s,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "8",
                "cal_r4_f6_4");
        exercises.add(exercise4);

        RutinaExercise exercise5 = new RutinaExercise(
                R.string.u,
                R.string.bodyweight,
                R.drawable.u,
                "t9TocAxv-Qk",
                R.string.u,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r4_f6_5");
        exercises.add(exercise5);
    }

    /**
     * Needs adView to be assigned by f0 first. The request is built with one fixed string and
     * passed to adView. The listener attached after it has two empty overrides, so ad events do
     * nothing here.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = adRequestBuilder.d();
        adView.b(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void f() {
            }

            @Override
            public void k() {
            }
        });
    }

    /**
     * Valid positions are 0 to 4; List.get throws IndexOutOfBoundsException beyond that. Every tap
     * rewrites the same nine keys, so the preferences hold only the most recently tapped exercise.
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise exercise = exercises.get(position);
        int getImageRes = exercise.getImageRes();
        int getTitleRes = exercise.getTitleRes();
        int getHintRes = exercise.getHintRes();
        String getNoteText = exercise.getNoteText();
        int getRepsRes = exercise.getRepsRes();
        String getRepsText = exercise.getRepsText();
        String getVideoId = exercise.getVideoId();
        int getDetailRes = exercise.getDetailRes();
        String getPrefKey = exercise.getPrefKey();

        // The detail screen reads the selected exercise from these preferences
        editor = preferences.edit();
        editor.putInt("imagen", getImageRes);
        editor.putInt("titulo", getTitleRes);
        editor.putInt("series", getHintRes);
        editor.putString("series_a", getNoteText);
        editor.putInt("cantidad", getRepsRes);
        editor.putString("cantidad_a", getRepsText);
        editor.putString("gif", getVideoId);
        editor.putInt("texto", getDetailRes);
        editor.putString("editText", getPrefKey);
        // commit writes synchronously, so the values are stored before the intent below is sent.
        editor.commit();

        Intent iejercicio = new Intent(g(), DetailActivityRutina.class);
        o1(iejercicio);
    }

    /**
     * Passing false to inflate leaves the view unattached to container. adView must be found
     * before loadAd, which uses it without a null check.
     */
    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle onsavedinstance) {

        View viewgenerado = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        g().setTitle(R.string.musculo_7);

        adView = viewgenerado.findViewById(R.id.av_bottom_banner);
        loadAd();

        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The adapter is built over this list while it is still empty; addExercises adds the five
        // items afterward.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) viewgenerado.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapterAlpha(g(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        return viewgenerado;
    }

    @Override
    public void g0() {
        super.g0();
        // adView is only assigned in f0, so it is null if that never ran.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void r0() {
        super.r0();
        // Same guard as in g0.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void w0() {
        super.w0();
        // Guarded for the same reason before calling d().
        if (adView != null) {
            adView.d();
        }
    }
}
