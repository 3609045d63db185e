/*
 * Shows a fixed, single-column list of exercises for one routine day with a banner ad, and hands
 * the tapped exercise to WordActivity through shared preferences. onCreateView inflates the
 * layout, starts the ad load, opens the "spWords" preferences, connects a RecyclerView to
 * ExerciseAdapter3 over the exercises list, and then fills that list in loadExercises. When a row
 * is tapped, onItemClick copies that exercise's fields into "spWords" under fixed keys, commits
 * them, and only then starts WordActivity. The pause, resume and destroy callbacks pass the
 * fragment's lifecycle on to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.ExerciseAdapter3;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day4RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseAdapter3.OnItemClickListener3 {
    /**
     * Holds the rows in display order, and a row's adapter position is its index here, which
     * onItemClick relies on.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    ExerciseAdapter3 adapter;
    private AdView adView;

    /**
     * Set only in onItemClick, where a fresh editor is taken from preferences on every tap.
     */
    private SharedPreferences.Editor editor;
    /**
     * Opened in onCreateView, so onItemClick must not run before a view has been created, or
     * preferences is still null.
     */
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);
        // The banner is looked up before loadAds runs, because loadAds calls loadAd on it with no
        // null check.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAds();

        // getActivity() is non-null here because onCreateView runs while the fragment is attached,
        // and MODE_PRIVATE keeps the file to this app.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new empty list on each view creation, so a rebuilt view does not add the exercises a
        // second time.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        adapter = new ExerciseAdapter3(getContext(), exercises);

        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // measuring itself again when items change.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Fills the same list object that was handed to the adapter above, and no notify call
        // follows; the items are added before the view is returned.
        loadExercises();

        return view;
    }

    /**
     * Builds 21 rows, and their positions 0 to 20 follow the order of the add calls, from item1 to
     * item38. For example, position 2 is item4, which uses cross_p4. Each Exercise gets the same
     * string resource as its first and fifth argument, espacio as its second, a matching drawable,
     * a gif string, and four key strings for reps, series, peso and notas that share one suffix.
     */
    private void loadExercises() {
        Exercise item1 = new Exercise(R.string.cross_p1,
                R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c",
                R.string.cross_p1, "D4_M4_reps_38", "D4_M4_series_38",
                "D4_M4_peso_38", "D4_M4_notas_38");
        exercises.add(item1);

        Exercise item2 = new Exercise(R.string.cross_p2,
                R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0",
                R.string.cross_p2, "D4_M4_reps_39", "D4_M4_series_39",
                "D4_M4_peso_39", "D4_M4_notas_39");
        exercises.add(item2);

        Exercise item4 = new Exercise(R.string.cross_p4,
                R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI",
                R.string.cross_p4, "D4_M4_reps_41", "D4_M4_series_41",
                "D4_M4_peso_41", "D4_M4_notas_41");
        exercises.add(item4);

        Exercise item5 = new Exercise(R.string.cross_p5,
                R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU",
                R.string.cross_p5, "D4_M4_reps_42", "D4_M4_series_42",
                "D4_M4_peso_42", "D4_M4_notas_42");
        exercises.add(item5);

        Exercise item7 = new Exercise(R.string.cross_p7,
                R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE",
                R.string.cross_p7, "D4_M4_reps_44", "D4_M4_series_44",
                "D4_M4_peso_44", "D4_M4_notas_44");
        exercises.add(item7);

        Exercise item8 = new Exercise(R.string.cross_p8,
                R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U",
                R.string.cross_p8, "D4_M4_reps_45", "D4_M4_series_45",
                "D4_M4_peso_45", "D4_M4_notas_45");
        exercises.add(item8);

        Exercise item9 = new Exercise(R.string.cross_p9,
                R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8",
                R.string.cross_p9, "D4_M4_reps_46", "D4_M4_series_46",
                "D4_M4_peso_46", "D4_M4_notas_46");
        exercises.add(item9);

        Exercise item10 = new Exercise(R.string.cross_p10,
                R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs",
                R.string.cross_p10, "D4_M4_reps_47", "D4_M4_series_47",
                "D4_M4_peso_47", "D4_M4_notas_47");
        exercises.add(item10);

        Exercise item11 = new Exercise(R.string.cross_p11,
                R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE",
                R.string.cross_p11, "D4_M4_reps_48", "D4_M4_series_48",
                "D4_M4_peso_48", "D4_M4_notas_48");
        exercises.add(item11);

        Exercise item12 = new Exercise(R.string.cross_p12,
                R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM",
                R.string.cross_p12, "D4_M4_reps_49", "D4_M4_series_49",
                "D4_M4_peso_49", "D4_M4_notas_49");
        exercises.add(item12);

        Exercise item16 = new Exercise(R.string.cross_p16,
                R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs",
                R.string.cross_p16, "D4_M4_reps_54", "D4_M4_series_54",
                "D4_M4_peso_54", "D4_M4_notas_54");
        exercises.add(item16);

        Exercise item17 = new Exercise(R.string.cross_p17,
                R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE",
                R.string.cross_p17, "D4_M4_reps_55", "D4_M4_series_55",
                "D4_M4_peso_55", "D4_M4_notas_55");
        exercises.add(item17);

        Exercise item24 = new Exercise(R.string.cross_p24,
                R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw",
                R.string.cross_p24, "D4_M4_reps_62", "D4_M4_series_62",
                "D4_M4_peso_62", "D4_M4_notas_62");
        exercises.add(item24);


        Exercise item25 = new Exercise(R.string.cross_p25,
                R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU",
                R.string.cross_p25, "D4_M4_reps_63", "D4_M4_series_63",
                "D4_M4_peso_63", "D4_M4_notas_63");
        exercises.add(item25);

        Exercise item26 = new Exercise(R.string.cross_p26,
                R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU",
                R.string.cross_p26, "D4_M4_reps_64", "D4_M4_series_64",
                "D4_M4_peso_64", "D4_M4_notas_64");
        exercises.add(item26);

        Exercise item30 = new Exercise(R.string.cross_p30,
                R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU",
                R.string.cross_p30, "D4_M4_reps_68", "D4_M4_series_68",
                "D4_M4_peso_68", "D4_M4_notas_68");
        exercises.add(item30);

        Exercise item31 = new Exercise(R.string.cross_p31,
                R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE",
                R.string.cross_p31, "D4_M4_reps_69", "D4_M4_series_69",
                "D4_M4_peso_69", "D4_M4_notas_69");
        exercises.add(item31);

        Exercise item32 = new Exercise(R.string.cross_p32,
                R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs",
                R.string.cross_p32, "D4_M4_reps_70", "D4_M4_series_70",
                "D4_M4_peso_70", "D4_M4_notas_70");
        exercises.add(item32);

        Exercise item33 = new Exercise(R.string.cross_p33,
                R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ",
                R.string.cross_p33, "D4_M4_reps_71", "D4_M4_series_71",
                "D4_M4_peso_71", "D4_M4_notas_71");
        exercises.add(item33);

        Exercise item37 = new Exercise(R.string.cross_p37,
                R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0",
                R.string.cross_p37, "D4_M4__reps_72", "D4_M4__series_72",
                "D4_M4__peso_72", "D4_M4__notas_72");
        exercises.add(item37);

        Exercise item38 = new Exercise(R.string.cross_p38,
                R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0",
                R.string.cross_p38, "D4_M4__reps_721", "D4_M4__series_721",
                "D4_M4__peso_721", "D4_M4__notas_721");
        exercises.add(item38);
    }

    /**
     * Builds an ad request, loads it into the banner, and then attaches a listener.
     */
    private void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the device with this id string as a test device, so that device receives test
        // ads instead of live ones.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Attached after loadAd, and both overrides are empty, so ad events have no effect on this
        // fragment.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Called by ExerciseAdapter3 through the listener registered in onCreateView. position must be
     * a valid index into exercises, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View v, int position) {

        Exercise item = exercises.get(position);

        int word = item.getWord();
        int pos = item.getPos();
        int img = item.getImage();
        String gif = item.getGif();
        int texto = item.getTexto();

        // Each tap overwrites the same fixed keys, so "spWords" keeps only the most recently
        // tapped exercise.
        editor = preferences.edit();

        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", img);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        String rep = item.getReps();
        String series = item.getSeries();
        String peso = item.getPeso();
        String notas = item.getNotas();

        editor.putString("reps", rep);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes to disk synchronously before it returns, so the values are both in memory
        // and persisted by the time WordActivity starts.
        editor.commit();

        // The intent carries no extras, so the exercise reaches WordActivity only through the
        // preferences committed above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it is still null if onCreateView has not run.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, and onResume below resumes
     * it.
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
