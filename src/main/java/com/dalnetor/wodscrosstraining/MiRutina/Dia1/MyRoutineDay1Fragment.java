/*
 * Shows a scrollable single-column list of 109 exercises for one routine day, with a banner ad
 * below it, and opens a detail screen when a row is tapped. onCreateView inflates the layout,
 * starts the ad load, opens the "spWords" preferences, builds the adapter over an empty list and
 * then fills that list through addExercises. A tap comes back through onItemClick, which copies
 * the tapped Exercise's fields into "spWords" and starts WordActivity with an Intent that carries
 * no extras, so the shared preferences are the only channel between the two screens. The pause,
 * resume and destroy callbacks pass the fragment lifecycle on to the AdView.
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
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites.ExerciseFavouriteAdapterB;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's NewApi check is suppressed for the whole class, so calls above the minimum API level are
 * not flagged anywhere in it. The class registers itself with the adapter as its click listener,
 * which is how taps on rows reach onItemClick.
 */
@SuppressLint("NewApi")
public class MyRoutineDay1Fragment  extends Fragment implements ExerciseFavouriteAdapterB.OnItemClickListener {

    /**
     * Assigned only in onCreateView, from the inflated layout; it stays null until the view has
     * been created.
     */
    private RecyclerView recyclerView;
    /**
     * Package-private, unlike the other fields, and rebuilt on every onCreateView call over the
     * freshly created exercises list.
     */
    ExerciseFavouriteAdapterB adapter;
    /**
     * The list order is the contract with the adapter: onItemClick uses the adapter's position
     * directly as an index into this list. It is null until onCreateView creates it, so
     * addExercises and onItemClick both depend on onCreateView running first.
     */
    private List<Exercise> exercises;
    /**
     * Private preferences file "spWords", opened in onCreateView; onItemClick writes the selected
     * exercise here for the next screen.
     */
    private SharedPreferences preferences;
    /**
     * Reassigned from preferences.edit() on every tap, so no edits carry over from one click to
     * the next.
     */
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Banner found in onCreateView; the lifecycle methods below null-check it because it is unset
     * before the view exists.
     */
    private AdView adView;

