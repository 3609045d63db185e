/*
 * Shows a single-column list of two exercises with a banner ad and opens WordActivity for the
 * tapped one. onCreateView loads the ad, opens "spWords", binds an ExerciseFavouriteAdapter to
 * exerciseList and then fills the list. onItemClick copies the chosen Exercise into "spWords"
 * before starting WordActivity. The lifecycle methods pause, resume and destroy the AdView.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseFavouriteAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class.
 */
@SuppressLint("NewApi")
public class CrossRoutineModule2Fragment extends Fragment implements ExerciseFavouriteAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Created in onCreateView with this fragment registered as its click listener, which is why
     * the class implements ExerciseFavouriteAdapter.OnItemClickListener.
     */
    ExerciseFavouriteAdapter adapter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Read by position in onItemClick, so the order built in addExercises is both the display
     * order and the lookup order.
     */
    private List<Exercise> exerciseList;
    /**
     * Null until onCreateView runs, hence the checks in the lifecycle methods.
     */
    private AdView adView;


    /**
     * Builds two entries. Each reuses its title string resource as the fifth argument and
     * R.string.espacio in the second slot, and each carries four key strings with the D1_M2 prefix
     * numbered _1 and _2. Nothing clears the list, so a second call would duplicate both rows.
     */
    private void addExercises() {
        Exercise exercise1D = new Exercise(R.string.cross_p23, R.string.espacio, R.drawable.cross_p23, "qFE7pgOrj5w", R.string.cross_p23,
                "D1_M2_Reps_1", "D1_M2_Series_1", "D1_M2_Peso_1", "D1_M2_Notas_1");
        exerciseList.add(exercise1D);

        Exercise exercise1DD = new Exercise(R.string.cross_p28, R.string.espacio, R.drawable.cross_p28, "rfr-Tw3Pxh8", R.string.cross_p28,
                "D1_M2_Reps_2", "D1_M2_Series_2", "D1_M2_Peso_2", "D1_M2_Notas_2");
        exerciseList.add(exercise1DD);

    }

    /**
     * Needs adView already found in the inflated layout; the listener is set after the request
     * starts, and both of its callbacks do nothing.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();

        // Start loading the ad.
        adView.loadAd(adRequest);

        // Set an AdListener on the AdView.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * position comes from the adapter and indexes exerciseList directly, so with two rows only 0
     * and 1 are valid and anything else throws. The same nine "spWords" keys are overwritten on
     * each tap.
     */
    @Override
    public void onItemClick(View v, int position) {
        final Exercise exerciseD = exerciseList.get(position);
        int word = exerciseD.getWord();
        int pos = exerciseD.getPos();
        int image = exerciseD.getImage();
        String url = exerciseD.getGif();
        int texto = exerciseD.getTexto();

        // A fresh editor per click; nothing is stored until commit.
        preferencesEditor = sharedPreferences.edit();
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", url);
        preferencesEditor.putInt("texto", texto);


        String textViewReps = exerciseD.getReps();
        preferencesEditor.putString("reps", textViewReps);
        String textViewSeries = exerciseD.getSeries();
        preferencesEditor.putString("series", textViewSeries);
        String textViewPeso = exerciseD.getPeso();
        preferencesEditor.putString("peso", textViewPeso);
        String textViewNotas = exerciseD.getNotas();
        preferencesEditor.putString("notas", textViewNotas);

        // A synchronous write, so the selection is stored before WordActivity starts; the intent
        // itself carries no extras.
        preferencesEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerView.LayoutManager layoutManager;

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // The same preferences file as the other routine fragments, so a tap here replaces their
        // last selection.
        sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Recreated on each view creation so rows don't accumulate when the view is rebuilt.
        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseFavouriteAdapter(getContext(), exerciseList);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        // One span makes the grid a plain vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Populates the list after setAdapter and before the view is returned, with no notify call
        // afterwards.
        addExercises();

        return rootView;
    }

    /**
     * The null check covers a fragment destroyed before its view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Keeps the banner paused while the fragment is in the background; onResume undoes it.
     */
    @Override
    public void onPause() {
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


}
