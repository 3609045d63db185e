/*
 * Shows a one-column list of exercises for one workout day, each with a banner ad below it, and
 * hands the tapped exercise to WordActivity. onCreateView inflates the layout, starts the ad
 * request, opens the "spWords" preferences and builds the exercise list, which is bound to a
 * RecyclerView through ExerciseGridAdapter. The fragment registers itself as the adapter's click
 * listener. onItemClick writes the chosen exercise's fields into fixed preference keys before
 * starting the activity, because the Intent carries no extras. onPause, onResume and onDestroy
 * pass those lifecycle events on to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.ExerciseGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Android lint not to report calls above the module's minimum API level anywhere in this
 * class; the runtime behaviour is unchanged.
 */
@SuppressLint("NewApi")
public class Day3Fragment extends androidx.fragment.app.Fragment implements ExerciseGridAdapter.OnItemClickListener {
    /**
     * Package-private rather than private. It receives the exercises list in onCreateView before
     * that list is filled.
     */
    ExerciseGridAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Positions handed to onItemClick are used directly as indexes into this list, so its order
     * must match the order the adapter shows.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * Set in onCreateView and read in onItemClick, so a click can only be handled after
     * onCreateView has run.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a new editor on every click; nothing else reads it, so it holds no state between
     * clicks.
     */
    private SharedPreferences.Editor prefsEditor;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);

        adView = inflate.findViewById(R.id.av_bottom_banner);
        loadAd();

        // MODE_PRIVATE keeps the "spWords" file readable only by this app. Every click rewrites
        // the same keys in this file.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on every call to onCreateView keeps loadExercises from piling duplicates onto an
        // earlier list.
        exercises = new ArrayList<>();
        recyclerView = inflate.findViewById(R.id.recicladort);
        // The adapter gets the list while it is still empty; loadExercises fills it a few lines
        // later, before the view is returned.
        adapter = new ExerciseGridAdapter(getContext(), exercises);
        // Tells RecyclerView that changes to the adapter's contents never change the
        // RecyclerView's own size, so it can skip a full re-layout when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid manager lays items out like a
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        loadExercises();

        return inflate;

    }

    /**
     * Builds the 49 entries in display order: 16 TRX, 14 BATTLEROPE, 14 BOX, then 5 KETTLEBELL, at
     * positions 0 to 48. Each call appends, so it relies on onCreateView having just created an empty list.
     * Calling it a second time would show every entry twice.
     */
    private void loadExercises() {
        // Every entry passes its own four key strings for reps, series, weight and notes, numbered
        // by its place in the list, so what is stored under them is kept per exercise.
        Exercise exercise = new Exercise(R.string.ta, R.string.TRX, R.drawable.ta,
                "AZPWLumW-JI", R.string.taDesc, "D3_M12_reps_1", "D3_M12_series_1", "D3_M12_peso_1",
                "D3_M12_notas_1");
        // The key suffix is always the list position plus one. For example, the item at position
        // 30 (the first BOX entry) uses "D3_M12_reps_31", and the last item, at position 48, uses
        // suffix 49.
        exercises.add(exercise);
        exercise = new Exercise(R.string.tb, R.string.TRX, R.drawable.tb,
                "2JfmnBidcnw", R.string.tbDesc, "D3_M12_reps_2", "D3_M12_series_2", "D3_M12_peso_2",
                "D3_M12_notas_2");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tc, R.string.TRX, R.drawable.tc,
                "h04i3saKess", R.string.tcDesc, "D3_M12_reps_3", "D3_M12_series_3", "D3_M12_peso_3",
                "D3_M12_notas_3");
        exercises.add(exercise);
        exercise = new Exercise(R.string.td, R.string.TRX, R.drawable.td,
                "xG57S0fgXAk", R.string.tdDesc, "D3_M12_reps_4", "D3_M12_series_4", "D3_M12_peso_4",
                "D3_M12_notas_4");
        exercises.add(exercise);
        exercise = new Exercise(R.string.te, R.string.TRX, R.drawable.te,
                "u9FPqSe5cZs", R.string.teDesc, "D3_M12_reps_5", "D3_M12_series_5", "D3_M12_peso_5",
                "D3_M12_notas_5");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tf, R.string.TRX, R.drawable.tf,
                "9sNL8TTvLWk", R.string.tfDesc, "D3_M12_reps_6", "D3_M12_series_6", "D3_M12_peso_6",
                "D3_M12_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tg, R.string.TRX, R.drawable.tg,
                "v_02U_cWEos", R.string.tgDesc, "D3_M12_reps_7", "D3_M12_series_7", "D3_M12_peso_7",
                "D3_M12_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.th, R.string.TRX, R.drawable.th,
                "kIpCwuPbL8s", R.string.thDesc, "D3_M12_reps_8", "D3_M12_series_8", "D3_M12_peso_8",
                "D3_M12_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.ti, R.string.TRX, R.drawable.ti,
                "LRm_HuXG6mI", R.string.tiDesc, "D3_M12_reps_9", "D3_M12_series_9", "D3_M12_peso_9",
                "D3_M12_notas_9");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tj, R.string.TRX, R.drawable.tj,
                "caYFcdpBD0U", R.string.tjDesc, "D3_M12_reps_10", "D3_M12_series_10", "D3_M12_peso_10",
                "D3_M12_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tk, R.string.TRX, R.drawable.tk,
                "8dPnwhef9L8", R.string.tkDesc, "D3_M12_reps_11", "D3_M12_series_11", "D3_M12_peso_11",
                "D3_M12_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tl, R.string.TRX, R.drawable.tl,
                "356T_M0wSWQ", R.string.tlDesc, "D3_M12_reps_12", "D3_M12_series_12", "D3_M12_peso_12",
                "D3_M12_notas_12");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tm, R.string.TRX, R.drawable.tm,
                "RCNLfBO5BR4", R.string.tmDesc, "D3_M12_reps_13", "D3_M12_series_13", "D3_M12_peso_13",
                "D3_M12_notas_13");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tn, R.string.TRX, R.drawable.tn,
                "bjRDvJY0biQ", R.string.tnDesc, "D3_M12_reps_14", "D3_M12_series_14", "D3_M12_peso_14",
                "D3_M12_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.to, R.string.TRX, R.drawable.to,
                "bEE4yYd8Ims", R.string.toDesc, "D3_M12_reps_15", "D3_M12_series_15", "D3_M12_peso_15",
                "D3_M12_notas_15");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tp, R.string.TRX, R.drawable.tp,
                "1bzogDlEwxs", R.string.tpDesc, "D3_M12_reps_16", "D3_M12_series_16", "D3_M12_peso_16",
                "D3_M12_notas_16");
        exercises.add(exercise);
        // Each of the 14 BATTLEROPE entries passes the same drawable, so they differ only in
        // strings and video id.
        exercise = new Exercise(R.string.bra, R.string.BATTLEROPE, R.drawable.battlerope,
                "GKI7-veqxf0", R.string.braDesc, "D3_M12_reps_17", "D3_M12_series_17", "D3_M12_peso_17",
                "D3_M12_notas_17");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brb, R.string.BATTLEROPE, R.drawable.battlerope,
                "pYZlAaSbbOM", R.string.brbDesc, "D3_M12_reps_18", "D3_M12_series_18", "D3_M12_peso_18",
                "D3_M12_notas_18");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brc, R.string.BATTLEROPE, R.drawable.battlerope,
                "bfoNL7kAHg8", R.string.brcDesc, "D3_M12_reps_19", "D3_M12_series_19", "D3_M12_peso_19",
                "D3_M12_notas_19");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brd, R.string.BATTLEROPE, R.drawable.battlerope,
                "3I7YhYZMB2Y", R.string.brdDesc, "D3_M12_reps_20", "D3_M12_series_20", "D3_M12_peso_20",
                "D3_M12_notas_20");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bre, R.string.BATTLEROPE, R.drawable.battlerope,
                "C3mmDEZ-5gI", R.string.breDesc, "D3_M12_reps_21", "D3_M12_series_21", "D3_M12_peso_21",
                "D3_M12_notas_21");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brf, R.string.BATTLEROPE, R.drawable.battlerope,
                "KTcHetEk8Vw", R.string.brfDesc, "D3_M12_reps_22", "D3_M12_series_22", "D3_M12_peso_22",
                "D3_M12_notas_22");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brg, R.string.BATTLEROPE, R.drawable.battlerope,
                "ThH0pXnCdak", R.string.brgDesc, "D3_M12_reps_23", "D3_M12_series_23", "D3_M12_peso_23",
                "D3_M12_notas_23");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brh, R.string.BATTLEROPE, R.drawable.battlerope,
                "0VnfKlQ2ptg", R.string.brhDesc, "D3_M12_reps_24", "D3_M12_series_24", "D3_M12_peso_24",
                "D3_M12_notas_24");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bri, R.string.BATTLEROPE, R.drawable.battlerope,
                "FeA5oXxcuoc", R.string.briDesc, "D3_M12_reps_25", "D3_M12_series_25", "D3_M12_peso_25",
                "D3_M12_notas_25");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brj, R.string.BATTLEROPE, R.drawable.battlerope,
                "sDB_Fxrotgk", R.string.brjDesc, "D3_M12_reps_26", "D3_M12_series_26", "D3_M12_peso_26",
                "D3_M12_notas_26");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brk, R.string.BATTLEROPE, R.drawable.battlerope,
                "ggREbG6w6hY", R.string.brkDesc, "D3_M12_reps_27", "D3_M12_series_27", "D3_M12_peso_27",
                "D3_M12_notas_27");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brl, R.string.BATTLEROPE, R.drawable.battlerope,
                "AnEm66_ZHvQ", R.string.brlDesc, "D3_M12_reps_28", "D3_M12_series_28", "D3_M12_peso_28",
                "D3_M12_notas_28");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brm, R.string.BATTLEROPE, R.drawable.battlerope,
                "3z3SxmRR-LY", R.string.brmDesc, "D3_M12_reps_29", "D3_M12_series_29", "D3_M12_peso_29",
                "D3_M12_notas_29");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brn, R.string.BATTLEROPE, R.drawable.battlerope,
                "7IWs1QX3ISM", R.string.brnDesc, "D3_M12_reps_30", "D3_M12_series_30", "D3_M12_peso_30",
                "D3_M12_notas_30");
        exercises.add(exercise);
        // From here on, the fifth argument repeats the title resource instead of a separate Desc
        // resource. For these 19 entries, a click therefore stores the same resource id under both
        // "word" and "texto".
        exercise = new Exercise(R.string.ba, R.string.BOX, R.drawable.ba,
                "x4wse_jgPO0", R.string.ba, "D3_M12_reps_31", "D3_M12_series_31", "D3_M12_peso_31",
                "D3_M12_notas_31");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bb, R.string.BOX, R.drawable.bb,
                "RyBvb4nEXyg", R.string.bb, "D3_M12_reps_32", "D3_M12_series_32", "D3_M12_peso_32",
                "D3_M12_notas_32");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bc, R.string.BOX, R.drawable.bc,
                "soluLdaPzsg", R.string.bc, "D3_M12_reps_33", "D3_M12_series_33", "D3_M12_peso_33",
                "D3_M12_notas_33");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bd, R.string.BOX, R.drawable.bd,
                "8Yq_tuvI_yI", R.string.bd, "D3_M12_reps_34", "D3_M12_series_34", "D3_M12_peso_34",
                "D3_M12_notas_34");
        exercises.add(exercise);
        exercise = new Exercise(R.string.be, R.string.BOX, R.drawable.be,
                "oBbSiiTj2C0", R.string.be, "D3_M12_reps_35", "D3_M12_series_35", "D3_M12_peso_35",
                "D3_M12_notas_35");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bf, R.string.BOX, R.drawable.bf,
                "QAF830S96gs", R.string.bf, "D3_M12_reps_36", "D3_M12_series_36", "D3_M12_peso_36",
                "D3_M12_notas_36");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bg, R.string.BOX, R.drawable.bg,
                "QAF830S96gs", R.string.bg, "D3_M12_reps_37", "D3_M12_series_37", "D3_M12_peso_37",
                "D3_M12_notas_37");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bh, R.string.BOX, R.drawable.bh,
                "Sxy5Fp2iHFk", R.string.bh, "D3_M12_reps_38", "D3_M12_series_38", "D3_M12_peso_38",
                "D3_M12_notas_38");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bi, R.string.BOX, R.drawable.bi,
                "52r_Ul5k03g", R.string.bi, "D3_M12_reps_39", "D3_M12_series_39", "D3_M12_peso_39",
                "D3_M12_notas_39");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bj, R.string.BOX, R.drawable.bj,
                "Kv8T51dn87s", R.string.bj, "D3_M12_reps_40", "D3_M12_series_40", "D3_M12_peso_40",
                "D3_M12_notas_40");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bk, R.string.BOX, R.drawable.bk,
                "IbQoTyUjk5M", R.string.bk, "D3_M12_reps_41", "D3_M12_series_41", "D3_M12_peso_41",
                "D3_M12_notas_41");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bl, R.string.BOX, R.drawable.bl,
                "dDf7_BTBq2c", R.string.bl, "D3_M12_reps_42", "D3_M12_series_42", "D3_M12_peso_42",
                "D3_M12_notas_42");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bm, R.string.BOX, R.drawable.bm,
                "4stBdx23tGw", R.string.bm, "D3_M12_reps_43", "D3_M12_series_43", "D3_M12_peso_43",
                "D3_M12_notas_43");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bn, R.string.BOX, R.drawable.bn,
                "4N9GcGgXxF4", R.string.bn, "D3_M12_reps_44", "D3_M12_series_44", "D3_M12_peso_44",
                "D3_M12_notas_44");
        exercises.add(exercise);
        // These are the last five entries, positions 44 to 48, with key suffixes 45 to 49.
        exercise = new Exercise(R.string.ka, R.string.KETTLEBELL, R.drawable.ka,
                "x1lSSHmmkMM", R.string.ka, "D3_M12_reps_45", "D3_M12_series_45", "D3_M12_peso_45",
                "D3_M12_notas_45");
        exercises.add(exercise);
        exercise = new Exercise(R.string.kb, R.string.KETTLEBELL, R.drawable.kb,
                "RU88iqRVunk", R.string.kb, "D3_M12_reps_46", "D3_M12_series_46", "D3_M12_peso_46",
                "D3_M12_notas_46");
        exercises.add(exercise);
        exercise = new Exercise(R.string.kc, R.string.KETTLEBELL, R.drawable.kc,
                "NrU8Hk0KleU", R.string.kc, "D3_M12_reps_47", "D3_M12_series_47", "D3_M12_peso_47",
                "D3_M12_notas_47");
        exercises.add(exercise);
        exercise = new Exercise(R.string.kd, R.string.KETTLEBELL, R.drawable.kd,
                "QGpR2aTX_-o", R.string.kd, "D3_M12_reps_48", "D3_M12_series_48", "D3_M12_peso_48",
                "D3_M12_notas_48");
        exercises.add(exercise);
        exercise = new Exercise(R.string.ke, R.string.KETTLEBELL, R.drawable.ke,
                "kpyVpL4b7r0", R.string.ke, "D3_M12_reps_49", "D3_M12_series_49", "D3_M12_peso_49",
                "D3_M12_notas_49");
        exercises.add(exercise);

    }

    @Override
    public void onItemClick(View view, int position) {
        Exercise exercise = exercises.get(position);
        int entradaWord = exercise.getWord();
        int entradaPos = exercise.getPos();
        int entradaImage = exercise.getImage();
        String entradaGif = exercise.getGif();
        int entradaTexto = exercise.getTexto();

        // One editor collects all nine values, so they are written together in the single commit
        // below rather than one by one.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", entradaWord);
        prefsEditor.putInt("pos", entradaPos);
        prefsEditor.putInt("image", entradaImage);
        prefsEditor.putString("gif", entradaGif);
        prefsEditor.putInt("texto", entradaTexto);

        // These four values are the per-exercise key strings given to the Exercise constructor in
        // loadExercises. They are saved here under the shared names reps, series, peso and notas.
        String entradaReps = exercise.getReps();
        String entradaSeries = exercise.getSeries();
        String entradaPeso = exercise.getPeso();
        String entradaNotas = exercise.getNotas();

        prefsEditor.putString("reps", entradaReps);
        prefsEditor.putString("series", entradaSeries);
        prefsEditor.putString("peso", entradaPeso);
        prefsEditor.putString("notas", entradaNotas);

        // commit writes synchronously and returns only after the write finishes, so all nine
        // values are stored before the activity starts on the next lines. Its boolean result is
        // ignored, so a failed write goes unnoticed.
        prefsEditor.commit();

        // The explicit Intent carries no extras, so WordActivity gets the chosen exercise only
        // through the preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView is only assigned in onCreateView. The null check covers this running when onCreateView has not set
        // it.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onPause: adView may still be null here.
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same guard as in onPause: adView may still be null here.
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    /**
     * Only called from onCreateView, once adView has been looked up.
     */
    private void loadAd() {
        // The builder is used only to add the test device; no other targeting or extras are set.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers this device id, which the Mobile Ads SDK uses to serve test ads to the
        // matching device instead of live ones.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        // Starts the ad request; the banner fills when the SDK returns an ad. The listener is
        // attached only after this call.
        adView.loadAd(adRequest);
        // Both callbacks below are empty, so a loaded or closed ad has no effect on the fragment.
        adView.setAdListener(new AdListener() {
            @Override public void onAdClosed() {

            }

            @Override public void onAdLoaded() {

            }
        });
    }
}
