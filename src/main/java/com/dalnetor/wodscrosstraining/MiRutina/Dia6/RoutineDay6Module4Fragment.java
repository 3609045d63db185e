/*
 * Shows a single-column scrolling list of 21 fixed exercises, with a banner ad at the bottom.
 * onCreateView inflates the layout, starts the ad load, opens the "spWords" preferences, gives an
 * adapter an empty list and then fills that same list. A tap on a row writes the chosen exercise's
 * resource ids, its gif string and its four key-name strings into "spWords" under fixed keys, then
 * starts WordActivity. The preferences are the only hand-off between the two screens. The banner
 * is resumed, paused and destroyed from the fragment's own lifecycle callbacks.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.ExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class RoutineDay6Module4Fragment extends Fragment implements ExerciseListAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; it is created in onCreateView and receives this
     * fragment as its row click listener.
     */
    ExerciseListAdapter adapter;
    /**
     * onItemClick indexes into this list with the adapter position, so its order must match the
     * order of the rows shown.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every click, so no pending edits carry over from one click to
     * the next.
     */
    private SharedPreferences.Editor preferencesEditor;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //Publicidad

        adView = rootView.findViewById(R.id.av_bottom_banner);
        loadAds();


        // The "spWords" file is opened in private mode and written in onItemClick. getActivity()
        // is non-null here because onCreateView runs while the fragment is attached.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created on each onCreateView, so recreating the view rebuilds the rows
        // instead of appending duplicates to an old list.
        exercises = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseListAdapter(getContext(), exercises);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip some layout work when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column, so rows stack like a plain vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The adapter was given this same list object. It is filled here, after setAdapter and
        // before the view is returned, so the filling happens before the first layout pass, and no
        // notify call follows.
        addExercises();

        return rootView;
    }

    /**
     * Appends the exercises in display order. Each is built from string and drawable resources, an
     * id string and four key-name strings for reps, series, peso and notas that end in a shared
     * number. For example, the first entry uses the number 38, so its reps key name is
     * "D6_M4_reps_38".
     */
    private void addExercises() {
        Exercise cross_p1day6 = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D6_M4_reps_38", "D6_M4_series_38", "D6_M4_peso_38", "D6_M4_notas_38");
        exercises.add(cross_p1day6);
        Exercise cross_p2day6 = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D6_M4_reps_39", "D6_M4_series_39", "D6_M4_peso_39", "D6_M4_notas_39");
        exercises.add(cross_p2day6);
        Exercise cross_p4day6 = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D6_M4_reps_41", "D6_M4_series_41", "D6_M4_peso_41", "D6_M4_notas_41");
        exercises.add(cross_p4day6);
        Exercise cross_p5day6 = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D6_M4_reps_42", "D6_M4_series_42", "D6_M4_peso_42", "D6_M4_notas_42");
        exercises.add(cross_p5day6);
        Exercise cross_p7day6 = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D6_M4_reps_44", "D6_M4_series_44", "D6_M4_peso_44", "D6_M4_notas_44");
        exercises.add(cross_p7day6);
        Exercise cross_p8day6 = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D6_M4_reps_45", "D6_M4_series_45", "D6_M4_peso_45", "D6_M4_notas_45");
        exercises.add(cross_p8day6);
        Exercise cross_p9day6 = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D6_M4_reps_46", "D6_M4_series_46", "D6_M4_peso_46", "D6_M4_notas_46");
        exercises.add(cross_p9day6);
        Exercise cross_p10day6 = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D6_M4_reps_47", "D6_M4_series_47", "D6_M4_peso_47", "D6_M4_notas_47");
        exercises.add(cross_p10day6);
        Exercise cross_p11day6 = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D6_M4_reps_48", "D6_M4_series_48", "D6_M4_peso_48", "D6_M4_notas_48");
        exercises.add(cross_p11day6);
        Exercise cross_p12day6 = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D6_M4_reps_49", "D6_M4_series_49", "D6_M4_peso_49", "D6_M4_notas_49");
        exercises.add(cross_p12day6);
        Exercise cross_p16day6 = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D6_M4_reps_54", "D6_M4_series_54", "D6_M4_peso_54", "D6_M4_notas_54");
        exercises.add(cross_p16day6);
        Exercise cross_p17day6 = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D6_M4_reps_55", "D6_M4_series_55", "D6_M4_peso_55", "D6_M4_notas_55");
        exercises.add(cross_p17day6);
        Exercise cross_p24day6 = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D6_M4_reps_62", "D6_M4_series_62", "D6_M4_peso_62", "D6_M4_notas_62");
        exercises.add(cross_p24day6);
        Exercise cross_p25day6 = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D6_M4_reps_63", "D6_M4_series_63", "D6_M4_peso_63", "D6_M4_notas_63");
        exercises.add(cross_p25day6);
        Exercise cross_p26day6 = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D6_M4_reps_64", "D6_M4_series_64", "D6_M4_peso_64", "D6_M4_notas_64");
        exercises.add(cross_p26day6);
        Exercise cross_p30day6 = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D6_M4_reps_68", "D6_M4_series_68", "D6_M4_peso_68", "D6_M4_notas_68");
        exercises.add(cross_p30day6);
        Exercise cross_p31day6 = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D6_M4_reps_69", "D6_M4_series_69", "D6_M4_peso_69", "D6_M4_notas_69");
        exercises.add(cross_p31day6);
        Exercise cross_p32day6 = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D6_M4_reps_70", "D6_M4_series_70", "D6_M4_peso_70", "D6_M4_notas_70");
        exercises.add(cross_p32day6);
        Exercise cross_p33day6 = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D6_M4_reps_71", "D6_M4_series_71", "D6_M4_peso_71", "D6_M4_notas_71");
        exercises.add(cross_p33day6);
        Exercise cross_p37day6 = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D6_M4__reps_72", "D6_M4__series_72", "D6_M4__peso_72", "D6_M4__notas_72");
        exercises.add(cross_p37day6);
        Exercise cross_p38day6 = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D6_M4__reps_721", "D6_M4__series_721", "D6_M4__peso_721", "D6_M4__notas_721");
        exercises.add(cross_p38day6);
    }



    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as a list index, so a value outside 0..size-1 throws
        // IndexOutOfBoundsException.
        Exercise currentExercise = exercises.get(position);
        int word = currentExercise.getWord();
        int pos = currentExercise.getPos();
        int img = currentExercise.getImage();
        String gif = currentExercise.getGif();
        int txt = currentExercise.getTexto();
        // Every put below uses a fixed key, so each click overwrites whatever the previous click
        // stored.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", img);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", txt);

        // preference keys under which this exercise's values are stored
        String reps = currentExercise.getReps();
        String series = currentExercise.getSeries();
        String peso = currentExercise.getPeso();
        String notas = currentExercise.getNotas();
        // Tapping the first row stores the string "D6_M4_reps_38" under "reps".
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);
        // commit writes synchronously and finishes before startActivity, so the whole selection is
        // already saved when WordActivity launches.
        preferencesEditor.commit();
        // The Intent carries no extras; the selection reaches WordActivity only through the
        // "spWords" preferences.
        Intent activityWord = new Intent(getContext(), WordActivity.class);
        startActivity(activityWord);
    }


    /**
     * adView must already be set from the layout. This runs once per onCreateView call.
     */
    private void loadAds() {
        // addTestDevice registers one device id to receive test ads; requests from other devices
        // are unaffected.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("EF6092AE9887C44BDCF94435771C93A8")
                .build();

        adView.loadAd(adRequest);
        // añadir escuchador al adview
        adView.setAdListener(new AdListener() {
            // Both callbacks are empty, so a loaded or closed ad triggers nothing in this
            // fragment.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * adView is null until onCreateView runs, hence the guard. Each of these overrides calls super before
     * touching adView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs when the fragment itself is destroyed, not when only its view is.
        if (adView != null) adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with resume in onResume, so the banner is paused whenever the fragment leaves the
        // foreground.
        if (adView != null) adView.pause();
    }
}
