/*
 * Shows a fixed routine of 49 exercises as a single-column list with a banner ad, and passes the
 * tapped exercise to WordActivity through shared preferences. onCreateView inflates the layout,
 * starts the ad load, opens the "spWords" preferences, wires a RoutineSetAdapter to the
 * RecyclerView and only then fills the list through addExercises, so the order of entries there
 * decides what each row position means. When a row is tapped, the adapter calls onItemClick, which
 * writes that Exercise's fields under fixed keys, commits them and then starts WordActivity. The
 * Intent carries no extras, so the data reaches the next screen only through those preference
 * entries. The pause, resume and destroy callbacks forward to the banner view once onCreateView
 * has set it.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineSetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level warnings for every member of the class, so newer-API calls here are
 * not flagged even when the minimum SDK is lower.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends androidx.fragment.app.Fragment implements RoutineSetAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and read in onItemClick, so a click is only handled correctly after the
     * view has been created. Because the adapter is also built in onCreateView, clicks cannot
     * arrive before then.
     */
    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields. It is created in onCreateView with this fragment
     * registered as its click listener.
     */
    RoutineSetAdapter adapter;
    /**
     * Backing list for the adapter and the lookup table for onItemClick. A row position is used
     * directly as an index into it, so the order of addExercises is the order of the rows.
     */
    private List<Exercise> exercises;
    /**
     * Kept as a field but replaced by a fresh prefs.edit() on every click. No state carries over
     * between clicks through it.
     */
    private SharedPreferences.Editor editor;

    /**
     * Null until onCreateView finds the banner in the inflated layout. The lifecycle overrides
     * below check for null because of this.
     */
    private AdView adView;

    //add your exercises data
    private void addExercises() {


        // Every entry takes, in order, two string resource ids, a drawable id, a short literal
        // string, a string resource id and four key strings. The key strings follow
        // "D2_M12_<field>_<n>", where n is the entry's index plus one. This first entry, at
        // position 0, uses suffix 1. Entries 1 to 16 all share R.string.TRX as their second
        // argument.
        Exercise exerciseY = new Exercise(
                R.string.ta,
                R.string.TRX,
                R.drawable.ta,
                "AZPWLumW-JI",
                R.string.taDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseY);


        Exercise exerciseZ = new Exercise(
                R.string.tb,
                R.string.TRX,
                R.drawable.tb,
                "2JfmnBidcnw",
                R.string.tbDesc, "D2_M12_reps_2", "D2_M12_series_2", "D2_M12_peso_2", "D2_M12_notas_2");

        exercises.add(exerciseZ);


        Exercise exerciseAA = new Exercise(
                R.string.tc,
                R.string.TRX,
                R.drawable.tc,
                "h04i3saKess",
                R.string.tcDesc, "D2_M12_reps_3", "D2_M12_series_3", "D2_M12_peso_3", "D2_M12_notas_3");

        exercises.add(exerciseAA);


        Exercise exerciseAB = new Exercise(
                R.string.td,
                R.string.TRX,
                R.drawable.td,
                "xG57S0fgXAk",
                R.string.tdDesc, "D2_M12_reps_4", "D2_M12_series_4", "D2_M12_peso_4", "D2_M12_notas_4");

        exercises.add(exerciseAB);


        Exercise exerciseAC = new Exercise(
                R.string.te,
                R.string.TRX,
                R.drawable.te,
                "u9FPqSe5cZs",
                R.string.teDesc, "D2_M12_reps_5", "D2_M12_series_5", "D2_M12_peso_5", "D2_M12_notas_5");

        exercises.add(exerciseAC);


        Exercise exerciseAD = new Exercise(
                R.string.tf,
                R.string.TRX,
                R.drawable.tf,
                "9sNL8TTvLWk",
                R.string.tfDesc, "D2_M12_reps_6", "D2_M12_series_6", "D2_M12_peso_6", "D2_M12_notas_6");

        exercises.add(exerciseAD);


        Exercise exerciseAE = new Exercise(
                R.string.tg,
                R.string.TRX,
                R.drawable.tg,
                "v_02U_cWEos",
                R.string.tgDesc, "D2_M12_reps_7", "D2_M12_series_7", "D2_M12_peso_7", "D2_M12_notas_7");

        exercises.add(exerciseAE);


        Exercise exerciseAF = new Exercise(
                R.string.th,
                R.string.TRX,
                R.drawable.th,
                "kIpCwuPbL8s",
                R.string.thDesc, "D2_M12_reps_8", "D2_M12_series_8", "D2_M12_peso_8", "D2_M12_notas_8");

        exercises.add(exerciseAF);


        Exercise exerciseAG = new Exercise(
                R.string.ti,
                R.string.TRX,
                R.drawable.ti,
                "LRm_HuXG6mI",
                R.string.tiDesc, "D2_M12_reps_9", "D2_M12_series_9", "D2_M12_peso_9", "D2_M12_notas_9");

        exercises.add(exerciseAG);


        Exercise exerciseAH = new Exercise(
                R.string.tj,
                R.string.TRX,
                R.drawable.tj,
                "caYFcdpBD0U",
                R.string.tjDesc, "D2_M12_reps_10", "D2_M12_series_10", "D2_M12_peso_10", "D2_M12_notas_10");

        exercises.add(exerciseAH);


         Exercise exerciseAI = new Exercise(
                R.string.tk,
                R.string.TRX,
                R.drawable.tk,
                "8dPnwhef9L8",
                R.string.tkDesc, "D2_M12_reps_11", "D2_M12_series_11", "D2_M12_peso_11", "D2_M12_notas_11");

        exercises.add(exerciseAI);


         Exercise exerciseAJ = new Exercise(
                R.string.tl,
                R.string.TRX,
                R.drawable.tl,
                "356T_M0wSWQ",
                R.string.tlDesc, "D2_M12_reps_12", "D2_M12_series_12", "D2_M12_peso_12", "D2_M12_notas_12");

        exercises.add(exerciseAJ);


         Exercise exerciseAK = new Exercise(
                R.string.tm,
                R.string.TRX,
                R.drawable.tm,
                "RCNLfBO5BR4",
                R.string.tmDesc, "D2_M12_reps_13", "D2_M12_series_13", "D2_M12_peso_13", "D2_M12_notas_13");

        exercises.add(exerciseAK);


         Exercise exerciseAN = new Exercise(
                R.string.tn,
                R.string.TRX,
                R.drawable.tn,
                "bjRDvJY0biQ",
                R.string.tnDesc, "D2_M12_reps_14", "D2_M12_series_14", "D2_M12_peso_14", "D2_M12_notas_14");

        exercises.add(exerciseAN);


         Exercise exerciseAO = new Exercise(
                R.string.to,
                R.string.TRX,
                R.drawable.to,
                "bEE4yYd8Ims",
                R.string.toDesc, "D2_M12_reps_15", "D2_M12_series_15", "D2_M12_peso_15", "D2_M12_notas_15");

        exercises.add(exerciseAO);


         Exercise exerciseAP = new Exercise(
                R.string.tp,
                R.string.TRX,
                R.drawable.tp,
                "1bzogDlEwxs",
                R.string.tpDesc, "D2_M12_reps_16", "D2_M12_series_16", "D2_M12_peso_16", "D2_M12_notas_16");

        exercises.add(exerciseAP);


         // Entries 17 to 30 share R.string.BATTLEROPE as the second argument. They all reuse the
         // single R.drawable.battlerope image instead of a drawable of their own.
         Exercise exerciseAQ = new Exercise(
                R.string.bra,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "GKI7-veqxf0",
                R.string.braDesc, "D2_M12_reps_17", "D2_M12_series_17", "D2_M12_peso_17", "D2_M12_notas_17");

        exercises.add(exerciseAQ);


         Exercise exerciseAR = new Exercise(
                R.string.brb,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "pYZlAaSbbOM",
                R.string.brbDesc, "D2_M12_reps_18", "D2_M12_series_18", "D2_M12_peso_18", "D2_M12_notas_18");

        exercises.add(exerciseAR);


         Exercise exerciseAS = new Exercise(
                R.string.brc,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "bfoNL7kAHg8",
                R.string.brcDesc, "D2_M12_reps_19", "D2_M12_series_19", "D2_M12_peso_19", "D2_M12_notas_19");

        exercises.add(exerciseAS);


         Exercise exerciseAT = new Exercise(
                R.string.brd,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "3I7YhYZMB2Y",
                R.string.brdDesc, "D2_M12_reps_20", "D2_M12_series_20", "D2_M12_peso_20", "D2_M12_notas_20");

        exercises.add(exerciseAT);


        Exercise exerciseAU = new Exercise(
                R.string.bre,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "C3mmDEZ-5gI",
                R.string.breDesc, "D2_M12_reps_21", "D2_M12_series_21", "D2_M12_peso_21", "D2_M12_notas_21");

        exercises.add(exerciseAU);


        Exercise exerciseAV = new Exercise(
                R.string.brf,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "KTcHetEk8Vw",
                R.string.brfDesc, "D2_M12_reps_22", "D2_M12_series_22", "D2_M12_peso_22", "D2_M12_notas_22");

        exercises.add(exerciseAV);


        Exercise exerciseAW = new Exercise(
                R.string.brg,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "ThH0pXnCdak",
                R.string.brgDesc, "D2_M12_reps_23", "D2_M12_series_23", "D2_M12_peso_23", "D2_M12_notas_23");

        exercises.add(exerciseAW);


        Exercise exerciseAX = new Exercise(
                R.string.brh,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "0VnfKlQ2ptg",
                R.string.brhDesc, "D2_M12_reps_24", "D2_M12_series_24", "D2_M12_peso_24", "D2_M12_notas_24");

        exercises.add(exerciseAX);


        Exercise exerciseAY = new Exercise(
                R.string.bri,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "FeA5oXxcuoc",
                R.string.briDesc, "D2_M12_reps_25", "D2_M12_series_25", "D2_M12_peso_25", "D2_M12_notas_25");

        exercises.add(exerciseAY);

        Exercise exerciseAZ = new Exercise(
                R.string.brj,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "sDB_Fxrotgk",
                R.string.brjDesc, "D2_M12_reps_26", "D2_M12_series_26", "D2_M12_peso_26", "D2_M12_notas_26");

        exercises.add(exerciseAZ);


        Exercise exerciseBA = new Exercise(
                R.string.brk,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "ggREbG6w6hY",
                R.string.brkDesc, "D2_M12_reps_27", "D2_M12_series_27", "D2_M12_peso_27", "D2_M12_notas_27");

        exercises.add(exerciseBA);


        Exercise exerciseBB = new Exercise(
                R.string.brl,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "AnEm66_ZHvQ",
                R.string.brlDesc, "D2_M12_reps_28", "D2_M12_series_28", "D2_M12_peso_28", "D2_M12_notas_28");

        exercises.add(exerciseBB);


        Exercise exerciseBC = new Exercise(
                R.string.brm,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "3z3SxmRR-LY",
                R.string.brmDesc, "D2_M12_reps_29", "D2_M12_series_29", "D2_M12_peso_29", "D2_M12_notas_29");

        exercises.add(exerciseBC);



        Exercise exerciseBD = new Exercise(
                R.string.brn,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "7IWs1QX3ISM",
                R.string.brnDesc, "D2_M12_reps_30", "D2_M12_series_30", "D2_M12_peso_30", "D2_M12_notas_30");

        exercises.add(exerciseBD);


        // Entries 31 to 44 use R.string.BOX. Each one passes the same string resource as both its
        // first and fifth argument, unlike the TRX and BATTLEROPE entries, which use a separate
        // "...Desc" resource.
        Exercise exerciseBI = new Exercise(
                R.string.ba,
                R.string.BOX,
                R.drawable.ba,
                "x4wse_jgPO0",
                R.string.ba, "D2_M12_reps_31", "D2_M12_series_31", "D2_M12_peso_31", "D2_M12_notas_31");

        exercises.add(exerciseBI);


        Exercise exerciseBJ = new Exercise(
                R.string.bb,
                R.string.BOX,
                R.drawable.bb,
                "RyBvb4nEXyg",
                R.string.bb, "D2_M12_reps_32", "D2_M12_series_32", "D2_M12_peso_32", "D2_M12_notas_32");

        exercises.add(exerciseBJ);


        Exercise exerciseBK = new Exercise(
                R.string.bc,
                R.string.BOX,
                R.drawable.bc,
                "soluLdaPzsg",
                R.string.bc, "D2_M12_reps_33", "D2_M12_series_33", "D2_M12_peso_33", "D2_M12_notas_33");

        exercises.add(exerciseBK);


        Exercise exerciseBL = new Exercise(
                R.string.bd,
                R.string.BOX,
                R.drawable.bd,
                "8Yq_tuvI_yI",
                R.string.bd, "D2_M12_reps_34", "D2_M12_series_34", "D2_M12_peso_34", "D2_M12_notas_34");

        exercises.add(exerciseBL);


        Exercise exerciseBM = new Exercise(
                R.string.be,
                R.string.BOX,
                R.drawable.be,
                "oBbSiiTj2C0",
                R.string.be, "D2_M12_reps_35", "D2_M12_series_35", "D2_M12_peso_35", "D2_M12_notas_35");

        exercises.add(exerciseBM);


        Exercise exerciseBN = new Exercise(
                R.string.bf,
                R.string.BOX,
                R.drawable.bf,
                "QAF830S96gs",
                R.string.bf, "D2_M12_reps_36", "D2_M12_series_36", "D2_M12_peso_36", "D2_M12_notas_36");

        exercises.add(exerciseBN);


        Exercise exerciseBO = new Exercise(
                R.string.bg,
                R.string.BOX,
                R.drawable.bg,
                "QAF830S96gs",
                R.string.bg, "D2_M12_reps_37", "D2_M12_series_37", "D2_M12_peso_37", "D2_M12_notas_37");

        exercises.add(exerciseBO);


        Exercise exerciseBP = new Exercise(
                R.string.bh,
                R.string.BOX,
                R.drawable.bh,
                "Sxy5Fp2iHFk",
                R.string.bh, "D2_M12_reps_38", "D2_M12_series_38", "D2_M12_peso_38", "D2_M12_notas_38");

        exercises.add(exerciseBP);


        Exercise exerciseBQ = new Exercise(
                R.string.bi,
                R.string.BOX,
                R.drawable.bi,
                "52r_Ul5k03g",
                R.string.bi, "D2_M12_reps_39", "D2_M12_series_39", "D2_M12_peso_39", "D2_M12_notas_39");

        exercises.add(exerciseBQ);


        Exercise exerciseBR = new Exercise(
                R.string.bj,
                R.string.BOX,
                R.drawable.bj,
                "Kv8T51dn87s",
                R.string.bj, "D2_M12_reps_40", "D2_M12_series_40", "D2_M12_peso_40", "D2_M12_notas_40");

        exercises.add(exerciseBR);


        Exercise exerciseBS = new Exercise(
                R.string.bk,
                R.string.BOX,
                R.drawable.bk,
                "IbQoTyUjk5M",
                R.string.bk, "D2_M12_reps_41", "D2_M12_series_41", "D2_M12_peso_41", "D2_M12_notas_41");

        exercises.add(exerciseBS);


        Exercise exerciseBT = new Exercise(
                R.string.bl,
                R.string.BOX,
                R.drawable.bl,
                "dDf7_BTBq2c",
                R.string.bl, "D2_M12_reps_42", "D2_M12_series_42", "D2_M12_peso_42", "D2_M12_notas_42");

        exercises.add(exerciseBT);


        Exercise exerciseBU = new Exercise(
                R.string.bm,
                R.string.BOX,
                R.drawable.bm,
                "4stBdx23tGw",
                R.string.bm, "D2_M12_reps_43", "D2_M12_series_43", "D2_M12_peso_43", "D2_M12_notas_43");

        exercises.add(exerciseBU);


        Exercise exerciseBV = new Exercise(
                R.string.bn,
                R.string.BOX,
                R.drawable.bn,
                "4N9GcGgXxF4",
                R.string.bn, "D2_M12_reps_44", "D2_M12_series_44", "D2_M12_peso_44", "D2_M12_notas_44");

        exercises.add(exerciseBV);


        // The last five entries, suffixes 45 to 49, use R.string.KETTLEBELL. Like the BOX group,
        // each repeats its first string resource as the fifth argument.
        Exercise exerciseBY = new Exercise(
                R.string.ka,
                R.string.KETTLEBELL,
                R.drawable.ka,
                "x1lSSHmmkMM",
                R.string.ka, "D2_M12_reps_45", "D2_M12_series_45", "D2_M12_peso_45", "D2_M12_notas_45");

        exercises.add(exerciseBY);


        Exercise exerciseBZ = new Exercise(
                R.string.kb,
                R.string.KETTLEBELL,
                R.drawable.kb,
                "RU88iqRVunk",
                R.string.kb, "D2_M12_reps_46", "D2_M12_series_46", "D2_M12_peso_46", "D2_M12_notas_46");

        exercises.add(exerciseBZ);


        Exercise exerciseCA = new Exercise(
                R.string.kc,
                R.string.KETTLEBELL,
                R.drawable.kc,
                "NrU8Hk0KleU",
                R.string.kc, "D2_M12_reps_47", "D2_M12_series_47", "D2_M12_peso_47", "D2_M12_notas_47");

        exercises.add(exerciseCA);


        Exercise exerciseCB = new Exercise(
                R.string.kd,
                R.string.KETTLEBELL,
                R.drawable.kd,
                "QGpR2aTX_-o",
                R.string.kd, "D2_M12_reps_48", "D2_M12_series_48", "D2_M12_peso_48", "D2_M12_notas_48");

        exercises.add(exerciseCB);


        Exercise exerciseCC = new Exercise(
                R.string.ke,
                R.string.KETTLEBELL,
                R.drawable.ke,
                "kpyVpL4b7r0",
                R.string.ke, "D2_M12_reps_49", "D2_M12_series_49", "D2_M12_peso_49", "D2_M12_notas_49");

        // This final add brings the list to 49 entries. The valid click positions are 0 to 48, and
        // position 48 maps to the "_49" keys.
        exercises.add(exerciseCC);
    }


    /**
     * Builds and sends one banner request each time onCreateView runs. It assumes adView has
     * already been assigned, so calling it earlier would throw a NullPointerException.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
             // Registers a device id with the request builder before build(). Builder settings
             // only affect requests built after they are set.
             adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        // Starts the load asynchronously. The call returns at once, and the outcome is reported
        // later to whatever listener the view holds.
        this.adView.loadAd(adRequest);

        // The listener is attached after loadAd, with both callbacks empty. Load and close events
        // are therefore received but trigger no action.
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
     * Callback from RoutineSetAdapter with the tapped row's position. It copies the matching
     * Exercise into the "spWords" preferences and then opens WordActivity.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Throws IndexOutOfBoundsException if position is outside 0 to 48, the size of the list
        // built by addExercises.
        Exercise exercise = exercises.get(position);

        int word =  exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Opens a new edit batch. None of the puts below become visible to other readers until
        // commit() runs.
        editor = prefs.edit();
        // The keys "word", "pos", "image", "gif" and "texto" are the same on every click. Each tap
        // overwrites the values left by the previous one instead of adding new entries.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        // The four strings read here go under "reps", "series", "peso" and "notas" in the same
        // batch, so all nine values are committed together.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit() writes synchronously and returns only after the batch is applied, so the values
        // are in place before startActivity below. Its boolean result, which reports whether the
        // disk write succeeded, is ignored.
        editor.commit();
        // Launches WordActivity with a bare Intent. Everything it needs about the tapped exercise
        // was placed in preferences by the commit just above.
        startActivity(new Intent( getContext(), WordActivity.class));
    }



    /**
     * Runs the setup in a fixed order: inflate, find and load the banner, open preferences, create
     * a fresh list, wire the adapter, and only then fill the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached. The fragment manager attaches the
        // returned view to container itself.
        final View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Must come before loadAd(), which uses this field without a null check.
        this.adView = (AdView)view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Opens the "spWords" file in MODE_PRIVATE. getActivity() is non-null here because
        // onCreateView runs while the fragment is attached.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created on every onCreateView. When the view is recreated, addExercises
        // fills an empty list instead of appending another 49 entries to the old one.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView)view.findViewById(R.id.recicladort);

        // The adapter receives this list object while it is still empty. addExercises later fills
        // the same object in place.
        adapter = new RoutineSetAdapter(getContext(), exercises);

        // Tells RecyclerView that changes to the adapter's items will not change its own size.
        // This lets it skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);

        // Registers this fragment as the receiver of row clicks. That is how taps reach
        // onItemClick with a position.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single vertical
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);


        // Called last, after setAdapter. The list is filled before onCreateView returns, and the
        // returned view is only attached and laid out after that.
        addExercises();

        return view;
    }


    /**
     * Releases the banner when the fragment itself is destroyed, which is later than when its view
     * is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null until onCreateView has run, so this check keeps the call away from an unset field.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses. Every pause is matched by a later resume or
     * destroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above: adView exists only once onCreateView has inflated the layout.
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner on every return to the foreground, including the first one right after
     * onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Same guard as above: adView exists only once onCreateView has inflated the layout.
        if (adView != null) {
            adView.resume();
        }
    }



}
