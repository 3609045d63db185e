/*
 * Lists four fixed RutinaExercise entries in a one-column RecyclerView with an ad view, and on a
 * tap saves the chosen entry's fields and builds an Intent for DetailActivityRutina. f0 inflates
 * the layout, loads the ad, and opens the spWords preferences. It then passes a new routines list
 * to a RoutineSetAdapter with this fragment as listener, and fills that list last with
 * addRoutines. onItemClick takes the entry at the tapped position, commits nine values under fixed
 * keys and hands the Intent to o1.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapter.RoutineSetAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailFragmentTwo extends b.j.a.d implements RoutineSetAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    RoutineSetAdapter adapter;
    private List<RutinaExercise> routines;

    private AdView adView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public RoutineDetailFragmentTwo () {
        //constructor vacio
    }

    /**
     * Insertion order makes positions 0 to 3 hold f2_1 to f2_4, and onItemClick depends on that to
     * turn a tapped position back into its entry.
     */
    private void addRoutines() {

        //CALENTAMIENTO

        RutinaExercise f2_1 = new RutinaExercise(R.string.e,
                R.string.bodyweight,
                R.drawable.e,
                "aAggnpPyR6E",R.string.e,R.string.espacio,"",R.string.hint_repeticiones,
                "Max","cal_r4_f2_1");
        routines.add(f2_1);

        RutinaExercise f2_2 = new RutinaExercise(R.string.x,
                R.string.bodyweight,
                R.drawable.x,
                "SiV05SFgmzM",R.string.x,R.string.espacio,"",R.string.hint_repeticiones,
                "10","cal_r4_f2_2");
        routines.add(f2_2);

        RutinaExercise f2_3 = new RutinaExercise(R.string.zzza,
                R.string.bodyweight,
                R.drawable.zzza,
                "HdfCdRc6hX0",R.string.zzza,R.string.espacio,"",R.string.hint_repeticiones,
                "10","cal_r4_f2_3");
        routines.add(f2_3);

        RutinaExercise f2_4 = new RutinaExercise(R.string.zzzy,
                R.string.bodyweight,
                R.drawable.zzzy,
                "aaw75gR02Qw",R.string.zzzy,R.string.espacio,"",R.string.hint_repeticiones,
                "Max","cal_r4_f2_4");
        routines.add(f2_4);

    }

    /**
     * Requires adView to be assigned already, which f0 does right before the call. Both listener
     * overrides have empty bodies, so ad events trigger nothing here.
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
     * already be set by f0.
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
        // Intent is created. Each tap overwrites the same keys.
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

        Intent rutinas_2 = new Intent(g(), DetailActivityRutina.class);
        o1(rutinas_2);

    }

    /**
     * routines has to exist before the adapter receives it, and addRoutines runs last, adding into
     * that same list object.
     */
    @Override
    public View f0(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        g().setTitle(R.string.musculo_2);
        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // MODE_PRIVATE limits the spWords file to this app. onItemClick writes into it.
        prefs = g().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        routines = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineSetAdapter(g(),routines);
        // Lets RecyclerView skip resizing itself when item content changes.
        recyclerView.setHasFixedSize(true);
        adapter.setListener(RoutineDetailFragmentTwo.this);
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
        // adView is set only in f0, so this check and the two below cover calls made before f0
        // runs.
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
