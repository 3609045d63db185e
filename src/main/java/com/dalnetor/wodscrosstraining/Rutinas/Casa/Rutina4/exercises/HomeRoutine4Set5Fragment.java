/*
 * Lists four fixed exercises in one column under a banner ad and opens DetailActivityRutina for
 * the one tapped. onCreateView loads the ad, opens the "spWords" preferences, wires a
 * RoutineDetailAdapterE to a new list and then fills that list. Taps come back from the adapter to
 * onItemClick as positions. onItemClick stores the chosen exercise's fields in the preferences
 * under fixed keys and then starts the detail screen. The remaining lifecycle callbacks pass
 * pause, resume and destroy on to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterE;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class, so API-level warnings are not shown for
 * any member.
 */
@SuppressLint("NewApi")
public class HomeRoutine4Set5Fragment extends Fragment implements RoutineDetailAdapterE.OnItemClickListener {

    /**
     * Null until onCreateView looks it up. The lifecycle callbacks rely on this and guard against
     * null.
     */
    private AdView adView;

    /**
     * Shared with the adapter. A tap's position is looked up in this list, so its order is the
     * on-screen order.
     */
    private List<RutinaExercise> routines;

    private RecyclerView recyclerView;

    RoutineDetailAdapterE adapter;

    /**
     * Both fields target "spWords". The editor is reassigned on each tap rather than kept from an
     * earlier one.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;


    /**
     * Populates the list shown by the recycler view with routine objects
     */
    private void populateRoutines() {

        // The count string varies between entries ("20", "15", "20", "40 S"), so it is free text
        // and not only digits. Each entry's last argument is a distinct key.
        RutinaExercise exercise1 = new RutinaExercise(
                R.string.zg,
                R.string.bodyweight,
                R.drawable.zg,
                "WoNCIBVLbgY",
                R.string.zg,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "20", "casa_r4_f5_1"

        );

        routines.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.zj,
                R.string.bodyweight,
                R.drawable.zj,
                "iP2fjvG0g3w",
                R.string.zj,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "15", "casa_r4_f5_2"

        );

        routines.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.zzr,
                R.string.bodyweight,
                R.drawable.zzr,
                "jDwoBqPH0jk",
                R.string.zzr,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "20", "casa_r4_f5_3"

        );

        routines.add(exercise3);

        // The "40 S" count is passed as a plain string, the same as the numeric counts of the
        // other entries.
        RutinaExercise exercise4 = new RutinaExercise(
                R.string.zf,
                R.string.bodyweight,
                R.drawable.zf,
                "TvxNkmjdhMM",
                R.string.zf,
                R.string.espacio,
                "",
                R.string.hint_repeticiones, "40 S", "casa_r4_f5_4"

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
        // Called only from onCreateView after adView has been assigned. A call before that point
        // would fail on a null adView.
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
        // The position must lie between 0 and the list size minus one. Otherwise get throws
        // IndexOutOfBoundsException.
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

        // The same nine keys are overwritten on every tap, so earlier selections are not kept.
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
        // commit() blocks until the write has finished, so the selection is stored before the next
        // line starts the activity.
        preferencesEditor.commit();

        // No extras are added to the Intent. This fragment passes the selection on only through
        // the preferences.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);


        getActivity().setTitle(R.string.musculo_6);

        adView = vista.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Private to the app. The name "spWords" is the link to whatever later reads these keys.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routines = new ArrayList<>();

        recyclerView = vista.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapterE(getActivity(), routines);


        // The RecyclerView's own size is declared independent of its contents, so item changes do
        // not force a parent relayout.
        recyclerView.setHasFixedSize(true);
        // Registers this fragment as the adapter's click listener. Taps then reach onItemClick.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span means one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Fills the list after it is attached but before the view is returned, so all four rows
        // are present at the first layout. No adapter notify call is made.
        populateRoutines();

        return vista;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreateView never assigned the banner.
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
