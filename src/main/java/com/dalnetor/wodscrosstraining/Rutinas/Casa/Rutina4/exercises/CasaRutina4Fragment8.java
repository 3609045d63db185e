/*
 * Lists three fixed exercises in a single-column RecyclerView with a bottom banner ad, and stores
 * whichever one is tapped in shared preferences before opening DetailActivityRutina. onCreateView
 * loads the banner, opens the "spWords" preferences and creates the list the adapter shares, then
 * fills it once the adapter is attached. onItemClick looks up the tapped entry by position, copies
 * its fields under fixed keys, commits them and then starts the activity. The lifecycle hooks
 * forward pause, resume and destroy to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterH;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CasaRutina4Fragment8 extends Fragment implements RoutineDetailAdapterH.OnItemClickListener {


    private RecyclerView recyclerView;
    RoutineDetailAdapterH adapter;
    /**
     * Shared by reference with the adapter, so the entries added after the adapter is created are
     * the ones displayed. The field is null until onCreateView.
     */
    private List<RutinaExercise> exercises;

    //Banner de anuncios
    private AdView adView;

    //Shared Preferences Editor
    private SharedPreferences preferences;
    /**
     * A new editor is taken from preferences on each click.
     */
    private SharedPreferences.Editor editor;

    /**
     * Appends three entries in display order, so list index i matches click position i. All three
     * pass "12", and the last argument runs from "casa_r4_f8_1" to "casa_r4_f8_3". This needs
     * exercises to be non-null, which only happens in onCreateView.
     */
    private void populateExercises() {

        RutinaExercise exercise = new RutinaExercise(
                R.string.x,
                R.string.bodyweight,
                R.drawable.x,
                "SiV05SFgmzM",
                R.string.x,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "casa_r4_f8_1"
        );
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zzza,
                R.string.bodyweight,
                R.drawable.zzza,
                "HdfCdRc6hX0",
                R.string.zzza,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "casa_r4_f8_2"
        );
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zz,
                R.string.bodyweight,
                R.drawable.zz,
                "g9Qfta0T_ag",
                R.string.zz,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "casa_r4_f8_3"
        );
        exercises.add(exercise);
    }

    /**
     * Builds a request with a test device added and starts the banner load. The attached listener
     * has empty callbacks, so ad events trigger nothing in this fragment.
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

        // The position indexes the list directly. Any value outside 0..2 throws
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


        // Uses preferences from onCreateView. The keys are the same for every item, so each tap replaces the
        // previous selection.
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


        // Synchronous commit, so all nine values are saved before the activity below is started.
        editor.commit();

        // The intent carries no extras. The detail screen gets the exercise only from the
        // preferences just committed.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the returned view is attached by the fragment
        // manager.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.musculo_9);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Relies on adView being found on the line above, since loadAd uses it straight away.
        loadAd();

        // Uses the same "spWords" file and keys as CasaRutina4Fragment1, so a tap in either
        // fragment overwrites the other's last stored selection.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation, so a recreated view does not collect duplicate
        // entries.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterH(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column of items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Fills the shared list after the adapter is set and before the view is returned.
        populateExercises();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The banner exists only after onCreateView has run, hence the guard in each lifecycle hook.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adView != null) {
            // Stops banner activity while the fragment is paused.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Restarts the banner that onPause paused.
            adView.resume();
        }
    }


}
