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
 * Suppresses lint's API-level (NewApi) check for every member of this class.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends androidx.fragment.app.Fragment implements RoutineSetAdapter.OnItemClickListener {

    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    RoutineSetAdapter adapter;
    private List<Exercise> exercises;
    private SharedPreferences.Editor editor;

    private AdView adView;

    //add your exercises data
    private void addExercises() {


        // Insertion order is display order and click order. The first exercise added is position
        // 0, the next is 1, and so on. Inserting or moving an entry shifts every later position.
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
                R.string.tbDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseZ);


        Exercise exerciseAA = new Exercise(
                R.string.tc,
                R.string.TRX,
                R.drawable.tc,
                "h04i3saKess",
                R.string.tcDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAA);


        Exercise exerciseAB = new Exercise(
                R.string.td,
                R.string.TRX,
                R.drawable.td,
                "xG57S0fgXAk",
                R.string.tdDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAB);


        Exercise exerciseAC = new Exercise(
                R.string.te,
                R.string.TRX,
                R.drawable.te,
                "u9FPqSe5cZs",
                R.string.teDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAC);


        Exercise exerciseAD = new Exercise(
                R.string.tf,
                R.string.TRX,
                R.drawable.tf,
                "9sNL8TTvLWk",
                R.string.tfDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAD);


        Exercise exerciseAE = new Exercise(
                R.string.tg,
                R.string.TRX,
                R.drawable.tg,
                "v_02U_cWEos",
                R.string.tgDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAE);


        Exercise exerciseAF = new Exercise(
                R.string.th,
                R.string.TRX,
                R.drawable.th,
                "kIpCwuPbL8s",
                R.string.thDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAF);


        Exercise exerciseAG = new Exercise(
                R.string.ti,
                R.string.TRX,
                R.drawable.ti,
                "LRm_HuXG6mI",
                R.string.tiDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAG);


        Exercise exerciseAH = new Exercise(
                R.string.tj,
                R.string.TRX,
                R.drawable.tj,
                "caYFcdpBD0U",
                R.string.tjDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAH);


         Exercise exerciseAI = new Exercise(
                R.string.tk,
                R.string.TRX,
                R.drawable.tk,
                "8dPnwhef9L8",
                R.string.tkDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAI);


         Exercise exerciseAJ = new Exercise(
                R.string.tl,
                R.string.TRX,
                R.drawable.tl,
                "356T_M0wSWQ",
                R.string.tlDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAJ);


         Exercise exerciseAK = new Exercise(
                R.string.tm,
                R.string.TRX,
                R.drawable.tm,
                "RCNLfBO5BR4",
                R.string.tmDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAK);


         Exercise exerciseAN = new Exercise(
                R.string.tn,
                R.string.TRX,
                R.drawable.tn,
                "bjRDvJY0biQ",
                R.string.tnDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAN);


         Exercise exerciseAO = new Exercise(
                R.string.to,
                R.string.TRX,
                R.drawable.to,
                "bEE4yYd8Ims",
                R.string.toDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAO);


         Exercise exerciseAP = new Exercise(
                R.string.tp,
                R.string.TRX,
                R.drawable.tp,
                "1bzogDlEwxs",
                R.string.tpDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAP);


         // From here on every BATTLEROPE entry reuses the single R.drawable.battlerope image,
         // unlike the TRX entries, which each have their own drawable.
         Exercise exerciseAQ = new Exercise(
                R.string.bra,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "GKI7-veqxf0",
                R.string.braDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAQ);


         Exercise exerciseAR = new Exercise(
                R.string.brb,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "pYZlAaSbbOM",
                R.string.brbDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAR);


         Exercise exerciseAS = new Exercise(
                R.string.brc,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "bfoNL7kAHg8",
                R.string.brcDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAS);


         Exercise exerciseAT = new Exercise(
                R.string.brd,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "3I7YhYZMB2Y",
                R.string.brdDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAT);


        Exercise exerciseAU = new Exercise(
                R.string.bre,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "C3mmDEZ-5gI",
                R.string.breDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAU);


        Exercise exerciseAV = new Exercise(
                R.string.brf,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "KTcHetEk8Vw",
                R.string.brfDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAV);


        Exercise exerciseAW = new Exercise(
                R.string.brg,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "ThH0pXnCdak",
                R.string.brgDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAW);


        Exercise exerciseAX = new Exercise(
                R.string.brh,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "0VnfKlQ2ptg",
                R.string.brhDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAX);


        Exercise exerciseAY = new Exercise(
                R.string.bri,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "FeA5oXxcuoc",
                R.string.briDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAY);

        Exercise exerciseAZ = new Exercise(
                R.string.brj,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "sDB_Fxrotgk",
                R.string.brjDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseAZ);


        Exercise exerciseBA = new Exercise(
                R.string.brk,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "ggREbG6w6hY",
                R.string.brkDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBA);


        Exercise exerciseBB = new Exercise(
                R.string.brl,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "AnEm66_ZHvQ",
                R.string.brlDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBB);


        Exercise exerciseBC = new Exercise(
                R.string.brm,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "3z3SxmRR-LY",
                R.string.brmDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBC);



        Exercise exerciseBD = new Exercise(
                R.string.brn,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "7IWs1QX3ISM",
                R.string.brnDesc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBD);


        Exercise exerciseBI = new Exercise(
                R.string.ba,
                R.string.BOX,
                R.drawable.ba,
                "x4wse_jgPO0",
                R.string.ba, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBI);


        Exercise exerciseBJ = new Exercise(
                R.string.bb,
                R.string.BOX,
                R.drawable.bb,
                "RyBvb4nEXyg",
                R.string.bb, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBJ);


        Exercise exerciseBK = new Exercise(
                R.string.bc,
                R.string.BOX,
                R.drawable.bc,
                "soluLdaPzsg",
                R.string.bc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBK);


        Exercise exerciseBL = new Exercise(
                R.string.bd,
                R.string.BOX,
                R.drawable.bd,
                "8Yq_tuvI_yI",
                R.string.bd, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBL);


        Exercise exerciseBM = new Exercise(
                R.string.be,
                R.string.BOX,
                R.drawable.be,
                "oBbSiiTj2C0",
                R.string.be, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBM);


        Exercise exerciseBN = new Exercise(
                R.string.bf,
                R.string.BOX,
                R.drawable.bf,
                "QAF830S96gs",
                R.string.bf, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBN);


        Exercise exerciseBO = new Exercise(
                R.string.bg,
                R.string.BOX,
                R.drawable.bg,
                "QAF830S96gs",
                R.string.bg, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBO);


        Exercise exerciseBP = new Exercise(
                R.string.bh,
                R.string.BOX,
                R.drawable.bh,
                "Sxy5Fp2iHFk",
                R.string.bh, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBP);


        Exercise exerciseBQ = new Exercise(
                R.string.bi,
                R.string.BOX,
                R.drawable.bi,
                "52r_Ul5k03g",
                R.string.bi, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBQ);


        Exercise exerciseBR = new Exercise(
                R.string.bj,
                R.string.BOX,
                R.drawable.bj,
                "Kv8T51dn87s",
                R.string.bj, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBR);


        Exercise exerciseBS = new Exercise(
                R.string.bk,
                R.string.BOX,
                R.drawable.bk,
                "IbQoTyUjk5M",
                R.string.bk, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBS);


        Exercise exerciseBT = new Exercise(
                R.string.bl,
                R.string.BOX,
                R.drawable.bl,
                "dDf7_BTBq2c",
                R.string.bl, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBT);


        Exercise exerciseBU = new Exercise(
                R.string.bm,
                R.string.BOX,
                R.drawable.bm,
                "4stBdx23tGw",
                R.string.bm, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBU);


        Exercise exerciseBV = new Exercise(
                R.string.bn,
                R.string.BOX,
                R.drawable.bn,
                "4N9GcGgXxF4",
                R.string.bn, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBV);


        Exercise exerciseBY = new Exercise(
                R.string.ka,
                R.string.KETTLEBELL,
                R.drawable.ka,
                "x1lSSHmmkMM",
                R.string.ka, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBY);


        Exercise exerciseBZ = new Exercise(
                R.string.kb,
                R.string.KETTLEBELL,
                R.drawable.kb,
                "RU88iqRVunk",
                R.string.kb, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseBZ);


        Exercise exerciseCA = new Exercise(
                R.string.kc,
                R.string.KETTLEBELL,
                R.drawable.kc,
                "NrU8Hk0KleU",
                R.string.kc, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseCA);


        Exercise exerciseCB = new Exercise(
                R.string.kd,
                R.string.KETTLEBELL,
                R.drawable.kd,
                "QGpR2aTX_-o",
                R.string.kd, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseCB);


        Exercise exerciseCC = new Exercise(
                R.string.ke,
                R.string.KETTLEBELL,
                R.drawable.ke,
                "kpyVpL4b7r0",
                R.string.ke, "D2_M12_reps_1", "D2_M12_series_1", "D2_M12_peso_1", "D2_M12_notas_1");

        exercises.add(exerciseCC);
    }


    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
             adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);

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
        // position indexes the same list that addExercises fills, so list order is what maps a row
        // to its exercise. A position outside 0..size()-1 throws IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);

        int word =  exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // A new editor is taken on every click. Nothing is written until the commit below, so a
        // click that fails before then leaves the previous selection in place.
        editor = prefs.edit();
        // These key names (word, pos, image, gif, texto) are the contract with whatever reads
        // spWords. Renaming one here without changing the reader leaves that value at the reader's
        // default.
        editor.putInt("word", word);
        editor.putInt("pos", pos);
        editor.putInt("image", image);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);


        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // The four per-routine values are saved under fixed key names. Whatever the getters return
        // is stored as is, including null, which putString accepts.
        editor.putString("reps", reps);
        editor.putString("series", series);
        editor.putString("peso", peso);
        editor.putString("notas", notas);

        // commit writes synchronously and returns only after the store is updated. The next screen
        // therefore never starts ahead of the values for the row just tapped.
        editor.commit();
        // The Intent carries no extras. The chosen exercise reaches WordActivity only through the
        // spWords preferences written above, so the commit has to finish before this start call.
        startActivity(new Intent( getContext(), WordActivity.class));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // adView must be assigned before loadAd, which dereferences it without a null check.
        this.adView = (AdView)view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Mode 0 is Context.MODE_PRIVATE. prefs is only assigned here, and onItemClick
        // dereferences it. Clicks can only arrive once this method has built the list, so prefs is
        // set by then.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The list is created before the adapter is built and is only filled later by
        // addExercises. There is no change notification, and all of it happens before the view is
        // returned.
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView)view.findViewById(R.id.recicladort);

        // The adapter receives the fragment's own exercises list, the same one onItemClick indexes
        // into.
        adapter = new RoutineSetAdapter(getContext(), exercises);

        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions, so it can skip re-measuring itself on item updates.
        recyclerView.setHasFixedSize(true);

        // The fragment itself handles row clicks through the OnItemClickListener it implements.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);


        // This runs after setAdapter and before the view is returned. Moving it after the view is
        // shown would need an explicit adapter notification for rows to appear.
        addExercises();

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null until onCreateView has run, so this check keeps the call away from an unset field.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above: adView exists only once onCreateView has inflated the layout.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as above: adView exists only once onCreateView has inflated the layout.
        if (adView != null) {
            adView.resume();
        }
    }



}
