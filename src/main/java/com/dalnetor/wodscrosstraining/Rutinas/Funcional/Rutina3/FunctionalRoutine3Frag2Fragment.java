/*
 * Shows a single-column list of four exercises for one step of a functional routine, along with a
 * bottom banner ad and a completion checkbox. onCreateView does all the wiring: it loads the ad,
 * opens the "spWords" preferences, binds an adapter to the items list and then fills that list.
 * Tapping a row copies the chosen exercise's fields into "spWords" and opens DetailActivityRutina.
 * The checkbox state is kept under its own key in the default shared preferences. The lifecycle
 * callbacks pass pause, resume and destroy on to the ad view.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina3;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamososAltAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class FunctionalRoutine3Frag2Fragment extends Fragment implements FamososAltAdapter.OnItemClickListener {

    private CheckBox checkBox;
    FamososAltAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView and handed to the adapter by reference, so the rows that
     * populateFuncR3Frag2Items adds later are the ones shown and the ones onItemClick indexes
     * into.
     */
    private List<RutinaExercise> items;
    private AdView adView;
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every tap.
     */
    private SharedPreferences.Editor editor;

    /**
     * Appends four exercises in display order, so adapter positions 0 to 3 map to them; for
     * example, a tap at position 3 selects the item built with R.drawable.cardio12. The list is
     * never cleared, so a second call would append the same four again.
     */
    private void populateFuncR3Frag2Items() {
        RutinaExercise homeItem1 = new RutinaExercise(R.string.brf, R.string.BATTLEROPE, R.drawable.battlerope, "KTcHetEk8Vw", R.string.brfDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "func_r3_f2_1");
        items.add(homeItem1);
        RutinaExercise homeItem2 = new RutinaExercise(R.string.be, R.string.BOX, R.drawable.be, "oBbSiiTj2C0", R.string.beDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "func_r3_f2_2");
        items.add(homeItem2);
        RutinaExercise homeItem3 = new RutinaExercise(R.string.ke, R.string.KETTLEBELL, R.drawable.ke, "x1lSSHmmkMM", R.string.KETTLEBELL, R.string.espacio, "", R.string.hint_repeticiones, "20", "func_r3_f2_3");
        items.add(homeItem3);
        RutinaExercise homeItem4 = new RutinaExercise(R.string.cardio12, R.string.cardio, R.drawable.cardio12, "1J4hRICVjRo", R.string.cardio12Desc, R.string.espacio, "", R.string.hint_repeticiones, "50", "func_r3_f2_4");
        items.add(homeItem4);
    }

    private void loadBannerAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers one device as a test device for this request; the request is otherwise a
        // default one.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Both callbacks are empty, so this listener adds no behaviour.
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
        // position comes from the adapter and must be a valid index into items; an out-of-range
        // value throws IndexOutOfBoundsException.
        RutinaExercise rutinaExercise = items.get(position);
        int image = rutinaExercise.getImagen();
        int title = rutinaExercise.getTitulo();
        int series = rutinaExercise.getSeries();
        String seriesa = rutinaExercise.getSeriesA();
        int cantidad = rutinaExercise.getCantidad();
        String cantidada = rutinaExercise.getCantidadA();
        String gif = rutinaExercise.getGif();
        int texto = rutinaExercise.getTexto();
        String editText = rutinaExercise.getEditText();

        // Save the rutinaExercise to shared prefs

        editor = prefs.edit();
        // These fixed keys are overwritten on every tap, so the "spWords" file only holds the most
        // recently chosen exercise.
        editor.putInt("imagen", image);
        editor.putInt("titulo", title);
        editor.putInt("series", series);
        editor.putString("series_a", seriesa);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidada);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // commit writes synchronously, so the values are already stored when the detail activity
        // is started below.
        editor.commit();

        // Start the DetailActivityRutina
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        adView = view.findViewById(R.id.av_bottom_banner);
        // loadBannerAd dereferences adView, so the lookup above must come first.
        loadBannerAd();

        prefs = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);


        items = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter gets the still-empty list; the rows added further down are picked up when
        // the list is first laid out.
        adapter = new FamososAltAdapter(getActivity(), items);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateFuncR3Frag2Items();


        //All this stuff is for checking if the rutina has been completed
        checkBox = view.findViewById(R.id.checkBox);
        final SharedPreferences loadMyAppSettings = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor settingsEditor = loadMyAppSettings.edit();


        // The box starts checked only when true is stored; a missing key or a stored false leaves
        // it unchecked.
        if (loadMyAppSettings.contains("FuncR3Frag2") && loadMyAppSettings.getBoolean("FuncR3Frag2", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither shows the toast nor rewrites the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Reads the box's current state instead of the checked argument; both hold the new
                // state here. Checking shows a toast and stores true, unchecking stores false, and
                // apply then writes the change asynchronously.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    settingsEditor.putBoolean("FuncR3Frag2", true);
                } else {
                    settingsEditor.putBoolean("FuncR3Frag2", false);
                }
                settingsEditor.apply();
            }
        });
        //Until this point

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView; the check covers calls when onCreateView never ran.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView stays null until onCreateView runs, so pause and resume are skipped before then.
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
