/*
 * Shows a one-column scrolling list of five fixed exercises above a banner ad, and hands a tapped
 * exercise to DetailActivityRutina. f0 inflates the layout, starts the ad request, opens the
 * "spWords" preferences file, wires the list before filling it, and returns the root view. A tap
 * copies the chosen exercise's fields into that preferences file and then starts the detail
 * activity with a bare intent, so the preferences file is the only channel for the selection. g0,
 * r0 and w0 each call the superclass and then forward to the banner if it was found.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapters.RoutineRepAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Rutina4Muscle3Fragment extends b.j.a.d implements RoutineRepAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    RoutineRepAdapter adapter;
    /**
     * Insertion order in addExercises is the position index that onItemClick receives.
     */
    private List<RutinaExercise> exercises;
    private AdView adView;

    private SharedPreferences preferences;
    /**
     * A fresh editor is stored here on every tap.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // attachToRoot is false, so the returned view is not yet added to container.
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo,
                container, false);

        g().setTitle(R.string.musculo_3);

        adView = rootView.findViewById(R.id.av_bottom_banner);

        // Must follow the findViewById above, since loadAd dereferences adView.
        loadAd();

        // Opened before any tap can reach onItemClick, which writes through this field.
        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter gets the list while it is still empty; addExercises fills that same list
        // object below.
        adapter = new RoutineRepAdapter(g(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        return rootView;
    }

    private void addExercises() {

        // Each entry ends with a distinct key, cal_r4_f3_1 to cal_r4_f3_5, which a tap stores
        // under "editText".
        RutinaExercise exercise = new RutinaExercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_1");
        exercises.add(exercise);

        RutinaExercise exercise1 = new RutinaExercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_2");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_3");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_4");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_5");
        exercises.add(exercise4);
    }

    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The fixed string is given to the builder before build(), so every request from this
        // fragment carries it.
        adRequestBuilder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Both overrides are empty, so ad events change nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void f() {
            }

            @Override
            public void k() {
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

        // position indexes exercises directly; a tap on position 2 reads the third entry added. A
        // position outside 0 to 4 throws IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String id = exercise.getPrefKey();

        // Every tap writes the same nine keys, so only the last tapped exercise remains in the
        // file.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", id);
        // commit() writes synchronously, so it finishes before the activity is started; its
        // boolean result is ignored.
        editor.commit();

        // The intent carries no extras.
        Intent intent = new Intent(g(), DetailActivityRutina.class);
        o1(intent);
    }

    @Override
    public void g0() {
        super.g0();
        // The null check skips the banner call if the layout had no av_bottom_banner view or f0
        // has not run.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void r0() {
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void w0() {
        super.w0();
        if (adView != null) {
            adView.d();
        }
    }

}
