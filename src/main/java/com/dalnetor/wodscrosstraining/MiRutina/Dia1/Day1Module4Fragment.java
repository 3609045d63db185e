/*
 * Shows a single-column list of 21 fixed exercise entries under a bottom banner ad, and hands the
 * tapped entry to WordActivity through shared preferences. onCreateView looks up the ad view and
 * starts its request, opens the "spWords" preferences and connects the adapter and click listener
 * to the RecyclerView. It then fills the exercise list. onItemClick relies on that setup, since it
 * reads both the list and the preferences created there, and it writes the entry's fields under
 * fixed keys before launching the activity. The lifecycle overrides pass pause, resume and destroy
 * on to the ad view.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseSelectAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day1Module4Fragment extends androidx.fragment.app.Fragment implements ExerciseSelectAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; it is given the same list instance that the
     * exercises field holds when it is built in onCreateView.
     */
    ExerciseSelectAdapter adapter;
    /**
     * The order of this list sets the positions that onItemClick indexes into. It is created again
     * on every onCreateView, so a recreated view starts from an empty list before addExercises
     * refills it.
     */
    private List<Exercise> exercises;

    private SharedPreferences preferences;
    /**
     * Replaced by a new editor on each click in onItemClick, so no edits carry over from one tap
     * to the next.
     */
    private SharedPreferences.Editor editor;

    private AdView adView;

    /**
     * Appends the entries in display order, so the first one becomes position 0 and the last
     * becomes position 20. Each entry carries its own four strings in the D1_M4_<field>_<n>
     * pattern, for example "D1_M4_reps_38" for the first entry, and onItemClick stores these
     * strings as they are.
     */
    private void addExercises() {
        Exercise exercise = new Exercise(R.string.cross_p1, R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1, "D1_M4_reps_38", "D1_M4_series_38", "D1_M4_peso_38", "D1_M4_notas_38");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p2, R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2, "D1_M4_reps_39", "D1_M4_series_39", "D1_M4_peso_39", "D1_M4_notas_39");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p4, R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4, "D1_M4_reps_41", "D1_M4_series_41", "D1_M4_peso_41", "D1_M4_notas_41");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p5, R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5, "D1_M4_reps_42", "D1_M4_series_42", "D1_M4_peso_42", "D1_M4_notas_42");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p7, R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7, "D1_M4_reps_44", "D1_M4_series_44", "D1_M4_peso_44", "D1_M4_notas_44");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p8, R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8, "D1_M4_reps_45", "D1_M4_series_45", "D1_M4_peso_45", "D1_M4_notas_45");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p9, R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9, "D1_M4_reps_46", "D1_M4_series_46", "D1_M4_peso_46", "D1_M4_notas_46");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p10, R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10, "D1_M4_reps_47", "D1_M4_series_47", "D1_M4_peso_47", "D1_M4_notas_47");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p11, R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11, "D1_M4_reps_48", "D1_M4_series_48", "D1_M4_peso_48", "D1_M4_notas_48");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p12, R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12, "D1_M4_reps_49", "D1_M4_series_49", "D1_M4_peso_49", "D1_M4_notas_49");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p16, R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16, "D1_M4_reps_54", "D1_M4_series_54", "D1_M4_peso_54", "D1_M4_notas_54");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p17, R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17, "D1_M4_reps_55", "D1_M4_series_55", "D1_M4_peso_55", "D1_M4_notas_55");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p24, R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24, "D1_M4_reps_62", "D1_M4_series_62", "D1_M4_peso_62", "D1_M4_notas_62");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p25, R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25, "D1_M4_reps_63", "D1_M4_series_63", "D1_M4_peso_63", "D1_M4_notas_63");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p26, R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26, "D1_M4_reps_64", "D1_M4_series_64", "D1_M4_peso_64", "D1_M4_notas_64");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p30, R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30, "D1_M4_reps_68", "D1_M4_series_68", "D1_M4_peso_68", "D1_M4_notas_68");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p31, R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31, "D1_M4_reps_69", "D1_M4_series_69", "D1_M4_peso_69", "D1_M4_notas_69");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p32, R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32, "D1_M4_reps_70", "D1_M4_series_70", "D1_M4_peso_70", "D1_M4_notas_70");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p33, R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33, "D1_M4_reps_71", "D1_M4_series_71", "D1_M4_peso_71", "D1_M4_notas_71");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p37, R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37, "D1_M4_reps_72", "D1_M4_series_72", "D1_M4_peso_72", "D1_M4_notas_72");
        exercises.add(exercise);

        exercise = new Exercise(R.string.cross_p38, R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38, "D1_M4_reps_721", "D1_M4_series_721", "D1_M4_peso_721", "D1_M4_notas_721");
        exercises.add(exercise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing the container still lets the root's layout params resolve.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina,
                container, false);


        // setupAds dereferences adView, so this lookup must come before it. If the id were
        // missing, the failure would surface inside setupAds rather than be caught by the null
        // checks in the lifecycle methods.
        adView = rootView.findViewById(R.id.av_bottom_banner);
        setupAds();

        // getActivity() is non-null while onCreateView runs for an attached fragment.
        // Day1Module5Fragment opens the same "spWords" file and writes the same keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The adapter is built around the list while it is still empty. Positions it later reports
        // to onItemClick index this same list.
        adapter = new ExerciseSelectAdapter(getContext(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the entries go into the list the adapter was already given
        // rather than being passed at construction.
        addExercises();

        return rootView;
    }

    private void setupAds() {
        // One test device ID is registered on the builder before build(). loadAd then starts the
        // request asynchronously, and the listener is attached only afterwards.
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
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
    public void onItemClick(View v, int position) {
        // The position comes straight from the adapter and is not checked here; any value outside
        // 0..20 throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // All nine values go into one edit, so a single commit writes them together. The keys are
        // fixed, so each tap overwrites the values from the previous one.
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

        // commit() writes synchronously and returns only after the values are stored, so they are
        // in place before startActivity runs; apply() would defer the disk write.
        editor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it stays null if the view was never inflated.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a fragment whose view was never created, since adView is only
        // assigned in onCreateView.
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
