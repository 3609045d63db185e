/*
 * Shows a fixed list of thirteen cardio exercises in a one-column RecyclerView, with a banner ad
 * in the same layout. onCreateView starts the banner, opens the "spWords" preferences, builds an
 * empty list, binds it to the adapter and then fills it with loadCardioExercises. A tap reaches
 * onItemClick through the adapter's listener. onItemClick copies every field of the tapped
 * exercise into those preferences and starts WordActivity. All fields are set in onCreateView, so
 * onItemClick depends on it having run first, while the ad lifecycle overrides check for null.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.ExerciseRoutineAdapterAltThree;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener in onCreateView, so the adapter's row positions
 * arrive in onItemClick.
 */
@SuppressLint("NewApi")
public class CardioRoutineFragment extends Fragment implements ExerciseRoutineAdapterAltThree.OnItemClickListener {

    private RecyclerView recyclerView;
    ExerciseRoutineAdapterAltThree adapter;
    /**
     * The same list instance is handed to the adapter, so an adapter position is also an index
     * into this list.
     */
    private List<Exercise> exercises;
    /**
     * Opened in onCreateView through the hosting activity, so it is null until the view has been
     * created.
     */
    private SharedPreferences preferences;
    /**
     * Replaced by a new editor from preferences.edit() on every click rather than kept between
     * clicks.
     */
    private SharedPreferences.Editor editor;

    private AdView adView;

    @Override
    public void onItemClick(View view, int position) {
        // The position must lie between 0 and size minus 1; with all thirteen entries loaded,
        // tapping the first row gives exercise1 and the last row gives exercise13.
        Exercise exercise = exercises.get(position);
        int wordRes = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // The selected exercise is handed to WordActivity through the shared preferences
        editor = preferences.edit();
        editor.putInt("word", wordRes);
        editor.putInt("pos",pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto",texto);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);
        // commit writes synchronously before it returns, so the values are stored before the next
        // line starts WordActivity. Each tap overwrites every key, so only the last tapped
        // exercise is kept.
        editor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void loadCardioExercises(){
        // Entries are added in order, so exerciseN sits at index N-1. The last four strings follow
        // the pattern cardio6_<field>_N with the same N, and every entry shares R.string.cardio as
        // its second argument.
        Exercise exercise1 = new Exercise(R.string.cardio1, R.string.cardio, R.drawable.cardio1,
                "oDdkytliOqE", R.string.cardio1Desc, "cardio6_reps_1", "cardio6_series_1",
                "cardio6_peso_1", "cardio6_notas_1");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.cardio2, R.string.cardio, R.drawable.cardio2,
                "nkOGrY5O_vA", R.string.cardio2Desc, "cardio6_reps_2", "cardio6_series_2",
                "cardio6_peso_2", "cardio6_notas_2");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.cardio3, R.string.cardio, R.drawable.cardio3,
                "_g05NZ3rro8", R.string.cardio3Desc, "cardio6_reps_3", "cardio6_series_3",
                "cardio6_peso_3", "cardio6_notas_3");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.cardio4, R.string.cardio, R.drawable.cardio4,
                "jwc7K2uWU18", R.string.cardio4Desc, "cardio6_reps_4", "cardio6_series_4",
                "cardio6_peso_4", "cardio6_notas_4");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.cardio5, R.string.cardio, R.drawable.cardio5,
                "vabXxfxl7-k", R.string.cardio5Desc, "cardio6_reps_5", "cardio6_series_5",
                "cardio6_peso_5", "cardio6_notas_5");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.cardio6, R.string.cardio, R.drawable.cardio6,
                "GrWEZbhpkoA", R.string.cardio6Desc, "cardio6_reps_6", "cardio6_series_6",
                "cardio6_peso_6", "cardio6_notas_6");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.cardio7, R.string.cardio, R.drawable.cardio7,
                "iPnU7ooBMBw", R.string.cardio7Desc, "cardio6_reps_7", "cardio6_series_7",
                "cardio6_peso_7", "cardio6_notas_7");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.cardio8, R.string.cardio, R.drawable.cardio8,
                "DJH44Myxnqs", R.string.cardio8Desc, "cardio6_reps_8", "cardio6_series_8",
                "cardio6_peso_8", "cardio6_notas_8");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.cardio9, R.string.cardio, R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc, "cardio6_reps_9", "cardio6_series_9",
                "cardio6_peso_9", "cardio6_notas_9");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.cardio10, R.string.cardio, R.drawable.cardio10,
                "5mxYbg1bfqc", R.string.cardio10Desc, "cardio6_reps_10", "cardio6_series_10",
                "cardio6_peso_10", "cardio6_notas_10");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11,
                "TU8QYVW0gDU", R.string.cardio11Desc, "cardio6_reps_11", "cardio6_series_11",
                "cardio6_peso_11", "cardio6_notas_11");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12,
                "1J4hRICVjRo", R.string.cardio12Desc, "cardio6_reps_12", "cardio6_series_12",     "cardio6_peso_12", "cardio6_notas_12");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.cardio13, R.string.cardio, R.drawable.cardio13,
                "iSSAk4XCsRA", R.string.cardio13Desc, "cardio6_reps_13", "cardio6_series_13",
                "cardio6_peso_13", "cardio6_notas_13");
        exercises.add(exercise13);
    }

    /**
     * Dereferences adView without a check, so adView must already be assigned; onCreateView does that on the
     * line before calling this.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from the device with this ID are marked as test requests, and requests from
        // other devices are not.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing in this fragment.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view= inflater.inflate(R.layout.fragmento_mi_rutina,container,false);
        // Must come before loadAd, which calls into adView without a null check.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        // getActivity() is non-null while the view is being created. The other two routine
        // fragments use the same "spWords" file and the same keys.
        preferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made each time the view is recreated, so returning to the fragment reloads
        // the thirteen entries once instead of appending them again.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter=new ExerciseRoutineAdapterAltThree(getContext(), exercises);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not resize it.
        recyclerView.setHasFixedSize (true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        loadCardioExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it stays null if that never ran; each of these
        // overrides checks it before calling into it.
        if (adView != null) {
            adView.destroy();
        }
    }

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
