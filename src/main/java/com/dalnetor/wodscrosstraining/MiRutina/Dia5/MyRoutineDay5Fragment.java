/*
 * Shows a fixed, hard-coded set of 49 exercises in a one-column RecyclerView through
 * RoutineToggleAdapter, with a banner ad loaded into the same layout. onCreateView does the setup
 * in a set order: it looks up and loads the ad, opens the "spWords" preferences, creates the list,
 * attaches the adapter, and only then fills the list. The fragment listens for the adapter's row
 * clicks. On a click it writes the chosen exercise's fields into "spWords" and opens WordActivity
 * with an Intent that carries no extras, so the preferences file is the only channel between the
 * two screens. onPause, onResume and onDestroy pass the matching lifecycle call on to the banner.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia5;

import android.content.Context;
import android.annotation.SuppressLint;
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineToggleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class. The class registers itself as the
 * adapter's row-click listener, so onItemClick receives positions that index the exercises list.
 */
@SuppressLint("NewApi")
public class MyRoutineDay5Fragment extends androidx.fragment.app.Fragment implements RoutineToggleAdapter.OnToggleRowClickListener{
    /**
     * Assigned only in onCreateView from R.id.av_bottom_banner; stays null if no view was created.
     */
    private AdView adView;
    /**
     * Opens the file "spWords" in private mode in onCreateView. onItemClick writes into it, so it
     * must be set before any row can be clicked.
     */
    private SharedPreferences preferences;
    /**
     * Not kept between uses: onItemClick replaces it with a fresh editor on every click.
     */
    private SharedPreferences.Editor editor;
    /**
     * Order matters: list index equals exercise number minus one, and the adapter's click position
     * is used directly as that index.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields. It is created in onCreateView with the same list
     * object that loadExercises later fills.
     */
    RoutineToggleAdapter adapter;
    /**
     * Must run after adView is looked up in onCreateView; called earlier, adView would still be null here.
     */
    private void loadAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Marks one literal device id string as a test device on this request before it is built.
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The listener is set after loadAd has been called. Both callbacks are empty, so closing
        // or loading an ad triggers nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {

            }
        });
    }
    /**
     * Appends 49 entries, in four groups: 16 TRX, 14 BATTLEROPE, 14 BOX and 5 KETTLEBELL. The last
     * four string arguments of each entry are key names of the form D5_M12_<field>_N, where N is
     * the entry's number. This method only appends, so each call adds 49 more rows, and it relies
     * on onCreateView having created the list first.
     */
    private void loadExercises() {
        Exercise exercise1 = new Exercise(R.string.ta, R.string.TRX, R.drawable.ta, "AZPWLumW-JI", R.string.taDesc, "D5_M12_reps_1", "D5_M12_series_1", "D5_M12_peso_1", "D5_M12_notas_1");
        exercises.add(exercise1);
        Exercise exercise2 = new Exercise(R.string.tb, R.string.TRX, R.drawable.tb, "2JfmnBidcnw", R.string.tbDesc, "D5_M12_reps_2", "D5_M12_series_2", "D5_M12_peso_2", "D5_M12_notas_2");
        exercises.add(exercise2);
        Exercise exercise3 = new Exercise(R.string.tc, R.string.TRX, R.drawable.tc, "h04i3saKess", R.string.tcDesc, "D5_M12_reps_3", "D5_M12_series_3", "D5_M12_peso_3", "D5_M12_notas_3");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.td, R.string.TRX, R.drawable.td, "xG57S0fgXAk", R.string.tdDesc, "D5_M12_reps_4", "D5_M12_series_4", "D5_M12_peso_4", "D5_M12_notas_4");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.te, R.string.TRX, R.drawable.te, "u9FPqSe5cZs", R.string.teDesc, "D5_M12_reps_5", "D5_M12_series_5", "D5_M12_peso_5", "D5_M12_notas_5");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.tf, R.string.TRX, R.drawable.tf, "9sNL8TTvLWk", R.string.tfDesc, "D5_M12_reps_6", "D5_M12_series_6", "D5_M12_peso_6", "D5_M12_notas_6");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.tg, R.string.TRX, R.drawable.tg, "v_02U_cWEos", R.string.tgDesc, "D5_M12_reps_7", "D5_M12_series_7", "D5_M12_peso_7", "D5_M12_notas_7");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.th, R.string.TRX, R.drawable.th, "kIpCwuPbL8s", R.string.thDesc, "D5_M12_reps_8", "D5_M12_series_8", "D5_M12_peso_8", "D5_M12_notas_8");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.ti, R.string.TRX, R.drawable.ti, "LRm_HuXG6mI", R.string.tiDesc, "D5_M12_reps_9", "D5_M12_series_9", "D5_M12_peso_9", "D5_M12_notas_9");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.tj, R.string.TRX, R.drawable.tj, "caYFcdpBD0U", R.string.tjDesc, "D5_M12_reps_10", "D5_M12_series_10", "D5_M12_peso_10", "D5_M12_notas_10");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.tk, R.string.TRX, R.drawable.tk, "8dPnwhef9L8", R.string.tkDesc, "D5_M12_reps_11", "D5_M12_series_11", "D5_M12_peso_11", "D5_M12_notas_11");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.tl, R.string.TRX, R.drawable.tl, "356T_M0wSWQ", R.string.tlDesc, "D5_M12_reps_12", "D5_M12_series_12", "D5_M12_peso_12", "D5_M12_notas_12");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.tm, R.string.TRX, R.drawable.tm, "RCNLfBO5BR4", R.string.tmDesc, "D5_M12_reps_13", "D5_M12_series_13", "D5_M12_peso_13", "D5_M12_notas_13");
        exercises.add(exercise13);
        Exercise exercise14 = new Exercise(R.string.tn, R.string.TRX, R.drawable.tn, "bjRDvJY0biQ", R.string.tnDesc, "D5_M12_reps_14", "D5_M12_series_14", "D5_M12_peso_14", "D5_M12_notas_14");
        exercises.add(exercise14);
        Exercise exercise15 = new Exercise(R.string.to, R.string.TRX, R.drawable.to, "bEE4yYd8Ims", R.string.toDesc, "D5_M12_reps_15", "D5_M12_series_15", "D5_M12_peso_15", "D5_M12_notas_15");
        exercises.add(exercise15);
        Exercise exercise16 = new Exercise(R.string.tp, R.string.TRX, R.drawable.tp, "1bzogDlEwxs", R.string.tpDesc, "D5_M12_reps_16", "D5_M12_series_16", "D5_M12_peso_16", "D5_M12_notas_16");
        exercises.add(exercise16);

        // Battle-rope entries 17–30 all share R.drawable.battlerope, while the TRX entries each
        // have their own drawable. For example, exercise17 sits at index 16 and carries keys
        // ending in _17.
        Exercise exercise17 = new Exercise(R.string.bra, R.string.BATTLEROPE, R.drawable.battlerope, "GKI7-veqxf0", R.string.braDesc, "D5_M12_reps_17", "D5_M12_series_17", "D5_M12_peso_17", "D5_M12_notas_17");
        exercises.add(exercise17);
        Exercise exercise18 = new Exercise(R.string.brb, R.string.BATTLEROPE, R.drawable.battlerope, "pYZlAaSbbOM", R.string.brbDesc, "D5_M12_reps_18", "D5_M12_series_18", "D5_M12_peso_18", "D5_M12_notas_18");
        exercises.add(exercise18);
        Exercise exercise19 = new Exercise(R.string.brc, R.string.BATTLEROPE, R.drawable.battlerope, "bfoNL7kAHg8", R.string.brcDesc, "D5_M12_reps_19", "D5_M12_series_19", "D5_M12_peso_19", "D5_M12_notas_19");
        exercises.add(exercise19);
        Exercise exercise20 = new Exercise(R.string.brd, R.string.BATTLEROPE, R.drawable.battlerope, "3I7YhYZMB2Y", R.string.brdDesc, "D5_M12_reps_20", "D5_M12_series_20", "D5_M12_peso_20", "D5_M12_notas_20");
        exercises.add(exercise20);
        Exercise exercise21 = new Exercise(R.string.bre, R.string.BATTLEROPE, R.drawable.battlerope, "C3mmDEZ-5gI", R.string.breDesc, "D5_M12_reps_21", "D5_M12_series_21", "D5_M12_peso_21", "D5_M12_notas_21");
        exercises.add(exercise21);
        Exercise exercise22 = new Exercise(R.string.brf, R.string.BATTLEROPE, R.drawable.battlerope, "KTcHetEk8Vw", R.string.brfDesc, "D5_M12_reps_22", "D5_M12_series_22", "D5_M12_peso_22", "D5_M12_notas_22");
        exercises.add(exercise22);
        Exercise exercise23 = new Exercise(R.string.brg, R.string.BATTLEROPE, R.drawable.battlerope, "ThH0pXnCdak", R.string.brgDesc, "D5_M12_reps_23", "D5_M12_series_23", "D5_M12_peso_23", "D5_M12_notas_23");
        exercises.add(exercise23);
        Exercise exercise24 = new Exercise(R.string.brh, R.string.BATTLEROPE, R.drawable.battlerope, "0VnfKlQ2ptg", R.string.brhDesc, "D5_M12_reps_24", "D5_M12_series_24", "D5_M12_peso_24", "D5_M12_notas_24");
        exercises.add(exercise24);
        Exercise exercise25 = new Exercise(R.string.bri, R.string.BATTLEROPE, R.drawable.battlerope, "FeA5oXxcuoc", R.string.briDesc, "D5_M12_reps_25", "D5_M12_series_25", "D5_M12_peso_25", "D5_M12_notas_25");
        exercises.add(exercise25);
        Exercise exercise26 = new Exercise(R.string.brj, R.string.BATTLEROPE, R.drawable.battlerope, "sDB_Fxrotgk", R.string.brjDesc, "D5_M12_reps_26", "D5_M12_series_26", "D5_M12_peso_26", "D5_M12_notas_26");
        exercises.add(exercise26);
        Exercise exercise27 = new Exercise(R.string.brk, R.string.BATTLEROPE, R.drawable.battlerope, "ggREbG6w6hY", R.string.brkDesc, "D5_M12_reps_27", "D5_M12_series_27", "D5_M12_peso_27", "D5_M12_notas_27");
        exercises.add(exercise27);
        Exercise exercise28 = new Exercise(R.string.brl, R.string.BATTLEROPE, R.drawable.battlerope, "AnEm66_ZHvQ", R.string.brlDesc, "D5_M12_reps_28", "D5_M12_series_28", "D5_M12_peso_28", "D5_M12_notas_28");
        exercises.add(exercise28);
        Exercise exercise29 = new Exercise(R.string.brm, R.string.BATTLEROPE, R.drawable.battlerope, "3z3SxmRR-LY", R.string.brmDesc, "D5_M12_reps_29", "D5_M12_series_29", "D5_M12_peso_29", "D5_M12_notas_29");
        exercises.add(exercise29);
        Exercise exercise30 = new Exercise(R.string.brn, R.string.BATTLEROPE, R.drawable.battlerope, "7IWs1QX3ISM", R.string.brnDesc, "D5_M12_reps_30", "D5_M12_series_30", "D5_M12_peso_30", "D5_M12_notas_30");
        exercises.add(exercise30);
        // BOX entries 31–44 follow the same pattern of arguments, with their key suffixes
        // continuing the numbering from 31.
        Exercise exercise31 = new Exercise(R.string.ba, R.string.BOX, R.drawable.ba, "x4wse_jgPO0", R.string.ba, "D5_M12_reps_31", "D5_M12_series_31", "D5_M12_peso_31", "D5_M12_notas_31");
        exercises.add(exercise31);
        Exercise exercise32 = new Exercise(R.string.bb, R.string.BOX, R.drawable.bb, "RyBvb4nEXyg", R.string.bb, "D5_M12_reps_32", "D5_M12_series_32", "D5_M12_peso_32", "D5_M12_notas_32");
        exercises.add(exercise32);
        Exercise exercise33 = new Exercise(R.string.bc, R.string.BOX, R.drawable.bc, "soluLdaPzsg", R.string.bc, "D5_M12_reps_33", "D5_M12_series_33", "D5_M12_peso_33", "D5_M12_notas_33");
        exercises.add(exercise33);
        Exercise exercise34 = new Exercise(R.string.bd, R.string.BOX, R.drawable.bd, "8Yq_tuvI_yI", R.string.bd, "D5_M12_reps_34", "D5_M12_series_34", "D5_M12_peso_34", "D5_M12_notas_34");
        exercises.add(exercise34);
        Exercise exercise35 = new Exercise(R.string.be, R.string.BOX, R.drawable.be, "oBbSiiTj2C0", R.string.be, "D5_M12_reps_35", "D5_M12_series_35", "D5_M12_peso_35", "D5_M12_notas_35");
        exercises.add(exercise35);
        Exercise exercise36 = new Exercise(R.string.bf, R.string.BOX, R.drawable.bf, "QAF830S96gs", R.string.bf, "D5_M12_reps_36", "D5_M12_series_36", "D5_M12_peso_36", "D5_M12_notas_36");
        exercises.add(exercise36);
        Exercise exercise37 = new Exercise(R.string.bg, R.string.BOX, R.drawable.bg, "QAF830S96gs", R.string.bg, "D5_M12_reps_37", "D5_M12_series_37", "D5_M12_peso_37", "D5_M12_notas_37");
        exercises.add(exercise37);
        Exercise exercise38 = new Exercise(R.string.bh, R.string.BOX, R.drawable.bh, "Sxy5Fp2iHFk", R.string.bh, "D5_M12_reps_38", "D5_M12_series_38", "D5_M12_peso_38", "D5_M12_notas_38");
        exercises.add(exercise38);
        Exercise exercise39 = new Exercise(R.string.bi, R.string.BOX, R.drawable.bi, "52r_Ul5k03g", R.string.bi, "D5_M12_reps_39", "D5_M12_series_39", "D5_M12_peso_39", "D5_M12_notas_39");
        exercises.add(exercise39);
        Exercise exercise40 = new Exercise(R.string.bj, R.string.BOX, R.drawable.bj, "Kv8T51dn87s", R.string.bj, "D5_M12_reps_40", "D5_M12_series_40", "D5_M12_peso_40", "D5_M12_notas_40");
        exercises.add(exercise40);
        Exercise exercise41 = new Exercise(R.string.bk, R.string.BOX, R.drawable.bk, "IbQoTyUjk5M", R.string.bk, "D5_M12_reps_41", "D5_M12_series_41", "D5_M12_peso_41", "D5_M12_notas_41");
        exercises.add(exercise41);
        Exercise exercise42 = new Exercise(R.string.bl, R.string.BOX, R.drawable.bl, "dDf7_BTBq2c", R.string.bl, "D5_M12_reps_42", "D5_M12_series_42", "D5_M12_peso_42", "D5_M12_notas_42");
        exercises.add(exercise42);
        Exercise exercise43 = new Exercise(R.string.bm, R.string.BOX, R.drawable.bm, "4stBdx23tGw", R.string.bm, "D5_M12_reps_43", "D5_M12_series_43", "D5_M12_peso_43", "D5_M12_notas_43");
        exercises.add(exercise43);
        Exercise exercise44 = new Exercise(R.string.bn, R.string.BOX, R.drawable.bn, "4N9GcGgXxF4", R.string.bn, "D5_M12_reps_44", "D5_M12_series_44", "D5_M12_peso_44", "D5_M12_notas_44");
        exercises.add(exercise44);
        // The KETTLEBELL entries 45–49 are the last five, so index 48 is the highest position a
        // click can refer to.
        Exercise exercise45 = new Exercise(R.string.ka, R.string.KETTLEBELL, R.drawable.ka, "x1lSSHmmkMM", R.string.ka, "D5_M12_reps_45", "D5_M12_series_45", "D5_M12_peso_45", "D5_M12_notas_45");
        exercises.add(exercise45);
        Exercise exercise46 = new Exercise(R.string.kb, R.string.KETTLEBELL, R.drawable.kb,"RU88iqRVunk", R.string.kb, "D5_M12_reps_46", "D5_M12_series_46", "D5_M12_peso_46", "D5_M12_notas_46");
        exercises.add(exercise46);
        Exercise exercise47 = new Exercise(R.string.kc, R.string.KETTLEBELL, R.drawable.kc, "NrU8Hk0KleU", R.string.kc, "D5_M12_reps_47", "D5_M12_series_47", "D5_M12_peso_47", "D5_M12_notas_47");
        exercises.add(exercise47);
        Exercise exercise48 = new Exercise(R.string.kd, R.string.KETTLEBELL, R.drawable.kd, "QGpR2aTX_-o", R.string.kd, "D5_M12_reps_48", "D5_M12_series_48", "D5_M12_peso_48", "D5_M12_notas_48");
        exercises.add(exercise48);
        Exercise exercise49 = new Exercise(R.string.ke, R.string.KETTLEBELL, R.drawable.ke, "kpyVpL4b7r0", R.string.ke, "D5_M12_reps_49", "D5_M12_series_49", "D5_M12_peso_49", "D5_M12_notas_49");
        exercises.add(exercise49);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the view to the fragment machinery;
        // onCreateView only returns it.
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);


        adView = (AdView) root.findViewById(R.id.av_bottom_banner);
        // The ad is requested before the list is built, so the ad request goes out even while the
        // rows are still being set up.
        loadAds();


        // getActivity() is used here, while the fragment is attached to an activity. The
        // preferences must exist before onItemClick can write to them.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list is made on each view creation, so when the view is created again the 49 rows
        // are rebuilt rather than added on top of the old ones.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) root.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; it is filled in loadExercises
        // below.
        adapter = new RoutineToggleAdapter(getContext(), exercises);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents,
        // which lets it skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        adapter.setOnToggleRowClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, and this fragment makes no notify call afterwards. The rows shown
        // therefore depend on the adapter reading this same list object when it first lays out.
        loadExercises();

        return root;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView. This check and the two below skip the ad calls when no
        // view was created.
        if (adView != null) adView.destroy();
    }

    @Override
    public void onPause() {
        // The banner is paused along with the fragment, and onResume below resumes it, so the ad
        // follows the fragment's visibility.
        super.onPause();

        if (adView != null) adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) adView.resume();
    }



    // Hands the chosen exercise to WordActivity through the shared preferences
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter's click and goes straight into get. It must lie in 0–48,
        // or get throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // Every key below is written again on each click, so the file only ever holds the most
        // recently chosen exercise.
        editor = preferences.edit();
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);

        // These are the key-name strings themselves, not workout values. For position 0, "reps"
        // receives "D5_M12_reps_1" and "notas" receives "D5_M12_notas_1".
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes synchronously, so all nine values are stored before WordActivity is
        // started on the next lines. Its boolean result is not checked.
        editor.commit();

        // The Intent carries no extras; WordActivity only learns which exercise was chosen through
        // the "spWords" values written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }
}
