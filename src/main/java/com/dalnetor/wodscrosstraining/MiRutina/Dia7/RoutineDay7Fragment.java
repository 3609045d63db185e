/*
 * Builds a single-column list of 49 exercises and, when one is tapped, saves that exercise's
 * fields to the "spWords" shared preferences before opening WordActivity. onCreateView inflates
 * the layout, starts the bottom banner ad, opens the preferences, creates the exercises list,
 * builds a WorkoutExerciseAdapter from it that reports taps back to this fragment, and then fills
 * the list through loadExercises. The exercises list is the shared state: the adapter is created
 * from it, and onItemClick reads from it by the position the adapter reports. List order and row
 * positions must therefore stay in step. The lifecycle overrides forward pause, resume and destroy
 * to the banner.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.WorkoutExerciseAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi warnings for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class RoutineDay7Fragment extends androidx.fragment.app.Fragment implements WorkoutExerciseAdapter.WorkoutItemClickListener {

    /**
     * Package-private, unlike the other fields; created in onCreateView from the exercises list,
     * with this fragment registered as its click listener.
     */
    WorkoutExerciseAdapter adapter;
    /**
     * Filled only by loadExercises. Its index order is the position order used by onItemClick, so
     * reordering the add calls changes which exercise a tap selects.
     */
    private List<Exercise> exercises;
    /**
     * The host activity's private "spWords" preferences, opened in onCreateView; onItemClick
     * writes the selected exercise here.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on every click in onItemClick, so it carries nothing from one
     * click to the next.
     */
    private SharedPreferences.Editor prefsEditor;
    private RecyclerView recyclerView;
    /**
     * Banner taken from the inflated layout; null until onCreateView runs, which is why the
     * lifecycle overrides below test it.
     */
    private AdView adView;

    /**
     * The order of steps matters: adView must be assigned before setupAds, and the list must exist
     * before the adapter is created from it. Because attachToRoot is false, the inflated layout
     * takes the container's layout params, but the fragment manager attaches the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // VIEW
        View fragmentView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // setupAds uses this field without a null check, so the layout must contain
        // av_bottom_banner or the next call throws.
        adView = (AdView) fragmentView.findViewById(R.id.av_bottom_banner);
        // Runs as soon as the banner view exists, so the ad request starts before the list is
        // built.
        setupAds();
        // PREFERENCIAS
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // LIST
        this.exercises = new ArrayList<>();
        // RECYCLERVIEW
        recyclerView = fragmentView.findViewById(R.id.recicladort);
        // The adapter is given the same list object, which is still empty at this point;
        // loadExercises adds the entries further down.
        adapter = new WorkoutExerciseAdapter(getContext(), this.exercises);
        // Fixed size tells RecyclerView that changes to the items won't alter its own dimensions,
        // so it can skip a full relayout when the adapter changes.
        recyclerView.setHasFixedSize(true);
        // A tap on a row comes back to this fragment's onItemClick with that row's adapter
        // position.
        adapter.setItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a grid with a single column, which behaves like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is attached last, so the layout manager, animator and click listener are all
        // in place when it is set.
        recyclerView.setAdapter(adapter);
        // CARGAR ELEMENTOS
        loadExercises();
        // loadExercises has already run by this point, so the list holds all 49 entries before the
        // view is returned and laid out.
        return fragmentView;

    }

    /**
     * Appends 49 entries in a fixed order. Items 1 to 16 pass R.string.TRX as their second
     * argument, 17 to 30 R.string.BATTLEROPE, 31 to 44 R.string.BOX and 45 to 49
     * R.string.KETTLEBELL. Each call passes three resource ids, a short string, a further string
     * id and four strings named D7_M12_reps_n, D7_M12_series_n, D7_M12_peso_n and D7_M12_notas_n,
     * where n is the item's 1-based place in the list. The list is never cleared, so a second call
     * would append a second copy.
     */
    private void loadExercises() {


        // n starts at 1 here. Item n sits at list index n-1, which is the position onItemClick
        // receives when that row is tapped.
        Exercise taBanderasLaterales = new Exercise(R.string.ta,
                R.string.TRX, R.drawable.ta,
                "AZPWLumW-JI",
                R.string.taDesc,
                "D7_M12_reps_1",
                "D7_M12_series_1",
                "D7_M12_peso_1",
                "D7_M12_notas_1");
        // Added directly after construction; the order of these add calls is the only thing that
        // fixes each exercise's position.
        this.exercises.add(taBanderasLaterales);

        Exercise tbFL = new Exercise(R.string.tb,
                R.string.TRX, R.drawable.tb,
                "2JfmnBidcnw",
                R.string.tbDesc,
                "D7_M12_reps_2",
                "D7_M12_series_2",
                "D7_M12_peso_2",
                "D7_M12_notas_2");
        this.exercises.add(tbFL);

        Exercise tcPR = new Exercise(R.string.tc,
                R.string.TRX, R.drawable.tc,
                "h04i3saKess",
                R.string.tcDesc,
                "D7_M12_reps_3",
                "D7_M12_series_3",
                "D7_M12_peso_3",
                "D7_M12_notas_3");
        this.exercises.add(tcPR);
        Exercise tdPrensaPecho = new Exercise(R.string.td,
                R.string.TRX, R.drawable.td,
                "xG57S0fgXAk",
                R.string.tdDesc,
                "D7_M12_reps_4",
                "D7_M12_series_4",
                "D7_M12_peso_4",
                "D7_M12_notas_4");
        this.exercises.add(tdPrensaPecho);

        Exercise tePecho = new Exercise(R.string.te,
                R.string.TRX, R.drawable.te,
                "u9FPqSe5cZs",
                R.string.teDesc,
                "D7_M12_reps_5",
                "D7_M12_series_5",
                "D7_M12_peso_5",
                "D7_M12_notas_5");
        this.exercises.add(tePecho);


        Exercise tfRemoCompleto = new Exercise(R.string.tf,
                R.string.TRX, R.drawable.tf,
                "9sNL8TTvLWk",
                R.string.tfDesc,
                "D7_M12_reps_6",
                "D7_M12_series_6",
                "D7_M12_peso_6",
                "D7_M12_notas_6");
        this.exercises.add(tfRemoCompleto);

        Exercise tgRemoEspalda = new Exercise(R.string.tg,
                R.string.TRX, R.drawable.tg,
                "v_02U_cWEos",
                R.string.tgDesc,
                "D7_M12_reps_7",
                "D7_M12_series_7",
                "D7_M12_peso_7",
                "D7_M12_notas_7");
        this.exercises.add(tgRemoEspalda);

        Exercise thFlexionCaderaanKima = new Exercise(R.string.th,
                R.string.TRX, R.drawable.th,
                "kIpCwuPbL8s",
                R.string.thDesc,
                "D7_M12_reps_8",
                "D7_M12_series_8",
                "D7_M12_peso_8",
                "D7_M12_notas_8");
        this.exercises.add(thFlexionCaderaanKima);

        Exercise tiAbdominalTiradorConArrodillamiento = new Exercise(R.string.ti,
                R.string.TRX, R.drawable.ti,
                "LRm_HuXG6mI",
                R.string.tiDesc,
                "D7_M12_reps_9",
                "D7_M12_series_9",
                "D7_M12_peso_9",
                "D7_M12_notas_9");
        this.exercises.add(tiAbdominalTiradorConArrodillamiento);

        Exercise tjPugShow = new Exercise(R.string.tj,
                R.string.TRX, R.drawable.tj,
                "caYFcdpBD0U",
                R.string.tjDesc,
                "D7_M12_reps_10",
                "D7_M12_series_10",
                "D7_M12_peso_10",
                "D7_M12_notas_10");
        this.exercises.add(tjPugShow);

        Exercise tkHuella = new Exercise(R.string.tk,
                R.string.TRX, R.drawable.tk,
                "8dPnwhef9L8",
                R.string.tkDesc,
                "D7_M12_reps_11",
                "D7_M12_series_11",
                "D7_M12_peso_11",
                "D7_M12_notas_11");
        this.exercises.add(tkHuella);


        Exercise tlLunges = new Exercise(R.string.tl,
                R.string.TRX, R.drawable.tl,
                "356T_M0wSWQ",
                R.string.tlDesc,
                "D7_M12_reps_12",
                "D7_M12_series_12",
                "D7_M12_peso_12",
                "D7_M12_notas_12");
        this.exercises.add(tlLunges);

        Exercise tmEspalda = new Exercise(R.string.tm,
                R.string.TRX, R.drawable.tm,
                "RCNLfBO5BR4",
                R.string.tmDesc,
                "D7_M12_reps_13",
                "D7_M12_series_13",
                "D7_M12_peso_13",
                "D7_M12_notas_13");
        this.exercises.add(tmEspalda);

        Exercise tnBreachCalf = new Exercise(R.string.tn,
                R.string.TRX, R.drawable.tn,
                "bjRDvJY0biQ",
                R.string.tnDesc,
                "D7_M12_reps_14",
                "D7_M12_series_14",
                "D7_M12_peso_14",
                "D7_M12_notas_14");
        this.exercises.add(tnBreachCalf);

        Exercise toSalidaRankingSkater = new Exercise(R.string.to,
                R.string.TRX, R.drawable.to,
                "bEE4yYd8Ims",
                R.string.toDesc,
                "D7_M12_reps_15",
                "D7_M12_series_15",
                "D7_M12_peso_15",
                "D7_M12_notas_15");
        this.exercises.add(toSalidaRankingSkater);


        Exercise tpCurlBiceps = new Exercise(R.string.tp,
                R.string.TRX, R.drawable.tp,
                "1bzogDlEwxs",
                R.string.tpDesc,
                "D7_M12_reps_16",
                "D7_M12_series_16",
                "D7_M12_peso_16",
                "D7_M12_notas_16");
        this.exercises.add(tpCurlBiceps);


        //BATTLEROPE
        Exercise braDobleAcsión = new Exercise(R.string.bra,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "GKI7-veqxf0",
                R.string.braDesc,
                "D7_M12_reps_17",
                "D7_M12_series_17",
                "D7_M12_peso_17",
                "D7_M12_notas_17");
        // First of the 14 entries numbered 17 to 30. They all pass R.string.BATTLEROPE and share
        // R.drawable.battlerope as their image, whereas each TRX entry above uses its own
        // drawable.
        this.exercises.add(braDobleAcsión);

        Exercise brbOnda = new Exercise(R.string.brb,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "pYZlAaSbbOM",
                R.string.brbDesc,
                "D7_M12_reps_18",
                "D7_M12_series_18",
                "D7_M12_peso_18",
                "D7_M12_notas_18");
        this.exercises.add(brbOnda);

        Exercise brcSpiral = new Exercise(R.string.brc,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "bfoNL7kAHg8",
                R.string.brcDesc,
                "D7_M12_reps_19",
                "D7_M12_series_19",
                "D7_M12_peso_19",
                "D7_M12_notas_19");
        this.exercises.add(brcSpiral);

        Exercise brdUmbral = new Exercise(R.string.brd,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "3I7YhYZMB2Y",
                R.string.brdDesc,
                "D7_M12_reps_20",
                "D7_M12_series_20",
                "D7_M12_peso_20",
                "D7_M12_notas_20");
        this.exercises.add(brdUmbral);

        Exercise breSlingshot = new Exercise(R.string.bre,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "C3mmDEZ-5gI",
                R.string.breDesc,
                "D7_M12_reps_21",
                "D7_M12_series_21",
                "D7_M12_peso_21",
                "D7_M12_notas_21");
        this.exercises.add(breSlingshot);

        Exercise brfOndaTrasversal = new Exercise(R.string.brf,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "KTcHetEk8Vw",
                R.string.brfDesc,
                "D7_M12_reps_22",
                "D7_M12_series_22",
                "D7_M12_peso_22",
                "D7_M12_notas_22");
        this.exercises.add(brfOndaTrasversal);


        Exercise brgBatidos = new Exercise(R.string.brg,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "ThH0pXnCdak",
                R.string.brgDesc,
                "D7_M12_reps_23",
                "D7_M12_series_23",
                "D7_M12_peso_23",
                "D7_M12_notas_23");
        this.exercises.add(brgBatidos);

        Exercise brhOndaO = new Exercise(R.string.brh,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "0VnfKlQ2ptg",
                R.string.brhDesc,
                "D7_M12_reps_24",
                "D7_M12_series_24",
                "D7_M12_peso_24",
                "D7_M12_notas_24");
        this.exercises.add(brhOndaO);

        Exercise briOndaS = new Exercise(R.string.bri,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "FeA5oXxcuoc",
                R.string.briDesc,
                "D7_M12_reps_25",
                "D7_M12_series_25",
                "D7_M12_peso_25",
                "D7_M12_notas_25");
        this.exercises.add(briOndaS);


        Exercise brjRotacionalBajo = new Exercise(R.string.brj,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "sDB_Fxrotgk",
                R.string.brjDesc,
                "D7_M12_reps_26",
                "D7_M12_series_26",
                "D7_M12_peso_26",
                "D7_M12_notas_26");
        this.exercises.add(brjRotacionalBajo);


        Exercise brk = new Exercise(R.string.brk,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "ggREbG6w6hY",
                R.string.brkDesc,
                "D7_M12_reps_27",
                "D7_M12_series_27",
                "D7_M12_peso_27",
                "D7_M12_notas_27");
        this.exercises.add(brk);


        Exercise brlOndaSvertical = new Exercise(R.string.brl,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "AnEm66_ZHvQ",
                R.string.brlDesc,
                "D7_M12_reps_28",
                "D7_M12_series_28",
                "D7_M12_peso_28",
                "D7_M12_notas_28");
        this.exercises.add(brlOndaSvertical);


        Exercise brmRotacionCompleto = new Exercise(R.string.brm,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "3z3SxmRR-LY",
                R.string.brmDesc,
                "D7_M12_reps_29",
                "D7_M12_series_29",
                "D7_M12_peso_29",
                "D7_M12_notas_29");
        this.exercises.add(brmRotacionCompleto);

        Exercise brnCorrerConCuerdas = new Exercise(R.string.brn,
                R.string.BATTLEROPE, R.drawable.battlerope,
                "7IWs1QX3ISM",
                R.string.brnDesc,
                "D7_M12_reps_30",
                "D7_M12_series_30",
                "D7_M12_peso_30",
                "D7_M12_notas_30");
        this.exercises.add(brnCorrerConCuerdas);


        //Box

        Exercise baAdministrarTrabajoEnPared = new Exercise(R.string.ba,
                R.string.BOX, R.drawable.ba,
                "x4wse_jgPO0",
                R.string.ba,
                "D7_M12_reps_31",
                "D7_M12_series_31",
                "D7_M12_peso_31",
                "D7_M12_notas_31");
        // First of the 14 entries numbered 31 to 44, which pass R.string.BOX and a drawable of
        // their own.
        this.exercises.add(baAdministrarTrabajoEnPared);

        Exercise bbfboTrabajoDePiernasConPesos = new Exercise(R.string.bb,
                R.string.BOX, R.drawable.bb,
                "RyBvb4nEXyg",
                R.string.bb,
                "D7_M12_reps_32",
                "D7_M12_series_32",
                "D7_M12_peso_32",
                "D7_M12_notas_32");
        this.exercises.add(bbfboTrabajoDePiernasConPesos);


        Exercise bcTriceps = new Exercise(R.string.bc,
                R.string.BOX, R.drawable.bc,
                "soluLdaPzsg",
                R.string.bc,
                "D7_M12_reps_33",
                "D7_M12_series_33",
                "D7_M12_peso_33",
                "D7_M12_notas_33");
        this.exercises.add(bcTriceps);


        Exercise bdSkaters = new Exercise(R.string.bd,
                R.string.BOX, R.drawable.bd,
                "8Yq_tuvI_yI",
                R.string.bd,
                "D7_M12_reps_34",
                "D7_M12_series_34",
                "D7_M12_peso_34",
                "D7_M12_notas_34");
        this.exercises.add(bdSkaters);


        Exercise beLunge = new Exercise(R.string.be,
                R.string.BOX, R.drawable.be,
                "oBbSiiTj2C0",
                R.string.be,
                "D7_M12_reps_35",
                "D7_M12_series_35",
                "D7_M12_peso_35",
                "D7_M12_notas_35");
        this.exercises.add(beLunge);


        Exercise bfVito = new Exercise(R.string.bf,
                R.string.BOX, R.drawable.bf,
                "QAF830S96gs",
                R.string.bf,
                "D7_M12_reps_36",
                "D7_M12_series_36",
                "D7_M12_peso_36",
                "D7_M12_notas_36");
        this.exercises.add(bfVito);


        Exercise bgAbdominales = new Exercise(R.string.bg,
                R.string.BOX, R.drawable.bg,
                "QAF830S96gs",
                R.string.bg,
                "D7_M12_reps_37",
                "D7_M12_series_37",
                "D7_M12_peso_37",
                "D7_M12_notas_37");
        this.exercises.add(bgAbdominales);


        Exercise bhCurlPiernas = new Exercise(R.string.bh,
                R.string.BOX, R.drawable.bh,
                "Sxy5Fp2iHFk",
                R.string.bh,
                "D7_M12_reps_38",
                "D7_M12_series_38",
                "D7_M12_peso_38",
                "D7_M12_notas_38");
        this.exercises.add(bhCurlPiernas);


        Exercise bliPress = new Exercise(R.string.bi,
                R.string.BOX, R.drawable.bi,
                "52r_Ul5k03g",
                R.string.bi,
                "D7_M12_reps_39",
                "D7_M12_series_39",
                "D7_M12_peso_39",
                "D7_M12_notas_39");
        this.exercises.add(bliPress);


        Exercise bjRunnigHill = new Exercise(R.string.bj,
                R.string.BOX, R.drawable.bj,
                "Kv8T51dn87s",
                R.string.bj,
                "D7_M12_reps_40",
                "D7_M12_series_40",
                "D7_M12_peso_40",
                "D7_M12_notas_40");
        this.exercises.add(bjRunnigHill);


        Exercise bkSentadilla = new Exercise(R.string.bk,
                R.string.BOX, R.drawable.bk,
                "IbQoTyUjk5M",
                R.string.bk,
                "D7_M12_reps_41",
                "D7_M12_series_41",
                "D7_M12_peso_41",
                "D7_M12_notas_41");
        this.exercises.add(bkSentadilla);


        Exercise blSubirEscalones = new Exercise(R.string.bl,
                R.string.BOX, R.drawable.bl,
                "dDf7_BTBq2c",
                R.string.bl,
                "D7_M12_reps_42",
                "D7_M12_series_42",
                "D7_M12_peso_42",
                "D7_M12_notas_42");
        this.exercises.add(blSubirEscalones);

        Exercise bmToqueRodillas = new Exercise(R.string.bm,
                R.string.BOX, R.drawable.bm,
                "4stBdx23tGw",
                R.string.bm,
                "D7_M12_reps_43",
                "D7_M12_series_43",
                "D7_M12_peso_43",
                "D7_M12_notas_43");
        this.exercises.add(bmToqueRodillas);


        Exercise bnSumo = new Exercise(R.string.bn,
                R.string.BOX, R.drawable.bn,
                "4N9GcGgXxF4",
                R.string.bn,
                "D7_M12_reps_44",
                "D7_M12_series_44",
                "D7_M12_peso_44",
                "D7_M12_notas_44");
        this.exercises.add(bnSumo);


        Exercise kaSwingAmericano = new Exercise(R.string.ka,
                R.string.KETTLEBELL, R.drawable.ka,
                "x1lSSHmmkMM",
                R.string.ka,
                "D7_M12_reps_45",
                "D7_M12_series_45",
                "D7_M12_peso_45",
                "D7_M12_notas_45");
        // First of the last five entries, 45 to 49, which pass R.string.KETTLEBELL.
        this.exercises.add(kaSwingAmericano);


        Exercise kbRuso = new Exercise(R.string.kb,
                R.string.KETTLEBELL, R.drawable.kb,
                "RU88iqRVunk",
                R.string.kb,
                "D7_M12_reps_46",
                "D7_M12_series_46",
                "D7_M12_peso_46",
                "D7_M12_notas_46");
        this.exercises.add(kbRuso);


        Exercise kcSentadillaMinerito = new Exercise(R.string.kc,
                R.string.KETTLEBELL, R.drawable.kc,
                "NrU8Hk0KleU",
                R.string.kc,
                "D7_M12_reps_47",
                "D7_M12_series_47",
                "D7_M12_peso_47",
                "D7_M12_notas_47");
        this.exercises.add(kcSentadillaMinerito);


        Exercise kdLimpiaKipCircular = new Exercise(R.string.kd,
                R.string.KETTLEBELL, R.drawable.kd,
                "QGpR2aTX_-o",
                R.string.kd,
                "D7_M12_reps_48",
                "D7_M12_series_48",
                "D7_M12_peso_48",
                "D7_M12_notas_48");
        this.exercises.add(kdLimpiaKipCircular);


        Exercise keCortadoraTurco = new Exercise(R.string.ke,
                R.string.KETTLEBELL, R.drawable.ke,
                "kpyVpL4b7r0",
                R.string.ke,
                "D7_M12_reps_49",
                "D7_M12_series_49",
                "D7_M12_peso_49",
                "D7_M12_notas_49");
        // Item 49 closes the list, so the valid positions for onItemClick run from 0 to 48.
        this.exercises.add(keCortadoraTurco);

    }

    /**
     * Builds a single ad request and starts loading it into the banner. loadAd returns at once and
     * the ad arrives later, so nothing here waits for it. adView must already be assigned when
     * this runs.
     */
    private void setupAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // test device id
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        // The listener is set after loadAd has been called; both of its callbacks have empty
        // bodies, so ad events change nothing in this fragment.
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

    /**
     * Copies nine fields of the tapped exercise into the "spWords" preferences under fixed keys,
     * then opens WordActivity with an Intent that carries no extras. Each click overwrites the
     * same nine keys, so only the most recently tapped exercise is kept. For example, position 2
     * reads exercises.get(2), the third add call: the R.string.tc entry built with D7_M12_reps_3
     * and its siblings. A position outside 0 to 48 makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Declared final, but it is only read within this method.
        final Exercise exercise = this.exercises.get(position);

        int word = exercise.getWord(); // EL NÚMERO DE LA PALABRA DEL RECURSO xml
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();

        int texto = exercise.getTexto();

        // edit() returns a new editor; nothing is saved until commit is called below.
        this.prefsEditor = this.prefs.edit();

        // The key names are shared by all exercises rather than made per exercise, so every click
        // writes to the same slots.
        this.prefsEditor.putInt("word", word);
        this.prefsEditor.putInt("pos", pos);
        this.prefsEditor.putInt("image", image);
        this.prefsEditor.putString("gif", gif);
        this.prefsEditor.putInt("texto", texto);

        // These four string values come from the exercise built in loadExercises and are stored
        // under the plain keys reps, series, peso and notas.
        String reps   = exercise.getReps();
        String series = exercise.getSeries();
        String peso   = exercise.getPeso();
        String notas  = exercise.getNotas();
        this.prefsEditor.putString("reps", reps);
        this.prefsEditor.putString("series", series);
        this.prefsEditor.putString("peso", peso);
        this.prefsEditor.putString("notas", notas);

        // commit writes synchronously and returns a boolean that is not checked here. The write
        // therefore finishes before startActivity runs, unlike apply, which saves in the
        // background.
        this.prefsEditor.commit();

        // While a click is being handled the fragment is attached, so getContext() returns its
        // host activity.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * adView is only assigned in onCreateView, and it stays null if onCreateView never ran. That is why this override
     * and the two below check for null before forwarding to the banner. Each of them calls super
     * first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            // Releases the banner. adView keeps its reference, but nothing in this class uses it
            // after onDestroy.
            this.adView.destroy();
        }
    }
    /**
     * Pausing and resuming the banner follow the fragment's own onPause and onResume, so the
     * banner is paused whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }


}
