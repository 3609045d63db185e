/*
 * Shows a one-column list of 49 fixed exercises and opens WordActivity with the one the user taps.
 * onCreateView inflates the layout, starts the bottom banner ad, opens the "spWords" preferences
 * and attaches the adapter before filling the list. onItemClick copies the tapped Exercise's
 * fields into those preferences and then starts the activity, so the shared preferences are the
 * only channel between the two screens. The onPause, onResume and onDestroy overrides pass the
 * fragment's lifecycle on to the banner ad.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.RoutineTermAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level warnings for the whole class, so calls that need a newer platform
 * level than the minimum are not flagged here.
 */
@SuppressLint("NewApi")
public class RoutineDay4Fragment2 extends Fragment implements RoutineTermAdapter.OnItemClickListener {

    /**
     * Built in onCreateView around the exercises list and given this fragment as its click
     * listener.
     */
    RoutineTermAdapter adapter;
    /**
     * Created empty in onCreateView and then filled by populateExercises; an adapter position is
     * used directly as an index into it.
     */
    private List<Exercise> exercises;
    /**
     * Set from the layout in onCreateView; stays null until then, which is why each lifecycle
     * override checks it first.
     */
    private AdView adView;
    /**
     * The "spWords" store, opened in private mode in onCreateView; onItemClick needs it set, which
     * holds because the listener is only registered in the same method.
     */
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every tap rather than reused between taps.
     */
    private SharedPreferences.Editor preferencesEditor;
    private RecyclerView recyclerView;

