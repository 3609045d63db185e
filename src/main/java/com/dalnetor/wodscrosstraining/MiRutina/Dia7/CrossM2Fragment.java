/*
 * Lists two exercises in a single column with a banner ad and, when one is tapped, saves its
 * fields to the "spWords" preferences before opening WordActivity. onCreateView loads the banner,
 * opens the preferences, creates the empty list and ExerciseRoutineAdapter2, attaches them and
 * fills the list last. onItemClick then indexes that list by the tapped position. The lifecycle
 * callbacks pass pause, resume and destroy on to the banner.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.ExerciseRoutineAdapter2;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CrossM2Fragment extends Fragment implements ExerciseRoutineAdapter2.OnItemClickListener{

    private RecyclerView recyclerView;
    ExerciseRoutineAdapter2 adapter;

    /**
     * Rebuilt on each onCreateView, so the two entries never accumulate when the view is
     * recreated.
     */
    private List<Exercise> exercises;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private com.google.android.gms.ads.AdView adView;

    /**
     * Appends two entries in display order. Each passes the same string resource as its first and
     * fifth argument and R.string.espacio as its second. Its four trailing strings carry the D7_M2
     * prefix with suffix 1 or 2.
     */
    private void addCrossM2Exercises(){

        Exercise abduccionCadera = new Exercise(R.string.cross_p23, R.string.espacio ,
                R.drawable.cross_p23,
                "qFE7pgOrj5w", R.string.cross_p23, "D7_M2_Reps_1", "D7_M2_Series_1",
                "D7_M2_Peso_1", "D7_M2_Notas_1");
        exercises.add(abduccionCadera);

        Exercise botellasAgua = new Exercise(R.string.cross_p28, R.string.espacio ,
                R.drawable.cross_p28,
                "rfr-Tw3Pxh8", R.string.cross_p28, "D7_M2_Reps_2",
                "D7_M2_Series_2", "D7_M2_Peso_2", "D7_M2_Notas_2");
        exercises.add(botellasAgua);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);



        /* Anuncios google AdMob */
        adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.av_bottom_banner);
        // Needs adView assigned on the line above, because loadAd uses it without a null check.
        loadAd();

        // Uses the same file and keys as the other Dia7 fragments, so a tap here replaces whatever
        // any of them stored last.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new ExerciseRoutineAdapter2(getContext(), exercises);

        recyclerView.setHasFixedSize(true);//tamaño fijo de los elementos del reciclador;
        // Routes row taps to onItemClick.
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // A span count of 1 means a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        recyclerView.setAdapter(adapter);

        // Filled after setAdapter; the positions passed to onItemClick refer to this order.
        addCrossM2Exercises();

        return view;
    }

    /** Agregar Anuncios **/
    private void loadAd() {
        final com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final com.google.android.gms.ads.AdRequest adRequest = builder.build();
        // The listener set next has two empty callbacks, so ad events cause no further action.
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
        // Guards against a fragment destroyed before onCreateView ever assigned the banner.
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

        // The position must be 0 or 1, matching the two entries added above; any other value makes
        // get throw.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // The keys are fixed, so only the latest tap is kept.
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


        // commit finishes the write synchronously before WordActivity is launched.
        editor.commit();

        // No extras are added; the chosen exercise is recorded only in the preferences just
        // written.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }
}
