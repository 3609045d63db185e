/*
 * Lists four fixed exercises in one column under a banner ad, titled with musculo_5 and drawn by
 * RoutineHoldAdapter. f0 loads the ad, opens the "spWords" preferences, hands the empty list to
 * the adapter and then fills it. On a tap, the chosen exercise's nine values go into the
 * preferences file under fixed keys, and DetailActivityRutina is started with an intent that holds
 * nothing else. The three lifecycle overrides call the superclass and forward to the banner if it
 * exists.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapters.RoutineHoldAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Rutina4Muscle5Fragment extends b.j.a.d implements RoutineHoldAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    RoutineHoldAdapter adapter;
    /**
     * Holds four entries, so valid tap positions are 0 to 3.
     */
    private List<RutinaExercise> exercises;
    private AdView adView;

    private SharedPreferences preferences;
    /**
     * A new editor replaces the old one on every tap.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // The view is returned unattached, because attachToRoot is false.
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo,
                container, false);

        g().setTitle(R.string.musculo_5);

        adView = rootView.findViewById(R.id.av_bottom_banner);

        // Runs after adView is assigned; called earlier it would dereference null.
        loadAd();

        // Must be set before the first tap, since onItemClick uses it without a check.
        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter is built on the empty list; addExercises adds to that same object afterward.
        adapter = new RoutineHoldAdapter(g(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        return rootView;
    }

    private void addExercises() {

        // Keys run from cal_r4_f4_1 to cal_r4_f4_4, one per entry, and a tap stores the key under
        // "editText".
        RutinaExercise exercise = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f4_1");
        exercises.add(exercise);

        RutinaExercise exercise1 = new RutinaExercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f4_2");
        exercises.add(exercise1);

        // Despite its name, this is the third entry added, so it sits at position 2.
        RutinaExercise eExer = new RutinaExercise(R.string.zi, R.string.bodyweight,
                R.drawable.zi, "CVaEhXotL7M", R.string.zi, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f4_3");
        exercises.add(eExer);

        RutinaExercise exercise2 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f4_4");
        exercises.add(exercise2);

    }

    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Every request built here carries this fixed string.
        adRequestBuilder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd, and its two empty overrides ignore ad events.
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

        // position maps straight onto the list, so a tap at 3 reads the last entry; anything
        // beyond 3 throws IndexOutOfBoundsException.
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

        // The nine keys are the same on every tap, so each tap overwrites the previous selection.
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
        // commit() blocks until the write is done, so the values are stored before the activity
        // starts.
        editor.commit();

        // No extras are added, so the detail screen gets the selection only through "spWords".
        Intent intent = new Intent(g(), DetailActivityRutina.class);
        o1(intent);
    }

    @Override
    public void g0() {
        super.g0();
        // Skips the banner call when adView is null.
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
