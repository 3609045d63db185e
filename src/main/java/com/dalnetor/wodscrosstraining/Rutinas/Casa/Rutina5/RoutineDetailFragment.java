/*
 * Shows one home routine's five exercises as a single-column list, with a banner ad below and a
 * checkbox that marks the routine as done. onCreateView sets up the ad, builds the adapter over
 * the shared items list, fills that list, then restores the checkbox from the default preferences
 * key "CasaR5Frag3" before it starts listening for changes. Tapping a row makes
 * RoutineDetailAdapter3 call onItemClick, which copies that exercise's fields into the "spWords"
 * preferences and opens DetailActivityRutina. The pause, resume and destroy callbacks pass the
 * fragment's lifecycle on to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina5;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina5.adapter.RoutineDetailAdapter3;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailFragment extends Fragment implements RoutineDetailAdapter3.OnItemClickListener {

    /**
     * Private "spWords" preferences, opened in onCreateView and written by onItemClick for
     * whichever exercise is tapped.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Exercises in display order; the adapter holds this same list, so a row's position is also
     * its index here.
     */
    private List<RutinaExercise> items;
    RoutineDetailAdapter3 adapter;
    private RecyclerView recyclerView;
    private AdView adView;
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.av_bottom_banner);
        loadBannerAd();

        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        items = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The list is still empty at this point; populateRoutines fills it after setAdapter, and
        // the rows show up without a notify call because RecyclerView does its first layout only
        // after the view returned here is attached.
        adapter = new RoutineDetailAdapter3(getActivity(), items);
        recyclerView.setHasFixedSize(true);
        // The adapter's listener field is static, so this fragment becomes the click target for
        // every RoutineDetailAdapter3 instance until another listener is set.
        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter((adapter));

        populateRoutines();


        //Todo: Inicializar el checkbox.
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        //Todo: Crear el PreferenceManager Casa.
        SharedPreferences PreferenceManagerCasa = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Final so the anonymous listener below can capture it; this one editor collects every
        // later toggle.
        final SharedPreferences.Editor preferencesEditorCasa = PreferenceManagerCasa.edit();

        //Todo: Crear las preferencias del checkbox.

        if (PreferenceManagerCasa.contains("CasaR5Frag3")) { //Todo: Si es que existe la preferencia...
            if (PreferenceManagerCasa.getBoolean("CasaR5Frag3", false)) { //Todo: Comparamos si es que contiene un true.
                checkBox.setChecked(true); //Todo: Si es asi, colocamos el check en true.
            } else { //Todo: Si contiene un false.
                checkBox.setChecked(false); //Todo: Colocamos el check en false.
            }
        } else {
            // A missing key leaves the box unchecked, the same result as a stored false.
            checkBox.setChecked(false);
        }


        //Todo: Gestionar la funcionalidad del Checkbox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The listener is attached only after the state is restored above, so those initial
            // setChecked calls neither show the toast nor write the preference back.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box shows the toast; unchecking stores false without a
                // message.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show(); //Todo: Mensaje al chekear la casilla.
                    preferencesEditorCasa.putBoolean("CasaR5Frag3", true);
                } else {
                    preferencesEditorCasa.putBoolean("CasaR5Frag3", false);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next onCreateView sees the new state.
                preferencesEditorCasa.apply();
            }
        });

        return view;
    }

    /**
     * Adds five exercises in a fixed order, and that order becomes the row order; each one carries
     * its own key string, from casa_r5_f3_1 to casa_r5_f3_5.
     */
    private void populateRoutines() {

        RutinaExercise i1 = new RutinaExercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M", R.string.zi, R.string.espacio,"",
                R.string.hint_repeticiones, "200", "casa_r5_f3_1");
        items.add(i1);

        RutinaExercise i2 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.espacio,"",
                R.string.hint_repeticiones, "10", "casa_r5_f3_2");
        items.add(i2);

        RutinaExercise i3 = new RutinaExercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, R.string.espacio,"",
                R.string.hint_repeticiones, "200", "casa_r5_f3_3");
        items.add(i3);

        RutinaExercise i4 = new RutinaExercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, R.string.espacio,"",
                R.string.hint_repeticiones, "10", "casa_r5_f3_4");
        items.add(i4);

        RutinaExercise i5 = new RutinaExercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, R.string.espacio,"",
                R.string.hint_repeticiones, "10", "casa_r5_f3_5");
        items.add(i5);

    }

    /**
     * Builds an ad request, loads it into the banner and attaches a listener whose callbacks are
     * empty, so load and close events change nothing here.
     */
    private void loadBannerAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { }
            @Override
            public void onAdLoaded() {}
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the tapped row's adapter position and indexes the same list the adapter
        // displays.
        RutinaExercise item = items.get(position);

        int imagen = item.getImagen();
        int titulo = item.getTitulo();
        int series = item.getSeries();
        String series_a = item.getSeriesA();
        int cantidad = item.getCantidad();
        String cantidad_a = item.getCantidadA();
        String gif = item.getGif();
        int texto = item.getTexto();
        String et = item.getEditText();

        // The Intent below carries no extras, so the chosen exercise is handed over only through
        // these "spWords" entries, which each tap overwrites.
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", et);
        // commit writes synchronously, so the values are stored before startActivity runs.
        editor.commit();

        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // adView is assigned only in onCreateView, so it is still null if this runs before onCreateView.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adView != null) {
            // Pauses the banner while the fragment is not in the foreground; onResume undoes this.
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
