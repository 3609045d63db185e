/*
 * Shows a fixed, single-column list of thirteen cardio exercises with a banner ad and opens
 * WordActivity for the tapped one. onCreateView inflates the layout, starts the ad request, opens
 * the "spWords" preferences, wires the RecyclerView to an adapter over exerciseList and only then
 * fills that list. A tap reaches onItemClick through the adapter's listener. onItemClick copies
 * the chosen Exercise's fields into "spWords" and starts WordActivity. onPause, onResume and
 * onDestroy forward to the AdView so the banner follows the fragment's lifecycle.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseFavouriteAdapterD;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class.
 */
@SuppressLint("NewApi")
public class CardioRoutineFragment extends Fragment implements ExerciseFavouriteAdapterD.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; created in onCreateView with this fragment
     * registered as its click listener.
     */
    ExerciseFavouriteAdapterD adapter;
    private SharedPreferences sharedPreferences;
    /**
     * Reassigned from sharedPreferences.edit() on every click, so it holds nothing between clicks.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Backing data for the adapter; onItemClick uses the click position directly as an index, so
     * the order built in addExercises is both the display order and the lookup order.
     */
    private List<Exercise> exerciseList;
    /**
     * Null until onCreateView runs, which is why each lifecycle method checks it before use.
     */
    private AdView adView;


    /**
     * Appends thirteen entries in display order, so position 0 is the first one built here. Every
     * entry shares R.string.cardio in the second slot and has its own numbered drawable, string
     * resources and four key strings ending _1 to _13. Nothing clears the list first, so a second
     * call would duplicate every row.
     */
    private void addExercises() {
        Exercise exercise0D = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1, "oDdkytliOqE", R.string.cardio1Desc, "cardio1_reps_1", "cardio1_series_1", "cardio1_peso_1", "cardio1_notas_1");
        exerciseList.add(exercise0D);

        Exercise exercise1D = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2, "nkOGrY5O_vA", R.string.cardio2Desc, "cardio1_reps_2", "cardio1_series_2", "cardio1_peso_2", "cardio1_notas_2");
        exerciseList.add(exercise1D);

        Exercise exercise2D = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3, "_g05NZ3rro8", R.string.cardio3Desc, "cardio1_reps_3", "cardio1_series_3", "cardio1_peso_3", "cardio1_notas_3");
        exerciseList.add(exercise2D);

        Exercise exercise3D = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4, "jwc7K2uWU18", R.string.cardio4Desc, "cardio1_reps_4", "cardio1_series_4", "cardio1_peso_4", "cardio1_notas_4");
        exerciseList.add(exercise3D);

        Exercise exercise4D = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5, "vabXxfxl7-k", R.string.cardio5Desc, "cardio1_reps_5", "cardio1_series_5", "cardio1_peso_5", "cardio1_notas_5");
        exerciseList.add(exercise4D);

        Exercise exercise5D = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6, "GrWEZbhpkoA", R.string.cardio6Desc, "cardio1_reps_6", "cardio1_series_6", "cardio1_peso_6", "cardio1_notas_6");
        exerciseList.add(exercise5D);

        Exercise exercise6D = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7, "iPnU7ooBMBw", R.string.cardio7Desc, "cardio1_reps_7", "cardio1_series_7", "cardio1_peso_7", "cardio1_notas_7");
        exerciseList.add(exercise6D);

        Exercise exercise7D = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8, "DJH44Myxnqs", R.string.cardio8Desc, "cardio1_reps_8", "cardio1_series_8", "cardio1_peso_8", "cardio1_notas_8");
        exerciseList.add(exercise7D);

        Exercise exercise8D = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9, "Q3LI4-HevLI", R.string.cardio9Desc, "cardio1_reps_9", "cardio1_series_9", "cardio1_peso_9", "cardio1_notas_9");
        exerciseList.add(exercise8D);

        Exercise exercise9D = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10, "5mxYbg1bfqc", R.string.cardio10Desc, "cardio1_reps_10", "cardio1_series_10", "cardio1_peso_10", "cardio1_notas_10");
        exerciseList.add(exercise9D);

        Exercise exercise10D = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, "cardio1_reps_11", "cardio1_series_11", "cardio1_peso_11", "cardio1_notas_11");
        exerciseList.add(exercise10D);

        Exercise exercise11D = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, "cardio1_reps_12", "cardio1_series_12", "cardio1_peso_12", "cardio1_notas_12");
        exerciseList.add(exercise11D);

        Exercise exercise12D = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13, "iSSAk4XCsRA", R.string.cardio13Desc, "cardio1_reps_13", "cardio1_series_13", "cardio1_peso_13", "cardio1_notas_13");
        exerciseList.add(exercise12D);
        
    }

    /**
     * Must run after adView is assigned; if the layout has no av_bottom_banner, adView is null and
     * this throws. The listener is attached after loading starts, and both callbacks are empty, so
     * load and close events change nothing.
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
     * Called by the adapter with the tapped row's index; an index outside exerciseList throws
     * IndexOutOfBoundsException. Each tap overwrites the same nine keys in "spWords", so only the
     * latest selection is kept there.
     */
    @Override
    public void onItemClick(View v, int position) {
        final Exercise exerciseD = exerciseList.get(position);
        int word = exerciseD.getWord();
        int pos = exerciseD.getPos();
        int image = exerciseD.getImage();
        String url = exerciseD.getGif();
        int texto = exerciseD.getTexto();

        // A fresh editor per click; none of the puts below take effect until commit.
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

        // commit writes synchronously, so the values are stored before WordActivity is started
        // just below.
        preferencesEditor.commit();

        // The intent carries no extras; the chosen exercise is passed only through the preferences
        // written above.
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
        // The ad request starts before the exercise list is built.
        loadAd();

        // Same file name and mode as the other routine fragments here, so all of them share one
        // set of selection keys.
        sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each view creation, so rebuilding the view does not accumulate duplicate
        // rows.
        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseFavouriteAdapterD(getContext(), exerciseList);
        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes need no relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        // A span count of 1 gives a single-column vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Fills the list after setAdapter and before the view is returned, with no notify call
        // afterwards.
        addExercises();

        return rootView;
    }

    /**
     * Releases the banner when the fragment is destroyed; the null check covers a fragment whose
     * view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner paused in onPause; on first start this comes after loadAd in
     * onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
