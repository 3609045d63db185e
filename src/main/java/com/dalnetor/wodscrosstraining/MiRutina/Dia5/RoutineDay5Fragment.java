/*
 * Displays a fixed list of exercises in a single-column RecyclerView and hands the tapped one on
 * through SharedPreferences before starting WordActivity. onCreateView drives the setup: it
 * inflates the layout, starts a banner ad request, opens the spWords preferences, wires an adapter
 * to a new empty list with this fragment as row listener, and only then fills that list with
 * loadExercises. A tap comes back through the adapter as onItemClick, which reads the exercise at
 * that position, writes its fields under fixed keys, commits them and starts the activity.
 * onPause, onResume and onDestroy forward the lifecycle to the banner, and the list, preferences
 * and adView set in onCreateView are the state all of these share.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia5;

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
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter.RoutineFavAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the exercises of day 5 of the routine.
 */
@SuppressLint("NewApi")
public class RoutineDay5Fragment extends androidx.fragment.app.Fragment implements RoutineFavAdapter.OnFavRowClickListener {

    /**
     * Built in onCreateView around the exercises list, with this fragment registered as its row click
     * listener.
     */
    RoutineFavAdapter adapter;
    /**
     * Looked up and configured only inside onCreateView, and nothing else in the class reads it
     * afterwards. Each onCreateView call replaces it with the RecyclerView from the newly inflated
     * layout, so it always points at the current view hierarchy.
     */
    private RecyclerView recyclerView;
    /**
     * Null until onCreateView runs. onItemClick calls edit() on it without a null check.
     */
    private SharedPreferences preferences;
    /**
     * Replaced by a fresh editor from preferences.edit() on every row click, so no pending edits
     * carry over from one click to the next. Only onItemClick uses it, and it could just as well
     * be a local there.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Assigned only in onCreateView. That is why onDestroy, onPause and onResume test it for null
     * before use.
     */
    private AdView adView;

    /**
     * onCreateView creates a new list on each call and loadExercises fills it. onItemClick looks exercises
     * up in it by position, so a position means an index in this list.
     */
    private List<Exercise> exercises;

