/*
 * Shows a list of four home-workout exercises for this routine session, with a bottom banner ad
 * and a "done" checkbox kept in default shared preferences under "CasaR1Frag3". onCreateView
 * starts the ad, sets up a single-column RecyclerView over the items list, fills it in addItems,
 * and restores and wires the checkbox. When an item is tapped, its fields are written into the
 * "spWords" file, and then DetailActivityRutina is opened with an empty intent. These keys are the
 * same ones CasaRoutine1Fragment2 writes, so whichever fragment was tapped last determines the
 * stored values.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1.adapter.CasaRoutine1Fragment3Adapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragmento que muestra los ejercicios de la tercera sesión de la rutina 1 en casa
 */
@SuppressLint("NewApi")
public class CasaRoutine1Fragment3 extends Fragment implements CasaRoutine1Fragment3Adapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Package-private; onCreateView creates it and registers this fragment as its item click
     * listener.
     */
    CasaRoutine1Fragment3Adapter adapter;
    /**
     * Backs the adapter, and is indexed by position in onItemClick.
     */
    private List<RutinaExercise> items;

    /**
     * Reassigned on every item tap.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * The "spWords" preferences file that holds the fields of the last tapped exercise.
     */
    private SharedPreferences prefs;

    private CheckBox checkBox;

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        //Instanciar la publicidad y llamar al método para empezar con esta
        adView = view.findViewById(R.id.av_bottom_banner);
        // Runs after adView is found, because initAds uses it without a null check.
        initAds();

        // Instanciar la preferencia a nuestro archivo creado
        prefs = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        //Creamos el Recycler View
        items = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter is built with the activity as context and the same items list that addItems
        // fills afterwards.
        adapter = new CasaRoutine1Fragment3Adapter(getActivity(), items);

        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay out one item per row.
        final LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //Llamamos al método que crea todos los elementos del RecyclerView
        addItems();

        // CheckBox
        checkBox = view.findViewById(R.id.checkBox);
        // Default preferences hold the completion flag; they are separate from "spWords".
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        String key = "CasaR1Frag3";
        // The box is unchecked if the key is missing or stored as false, and checked only if it is
        // stored as true.
        if (!preferences.contains(key) || !preferences.getBoolean(key, false)) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        // The listener is registered after the restored state is set, so the restore does not fire
        // a toast or a redundant write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // This literal must equal the key read above for the state to be restored on
                    // the next visit. apply saves asynchronously.
                    editor.putBoolean("CasaR1Frag3", true);
                    editor.apply();
                } else {
                    editor.putBoolean("CasaR1Frag3", false);
                    editor.apply();

                }
            }
        });

        return view;
    }

    private void addItems() {

        // Each of the four exercises uses the repeat value "10" and a distinct "casa_r1_f3_n" tag.
        // List order equals tap position, so changing the order changes what each row opens.
        RutinaExercise item = new RutinaExercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M",
                        R.string.zi, R.string.espacio, "", R.string.hint_repeticiones, "10", "casa_r1_f3_1");
        items.add(item);

        item = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8",
                R.string.za, R.string.espacio, "", R.string.hint_repeticiones, "10", "casa_r1_f3_2");
        items.add(item);

        item = new RutinaExercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w",
                R.string.q, R.string.espacio, "", R.string.hint_repeticiones, "10", "casa_r1_f3_3");
        items.add(item);

        item = new RutinaExercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE",
                R.string.o, R.string.espacio, "", R.string.hint_repeticiones, "10", "casa_r1_f3_4");
        items.add(item);

    }

    //Creamos el método para cargar el banner de publicidad
    private void initAds() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        // Marks the listed device ID to receive test ads.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        // The listener is set after loadAd, and its overrides are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base class is called first, and then the banner is released.
        super.onDestroy();
        // adView is assigned only in onCreateView, so each hook checks for null first.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Stops the banner while paused; onResume resumes it.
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

    @Override
    public void onItemClick(View v, int position) {
        // A position outside 0 to 3 throws IndexOutOfBoundsException.
        RutinaExercise exercise = items.get(position);
        final int imagen = exercise.getImagen();
        final int nombre = exercise.getTitulo();
        final int series = exercise.getSeries();
        final String series_a = exercise.getSeriesA();
        final int cantidad = exercise.getCantidad();
        final String cantidad_a = exercise.getCantidadA();
        final String gif = exercise.getGif();
        final int texto = exercise.getTexto();
        final String editText = exercise.getEditText();

        // Each tap overwrites all nine keys, so earlier selections are replaced.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen", imagen);
        prefsEditor.putInt("titulo", nombre);
        prefsEditor.putInt("series", series);
        prefsEditor.putString("series_a", series_a);
        prefsEditor.putInt("cantidad", cantidad);
        prefsEditor.putString("cantidad_a", cantidad_a);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);
        prefsEditor.putString("editText", editText);
        // A synchronous commit, so the data is already saved when the activity starts.
        prefsEditor.commit();

        // No extras are attached, so the exercise reaches the activity only through "spWords".
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }
}
