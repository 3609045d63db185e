/*
 * Shows a one-column list of thirteen cardio exercises alongside a banner ad from the layout. When
 * one is tapped, it saves that exercise's fields to the "spWords" preferences and opens
 * WordActivity. onCreateView does the wiring in a fixed order: it loads the banner, opens the
 * preferences, builds the empty exercise list and its adapter, attaches them to the RecyclerView
 * and fills the list last. onItemClick looks up the tapped row in that same list by position, so
 * the order in addCardioExercises is the order positions refer to. The pause, resume and destroy
 * callbacks pass the fragment lifecycle on to the banner.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.RoutineExerciseAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CardioFragment extends Fragment implements RoutineExerciseAdapter.RoutineItemClickListener{

    private RecyclerView recyclerView;
    RoutineExerciseAdapter adapter;

    /**
     * Created anew on every onCreateView, so recreating the view rebuilds the thirteen entries
     * instead of appending to an earlier list.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    /**
     * Kept as a field, but each click replaces it with a fresh editor.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until onCreateView assigns it, which is why every lifecycle callback below checks it
     * first.
     */
    private com.google.android.gms.ads.AdView adView;

    /**
     * Appends the entries in display order. Every entry passes R.string.cardio as its second
     * argument and four strings whose trailing number equals its own place, 1 to 13, so no two
     * entries share them. Calling this twice on the same list would show every row twice.
     */
    private void addCardioExercises(){

        Exercise cardio1 = new Exercise(R.string.cardio1, R.string.cardio ,
                R.drawable.cardio1,
                "oDdkytliOqE", R.string.cardio1Desc, "cardio7_reps_1", "cardio7_series_1",
                "cardio7_peso_1", "cardio7_notas_1");
        exercises.add(cardio1);

        Exercise cardio2 = new Exercise(R.string.cardio2, R.string.cardio ,
                R.drawable.cardio2,
                "nkOGrY5O_vA", R.string.cardio2Desc, "cardio7_reps_2",
                "cardio7_series_2", "cardio7_peso_2", "cardio7_notas_2");
        exercises.add(cardio2);

        Exercise cardio3 = new Exercise(R.string.cardio3, R.string.cardio ,
                R.drawable.cardio3,
                "_g05NZ3rro8", R.string.cardio3Desc, "cardio7_reps_3", "cardio7_series_3",
                "cardio7_peso_3", "cardio7_notas_3");
        exercises.add(cardio3);

        Exercise cardio4 = new Exercise(R.string.cardio4, R.string.cardio ,
                R.drawable.cardio4,
                "jwc7K2uWU18", R.string.cardio4Desc, "cardio7_reps_4", "cardio7_series_4",
                "cardio7_peso_4", "cardio7_notas_4");
        exercises.add(cardio4);

        Exercise cardio5 = new Exercise(R.string.cardio5, R.string.cardio ,
                R.drawable.cardio5,
                "vabXxfxl7-k", R.string.cardio5Desc, "cardio7_reps_5", "cardio7_series_5",
                "cardio7_peso_5", "cardio7_notas_5");
        exercises.add(cardio5);

        Exercise cardio6 = new Exercise(R.string.cardio6, R.string.cardio ,
                R.drawable.cardio6,
                "GrWEZbhpkoA", R.string.cardio6Desc, "cardio7_reps_6", "cardio7_series_6",
                "cardio7_peso_6", "cardio7_notas_6");
        exercises.add(cardio6);

        Exercise cardio7 = new Exercise(R.string.cardio7, R.string.cardio ,
                R.drawable.cardio7,
                "iPnU7ooBMBw", R.string.cardio7Desc, "cardio7_reps_7", "cardio7_series_7",
                "cardio7_peso_7", "cardio7_notas_7");
        exercises.add(cardio7);

        Exercise cardio8 = new Exercise(R.string.cardio8, R.string.cardio ,
                R.drawable.cardio8,
                "DJH44Myxnqs", R.string.cardio8Desc, "cardio7_reps_8", "cardio7_series_8",
                "cardio7_peso_8", "cardio7_notas_8");
        exercises.add(cardio8);

        Exercise cardio9 = new Exercise(R.string.cardio9, R.string.cardio ,
                R.drawable.cardio9,
                "Q3LI4-HevLI", R.string.cardio9Desc, "cardio7_reps_9", "cardio7_series_9",
                "cardio7_peso_9", "cardio7_notas_9");
        exercises.add(cardio9);

        Exercise cardio10 = new Exercise(R.string.cardio10, R.string.cardio ,
                R.drawable.cardio10,
                "5mxYbg1bfqc", R.string.cardio10Desc, "cardio7_reps_10", "cardio7_series_10",
                "cardio7_peso_10", "cardio7_notas_10");
        exercises.add(cardio10);

        Exercise cardio11 = new Exercise(R.string.cardio11, R.string.cardio ,
                R.drawable.cardio11,
                "TU8QYVW0gDU", R.string.cardio11Desc, "cardio7_reps_11", "cardio7_series_11",
                "cardio7_peso_11", "cardio7_notas_11");
        exercises.add(cardio11);

        Exercise cardio12 = new Exercise(R.string.cardio12, R.string.cardio ,
                R.drawable.cardio12,
                "1J4hRICVjRo", R.string.cardio12Desc, "cardio7_reps_12", "cardio7_series_12",
                "cardio7_peso_12", "cardio7_notas_12");
        exercises.add(cardio12);

        Exercise cardio13 = new Exercise(R.string.cardio13, R.string.cardio ,
                R.drawable.cardio13,
                "iSSAk4XCsRA", R.string.cardio13Desc, "cardio7_reps_13", "cardio7_series_13",
                "cardio7_peso_13", "cardio7_notas_13");
        exercises.add(cardio13);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);



        /* Anuncios google AdMob */
        adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, since loadAd dereferences adView without a null
        // check.
        loadAd();

        // Uses the same file name as the other Dia7 fragments, so a tap in any of them overwrites
        // the selection stored by the others.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter is given the list while it is still empty; the thirteen rows are appended at
        // the end of this method.
        adapter = new RoutineExerciseAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);//tamaño fijo de los elementos del reciclador;
        // Sends row taps to onItemClick below.
        adapter.setItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 gives a single column, so rows stack vertically like a plain list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        recyclerView.setAdapter(adapter);

        // Fills the list last; the positions onItemClick later receives index into the order set
        // here.
        addCardioExercises();

        return view;
    }

    /** Agregar Anuncios **/
    private void loadAd() {
        // Builds one request and starts loading. The listener is attached after loadAd, and both
        // of its callbacks are empty, so load and close events trigger nothing here.
        final com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final com.google.android.gms.ads.AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ever assigned the banner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Forwards the pause to the banner while the fragment is not in the foreground; onResume
        // below undoes it.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }



    @Override
    public void onItemClick(View v, int position) {
        /*Click for exercise*/

        Exercise exercise = exercises.get(position);

        // The position comes from the adapter and must lie within the thirteen entries; anything
        // else makes get throw IndexOutOfBoundsException.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Each click opens a new edit on fixed keys, so only the most recently tapped exercise is
        // ever stored.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        /** Series, reps, pesos y notas **/
        /**  TODO: Ingresa los nombres de las variables que usarás para guardar datos en el dialog  **/
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // The four strings are stored under fixed keys, replacing the values of whichever exercise
        // was tapped before.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are saved before WordActivity is started on
        // the next line.
        editor.commit();

        // The intent carries no extras; the only record of the chosen exercise is what was just
        // written to the preferences.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }
}
