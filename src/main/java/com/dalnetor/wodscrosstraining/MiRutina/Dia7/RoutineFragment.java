/*
 * Shows a single-column scrolling list of 109 fixed exercise entries with a banner ad view, and
 * hands the tapped entry on to WordActivity. onCreateView inflates the layout, starts the ad
 * request and opens the "spWords" preferences. It then wires a RecyclerView to an
 * ExerciseRowAdapter built over the shared exercises list, and only after that fills the list
 * through loadExercises. A tap arrives through onItemClick, which reads the Exercise at the tapped
 * position, writes its resource ids, video id and four per-exercise preference key names into
 * "spWords", and then starts WordActivity with a plain Intent. The pause, resume and destroy
 * lifecycle callbacks are forwarded to the ad view.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter.ExerciseRowAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's NewApi check for the whole class, so calls above the minimum API level are not
 * flagged anywhere in it; any new call added to this class escapes that check as well.
 */
@SuppressLint("NewApi")
public class RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseRowAdapter.RowItemClickListener {

    /**
     * Created in onCreateView over the exercises list, with this fragment registered as its row
     * click listener; unlike the other fields it is package-private.
     */
    ExerciseRowAdapter adapter;
    /**
     * The RecyclerView from the fragmento_mi_rutina layout, configured in onCreateView with a
     * fixed size, a DefaultItemAnimator and a one-column grid.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by a fresh editor from prefs on every tap, so no edits made for one click carry
     * over into the next.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * The "spWords" private preferences file, opened in onCreateView; onItemClick writes to it,
     * which works because the adapter that delivers clicks is only created in that same method
     * after prefs is assigned.
     */
    private SharedPreferences prefs;
    /**
     * The banner view looked up in the inflated layout; it stays null until onCreateView runs,
     * which is why each lifecycle override checks it before use.
     */
    private AdView adView;
    /**
     * Created empty in onCreateView, handed to the adapter, then filled by loadExercises; its
     * order defines what each click position means, because onItemClick indexes it directly.
     */
    private List<Exercise> exercises;

    // Fills the list with the exercises of this routine day
    private void loadExercises() {
		// Every entry follows one pattern: the same string resource is the first and fifth
		// argument, R.string.bodyweight is the second, a drawable with the same name as the string
		// is the third, a video id string is the fourth, and four preference key names end with
		// the entry's one-based number. This first entry sits at list position 0 and carries
		// "D7_M13_reps_1"; inserting a row anywhere would shift every later position away from its
		// key suffix.
		Exercise e1 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D7_M13_reps_1", "D7_M13_series_1", "D7_M13_peso_1", "D7_M13_notas_1");
        exercises.add(e1);
        
        Exercise e2 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D7_M13_reps_2", "D7_M13_series_2", "D7_M13_peso_2", "D7_M13_notas_2");
        exercises.add(e2);
        
        Exercise e3 = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c, "D7_M13_reps_3", "D7_M13_series_3", "D7_M13_peso_3", "D7_M13_notas_3");
        exercises.add(e3);
        
        Exercise e4 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D7_M13_reps_4", "D7_M13_series_4", "D7_M13_peso_4", "D7_M13_notas_4");
        exercises.add(e4);
        
        Exercise e5 = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D7_M13_reps_5", "D7_M13_series_5", "D7_M13_peso_5", "D7_M13_notas_5");
        exercises.add(e5);
        
        Exercise e6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D7_M13_reps_6", "D7_M13_series_6", "D7_M13_peso_6", "D7_M13_notas_6");
        exercises.add(e6);
        
        Exercise e7 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D7_M13_reps_7", "D7_M13_series_7", "D7_M13_peso_7", "D7_M13_notas_7");
        exercises.add(e7);
        
