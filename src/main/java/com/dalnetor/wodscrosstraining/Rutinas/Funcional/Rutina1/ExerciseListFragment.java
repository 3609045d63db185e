/*
 * Shows the beginner exercise list of the first functional routine, with a bottom banner ad and a
 * checkbox that records whether the routine was done. onCreateView inflates the layout, starts the
 * banner, wires a one-column RecyclerView to a RoutineDetailAdapter over the exercises list, fills
 * that list and restores the checkbox state. A tapped row reaches onItemClick, which copies that
 * exercise's fields into the "spWords" preferences and then opens DetailActivityRutina. The pause,
 * resume and destroy callbacks forward to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina1;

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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListFragment extends Fragment implements RoutineDetailAdapter.OnItemClickListener {

    /**
     * The adapter gets the same list object that addExercises fills and onItemClick reads, so a
     * click position is an index into that one list.
     */
    RoutineDetailAdapter adapter;
    private AdView adView;
    /**
     * Private "spWords" preferences, opened in onCreateView and written by onItemClick; the
     * checkbox state lives in the default preferences instead.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private RecyclerView recyclerView;
    private List<RutinaExercise> exercises;
    private CheckBox checkBox;

    /**
     * Appends the four exercises in display order, so the position onItemClick receives maps
     * straight to them: 0 is exercise1 and 3 is exercise4. It must run after onCreateView has
     * created the exercises list.
     */
    private void addExercises() {

        RutinaExercise exercise1 = new RutinaExercise(
                R.string.ba,
                R.string.BOX,
                R.drawable.ba,
                "x4wse_jgPO0",
                R.string.baDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "func_r1_f1_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.ka,
                R.string.KETTLEBELL,
                R.drawable.ka,
                "x1lSSHmmkMM",
                R.string.kaDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "func_r1_f1_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.bra,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "GKI7-veqxf0",
                R.string.braDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "func_r1_f1_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.cardio11,
                R.string.cardio,
                R.drawable.cardio11,
                "TU8QYVW0gDU",
                R.string.cardio11Desc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "func_r1_f1_4");
        exercises.add(exercise4);
    }

    // Cargamos el anuncio
    private void loadBannerAd() {
        // Construir una consulta de anuncios.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Marks one device as a test device before the request is built, so that device receives
        // test ads.
        adRequest.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = adRequest.build();

        // Apuntar anuncios colocados en la parte inferior de la pantalla
        adView.loadAd(request);
        // Se le asigna un Listener
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() { }
        });
    }

    /**
     * Runs each time the view is created. The exercises list is recreated here, so a new view
     * starts from an empty list before addExercises fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) v.findViewById(R.id.av_bottom_banner);
        loadBannerAd();

        // getActivity() supplies the context, so this needs the fragment to be attached.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) v.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the list the adapter already holds.
        addExercises();

        checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        //Mostrar si previamente se habían realizado los ejercicios
        SharedPreferences prefs2 = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        // The editor is final so the checkbox listener below can capture it and reuse it on every
        // toggle.
        final SharedPreferences.Editor prefsEditor2 = prefs2.edit();
        // Restores the saved state, and a missing key counts as unchecked. The state is set before
        // the listener is attached, so restoring shows no toast and does not rewrite the key.
        if (prefs2.contains("FuncR1Frag1") && prefs2.getBoolean("FuncR1Frag1", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        //Método para guardar si la rutina se ha hecho
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every toggle. Checking shows the "done" toast, and both checking and
                // unchecking store the new state under "FuncR1Frag1".
                boolean checkBoxChecked = checkBox.isChecked();
                if (checkBoxChecked) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                }
                prefsEditor2.putBoolean("FuncR1Frag1", checkBoxChecked ? true : false);
                // apply writes in the background, so a toggle does not block the UI thread.
                prefsEditor2.apply();

            }

        });

        return v;
    }

    /**
     * Reads the exercise at the tapped position and stores each of its fields under a fixed key; a
     * tap on the first row stores the values of exercise1. The key names do not follow the getters
     * ("series" holds getHintRes, "editText" holds getPrefKey), so match by key when changing
     * either side.
     */
    @Override
    public void onItemClick(View view, int position) {

        RutinaExercise exercise = exercises.get(position);

        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int editText = exercise.getHintRes();
        String editText2 = exercise.getNoteText();
        int editText3 = exercise.getRepsRes();
        String editText4 = exercise.getRepsText();
        String editText6 = exercise.getVideoId();
        int textos = exercise.getDetailRes();
        String editText7 = exercise.getPrefKey();

        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", editText);
        editor.putString("series_a", editText2);
        editor.putInt("cantidad", editText3);
        editor.putString("cantidad_a", editText4);
        editor.putString("gif", editText6);
        editor.putInt("texto", textos);
        editor.putString("editText", editText7);
        // commit writes synchronously before the next screen starts. The Intent below carries no
        // extras, so these keys are the only way the selection leaves this fragment.
        editor.commit();

        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only set in onCreateView, so the check covers a fragment whose view was never
        // created.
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