    /**
     * Appends the fixed catalogue of 109 exercises in display order; it appends rather than
     * replaces, so it must run exactly once per new list, as onCreateView arranges by creating the
     * list just before. Each entry's four trailing strings follow the pattern
     * D1_M13_<reps|series|peso|notas>_<n>, where n equals the list index plus one: the entry at
     * index 0 gets "D1_M13_reps_1" and the entry at index 108 gets "D1_M13_reps_109". Variable
     * names skip item2, so they do not match n; go by the string suffix.
     */
    private void addExercises() {
        // Each entry passes the same string resource as its first and fifth arguments,
        // R.string.bodyweight as the second, and a drawable with the same resource name as the
        // first. The fourth argument is stored as-is and later handed on through the "gif"
        // preference key.
        Exercise item = new Exercise(R.string.a,R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D1_M13_reps_1", "D1_M13_series_1", "D1_M13_peso_1", "D1_M13_notas_1");
        exercises.add(item);
        Exercise item1 = new Exercise(R.string.b, R.string.bodyweight,R.drawable.b, "C_VtOYc6j5c", R.string.b, "D1_M13_reps_2", "D1_M13_series_2", "D1_M13_peso_2", "D1_M13_notas_2");
        exercises.add(item1);
        Exercise item3 = new Exercise(R.string.c, R.string.bodyweight,R.drawable.c, "Xyd_fa5zoEU", R.string.c, "D1_M13_reps_3", "D1_M13_series_3", "D1_M13_peso_3", "D1_M13_notas_3");
        exercises.add(item3);
        Exercise item4 = new Exercise(R.string.d, R.string.bodyweight,R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D1_M13_reps_4", "D1_M13_series_4", "D1_M13_peso_4", "D1_M13_notas_4");
        exercises.add(item4);
        Exercise item5 = new Exercise(R.string.e, R.string.bodyweight,R.drawable.e, "aAggnpPyR6E", R.string.e, "D1_M13_reps_5", "D1_M13_series_5", "D1_M13_peso_5", "D1_M13_notas_5");
        exercises.add(item5);
        Exercise item6 = new Exercise(R.string.f, R.string.bodyweight,R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D1_M13_reps_6", "D1_M13_series_6", "D1_M13_peso_6", "D1_M13_notas_6");
        exercises.add(item6);
        Exercise item7 = new Exercise(R.string.g,R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D1_M13_reps_7", "D1_M13_series_7", "D1_M13_peso_7", "D1_M13_notas_7");
        exercises.add(item7);
        Exercise item8 = new Exercise(R.string.h, R.string.bodyweight,R.drawable.h, "9y0EFcREov8", R.string.h, "D1_M13_reps_8", "D1_M13_series_8", "D1_M13_peso_8", "D1_M13_notas_8");
        exercises.add(item8);
        Exercise item9 = new Exercise(R.string.i, R.string.bodyweight,R.drawable.i, "52r_Ul5k03g", R.string.i, "D1_M13_reps_9", "D1_M13_series_9", "D1_M13_peso_9", "D1_M13_notas_9");
        exercises.add(item9);
        Exercise item10 = new Exercise(R.string.j, R.string.bodyweight,R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D1_M13_reps_10", "D1_M13_series_10", "D1_M13_peso_10", "D1_M13_notas_10");
        exercises.add(item10);
        Exercise item11 = new Exercise(R.string.k, R.string.bodyweight,R.drawable.k, "TU8QYVW0gDU", R.string.k, "D1_M13_reps_11", "D1_M13_series_11", "D1_M13_peso_11", "D1_M13_notas_11");
        exercises.add(item11);
        Exercise item12 = new Exercise(R.string.l, R.string.bodyweight,R.drawable.l, "hcnnAOZekB0", R.string.l, "D1_M13_reps_12", "D1_M13_series_12", "D1_M13_peso_12", "D1_M13_notas_12");
        exercises.add(item12);
        Exercise item13 = new Exercise(R.string.m, R.string.bodyweight,R.drawable.m, "EYwWCgD1_M198U", R.string.m, "D1_M13_reps_13", "D1_M13_series_13", "D1_M13_peso_13", "D1_M13_notas_13");
        exercises.add(item13);
        Exercise item14 = new Exercise(R.string.n, R.string.bodyweight,R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D1_M13_reps_14", "D1_M13_series_14", "D1_M13_peso_14", "D1_M13_notas_14");
        exercises.add(item14);
        Exercise item15 = new Exercise(R.string.o, R.string.bodyweight,R.drawable.o, "SKPab2YC8BE", R.string.o, "D1_M13_reps_15", "D1_M13_series_15", "D1_M13_peso_15", "D1_M13_notas_15");
        exercises.add(item15);
        Exercise item16 = new Exercise(R.string.p, R.string.bodyweight,R.drawable.p, "hLSbcZfn_6A", R.string.p, "D1_M13_reps_16", "D1_M13_series_16", "D1_M13_peso_16", "D1_M13_notas_16");
        exercises.add(item16);
        Exercise item17 = new Exercise(R.string.q, R.string.bodyweight,R.drawable.q, "om09kGWJm8w", R.string.q, "D1_M13_reps_17", "D1_M13_series_17", "D1_M13_peso_17", "D1_M13_notas_17");
        exercises.add(item17);
        Exercise item18 = new Exercise(R.string.r, R.string.bodyweight,R.drawable.r, "LwnOCipO4QY", R.string.r, "D1_M13_reps_18", "D1_M13_series_18", "D1_M13_peso_18", "D1_M13_notas_18");
        exercises.add(item18);
        Exercise item19 = new Exercise(R.string.s, R.string.bodyweight,R.drawable.s, "_z6JgP219T8", R.string.s, "D1_M13_reps_19", "D1_M13_series_19", "D1_M13_peso_19", "D1_M13_notas_19");
        exercises.add(item19);
        Exercise item20 = new Exercise(R.string.t, R.string.bodyweight,R.drawable.t, "1f_PgOqN18E", R.string.t, "D1_M13_reps_20", "D1_M13_series_20", "D1_M13_peso_20", "D1_M13_notas_20");
        exercises.add(item20);
        Exercise item21 = new Exercise(R.string.u, R.string.bodyweight,R.drawable.u, "t9TocAxv-Qk", R.string.u, "D1_M13_reps_21", "D1_M13_series_21", "D1_M13_peso_21", "D1_M13_notas_21");
        exercises.add(item21);
        Exercise item22 = new Exercise(R.string.v, R.string.bodyweight,R.drawable.v, "LHzUsNM7j38", R.string.v, "D1_M13_reps_22", "D1_M13_series_22", "D1_M13_peso_22", "D1_M13_notas_22");
        exercises.add(item22);
        Exercise item23 = new Exercise(R.string.w, R.string.bodyweight,R.drawable.w, "oPYG_EdBTbE", R.string.w, "D1_M13_reps_23", "D1_M13_series_23", "D1_M13_peso_23", "D1_M13_notas_23");
        exercises.add(item23);
        Exercise item24 = new Exercise(R.string.x, R.string.bodyweight,R.drawable.x, "SiV05SFgmzM", R.string.x, "D1_M13_reps_24", "D1_M13_series_24", "D1_M13_peso_24", "D1_M13_notas_24");
        exercises.add(item24);
        Exercise item25 = new Exercise(R.string.y,R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, "D1_M13_reps_25", "D1_M13_series_25", "D1_M13_peso_25", "D1_M13_notas_25");
        exercises.add(item25);
        Exercise item26 = new Exercise(R.string.z,R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, "D1_M13_reps_26", "D1_M13_series_26", "D1_M13_peso_26", "D1_M13_notas_26");
        exercises.add(item26);
        Exercise item27 = new Exercise(R.string.za, R.string.bodyweight,R.drawable.za, "JRh6_4rq-b8", R.string.za, "D1_M13_reps_27", "D1_M13_series_27", "D1_M13_peso_27", "D1_M13_notas_27");
        exercises.add(item27);
        Exercise item28 = new Exercise(R.string.zb, R.string.bodyweight,R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D1_M13_reps_28", "D1_M13_series_28", "D1_M13_peso_28", "D1_M13_notas_28");
        exercises.add(item28);
        Exercise item29 = new Exercise(R.string.zc, R.string.bodyweight,R.drawable.zc, "42F61EdjPFo", R.string.zc, "D1_M13_reps_29", "D1_M13_series_29", "D1_M13_peso_29", "D1_M13_notas_29");
        exercises.add(item29);
        Exercise item30 = new Exercise(R.string.zd, R.string.bodyweight,R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D1_M13_reps_30", "D1_M13_series_30", "D1_M13_peso_30", "D1_M13_notas_30");
        exercises.add(item30);
        Exercise item31 = new Exercise(R.string.ze, R.string.bodyweight,R.drawable.ze, "qDcniqddTeE", R.string.ze, "D1_M13_reps_31", "D1_M13_series_31", "D1_M13_peso_31", "D1_M13_notas_31");
        exercises.add(item31);
        Exercise item32 = new Exercise(R.string.zf, R.string.bodyweight,R.drawable.zf, "TvxNkmjdhMM", R.string.zf, "D1_M13_reps_32", "D1_M13_series_32", "D1_M13_peso_32", "D1_M13_notas_32");
        exercises.add(item32);
        Exercise item33 = new Exercise(R.string.zg, R.string.bodyweight,R.drawable.zg, "WoNCIBVLbgY", R.string.zg, "D1_M13_reps_33", "D1_M13_series_33", "D1_M13_peso_33", "D1_M13_notas_33");
        exercises.add(item33);
        Exercise item34 = new Exercise(R.string.zh, R.string.bodyweight,R.drawable.zh, "BhWGMc_JfXM", R.string.zh, "D1_M13_reps_34", "D1_M13_series_34", "D1_M13_peso_34", "D1_M13_notas_34");
        exercises.add(item34);
        Exercise item35 = new Exercise(R.string.zi, R.string.bodyweight,R.drawable.zi, "CVaEhXotL7M", R.string.zi, "D1_M13_reps_35", "D1_M13_series_35", "D1_M13_peso_35", "D1_M13_notas_35");
        exercises.add(item35);
        Exercise item36 = new Exercise(R.string.zj, R.string.bodyweight,R.drawable.zj, "iP2fjvG0g3w", R.string.zj, "D1_M13_reps_36", "D1_M13_series_36", "D1_M13_peso_36", "D1_M13_notas_36");
        exercises.add(item36);
        Exercise item37 = new Exercise(R.string.zk, R.string.bodyweight,R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D1_M13_reps_37", "D1_M13_series_37", "D1_M13_peso_37", "D1_M13_notas_37");
        exercises.add(item37);
        Exercise item38 = new Exercise(R.string.zl, R.string.bodyweight,R.drawable.zl, "IP1CcGBTxns", R.string.zl, "D1_M13_reps_38", "D1_M13_series_38", "D1_M13_peso_38", "D1_M13_notas_38");
        exercises.add(item38);
        Exercise item39 = new Exercise(R.string.zm, R.string.bodyweight,R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D1_M13_reps_39", "D1_M13_series_39", "D1_M13_peso_39", "D1_M13_notas_39");
        exercises.add(item39);
        Exercise item40 = new Exercise(R.string.zn, R.string.bodyweight,R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, "D1_M13_reps_40", "D1_M13_series_40", "D1_M13_peso_40", "D1_M13_notas_40");
        exercises.add(item40);
        Exercise item41 = new Exercise(R.string.zo, R.string.bodyweight,R.drawable.zo, "ehUIWhCnu2A", R.string.zo, "D1_M13_reps_41", "D1_M13_series_41", "D1_M13_peso_41", "D1_M13_notas_41");
        exercises.add(item41);
        Exercise item42 = new Exercise(R.string.zp, R.string.bodyweight,R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D1_M13_reps_42", "D1_M13_series_42", "D1_M13_peso_42", "D1_M13_notas_42");
        exercises.add(item42);
        Exercise item43 = new Exercise(R.string.zq, R.string.bodyweight,R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D1_M13_reps_43", "D1_M13_series_43", "D1_M13_peso_43", "D1_M13_notas_43");
        exercises.add(item43);
        Exercise item44 = new Exercise(R.string.zr, R.string.bodyweight,R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D1_M13_reps_44", "D1_M13_series_44", "D1_M13_peso_44", "D1_M13_notas_44");
        exercises.add(item44);
        Exercise item45 = new Exercise(R.string.zs, R.string.bodyweight,R.drawable.zs, "lLMjy7QOAX4", R.string.zs, "D1_M13_reps_45", "D1_M13_series_45", "D1_M13_peso_45", "D1_M13_notas_45");
        exercises.add(item45);
        Exercise item46 = new Exercise(R.string.zt, R.string.bodyweight,R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D1_M13_reps_46", "D1_M13_series_46", "D1_M13_peso_46", "D1_M13_notas_46");
        exercises.add(item46);
        Exercise item47 = new Exercise(R.string.zu, R.string.bodyweight,R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu, "D1_M13_reps_47", "D1_M13_series_47", "D1_M13_peso_47", "D1_M13_notas_47");
        exercises.add(item47);
        Exercise item48 = new Exercise(R.string.zv, R.string.bodyweight,R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D1_M13_reps_48", "D1_M13_series_48", "D1_M13_peso_48", "D1_M13_notas_48");
        exercises.add(item48);
        Exercise item49 = new Exercise(R.string.zw, R.string.bodyweight,R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D1_M13_reps_49", "D1_M13_series_49", "D1_M13_peso_49", "D1_M13_notas_49");
        exercises.add(item49);
        Exercise item50 = new Exercise(R.string.zx, R.string.bodyweight,R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D1_M13_reps_50", "D1_M13_series_50", "D1_M13_peso_50", "D1_M13_notas_50");
        exercises.add(item50);
        Exercise item51 = new Exercise(R.string.zy,R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D1_M13_reps_51", "D1_M13_series_51", "D1_M13_peso_51", "D1_M13_notas_51");
        exercises.add(item51);
        Exercise item52 = new Exercise(R.string.zz,R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D1_M13_reps_52", "D1_M13_series_52", "D1_M13_peso_52", "D1_M13_notas_52");
        exercises.add(item52);
        // The entries continue the same argument pattern; adding, removing or reordering one
        // shifts every later list position, and with it which exercise a tap at a given position
        // opens.
        Exercise item53 = new Exercise(R.string.zza,R.string.bodyweight, R.drawable.zza, "XXD1_M15GW1xaA", R.string.zza, "D1_M13_reps_53", "D1_M13_series_53", "D1_M13_peso_53", "D1_M13_notas_53");
        exercises.add(item53);
        Exercise item54 = new Exercise(R.string.zzb, R.string.bodyweight,R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, "D1_M13_reps_54", "D1_M13_series_54", "D1_M13_peso_54", "D1_M13_notas_54");
        exercises.add(item54);
        Exercise item55 = new Exercise(R.string.zzc, R.string.bodyweight,R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D1_M13_reps_55", "D1_M13_series_55", "D1_M13_peso_55", "D1_M13_notas_55");
        exercises.add(item55);
        Exercise item56 = new Exercise(R.string.zzd, R.string.bodyweight,R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, "D1_M13_reps_56", "D1_M13_series_56", "D1_M13_peso_56", "D1_M13_notas_56");
        exercises.add(item56);
        Exercise item57 = new Exercise(R.string.zze, R.string.bodyweight,R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D1_M13_reps_57", "D1_M13_series_57", "D1_M13_peso_57", "D1_M13_notas_57");
        exercises.add(item57);
        Exercise item58 = new Exercise(R.string.zzf, R.string.bodyweight,R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, "D1_M13_reps_58", "D1_M13_series_58", "D1_M13_peso_58", "D1_M13_notas_58");
        exercises.add(item58);
        Exercise item59 = new Exercise(R.string.zzg, R.string.bodyweight,R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D1_M13_reps_59", "D1_M13_series_59", "D1_M13_peso_59", "D1_M13_notas_59");
        exercises.add(item59);
        Exercise item60 = new Exercise(R.string.zzh, R.string.bodyweight,R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D1_M13_reps_60", "D1_M13_series_60", "D1_M13_peso_60", "D1_M13_notas_60");
        exercises.add(item60);
        Exercise item61 = new Exercise(R.string.zzi, R.string.bodyweight,R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D1_M13_reps_61", "D1_M13_series_61", "D1_M13_peso_61", "D1_M13_notas_61");
        exercises.add(item61);
        Exercise item62 = new Exercise(R.string.zzj, R.string.bodyweight,R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D1_M13_reps_62", "D1_M13_series_62", "D1_M13_peso_62", "D1_M13_notas_62");
        exercises.add(item62);
        Exercise item63 = new Exercise(R.string.zzk, R.string.bodyweight,R.drawable.zzk, "lQ76ehxls3c", R.string.zzk, "D1_M13_reps_63", "D1_M13_series_63", "D1_M13_peso_63", "D1_M13_notas_63");
        exercises.add(item63);
        Exercise item64 = new Exercise(R.string.zzl, R.string.bodyweight,R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D1_M13_reps_64", "D1_M13_series_64", "D1_M13_peso_64", "D1_M13_notas_64");
        exercises.add(item64);
        Exercise item65 = new Exercise(R.string.zzm, R.string.bodyweight,R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D1_M13_reps_65", "D1_M13_series_65", "D1_M13_peso_65", "D1_M13_notas_65");
        exercises.add(item65);
        Exercise item66 = new Exercise(R.string.zzn, R.string.bodyweight,R.drawable.zzn, "Y840DqNzh4I", R.string.zzn, "D1_M13_reps_66", "D1_M13_series_66", "D1_M13_peso_66", "D1_M13_notas_66");
        exercises.add(item66);
        Exercise item67 = new Exercise(R.string.zzo, R.string.bodyweight,R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo, "D1_M13_reps_67", "D1_M13_series_67", "D1_M13_peso_67", "D1_M13_notas_67");
        exercises.add(item67);
        Exercise item68 = new Exercise(R.string.zzp, R.string.bodyweight,R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, "D1_M13_reps_68", "D1_M13_series_68", "D1_M13_peso_68", "D1_M13_notas_68");
        exercises.add(item68);
        Exercise item69 = new Exercise(R.string.zzq,R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D1_M13_reps_69", "D1_M13_series_69", "D1_M13_peso_69", "D1_M13_notas_69");
        exercises.add(item69);
        Exercise item70 = new Exercise(R.string.zzr, R.string.bodyweight,R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, "D1_M13_reps_70", "D1_M13_series_70", "D1_M13_peso_70", "D1_M13_notas_70");
        exercises.add(item70);
        Exercise item71 = new Exercise(R.string.zzs, R.string.bodyweight,R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, "D1_M13_reps_71", "D1_M13_series_71", "D1_M13_peso_71", "D1_M13_notas_71");
        exercises.add(item71);
        Exercise item72 = new Exercise(R.string.zzt, R.string.bodyweight,R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D1_M13_reps_72", "D1_M13_series_72", "D1_M13_peso_72", "D1_M13_notas_72");
        exercises.add(item72);
        Exercise item73 = new Exercise(R.string.zzu, R.string.bodyweight,R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D1_M13_reps_73", "D1_M13_series_73", "D1_M13_peso_73", "D1_M13_notas_73");
        exercises.add(item73);
        Exercise item74 = new Exercise(R.string.zzv, R.string.bodyweight,R.drawable.zzv, "KyLfRNXk788", R.string.zzv, "D1_M13_reps_74", "D1_M13_series_74", "D1_M13_peso_74", "D1_M13_notas_74");
        exercises.add(item74);
        Exercise item75 = new Exercise(R.string.zzw, R.string.bodyweight,R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D1_M13_reps_75", "D1_M13_series_75", "D1_M13_peso_75", "D1_M13_notas_75");
        exercises.add(item75);
        Exercise item76 = new Exercise(R.string.zzx, R.string.bodyweight,R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D1_M13_reps_76", "D1_M13_series_76", "D1_M13_peso_76", "D1_M13_notas_76");
        exercises.add(item76);
        Exercise item77 = new Exercise(R.string.zzy, R.string.bodyweight,R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, "D1_M13_reps_77", "D1_M13_series_77", "D1_M13_peso_77", "D1_M13_notas_77");
        exercises.add(item77);
        Exercise item78 = new Exercise(R.string.zzz,R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D1_M13_reps_78", "D1_M13_series_78", "D1_M13_peso_78", "D1_M13_notas_78");
        exercises.add(item78);
        Exercise item79 = new Exercise(R.string.zzza,R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D1_M13_reps_79", "D1_M13_series_79", "D1_M13_peso_79", "D1_M13_notas_79");
        exercises.add(item79);
        Exercise item80 = new Exercise(R.string.zzzb, R.string.bodyweight,R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D1_M13_reps_80", "D1_M13_series_80", "D1_M13_peso_80", "D1_M13_notas_80");
        exercises.add(item80);
        Exercise item81 = new Exercise(R.string.zzzc, R.string.bodyweight,R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D1_M13_reps_81", "D1_M13_series_81", "D1_M13_peso_81", "D1_M13_notas_81");
        exercises.add(item81);
        Exercise item82 = new Exercise(R.string.zzzd, R.string.bodyweight,R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D1_M13_reps_82", "D1_M13_series_82", "D1_M13_peso_82", "D1_M13_notas_82");
        exercises.add(item82);
        Exercise item83 = new Exercise(R.string.zzze, R.string.bodyweight,R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D1_M13_reps_83", "D1_M13_series_83", "D1_M13_peso_83", "D1_M13_notas_83");
        exercises.add(item83);
        Exercise item84 = new Exercise(R.string.zzzf, R.string.bodyweight,R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D1_M13_reps_84", "D1_M13_series_84", "D1_M13_peso_84", "D1_M13_notas_84");
        exercises.add(item84);
        Exercise item85 = new Exercise(R.string.zzzg, R.string.bodyweight,R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, "D1_M13_reps_85", "D1_M13_series_85", "D1_M13_peso_85", "D1_M13_notas_85");
        exercises.add(item85);
        Exercise item86 = new Exercise(R.string.zzzh, R.string.bodyweight,R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, "D1_M13_reps_86", "D1_M13_series_86", "D1_M13_peso_86", "D1_M13_notas_86");
        exercises.add(item86);
        Exercise item87 = new Exercise(R.string.zzzi, R.string.bodyweight,R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D1_M13_reps_87", "D1_M13_series_87", "D1_M13_peso_87", "D1_M13_notas_87");
        exercises.add(item87);
        Exercise item88 = new Exercise(R.string.zzzj, R.string.bodyweight,R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, "D1_M13_reps_88", "D1_M13_series_88", "D1_M13_peso_88", "D1_M13_notas_88");
        exercises.add(item88);
        Exercise item89 = new Exercise(R.string.zzzk, R.string.bodyweight,R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D1_M13_reps_89", "D1_M13_series_89", "D1_M13_peso_89", "D1_M13_notas_89");
        exercises.add(item89);
        Exercise item90 = new Exercise(R.string.zzzl, R.string.bodyweight,R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D1_M13_reps_90", "D1_M13_series_90", "D1_M13_peso_90", "D1_M13_notas_90");
        exercises.add(item90);
        Exercise item91 = new Exercise(R.string.zzzm,R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D1_M13_reps_91", "D1_M13_series_91", "D1_M13_peso_91", "D1_M13_notas_91");
        exercises.add(item91);
        Exercise item92 = new Exercise(R.string.zzzn, R.string.bodyweight,R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D1_M13_reps_92", "D1_M13_series_92", "D1_M13_peso_92", "D1_M13_notas_92");
        exercises.add(item92);
        Exercise item93 = new Exercise(R.string.zzzo, R.string.bodyweight,R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D1_M13_reps_93", "D1_M13_series_93", "D1_M13_peso_93", "D1_M13_notas_93");
        exercises.add(item93);
        Exercise item94 = new Exercise(R.string.zzzp,R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D1_M13_reps_94", "D1_M13_series_94", "D1_M13_peso_94", "D1_M13_notas_94");
        exercises.add(item94);
        Exercise item95 = new Exercise(R.string.zzzq,R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, "D1_M13_reps_95", "D1_M13_series_95", "D1_M13_peso_95", "D1_M13_notas_95");
        exercises.add(item95);
        Exercise item96 = new Exercise(R.string.zzzr,R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, "D1_M13_reps_96", "D1_M13_series_96", "D1_M13_peso_96", "D1_M13_notas_96");
        exercises.add(item96);
        Exercise item97 = new Exercise(R.string.zzzs, R.string.bodyweight,R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, "D1_M13_reps_97", "D1_M13_series_97", "D1_M13_peso_97", "D1_M13_notas_97");
        exercises.add(item97);
        Exercise item98 = new Exercise(R.string.zzzt,R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D1_M13_reps_98", "D1_M13_series_98", "D1_M13_peso_98", "D1_M13_notas_98");
        exercises.add(item98);
        Exercise item99 = new Exercise(R.string.zzzu, R.string.bodyweight,R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, "D1_M13_reps_99", "D1_M13_series_99", "D1_M13_peso_99", "D1_M13_notas_99");
        exercises.add(item99);
        Exercise item100 = new Exercise(R.string.zzzv, R.string.bodyweight,R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, "D1_M13_reps_100", "D1_M13_series_100", "D1_M13_peso_100", "D1_M13_notas_100");
        exercises.add(item100);
        Exercise item101 = new Exercise(R.string.zzzw, R.string.bodyweight,R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, "D1_M13_reps_101", "D1_M13_series_101", "D1_M13_peso_101", "D1_M13_notas_101");
        exercises.add(item101);
        Exercise item102 = new Exercise(R.string.zzzx, R.string.bodyweight,R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D1_M13_reps_102", "D1_M13_series_102", "D1_M13_peso_102", "D1_M13_notas_102");
        exercises.add(item102);
        Exercise item103 = new Exercise(R.string.zzzy, R.string.bodyweight,R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D1_M13_reps_103", "D1_M13_series_103", "D1_M13_peso_103", "D1_M13_notas_103");
        exercises.add(item103);
        Exercise item104 = new Exercise(R.string.zzzz,R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, "D1_M13_reps_104", "D1_M13_series_104", "D1_M13_peso_104", "D1_M13_notas_104");
        exercises.add(item104);
        Exercise item105 = new Exercise(R.string.zzzza, R.string.bodyweight,R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza, "D1_M13_reps_105", "D1_M13_series_105", "D1_M13_peso_105", "D1_M13_notas_105");
        exercises.add(item105);
        Exercise item106 = new Exercise(R.string.zzzzb, R.string.bodyweight,R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb, "D1_M13_reps_106", "D1_M13_series_106", "D1_M13_peso_106", "D1_M13_notas_106");
        exercises.add(item106);
        Exercise item107 = new Exercise(R.string.zzzzc, R.string.bodyweight,R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, "D1_M13_reps_107", "D1_M13_series_107", "D1_M13_peso_107", "D1_M13_notas_107");
        exercises.add(item107);
        Exercise item108 = new Exercise(R.string.zzzzd,R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, "D1_M13_reps_108", "D1_M13_series_108", "D1_M13_peso_108", "D1_M13_notas_108");
        exercises.add(item108);
        // Last entry, at index 108, so valid adapter positions for onItemClick run from 0 to 108.
        Exercise item109 = new Exercise(R.string.zzzze, R.string.bodyweight,R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D1_M13_reps_109", "D1_M13_series_109", "D1_M13_peso_109", "D1_M13_notas_109");
        exercises.add(item109);

    }

    /**
     * Builds a single AdRequest and starts loading it into the banner; it dereferences adView
     * without a check, so it must only run after onCreateView has assigned that field.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Registers this one device id with the ad request builder via addTestDevice before the
        // request is built.
        adRequestBuilder.addTestDevice("EF315DE9CCBF657B3E20F0BEB79CF571");


        AdRequest adRequest = adRequestBuilder.build();
        // The request is handed to the AdView here, before any listener is attached below.
        adView.loadAd(adRequest);
        // Both overridden callbacks have empty bodies, so a finished load or a closed ad triggers
        // no behaviour in this fragment.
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
     * Looks up the tapped Exercise by position, copies nine of its fields into "spWords", commits,
     * then opens WordActivity. For example, a tap at pos 2 stores the third entry's ids plus the
     * strings "D1_M13_reps_3", "D1_M13_series_3", "D1_M13_peso_3" and "D1_M13_notas_3". Because
     * the Intent carries nothing, whatever the next screen shows comes from these keys alone.
     */
    @Override
    public void onItemClick(View v, int pos) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to 108, so the
        // adapter's positions must line up with this list.
        Exercise item = exercises.get(pos);

        int wordId = item.getWordId();
        int position = item.getPosition();
        int image = item.getImage();
        String gif = item.getGif();
        int texto = item.getTexto();

        // Keys "word", "pos", "image" and "texto" hold ints and "gif" a string; each tap
        // overwrites the same keys, so only the most recent selection is kept.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("word", wordId);
        preferencesEditor.putInt("pos", position);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        // These four values are the per-entry name strings set in addExercises, not user-entered
        // numbers; they are written unchanged under the keys "reps", "series", "peso" and "notas".
        String reps =  item.getReps();
        String series =  item.getSeries();
        String peso =  item.getPeso();
        String notas =  item.getNotas();
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series",series);
        preferencesEditor.putString("peso",peso);
        preferencesEditor.putString("notas",notas);


        // commit writes the edits synchronously before startActivity runs, so the values are
        // already stored when the next screen starts.
        preferencesEditor.commit();
        // A bare Intent with no extras; the selection travels only through the preferences written
        // above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Order matters here: the banner and preferences are set up first, the list must exist before
     * the adapter is built over it, and the list is filled last. Each call creates a new list and
     * adapter, so recreating the view does not duplicate entries.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View nView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // adView must be assigned before loadAd is called on the next line, since loadAd uses it
        // without a null check.
        adView = (AdView) nView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Uses getActivity(), which is available here because onCreateView runs while the fragment
        // is attached; the same file name and mode must be used wherever these keys are read.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created empty and passed to the adapter, then filled by addExercises below.
        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) nView.findViewById(R.id.recicladort);
        adapter = new ExerciseFavouriteAdapterB(getContext(), exercises);
        recyclerView.setHasFixedSize(true);
        // Registers this fragment as the listener, which is what routes row taps to onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // The list is filled after setAdapter, and this method makes no adapter notify call
        // afterwards; the rows are laid out once the view is attached.
        addExercises();

        return nView;
    }

    /**
     * Pauses the banner along with the fragment; the null check covers a pause before onCreateView
     * has assigned adView.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner after super.onResume, again guarded in case no view was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Releases the banner when the fragment is destroyed; the check skips the call when
     * onCreateView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
    }


}