        Exercise e8 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, "D7_M13_reps_8", "D7_M13_series_8", "D7_M13_peso_8", "D7_M13_notas_8");
        exercises.add(e8);
        
        Exercise e9 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D7_M13_reps_9", "D7_M13_series_9", "D7_M13_peso_9", "D7_M13_notas_9");
        exercises.add(e9);
        
        Exercise e10 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D7_M13_reps_10", "D7_M13_series_10", "D7_M13_peso_10", "D7_M13_notas_10");
        exercises.add(e10);
        
        Exercise e11 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D7_M13_reps_11", "D7_M13_series_11", "D7_M13_peso_11", "D7_M13_notas_11");
        exercises.add(e11);
        
        Exercise e12 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D7_M13_reps_12", "D7_M13_series_12", "D7_M13_peso_12", "D7_M13_notas_12");
        exercises.add(e12);
        
        Exercise e13 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D7_M13_reps_13", "D7_M13_series_13", "D7_M13_peso_13", "D7_M13_notas_13");
        exercises.add(e13);
        
        Exercise e14 = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D7_M13_reps_14", "D7_M13_series_14", "D7_M13_peso_14", "D7_M13_notas_14");
        exercises.add(e14);
        
        Exercise e15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, "D7_M13_reps_15", "D7_M13_series_15", "D7_M13_peso_15", "D7_M13_notas_15");
        exercises.add(e15);
        
        Exercise e16 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D7_M13_reps_16", "D7_M13_series_16", "D7_M13_peso_16", "D7_M13_notas_16");
        exercises.add(e16);
        
        Exercise e17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D7_M13_reps_17", "D7_M13_series_17", "D7_M13_peso_17", "D7_M13_notas_17");
        exercises.add(e17);
        
        Exercise e18 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D7_M13_reps_18", "D7_M13_series_18", "D7_M13_peso_18", "D7_M13_notas_18");
        exercises.add(e18);
        
        Exercise e19 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D7_M13_reps_19", "D7_M13_series_19", "D7_M13_peso_19", "D7_M13_notas_19");
        exercises.add(e19);
        
        Exercise e20 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D7_M13_reps_20", "D7_M13_series_20", "D7_M13_peso_20", "D7_M13_notas_20");
        exercises.add(e20);
        
        Exercise e21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D7_M13_reps_21", "D7_M13_series_21", "D7_M13_peso_21", "D7_M13_notas_21");
        exercises.add(e21);
        
        Exercise e22 = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D7_M13_reps_22", "D7_M13_series_22", "D7_M13_peso_22", "D7_M13_notas_22");
        exercises.add(e22);
        
        Exercise e23 = new Exercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE", R.string.w, "D7_M13_reps_23", "D7_M13_series_23", "D7_M13_peso_23", "D7_M13_notas_23");
        exercises.add(e23);
        
        Exercise e24 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D7_M13_reps_24", "D7_M13_series_24", "D7_M13_peso_24", "D7_M13_notas_24");
        exercises.add(e24);
        
        Exercise e25 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, "D7_M13_reps_25", "D7_M13_series_25", "D7_M13_peso_25", "D7_M13_notas_25");
        exercises.add(e25);
        
        Exercise e26 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, "D7_M13_reps_26", "D7_M13_series_26", "D7_M13_peso_26", "D7_M13_notas_26");
        exercises.add(e26);
        
        // The resource names gain a letter prefix from here on, but the numbering in the key names
        // continues from 27 without a gap, so suffix and position stay one apart.
        Exercise e27 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D7_M13_reps_27", "D7_M13_series_27", "D7_M13_peso_27", "D7_M13_notas_27");
        exercises.add(e27);
        
        Exercise e28 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D7_M13_reps_28", "D7_M13_series_28", "D7_M13_peso_28", "D7_M13_notas_28");
        exercises.add(e28);
        
        Exercise e29 = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, "D7_M13_reps_29", "D7_M13_series_29", "D7_M13_peso_29", "D7_M13_notas_29");
        exercises.add(e29);
        
        Exercise e30 = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D7_M13_reps_30", "D7_M13_series_30", "D7_M13_peso_30", "D7_M13_notas_30");
        exercises.add(e30);
        
        Exercise e31 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D7_M13_reps_31", "D7_M13_series_31", "D7_M13_peso_31", "D7_M13_notas_31");
        exercises.add(e31);
        
        Exercise e32 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM", R.string.zf, "D7_M13_reps_32", "D7_M13_series_32", "D7_M13_peso_32", "D7_M13_notas_32");
        exercises.add(e32);
        
        Exercise e33 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY", R.string.zg, "D7_M13_reps_33", "D7_M13_series_33", "D7_M13_peso_33", "D7_M13_notas_33");
        exercises.add(e33);
        
        Exercise e34 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM", R.string.zh, "D7_M13_reps_34", "D7_M13_series_34", "D7_M13_peso_34", "D7_M13_notas_34");
        exercises.add(e34);
        
        Exercise e35 = new Exercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M", R.string.zi, "D7_M13_reps_35", "D7_M13_series_35", "D7_M13_peso_35", "D7_M13_notas_35");
        exercises.add(e35);
        
        Exercise e36 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj, "D7_M13_reps_36", "D7_M13_series_36", "D7_M13_peso_36", "D7_M13_notas_36");
        exercises.add(e36);
        
        Exercise e37 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D7_M13_reps_37", "D7_M13_series_37", "D7_M13_peso_37", "D7_M13_notas_37");
        exercises.add(e37);
        
        Exercise e38 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, "D7_M13_reps_38", "D7_M13_series_38", "D7_M13_peso_38", "D7_M13_notas_38");
        exercises.add(e38);
        
        Exercise e39 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D7_M13_reps_39", "D7_M13_series_39", "D7_M13_peso_39", "D7_M13_notas_39");
        exercises.add(e39);
        
        Exercise e40 = new Exercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, "D7_M13_reps_40", "D7_M13_series_40", "D7_M13_peso_40", "D7_M13_notas_40");
        exercises.add(e40);
        
        Exercise e41 = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, "D7_M13_reps_41", "D7_M13_series_41", "D7_M13_peso_41", "D7_M13_notas_41");
        exercises.add(e41);
        
        Exercise e42 = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D7_M13_reps_42", "D7_M13_series_42", "D7_M13_peso_42", "D7_M13_notas_42");
        exercises.add(e42);
        
        Exercise e43 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D7_M13_reps_43", "D7_M13_series_43", "D7_M13_peso_43", "D7_M13_notas_43");
        exercises.add(e43);
        
        Exercise e44 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D7_M13_reps_44", "D7_M13_series_44", "D7_M13_peso_44", "D7_M13_notas_44");
        exercises.add(e44);
        
        Exercise e45 = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, "D7_M13_reps_45", "D7_M13_series_45", "D7_M13_peso_45", "D7_M13_notas_45");
        exercises.add(e45);
        
        Exercise e46 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D7_M13_reps_46", "D7_M13_series_46", "D7_M13_peso_46", "D7_M13_notas_46");
        exercises.add(e46);
        
        Exercise e47 = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu, "D7_M13_reps_47", "D7_M13_series_47", "D7_M13_peso_47", "D7_M13_notas_47");
        exercises.add(e47);
        
        Exercise e48 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D7_M13_reps_48", "D7_M13_series_48", "D7_M13_peso_48", "D7_M13_notas_48");
        exercises.add(e48);
        
        Exercise e49 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D7_M13_reps_49", "D7_M13_series_49", "D7_M13_peso_49", "D7_M13_notas_49");
        exercises.add(e49);
        
        Exercise e50 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D7_M13_reps_50", "D7_M13_series_50", "D7_M13_peso_50", "D7_M13_notas_50");
        exercises.add(e50);
        
        Exercise e51 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D7_M13_reps_51", "D7_M13_series_51", "D7_M13_peso_51", "D7_M13_notas_51");
        exercises.add(e51);
        
        Exercise e52 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D7_M13_reps_52", "D7_M13_series_52", "D7_M13_peso_52", "D7_M13_notas_52");
        exercises.add(e52);
        
        Exercise e53 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D7_M13_reps_53", "D7_M13_series_53", "D7_M13_peso_53", "D7_M13_notas_53");
        exercises.add(e53);
        
        Exercise e54 = new Exercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, "D7_M13_reps_54", "D7_M13_series_54", "D7_M13_peso_54", "D7_M13_notas_54");
        exercises.add(e54);
        
        Exercise e55 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D7_M13_reps_55", "D7_M13_series_55", "D7_M13_peso_55", "D7_M13_notas_55");
        exercises.add(e55);
        
        Exercise e56 = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, "D7_M13_reps_56", "D7_M13_series_56", "D7_M13_peso_56", "D7_M13_notas_56");
        exercises.add(e56);
        
        Exercise e57 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D7_M13_reps_57", "D7_M13_series_57", "D7_M13_peso_57", "D7_M13_notas_57");
        exercises.add(e57);
        
        Exercise e58 = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, "D7_M13_reps_58", "D7_M13_series_58", "D7_M13_peso_58", "D7_M13_notas_58");
        exercises.add(e58);
        
        Exercise e59 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D7_M13_reps_59", "D7_M13_series_59", "D7_M13_peso_59", "D7_M13_notas_59");
        exercises.add(e59);
        
        Exercise e60 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D7_M13_reps_60", "D7_M13_series_60", "D7_M13_peso_60", "D7_M13_notas_60");
        exercises.add(e60);
        
        Exercise e61 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D7_M13_reps_61", "D7_M13_series_61", "D7_M13_peso_61", "D7_M13_notas_61");
        exercises.add(e61);
        
        Exercise e62 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D7_M13_reps_62", "D7_M13_series_62", "D7_M13_peso_62", "D7_M13_notas_62");
        exercises.add(e62);
        
        Exercise e63 = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c", R.string.zzk, "D7_M13_reps_63", "D7_M13_series_63", "D7_M13_peso_63", "D7_M13_notas_63");
        exercises.add(e63);
        
        Exercise e64 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D7_M13_reps_64", "D7_M13_series_64", "D7_M13_peso_64", "D7_M13_notas_64");
        exercises.add(e64);
        
        Exercise e65 = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D7_M13_reps_65", "D7_M13_series_65", "D7_M13_peso_65", "D7_M13_notas_65");
        exercises.add(e65);
        
        Exercise e66 = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I", R.string.zzn, "D7_M13_reps_66", "D7_M13_series_66", "D7_M13_peso_66", "D7_M13_notas_66");
        exercises.add(e66);
        
        Exercise e67 = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo, "D7_M13_reps_67", "D7_M13_series_67", "D7_M13_peso_67", "D7_M13_notas_67");
        exercises.add(e67);
        
        Exercise e68 = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, "D7_M13_reps_68", "D7_M13_series_68", "D7_M13_peso_68", "D7_M13_notas_68");
        exercises.add(e68);
        
        Exercise e69 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D7_M13_reps_69", "D7_M13_series_69", "D7_M13_peso_69", "D7_M13_notas_69");
        exercises.add(e69);
        
        Exercise e70 = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, "D7_M13_reps_70", "D7_M13_series_70", "D7_M13_peso_70", "D7_M13_notas_70");
        exercises.add(e70);
        
        Exercise e71 = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, "D7_M13_reps_71", "D7_M13_series_71", "D7_M13_peso_71", "D7_M13_notas_71");
        exercises.add(e71);
        
        Exercise e72 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D7_M13_reps_72", "D7_M13_series_72", "D7_M13_peso_72", "D7_M13_notas_72");
        exercises.add(e72);
        
        Exercise e73 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D7_M13_reps_73", "D7_M13_series_73", "D7_M13_peso_73", "D7_M13_notas_73");
        exercises.add(e73);
        
        Exercise e74 = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv, "D7_M13_reps_74", "D7_M13_series_74", "D7_M13_peso_74", "D7_M13_notas_74");
        exercises.add(e74);
        
        Exercise e75 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D7_M13_reps_75", "D7_M13_series_75", "D7_M13_peso_75", "D7_M13_notas_75");
        exercises.add(e75);
        
        Exercise e76 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D7_M13_reps_76", "D7_M13_series_76", "D7_M13_peso_76", "D7_M13_notas_76");
        exercises.add(e76);
        
        Exercise e77 = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, "D7_M13_reps_77", "D7_M13_series_77", "D7_M13_peso_77", "D7_M13_notas_77");
        exercises.add(e77);
        
        Exercise e78 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D7_M13_reps_78", "D7_M13_series_78", "D7_M13_peso_78", "D7_M13_notas_78");
        exercises.add(e78);
        
        Exercise e79 = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D7_M13_reps_79", "D7_M13_series_79", "D7_M13_peso_79", "D7_M13_notas_79");
        exercises.add(e79);
        
        Exercise e80 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D7_M13_reps_80", "D7_M13_series_80", "D7_M13_peso_80", "D7_M13_notas_80");
        exercises.add(e80);
        
        Exercise e81 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D7_M13_reps_81", "D7_M13_series_81", "D7_M13_peso_81", "D7_M13_notas_81");
        exercises.add(e81);
        
        Exercise e82 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D7_M13_reps_82", "D7_M13_series_82", "D7_M13_peso_82", "D7_M13_notas_82");
        exercises.add(e82);
        
        Exercise e83 = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D7_M13_reps_83", "D7_M13_series_83", "D7_M13_peso_83", "D7_M13_notas_83");
        exercises.add(e83);
        
        Exercise e84 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D7_M13_reps_84", "D7_M13_series_84", "D7_M13_peso_84", "D7_M13_notas_84");
        exercises.add(e84);
        
        Exercise e85 = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, "D7_M13_reps_85", "D7_M13_series_85", "D7_M13_peso_85", "D7_M13_notas_85");
        exercises.add(e85);
        
        Exercise e86 = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, "D7_M13_reps_86", "D7_M13_series_86", "D7_M13_peso_86", "D7_M13_notas_86");
        exercises.add(e86);
        
        Exercise e87 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D7_M13_reps_87", "D7_M13_series_87", "D7_M13_peso_87", "D7_M13_notas_87");
        exercises.add(e87);
        
        Exercise e88 = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, "D7_M13_reps_88", "D7_M13_series_88", "D7_M13_peso_88", "D7_M13_notas_88");
        exercises.add(e88);
        
        Exercise e89 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D7_M13_reps_89", "D7_M13_series_89", "D7_M13_peso_89", "D7_M13_notas_89");
        exercises.add(e89);
        
        Exercise e90 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D7_M13_reps_90", "D7_M13_series_90", "D7_M13_peso_90", "D7_M13_notas_90");
        exercises.add(e90);
        
        Exercise e91 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D7_M13_reps_91", "D7_M13_series_91", "D7_M13_peso_91", "D7_M13_notas_91");
        exercises.add(e91);
        
        Exercise e92 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D7_M13_reps_92", "D7_M13_series_92", "D7_M13_peso_92", "D7_M13_notas_92");
        exercises.add(e92);
        
        Exercise e93 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D7_M13_reps_93", "D7_M13_series_93", "D7_M13_peso_93", "D7_M13_notas_93");
        exercises.add(e93);
        
        Exercise e94 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D7_M13_reps_94", "D7_M13_series_94", "D7_M13_peso_94", "D7_M13_notas_94");
        exercises.add(e94);
        
        Exercise e95 = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, "D7_M13_reps_95", "D7_M13_series_95", "D7_M13_peso_95", "D7_M13_notas_95");
        exercises.add(e95);
        
        Exercise e96 = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, "D7_M13_reps_96", "D7_M13_series_96", "D7_M13_peso_96", "D7_M13_notas_96");
        exercises.add(e96);
        
        Exercise e97 = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, "D7_M13_reps_97", "D7_M13_series_97", "D7_M13_peso_97", "D7_M13_notas_97");
        exercises.add(e97);
        
        Exercise e98 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D7_M13_reps_98", "D7_M13_series_98", "D7_M13_peso_98", "D7_M13_notas_98");
        exercises.add(e98);
        
        Exercise e99 = new Exercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, "D7_M13_reps_99", "D7_M13_series_99", "D7_M13_peso_99", "D7_M13_notas_99");
        exercises.add(e99);
        
        // Key suffixes are plain decimal numbers without padding, so the hundredth entry uses
        // "_100" and sorts after "_10" only by full string, not by a fixed width.
        Exercise e100 = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, "D7_M13_reps_100", "D7_M13_series_100", "D7_M13_peso_100", "D7_M13_notas_100");
        exercises.add(e100);
        
        Exercise e101 = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, "D7_M13_reps_101", "D7_M13_series_101", "D7_M13_peso_101", "D7_M13_notas_101");
        exercises.add(e101);
        
        Exercise e102 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D7_M13_reps_102", "D7_M13_series_102", "D7_M13_peso_102", "D7_M13_notas_102");
        exercises.add(e102);
        
        Exercise e103 = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D7_M13_reps_103", "D7_M13_series_103", "D7_M13_peso_103", "D7_M13_notas_103");
        exercises.add(e103);
        
        Exercise e104 = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, "D7_M13_reps_104", "D7_M13_series_104", "D7_M13_peso_104", "D7_M13_notas_104");
        exercises.add(e104);
        
        Exercise e105 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza, "D7_M13_reps_105", "D7_M13_series_105", "D7_M13_peso_105", "D7_M13_notas_105");
        exercises.add(e105);
        
        Exercise e106 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb, "D7_M13_reps_106", "D7_M13_series_106", "D7_M13_peso_106", "D7_M13_notas_106");
        exercises.add(e106);
        
        Exercise e107 = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, "D7_M13_reps_107", "D7_M13_series_107", "D7_M13_peso_107", "D7_M13_notas_107");
        exercises.add(e107);
        
        Exercise e108 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, "D7_M13_reps_108", "D7_M13_series_108", "D7_M13_peso_108", "D7_M13_notas_108");
        exercises.add(e108);
        
        // Last of the 109 entries, at index 108; any click position coming from the adapter has to
        // stay below 109 for exercises.get in onItemClick to succeed.
        Exercise e109 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D7_M13_reps_109", "D7_M13_series_109", "D7_M13_peso_109", "D7_M13_notas_109");
        exercises.add(e109);

    }

    /**
     * Builds one ad request and loads it into adView; it has to run after adView has been looked
     * up in onCreateView, since loadAd is called on that field directly.
     */
    private void setupAds() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers a test device identifier on the builder before build(), so the resulting
        // request carries it.
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();

        // The request is handed to the view first and the listener is attached afterwards; both
        // listener overrides are empty, so load and close events have no effect on this fragment.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            // Empty: closing the ad triggers no action in the fragment.
            @Override
            public void onAdClosed() {
            }

            // Empty: the AdView displays a loaded ad by itself, so nothing further is done here.
            @Override
            public void onAdLoaded() {
            }
        });

    }

    /**
     * Called by ExerciseRowAdapter through the listener set in onCreateView; the view argument is
     * unused and position alone selects the entry. Positions come straight from the adapter and
     * must match the exercises order; a negative position or one of 109 or more makes
     * exercises.get throw IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(View view, int position) {

        Exercise exercise = exercises.get(position);

        // These five values are read from the tapped Exercise and copied into preferences rather
        // than into the Intent.
        int nameRes = exercise.getNameRes();
        int categoryRes = exercise.getCategoryRes();
        int imageRes = exercise.getImageRes();
        String gifName = exercise.getVideoId();
        int textoRes = exercise.getDescriptionRes();


        // Opens a new editor on "spWords"; each put below overwrites whatever the previous tap
        // stored under the same key, so only the most recent exercise is ever held there.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", nameRes);
        // The category resource id is stored under the key "pos" and the video id under "gif" two
        // lines below; anything reading these values must use these exact key strings, not the
        // getter names.
        prefsEditor.putInt("pos", categoryRes);
        prefsEditor.putInt("image", imageRes);
        prefsEditor.putString("gif", gifName);
        // The description resource id goes under "texto"; together with the four puts above, the
        // displayed data for the exercise takes five keys.
        prefsEditor.putInt("texto", textoRes);

        // Guardar keys dinámicas según ejercicio
        String repsKey = exercise.getRepsKey();
        // These strings are not saved values but the names of other preference keys belonging to
        // this exercise, so a reader of "spWords" can find the keys tied to the tapped row. For
        // the third row (position 2) the entries written are "reps" to "D7_M13_reps_3", "series"
        // to "D7_M13_series_3", "peso" to "D7_M13_peso_3" and "notas" to "D7_M13_notas_3".
        String seriesKey = exercise.getSeriesKey();
        String pesoKey = exercise.getPesoKey();
        String notasKey = exercise.getNotesKey();

        // Stored as strings with putString, unlike the resource ids above, which use putInt; a
        // reader has to use the matching getter type for each key.
        prefsEditor.putString("reps", repsKey);
        prefsEditor.putString("series", seriesKey);
        prefsEditor.putString("peso", pesoKey);
        prefsEditor.putString("notas", notasKey);

        // commit writes synchronously and returns only once the values are saved, so all nine
        // entries are in place before WordActivity is launched; its returned flag is not used, and
        // the launch below happens either way.
        prefsEditor.commit();

        // The Intent carries no extras, so the preferences written above are the only data this
        // method passes along; getContext() supplies the host as the launching context.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the screen in a fixed order: inflate, find and load the ad, open preferences, create
     * the empty list, attach adapter and layout manager, then fill the list. The list has to exist
     * before the adapter is constructed, because the adapter receives this same reference.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would conflict with that.
        View view = inflater.inflate(
                R.layout.fragmento_mi_rutina, container, false);

        // Must run before setupAds on the next step, which calls loadAd on this field.
        adView = view.findViewById(R.id.av_bottom_banner);

        // Called before the list is built, so the ad request starts as soon as the view exists,
        // independent of the exercise rows.
        setupAds();

        // getActivity() returns the host activity while the fragment is attached, which is the
        // case during onCreateView; MODE_PRIVATE limits the file to this app.
        prefs = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        // A fresh list each time the view is created, so a recreated view starts empty and
        // loadExercises does not append a second set of 109 entries to an old list.
        exercises = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is given the still-empty list; the rows it shows come from the entries added
        // to this same list by loadExercises further down.
        adapter = new ExerciseRowAdapter(getContext(), exercises);

        // Declares that adapter content changes do not change the RecyclerView's own size, letting
        // it skip remeasuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // Registers this fragment so taps on rows reach onItemClick with the adapter position.
        adapter.setItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one column, so the grid lays rows out like a vertical list; a
        // larger count would place several exercises per row while positions still count through
        // the list in order.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and is followed by no notify call; the rows appear because the
        // RecyclerView's first layout happens after this method returns, when the list the adapter
        // was given is already full.
        loadExercises();

        // Returned to the framework, which attaches it to the container passed in.
        return view;
    }


    /**
     * Releases the banner when the fragment itself is destroyed; the null check covers a fragment
     * whose view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * super.onPause runs first, then the ad view's processing is paused while the fragment is not
     * in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the ad view paused in onPause; the null check guards the case where adView was never
     * assigned.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
