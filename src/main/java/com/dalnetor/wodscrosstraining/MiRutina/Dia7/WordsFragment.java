/*
 * Shows one tab of seven fixed exercises in a single-column grid, with a banner ad at the bottom.
 * onCreateView loads the ad, opens the "spWords" preferences, and hands an empty list to
 * FavoriteExerciseAdapter with this fragment as its click listener, then fills that list through
 * addExercises. A tap writes the chosen exercise's fields into "spWords" and starts WordActivity;
 * the Intent carries no extras, so the data travels only through those preferences. The ad view
 * follows the fragment's pause, resume and destroy.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.FavoriteExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WordsFragment extends androidx.fragment.app.Fragment implements FavoriteExerciseAdapter.FavouriteItemClickListener {

    private RecyclerView recyclerView;
    FavoriteExerciseAdapter adapter;
    /**
     * The same list object that is given to the adapter; onItemClick indexes it by adapter
     * position, so its order must match what the adapter shows.
     */
    private List<Exercise> words;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private com.google.android.gms.ads.AdView adView;

    // Agregar ejercicios a la lista
    private void addExercises(){

        // Entries are appended in this order, which sets the position onItemClick receives; the
        // trailing strings are numbered 1 to 7 in the same order.
        Exercise exercise3 = new Exercise(R.string.cross_p3, R.string.espacio, R.drawable.cross_p3, "OCg3UXgzftc", R.string.cross_p3, "D7_M1_Reps_1", "D7_M1_Series_1", "D7_M1_Peso_1", "D7_M1_Notas_1");
        words.add(exercise3);
        Exercise exercise6 = new Exercise(R.string.cross_p6, R.string.espacio, R.drawable.cross_p6, "p9Stan68FYM", R.string.cross_p6, "D7_M1_Reps_2", "D7_M1_Series_2", "D7_M1_Peso_2", "D7_M1_Notas_2");
        words.add(exercise6);
        Exercise exercise13 = new Exercise(R.string.cross_p13, R.string.espacio, R.drawable.cross_p13, "W8qkHNdurn8", R.string.cross_p13, "D7_M1_Reps_3", "D7_M1_Series_3", "D7_M1_Peso_3", "D7_M1_Notas_3");
        words.add(exercise13);
        Exercise exercise14 = new Exercise(R.string.cross_p14, R.string.espacio, R.drawable.cross_p14, "i9Vo3ekiiuw", R.string.cross_p14, "D7_M1_Reps_4", "D7_M1_Series_4", "D7_M1_Peso_4", "D7_M1_Notas_4");
        words.add(exercise14);
        Exercise exercise15 = new Exercise(R.string.cross_p15, R.string.espacio, R.drawable.cross_p15, "hHdD5Ksdnmk", R.string.cross_p15, "D7_M1_Reps_5", "D7_M1_Series_5", "D7_M1_Peso_5", "D7_M1_Notas_5");
        words.add(exercise15);
        Exercise exercise27 = new Exercise(R.string.cross_p27, R.string.espacio, R.drawable.cross_p27, "OenVG15QMj8", R.string.cross_p27, "D7_M1_Reps_6", "D7_M1_Series_6", "D7_M1_Peso_6", "D7_M1_Notas_6");
        words.add(exercise27);
        Exercise exercise29 = new Exercise(R.string.cross_p29, R.string.espacio, R.drawable.cross_p29, "_03pCKOv4l4", R.string.cross_p29, "D7_M1_Reps_7", "D7_M1_Series_7", "D7_M1_Peso_7", "D7_M1_Notas_7");
        words.add(exercise29);

    }

    // Mostrar anuncio en el tab
    private void loadAd(){
        // Marks one device as a test device for this request before the banner is loaded.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // adView must be assigned before loadAd, which uses it directly.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Opened before any click can arrive; onItemClick depends on this field being set.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        words = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; addExercises fills the same
        // object after setAdapter, and this code makes no notify call.
        adapter = new FavoriteExerciseAdapter(getContext(), words);
        recyclerView.setHasFixedSize(true);
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        addExercises();

        return view;
    }

    @Override
    public void onItemClick(View v, int position){
        // Copies the tapped exercise's fields into "spWords" under fixed keys, overwriting the
        // values from the previous tap.
        Exercise exercise = words.get(position);
        int word=exercise.getWord();
        int pos=exercise.getPos();
        int image=exercise.getImage();
        String gif=exercise.getGif();
        int texto=exercise.getTexto();

        editor = preferences.edit();

        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        // Detalle ejercicio
        String reps = exercise.getReps(); String series = exercise.getSeries(); String peso = exercise.getPeso(); String notas = exercise.getNotas();
        editor.putString("reps", reps); editor.putString("series", series); editor.putString("peso", peso);
        editor.putString("notas", notas);
        // Guardar la data
        editor.commit();

        // The commit above writes synchronously, so the values are stored before WordActivity is
        // started.
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null until onCreateView runs, which is why all three lifecycle callbacks
        // check it.
        if (adView != null){
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null){
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null){
            adView.resume();
        }
    }
}
