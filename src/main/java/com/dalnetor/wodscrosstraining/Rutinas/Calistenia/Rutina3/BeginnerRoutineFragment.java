/*
 * Builds a routine tab made of a one-column list of five exercises, a banner ad and a completion
 * checkbox. onCreateView wires the RecyclerView, its adapter and this fragment as click listener
 * to an empty list, and only then fills that list through loadExercises. A tap in onItemClick
 * copies the chosen exercise's fields into the "spWords" preferences and starts
 * DetailActivityRutina. The checkbox reads and writes its state in the default preferences under
 * its own key, and the ad view follows the fragment's pause, resume and destroy calls.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3;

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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3.adapters.RoutineDetailAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BeginnerRoutineFragment extends Fragment implements RoutineDetailAdapter.OnItemClickListener {
    RoutineDetailAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * This is the same list object given to the adapter; onItemClick looks up the position the
     * adapter reports in it.
     */
    private List<RutinaExercise> exercises;
    private AdView adView;
    /**
     * Holds the "spWords" file opened in onCreateView, which onItemClick writes to, so it stays
     * null until the view exists.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private CheckBox completedCheckBox;

    /**
     * Only onCreateView calls this, right after adView is looked up, so adView must be non-null here. Both
     * listener callbacks are left empty.
     */
    private void loadAdBanner() {
        AdRequest.Builder ab = new AdRequest.Builder();
        ab.addTestDevice("YOUR_TEST_DEVICE_ID");

        AdRequest adRequest = ab.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Appends five fixed entries in list order. Each call adds them again, so it relies on
     * exercises being the fresh list that onCreateView creates just before.
     */
    private void loadExercises() {

        RutinaExercise exercise1 = new RutinaExercise(
                R.string.k,
                R.string.bodyweight,
                R.drawable.k,
                "TU8QYVW0gDU",
                R.string.k,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "cal_r3_f1_1");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(
                R.string.u,
                R.string.bodyweight,
                R.drawable.u,
                "t9TocAxv-Qk",
                R.string.u,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r3_f1_2");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(
                R.string.z,
                R.string.bodyweight,
                R.drawable.z,
                "ynV8tlvQhXY",
                R.string.z,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "cal_r3_f1_3");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(
                R.string.zzza,
                R.string.bodyweight,
                R.drawable.zzza,
                "HdfCdRc6hX0",
                R.string.zzza,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "12",
                "cal_r3_f1_4");
        exercises.add(exercise4);

        RutinaExercise exercise5 = new RutinaExercise(
                R.string.zn,
                R.string.bodyweight,
                R.drawable.zn,
                "gF0rrpMH-Jo",
                R.string.zn,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "5 Min",
                "cal_r3_f1_5");
        exercises.add(exercise5);
    }

    /**
     * The position comes from the adapter and indexes exercises directly, so the list order and
     * the row order must match.
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise exercise = exercises.get(position);

        int imageId = exercise.getImageRes();
        int titleId = exercise.getTitleRes();
        int seriesId = exercise.getHintRes();
        String seriesText = exercise.getNoteText();
        int repsId = exercise.getRepsRes();
        String repsText = exercise.getRepsText();
        String gifId = exercise.getVideoId();
        int textId = exercise.getDetailRes();
        String editTextId = exercise.getPrefKey();

        // Each field goes under a fixed key and overwrites what the previous tap stored, so
        // whatever reads these keys has to use the same names.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen", imageId);
        prefsEditor.putInt("titulo", titleId);
        prefsEditor.putInt("series", seriesId);
        prefsEditor.putString("series_a", seriesText);
        prefsEditor.putInt("cantidad", repsId);
        prefsEditor.putString("cantidad_a", repsText);
        prefsEditor.putString("gif", gifId);
        prefsEditor.putInt("texto", textId);
        prefsEditor.putString("editText", editTextId);
        // commit blocks until the values are written, so they are stored before the detail screen
        // is started.
        prefsEditor.commit();

        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Called right after adView is found, because loadAdBanner uses adView without a null
        // check.
        loadAdBanner();

        // Set before the list is built, because onItemClick calls prefs.edit() as soon as a row is
        // tapped.
        prefs = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        // A new list is made on every view creation, so loadExercises does not add a second copy
        // when the view is rebuilt.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapter(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the same list object that was passed to the adapter's
        // constructor.
        loadExercises();

        // Marcar las tareas completadas
        completedCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // The completion flag lives in the default preferences, separate from the "spWords" file
        // used for the detail screen.
        final SharedPreferences sharePref = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        final SharedPreferences.Editor editor = sharePref.edit();
        // Every path gives the same result as getBoolean with a default of false. A missing key or
        // a stored false leaves the box unchecked, and a stored true checks it.
        if (sharePref.contains("CalisR3Frag1")) {
            if (sharePref.getBoolean("CalisR3Frag1", false) == true){
                completedCheckBox.setChecked(true);
            } else {
                completedCheckBox.setChecked(false);
            }
        } else {
            completedCheckBox.setChecked(false);
        }

        // Registered after the saved state has been applied, so the setChecked calls above trigger
        // neither the toast nor a write.
        completedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked() holds the same new state as b. Checking stores true and shows the
                // toast, unchecking stores false silently, and apply saves in the background.
                if (completedCheckBox.isChecked()) {
                    Toast.makeText(BeginnerRoutineFragment.this.getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("CalisR3Frag1", true);
                    editor.apply();
                } else {
                    editor.putBoolean("CalisR3Frag1", false);
                    editor.apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null until onCreateView runs, so each lifecycle call checks it first.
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
