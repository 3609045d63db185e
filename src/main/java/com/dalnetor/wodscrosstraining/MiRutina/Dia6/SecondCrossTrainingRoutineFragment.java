/*
 * Lists two more cross-training exercises in a one-column RecyclerView with a banner ad, and opens
 * WordActivity for the one that is tapped. The flow matches the other two routine fragments, but
 * the list is bound to an ExerciseRoutineAdapter2. onCreateView sets up the banner, the "spWords"
 * preferences and an empty list, and fills the list last. onItemClick overwrites the same
 * preference keys the other fragments write, then starts WordActivity. The banner is paused,
 * resumed and destroyed along with the fragment.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.ExerciseRoutineAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SecondCrossTrainingRoutineFragment extends Fragment implements ExerciseRoutineAdapter2.OnItemClickListener {

    private RecyclerView recyclerView;
    ExerciseRoutineAdapter2 adapter;
    /**
     * The adapter holds this same list, so its row positions are valid indexes here.
     */
    private List<Exercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private AdView adView;

    @Override
    public void onItemClick(View view, int position) {
        // The only valid positions are 0 and 1, matching the two entries added in
        // loadSecondCrossExercises.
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
        // commit writes synchronously, so every key holds the tapped exercise's values before the
        // activity starts.
        editor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void loadSecondCrossExercises(){
        // Each entry uses one resource for both word and text, and R.string.espacio as its second
        // argument. The last four strings follow D6_M3_<field>_N, with N equal to 2 for the first
        // entry and 3 for the second.
        Exercise exercise1 = new Exercise(R.string.cross_p35, R.string.espacio, R.drawable.cross_p35,
                "-tF3hUsPZAI", R.string.cross_p35, "D6_M3_reps_2", "D6_M3_series_2", "D6_M3_peso_2", "D6_M3_notas_2");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.cross_p36, R.string.espacio, R.drawable.cross_p36,
                "J-VJrce4YWM", R.string.cross_p36, "D6_M3_reps_3", "D6_M3_series_3", "D6_M3_peso_3", "D6_M3_notas_3");
        exercises.add(exercise2);
    }

    /**
     * adView must be assigned before this runs; onCreateView does that first.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks requests from the device with this ID as test requests. Requests from any other
        // device are unaffected.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view= inflater.inflate(R.layout.fragmento_mi_rutina,container,false);
        // Has to run before loadAd, which uses adView unchecked.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();
        preferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on each view creation keeps the two entries from being added again when the
        // view is rebuilt.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter=new ExerciseRoutineAdapter2(getContext(), exercises);
        recyclerView.setHasFixedSize (true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        loadSecondCrossExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView, hence the null checks in these overrides.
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
