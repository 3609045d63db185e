/*
 * Shows a fixed, single-column list of thirteen exercises and opens a detail screen for whichever
 * one is tapped. onCreateView inflates the layout, starts the bottom banner ad, opens the
 * "spWords" preferences, wires a RoutineWordAdapter over the exercises list and then fills that
 * list. A tap reads the chosen Exercise, copies its fields into the preferences and starts
 * WordActivity, so the handover goes through the preferences rather than through Intent extras.
 * The pause, resume and destroy callbacks are forwarded to the ad view.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.RoutineWordAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the adapter's click listener, so onItemClick receives the
 * tapped row's position in the exercises list.
 */
@SuppressLint("NewApi")
public class RoutineDay6Fragment2 extends androidx.fragment.app.Fragment implements RoutineWordAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView and read by onItemClick, so taps work only once the view has been
     * created.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Created in onCreateView and handed to the adapter; the positions passed to onItemClick index
     * into this list.
     */
    private List<Exercise> exercises;

    private RecyclerView recyclerView;

    RoutineWordAdapter adapter;

    private AdView adView;

    /**
     * Appends thirteen entries in display order. Each entry passes the same string resource as its
     * first and fifth argument, plus four key names built from a shared prefix and the item's
     * resource number, such as "D6_M6_reps_6" for the first. The list is never cleared, so a
     * second call would duplicate every row.
     */
    private void loadExercises(){

        Exercise word1 = new Exercise(R.string.cross_6,R.string.espacio,R.drawable.cross_6,"MphLX-qsb5U",R.string.cross_6,"D6_M6_reps_6","D6_M6_series_6", "D6_M6_peso_6","D6_M6_notas_6");
        exercises.add(word1);
        Exercise word2 = new Exercise(R.string.cross_7,R.string.espacio,R.drawable.cross_7,"Lipjz5NyeUA",R.string.cross_7,"D6_M6_reps_7","D6_M6_series_7", "D6_M6_peso_7","D6_M6_notas_7");
        exercises.add(word2);
        Exercise word3 = new Exercise(R.string.cross_8,R.string.espacio,R.drawable.cross_8,"ClBu8ZacbLg",R.string.cross_8,"D6_M6_reps_8","D6_M6_series_8", "D6_M6_peso_8","D6_M6_notas_8");
        exercises.add(word3);
        Exercise word4 = new Exercise(R.string.cross_10,R.string.espacio,R.drawable.cross_10,"QhvxG1YWe_o",R.string.cross_10,"D6_M6_reps_10","D6_M6_series_10", "D6_M6_peso_10","D6_M6_notas_10");
        exercises.add(word4);
        Exercise word5 = new Exercise(R.string.cross_11,R.string.espacio,R.drawable.cross_11,"MqvN10OF5fo",R.string.cross_11,"D6_M6_reps_11","D6_M6_series_11", "D6_M6_peso_11","D6_M6_notas_11");
        exercises.add(word5);
        Exercise word6 = new Exercise(R.string.cross_12,R.string.espacio,R.drawable.cross_12,"CUaxieWW0tw",R.string.cross_12,"D6_M6_reps_12","D6_M6_series_12", "D6_M6_peso_12","D6_M6_notas_12");
        exercises.add(word6);
        Exercise word7 = new Exercise(R.string.cross_13,R.string.espacio,R.drawable.cross_13,"YrAMUfOu7p8",R.string.cross_13,"D6_M6_reps_13","D6_M6_series_13", "D6_M6_peso_13","D6_M6_notas_13");
        exercises.add(word7);
        Exercise word8 = new Exercise(R.string.cross_14,R.string.espacio,R.drawable.cross_14,"M5gEwLTtWbg",R.string.cross_14,"D6_M6_reps_14","D6_M6_series_14", "D6_M6_peso_14","D6_M6_notas_14");
        exercises.add(word8);
        Exercise word9 = new Exercise(R.string.cross_15,R.string.espacio,R.drawable.cross_15,"6iD-O2_KL5c",R.string.cross_15,"D6_M6_reps_15","D6_M6_series_15", "D6_M6_peso_15","D6_M6_notas_15");
        exercises.add(word9);
        Exercise word10 = new Exercise(R.string.cross_23,R.string.espacio,R.drawable.cross_23,"R0mhHuVrLHA",R.string.cross_23,"D6_M6_reps_23","D6_M6_series_23", "D6_M6_peso_23","D6_M6_notas_23");
        exercises.add(word10);
        Exercise word11 = new Exercise(R.string.cross_35,R.string.espacio,R.drawable.cross_35,"1gmEBdZTUxM",R.string.cross_35,"D6_M6_reps_35","D6_M6_series_35", "D6_M6_peso_35","D6_M6_notas_35");
        exercises.add(word11);
        Exercise word12 = new Exercise(R.string.cross_39,R.string.espacio,R.drawable.cross_39,"RhrwR4ytFdc",R.string.cross_39,"D6_M6_reps_39","D6_M6_series_39", "D6_M6_peso_39","D6_M6_notas_39");
        exercises.add(word12);
        Exercise word13 = new Exercise(R.string.cross_40,R.string.espacio,R.drawable.cross_40,"9520DJiFmvE",R.string.cross_40,"D6_M6_reps_40","D6_M6_series_40", "D6_M6_peso_40","D6_M6_notas_40");
        exercises.add(word13);
    }

    private void loadAds(){
        // Builds the request with one registered test device, starts loading the banner and then
        // attaches a listener.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest request = adRequest.build();
        adView.loadAd(request);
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
        // Uses the adapter position as a direct list index; a position outside 0..12 makes get
        // throw.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Each tap overwrites the same keys, so the preferences hold only the most recently tapped
        // exercise.
        editor = prefs.edit();
        editor.putInt("word",word);
        editor.putInt("pos",pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);

        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        // These store the key names themselves, not values entered under them: tapping the first
        // row sets "reps" to "D6_M6_reps_6".
        editor.putString("reps",reps);
        editor.putString("series",series);
        editor.putString("peso",peso);
        editor.putString("notas",notas);
        // commit writes synchronously before it returns, so the values are stored before
        // WordActivity is started on the next lines. apply would write them in the background
        // instead.
        editor.commit();
        Intent intent = new Intent(getContext(),WordActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina,container,false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAds();

        // Uses a private preferences file named "spWords". getActivity() is dereferenced directly,
        // so this requires the fragment to be attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        adapter = new RoutineWordAdapter(getContext(),exercises);

        // Tells the RecyclerView that changes to its content do not change its own size.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one column, the grid lays the rows out as a plain vertical list.
        int columns = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),columns));

        recyclerView.setAdapter(adapter);

        loadExercises();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView stays null until onCreateView assigns it, so each lifecycle callback checks for
        // null before using it.
        if (adView!= null){
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed.
        super.onDestroy();
        if (adView!= null){
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
        if (adView!= null){
            adView.pause();
        }
    }
}
