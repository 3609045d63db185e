/*
 * Shows the third group of this home routine, titled from musculo_3, as a one-column list of four
 * fixed exercises with a bottom banner ad. onCreateView inflates the shared layout, sets the
 * title, loads the banner, opens the "spWords" preferences, hooks RoutineDetailAdapterC to the
 * items list with this fragment as its click listener, and finally adds the entries. onItemClick
 * turns a tapped row into nine stored preference values and starts DetailActivityRutina, which
 * gets no extras. The lifecycle overrides pause, resume and destroy the banner once it exists.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters.RoutineDetailAdapterC;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's new-API warnings are suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class HomeRoutine4Group3Fragment extends Fragment implements RoutineDetailAdapterC.OnItemClickListener  {

    /**
     * Null until onCreateView finds it in the inflated layout.
     */
    private AdView adView;

    // Variables para crear la lista
    private List<RutinaExercise> items;
    private RecyclerView recyclerView;
    RoutineDetailAdapterC adapter;

    //settings
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Obtained in onCreateView; onItemClick depends on it already being set.
     */
    private SharedPreferences preferences;


    /**
     * The framework calls this constructor when it recreates the fragment, so it must stay public
     * and take no arguments.
     */
    public HomeRoutine4Group3Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);

        //Para cambiar el Titulo de la toolbar
        getActivity().setTitle(R.string.musculo_3);

        // Para cargar los anuncios
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // adView must be assigned on the line above before this call, since loadAd uses it
        // directly.
        loadAd();

        //Para seguir con el Shared
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Para enlazar las nuevas clases con la nueva clase Adapter
        items = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterC(getActivity(), items);
        recyclerView.setHasFixedSize(true);
        // This fragment receives row taps via RoutineDetailAdapterC.OnItemClickListener.
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, which is a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        //Método que enumera los objetos
        addExercises();

        return view;
    }

    // Esto hace llamados a las imágenes, etc
    private void addExercises() {
        //No. 1
        RutinaExercise r = new RutinaExercise(
                R.string.b,
                R.string.bodyweight,
                R.drawable.b,
                "C_VtOYc6j5c",
                R.string.b,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "casa_r4_f3_1"
        );
        // Positions in onItemClick count from 0 in this add order, so the second entry is position
        // 1. The tenth argument of each entry follows the pattern casa_r4_f3_N.
        items.add(r);
        //No. 2
        RutinaExercise s = new RutinaExercise(
                R.string.i,
                R.string.bodyweight,
                R.drawable.i,
                "52r_Ul5k03g",
                R.string.i,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "casa_r4_f3_2"
        );
        items.add(s);
        //No. 3
        RutinaExercise t = new RutinaExercise(
                R.string.zzzo,
                R.string.bodyweight,
                R.drawable.zzzo,
                "bdm6TeNzHPk",
                R.string.zzzo,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "casa_r4_f3_3"
        );
        items.add(t);
        //No. 4
        RutinaExercise w = new RutinaExercise(
                R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "casa_r4_f3_4"
        );
        items.add(w);
    }

    // Configuración de los anuncios
    private void loadAd(){
        AdRequest.Builder builder = new AdRequest.Builder();
        // One device identifier is added to the builder; the request is then built and handed to
        // the banner.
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
        // position comes from the adapter as a row index into items; items.get throws
        // IndexOutOfBoundsException for anything outside 0 to 3.
        int imageRes = exercise.getImageRes();
        int titleRes = exercise.getTitleRes();
        int hintRes = exercise.getHintRes();
        String noteText = exercise.getNoteText();
        int repsRes = exercise.getRepsRes();
        String repsText = exercise.getRepsText();
        String imageGif = exercise.getVideoId();
        int detailText = exercise.getDetailRes();
        String preferencesString = exercise.getPrefKey();

        // A new editor is opened for this tap; the nine puts below are saved together.
        preferencesEditor = preferences.edit(); //Activa la edición del Shared
        preferencesEditor.putInt("imagen", imageRes);
        preferencesEditor.putInt("titulo", titleRes);
        preferencesEditor.putInt("series", hintRes);
        preferencesEditor.putString("series_a", noteText);
        preferencesEditor.putInt("cantidad", repsRes);
        preferencesEditor.putString("cantidad_a", repsText);
        preferencesEditor.putString("gif", imageGif);
        preferencesEditor.putInt("texto", detailText);
        preferencesEditor.putString("editText", preferencesString);
        // commit() blocks until the values are written, which happens before startActivity below.
        preferencesEditor.commit(); // Guarda cambios

        // The detail activity is opened without extras, so the preferences written above are its
        // only link to the tapped row.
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
        // Resume runs only when onCreateView has assigned the banner, matching the guards in
        // onPause and onDestroy.
        if (adView != null) {
            adView.resume();
        }
    }

}
//fin
