/*
 * Lists three fixed bodyweight exercises in a single column beneath a banner ad and opens the
 * shared detail screen for the one tapped. onCreateView sets the activity title, starts the
 * banner, opens the "spWords" preferences, attaches a RoutineDetailAdapter8 with this fragment as
 * its click listener, and then fills the list. A tap stores that exercise's fields in the
 * preferences and starts DetailActivityRutina, so the preferences are the channel between the
 * screens. The pause, resume and destroy callbacks forward the fragment's lifecycle to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter.RoutineDetailAdapter8;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Rutina4Frame8Fragment extends Fragment implements RoutineDetailAdapter8.OnItemClickListener {

    private AdView adView;

    /**
     * Reads the exercises list; because this fragment is set as its listener, row taps arrive in
     * onItemClick.
     */
    RoutineDetailAdapter8 adapter;
    private RecyclerView recyclerView;
    /**
     * Populated by loadExercises on each view creation; adapter positions are used directly as
     * indices into it.
     */
    private List<RutinaExercise> exercises;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        getActivity().setTitle(R.string.musculo_9);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setupAds();

        // Private preferences file through which the tapped exercise reaches the detail screen.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Creating the list anew for each view stops a recreated view from showing duplicated
        // entries.
        exercises = new ArrayList<RutinaExercise>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter8(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid has one column and acts as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        return rootView;
    }

    private void loadExercises() {

        // All three entries reuse the bodyweight, spacing and repetition-hint resources and the
        // string "12"; each has its own resource id repeated over three arguments, its own string
        // identifier, and a final key ending _1, _2 or _3 in list order.
        RutinaExercise exercise1 = new RutinaExercise(R.string.x, R.string.bodyweight,
                R.drawable.x, "SiV05SFgmzM", R.string.x,
                R.string.espacio, "", R.string.hint_repeticiones,
                "12", "cal_r4_f8_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.zzza, R.string.bodyweight,
                R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza,
                R.string.espacio, "", R.string.hint_repeticiones,
                "12", "cal_r4_f8_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zz, R.string.bodyweight,
                R.drawable.zz, "g9Qfta0T_ag", R.string.zz,
                R.string.espacio, "", R.string.hint_repeticiones,
                "12", "cal_r4_f8_3");
        exercises.add(exercise3);

    }

    private void setupAds(){

        AdRequest.Builder builder = new AdRequest.Builder();

        // Registers the test device for the banner request
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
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
    public void onItemClick(View view, int position) {

        // position has to be 0, 1 or 2, matching the three loaded entries; a tap on the third row
        // gives position 2 and the entry keyed cal_r4_f8_3.
        final RutinaExercise model = exercises.get(position);

        int imagen = model.getImagen();
        int titulo = model.getTitulo();
        int series = model.getSeries();
        String series_a = model.getSeriesA();
        int cantidad = model.getCantidad();
        String cantidad_a = model.getCantidadA();
        String gif = model.getGif();
        int texto = model.getTexto();
        String editText = model.getEditText();

        // Hand the selected exercise over to the detail screen
        prefsEditor = prefs.edit();
        // Each tap overwrites the same nine keys, so the file holds only the latest selection.
        prefsEditor.putInt("imagen", imagen);
        prefsEditor.putInt("titulo", titulo);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);
        prefsEditor.putString("editText", editText);
        // commit is synchronous, so the write has finished before the detail activity is launched.
        prefsEditor.commit();

        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

    // Lifecycle callbacks forwarded to the banner
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only set in onCreateView; the null checks in these callbacks cover a fragment
        // whose view was never created.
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