    /**
     * Appends 49 entries in a fixed order: 16 TRX, 14 battle rope, 14 box and 5 kettlebell. Every
     * entry's last four strings follow D4_M12_<field>_<n>, with n counting 1 to 49 in list order,
     * so list position p uses n = p + 1; for example position 16, the first battle rope entry,
     * uses the _17 keys. Adding, removing or reordering entries must keep that numbering in step.
     */
    private void populateExercises() {
        // Arguments in order: name string, category string, image, video string, text string, then
        // the reps, series, weight and notes strings that onItemClick saves.
        Exercise data1x1 = new Exercise(R.string.ta, R.string.TRX, R.drawable.ta,
                "AZPWLumW-JI", R.string.taDesc, "D4_M12_reps_1", "D4_M12_series_1", "D4_M12_peso_1", "D4_M12_notas_1");
        exercises.add(data1x1);
        Exercise data2x2 = new Exercise(R.string.tb, R.string.TRX, R.drawable.tb,
                "2JfmnBidcnw", R.string.tbDesc, "D4_M12_reps_2", "D4_M12_series_2", "D4_M12_peso_2", "D4_M12_notas_2");
        exercises.add(data2x2);
        Exercise data3x3 = new Exercise(R.string.tc, R.string.TRX, R.drawable.tc,
                "h04i3saKess", R.string.tcDesc, "D4_M12_reps_3", "D4_M12_series_3", "D4_M12_peso_3", "D4_M12_notas_3");
        exercises.add(data3x3);
        Exercise data4x4 = new Exercise(R.string.td, R.string.TRX, R.drawable.td,
                "xG57S0fgXAk", R.string.tdDesc, "D4_M12_reps_4", "D4_M12_series_4", "D4_M12_peso_4", "D4_M12_notas_4");
        exercises.add(data4x4);
        Exercise data5x5 = new Exercise(R.string.te, R.string.TRX, R.drawable.te,
                "u9FPqSe5cZs", R.string.teDesc, "D4_M12_reps_5", "D4_M12_series_5", "D4_M12_peso_5", "D4_M12_notas_5");
        exercises.add(data5x5);
        Exercise data6x6 = new Exercise(R.string.tf, R.string.TRX, R.drawable.tf,
                "9sNL8TTvLWk", R.string.tfDesc, "D4_M12_reps_6", "D4_M12_series_6", "D4_M12_peso_6", "D4_M12_notas_6");
        exercises.add(data6x6);
        Exercise data7x7 = new Exercise(R.string.tg, R.string.TRX, R.drawable.tg,
                "v_02U_cWEos", R.string.tgDesc, "D4_M12_reps_7", "D4_M12_series_7", "D4_M12_peso_7", "D4_M12_notas_7");
        exercises.add(data7x7);
        Exercise data8x8 = new Exercise(R.string.th, R.string.TRX, R.drawable.th,
                "kIpCwuPbL8s", R.string.thDesc, "D4_M12_reps_8", "D4_M12_series_8", "D4_M12_peso_8", "D4_M12_notas_8");
        exercises.add(data8x8);
        Exercise data9x9 = new Exercise(R.string.ti, R.string.TRX, R.drawable.ti,
                "LRm_HuXG6mI", R.string.tiDesc, "D4_M12_reps_9", "D4_M12_series_9", "D4_M12_peso_9", "D4_M12_notas_9");
        exercises.add(data9x9);
        Exercise data10x10 = new Exercise(R.string.tj, R.string.TRX, R.drawable.tj,
                "caYFcdpBD0U", R.string.tjDesc, "D4_M12_reps_10", "D4_M12_series_10", "D4_M12_peso_10", "D4_M12_notas_10");
        exercises.add(data10x10);
        Exercise data11x11 = new Exercise(R.string.tk, R.string.TRX, R.drawable.tk,
                "8dPnwhef9L8", R.string.tkDesc, "D4_M12_reps_11", "D4_M12_series_11", "D4_M12_peso_11", "D4_M12_notas_11");
        exercises.add(data11x11);
        Exercise data12x12 = new Exercise(R.string.tl, R.string.TRX, R.drawable.tl,
                "356T_M0wSWQ", R.string.tlDesc, "D4_M12_reps_12", "D4_M12_series_12", "D4_M12_peso_12", "D4_M12_notas_12");
        exercises.add(data12x12);
        Exercise data13x13 = new Exercise(R.string.tm, R.string.TRX, R.drawable.tm,
                "RCNLfBO5BR4", R.string.tmDesc, "D4_M12_reps_13", "D4_M12_series_13", "D4_M12_peso_13", "D4_M12_notas_13");
        exercises.add(data13x13);
        Exercise data14x14 = new Exercise(R.string.tn, R.string.TRX, R.drawable.tn,
                "bjRDvJY0biQ", R.string.tnDesc, "D4_M12_reps_14", "D4_M12_series_14", "D4_M12_peso_14", "D4_M12_notas_14");
        exercises.add(data14x14);
        Exercise data15x15 = new Exercise(R.string.to, R.string.TRX, R.drawable.to,
                "bEE4yYd8Ims", R.string.toDesc, "D4_M12_reps_15", "D4_M12_series_15", "D4_M12_peso_15", "D4_M12_notas_15");
        exercises.add(data15x15);
        Exercise data16x16 = new Exercise(R.string.tp, R.string.TRX, R.drawable.tp,
                "1bzogDlEwxs", R.string.tpDesc, "D4_M12_reps_16", "D4_M12_series_16", "D4_M12_peso_16", "D4_M12_notas_16");
        exercises.add(data16x16);

        // The battle rope entries all share one drawable, unlike the TRX, box and kettlebell
        // entries, which each have their own image.
        Exercise data54x54 = new Exercise(R.string.bra, R.string.BATTLEROPE, R.drawable.battlerope,
                "GKI7-veqxf0", R.string.braDesc, "D4_M12_reps_17", "D4_M12_series_17", "D4_M12_peso_17", "D4_M12_notas_17");
        exercises.add(data54x54);
        Exercise data55x55 = new Exercise(R.string.brb, R.string.BATTLEROPE, R.drawable.battlerope,
                "pYZlAaSbbOM", R.string.brbDesc, "D4_M12_reps_18", "D4_M12_series_18", "D4_M12_peso_18", "D4_M12_notas_18");
        exercises.add(data55x55);
        Exercise data56x56 = new Exercise(R.string.brc, R.string.BATTLEROPE, R.drawable.battlerope,
                "bfoNL7kAHg8", R.string.brcDesc, "D4_M12_reps_19", "D4_M12_series_19", "D4_M12_peso_19", "D4_M12_notas_19");
        exercises.add(data56x56);
        Exercise data57x57 = new Exercise(R.string.brd, R.string.BATTLEROPE, R.drawable.battlerope,
                "3I7YhYZMB2Y", R.string.brdDesc, "D4_M12_reps_20", "D4_M12_series_20", "D4_M12_peso_20", "D4_M12_notas_20");
        exercises.add(data57x57);
        Exercise data58x58 = new Exercise(R.string.bre, R.string.BATTLEROPE, R.drawable.battlerope,
                "C3mmDEZ-5gI", R.string.breDesc, "D4_M12_reps_21", "D4_M12_series_21", "D4_M12_peso_21", "D4_M12_notas_21");
        exercises.add(data58x58);
        Exercise data59x59 = new Exercise(R.string.brf, R.string.BATTLEROPE, R.drawable.battlerope,
                "KTcHetEk8Vw", R.string.brfDesc, "D4_M12_reps_22", "D4_M12_series_22", "D4_M12_peso_22", "D4_M12_notas_22");
        exercises.add(data59x59);
        Exercise data60x60 = new Exercise(R.string.brg, R.string.BATTLEROPE, R.drawable.battlerope,
                "ThH0pXnCdak", R.string.brgDesc, "D4_M12_reps_23", "D4_M12_series_23", "D4_M12_peso_23", "D4_M12_notas_23");
        exercises.add(data60x60);
        Exercise data61x61 = new Exercise(R.string.brh, R.string.BATTLEROPE, R.drawable.battlerope,
                "0VnfKlQ2ptg", R.string.brhDesc, "D4_M12_reps_24", "D4_M12_series_24", "D4_M12_peso_24", "D4_M12_notas_24");
        exercises.add(data61x61);
        Exercise data62x62 = new Exercise(R.string.bri, R.string.BATTLEROPE, R.drawable.battlerope,
                "FeA5oXxcuoc", R.string.briDesc, "D4_M12_reps_25", "D4_M12_series_25", "D4_M12_peso_25", "D4_M12_notas_25");
        exercises.add(data62x62);
        Exercise data63x63 = new Exercise(R.string.brj, R.string.BATTLEROPE, R.drawable.battlerope,
                "sDB_Fxrotgk", R.string.brjDesc, "D4_M12_reps_26", "D4_M12_series_26", "D4_M12_peso_26", "D4_M12_notas_26");
        exercises.add(data63x63);
        Exercise data64x64 = new Exercise(R.string.brk, R.string.BATTLEROPE, R.drawable.battlerope,
                "ggREbG6w6hY", R.string.brkDesc, "D4_M12_reps_27", "D4_M12_series_27", "D4_M12_peso_27", "D4_M12_notas_27");
        exercises.add(data64x64);
        Exercise data65x65 = new Exercise(R.string.brl, R.string.BATTLEROPE, R.drawable.battlerope,
                "AnEm66_ZHvQ", R.string.brlDesc, "D4_M12_reps_28", "D4_M12_series_28", "D4_M12_peso_28", "D4_M12_notas_28");
        exercises.add(data65x65);
        Exercise data66x66 = new Exercise(R.string.brm, R.string.BATTLEROPE, R.drawable.battlerope,
                "3z3SxmRR-LY", R.string.brmDesc, "D4_M12_reps_29", "D4_M12_series_29", "D4_M12_peso_29", "D4_M12_notas_29");
        exercises.add(data66x66);
        Exercise data67x67 = new Exercise(R.string.brn, R.string.BATTLEROPE, R.drawable.battlerope,
                "7IWs1QX3ISM", R.string.brnDesc, "D4_M12_reps_30", "D4_M12_series_30", "D4_M12_peso_30", "D4_M12_notas_30");
        exercises.add(data67x67);

        // From here on, the box and kettlebell entries pass the same string resource both as the
        // name and as the text argument.
        Exercise data50x50 = new Exercise(R.string.ba, R.string.BOX, R.drawable.ba,
                "x4wse_jgPO0", R.string.ba, "D4_M12_reps_31", "D4_M12_series_31", "D4_M12_peso_31", "D4_M12_notas_31");
        exercises.add(data50x50);
        Exercise data51x51 = new Exercise(R.string.bb, R.string.BOX, R.drawable.bb,
                "RyBvb4nEXyg", R.string.bb, "D4_M12_reps_32", "D4_M12_series_32", "D4_M12_peso_32", "D4_M12_notas_32");
        exercises.add(data51x51);
        Exercise data52x52 = new Exercise(R.string.bc, R.string.BOX, R.drawable.bc,
                "soluLdaPzsg", R.string.bc, "D4_M12_reps_33", "D4_M12_series_33", "D4_M12_peso_33", "D4_M12_notas_33");
        exercises.add(data52x52);
        Exercise data53x53 = new Exercise(R.string.bd, R.string.BOX, R.drawable.bd,
                "8Yq_tuvI_yI", R.string.bd, "D4_M12_reps_34", "D4_M12_series_34", "D4_M12_peso_34", "D4_M12_notas_34");
        exercises.add(data53x53);
        Exercise data54x54box = new Exercise(R.string.be, R.string.BOX, R.drawable.be,
                "oBbSiiTj2C0", R.string.be, "D4_M12_reps_35", "D4_M12_series_35", "D4_M12_peso_35", "D4_M12_notas_35");
        exercises.add(data54x54box);
        Exercise data55x55box = new Exercise(R.string.bf, R.string.BOX, R.drawable.bf,
                "QAF830S96gs", R.string.bf, "D4_M12_reps_36", "D4_M12_series_36", "D4_M12_peso_36", "D4_M12_notas_36");
        exercises.add(data55x55box);
        Exercise data56x56box = new Exercise(R.string.bg, R.string.BOX, R.drawable.bg,
                "QAF830S96gs", R.string.bg, "D4_M12_reps_37", "D4_M12_series_37", "D4_M12_peso_37", "D4_M12_notas_37");
        exercises.add(data56x56box);
        Exercise data57x57box = new Exercise(R.string.bh, R.string.BOX, R.drawable.bh,
                "Sxy5Fp2iHFk", R.string.bh, "D4_M12_reps_38", "D4_M12_series_38", "D4_M12_peso_38", "D4_M12_notas_38");
        exercises.add(data57x57box);
        Exercise data58x58box = new Exercise(R.string.bi, R.string.BOX, R.drawable.bi,
                "52r_Ul5k03g", R.string.bi, "D4_M12_reps_39", "D4_M12_series_39", "D4_M12_peso_39", "D4_M12_notas_39");
        exercises.add(data58x58box);
        Exercise data59x59box = new Exercise(R.string.bj, R.string.BOX, R.drawable.bj,
                "Kv8T51dn87s", R.string.bj, "D4_M12_reps_40", "D4_M12_series_40", "D4_M12_peso_40", "D4_M12_notas_40");
        exercises.add(data59x59box);
        Exercise data60x60box = new Exercise(R.string.bk, R.string.BOX, R.drawable.bk,
                "IbQoTyUjk5M", R.string.bk, "D4_M12_reps_41", "D4_M12_series_41", "D4_M12_peso_41", "D4_M12_notas_41");
        exercises.add(data60x60box);
        Exercise data61x61box = new Exercise(R.string.bl, R.string.BOX, R.drawable.bl,
                "dDf7_BTBq2c", R.string.bl, "D4_M12_reps_42", "D4_M12_series_42", "D4_M12_peso_42", "D4_M12_notas_42");
        exercises.add(data61x61box);
        Exercise data62x62box = new Exercise(R.string.bm, R.string.BOX, R.drawable.bm,
                "4stBdx23tGw", R.string.bm, "D4_M12_reps_43", "D4_M12_series_43", "D4_M12_peso_43", "D4_M12_notas_43");
        exercises.add(data62x62box);
        Exercise data63x63box = new Exercise(R.string.bn, R.string.BOX, R.drawable.bn,
                "4N9GcGgXxF4", R.string.bn, "D4_M12_reps_44", "D4_M12_series_44", "D4_M12_peso_44", "D4_M12_notas_44");
        exercises.add(data63x63box);

        // Last group; data73x73 at position 48 is the final valid index for onItemClick.
        Exercise data69x69 = new Exercise(R.string.ka, R.string.KETTLEBELL, R.drawable.ka,
                "x1lSSHmmkMM", R.string.ka, "D4_M12_reps_45", "D4_M12_series_45", "D4_M12_peso_45", "D4_M12_notas_45");
        exercises.add(data69x69);
        Exercise data70x70 = new Exercise(R.string.kb, R.string.KETTLEBELL, R.drawable.kb,
                "RU88iqRVunk", R.string.kb, "D4_M12_reps_46", "D4_M12_series_46", "D4_M12_peso_46", "D4_M12_notas_46");
        exercises.add(data70x70);
        Exercise data71x71 = new Exercise(R.string.kc, R.string.KETTLEBELL, R.drawable.kc,
                "NrU8Hk0KleU", R.string.kc, "D4_M12_reps_47", "D4_M12_series_47", "D4_M12_peso_47", "D4_M12_notas_47");
        exercises.add(data71x71);
        Exercise data72x72 = new Exercise(R.string.kd, R.string.KETTLEBELL, R.drawable.kd,
                "QGpR2aTX_-o", R.string.kd, "D4_M12_reps_48", "D4_M12_series_48", "D4_M12_peso_48", "D4_M12_notas_48");
        exercises.add(data72x72);
        Exercise data73x73 = new Exercise(R.string.ke, R.string.KETTLEBELL, R.drawable.ke,
                "kpyVpL4b7r0", R.string.ke, "D4_M12_reps_49", "D4_M12_series_49", "D4_M12_peso_49", "D4_M12_notas_49");
        exercises.add(data73x73);
    }

