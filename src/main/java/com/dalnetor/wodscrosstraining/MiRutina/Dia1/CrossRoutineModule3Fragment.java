/*
 * Shows a single-column list of two exercises with a banner ad. When a row is tapped, it stores
 * that exercise's fields in the "spWords" preferences and opens WordActivity. Unlike the other two
 * routine fragments, it uses ExerciseRoutineAdapter and that adapter's listener interface.
 * onCreateView starts the ad, binds the adapter to exerciseList and then fills the list. onPause,
 * onResume and onDestroy keep the AdView in step with the fragment.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseRoutineAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class.
 */
@SuppressLint("NewApi")
public class CrossRoutineModule3Fragment extends Fragment implements ExerciseRoutineAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Its type must match the implemented OnItemClickListener, because onCreateView passes this
     * fragment to setOnItemClickListener.
     */
    ExerciseRoutineAdapter adapter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Indexed directly by adapter position in onItemClick, so its order is the display order.
     */
    private List<Exercise> exerciseList;
    /**
     * Null until onCreateView runs, hence the checks in the lifecycle methods.
     */
    private AdView adView;


    /**
     * Two entries. Both have R.string.espacio second and repeat their title resource as the fifth
     * argument. Their key strings carry the D1_M3 prefix and are numbered _2 and _3. Nothing
     * clears the list, so calling this twice duplicates both rows.
     */
    private void addExercises() {
        Exercise exercise1D = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35,
                "D1_M3_reps_2", "D1_M3_series_2", "D1_M3_peso_2", "D1_M3_notas_2");
        exerciseList.add(exercise1D);

        Exercise exercise1DD = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36, "J-VJrce4YWM", R.string.cross_p36,
                "D1_M3_reps_3", "D1_M3_series_3", "D1_M3_peso_3", "D1_M3_notas_3");
        exerciseList.add(exercise1DD);

    }

    /**
     * Depends on adView being found in the inflated layout; the listener is attached after loading
     * begins, and both callbacks are empty.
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
     * Only positions 0 and 1 exist; any other index throws IndexOutOfBoundsException. Each tap
     * replaces the previous selection stored under the same keys.
     */
    @Override
    public void onItemClick(View v, int position) {
        final Exercise exerciseD = exerciseList.get(position);
        int word = exerciseD.getWord();
        int pos = exerciseD.getPos();
        int image = exerciseD.getImage();
        String url = exerciseD.getGif();
        int texto = exerciseD.getTexto();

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

        // commit returns after the write, so WordActivity starts with the selection already
        // stored; the intent carries no extras.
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

        // The same preferences file as the other routine fragments, so a tap here replaces a
        // selection made in either of them.
        sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list per view creation, so rows are not duplicated when the view is rebuilt.
        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new ExerciseRoutineAdapter(getContext(), exerciseList);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        // A span count of 1 lays the rows out as a single column.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Fills the list after setAdapter and before returning the view, with no notify call.
        addExercises();

        return rootView;
    }

    /**
     * Destroys the banner with the fragment; skipped when no view, and so no adView, was ever
     * created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is off screen; onResume resumes it.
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
