/*
 * Shows a single-column list of four fixed exercises above a bottom banner ad, and opens
 * DetailActivityRutina for the tapped one. onCreateView inflates the layout, starts the ad load,
 * opens the "spWords" preferences, builds the list and RoutineDetailAdapterD, then fills the list.
 * The adapter reports taps to onItemClick with a position. onItemClick copies that exercise's
 * fields into the preferences under fixed keys before it starts the detail activity. The pause,
 * resume and destroy callbacks are passed on to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterD;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi check for every member of this class, so calls above the minimum SDK
 * level are not flagged here.
 */
@SuppressLint("NewApi")
public class HomeRoutine4Set4Fragment extends Fragment implements RoutineDetailAdapterD.OnItemClickListener {

    /**
     * Assigned in onCreateView and null before that, which is why each lifecycle callback below
     * checks for null before using it.
     */
    private AdView adView;

    /**
     * Created anew in each onCreateView and handed to the adapter. onItemClick indexes it by
     * adapter position, so list order must match row order.
     */
    private List<RutinaExercise> routines;

    private RecyclerView recyclerView;

    RoutineDetailAdapterD adapter;

    /**
     * Opened on the "spWords" file. The editor field is replaced with a new editor on every click.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;


    /**
     * Populates the list shown by the recycler view with routine objects
     */
    private void populateRoutines() {

        // All four entries share the same second, sixth and eighth arguments, an empty string and
        // the count "15". Only the per-exercise resources, the video id string and the final key
        // differ, and each final key is distinct.
        RutinaExercise exercise1 = new RutinaExercise(
                R.string.j,
                R.string.bodyweight,
                R.drawable.j,
                "Pe4kuDbVfYE",
                R.string.j,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "15", "casa_r4_f4_1"
        );

        routines.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.za,
                R.string.bodyweight,
                R.drawable.za,
                "JRh6_4rq-b8",
                R.string.za,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "15", "casa_r4_f4_2"
        );

        routines.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "15", "casa_r4_f4_3"
        );

        routines.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.zzc,
                R.string.bodyweight,
                R.drawable.zzc,
                "Lm44SFUFcag",
                R.string.zzc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "15", "casa_r4_f4_4"
        );

        routines.add(exercise4);
    }

    /**
     * Loads the banner ad
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        // adView is set in onCreateView just before this call, so loadAd must not run any earlier
        // or adView would still be null.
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
        // position comes from the adapter. Any value outside 0 to size minus one makes the list
        // throw IndexOutOfBoundsException.
        RutinaExercise exercise = routines.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int serie = exercise.getHintRes();
        String serie_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        // Every click writes the same nine keys, so "spWords" only ever holds the most recent
        // selection.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("imagen", imagen);
        preferencesEditor.putInt("titulo", titulo);
        preferencesEditor.putInt("series", serie);
        preferencesEditor.putString("series_a", serie_a);
        preferencesEditor.putInt("cantidad", cantidad);
        preferencesEditor.putString("cantidad_a", cantidad_a);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);
        preferencesEditor.putString("editText", editText);
        // commit() writes synchronously and returns once the write has finished, so the values are
        // stored before startActivity runs.
        preferencesEditor.commit();

        // The Intent carries no extras. The preference keys written above are the only selection
        // data this fragment passes on.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);


        getActivity().setTitle(R.string.musculo_5);

        adView = vista.findViewById(R.id.av_bottom_banner);
        loadAd();

        // MODE_PRIVATE keeps the file private to this app. Any reader of the selection must open
        // the same "spWords" name.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<>();

        recyclerView = vista.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapterD(getActivity(), routines);


        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relaying out its parent.
        recyclerView.setHasFixedSize(true);
        // Makes this fragment the target of the adapter's item clicks, which arrive in
        // onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter but before the view is returned, so the list already holds four
        // items by the first layout pass. No notify call follows.
        populateRoutines();

        return vista;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run without onCreateView having created the banner, so the null check
        // avoids a NullPointerException.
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