    /**
     * Builds one ad request and loads it into the banner; it is called once per view creation from
     * onCreateView.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers the given device ID with the AdMob request builder as a test device, so
        // requests from that device are treated as test requests.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both callbacks are empty, so
        // loading or closing the ad has no effect on this screen.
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
     * Saves the tapped exercise into "spWords" under fixed keys and then launches WordActivity,
     * which has to take its data from those keys because the Intent carries no extras. Each tap
     * overwrites the same keys, so only the latest selection is kept.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and is assumed to be between 0 and 48; any other
        // value makes List.get throw IndexOutOfBoundsException.
        Exercise current = exercises.get(position);
        int selectWord = current.getWord();
        int selectPos = current.getPos();
        int selectImage = current.getImage();
        String selectvideo = current.getGif();
        int selectText = current.getTexto();
        // Starts a new batch of edits; none of the puts below are stored until commit at the end.
        preferencesEditor = preferences.edit();
        // The name, category, image and text values are resource IDs stored as ints, not resolved
        // text, so the reader must look them up again in its own resources.
        preferencesEditor.putInt("word", selectWord);
        preferencesEditor.putInt("pos", selectPos);
        preferencesEditor.putInt("image", selectImage);
        // The video string is saved under the key "gif", taken from getGif.
        preferencesEditor.putString("gif", selectvideo);
        preferencesEditor.putInt("texto", selectText);
        //Datos Iniciales del ejercicio selecionado
        String repsReturn = current.getReps();
        String seriesReturn = current.getSeries();
        String pesoReturn = current.getPeso();
        String notasReturn = current.getNotas();
        //Guardo los datos iniciales del ejercicio en peferencias
        preferencesEditor.putString("reps", repsReturn);
        preferencesEditor.putString("series", seriesReturn);
        preferencesEditor.putString("peso", pesoReturn);
        preferencesEditor.putString("notas", notasReturn);
        // commit writes the batch synchronously and returns only once it is done, so the values
        // are stored before startActivity runs on the next line; it blocks the main thread for the
        // duration of the write.
        preferencesEditor.commit();
        // An explicit Intent with no extras; WordActivity relies on the preferences just written.
        Intent WordActivity = new Intent(getContext(), WordActivity.class);
        startActivity(WordActivity);
    }

    /**
     * Sets up the ad, preferences, list and RecyclerView in this order and returns the inflated
     * layout. It can run more than once over the fragment's life, and each run builds a new list,
     * adapter and ad request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();
        // getActivity is assumed non-null here, which holds while the fragment is attached during
        // onCreateView.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter is given the list object itself while it is still empty; populateExercises
        // fills it later in this method.
        adapter = new RoutineTermAdapter(getContext(), exercises);
        // Tells RecyclerView that the size of its own box does not change when the adapter's items
        // change, so content updates skip a full relayout of the view.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and is not followed by a notify call; the rows show only because
        // the adapter is reading the same list when the first layout happens after this method
        // returns.
        populateExercises();
        return rootView;
    }

    /**
     * Releases the banner's resources when the fragment itself is destroyed. The null check covers
     * the case where the view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, before the base class
     * finishes pausing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner after the base class resumes; adView keeps its last value after its view
     * is gone, so it can refer to a banner from an earlier view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
