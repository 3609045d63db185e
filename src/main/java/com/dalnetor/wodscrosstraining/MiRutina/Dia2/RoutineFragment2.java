/*
 * Shows a fixed, single-column list of exercises with a banner ad, and passes a tapped exercise to
 * WordActivity through shared preferences. onCreateView inflates the layout, starts the ad
 * request, opens the "spWords" preferences, connects an empty list to the adapter, and then fills
 * that list. When an item is tapped, onItemClick reads the exercise at that position, writes its
 * fields under fixed keys, commits them, and starts WordActivity. The pause, resume and destroy
 * overrides pass the fragment's lifecycle on to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineAdapterB;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi (API-level) warnings for every member of the class.
 */
@SuppressLint({"NewApi"})
public class RoutineFragment2 extends androidx.fragment.app.Fragment implements RoutineAdapterB.ItemClickListener  {

    // The adapter gets the exercises list while it is still empty; loadExercises adds to that list
    // afterwards.
    RoutineAdapterB adapter;
    // List order sets item positions, and the position the adapter reports to onItemClick is used
    // directly as an index into this list.
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    // Replaced with a fresh editor on each click.
    private SharedPreferences.Editor prefsEditor;
    // Private "spWords" file; each click overwrites the same nine keys, so it only ever holds the
    // last exercise tapped.
    private SharedPreferences prefs;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's view is added to the container for it once
        // onCreateView returns.
        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = (AdView) v.findViewById(R.id.av_bottom_banner);
        // adView must be assigned before this call, because loadAd dereferences it without a null
        // check.
        loadAd();

        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        prefs = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = v.findViewById(R.id.recicladort);
        adapter = new RoutineAdapterB(this.getContext(), exercises);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out in a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so the adapter's list reference is already in place when the
        // items are added.
        loadExercises();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it is null until that has run. Each of these overrides
        // checks before touching it.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pausing the ad view while the fragment is not in the foreground stops its extra ad
        // processing until onResume.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Appends 27 hard-coded entries in a fixed order, so the index depends on the sequence here,
    // not on the resource number. For example, index 0 is cross_1 and index 5 is cross_9, because
    // cross_6 to cross_8 are not in the list. The last four arguments of each entry are strings
    // built from a D2_M7 prefix, a field word and the exercise number, e.g. D2_M7_reps_5 for the
    // cross_5 entry.
    private void loadExercises(){

        // The first and fifth arguments are the same string resource, and the second is
        // R.string.espacio for every entry.
        Exercise ex = new Exercise(R.string.cross_1,R.string.espacio,R.drawable.cross_1,"k_HVVrGXBTs",R.string.cross_1,"D2_M7_reps_1","D2_M7_series_1","D2_M7_peso_1","D2_M7_notas_1");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_2,R.string.espacio,R.drawable.cross_2,"FtJloWrUXZo",R.string.cross_2,"D2_M7_reps_2","D2_M7_series_2","D2_M7_peso_2","D2_M7_notas_2");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_3,R.string.espacio,R.drawable.cross_3,"_vryoGcsso4",R.string.cross_3,"D2_M7_reps_3","D2_M7_series_3","D2_M7_peso_3","D2_M7_notas_3");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_4,R.string.espacio,R.drawable.cross_4,"rwMorlCDtis",R.string.cross_4,"D2_M7_reps_4","D2_M7_series_4","D2_M7_peso_4","D2_M7_notas_4");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_5,R.string.espacio,R.drawable.cross_5,"op9kVnSso6Q",R.string.cross_5,"D2_M7_reps_5","D2_M7_series_5","D2_M7_peso_5","D2_M7_notas_5");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_9,R.string.espacio,R.drawable.cross_9,"TjTEOme9fvw",R.string.cross_9,"D2_M7_reps_9","D2_M7_series_9","D2_M7_peso_9","D2_M7_notas_9");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_16,R.string.espacio,R.drawable.cross_16,"jQ-r8bbPhdA",R.string.cross_16,"D2_M7_reps_16","D2_M7_series_16","D2_M7_peso_16","D2_M7_notas_16");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_17,R.string.espacio,R.drawable.cross_17,"m4ytaCJZpl0",R.string.cross_17,"D2_M7_reps_17","D2_M7_series_17","D2_M7_peso_17","D2_M7_notas_17");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_18,R.string.espacio,R.drawable.cross_18,"4c_kEio2y8o",R.string.cross_18,"D2_M7_reps_18","D2_M7_series_18","D2_M7_peso_18","D2_M7_notas_18");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_19,R.string.espacio,R.drawable.cross_19,"5nyasj1quW0",R.string.cross_19,"D2_M7_reps_19","D2_M7_series_19","D2_M7_peso_19","D2_M7_notas_19");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_20,R.string.espacio,R.drawable.cross_20,"vy-4yChc7-k",R.string.cross_20,"D2_M7_reps_20","D2_M7_series_20","D2_M7_peso_20","D2_M7_notas_20");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_21,R.string.espacio,R.drawable.cross_21,"TP0fh70I0Jo",R.string.cross_21,"D2_M7_reps_21","D2_M7_series_21","D2_M7_peso_21","D2_M7_notas_21");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_22,R.string.espacio,R.drawable.cross_22,"V-hKuAfWNUw",R.string.cross_22,"D2_M7_reps_22","D2_M7_series_22","D2_M7_peso_22","D2_M7_notas_22");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_24,R.string.espacio,R.drawable.cross_24,"DGhcc7yOs7I",R.string.cross_24,"D2_M7_reps_24","D2_M7_series_24","D2_M7_peso_24","D2_M7_notas_24");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_25,R.string.espacio,R.drawable.cross_25,"m6MczOv_Ayg",R.string.cross_25,"D2_M7_reps_25","D2_M7_series_25","D2_M7_peso_25","D2_M7_notas_25");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_26,R.string.espacio,R.drawable.cross_26,"GVt4uQ0sDJE",R.string.cross_26,"D2_M7_reps_26","D2_M7_series_26","D2_M7_peso_26","D2_M7_notas_26");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_27,R.string.espacio,R.drawable.cross_27,"tuOiNeTvLJs",R.string.cross_27,"D2_M7_reps_27","D2_M7_series_27","D2_M7_peso_27","D2_M7_notas_27");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_28,R.string.espacio,R.drawable.cross_28,"X6-DMh-t4nQ",R.string.cross_28,"D2_M7_reps_28","D2_M7_series_28","D2_M7_peso_28","D2_M7_notas_28");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_29,R.string.espacio,R.drawable.cross_28,"xe19t2_6yis",R.string.cross_29,"D2_M7_reps_29","D2_M7_series_29","D2_M7_peso_29","D2_M7_notas_29");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_30,R.string.espacio,R.drawable.cross_28,"V-hKuAfWNUw",R.string.cross_30,"D2_M7_reps_30","D2_M7_series_30","D2_M7_peso_30","D2_M7_notas_30");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_31,R.string.espacio,R.drawable.cross_31,"XuFaD1sAVGI",R.string.cross_31,"D2_M7_reps_31","D2_M7_series_31","D2_M7_peso_31","D2_M7_notas_31");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_32,R.string.espacio,R.drawable.cross_32,"cgtkHlQJlFE",R.string.cross_32,"D2_M7_reps_32","D2_M7_series_32","D2_M7_peso_32","D2_M7_notas_32");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_33,R.string.espacio,R.drawable.cross_33,"7nt5dOoBSog",R.string.cross_33,"D2_M7_reps_33","D2_M7_series_33","D2_M7_peso_33","D2_M7_notas_33");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_34,R.string.espacio,R.drawable.cross_34,"qHrYG3mOLRk",R.string.cross_34,"D2_M7_reps_34","D2_M7_series_34","D2_M7_peso_34","D2_M7_notas_34");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_36,R.string.espacio,R.drawable.cross_36,"NpRZxd0aTvM",R.string.cross_36,"D2_M7_reps_36","D2_M7_series_36","D2_M7_peso_36","D2_M7_notas_36");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_37,R.string.espacio,R.drawable.cross_37,"gZdnCATaZPc",R.string.cross_37,"D2_M7_reps_37","D2_M7_series_37","D2_M7_peso_37","D2_M7_notas_37");
        exercises.add(ex);
        ex = new Exercise(R.string.cross_38,R.string.espacio,R.drawable.cross_38,"gZdnCATaZPc",R.string.cross_38,"D2_M7__reps_38","D2_M7__series_38","D2_M7__peso_38","D2_M7__notas_38");
        exercises.add(ex);

    }

    // Builds the ad request, registers a test device on it, and loads it into adView.
    private void loadAd(){
        AdRequest adRequest;
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called. Both overrides are empty, so load and
        // close events are received but nothing happens.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    // position comes from the adapter and indexes exercises directly; a position outside 0..size-1
    // makes get throw IndexOutOfBoundsException.
    @Override
    public void onItemClick(View view, int position) {

        Exercise ex = exercises.get(position);

        int word = ex.getWord();
        int pos = ex.getPos();
        int image = ex.getImage();
        String gif = ex.getGif();
        int texto = ex.getTexto();

        // The first five values written here are resource ids and a string describing the
        // exercise's content and media.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four strings come from the last four constructor arguments and are stored under
        // the generic keys "reps", "series", "peso" and "notas".
        String reps = ex.getReps();
        String series = ex.getSeries();
        String peso = ex.getPeso();
        String notas = ex.getNotas();

        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously and returns a success flag, which is not checked here. All
        // nine values are in place before WordActivity starts.
        prefsEditor.commit();

        // The Intent carries no extras, so the chosen exercise reaches WordActivity only through
        // the "spWords" preferences written above.
        Intent i = new Intent(this.getContext(), WordActivity.class);
        startActivity(i);


    }


}
