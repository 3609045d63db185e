/*
 * Builds a one-column list of four fixed exercises below a banner ad, and sends a tap on any row
 * to DetailActivityRutina. onCreateView loads the ad, opens the "spWords" preferences, attaches a
 * RoutineDetailAdapterF to a fresh list and then adds the entries. The adapter calls onItemClick
 * with the tapped position. onItemClick saves that exercise's fields in the preferences under
 * fixed keys and then starts the detail activity. The banner follows the fragment's pause, resume
 * and destroy callbacks.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterF;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi warnings across every member of the class.
 */
@SuppressLint("NewApi")
public class HomeRoutine4Set6Fragment extends Fragment implements RoutineDetailAdapterF.OnItemClickListener {

    /**
     * Remains null until onCreateView finds it in the inflated layout, hence the null checks in
     * the lifecycle methods.
     */
    private AdView adView;

    /**
     * Rebuilt in each onCreateView and passed to the adapter. onItemClick reads it by position, so
     * entries must stay in display order.
     */
    private List<RutinaExercise> routines;

    private RecyclerView recyclerView;

    RoutineDetailAdapterF adapter;

    /**
     * Bound to the "spWords" file. A fresh editor is taken on every click.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;


    /**
     * Populates the list shown by the recycler view with routine objects
     */
    private void populateRoutines() {

        // Every entry here uses the count "10", the empty string and the same shared resources.
        // They differ only in their own resources, video id string and final key, and each final
        // key is unique.
        RutinaExercise exercise1 = new RutinaExercise(
                R.string.zzzu,
                R.string.bodyweight,
                R.drawable.zzzu,
                "ovyG1n6Mh_g",
                R.string.zzzu,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "10", "casa_r4_f6_1"
        );

        routines.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.zc,
                R.string.bodyweight,
                R.drawable.zc,
                "42F61EdjPFo",
                R.string.zc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "10", "casa_r4_f6_2"

        );

        routines.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.u,
                R.string.bodyweight,
                R.drawable.u,
                "t9TocAxv-Qk",
                R.string.u,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "10", "casa_r4_f6_3"

        );

        routines.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.r,
                R.string.bodyweight,
                R.drawable.r,
                "LwnOCipO4QY",
                R.string.r,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "10", "casa_r4_f6_4"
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
        // Depends on adView having been assigned just before in onCreateView. Moving the call
        // earlier would dereference null.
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
        // Positions outside 0 to size minus one make get throw IndexOutOfBoundsException.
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

        // Each click overwrites the same nine keys, leaving only the latest selection in
        // "spWords".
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
        // commit() is synchronous, so the write is finished before startActivity is called below.
        preferencesEditor.commit();

        // The Intent has no extras. The only selection data stored here are the preference keys
        // above.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);


        getActivity().setTitle(R.string.musculo_7);

        adView = vista.findViewById(R.id.av_bottom_banner);
        loadAd();

        // MODE_PRIVATE restricts the file to this app. Readers of the selection must use the same
        // "spWords" name.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<>();

        recyclerView = vista.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapterF(getActivity(), routines);


        // Item changes are declared not to alter the RecyclerView's own size, so it can avoid
        // relaying out its parent.
        recyclerView.setHasFixedSize(true);
        // Routes the adapter's item clicks to this fragment's onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 lays the items out one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Runs before the view is returned, so the four entries are in place before the first
        // layout. The adapter is not notified of the additions.
        populateRoutines();

        return vista;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner may not exist if onCreateView never ran, so it is destroyed only when
        // present.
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
