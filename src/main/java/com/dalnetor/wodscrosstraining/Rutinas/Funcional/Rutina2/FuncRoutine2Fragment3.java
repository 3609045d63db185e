/*
 * Shows one workout step as a single-column list of four exercises, with a bottom banner ad and a
 * checkbox that records whether the step is done. onCreateView inflates the layout, starts the ad,
 * registers this fragment as the adapter's click listener and then fills the list. A tap on a row
 * writes that exercise's fields into the "spWords" preference file and opens DetailActivityRutina.
 * Completion is stored apart, in the default shared preferences under "FuncR2Frag3", and pause,
 * resume and destroy are forwarded to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina2;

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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapterC;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface so that row taps arrive in onItemClick with their
 * adapter position.
 */
@SuppressLint("NewApi")
public class FuncRoutine2Fragment3 extends Fragment implements RoutineDetailAdapterC.ItemClickListener {
    private AdView adBanner;
    private CheckBox checkBox;
    private RecyclerView recyclerView;
    RoutineDetailAdapterC adapter;
    /**
     * Created in onCreateView and passed to the adapter; onItemClick reads from it by position, so
     * it has to be filled before a row is tapped.
     */
    private List<RutinaExercise> exercises;

    /**
     * The private "spWords" file that receives the selected exercise; the checkbox flag lives in
     * the default preferences instead.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Adds four fixed entries in display order, so position 0 maps to the first one; each
     * onCreateView starts from a new list, so the entries are not doubled when the view is
     * recreated.
     */
    private void initExercises() {
        RutinaExercise rutina1 = new RutinaExercise(R.string.bh, R.string.BOX, R.drawable.bh, "Sxy5Fp2iHFk", R.string.bhDesc, R.string.espacio, "", R.string.hint_repeticiones, "25", "func_r2_f3_1");
        exercises.add(rutina1);
        RutinaExercise rutina2 = new RutinaExercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, R.string.espacio, "", R.string.hint_repeticiones, "18", "func_r2_f3_2");
        exercises.add(rutina2);
        RutinaExercise rutina3 = new RutinaExercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, R.string.espacio, "", R.string.hint_repeticiones, "25", "func_r2_f3_3");
        exercises.add(rutina3);
        RutinaExercise rutina4 = new RutinaExercise(R.string.bg, R.string.BOX, R.drawable.bg, "QAF830S96gs", R.string.bgDesc, R.string.espacio, "", R.string.hint_repeticiones, "25", "func_r2_f3_4");
        exercises.add(rutina4);
    }

    /**
     * Builds a request that registers one test device and starts loading into the banner; the
     * listener set after loading has empty callbacks, so ad events have no effect.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adBanner.loadAd(adRequest);
        adBanner.setAdListener(new AdListener() {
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
        // position is supplied by the adapter; with four entries it runs 0 to 3, and for example
        // position 0 reads the first entry added in initExercises.
        RutinaExercise rutinaExercise = exercises.get(position);

        int routineImageRes = rutinaExercise.getImageRes();
        int routineTitleRes = rutinaExercise.getTitleRes();
        int routineHintRes = rutinaExercise.getHintRes();
        String routineHintResA = rutinaExercise.getNoteText();
        int routineCantRes = rutinaExercise.getRepsRes();
        String routineCantResA = rutinaExercise.getRepsText();
        String routineYT = rutinaExercise.getVideoId();
        int textRutina = rutinaExercise.getDetailRes();
        String editText = rutinaExercise.getPrefKey();

        // The same nine keys are overwritten on every tap, so only the latest chosen exercise
        // survives.
        editor = preferences.edit();
        editor.putInt("imagen", routineImageRes);
        editor.putInt("titulo", routineTitleRes);
        editor.putInt("series", routineHintRes);
        editor.putString("series_a", routineHintResA);
        editor.putInt("cantidad", routineCantRes);
        editor.putString("cantidad_a", routineCantResA);
        editor.putString("gif", routineYT);
        editor.putInt("texto", textRutina);
        editor.putString("editText", editText);

        // commit finishes writing before returning, so the values are stored before the activity
        // is started; the Intent has no extras, so the chosen exercise is known only through these
        // entries.
        editor.commit();

        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<RutinaExercise>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterC(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid show the rows as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Called after setAdapter and fills the very list object given to the adapter constructor;
        // no change notification follows.
        initExercises();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Local editor on the default preferences, captured by the listener; it hides the editor
        // field, which only onItemClick touches.
        final SharedPreferences.Editor editor = prefs.edit();

        // The box stays unchecked both when the key is absent and when it holds false.
        if (prefs.contains("FuncR2Frag3") && prefs.getBoolean("FuncR2Frag3", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Attached only after the saved state is restored, so that restore does not show the toast
        // or write the flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the completion toast and stores true; unchecking stores false
                // with no message. apply saves asynchronously, unlike the commit in onItemClick.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada , Toast.LENGTH_SHORT).show();
                    editor.putBoolean("FuncR2Frag3", true);
                } else {
                    editor.putBoolean("FuncR2Frag3", false);
                }

                editor.apply();
            }
        });

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // adBanner is assigned only in onCreateView, so it stays null if the view was never created.
        if (adBanner != null) {
            adBanner.destroy();
        }
    }
    @Override
    public void onPause() {
        // Keeps the banner in step with the fragment's pause and resume; the null check handles a
        // fragment whose view was never built.
        super.onPause();

        if (adBanner != null) {
            adBanner.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (adBanner != null) {
            adBanner.resume();
        }
    }
}
