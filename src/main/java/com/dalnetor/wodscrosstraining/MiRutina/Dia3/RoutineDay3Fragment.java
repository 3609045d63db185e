/*
 * Shows one routine day as a single-column list of exercise cards above a banner ad, and opens a
 * detail screen when a card is tapped. onCreateView inflates the layout, starts the ad request,
 * opens the "spWords" preferences, and wires the RecyclerView to an adapter built on the exercises
 * list, which loadExercises then fills. A tap on a card (onItemClick) copies that exercise's
 * fields into the preferences and then starts WordActivity. The pause, resume and destroy
 * callbacks pass the fragment lifecycle on to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.WordListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class RoutineDay3Fragment extends Fragment implements WordListAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    WordListAdapter adapter;
    /**
     * The order of this list matches the adapter positions, so onItemClick can index into it
     * directly.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Replaced on every click with a fresh editor from the same preferences.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The ad request starts before the list is built, so a slow ad load does not hold up the
        // list setup below.
        loadAds();
        // Private mode keeps the "spWords" file to this app; every click overwrites the same fixed
        // keys in it.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter gets the same list object that loadExercises appends to on the next lines.
        adapter = new WordListAdapter(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the cards out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after setAdapter, while the view has not yet been laid out.
        loadExercises();
        return view;
    }

    /**
     * Adds thirteen exercises in a fixed order. Each one's four trailing strings follow the
     * pattern D3_M6_<field>_<n>, where n matches the number in its cross_ resources; for example,
     * r23 uses cross_23 and "D3_M6_reps_23".
     */
    private void loadExercises() {
        Exercise r6 = new Exercise(R.string.cross_6,R.string.espacio, R.drawable.cross_6,"MphLX-qsb5U", R.string.cross_6,"D3_M6_reps_6", "D3_M6_series_6", "D3_M6_peso_6", "D3_M6_notas_6");
        exercises.add(r6);
        Exercise r7 = new Exercise(R.string.cross_7,R.string.espacio, R.drawable.cross_7,"Lipjz5NyeUA", R.string.cross_7,"D3_M6_reps_7", "D3_M6_series_7", "D3_M6_peso_7", "D3_M6_notas_7");
        exercises.add(r7);
        Exercise r8 = new Exercise(R.string.cross_8,R.string.espacio, R.drawable.cross_8,"ClBu8ZacbLg", R.string.cross_8,"D3_M6_reps_8", "D3_M6_series_8", "D3_M6_peso_8", "D3_M6_notas_8");
        exercises.add(r8);
        Exercise r10 = new Exercise(R.string.cross_10,R.string.espacio, R.drawable.cross_10,"QhvxG1YWe_o", R.string.cross_10,"D3_M6_reps_10", "D3_M6_series_10", "D3_M6_peso_10", "D3_M6_notas_10");
        exercises.add(r10);
        Exercise r11 = new Exercise(R.string.cross_11,R.string.espacio, R.drawable.cross_11,"MqvN10OF5fo", R.string.cross_11,"D3_M6_reps_11", "D3_M6_series_11", "D3_M6_peso_11", "D3_M6_notas_11");
        exercises.add(r11);
        Exercise r12 = new Exercise(R.string.cross_12,R.string.espacio, R.drawable.cross_12,"CUaxieWW0tw", R.string.cross_12,"D3_M6_reps_12", "D3_M6_series_12", "D3_M6_peso_12", "D3_M6_notas_12");
        exercises.add(r12);
        Exercise r13 = new Exercise(R.string.cross_13,R.string.espacio, R.drawable.cross_13,"YrAMUfOu7p8", R.string.cross_13,"D3_M6_reps_13", "D3_M6_series_13", "D3_M6_peso_13", "D3_M6_notas_13");
        exercises.add(r13);
        Exercise r14 = new Exercise(R.string.cross_14,R.string.espacio, R.drawable.cross_14,"M5gEwLTtWbg", R.string.cross_14,"D3_M6_reps_14", "D3_M6_series_14", "D3_M6_peso_14", "D3_M6_notas_14");
        exercises.add(r14);
        Exercise r15 = new Exercise(R.string.cross_15,R.string.espacio, R.drawable.cross_15,"6iD-O2_KL5c", R.string.cross_15,"D3_M6_reps_15", "D3_M6_series_15", "D3_M6_peso_15", "D3_M6_notas_15");
        exercises.add(r15);
        Exercise r23 = new Exercise(R.string.cross_23,R.string.espacio, R.drawable.cross_23,"R0mhHuVrLHA", R.string.cross_23,"D3_M6_reps_23", "D3_M6_series_23", "D3_M6_peso_23", "D3_M6_notas_23");
        exercises.add(r23);
        Exercise r35 = new Exercise(R.string.cross_35,R.string.espacio, R.drawable.cross_35,"1gmEBdZTUxM", R.string.cross_35,"D3_M6_reps_35", "D3_M6_series_35", "D3_M6_peso_35", "D3_M6_notas_35");
        exercises.add(r35);
        Exercise r39 = new Exercise(R.string.cross_39,R.string.espacio, R.drawable.cross_39,"RhrwR4ytFdc", R.string.cross_39,"D3_M6_reps_39", "D3_M6_series_39", "D3_M6_peso_39", "D3_M6_notas_39");
        exercises.add(r39);
        Exercise r40 = new Exercise(R.string.cross_40,R.string.espacio, R.drawable.cross_40,"9520DJiFmvE", R.string.cross_40,"D3_M6_reps_40", "D3_M6_series_40", "D3_M6_peso_40", "D3_M6_notas_40");
        exercises.add(r40);
    }

    /**
     * Builds a request that marks one device as a test device, starts loading it into the banner,
     * and then attaches a listener whose callbacks do nothing.
     */
    private void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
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
    public void onItemClick(View view, int position) {
        // Retrieve the details of the exercise belonging
        // to the clicked card
        Exercise exercise = exercises.get(position);
        // Reads every field of the tapped card so that each can be written under its own
        // preference key.
        int word = exercise.getWordRes();
        int pos = exercise.getPosition();
        int image = exercise.getImage();
        String videourl = exercise.getGif();
        int texto = exercise.getTexto();

        // Save the details of the selected card in the preferences
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", videourl);
        editor.putInt("texto", texto);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before the next activity is
        // started; with apply, the write could still be pending when the activity starts.
        editor.commit();

        // Call the Word Activity for the selected view card
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so this null check covers calls made when onCreateView has not run.
        if (adView != null) {
            // Frees the banner's resources when the fragment is destroyed.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above, for the case where onCreateView has not assigned adView.
        if (adView != null) {
            // Pauses the banner while the fragment is not in the foreground.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as above, for the case where onCreateView has not assigned adView.
        if (adView != null) {
            // Resumes the banner when the fragment comes back to the foreground.
            adView.resume();
        }
    }
}
