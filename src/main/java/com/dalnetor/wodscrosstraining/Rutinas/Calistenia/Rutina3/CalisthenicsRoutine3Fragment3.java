/*
 * Shows a second calisthenics routine screen that works the same way as its sibling: six fixed
 * bodyweight exercises in a one-column list, a banner ad and a done checkbox. onCreateView
 * inflates the shared layout, loads the ad, opens "spWords", binds RoutineDetailAdapterC to
 * exerciseList and then calls addExercises. Tapping a row sends the exercise's fields to "spWords"
 * and opens DetailActivityRutina. The checkbox keeps its state in the default preferences under
 * "CalisR3Frag3", and the ad view follows the fragment's pause, resume and destroy calls.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3.adapters.RoutineDetailAdapterC;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CalisthenicsRoutine3Fragment3 extends Fragment implements RoutineDetailAdapterC.OnItemClickListener {

    /**
     * Calls back into onItemClick with the tapped position once setOnItemClickListener has been
     * run in onCreateView.
     */
    RoutineDetailAdapterC adapter;
    private List<RutinaExercise> exerciseList;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    /**
     * Only assigned inside onItemClick, and a new editor is taken for each tap.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    private CheckBox checkBox;

    /**
     * RUTINA 3 FRAGMENTO 3
     */

    private void addExercises() {

        RutinaExercise exercise = new RutinaExercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, R.string.espacio, "", R.string.hint_repeticiones, "15","cal_r3_f3_1");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, R.string.espacio, "", R.string.hint_repeticiones, "20","cal_r3_f3_2");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, R.string.espacio, "", R.string.hint_repeticiones, "20","cal_r3_f3_3");
        exerciseList.add(exercise);


        exercise = new RutinaExercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, R.string.espacio, "", R.string.hint_repeticiones, "40","cal_r3_f3_4");
        exerciseList.add(exercise);

        // The fifth entry carries "2 Min" in its ninth argument, while the others carry bare
        // numbers such as "15" or "40".
        exercise = new RutinaExercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, R.string.espacio, "", R.string.hint_repeticiones, "2 Min","cal_r3_f3_5");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, R.string.espacio, "", R.string.hint_repeticiones, "10","cal_r3_f3_6");
        exerciseList.add(exercise);

    }

    /**
     * Requires adView to be set, and onCreateView calls this right after looking it up.
     */
    private void loadAdBanner() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks requests from the device with this id as test requests.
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

    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException if the adapter reports a position beyond the list's six
        // entries.
        RutinaExercise exercise = exerciseList.get(position);
        int imagen = exercise.getImage();
        int titulo = exercise.getTitle();
        int serie = exercise.getSeries();
        String serie_a = exercise.getSeriesText();
        int cantidad = exercise.getQuantity();
        String cantidad_a = exercise.getQuantityText();
        String gif = exercise.getGif();
        int texto = exercise.getText();
        String save = exercise.getEditText();

        // These keys and the "spWords" file match CalisthenicsRoutine3Fragment2, so each tap
        // overwrites whatever the last tap on either screen stored.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", serie);
        editor.putString("series_a", serie_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", save);
        // commit blocks until the write finishes, so the values are in place before startActivity
        // runs.
        editor.commit();
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);

        loadAdBanner();

        // Mode 0 keeps the file private to the app. onItemClick reads this field, so it works only
        // after onCreateView ran.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterC(getActivity(), exerciseList);
        // The RecyclerView's own size does not change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid shows one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // The adapter already holds exerciseList while it is still empty, and the six entries are
        // added afterwards without a notify call.
        addExercises();

        // CHECKBOX

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // Shadows the preferences field and opens the default preferences file, which is separate
        // from "spWords".
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor = preferences.edit();

        // The box starts checked only when the key exists and holds true.
        if (preferences.contains("CalisR3Frag3") && preferences.getBoolean("CalisR3Frag3", false)) {

            checkBox.setChecked(true);

        } else {

            checkBox.setChecked(false);

        }

        // Registered after the initial setChecked, so loading the saved state does not trigger the
        // toast or a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checks the box directly instead of using isChecked, which carries the same value
                // during this callback.
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    prefsEditor.putBoolean("CalisR3Frag3", true);

                } else {

                    prefsEditor.putBoolean("CalisR3Frag3", false);

                }
                // Saves asynchronously, through the single editor created in onCreateView and
                // reused on every toggle.
                prefsEditor.apply();

            }

        });

        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // adView is only assigned in onCreateView, and this guard handles calls made before that.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The same null guard applies, since adView is set only in onCreateView.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same null guard applies, since adView is set only in onCreateView.
        if (adView != null) {
            adView.resume();
        }
    }

}