    /**
     * Appends the 109 exercises of day 5 to exercises. The list must already exist: if this runs
     * before onCreateView creates it, the first add throws a NullPointerException. It only appends and never
     * clears, so a second call on the same list would hold every exercise twice.
     */
    private void loadExercises() {
        // Every key built below starts with this prefix. With WORD_NUMBER 1 the four keys come out
        // as D5_M13_reps_1, D5_M13_series_1, D5_M13_peso_1 and D5_M13_notas_1. Only the trailing
        // number changes from entry to entry, and that is what keeps each exercise's keys apart
        // from every other's.
        String prefix = "D5_M13_";

        // Counts from 1 while list indices count from 0, so the entry built with WORD_NUMBER n
        // sits at index n - 1. A tap on position 0 reaches the entry whose keys end in _1, and
        // position 108 reaches the one ending in _109. The value is reassigned by hand before each
        // entry rather than incremented, so inserting an entry in the middle means renumbering
        // every later assignment, or two entries end up with the same keys.
        int WORD_NUMBER = 1;
        // Each entry follows one shape: a string resource as first and fifth argument, the shared
        // R.string.bodyweight as second, a drawable with the same resource name as the string, a
        // literal string, and then the four keys built from prefix and WORD_NUMBER in the order
        // reps, series, peso, notas.
        Exercise exercise0 = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        // Append order is list order, so this first add lands at index 0, the position onItemClick
        // receives for it.
        exercises.add(exercise0);
        // Set to 2 for the second entry, which lands at index 1. The same pairing of number n with
        // index n - 1 holds for every entry down to the last one.
        WORD_NUMBER = 2;
        Exercise exercise1 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise1);
        WORD_NUMBER = 3;
        Exercise exercise2 = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise2);
        WORD_NUMBER = 4;
        Exercise exercise3 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise3);
        WORD_NUMBER = 5;
        Exercise exercise4 = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise4);
        WORD_NUMBER = 6;
        Exercise exercise5 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise5);
        WORD_NUMBER = 7;
        Exercise exercise6 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise6);
        WORD_NUMBER = 8;
        Exercise exercise7 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise7);
        WORD_NUMBER = 9;
        Exercise exercise8 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise8);
        WORD_NUMBER = 10;
        Exercise exercise9 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise9);
        WORD_NUMBER = 11;
        Exercise exercise10 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise10);
        WORD_NUMBER = 12;
        Exercise exercise11 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise11);
        WORD_NUMBER = 13;
        Exercise exercise12 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise12);
        WORD_NUMBER = 14;
        Exercise exercise13 = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise13);
        WORD_NUMBER = 15;
        Exercise exercise14 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise14);
        WORD_NUMBER = 16;
        Exercise exercise15 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise15);
        WORD_NUMBER = 17;
        Exercise exercise16 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise16);
        WORD_NUMBER = 18;
        Exercise exercise17 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise17);
        WORD_NUMBER = 19;
        Exercise exercise18 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise18);
        WORD_NUMBER = 20;
        Exercise exercise19 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise19);
        WORD_NUMBER = 21;
        Exercise exercise20 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise20);
        WORD_NUMBER = 22;
        Exercise exercise21 = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise21);
        WORD_NUMBER = 23;
        Exercise exercise22 = new Exercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE", R.string.w, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise22);
        WORD_NUMBER = 24;
        Exercise exercise23 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise23);
        WORD_NUMBER = 25;
        Exercise exercise24 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise24);
        WORD_NUMBER = 26;
        Exercise exercise25 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise25);
        WORD_NUMBER = 27;
        // Past the single letters the resource names continue with two-letter names starting at
        // za, and further down with longer z prefixes. Each entry still uses one name for both its
        // string and its drawable.
        Exercise exercise26 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise26);
        WORD_NUMBER = 28;
        Exercise exercise27 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise27);
        WORD_NUMBER = 29;
        Exercise exercise28 = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise28);
        WORD_NUMBER = 30;
        Exercise exercise29 = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise29);
        WORD_NUMBER = 31;
        Exercise exercise30 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise30);
        WORD_NUMBER = 32;
        Exercise exercise31 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM", R.string.zf, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise31);
        WORD_NUMBER = 33;
        Exercise exercise32 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY", R.string.zg, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise32);
        WORD_NUMBER = 34;
        Exercise exercise33 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM", R.string.zh, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise33);
        WORD_NUMBER = 35;
        Exercise exercise34 = new Exercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M", R.string.zi, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise34);
        WORD_NUMBER = 36;
        Exercise exercise35 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise35);
        WORD_NUMBER = 37;
        Exercise exercise36 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise36);
        WORD_NUMBER = 38;
        Exercise exercise37 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise37);
        WORD_NUMBER = 39;
        Exercise exercise38 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise38);
        WORD_NUMBER = 40;
        Exercise exercise39 = new Exercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise39);
        WORD_NUMBER = 41;
        Exercise exercise40 = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise40);
        WORD_NUMBER = 42;
        Exercise exercise41 = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise41);
        WORD_NUMBER = 43;
        Exercise exercise42 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise42);
        WORD_NUMBER = 44;
        Exercise exercise43 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise43);
        WORD_NUMBER = 45;
        Exercise exercise44 = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise44);
        WORD_NUMBER = 46;
        Exercise exercise45 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise45);
        WORD_NUMBER = 47;
        Exercise exercise46 = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise46);
        WORD_NUMBER = 48;
        Exercise exercise47 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise47);
        WORD_NUMBER = 49;
        Exercise exercise48 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise48);
        WORD_NUMBER = 50;
        Exercise exercise49 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise49);
        WORD_NUMBER = 51;
        Exercise exercise50 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise50);
        WORD_NUMBER = 52;
        Exercise exercise51 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise51);
        WORD_NUMBER = 53;
        Exercise exercise52 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise52);
        WORD_NUMBER = 54;
        Exercise exercise53 = new Exercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise53);
        WORD_NUMBER = 55;
        Exercise exercise54 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise54);
        WORD_NUMBER = 56;
        Exercise exercise55 = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise55);
        WORD_NUMBER = 57;
        Exercise exercise56 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise56);
        WORD_NUMBER = 58;
        Exercise exercise57 = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise57);
        WORD_NUMBER = 59;
        Exercise exercise58 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise58);
        WORD_NUMBER = 60;
        Exercise exercise59 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise59);
        WORD_NUMBER = 61;
        Exercise exercise60 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise60);
        WORD_NUMBER = 62;
        Exercise exercise61 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise61);
        WORD_NUMBER = 63;
        Exercise exercise62 = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c", R.string.zzk, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise62);
        WORD_NUMBER = 64;
        Exercise exercise63 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise63);
        WORD_NUMBER = 65;
        Exercise exercise64 = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise64);
        WORD_NUMBER = 66;
        Exercise exercise65 = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I", R.string.zzn, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise65);
        WORD_NUMBER = 67;
        Exercise exercise66 = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise66);
        WORD_NUMBER = 68;
        Exercise exercise67 = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise67);
        WORD_NUMBER = 69;
        Exercise exercise68 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise68);
        WORD_NUMBER = 70;
        Exercise exercise69 = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise69);
        WORD_NUMBER = 71;
        Exercise exercise70 = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise70);
        WORD_NUMBER = 72;
        Exercise exercise71 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise71);
        WORD_NUMBER = 73;
        Exercise exercise72 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise72);
        WORD_NUMBER = 74;
        Exercise exercise73 = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise73);
        WORD_NUMBER = 75;
        Exercise exercise74 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise74);
        WORD_NUMBER = 76;
        Exercise exercise75 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise75);
        WORD_NUMBER = 77;
        Exercise exercise76 = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise76);
        WORD_NUMBER = 78;
        Exercise exercise77 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise77);
        WORD_NUMBER = 79;
        Exercise exercise78 = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise78);
        WORD_NUMBER = 80;
        Exercise exercise79 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise79);
        WORD_NUMBER = 81;
        Exercise exercise80 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise80);
        WORD_NUMBER = 82;
        Exercise exercise81 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise81);
        WORD_NUMBER = 83;
        Exercise exercise82 = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise82);
        WORD_NUMBER = 84;
        Exercise exercise83 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise83);
        WORD_NUMBER = 85;
        Exercise exercise84 = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise84);
        WORD_NUMBER = 86;
        Exercise exercise85 = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise85);
        WORD_NUMBER = 87;
        Exercise exercise86 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise86);
        WORD_NUMBER = 88;
        Exercise exercise87 = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise87);
        WORD_NUMBER = 89;
        Exercise exercise88 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise88);
        WORD_NUMBER = 90;
        Exercise exercise89 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise89);
        WORD_NUMBER = 91;
        Exercise exercise90 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise90);
        WORD_NUMBER = 92;
        Exercise exercise91 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise91);
        WORD_NUMBER = 93;
        Exercise exercise92 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise92);
        WORD_NUMBER = 94;
        Exercise exercise93 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise93);
        WORD_NUMBER = 95;
        Exercise exercise94 = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise94);
        WORD_NUMBER = 96;
        Exercise exercise95 = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise95);
        WORD_NUMBER = 97;
        Exercise exercise96 = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise96);
        WORD_NUMBER = 98;
        Exercise exercise97 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise97);
        WORD_NUMBER = 99;
        Exercise exercise98 = new Exercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise98);
        WORD_NUMBER = 100;
        Exercise exercise99 = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise99);
        WORD_NUMBER = 101;
        Exercise exercise100 = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise100);
        WORD_NUMBER = 102;
        Exercise exercise101 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise101);
        WORD_NUMBER = 103;
        Exercise exercise102 = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise102);
        WORD_NUMBER = 104;
        Exercise exercise103 = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise103);
        WORD_NUMBER = 105;
        Exercise exercise104 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise104);
        WORD_NUMBER = 106;
        Exercise exercise105 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise105);
        WORD_NUMBER = 107;
        Exercise exercise106 = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise106);
        WORD_NUMBER = 108;
        Exercise exercise107 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise107);
        WORD_NUMBER = 109;
        // The last entry: WORD_NUMBER 109 at index 108, so the positions onItemClick can look up
        // run from 0 to 108 and this entry's keys end in _109.
        Exercise exercise108 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, prefix + "reps_" + WORD_NUMBER, prefix + "series_" + WORD_NUMBER, prefix + "peso_" + WORD_NUMBER, prefix + "notas_" + WORD_NUMBER);
        exercises.add(exercise108);
    }

    /**
     * Must run after adView has been assigned. If adView is null, the call to adView.b throws a
     * NullPointerException. onCreateView calls this right after the findViewById lookup.
     */
    private void loadAds() {

        // Build and load an ad.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the given ID as a test device on this builder. It has to happen before
        // build(), because the built request is what loadAd receives.
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        // A new request is built on every call, and every onCreateView run makes one call.
        AdRequest adRequest = builder.build();

        // Starts loading into the banner that onCreateView found in the layout. Each onCreateView
        // call triggers one such load on the new banner.
        adView.loadAd(adRequest);

        // Attached after loadAd has been called. Both overrides are empty, so neither a finished
        // load nor a closed ad causes anything in this fragment.
        adView.setAdListener((new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        }));

    }

    /**
     * Called through the adapter, which got this fragment in onCreateView via
     * setOnFavRowClickListener. Uses position directly as an index into exercises, so a position
     * outside 0 to 108 makes get throw IndexOutOfBoundsException. The view argument is not used.
     * Writes nine values of the chosen exercise into the spWords preferences, commits them, and
     * then starts WordActivity with an intent that carries no extras, so the committed preferences
     * are the only data this method leaves for the next screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        // The four ints and the gif string are the first five values stored. The four strings
        // declared further down follow after them.
        int word, pos, image, texto;
        String gif;
        Exercise exercise;


        // With the list built by loadExercises, position 4 returns the fifth entry, whose keys end
        // in _5. This relies on preferences already being set, which onCreateView does before any
        // row exists.
        exercise = exercises.get(position);
        word = exercise.getWord();
        pos = exercise.getPos();
        image = exercise.getImage();
        gif = exercise.getGif();
        texto = exercise.getTexto();

        // A new editor per click. The keys are fixed names, so each click overwrites the values of
        // the previous one and only the last tapped exercise stays stored.
        preferencesEditor = preferences.edit();
        // word, pos, image and texto go in with putInt and gif with putString. Whoever reads them
        // must use the matching getInt or getString, because SharedPreferences throws
        // ClassCastException when the stored type differs from the one requested.
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", image);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        // Read from the same exercise after the first five puts. Their order relative to the puts
        // does not matter, since the editor writes nothing until commit.
        String reps, notas, series, peso;

        reps = exercise.getReps();
        series = exercise.getSeries();
        peso = exercise.getPeso();
        notas = exercise.getNotas();

        // All four go in with putString under fixed key names. Like the ints above, they replace
        // whatever the previous click stored under the same keys.
        preferencesEditor.putString("reps", reps);
        preferencesEditor.putString("series", series);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);

        // commit writes synchronously and returns only after the write has finished, so all nine
        // values are stored before startActivity runs below. apply would return before the write
        // finished and leave it to the background.
        preferencesEditor.commit();

        // The intent names only the target class, with getContext() as the package context. It
        // passes no data of its own.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * The order of steps matters. adView is assigned before loadAds because loadAds dereferences
     * it; preferences is set before any row can be clicked; and the list is created before the
     * adapter takes it and before loadExercises appends to it. Each call builds a new list and a
     * new adapter, so a recreated view starts from an empty list and gets its 109 entries once
     * rather than twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // container itself. Attaching it here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Must come before loadAds, which uses adView without a null check. If the layout had no
        // av_bottom_banner, findViewById would return null and loadAds would throw.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAds();

        // Opened from the host activity in MODE_PRIVATE under the name spWords, the same file
        // onItemClick later writes into. getActivity() returns the host here because onCreateView
        // runs while the fragment is attached.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list on each call. This one reference is handed to the adapter, filled by
        // loadExercises and indexed by onItemClick.
        exercises = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // Receives the list while it is still empty; loadExercises fills it further down in this
        // method.
        adapter = new RoutineFavAdapter(getContext(), exercises);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again when items change.
        recyclerView.setHasFixedSize(true);

        // Registers this fragment as the click target; onItemClick is the callback that then runs.
        adapter.setOnFavRowClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column. GridLayoutManager lays it out vertically by
        // default, so the result behaves like a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and before the view is returned, on the same list the adapter was
        // given. The list therefore holds all 109 entries by the time this method returns.
        loadExercises();

        // Returned without a parent; the fragment framework places it into container.
        return view;
    }

    /**
     * Calls super first, then the banner. The null check covers a call before onCreateView has assigned
     * adView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Same ordering as in onDestroy: super first, then adView, skipped while adView is still null.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // Pauses the banner while the fragment is out of the foreground; onResume reverses
            // this with adView.resume().
            adView.pause();
        }
    }

    /**
     * super runs before the banner call. adView stays null if onCreateView never ran, so the check guards
     * that case here too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
