/*
 * Lists two exercises in a single column with a banner ad and, on a tap, writes the chosen
 * exercise's fields to the "spWords" preferences and opens WordActivity. onCreateView follows a
 * set order: banner, preferences, empty list with CrossM3ExerciseAdapter, RecyclerView setup, and
 * finally the list contents. onItemClick resolves the tapped row against that list. The pause,
 * resume and destroy callbacks are forwarded to the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.CrossM3ExerciseAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossM3Fragment extends Fragment implements CrossM3ExerciseAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    CrossM3ExerciseAdapter adapter;

    /**
     * Replaced with a new list on each onCreateView, so recreating the view does not duplicate
     * rows.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private com.google.android.gms.ads.AdView adView;

    /**
     * Adds two entries in display order. Each has R.string.espacio as its second argument and the
     * same resource as its first and fifth. The D7_M3 strings use suffixes 2 and 3.
     */
    private void addCrossM3Exercises(){


        Exercise resistCosta = new Exercise(R.string.cross_p35, R.string.espacio ,
                R.drawable.cross_p35,
                "-tF3hUsPZAI", R.string.cross_p35, "D7_M3_reps_2", "D7_M3_series_2",
                "D7_M3_peso_2", "D7_M3_notas_2");
        exercises.add(resistCosta);

        Exercise climberInclinado = new Exercise(R.string.cross_p36, R.string.espacio ,
                R.drawable.cross_p36,
                "J-VJrce4YWM", R.string.cross_p36, "D7_M3_reps_3",
                "D7_M3_series_3", "D7_M3_peso_3", "D7_M3_notas_3");
        exercises.add(climberInclinado);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);



        /* Anuncios google AdMob */
        adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.av_bottom_banner);
        // Relies on adView being assigned just above, since loadAd calls it directly.
        loadAd();

        // Shares the file and keys with the other Dia7 fragments, so this fragment's taps
        // overwrite their stored selection and theirs overwrite this one's.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new CrossM3ExerciseAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);//tamaño fijo de los elementos del reciclador;
        // Delivers row taps to onItemClick.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // With a span count of 1, the grid lays items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        recyclerView.setAdapter(adapter);

        // Populates the list after the adapter is attached; onItemClick positions follow this
        // order.
        addCrossM3Exercises();

        return view;
    }

    /** Agregar Anuncios **/
    private void loadAd() {
        final com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final com.google.android.gms.ads.AdRequest adRequest = builder.build();
        // Only one request is made per view creation, and the listener's two callbacks are empty.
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
        // The null check handles destruction before the banner was ever looked up.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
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

        // Valid positions are 0 and 1; get throws IndexOutOfBoundsException for any other.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // A fresh edit on fixed keys means each tap replaces the previously stored exercise.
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

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);


        // commit is synchronous, so the write completes before the next screen starts.
        editor.commit();

        // The intent carries nothing itself; the selection exists only in the preferences written
        // above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }
}
