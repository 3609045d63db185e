/*
 * Shows one TRX routine page: an ad banner, a single-column list of five exercises, and a checkbox
 * that records whether this page's routine was done. onCreateView wires these parts together and
 * fills the list from addExercises after the adapter is attached. Tapping an exercise copies its
 * fields into the "spWords" preference file and then opens DetailActivityRutina, so the exercise
 * data travels through that file, not through the Intent. The done flag is kept under "TrxR3Frag2"
 * in the default preferences, which is a separate store from "spWords".
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.adapters.DetailAdapterB;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's new-API warnings are silenced for the whole class, so calls here are not checked against
 * the app's minimum API level.
 */
@SuppressLint("NewApi")
public class TrxRoutine3Fragment2 extends Fragment implements DetailAdapterB.OnItemClickListener{


    private RecyclerView recyclerView;
    /**
     * Gets this fragment as its click listener in onCreateView, so taps on rows arrive in
     * onItemClick.
     */
    DetailAdapterB adapter;
    /**
     * Rebuilt on each onCreateView; the positions passed to onItemClick index into it in the order
     * addExercises adds them.
     */
    private List<RutinaExercise> exercises;
    private AdView adView;
    /**
     * The private "spWords" file that onItemClick writes the tapped exercise into.
     */
    private SharedPreferences preferences;
    /**
     * Used only by onItemClick; the checkbox listener uses its own local editor on a different
     * preference store.
     */
    private SharedPreferences.Editor editor;
    private CheckBox checkBox;


    // Builds the view: ad banner, exercise list and the "routine done" checkbox
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View caja = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = caja.findViewById(R.id.av_bottom_banner);

        loadAd();

        preferences = getActivity()
                .getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) caja.findViewById(R.id.recicladort);


        adapter = new DetailAdapterB(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a single span lays the rows out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        checkBox = (CheckBox)caja.findViewById(R.id.checkBox);
        // The done flag lives in the default preferences, not in "spWords", so the writes in
        // onItemClick never touch it.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This final local editor is captured by the listener below, and it shadows the editor
        // field.
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same result as getBoolean with a default of false: a missing key or a stored false
        // leaves the box unchecked, and a stored true checks it.
        if (sharedPreferences.contains("TrxR3Frag2")) {
            if (sharedPreferences.getBoolean("TrxR3Frag2", false) == true) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
        // The listener is attached only after the initial setChecked, so restoring the saved state
        // neither shows the toast nor rewrites the flag.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself instead of the isChecked argument; both hold the new state.
                // Only checking the box shows the toast, while unchecking stores false silently.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("TrxR3Frag2", true);
                }else {
                    editor.putBoolean("TrxR3Frag2", false);
                }
                // apply updates the in-memory value at once and writes to disk in the background,
                // so the next onCreateView already sees the new flag.
                editor.apply();

            }
        });

        return caja;
    }

    /**
     * Needs adView to be set first, which is why onCreateView looks it up before calling this.
     */
    private void loadAd() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = adRequest.build();
        adView.loadAd(request);

        // Both callbacks are empty, so load and close events have no effect.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() { }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    /**
     * Tapping position 2 reads exer3, whose key is "trx_r3_f2_3". All nine values go under fixed
     * keys, so each tap overwrites the values of the exercise tapped before.
     */
    @Override
    public void onItemClick(View view, int position) {
        RutinaExercise exercise = exercises.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String editText = exercise.getPrefKey();

        editor = preferences.edit();

        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);

        // commit writes synchronously, so the values are stored before startActivity launches
        // DetailActivityRutina.
        editor.commit();


        // go to DetailActivityRutina
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

    /**
     * Adds five exercises in display order. Each has a distinct last argument, "trx_r3_f2_1" to
     * "trx_r3_f2_5", which onItemClick passes on as "editText"; the "f2" part keeps these keys
     * apart from the "f3" keys in TrxRoutine3Fragment3.
     */
    private void addExercises() {
        RutinaExercise exer1 = new RutinaExercise(R.string.tf, R.string.TRX, R.drawable.tf, "9sNL8TTvLWk", R.string.tfDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r3_f2_1");
        exercises.add(exer1);

        RutinaExercise exer2 = new RutinaExercise(R.string.tg, R.string.TRX, R.drawable.tg, "v_02U_cWEos", R.string.tgDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r3_f2_2");
        exercises.add(exer2);

        RutinaExercise exer3 = new RutinaExercise(R.string.tl, R.string.TRX, R.drawable.tl, "356T_M0wSWQ", R.string.tlDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r3_f2_3");
        exercises.add(exer3);

        RutinaExercise exer4 = new RutinaExercise(R.string.tm, R.string.TRX, R.drawable.tm, "RCNLfBO5BR4", R.string.tmDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r3_f2_4");
        exercises.add(exer4);

        RutinaExercise exer5 = new RutinaExercise(R.string.tn, R.string.TRX, R.drawable.tn, "bjRDvJY0biQ", R.string.tnDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r3_f2_5");
        exercises.add(exer5);
    }

    // Lifecycle callbacks forwarded to the ad banner
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so these callbacks can run while it is still null.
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
