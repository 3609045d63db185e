/*
 * Shows the second group of this home routine as a single-column RecyclerView of three fixed
 * exercises with a banner ad underneath, titled from musculo_2. onCreateView builds it in a set
 * order: inflate, set the title, find and load the banner, open the "spWords" preferences, attach
 * RoutineDetailAdapterB to the items list, then add the entries. A tap reaches onItemClick, which
 * stores the tapped exercise's fields in those preferences and launches DetailActivityRutina. The
 * lifecycle overrides forward to the banner whenever it has been assigned.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterB;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class HomeRoutine4Group2Fragment extends Fragment implements RoutineDetailAdapterB.OnItemClickListener {

    /**
     * Assigned only in onCreateView and null until then; onPause, onResume and onDestroy check it
     * for that reason.
     */
    private AdView adView;

    // Variables para crear la lista
    private List<RutinaExercise> items;
    private RecyclerView recyclerView;
    /**
     * Package-private. Its click listener is this fragment, which is set in onCreateView.
     */
    RoutineDetailAdapterB adapter;

    //settings
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Set in onCreateView and read only in onItemClick.
     */
    private SharedPreferences preferences;


    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public HomeRoutine4Group2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        //Para cambiar el Titulo de la toolbar
        getActivity().setTitle(R.string.musculo_2);

        // Para cargar los anuncios
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        //Para seguir con el Shared
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Para enlazar las nuevas clases con la nueva clase Adapter
        items = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterB(getActivity(), items);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, so it can skip a full relayout when they happen.
        recyclerView.setHasFixedSize(true);
        // Registers this fragment to receive the row clicks reported through
        // RoutineDetailAdapterB.OnItemClickListener.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        //Método para imprimir todos los ejercicios
        addExercises();

        return view;
    }

    // Esto hace llamados a las imágenes, etc
    private void addExercises() {
        //No. 1
        RutinaExercise o = new RutinaExercise(
                R.string.zzzc,
                R.string.bodyweight,
                R.drawable.zzzc,
                "ry3eLKizU3o",
                R.string.zzzc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "casa_r4_f2_1"
        );
        // There are three entries, so the valid positions in onItemClick are 0 to 2. Each entry
        // has "20" as its ninth argument, and its last argument has the form casa_r4_f2_N.
        items.add(o);
        //No. 2
        RutinaExercise p = new RutinaExercise(
                R.string.x,
                R.string.bodyweight,
                R.drawable.x,
                "SiV05SFgmzM",
                R.string.x,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "casa_r4_f2_2"
        );
        items.add(p);
        //No. 3
        RutinaExercise q = new RutinaExercise(
                R.string.zzza,
                R.string.bodyweight,
                R.drawable.zzza,
                "HdfCdRc6hX0",
                R.string.zzza,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "casa_r4_f2_3"
        );
        items.add(q);
    }

    // Configuración de los anuncios
    private void loadAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        // Adds one device identifier to the builder before the request is built and loaded.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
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

    // Crear activity
    @Override
    public void onItemClick(View view, int position){

        // Create new Detail Activity
        RutinaExercise exercise = items.get(position);
        int imageRes = exercise.getImageRes();
        int titleRes = exercise.getTitleRes();
        int hintRes = exercise.getHintRes();
        String noteText = exercise.getNoteText();
        int repsRes = exercise.getRepsRes();
        String repsText = exercise.getRepsText();
        String imageGif = exercise.getVideoId();
        int detailText = exercise.getDetailRes();
        String preferencesString = exercise.getPrefKey();

        // Each tap gets a new editor; nothing is saved until commit() below.
        preferencesEditor = preferences.edit(); //Activa la edición del Shared
        preferencesEditor.putInt("imagen", imageRes);
        preferencesEditor.putInt("titulo", titleRes);
        preferencesEditor.putInt("series", hintRes);
        preferencesEditor.putString("series_a", noteText);
        preferencesEditor.putInt("cantidad", repsRes);
        // Text values go in with putString and resource ids with putInt. Reading a key back with
        // the other type makes SharedPreferences throw a ClassCastException.
        preferencesEditor.putString("cantidad_a", repsText);
        preferencesEditor.putString("gif", imageGif);
        preferencesEditor.putInt("texto", detailText);
        preferencesEditor.putString("editText", preferencesString);
        // The synchronous commit finishes before the detail activity is started, so that activity
        // sees this tap's values.
        preferencesEditor.commit(); // Guarda cambios

        // No extras are attached; the exercise reaches the detail screen only through the
        // preferences, and the keys are the same ones every tap overwrites.
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));

    }

    /**
     * Important if you want to destroy and show your ad again !
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView. The check covers this method running when no view was
        // ever inflated.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above: adView stays null until onCreateView has run.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same null guard as onPause, so resume runs only once the banner exists.
        if (adView != null) {
            adView.resume();
        }
    }
}
//fin
