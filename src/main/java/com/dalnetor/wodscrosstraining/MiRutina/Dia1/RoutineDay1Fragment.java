/*
 * Shows a fixed list of thirteen exercises in a single-column RecyclerView with a bottom banner
 * ad, and hands a tapped exercise to WordActivity through shared preferences. onCreateView must
 * run first: it loads the ad, opens the "spWords" preferences, builds a fresh list, registers this
 * fragment as the adapter's click listener and fills the list. A tap copies the chosen exercise's
 * fields into that preferences file, commits them and starts WordActivity. The lifecycle overrides
 * pass pause, resume and destroy on to the ad view once it exists.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.RoutineWordAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDay1Fragment extends androidx.fragment.app.Fragment implements RoutineWordAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    RoutineWordAdapter adapter;
    /**
     * Replaced by a new list on each onCreateView, so recreating the view does not add the
     * thirteen entries twice. The adapter is given this same reference, so a click position is
     * used as an index here.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * Null until onCreateView runs. onItemClick can rely on it because the adapter that calls
     * onItemClick is only created after this is assigned.
     */
    private SharedPreferences wordPreferences;
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public void onItemClick(View view, int pos) {
        // pos comes from the adapter. A value outside 0 to size-1 throws IndexOutOfBoundsException
        // before anything is written.
        Exercise exercise = exercises.get(pos);
        int id = exercise.getWord();
        int pos2 = exercise.getPos();
        int img = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        //Save the ID, pos and image into a sharedPreference
        preferencesEditor = wordPreferences.edit();
        preferencesEditor.putInt("word", id);
        preferencesEditor.putInt("pos", pos2);
        preferencesEditor.putInt("image", img);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        // These four values are stored as strings, unlike the int resource ids above, so the
        // reader must use getString for these keys and getInt for the others.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);

        // commit writes synchronously, so every key is on disk before WordActivity is started on
        // the next line. apply would return before the write finished.
        preferencesEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAds();

        // MODE_PRIVATE keeps the file to this app. The same "spWords" file is overwritten on each
        // tap, so only the latest selection is kept.
        wordPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new RoutineWordAdapter(getContext(), exercises);
        // Tells RecyclerView that content changes do not resize the view itself, so it can skip
        // re-measuring it.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Fills the list after the adapter already holds the reference, so the entries are added
        // in place while the view is still being created.
        loadExercises();

        return rootView;
    }

    private void loadExercises(){
        // Each entry passes the same cross_N string id twice, the matching cross_N drawable, and
        // four string keys whose numeric suffix equals N. For example, e10 uses cross_23 with keys
        // ending in _23. The order of the adds fixes the display order and therefore the click
        // positions.
        Exercise e1 = new Exercise( R.string.cross_6,R.string.espacio,R.drawable.cross_6, "MphLX-qsb5U",
                                    R.string.cross_6, "D1_M6_reps_6", "D1_M6_series_6", "D1_M6_peso_6",
                                    "D1_M6_notas_6");
        exercises.add(e1);
        Exercise e2 = new Exercise( R.string.cross_7,R.string.espacio,R.drawable.cross_7, "Lipjz5NyeUA",
                                    R.string.cross_7, "D1_M6_reps_7", "D1_M6_series_7", "D1_M6_peso_7",
                                    "D1_M6_notas_7");
        exercises.add(e2);
        Exercise e3 = new Exercise( R.string.cross_8,R.string.espacio,R.drawable.cross_8, "ClBu8ZacbLg",
                                    R.string.cross_8, "D1_M6_reps_8", "D1_M6_series_8", "D1_M6_peso_8",
                                    "D1_M6_notas_8");
        exercises.add(e3);
        Exercise e4 = new Exercise( R.string.cross_10,R.string.espacio,R.drawable.cross_10, "QhvxG1YWe_o",
                                    R.string.cross_10, "D1_M6_reps_10", "D1_M6_series_10", "D1_M6_peso_10",
                                    "D1_M6_notas_10");
        exercises.add(e4);
        Exercise e5 = new Exercise( R.string.cross_11,R.string.espacio,R.drawable.cross_11, "MqvN10OF5fo",
                                    R.string.cross_11, "D1_M6_reps_11", "D1_M6_series_11", "D1_M6_peso_11",
                                    "D1_M6_notas_11");
        exercises.add(e5);
        Exercise e6 = new Exercise( R.string.cross_12,R.string.espacio,R.drawable.cross_12, "CUaxieWW0tw",
                                    R.string.cross_12, "D1_M6_reps_12", "D1_M6_series_12", "D1_M6_peso_12",
                                    "D1_M6_notas_12");
        exercises.add(e6);
        Exercise e7 = new Exercise( R.string.cross_13,R.string.espacio,R.drawable.cross_13, "YrAMUfOu7p8",
                                    R.string.cross_13, "D1_M6_reps_13", "D1_M6_series_13", "D1_M6_peso_13",
                                    "D1_M6_notas_13");
        exercises.add(e7);
        Exercise e8 = new Exercise( R.string.cross_14,R.string.espacio,R.drawable.cross_14, "M5gEwLTtWbg",
                                    R.string.cross_14, "D1_M6_reps_14", "D1_M6_series_14", "D1_M6_peso_14",
                                    "D1_M6_notas_14");
        exercises.add(e8);
        Exercise e9 = new Exercise( R.string.cross_15,R.string.espacio,R.drawable.cross_15, "6iD-O2_KL5c",
                                    R.string.cross_15, "D1_M6_reps_15", "D1_M6_series_15", "D1_M6_peso_15",
                                    "D1_M6_notas_15");
        exercises.add(e9);
        Exercise e10 = new Exercise( R.string.cross_23,R.string.espacio,R.drawable.cross_23, "R0mhHuVrLHA",
                                    R.string.cross_23, "D1_M6_reps_23", "D1_M6_series_23", "D1_M6_peso_23",
                                    "D1_M6_notas_23");
        exercises.add(e10);
        Exercise e11 = new Exercise( R.string.cross_35,R.string.espacio,R.drawable.cross_35, "1gmEBdZTUxM",
                                    R.string.cross_35, "D1_M6_reps_35", "D1_M6_series_35", "D1_M6_peso_35",
                                    "D1_M6_notas_35");
        exercises.add(e11);
        Exercise e12 = new Exercise( R.string.cross_39,R.string.espacio,R.drawable.cross_39, "RhrwR4ytFdc",
                                    R.string.cross_39, "D1_M6_reps_39", "D1_M6_series_39", "D1_M6_peso_39",
                                    "D1_M6_notas_39");
        exercises.add(e12);
        Exercise e13 = new Exercise( R.string.cross_40,R.string.espacio,R.drawable.cross_40, "9520DJiFmvE",
                                    R.string.cross_40, "D1_M6_reps_40", "D1_M6_series_40", "D1_M6_peso_40",
                                    "D1_M6_notas_40");
        exercises.add(e13);


    }

    private void loadAds() {
        // Device id registered below as a test device, so that device is served test ads instead
        // of live ones.
        String devcId1 = "EF653118380247BF5A9E330A6E31B004";
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(devcId1);
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called. Both callbacks are empty, so ad events
        // have no effect on the fragment.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, so it stays null if this runs before that.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the ad while the fragment is not in the foreground. It uses the same null guard
        // as onDestroy, since adView is only set in onCreateView.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the ad paused in onPause. Skipped when the view was never created.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
