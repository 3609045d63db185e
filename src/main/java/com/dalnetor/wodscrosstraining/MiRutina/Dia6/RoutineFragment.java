/*
 * Shows a fixed list of 49 exercises in a single-column RecyclerView under a banner ad, and on a
 * tap stores the chosen exercise's data in shared preferences before opening WordActivity.
 * onCreateView builds the view, starts the ad load, opens the "spWords" preferences, wires the
 * adapter with this fragment as its click listener, and only then fills the list through
 * loadExercises. onItemClick maps the tapped position back into that same list, copies nine fields
 * into preferences under fixed keys, and commits them before launching the next screen. The
 * remaining lifecycle methods pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter.ExerciseRoutineAdapterAltTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class; the class also serves as the adapter's
 * item click listener, registered in onCreateView.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseRoutineAdapterAltTwo.OnItemClickListener {

    /**
     * Opened in onCreateView before the adapter gets its listener, so any tap that reaches
     * onItemClick finds it set.
     */
    private SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every tap; nothing else uses it between taps.
     */
    private SharedPreferences.Editor editor;
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields; created in onCreateView around the exercises list.
     */
    ExerciseRoutineAdapterAltTwo adapter;
    /**
     * Backs the adapter: the list index equals the position passed to onItemClick, and the entry
     * at index n carries keys ending in n+1.
     */
    private List<Exercise> exercises;

    /**
     * Null until onCreateView finds the banner, which is why each lifecycle method checks it
     * before use.
     */
    private AdView adView;

    /**
     * Appends 49 entries in display order: 16 TRX, 14 battle rope, 14 box and 5 kettlebell. It
     * never clears the list, so a second call would append a duplicate set.
     */
    private void loadExercises() {

        // Every entry passes its own four key strings, one each for reps, series, weight and
        // notes. onItemClick forwards these strings as they are.
        Exercise exercise = new Exercise(R.string.ta,R.string.TRX,R.drawable.ta,"AZPWLumW-JI",R.string.taDesc,"D6_M12_reps_1","D6_M12_series_1","D6_M12_peso_1","D6_M12_notas_1");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tb,R.string.TRX,R.drawable.tb,"2JfmnBidcnw",R.string.tbDesc,"D6_M12_reps_2","D6_M12_series_2","D6_M12_peso_2","D6_M12_notas_2");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tc,R.string.TRX,R.drawable.tc,"h04i3saKess",R.string.tcDesc,"D6_M12_reps_3","D6_M12_series_3","D6_M12_peso_3","D6_M12_notas_3");
        exercises.add(exercise);
        exercise = new Exercise(R.string.td,R.string.TRX,R.drawable.td,"xG57S0fgXAk",R.string.tdDesc,"D6_M12_reps_4","D6_M12_series_4","D6_M12_peso_4","D6_M12_notas_4");
        exercises.add(exercise);
        exercise = new Exercise(R.string.te,R.string.TRX,R.drawable.te,"u9FPqSe5cZs",R.string.teDesc,"D6_M12_reps_5","D6_M12_series_5","D6_M12_peso_5","D6_M12_notas_5");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tf,R.string.TRX,R.drawable.tf,"9sNL8TTvLWk",R.string.tfDesc,"D6_M12_reps_6","D6_M12_series_6","D6_M12_peso_6","D6_M12_notas_6");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tg,R.string.TRX,R.drawable.tg,"v_02U_cWEos",R.string.tgDesc,"D6_M12_reps_7","D6_M12_series_7","D6_M12_peso_7","D6_M12_notas_7");
        exercises.add(exercise);
        exercise = new Exercise(R.string.th,R.string.TRX,R.drawable.th,"kIpCwuPbL8s",R.string.thDesc,"D6_M12_reps_8","D6_M12_series_8","D6_M12_peso_8","D6_M12_notas_8");
        exercises.add(exercise);
        exercise = new Exercise(R.string.ti,R.string.TRX,R.drawable.ti,"LRm_HuXG6mI",R.string.tiDesc,"D6_M12_reps_9","D6_M12_series_9","D6_M12_peso_9","D6_M12_notas_9");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tj,R.string.TRX,R.drawable.tj,"caYFcdpBD0U",R.string.tjDesc,"D6_M12_reps_10","D6_M12_series_10","D6_M12_peso_10","D6_M12_notas_10");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tk,R.string.TRX,R.drawable.tk,"8dPnwhef9L8",R.string.tkDesc,"D6_M12_reps_11","D6_M12_series_11","D6_M12_peso_11","D6_M12_notas_11");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tl,R.string.TRX,R.drawable.tl,"356T_M0wSWQ",R.string.tlDesc,"D6_M12_reps_12","D6_M12_series_12","D6_M12_peso_12","D6_M12_notas_12");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tm,R.string.TRX,R.drawable.tm,"RCNLfBO5BR4",R.string.tmDesc,"D6_M12_reps_13","D6_M12_series_13","D6_M12_peso_13","D6_M12_notas_13");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tn,R.string.TRX,R.drawable.tn,"bjRDvJY0biQ",R.string.tnDesc,"D6_M12_reps_14","D6_M12_series_14","D6_M12_peso_14","D6_M12_notas_14");
        exercises.add(exercise);
        exercise = new Exercise(R.string.to,R.string.TRX,R.drawable.to,"bEE4yYd8Ims",R.string.toDesc,"D6_M12_reps_15","D6_M12_series_15","D6_M12_peso_15","D6_M12_notas_15");
        exercises.add(exercise);
        exercise = new Exercise(R.string.tp,R.string.TRX,R.drawable.tp,"1bzogDlEwxs",R.string.tpDesc,"D6_M12_reps_16","D6_M12_series_16","D6_M12_peso_16","D6_M12_notas_16");
        exercises.add(exercise);

        // Battle rope entries all share one drawable. Key numbering continues from 17 instead of
        // restarting per group, so every key stays unique across the whole list.
        exercise = new Exercise(R.string.bra,R.string.BATTLEROPE,R.drawable.battlerope,"GKI7-veqxf0",R.string.braDesc,"D6_M12_reps_17","D6_M12_series_17","D6_M12_peso_17","D6_M12_notas_17");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brb,R.string.BATTLEROPE,R.drawable.battlerope,"pYZlAaSbbOM",R.string.brbDesc,"D6_M12_reps_18","D6_M12_series_18","D6_M12_peso_18","D6_M12_notas_18");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brc,R.string.BATTLEROPE,R.drawable.battlerope,"bfoNL7kAHg8",R.string.brcDesc,"D6_M12_reps_19","D6_M12_series_19","D6_M12_peso_19","D6_M12_notas_19");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brd,R.string.BATTLEROPE,R.drawable.battlerope,"3I7YhYZMB2Y",R.string.brdDesc,"D6_M12_reps_20","D6_M12_series_20","D6_M12_peso_20","D6_M12_notas_20");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bre,R.string.BATTLEROPE,R.drawable.battlerope,"C3mmDEZ-5gI",R.string.breDesc,"D6_M12_reps_21","D6_M12_series_21","D6_M12_peso_21","D6_M12_notas_21");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brf,R.string.BATTLEROPE,R.drawable.battlerope,"KTcHetEk8Vw",R.string.brfDesc,"D6_M12_reps_22","D6_M12_series_22","D6_M12_peso_22","D6_M12_notas_22");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brg,R.string.BATTLEROPE,R.drawable.battlerope,"ThH0pXnCdak",R.string.brgDesc,"D6_M12_reps_23","D6_M12_series_23","D6_M12_peso_23","D6_M12_notas_23");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brh,R.string.BATTLEROPE,R.drawable.battlerope,"0VnfKlQ2ptg",R.string.brhDesc,"D6_M12_reps_24","D6_M12_series_24","D6_M12_peso_24","D6_M12_notas_24");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bri,R.string.BATTLEROPE,R.drawable.battlerope,"FeA5oXxcuoc",R.string.briDesc,"D6_M12_reps_25","D6_M12_series_25","D6_M12_peso_25","D6_M12_notas_25");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brj,R.string.BATTLEROPE,R.drawable.battlerope,"sDB_Fxrotgk",R.string.brjDesc,"D6_M12_reps_26","D6_M12_series_26","D6_M12_peso_26","D6_M12_notas_26");
        exercises.add(exercise);
        exercise = new Exercise(R.string.brk,R.string.BATTLEROPE,R.drawable.battlerope,"ggREbG6w6hY",R.string.brkDesc,"D6_M12_reps_27","D6_M12_series_27","D6_M12_peso_27","D6_M12_notas_27");
        exercises.add(exercise);

        exercise = new Exercise(R.string.brl,R.string.BATTLEROPE,R.drawable.battlerope,"AnEm66_ZHvQ",R.string.brlDesc,"D6_M12_reps_28","D6_M12_series_28","D6_M12_peso_28","D6_M12_notas_28");
        exercises.add(exercise);

        exercise = new Exercise(R.string.brm,R.string.BATTLEROPE,R.drawable.battlerope,"3z3SxmRR-LY",R.string.brmDesc,"D6_M12_reps_29","D6_M12_series_29","D6_M12_peso_29","D6_M12_notas_29");
        exercises.add(exercise);

        exercise = new Exercise(R.string.brn,R.string.BATTLEROPE,R.drawable.battlerope,"7IWs1QX3ISM",R.string.brnDesc,"D6_M12_reps_30","D6_M12_series_30","D6_M12_peso_30","D6_M12_notas_30");
        exercises.add(exercise);

        // Box group, with key suffixes 31 to 44.
        exercise = new Exercise(R.string.ba,R.string.BOX,R.drawable.ba,"x4wse_jgPO0",R.string.ba,"D6_M12_reps_31","D6_M12_series_31","D6_M12_peso_31","D6_M12_notas_31");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bb,R.string.BOX,R.drawable.bb,"RyBvb4nEXyg",R.string.bb,"D6_M12_reps_32","D6_M12_series_32","D6_M12_peso_32","D6_M12_notas_32");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bc,R.string.BOX,R.drawable.bc,"soluLdaPzsg",R.string.bc,"D6_M12_reps_33","D6_M12_series_33","D6_M12_peso_33","D6_M12_notas_33");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bd,R.string.BOX,R.drawable.bd,"8Yq_tuvI_yI",R.string.bd,"D6_M12_reps_34","D6_M12_series_34","D6_M12_peso_34","D6_M12_notas_34");
        exercises.add(exercise);
        exercise = new Exercise(R.string.be,R.string.BOX,R.drawable.be,"oBbSiiTj2C0",R.string.be,"D6_M12_reps_35","D6_M12_series_35","D6_M12_peso_35","D6_M12_notas_35");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bf,R.string.BOX,R.drawable.bf,"QAF830S96gs",R.string.bf,"D6_M12_reps_36","D6_M12_series_36","D6_M12_peso_36","D6_M12_notas_36");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bg,R.string.BOX,R.drawable.bg,"QAF830S96gs",R.string.bg,"D6_M12_reps_37","D6_M12_series_37","D6_M12_peso_37","D6_M12_notas_37");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bh,R.string.BOX,R.drawable.bh,"Sxy5Fp2iHFk",R.string.bh,"D6_M12_reps_38","D6_M12_series_38","D6_M12_peso_38","D6_M12_notas_38");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bi,R.string.BOX,R.drawable.bi,"52r_Ul5k03g",R.string.bi,"D6_M12_reps_39","D6_M12_series_39","D6_M12_peso_39","D6_M12_notas_39");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bj,R.string.BOX,R.drawable.bj,"Kv8T51dn87s",R.string.bj,"D6_M12_reps_40","D6_M12_series_40","D6_M12_peso_40","D6_M12_notas_40");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bk,R.string.BOX,R.drawable.bk,"IbQoTyUjk5M",R.string.bk,"D6_M12_reps_41","D6_M12_series_41","D6_M12_peso_41","D6_M12_notas_41");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bl,R.string.BOX,R.drawable.bl,"dDf7_BTBq2c",R.string.bl,"D6_M12_reps_42","D6_M12_series_42","D6_M12_peso_42","D6_M12_notas_42");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bm,R.string.BOX,R.drawable.bm,"4stBdx23tGw",R.string.bm,"D6_M12_reps_43","D6_M12_series_43","D6_M12_peso_43","D6_M12_notas_43");
        exercises.add(exercise);
        exercise = new Exercise(R.string.bn,R.string.BOX,R.drawable.bn,"4N9GcGgXxF4",R.string.bn,"D6_M12_reps_44","D6_M12_series_44","D6_M12_peso_44","D6_M12_notas_44");
        exercises.add(exercise);

        // Kettlebell group, with key suffixes 45 to 49; the last entry sits at index 48, so
        // position 48 maps to suffix 49.
        exercise = new Exercise(R.string.ka,R.string.KETTLEBELL,R.drawable.ka,"x1lSSHmmkMM",R.string.ka,"D6_M12_reps_45","D6_M12_series_45","D6_M12_peso_45","D6_M12_notas_45");
        exercises.add(exercise);

        exercise = new Exercise(R.string.kb,R.string.KETTLEBELL,R.drawable.kb,"RU88iqRVunk",R.string.kb,"D6_M12_reps_46","D6_M12_series_46","D6_M12_peso_46","D6_M12_notas_46");
        exercises.add(exercise);

        exercise = new Exercise(R.string.kc,R.string.KETTLEBELL,R.drawable.kc,"NrU8Hk0KleU",R.string.kc,"D6_M12_reps_47","D6_M12_series_47","D6_M12_peso_47","D6_M12_notas_47");
        exercises.add(exercise);

        exercise = new Exercise(R.string.kd,R.string.KETTLEBELL,R.drawable.kd,"QGpR2aTX_-o",R.string.kd,"D6_M12_reps_48","D6_M12_series_48","D6_M12_peso_48","D6_M12_notas_48");
        exercises.add(exercise);

        exercise = new Exercise(R.string.ke,R.string.KETTLEBELL,R.drawable.ke,"kpyVpL4b7r0",R.string.ke,"D6_M12_reps_49","D6_M12_series_49","D6_M12_peso_49","D6_M12_notas_49");
        exercises.add(exercise);
    }

    /**
     * Builds one ad request, registers the given device as a test device, and starts loading into
     * the banner. It must run after adView is assigned, because loadAd on a null reference would
     * throw.
     */
    private void loadAds() {

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);

        // The listener is attached after loadAd has already been called. Both overridden callbacks
        // are empty, so load and close events trigger nothing here.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Looks up the tapped entry by adapter position, and a position outside 0 to 48 makes List.get
     * throw IndexOutOfBoundsException. Example: tapping the first row reads index 0 and stores the
     * key strings ending in _1.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise currentExercise = exercises.get(position);
        int currentWord = currentExercise.getWord();
        int currentPosition = currentExercise.getPos();
        int currentImage = currentExercise.getImage();
        String currentGif = currentExercise.getGif();
        int currentTexto = currentExercise.getTexto();

        // Every tap overwrites the same nine preference keys, so only the latest selection is
        // kept.
        editor = preferences.edit();
        editor.putInt("word", currentWord);
        editor.putInt("pos", currentPosition);
        editor.putInt("image", currentImage);
        editor.putString("gif", currentGif);
        editor.putInt("texto", currentTexto);

        // These are the key strings from loadExercises, stored as plain strings. For position 2
        // they are "D6_M12_reps_3", "D6_M12_series_3", "D6_M12_peso_3" and "D6_M12_notas_3".
        String currentReps = currentExercise.getReps();
        String currentSeries = currentExercise.getSeries();
        String currentPeso = currentExercise.getPeso();
        String currentNotas = currentExercise.getNotas();
        editor.putString("reps", currentReps);
        editor.putString("series", currentSeries);
        editor.putString("peso", currentPeso);
        editor.putString("notas", currentNotas);

        // commit writes synchronously and returns only after the write, so every value is stored
        // before WordActivity starts; apply would return before the disk write finished.
        editor.commit();

        // Starts WordActivity with no extras, so the selection travels only through the
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    /**
     * The order of steps matters here. The preferences are opened and the list is created before
     * the adapter, and the click listener is set before any row can be tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) root.findViewById(R.id.av_bottom_banner);
        loadAds();

        // getActivity() is used without a check; it is non-null while onCreateView runs because
        // the fragment is attached at that point.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) root.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty.
        adapter = new  ExerciseRoutineAdapterAltTwo(getContext(),exercises);
        // Tells RecyclerView that adapter content changes will not change its own size, so it can
        // skip a relayout of itself on such changes.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new  DefaultItemAnimator());
        // A span count of 1 makes the grid a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        // Fills the list after setAdapter without any notify call, so what the first layout shows
        // depends on the adapter reading this same list object.
        loadExercises();
        return root;
    }

    /**
     * Releases the banner when the fragment itself is destroyed, not when its view is, so adView
     * stays referenced between onDestroyView and this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null){
            adView.destroy();
        }
    }

    /**
     * Pauses the banner along with the fragment; the null check covers the case where adView was
     * never assigned.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null){
            adView.pause();
        }
    }

    /**
     * Resumes the banner and pairs with onPause; the null check covers the same unassigned case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null){
            adView.resume();
        }
    }

}
