/*
 * Shows one calisthenics routine screen: a fixed list of six bodyweight exercises, a banner ad and
 * a checkbox for marking the routine done. onCreateView builds the view, starts the ad load, opens
 * the "spWords" preferences, binds the RecyclerView to exerciseList through RoutineDetailAdapterB
 * and then fills the list with addExercises. A tap reaches onItemClick, which writes the tapped
 * exercise's fields into "spWords" under fixed keys and then opens DetailActivityRutina. The
 * checkbox state is kept in the default preferences under "CalisR3Frag2", and the lifecycle
 * overrides forward pause, resume and destroy to the ad view.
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3.adapters.RoutineDetailAdapterB;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CalisthenicsRoutine3Fragment2 extends Fragment implements RoutineDetailAdapterB.OnItemClickListener {

    /**
     * Registers this fragment as its click listener, so row taps arrive in onItemClick with the
     * row's position.
     */
    RoutineDetailAdapterB adapter;
    private List<RutinaExercise> exerciseList;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every tap instead of being kept between taps.
     */
    private SharedPreferences.Editor editor;
    private AdView adView;

    private CheckBox checkBox;


    /**
     * Appends six entries in display order, each under a distinct last argument from "cal_r3_f2_1"
     * to "cal_r3_f2_6". The same resource name appears as the first, third and fifth argument of
     * each entry. A second call would add every row again.
     */
    private void addExercises() {

        RutinaExercise exercise = new RutinaExercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, R.string.espacio, "", R.string.hint_repeticiones, "10","cal_r3_f2_1");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, R.string.espacio, "", R.string.hint_repeticiones, "25","cal_r3_f2_2");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, R.string.espacio, "", R.string.hint_repeticiones, "20","cal_r3_f2_3");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, R.string.espacio, "", R.string.hint_repeticiones, "10","cal_r3_f2_4");
        exerciseList.add(exercise);


        exercise = new RutinaExercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, R.string.espacio, "", R.string.hint_repeticiones, "10","cal_r3_f2_5");
        exerciseList.add(exercise);

        // The only entry here whose ninth argument is a duration, "2 Min", rather than a bare
        // number.
        exercise = new RutinaExercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, R.string.espacio, "", R.string.hint_repeticiones, "2 Min","cal_r3_f2_6");
        exerciseList.add(exercise);



    }

    /**
     * Needs adView already looked up, and onCreateView calls this right after findViewById.
     */
    private void loadAdBanner() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests sent from the device with this id are marked as test requests.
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
        // The position comes from the adapter and indexes exerciseList directly, so a position
        // outside the six entries throws IndexOutOfBoundsException.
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

        // CalisthenicsRoutine3Fragment3 writes the same keys to the same "spWords" file, so only
        // the most recent tap from either screen is kept.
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
        // commit writes synchronously, so the values are stored before startActivity is called.
        editor.commit();
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);

        loadAdBanner();

        // Mode 0 keeps the file private to the app. onItemClick writes through this field, so taps
        // rely on onCreateView having run.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterB(getActivity(), exerciseList);
        // Marks the RecyclerView's own size as independent of how many items the adapter holds.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // exerciseList is still empty when the adapter is bound to it, and addExercises appends
        // the entries afterwards with no notify call.
        addExercises();

        // CHECKBOX

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        // This local variable shadows the field and points at the default preferences file, not
        // "spWords".
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor prefsEditor = preferences.edit();

        // A missing key and a stored false both leave the box unchecked.
        if (preferences.contains("CalisR3Frag2") && preferences.getBoolean("CalisR3Frag2", false)) {

            checkBox.setChecked(true);

        } else {

            checkBox.setChecked(false);

        }

        // Because the listener is attached after the initial setChecked, restoring the saved state
        // neither shows the toast nor writes to preferences.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the box itself rather than isChecked; inside this callback both hold the
                // same value.
                if (checkBox.isChecked()) {

                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();

                    prefsEditor.putBoolean("CalisR3Frag2", true);

                } else {

                    prefsEditor.putBoolean("CalisR3Frag2", false);

                }
                // apply stores the change asynchronously, through one editor captured when the
                // view was created and reused for every toggle.
                prefsEditor.apply();

            }

        });

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // adView is assigned only in onCreateView, so this check covers calls that arrive before onCreateView ran.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The same null guard applies here, since adView is set only in onCreateView.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same null guard applies here, since adView is set only in onCreateView.
        if (adView != null) {
            adView.resume();
        }
    }

}
