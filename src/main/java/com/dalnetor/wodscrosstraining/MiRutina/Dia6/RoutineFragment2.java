/*
 * Shows a fixed list of exercises in a single-column RecyclerView with a banner ad below or above
 * it, and opens WordActivity when one is tapped. onCreateView builds the view, starts the ad load,
 * opens the "spWords" preferences file, wires the adapter to this fragment as its click listener
 * and then fills the list through addExercises. On a tap, onItemClick copies every field of the
 * chosen Exercise into that preferences file under fixed keys and starts WordActivity with a plain
 * Intent. The ad view is also paused, resumed and destroyed from the fragment's lifecycle
 * callbacks.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.RoutineWordAdapterCopy;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener itself, so taps on rows arrive in onItemClick with the
 * row's adapter position.
 */
@SuppressLint("NewApi")
public class RoutineFragment2 extends androidx.fragment.app.Fragment implements
        RoutineWordAdapterCopy.OnItemClickListener {

    /**
     * Rebuilt on every onCreateView; its indices are the positions onItemClick receives, so the
     * list and the adapter must stay in the same order.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    private AdView adView;
    RoutineWordAdapterCopy adapter;
    /**
     * Opened in onCreateView; a fresh editor is taken from it on each click and kept in the editor
     * field.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // adView must be assigned before loadAds, which calls loadAd on it directly.
        adView = (AdView)view.findViewById(R.id.av_bottom_banner);
        loadAds();
        // getActivity is non-null here because onCreateView only runs while the fragment is
        // attached.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list each time the view is created keeps a recreated view from holding the
        // exercises twice.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView)view.findViewById(R.id.recicladort);
        adapter = new RoutineWordAdapterCopy(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay items out one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Called after setAdapter, so the rows are added to the same list instance that was passed
        // to the adapter's constructor.
        addExercises();
        return view;
    }

    /**
     * Insertion order here fixes each exercise's position, and so which entry a tap opens. For
     * example, six entries are added before cross_16 (cross_1 to cross_5, then cross_9), so a tap
     * at index 6 selects cross_16. The last four string arguments of each entry are unique per
     * exercise, with the number matching its cross_ resource.
     */
    private void addExercises() {
        Exercise exercise = new Exercise(R.string.cross_1, R.string.espacio, R.drawable.cross_1, "k_HVVrGXBTs", R.string.cross_1,"D6_M7_reps_1","D6_M7_series_1","D6_M7_peso_1","D6_M7_notas_1");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_2, R.string.espacio, R.drawable.cross_2, "FtJloWrUXZo", R.string.cross_2,"D6_M7_reps_2","D6_M7_series_2","D6_M7_peso_2","D6_M7_notas_2");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_3, R.string.espacio, R.drawable.cross_3, "_vryoGcsso4", R.string.cross_3,"D6_M7_reps_3","D6_M7_series_3","D6_M7_peso_3","D6_M7_notas_3");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_4, R.string.espacio, R.drawable.cross_4, "rwMorlCDtis", R.string.cross_4,"D6_M7_reps_4","D6_M7_series_4","D6_M7_peso_4","D6_M7_notas_4");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_5, R.string.espacio, R.drawable.cross_5, "op9kVnSso6Q", R.string.cross_5,"D6_M7_reps_5","D6_M7_series_5","D6_M7_peso_5","D6_M7_notas_5");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_9, R.string.espacio, R.drawable.cross_9, "TjTEOme9fvw", R.string.cross_9,"D6_M7_reps_9","D6_M7_series_9","D6_M7_peso_9","D6_M7_notas_9");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_16, R.string.espacio, R.drawable.cross_16, "jQ-r8bbPhdA", R.string.cross_16,"D6_M7_reps_16","D6_M7_series_16","D6_M7_peso_16","D6_M7_notas_16");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_17, R.string.espacio, R.drawable.cross_17, "m4ytaCJZpl0", R.string.cross_17,"D6_M7_reps_17","D6_M7_series_17","D6_M7_peso_17","D6_M7_notas_17");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_18, R.string.espacio, R.drawable.cross_18, "4c_kEio2y8o", R.string.cross_18,"D6_M7_reps_18","D6_M7_series_18","D6_M7_peso_18","D6_M7_notas_18");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_19, R.string.espacio, R.drawable.cross_19, "5nyasj1quW0", R.string.cross_19,"D6_M7_reps_19","D6_M7_series_19","D6_M7_peso_19","D6_M7_notas_19");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_20, R.string.espacio, R.drawable.cross_20, "vy-4yChc7-k", R.string.cross_20,"D6_M7_reps_20","D6_M7_series_20","D6_M7_peso_20","D6_M7_notas_20");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_21, R.string.espacio, R.drawable.cross_21, "TP0fh70I0Jo", R.string.cross_21,"D6_M7_reps_21","D6_M7_series_21","D6_M7_peso_21","D6_M7_notas_21");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_22, R.string.espacio, R.drawable.cross_22, "V-hKuAfWNUw", R.string.cross_22,"D6_M7_reps_22","D6_M7_series_22","D6_M7_peso_22","D6_M7_notas_22");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_24, R.string.espacio, R.drawable.cross_24, "DGhcc7yOs7I", R.string.cross_24,"D6_M7_reps_24","D6_M7_series_24","D6_M7_peso_24","D6_M7_notas_24");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_25, R.string.espacio, R.drawable.cross_25, "m6MczOv_Ayg", R.string.cross_25,"D6_M7_reps_25","D6_M7_series_25","D6_M7_peso_25","D6_M7_notas_25");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_26, R.string.espacio, R.drawable.cross_26, "GVt4uQ0sDJE", R.string.cross_26,"D6_M7_reps_26","D6_M7_series_26","D6_M7_peso_26","D6_M7_notas_26");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_27, R.string.espacio, R.drawable.cross_27, "tuOiNeTvLJs", R.string.cross_27,"D6_M7_reps_27","D6_M7_series_27","D6_M7_peso_27","D6_M7_notas_27");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_28, R.string.espacio, R.drawable.cross_28, "X6-DMh-t4nQ", R.string.cross_28,"D6_M7_reps_28","D6_M7_series_28","D6_M7_peso_28","D6_M7_notas_28");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_29, R.string.espacio, R.drawable.cross_28, "xe19t2_6yis", R.string.cross_29,"D6_M7_reps_29","D6_M7_series_29","D6_M7_peso_29","D6_M7_notas_29");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_30, R.string.espacio, R.drawable.cross_28, "V-hKuAfWNUw", R.string.cross_30,"D6_M7_reps_30","D6_M7_series_30","D6_M7_peso_30","D6_M7_notas_30");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_31, R.string.espacio, R.drawable.cross_31, "XuFaD1sAVGI", R.string.cross_31,"D6_M7_reps_31","D6_M7_series_31","D6_M7_peso_31","D6_M7_notas_31");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_32, R.string.espacio, R.drawable.cross_32, "cgtkHlQJlFE", R.string.cross_32,"D6_M7_reps_32","D6_M7_series_32","D6_M7_peso_32","D6_M7_notas_32");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_33, R.string.espacio, R.drawable.cross_33, "7nt5dOoBSog", R.string.cross_33,"D6_M7_reps_33","D6_M7_series_33","D6_M7_peso_33","D6_M7_notas_33");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_34, R.string.espacio, R.drawable.cross_34, "qHrYG3mOLRk", R.string.cross_34,"D6_M7_reps_34","D6_M7_series_34","D6_M7_peso_34","D6_M7_notas_34");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_36, R.string.espacio, R.drawable.cross_36, "NpRZxd0aTvM", R.string.cross_36,"D6_M7_reps_36","D6_M7_series_36","D6_M7_peso_36","D6_M7_notas_36");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_37, R.string.espacio, R.drawable.cross_37, "gZdnCATaZPc", R.string.cross_37,"D6_M7_reps_37","D6_M7_series_37","D6_M7_peso_37","D6_M7_notas_37");
        exercises.add(exercise);
        exercise = new Exercise(R.string.cross_38, R.string.espacio, R.drawable.cross_38, "gZdnCATaZPc", R.string.cross_38,"D6_M7__reps_38","D6_M7__series_38","D6_M7__peso_38","D6_M7__notas_38");
        exercises.add(exercise);
    }

    /**
     * Builds one ad request, loads it into the banner and registers a listener. Both listener
     * callbacks are empty, so ad loading and closing trigger no further work in this fragment.
     */
    private void loadAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Requests made from the device with this id are served as test ads rather than live ones.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        final AdRequest adRequest = adRequestBuilder.build();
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
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, so this check covers a call that comes before onCreateView has run.
        if (adView != null)
            adView.destroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above: adView stays null until onCreateView has run.
        if (adView != null)
            adView.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Same guard as above: adView stays null until onCreateView has run.
        if (adView != null)
            adView.resume();
    }

/**
 * Looks up the tapped exercise by index and writes its five display values and four record strings
 * into "spWords". The fixed keys are word, pos, image, gif, texto, reps, series, peso and notas.
 * Each tap overwrites the values stored by the previous tap.
 */
@Override
public void onItemClick(View view, int i){
        Exercise exercise = exercises.get(i);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // A new editor per click, so the edits belong to this tap's commit only.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);
        // commit writes synchronously, so the values are stored before startActivity runs on the
        // next line.
        editor.commit();

        // The Intent carries no extras; the selection is left only in the "spWords" preferences
        // file.
        startActivity(new Intent(getContext(), WordActivity.class));
}
}
