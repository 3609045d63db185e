/*
 * Shows a fixed list of three exercises in a single-column RecyclerView above a bottom banner ad,
 * and passes a tapped exercise on to a detail screen through shared preferences. onCreateView sets
 * everything up in order: it loads the banner, opens the "spWords" preferences, creates an empty
 * list shared with the adapter, wires the adapter and then fills the list. onItemClick reads the
 * entry at the tapped position, writes its fields under fixed keys and commits them before
 * starting DetailActivityRutina. The pause, resume and destroy hooks pass those lifecycle steps on
 * to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterG;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CasaRutina4Fragment1 extends Fragment implements RoutineDetailAdapterG.OnItemClickListener {


    private RecyclerView recyclerView;
    RoutineDetailAdapterG adapter;
    /**
     * The adapter is given this same list instance in onCreateView, so entries that
     * populateExercises adds later are the ones it shows. The field is null until onCreateView
     * runs.
     */
    private List<RutinaExercise> exercises;

    //Banner de anuncios
    private AdView adView;

    //Shared Preferences Editor
    private SharedPreferences preferences;
    /**
     * Replaced by a new editor from preferences.edit() on every click, so it holds only the most
     * recent one.
     */
    private SharedPreferences.Editor editor;

    /**
     * Entries are appended in display order, so a list index equals the click position passed to
     * onItemClick. This needs exercises to be non-null, which only happens in onCreateView.
     */
    private void populateExercises() {

        RutinaExercise exercise = new RutinaExercise(
                R.string.p,
                R.string.bodyweight,
                R.drawable.p,
                "hLSbcZfn_6A",
                R.string.p,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "casa_r4_f7_1"
        );
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zzi,
                R.string.bodyweight,
                R.drawable.zzi,
                "dalRUvXzZ6o",
                R.string.zzi,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "casa_r4_f7_2"
        );
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.h,
                R.string.bodyweight,
                R.drawable.h,
                "9y0EFcREov8",
                R.string.h,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "casa_r4_f7_3"
        );
        exercises.add(exercise);
    }

    /**
     * Builds a request with a test device added and starts loading the banner. The listener's
     * callbacks are empty, so ad load and close events cause no action here.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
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

    //acción al cliquear sobre cada item
    @Override
    public void onItemClick(View view, int position) {

        // The click position is used directly as a list index. A position outside 0..2 throws
        // IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);

        int imagen = exercise.getImagen();
        int titulo = exercise.getTitulo();
        int series = exercise.getSeries();
        String seriesa = exercise.getSeriesA();
        int cantidad = exercise.getCantidad();
        String cantidada = exercise.getCantidadA();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String edittext = exercise.getEditText();


        // Needs preferences set in onCreateView. Every tap overwrites the same keys, so only the last tapped
        // exercise is kept.
        editor = preferences.edit();

        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", seriesa);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidada);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", edittext);


        // commit() writes synchronously, so the values are stored before the detail activity is
        // started on the next lines.
        editor.commit();

        // No extras are attached. The exercise reaches the detail screen only through the
        // preferences just written.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.musculo_8);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // adView must be assigned on the line above before loadAd runs, or the call would hit a
        // null reference.
        loadAd();

        // Must be set here, before any item can be clicked, because onItemClick calls
        // preferences.edit().
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list is made each time the view is created, so recreating the view does not add
        // the three entries a second time.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterG(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached but before the view is returned for layout.
        populateExercises();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // adView stays null if onCreateView never ran, so each lifecycle hook checks it first.
        // destroy() releases the banner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adView != null) {
            // Pauses the banner while the fragment is not in the foreground. onResume undoes this.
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
