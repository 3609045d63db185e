/*
 * Shows a list of four home-workout exercises for this routine session, with a bottom banner ad
 * and a "done" checkbox whose state survives restarts. onCreateView loads the ad, builds the
 * RecyclerView around the items list, fills it through addItems, and restores and wires the
 * checkbox. The checkbox state lives in default shared preferences under "CasaR1Frag2". Tapping an
 * exercise copies its fields into the "spWords" preferences file and then starts
 * DetailActivityRutina. The lifecycle hooks forward pause, resume and destroy to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1.adapter.CasaRoutine1Fragment2Adapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragmento que muestra los ejercicios de la segunda sesión de la rutina 1 en casa
 */
@SuppressLint("NewApi")
public class CasaRoutine1Fragment2 extends Fragment implements CasaRoutine1Fragment2Adapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; it is created in onCreateView and receives this
     * fragment as its click listener.
     */
    CasaRoutine1Fragment2Adapter adapter;
    /**
     * The list given to the adapter; onItemClick uses the clicked position as a direct index into
     * it.
     */
    private List<RutinaExercise> items;

    /**
     * A fresh editor is taken on every click; this field only keeps the latest one.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * The "spWords" file, which holds the fields of the most recently clicked exercise.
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
        // adView must be assigned just above, because initAds calls loadAd on it directly.
        initAds();

        // Instanciar la preferencia a nuestro archivo creado
        prefs = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        //Creamos el Recycler View
        items = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new CasaRoutine1Fragment2Adapter(getActivity(), items);

        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full layout pass.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 gives a single column; it fits the LinearLayoutManager
        // variable because GridLayoutManager extends it.
        final LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //Llamamos al método que crea todos los elementos del RecyclerView
        addItems();

        // CheckBox
        checkBox = view.findViewById(R.id.checkBox);
        // This is the app's default preferences file, separate from "spWords"; only the completion
        // flag is kept here.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = preferences.edit();
        String key = "CasaR1Frag2";
        // The box is checked only when the key exists and is true. For example, on first launch
        // the key is absent, so the box starts unchecked; after it has been ticked once, the
        // stored true checks it.
        if (!preferences.contains(key) || !preferences.getBoolean(key, false)) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        // The listener is attached only after the restored state is set, so restoring a true value
        // neither shows the toast nor rewrites the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This reads the view rather than the isChecked argument; both hold the new state
                // when the callback fires.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // The literal must match the key read above, or a ticked box would not come
                    // back checked. apply writes to disk in the background.
                    editor.putBoolean("CasaR1Frag2", true);
                    editor.apply();
                } else {
                    editor.putBoolean("CasaR1Frag2", false);
                    editor.apply();

                }
            }
        });

        return view;
    }

    private void addItems() {

        // Four entries are added in a fixed order, each with the repeat value "20" and its own
        // "casa_r1_f2_n" tag. Because onItemClick indexes this list by position, reordering these
        // calls changes which exercise a tap opens.
        RutinaExercise item = new RutinaExercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8",
                        R.string.zzzz, R.string.espacio, "", R.string.hint_repeticiones, "20", "casa_r1_f2_1");
        items.add(item);

        item = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE",
                R.string.zzzh, R.string.espacio, "", R.string.hint_repeticiones, "20", "casa_r1_f2_2");
        items.add(item);

        item = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8",
                R.string.zzu, R.string.espacio, "", R.string.hint_repeticiones, "20", "casa_r1_f2_3");
        items.add(item);

        item = new RutinaExercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o",
                R.string.zzi, R.string.espacio, "", R.string.hint_repeticiones, "20", "casa_r1_f2_4");
        items.add(item);

    }

    //Creamos el método para cargar el banner de publicidad
    private void initAds() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the given device ID to receive test ads instead of live ones.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        // Both callbacks are empty, so neither a load nor a close triggers anything.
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
        super.onDestroy();
        // adView is only set in onCreateView, so these hooks check for null before using it.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pauses the banner while the fragment is not visible; onResume restarts it.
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
        // The position must lie within items; anything from 0 to 3 is valid here, and an index
        // outside that range throws IndexOutOfBoundsException.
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

        // Every key is overwritten on each tap, so only the exercise tapped last is stored.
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
        // commit writes synchronously, so the values are already stored before the detail activity
        // is launched.
        prefsEditor.commit();

        // The intent carries no extras; the exercise data is passed only through "spWords".
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }
}
