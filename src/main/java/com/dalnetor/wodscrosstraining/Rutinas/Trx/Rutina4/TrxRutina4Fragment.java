/*
 * Shows a fixed list of thirteen TRX exercises in a one-column grid, with an ad banner and a
 * "routine done" checkbox. onCreateView builds the list, restores the checkbox state and wires the
 * listeners. Tapping an exercise copies its fields into the "spWords" preferences and opens
 * DetailActivityRutina. The checkbox state is kept in the app's default preferences instead, under
 * the key "TrxR4Frag2". The lifecycle callbacks pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.adapters.DetailAdapterA;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TrxRutina4Fragment extends Fragment implements DetailAdapterA.OnItemClickListener {

    private AdView adView;
    /**
     * Filled once by addExercises; onItemClick reads it by the adapter position, so it must be
     * filled before any tap.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Set in onCreateView and used only by onItemClick to hand the chosen exercise's data to the
     * detail screen.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Its checked state mirrors the "TrxR4Frag2" boolean in the default preferences, not in prefs.
     */
    private CheckBox checkBox;

    com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.adapters.DetailAdapterA adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // The banner view must be found before setupAds runs, because setupAds calls loadAd on it
        // right away.
        this.adView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.av_bottom_banner);
        setupAds();

        //lee archivo de sharedPreferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);   //leer archivo
        // The adapter is handed this same list, and addExercises fills it after setAdapter.
        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.adapters.DetailAdapterA(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        //listener of checkbox
        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        // This is a different store from the "spWords" file in prefs, so the completion flag and
        // the tapped exercise's data never share keys.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor edits = pref.edit();

        // A missing key counts as unchecked. The state is restored before the listener is
        // attached, so restoring it shows no toast and writes nothing back.
        if (pref.contains("TrxR4Frag2") && pref.getBoolean("TrxR4Frag2", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Each later toggle saves the new state at once, so reopening the fragment shows the last
        // choice.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listener reads the field instead of isChecked, which gives the same value
                // because the change has already been applied.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    // Set the CheckBox's boolean get() value to whatever the CheckBox's isChecked() returns
                    edits.putBoolean("TrxR4Frag2", true);
                    // apply saves in the background, which is enough here because nothing in this
                    // file reads the flag right after the toggle.
                    edits.apply();
                } else {
                    // Set it false.
                    edits.putBoolean("TrxR4Frag2", false);
                    edits.apply();
                }
            }
        });

        return rootView;
    }

    private void addExercises() {
        // Each entry passes the same category string, a repetition hint and the text "20". It also
        // carries a key "trx_r4_f2_N", where N runs from 1 to 13 in list order.
        RutinaExercise item1 = new RutinaExercise(R.string.tf, R.string.TRX, R.drawable.tf, "9sNL8TTvLWk", R.string.tfDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_1");
        exercises.add(item1);
        RutinaExercise item2 = new RutinaExercise(R.string.tg, R.string.TRX, R.drawable.tg, "v_02U_cWEos", R.string.tgDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_2");
        exercises.add(item2);
        RutinaExercise item3 = new RutinaExercise(R.string.th, R.string.TRX, R.drawable.th, "kIpCwuPbL8s", R.string.thDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_3");
        exercises.add(item3);
        RutinaExercise item4 = new RutinaExercise(R.string.ti, R.string.TRX, R.drawable.ti, "LRm_HuXG6mI", R.string.tiDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_4");
        exercises.add(item4);
        RutinaExercise item5 = new RutinaExercise(R.string.tj, R.string.TRX, R.drawable.tj, "caYFcdpBD0U", R.string.tjDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_5");
        exercises.add(item5);
        RutinaExercise item6 = new RutinaExercise(R.string.tk, R.string.TRX, R.drawable.tk, "8dPnwhef9L8", R.string.tkDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_6");
        exercises.add(item6);
        RutinaExercise item7 = new RutinaExercise(R.string.ta, R.string.TRX, R.drawable.ta, "AZPWLumW-JI", R.string.taDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_7");
        exercises.add(item7);
        RutinaExercise item8 = new RutinaExercise(R.string.tb, R.string.TRX, R.drawable.tb, "2JfmnBidcnw", R.string.tbDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_8");
        exercises.add(item8);
        RutinaExercise item9 = new RutinaExercise(R.string.tc, R.string.TRX, R.drawable.tc, "h04i3saKess", R.string.tcDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_9");
        exercises.add(item9);
        RutinaExercise item10 = new RutinaExercise(R.string.td, R.string.TRX, R.drawable.td, "xG57S0fgXAk", R.string.tdDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_10");
        exercises.add(item10);
        RutinaExercise item11 = new RutinaExercise(R.string.te, R.string.TRX, R.drawable.te, "u9FPqSe5cZs", R.string.teDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_11");
        exercises.add(item11);
        RutinaExercise item12 = new RutinaExercise(R.string.tm, R.string.TRX, R.drawable.tm, "RCNLfBO5BR4", R.string.tmDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_12");
        exercises.add(item12);
        RutinaExercise item13 = new RutinaExercise(R.string.tn, R.string.TRX, R.drawable.tn, "bjRDvJY0biQ", R.string.tnDesc, R.string.espacio, "", R.string.hint_repeticiones, "20", "trx_r4_f2_13");
        exercises.add(item13);
    }

    private void setupAds() {
        // Iniciar anuncio de banner
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        // The ad request is sent before the listener is set, and both listener callbacks are
        // empty, so loading needs no further handling.
        adView.loadAd(adRequest);

        //LISTENER
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Throws if position falls outside 0 to 12, the range of the thirteen entries.
        RutinaExercise currentImg = exercises.get(position);
        //lee valores y los pasa a SharedPreferences activity 2
        int imagen = currentImg.getImageRes();
        int titulo = currentImg.getTitleRes();
        int series = currentImg.getHintRes();
        String seriesa = currentImg.getNoteText();
        int repe = currentImg.getRepsRes();
        String repea = currentImg.getRepsText();
        String gif = currentImg.getVideoId();
        int texto = currentImg.getDetailRes();
        String edit = currentImg.getPrefKey();

        // All nine values go into the shared "spWords" file under fixed keys, so each tap
        // overwrites the values from the previous one.
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", seriesa);
        editor.putInt("cantidad", repe);
        editor.putString("cantidad_a", repea);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", edit);
        // commit writes synchronously, so the values are on disk before the next line starts the
        // detail screen.
        editor.commit();

        //abre activity 2 detailActivityRutina
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        // No extras are put on the intent; the preferences written above are the only data sent
        // with it.
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView stays null when the view was never created, so the check avoids a crash in that
        // case.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pausing the banner while the fragment is hidden; onResume undoes this when it comes
        // back.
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
