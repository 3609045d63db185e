/*
 * Lists four fixed RutinaExercise entries in a one-column RecyclerView with an ad view, and on a
 * tap stores the chosen entry's fields and builds an Intent for DetailActivityRutina. f0 inflates
 * the layout, loads the ad, and opens the spWords preferences. It then hands a new routines list
 * to a RoutineDetailAdapter with this fragment as listener, and fills that list last through
 * addRoutines. onItemClick reads the entry at the tapped position, commits nine values under fixed
 * keys and passes the Intent to o1.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapter.RoutineDetailAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailFragmentOne extends b.j.a.d implements RoutineDetailAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    RoutineDetailAdapter adapter;
    private List<RutinaExercise> routines;

    private AdView adView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public RoutineDetailFragmentOne () {
        //constructor vacio
    }

    /**
     * Insertion order makes positions 0 to 3 hold f1_1 to f1_4, which is how onItemClick maps a
     * tapped position back to its entry.
     */
    private void addRoutines() {

        //CALENTAMIENTO

        RutinaExercise f1_1 = new RutinaExercise(R.string.f,
                R.string.bodyweight,
                R.drawable.f,
                "_l3ySVKYVJ8",R.string.f,R.string.espacio,"",R.string.hint_repeticiones,
                "15","cal_r4_f1_1");
        routines.add(f1_1);

        RutinaExercise f1_2 = new RutinaExercise(R.string.u,
                R.string.bodyweight,
                R.drawable.u,
                "t9TocAxv-Qk",R.string.u,R.string.espacio,"",R.string.hint_repeticiones,
                "15","cal_r4_f1_2");
        routines.add(f1_2);

        RutinaExercise f1_3 = new RutinaExercise(R.string.zm,
                R.string.bodyweight,
                R.drawable.zm,
                "Z0bRiVhnO8Q",R.string.zm,R.string.espacio,"",R.string.hint_repeticiones,
                "15","cal_r4_f1_3");
        routines.add(f1_3);

        RutinaExercise f1_4 = new RutinaExercise(R.string.d,
                R.string.bodyweight,
                R.drawable.d,
                "CkgKkhfSQpQ",R.string.d,R.string.espacio,"",R.string.hint_repeticiones,
                "15","cal_r4_f1_4");
        routines.add(f1_4);


    }

    /**
     * adView must already be assigned, which f0 does just before calling this. Both listener
     * overrides are empty, so ad events do nothing here.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() { @Override public void k() { } @Override public void f() { } });
    }

    /**
     * A pos outside routines makes List.get throw IndexOutOfBoundsException, and prefs must
     * already have been set by f0.
     */
    @Override
    public void onItemClick(View v, int pos) {

        RutinaExercise clickedItem = routines.get(pos);

        int clickID_1 = clickedItem.getImageRes();
        int clickID_2 = clickedItem.getTitleRes();
        int clickID_3 = clickedItem.getHintRes();
        String clickID_4 = clickedItem.getNoteText();
        int clickID_5 = clickedItem.getRepsRes();
        String clickID_6 = clickedItem.getRepsText();
        String clickID_7 = clickedItem.getVideoId();
        int clickID_8 = clickedItem.getDetailRes();
        String clickID_9 = clickedItem.getPrefKey();

        // commit, unlike apply, writes synchronously, so all nine values are stored before the
        // Intent is built. Every tap overwrites the same keys.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen",clickID_1);
        prefsEditor.putInt("titulo",clickID_2);
        prefsEditor.putInt("series",clickID_3);
        prefsEditor.putString("series_a",clickID_4);
        prefsEditor.putInt("cantidad",clickID_5);
        prefsEditor.putString("cantidad_a",clickID_6);
        prefsEditor.putString("gif",clickID_7);
        prefsEditor.putInt("texto",clickID_8);
        prefsEditor.putString("editText",clickID_9);
        prefsEditor.commit();

        Intent rutinas_1 = new Intent(g(), DetailActivityRutina.class);
        o1(rutinas_1);

    }

    /**
     * routines must exist before it is given to the adapter, and addRoutines runs last, adding
     * into that same list object.
     */
    @Override
    public View f0(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        g().setTitle(R.string.musculo_1);
        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // With MODE_PRIVATE the spWords file is limited to this app. onItemClick writes into it.
        prefs = g().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        routines = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter(g(),routines);
        // Lets RecyclerView skip resizing itself when item content changes.
        recyclerView.setHasFixedSize(true);
        adapter.setListener(RoutineDetailFragmentOne.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(n(),1));
        recyclerView.setAdapter(adapter);
        addRoutines();

        return rootView;
    }

    @Override
    public void g0() {
        super.g0();
        // adView is assigned only in f0, so this check and the two below cover calls made before
        // f0 runs.
        if (adView != null) { adView.a(); }
    }

    @Override
    public void r0() {
        super.r0();
        if (adView != null) { adView.c(); }
    }

    @Override
    public void w0() {
        super.w0();
        if (adView != null) { adView.d(); }
    }
}
