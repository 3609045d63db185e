/*
 * Builds a fixed list of 49 exercises, shows them in a one-column RecyclerView with a banner ad at
 * the bottom, and opens WordActivity when one is tapped. onCreateView wires the view, the ad, the
 * preferences and the adapter, then fills the list. A tap copies the chosen exercise's fields into
 * the "spWords" preferences and commits them before starting the next screen. The lifecycle
 * overrides pass pause, resume and destroy on to the ad view.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseFavouriteAdapterC;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the exercise list and acts as the adapter's click listener; the annotation only silences
 * lint API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseFavouriteAdapterC.OnItemClickListener {

    /**
     * Created in onCreateView over the same list object that loadExercises fills afterwards.
     */
    ExerciseFavouriteAdapterC adapter;
    private RecyclerView recyclerView;
    /**
     * Stays null until onCreateView runs; onItemClick indexes it with the adapter position, so its
     * order must match what the adapter shows.
     */
    private List<Exercise> exercises;
    private AdView adView;
    /**
     * The "spWords" private preferences, opened in onCreateView; onItemClick writes the selected
     * exercise here.
     */
    private SharedPreferences prefs;
    /**
     * Only used inside onItemClick, where a new editor is taken for each click.
     */
    private SharedPreferences.Editor prefsEditor;

    //Lista de ejercicios para añadir
    private void loadExercises() {

        // Each entry takes a title resource, a group resource, an image, a gif string, a
        // description resource and four key strings whose suffix is the entry's 1-based place in
        // the list. For example, the first entry (index 0) carries "D1_M12_reps_1", and the 49th
        // (index 48) carries "D1_M12_reps_49". Adding, removing or reordering entries changes
        // which key strings a given position passes on in onItemClick.
        Exercise e = new Exercise(R.string.ta, R.string.TRX, R.drawable.ta, "AZPWLumW-JI", R.string.taDesc, "D1_M12_reps_1", "D1_M12_series_1", "D1_M12_peso_1", "D1_M12_notas_1");
                exercises.add(e);
        e = new Exercise(R.string.tb, R.string.TRX, R.drawable.tb, "2JfmnBidcnw", R.string.tbDesc, "D1_M12_reps_2", "D1_M12_series_2", "D1_M12_peso_2", "D1_M12_notas_2");
                exercises.add(e);
        e = new Exercise(R.string.tc, R.string.TRX, R.drawable.tc, "h04i3saKess", R.string.tcDesc, "D1_M12_reps_3", "D1_M12_series_3", "D1_M12_peso_3", "D1_M12_notas_3");
                exercises.add(e);
        e = new Exercise(R.string.td, R.string.TRX, R.drawable.td, "xG57S0fgXAk", R.string.tdDesc, "D1_M12_reps_4", "D1_M12_series_4", "D1_M12_peso_4", "D1_M12_notas_4");
                exercises.add(e);
        e = new Exercise(R.string.te, R.string.TRX, R.drawable.te, "u9FPqSe5cZs", R.string.teDesc, "D1_M12_reps_5", "D1_M12_series_5", "D1_M12_peso_5", "D1_M12_notas_5");
                exercises.add(e);
        e = new Exercise(R.string.tf, R.string.TRX, R.drawable.tf, "9sNL8TTvLWk", R.string.tfDesc, "D1_M12_reps_6", "D1_M12_series_6", "D1_M12_peso_6", "D1_M12_notas_6");
                exercises.add(e);
        e = new Exercise(R.string.tg, R.string.TRX, R.drawable.tg, "v_02U_cWEos", R.string.tgDesc, "D1_M12_reps_7", "D1_M12_series_7", "D1_M12_peso_7", "D1_M12_notas_7");
                exercises.add(e);
        e = new Exercise(R.string.th, R.string.TRX, R.drawable.th, "kIpCwuPbL8s", R.string.thDesc, "D1_M12_reps_8", "D1_M12_series_8", "D1_M12_peso_8", "D1_M12_notas_8");
        exercises.add(e);
        e = new Exercise(R.string.ti, R.string.TRX, R.drawable.ti, "LRm_HuXG6mI", R.string.tiDesc, "D1_M12_reps_9", "D1_M12_series_9", "D1_M12_peso_9", "D1_M12_notas_9");
        exercises.add(e);
        e = new Exercise(R.string.tj, R.string.TRX, R.drawable.tj, "caYFcdpBD0U", R.string.tjDesc, "D1_M12_reps_10", "D1_M12_series_10", "D1_M12_peso_10", "D1_M12_notas_10");
        exercises.add(e);
        e = new Exercise(R.string.tk, R.string.TRX, R.drawable.tk, "8dPnwhef9L8", R.string.tkDesc, "D1_M12_reps_11", "D1_M12_series_11", "D1_M12_peso_11", "D1_M12_notas_11");
        exercises.add(e);
        e = new Exercise(R.string.tl, R.string.TRX, R.drawable.tl, "356T_M0wSWQ", R.string.tlDesc, "D1_M12_reps_12", "D1_M12_series_12", "D1_M12_peso_12", "D1_M12_notas_12");
        exercises.add(e);
        e = new Exercise(R.string.tm, R.string.TRX, R.drawable.tm, "RCNLfBO5BR4", R.string.tmDesc, "D1_M12_reps_13", "D1_M12_series_13", "D1_M12_peso_13", "D1_M12_notas_13");
        exercises.add(e);
        e = new Exercise(R.string.tn, R.string.TRX, R.drawable.tn, "bjRDvJY0biQ", R.string.tnDesc, "D1_M12_reps_14", "D1_M12_series_14", "D1_M12_peso_14", "D1_M12_notas_14");
        exercises.add(e);
        e = new Exercise(R.string.to, R.string.TRX, R.drawable.to, "bEE4yYd8Ims", R.string.toDesc, "D1_M12_reps_15", "D1_M12_series_15", "D1_M12_peso_15", "D1_M12_notas_15");
        exercises.add(e);
        e = new Exercise(R.string.tp, R.string.TRX, R.drawable.tp, "1bzogDlEwxs", R.string.tpDesc, "D1_M12_reps_16", "D1_M12_series_16", "D1_M12_peso_16", "D1_M12_notas_16");
        exercises.add(e);
        // Entries 17 to 30 use the BATTLEROPE group and all share the same drawable, unlike the
        // TRX entries 1 to 16, which each have their own image.
        e = new Exercise(R.string.bra, R.string.BATTLEROPE, R.drawable.battlerope, "GKI7-veqxf0", R.string.braDesc, "D1_M12_reps_17", "D1_M12_series_17", "D1_M12_peso_17", "D1_M12_notas_17");
        exercises.add(e);
        e = new Exercise(R.string.brb, R.string.BATTLEROPE, R.drawable.battlerope, "pYZlAaSbbOM", R.string.brbDesc, "D1_M12_reps_18", "D1_M12_series_18", "D1_M12_peso_18", "D1_M12_notas_18");
        exercises.add(e);
        e = new Exercise(R.string.brc, R.string.BATTLEROPE, R.drawable.battlerope, "bfoNL7kAHg8", R.string.brcDesc, "D1_M12_reps_19", "D1_M12_series_19", "D1_M12_peso_19", "D1_M12_notas_19");
        exercises.add(e);
        e = new Exercise(R.string.brd, R.string.BATTLEROPE, R.drawable.battlerope, "3I7YhYZMB2Y", R.string.brdDesc, "D1_M12_reps_20", "D1_M12_series_20", "D1_M12_peso_20", "D1_M12_notas_20");
        exercises.add(e);
        e = new Exercise(R.string.bre, R.string.BATTLEROPE, R.drawable.battlerope, "C3mmDEZ-5gI", R.string.breDesc, "D1_M12_reps_21", "D1_M12_series_21", "D1_M12_peso_21", "D1_M12_notas_21");
        exercises.add(e);
        e = new Exercise(R.string.brf, R.string.BATTLEROPE, R.drawable.battlerope, "KTcHetEk8Vw", R.string.brfDesc, "D1_M12_reps_22", "D1_M12_series_22", "D1_M12_peso_22", "D1_M12_notas_22");
        exercises.add(e);
        e = new Exercise(R.string.brg, R.string.BATTLEROPE, R.drawable.battlerope, "ThH0pXnCdak", R.string.brgDesc, "D1_M12_reps_23", "D1_M12_series_23", "D1_M12_peso_23", "D1_M12_notas_23");
        exercises.add(e);
        e = new Exercise(R.string.brh, R.string.BATTLEROPE, R.drawable.battlerope, "0VnfKlQ2ptg", R.string.brhDesc, "D1_M12_reps_24", "D1_M12_series_24", "D1_M12_peso_24", "D1_M12_notas_24");
        exercises.add(e);
        e = new Exercise(R.string.bri, R.string.BATTLEROPE, R.drawable.battlerope, "FeA5oXxcuoc", R.string.briDesc, "D1_M12_reps_25", "D1_M12_series_25", "D1_M12_peso_25", "D1_M12_notas_25");
        exercises.add(e);
        e = new Exercise(R.string.brj, R.string.BATTLEROPE, R.drawable.battlerope, "sDB_Fxrotgk", R.string.brjDesc, "D1_M12_reps_26", "D1_M12_series_26", "D1_M12_peso_26", "D1_M12_notas_26");
        exercises.add(e);
        e = new Exercise(R.string.brk, R.string.BATTLEROPE, R.drawable.battlerope, "ggREbG6w6hY", R.string.brkDesc, "D1_M12_reps_27", "D1_M12_series_27", "D1_M12_peso_27", "D1_M12_notas_27");
        exercises.add(e);
        e = new Exercise(R.string.brl, R.string.BATTLEROPE, R.drawable.battlerope, "AnEm66_ZHvQ", R.string.brlDesc, "D1_M12_reps_28", "D1_M12_series_28", "D1_M12_peso_28", "D1_M12_notas_28");
        exercises.add(e);
        e = new Exercise(R.string.brm, R.string.BATTLEROPE, R.drawable.battlerope, "3z3SxmRR-LY", R.string.brmDesc, "D1_M12_reps_29", "D1_M12_series_29", "D1_M12_peso_29", "D1_M12_notas_29");
        exercises.add(e);
        e = new Exercise(R.string.brn, R.string.BATTLEROPE, R.drawable.battlerope, "7IWs1QX3ISM", R.string.brnDesc, "D1_M12_reps_30", "D1_M12_series_30", "D1_M12_peso_30", "D1_M12_notas_30");
        exercises.add(e);
        // Entries 31 to 44 belong to the BOX group.
        e = new Exercise(R.string.ba, R.string.BOX, R.drawable.ba, "x4wse_jgPO0", R.string.ba, "D1_M12_reps_31", "D1_M12_series_31", "D1_M12_peso_31", "D1_M12_notas_31");
        exercises.add(e);
        e = new Exercise(R.string.bb, R.string.BOX, R.drawable.bb, "RyBvb4nEXyg", R.string.bb, "D1_M12_reps_32", "D1_M12_series_32", "D1_M12_peso_32", "D1_M12_notas_32");
        exercises.add(e);
        e = new Exercise(R.string.bc, R.string.BOX, R.drawable.bc, "soluLdaPzsg", R.string.bc, "D1_M12_reps_33", "D1_M12_series_33", "D1_M12_peso_33", "D1_M12_notas_33");
        exercises.add(e);
        e = new Exercise(R.string.bd, R.string.BOX, R.drawable.bd, "8Yq_tuvI_yI", R.string.bd, "D1_M12_reps_34", "D1_M12_series_34", "D1_M12_peso_34", "D1_M12_notas_34");
        exercises.add(e);
        e = new Exercise(R.string.be, R.string.BOX, R.drawable.be, "oBbSiiTj2C0", R.string.be, "D1_M12_reps_35", "D1_M12_series_35", "D1_M12_peso_35", "D1_M12_notas_35");
        exercises.add(e);
        e = new Exercise(R.string.bf, R.string.BOX, R.drawable.bf, "QAF830S96gs", R.string.bf, "D1_M12_reps_36", "D1_M12_series_36", "D1_M12_peso_36", "D1_M12_notas_36");
        exercises.add(e);
        e = new Exercise(R.string.bg, R.string.BOX, R.drawable.bg, "QAF830S96gs", R.string.bg, "D1_M12_reps_37", "D1_M12_series_37", "D1_M12_peso_37", "D1_M12_notas_37");
        exercises.add(e);
        e = new Exercise(R.string.bh, R.string.BOX, R.drawable.bh, "Sxy5Fp2iHFk", R.string.bh, "D1_M12_reps_38", "D1_M12_series_38", "D1_M12_peso_38", "D1_M12_notas_38");
        exercises.add(e);
        e = new Exercise(R.string.bi, R.string.BOX, R.drawable.bi, "52r_Ul5k03g", R.string.bi, "D1_M12_reps_39", "D1_M12_series_39", "D1_M12_peso_39", "D1_M12_notas_39");
        exercises.add(e);
        e = new Exercise(R.string.bj, R.string.BOX, R.drawable.bj, "Kv8T51dn87s", R.string.bj, "D1_M12_reps_40", "D1_M12_series_40", "D1_M12_peso_40", "D1_M12_notas_40");
        exercises.add(e);
        e = new Exercise(R.string.bk, R.string.BOX, R.drawable.bk, "IbQoTyUjk5M", R.string.bk, "D1_M12_reps_41", "D1_M12_series_41", "D1_M12_peso_41", "D1_M12_notas_41");
        exercises.add(e);
        e = new Exercise(R.string.bl, R.string.BOX, R.drawable.bl, "dDf7_BTBq2c", R.string.bl, "D1_M12_reps_42", "D1_M12_series_42", "D1_M12_peso_42", "D1_M12_notas_42");
        exercises.add(e);
        e = new Exercise(R.string.bm, R.string.BOX, R.drawable.bm, "4stBdx23tGw", R.string.bm, "D1_M12_reps_43", "D1_M12_series_43", "D1_M12_peso_43", "D1_M12_notas_43");
        exercises.add(e);
        e = new Exercise(R.string.bn, R.string.BOX, R.drawable.bn, "4N9GcGgXxF4", R.string.bn, "D1_M12_reps_44", "D1_M12_series_44", "D1_M12_peso_44", "D1_M12_notas_44");
        exercises.add(e);
        // Entries 45 to 49 belong to the KETTLEBELL group and end the list.
        e = new Exercise(R.string.ka, R.string.KETTLEBELL, R.drawable.ka, "x1lSSHmmkMM", R.string.ka, "D1_M12_reps_45", "D1_M12_series_45", "D1_M12_peso_45", "D1_M12_notas_45");
        exercises.add(e);
        e = new Exercise(R.string.kb, R.string.KETTLEBELL, R.drawable.kb, "RU88iqRVunk", R.string.kb, "D1_M12_reps_46", "D1_M12_series_46", "D1_M12_peso_46", "D1_M12_notas_46");
        exercises.add(e);
        e = new Exercise(R.string.kc, R.string.KETTLEBELL, R.drawable.kc, "NrU8Hk0KleU", R.string.kc, "D1_M12_reps_47", "D1_M12_series_47", "D1_M12_peso_47", "D1_M12_notas_47");
        exercises.add(e);
        e = new Exercise(R.string.kd, R.string.KETTLEBELL, R.drawable.kd, "QGpR2aTX_-o", R.string.kd, "D1_M12_reps_48", "D1_M12_series_48", "D1_M12_peso_48", "D1_M12_notas_48");
        exercises.add(e);
        e = new Exercise(R.string.ke, R.string.KETTLEBELL, R.drawable.ke, "kpyVpL4b7r0", R.string.ke, "D1_M12_reps_49", "D1_M12_series_49", "D1_M12_peso_49", "D1_M12_notas_49");
        exercises.add(e);
    }

    //Anuncios
    private void loadAd() {
        // Builds one ad request per call; the builder also registers a test device before
        // building.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        // Requires adView to be set already, which is why onCreateView assigns it before calling
        // this method.
        this.adView.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing the ad triggers nothing else in this
        // fragment.
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //infla el fragmento_mi_rutina para el contenedor
        View routineView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Must come before loadAd, which dereferences this field.
        adView = routineView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // getActivity() is expected to be non-null here because the fragment is creating its view
        // while attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new empty list on every onCreateView, so recreating the view does not add the
        // exercises twice.
        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) routineView.findViewById(R.id.recicladort);

        // The adapter receives the list while it is still empty; loadExercises fills that same
        // object before the view is returned.
        adapter = new ExerciseFavouriteAdapterC(getContext(), exercises);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on those changes.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        //animaciones de los elementos
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //mostrar los exercises en un grid de 1 columna
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // With a GridLayoutManager of span 1, the grid lays out as a single vertical column.
        recyclerView.setAdapter(adapter);

        //añade lista de ejercicios
        loadExercises();
        // Returning the inflated view is what lets the fragment show the list and banner;
        // container is only used for layout parameters because attachToRoot was false.
        return routineView;
    }

    @Override
    public void onItemClick(android.view.View v, int position) {
        // Position comes from the adapter; it maps directly to the list index because the list is
        // never filtered or reordered after loadExercises.
        Exercise exercise = exercises.get(position);
        int word_no = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        //abrir la lección
        prefsEditor = prefs.edit();

        // Keys are fixed names, so each click overwrites the previous selection instead of adding
        // new entries.
        prefsEditor.putInt("word", word_no);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four values are the key strings from loadExercises, so tapping the first item
        // stores "D1_M12_reps_1" under "reps", "D1_M12_series_1" under "series", and so on.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // Stored as strings, unlike word, pos, image and texto, which are resource ids kept as
        // ints.
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously, so all nine values are saved before the next line starts
        // the activity; apply would write them in the background.
        prefsEditor.commit();

        // No extras are attached; the selection travels only through the preferences saved above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    //comportamiento de los anuncios de google
    @Override
    public void onDestroy() {
        // The ad view is destroyed after the fragment's own teardown; the null check covers a
        // fragment destroyed before onCreateView ever assigned adView.
        super.onDestroy();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pausing the ad view alongside the fragment stops its work while the screen is not in the
        // foreground; adView may still be null if the view was never created.
        super.onPause();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the ad view paused in onPause, with the same null guard for a fragment whose
        // view was not created.
        super.onResume();
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.resume();
        }
    }
}
