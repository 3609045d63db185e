/*
 * Fills a fragment with a one-column list of routine entries and hands the tapped entry to another
 * screen through shared preferences. onCreateView does all setup in one pass: it finds and loads
 * the banner, opens the "spWords" file, gives the exercises list to a new adapter, wires that
 * adapter into the RecyclerView and then fills the list. The adapter reports taps back through the
 * OnItemClickListener this class implements. onItemClick looks up the entry by position, writes
 * its fields under fixed keys with a blocking commit and starts WordActivity with a bare intent.
 * The banner's resume, pause and destroy calls follow the fragment's own lifecycle callbacks.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter.Day4Module13Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Day 4 routine screen: a single-column list of 109 fixed exercises with a bottom banner. Tapping
 * a row stores that exercise in the "spWords" preferences and opens WordActivity. The NewApi
 * suppression turns off lint's API-level check for the whole class, so newer platform calls made
 * here are not flagged.
 */
@SuppressLint("NewApi")
public class Day4Module13Fragment extends androidx.fragment.app.Fragment implements Day4Module13Adapter.OnItemClickListener {
    /**
     * Holds the entries in display order, so a row's adapter position is its index in this list.
     * onItemClick depends on that match.
     */
    private List<Exercise> exercises;
    /**
     * Set and configured only in onCreateView. The other methods reach the rows only through the
     * adapter's click callback, never through this field.
     */
    private RecyclerView recyclerView;
    /**
     * Has no access modifier, so other classes in the same package can read or replace it. A new
     * adapter is created on every run of onCreateView, and this fragment is registered on that new
     * instance as its click listener.
     */
    Day4Module13Adapter adapter;
    /**
     * Opened in onCreateView. onItemClick reads it without a null check, so a click only works after onCreateView has
     * run.
     */
    private SharedPreferences prefs;
    /**
     * Replaced by a fresh prefs.edit() on each click, so nothing staged during one click carries
     * over into the next. It is used only inside onItemClick.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Stays null until onCreateView looks it up, which is why each lifecycle override below checks it before
     * use.
     */
    private AdView adView;

    /**
     * Runs when the fragment needs its view, and the fragment is attached to an activity by then,
     * which the getActivity call below relies on. Each run replaces the list, the adapter and the
     * banner reference held in the fields, so the previous run's objects are no longer used here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the whole screen: banner first, then the preferences handle, then the list and
        // its adapter, and finally the data.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // findViewById returns null when the layout has no view with this id, and setupAds would
        // then throw on its first adView call. The cast throws ClassCastException if the view
        // found under that id is not an AdView.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Must come after the lookup on the previous line, because setupAds calls into adView
        // straight away.
        setupAds();
        // MODE_PRIVATE keeps the file readable only by this app. Any screen that wants the
        // selection has to open the same "spWords" name, because this file is the only channel
        // onItemClick uses to pass the entry on.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A fresh list on every call means that running onCreateView again yields exactly 109 rows, never a
        // doubled list.
        exercises = new ArrayList<>();
        // Follows the same lookup rules as the banner: a missing id leaves this null, and the
        // setHasFixedSize call below then throws NullPointerException.
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter is given the list while it is still empty. loadExercises fills it at the end
        // of onCreateView, and onItemClick indexes this same list.
        adapter = new Day4Module13Adapter(getContext(), exercises);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        // Registers this fragment, through the adapter's OnItemClickListener interface, as the
        // receiver of row taps, which arrive in onItemClick with the tapped position.
        adapter.setOnItemClickListener(this);
        // RecyclerView already starts with a DefaultItemAnimator, so this call swaps in a new
        // instance of the same animator. That animator handles row additions, removals and moves.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one full-width column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The view is laid out only after onCreateView returns and the fragment manager adds it to
        // the container. The first layout pass therefore happens after loadExercises has run.
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the list is filled in place. The order of the add calls is the
        // order of the rows on screen.
        loadExercises();

        // Returned without a parent because inflate was called with attachToRoot false. The
        // fragment manager adds it to the container itself, and adding it here as well would fail
        // because the view would already have a parent.
        return view;
    }

    /**
     * Appends the 109 Day 4 entries. In every entry, the first and fifth arguments are the same
     * string resource, and the second is the shared R.string.bodyweight. The last four strings
     * follow the pattern D4_M13_<reps|series|peso|notas>_<n>, where n is the 1-based position in
     * the list. For example, the entry at index 0 uses _1 and the entry at index 108 uses _109.
     * Inserting or reordering entries without renumbering breaks that match.
     */
    private void loadExercises() {

        // The video string is stored as given; this class never parses or checks it.
        Exercise a = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ", R.string.a, "D4_M13_reps_1", "D4_M13_series_1", "D4_M13_peso_1", "D4_M13_notas_1");
        // The first add lands at index 0, so a tap on the top row arrives with position 0 and
        // reads this entry.
        exercises.add(a);
        // The list depends only on the order of the add calls. The local variable on the line
        // above plays no part in it beyond this single add.
        Exercise b = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, "D4_M13_reps_2", "D4_M13_series_2", "D4_M13_peso_2", "D4_M13_notas_2");
        exercises.add(b);
        Exercise c = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU", R.string.c, "D4_M13_reps_3", "D4_M13_series_3", "D4_M13_peso_3", "D4_M13_notas_3");
        exercises.add(c);
        Exercise d = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, "D4_M13_reps_4", "D4_M13_series_4", "D4_M13_peso_4", "D4_M13_notas_4");
        exercises.add(d);
        Exercise e = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, "D4_M13_reps_5", "D4_M13_series_5", "D4_M13_peso_5", "D4_M13_notas_5");
        exercises.add(e);
        Exercise f = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, "D4_M13_reps_6", "D4_M13_series_6", "D4_M13_peso_6", "D4_M13_notas_6");
        exercises.add(f);
        Exercise g = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw", R.string.g, "D4_M13_reps_7", "D4_M13_series_7", "D4_M13_peso_7", "D4_M13_notas_7");
        exercises.add(g);
        Exercise h = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8", R.string.h, "D4_M13_reps_8", "D4_M13_series_8", "D4_M13_peso_8", "D4_M13_notas_8");
        exercises.add(h);
        Exercise i = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g", R.string.i, "D4_M13_reps_9", "D4_M13_series_9", "D4_M13_peso_9", "D4_M13_notas_9");
        exercises.add(i);
        // This is the tenth add, at index 9 with suffix _10, and it is the first entry with a
        // two-digit suffix.
        Exercise j = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE", R.string.j, "D4_M13_reps_10", "D4_M13_series_10", "D4_M13_peso_10", "D4_M13_notas_10");
        exercises.add(j);
        Exercise k = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU", R.string.k, "D4_M13_reps_11", "D4_M13_series_11", "D4_M13_peso_11", "D4_M13_notas_11");
        exercises.add(k);
        Exercise l = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, "D4_M13_reps_12", "D4_M13_series_12", "D4_M13_peso_12", "D4_M13_notas_12");
        exercises.add(l);
        Exercise m = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U", R.string.m, "D4_M13_reps_13", "D4_M13_series_13", "D4_M13_peso_13", "D4_M13_notas_13");
        exercises.add(m);
        Exercise n = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, "D4_M13_reps_14", "D4_M13_series_14", "D4_M13_peso_14", "D4_M13_notas_14");
        exercises.add(n);
        Exercise o = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, "D4_M13_reps_15", "D4_M13_series_15", "D4_M13_peso_15", "D4_M13_notas_15");
        exercises.add(o);
        Exercise p = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, "D4_M13_reps_16", "D4_M13_series_16", "D4_M13_peso_16", "D4_M13_notas_16");
        exercises.add(p);
        Exercise q = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, "D4_M13_reps_17", "D4_M13_series_17", "D4_M13_peso_17", "D4_M13_notas_17");
        exercises.add(q);
        Exercise r = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, "D4_M13_reps_18", "D4_M13_series_18", "D4_M13_peso_18", "D4_M13_notas_18");
        exercises.add(r);
        Exercise s = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, "D4_M13_reps_19", "D4_M13_series_19", "D4_M13_peso_19", "D4_M13_notas_19");
        exercises.add(s);
        Exercise t = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, "D4_M13_reps_20", "D4_M13_series_20", "D4_M13_peso_20", "D4_M13_notas_20");
        exercises.add(t);
        Exercise u = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, "D4_M13_reps_21", "D4_M13_series_21", "D4_M13_peso_21", "D4_M13_notas_21");
        exercises.add(u);
        Exercise v = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, "D4_M13_reps_22", "D4_M13_series_22", "D4_M13_peso_22", "D4_M13_notas_22");
        exercises.add(v);
        Exercise w = new Exercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE", R.string.w, "D4_M13_reps_23", "D4_M13_series_23", "D4_M13_peso_23", "D4_M13_notas_23");
        exercises.add(w);
        Exercise x = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, "D4_M13_reps_24", "D4_M13_series_24", "D4_M13_peso_24", "D4_M13_notas_24");
        exercises.add(x);
        Exercise y = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, "D4_M13_reps_25", "D4_M13_series_25", "D4_M13_peso_25", "D4_M13_notas_25");
        exercises.add(y);
        // This is the twenty-sixth add, at index 25, and its keys end in _26, one more than the
        // index.
        Exercise z = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, "D4_M13_reps_26", "D4_M13_series_26", "D4_M13_peso_26", "D4_M13_notas_26");
        exercises.add(z);
        // This is the 27th add, so it sits at index 26 and each of its four keys ends in _27.
        Exercise za = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, "D4_M13_reps_27", "D4_M13_series_27", "D4_M13_peso_27", "D4_M13_notas_27");
        exercises.add(za);
        Exercise zb = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, "D4_M13_reps_28", "D4_M13_series_28", "D4_M13_peso_28", "D4_M13_notas_28");
        exercises.add(zb);
        Exercise zc = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, "D4_M13_reps_29", "D4_M13_series_29", "D4_M13_peso_29", "D4_M13_notas_29");
        exercises.add(zc);
        Exercise zd = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00", R.string.zd, "D4_M13_reps_30", "D4_M13_series_30", "D4_M13_peso_30", "D4_M13_notas_30");
        exercises.add(zd);
        Exercise ze = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE", R.string.ze, "D4_M13_reps_31", "D4_M13_series_31", "D4_M13_peso_31", "D4_M13_notas_31");
        exercises.add(ze);
        Exercise zf = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM", R.string.zf, "D4_M13_reps_32", "D4_M13_series_32", "D4_M13_peso_32", "D4_M13_notas_32");
        exercises.add(zf);
        Exercise zg = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY", R.string.zg, "D4_M13_reps_33", "D4_M13_series_33", "D4_M13_peso_33", "D4_M13_notas_33");
        exercises.add(zg);
        Exercise zh = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM", R.string.zh, "D4_M13_reps_34", "D4_M13_series_34", "D4_M13_peso_34", "D4_M13_notas_34");
        exercises.add(zh);
        Exercise zi = new Exercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M", R.string.zi, "D4_M13_reps_35", "D4_M13_series_35", "D4_M13_peso_35", "D4_M13_notas_35");
        exercises.add(zi);
        Exercise zj = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj, "D4_M13_reps_36", "D4_M13_series_36", "D4_M13_peso_36", "D4_M13_notas_36");
        exercises.add(zj);
        Exercise zk = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, "D4_M13_reps_37", "D4_M13_series_37", "D4_M13_peso_37", "D4_M13_notas_37");
        exercises.add(zk);
        Exercise zl = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, "D4_M13_reps_38", "D4_M13_series_38", "D4_M13_peso_38", "D4_M13_notas_38");
        exercises.add(zl);
        Exercise zm = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, "D4_M13_reps_39", "D4_M13_series_39", "D4_M13_peso_39", "D4_M13_notas_39");
        exercises.add(zm);
        Exercise zn = new Exercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, "D4_M13_reps_40", "D4_M13_series_40", "D4_M13_peso_40", "D4_M13_notas_40");
        exercises.add(zn);
        Exercise zo = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, "D4_M13_reps_41", "D4_M13_series_41", "D4_M13_peso_41", "D4_M13_notas_41");
        exercises.add(zo);
        Exercise zp = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, "D4_M13_reps_42", "D4_M13_series_42", "D4_M13_peso_42", "D4_M13_notas_42");
        exercises.add(zp);
        Exercise zq = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, "D4_M13_reps_43", "D4_M13_series_43", "D4_M13_peso_43", "D4_M13_notas_43");
        exercises.add(zq);
        Exercise zr = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, "D4_M13_reps_44", "D4_M13_series_44", "D4_M13_peso_44", "D4_M13_notas_44");
        exercises.add(zr);
        Exercise zs = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, "D4_M13_reps_45", "D4_M13_series_45", "D4_M13_peso_45", "D4_M13_notas_45");
        exercises.add(zs);
        Exercise zt = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE", R.string.zt, "D4_M13_reps_46", "D4_M13_series_46", "D4_M13_peso_46", "D4_M13_notas_46");
        exercises.add(zt);
        Exercise zu = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw", R.string.zu, "D4_M13_reps_47", "D4_M13_series_47", "D4_M13_peso_47", "D4_M13_notas_47");
        exercises.add(zu);
        Exercise zv = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw", R.string.zv, "D4_M13_reps_48", "D4_M13_series_48", "D4_M13_peso_48", "D4_M13_notas_48");
        exercises.add(zv);
        Exercise zw = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U", R.string.zw, "D4_M13_reps_49", "D4_M13_series_49", "D4_M13_peso_49", "D4_M13_notas_49");
        exercises.add(zw);
        Exercise zx = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8", R.string.zx, "D4_M13_reps_50", "D4_M13_series_50", "D4_M13_peso_50", "D4_M13_notas_50");
        exercises.add(zx);
        Exercise zy = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw", R.string.zy, "D4_M13_reps_51", "D4_M13_series_51", "D4_M13_peso_51", "D4_M13_notas_51");
        exercises.add(zy);
        // Halfway check: this is the 52nd add, so it sits at index 51 and each of its four keys
        // ends in _52.
        Exercise zz = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, "D4_M13_reps_52", "D4_M13_series_52", "D4_M13_peso_52", "D4_M13_notas_52");
        exercises.add(zz);
        Exercise zza = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, "D4_M13_reps_53", "D4_M13_series_53", "D4_M13_peso_53", "D4_M13_notas_53");
        exercises.add(zza);
        Exercise zzb = new Exercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, "D4_M13_reps_54", "D4_M13_series_54", "D4_M13_peso_54", "D4_M13_notas_54");
        exercises.add(zzb);
        Exercise zzc = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, "D4_M13_reps_55", "D4_M13_series_55", "D4_M13_peso_55", "D4_M13_notas_55");
        exercises.add(zzc);
        Exercise zzd = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, "D4_M13_reps_56", "D4_M13_series_56", "D4_M13_peso_56", "D4_M13_notas_56");
        exercises.add(zzd);
        Exercise zze = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, "D4_M13_reps_57", "D4_M13_series_57", "D4_M13_peso_57", "D4_M13_notas_57");
        exercises.add(zze);
        Exercise zzf = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, "D4_M13_reps_58", "D4_M13_series_58", "D4_M13_peso_58", "D4_M13_notas_58");
        exercises.add(zzf);
        Exercise zzg = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, "D4_M13_reps_59", "D4_M13_series_59", "D4_M13_peso_59", "D4_M13_notas_59");
        exercises.add(zzg);
        Exercise zzh = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc", R.string.zzh, "D4_M13_reps_60", "D4_M13_series_60", "D4_M13_peso_60", "D4_M13_notas_60");
        exercises.add(zzh);
        Exercise zzi = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o", R.string.zzi, "D4_M13_reps_61", "D4_M13_series_61", "D4_M13_peso_61", "D4_M13_notas_61");
        exercises.add(zzi);
        Exercise zzj = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU", R.string.zzj, "D4_M13_reps_62", "D4_M13_series_62", "D4_M13_peso_62", "D4_M13_notas_62");
        exercises.add(zzj);
        Exercise zzk = new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c", R.string.zzk, "D4_M13_reps_63", "D4_M13_series_63", "D4_M13_peso_63", "D4_M13_notas_63");
        exercises.add(zzk);
        Exercise zzl = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo", R.string.zzl, "D4_M13_reps_64", "D4_M13_series_64", "D4_M13_peso_64", "D4_M13_notas_64");
        exercises.add(zzl);
        Exercise zzm = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI", R.string.zzm, "D4_M13_reps_65", "D4_M13_series_65", "D4_M13_peso_65", "D4_M13_notas_65");
        exercises.add(zzm);
        Exercise zzn = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I", R.string.zzn, "D4_M13_reps_66", "D4_M13_series_66", "D4_M13_peso_66", "D4_M13_notas_66");
        exercises.add(zzn);
        // This is the 67th add, at index 66 with suffix _67. A tap on the 67th row on screen reads
        // this entry.
        Exercise zzo = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs", R.string.zzo, "D4_M13_reps_67", "D4_M13_series_67", "D4_M13_peso_67", "D4_M13_notas_67");
        exercises.add(zzo);
        Exercise zzp = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g", R.string.zzp, "D4_M13_reps_68", "D4_M13_series_68", "D4_M13_peso_68", "D4_M13_notas_68");
        exercises.add(zzp);
        Exercise zzq = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU", R.string.zzq, "D4_M13_reps_69", "D4_M13_series_69", "D4_M13_peso_69", "D4_M13_notas_69");
        exercises.add(zzq);
        Exercise zzr = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk", R.string.zzr, "D4_M13_reps_70", "D4_M13_series_70", "D4_M13_peso_70", "D4_M13_notas_70");
        exercises.add(zzr);
        Exercise zzs = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk", R.string.zzs, "D4_M13_reps_71", "D4_M13_series_71", "D4_M13_peso_71", "D4_M13_notas_71");
        exercises.add(zzs);
        Exercise zzt = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA", R.string.zzt, "D4_M13_reps_72", "D4_M13_series_72", "D4_M13_peso_72", "D4_M13_notas_72");
        exercises.add(zzt);
        Exercise zzu = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, "D4_M13_reps_73", "D4_M13_series_73", "D4_M13_peso_73", "D4_M13_notas_73");
        exercises.add(zzu);
        Exercise zzv = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788", R.string.zzv, "D4_M13_reps_74", "D4_M13_series_74", "D4_M13_peso_74", "D4_M13_notas_74");
        exercises.add(zzv);
        Exercise zzw = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, "D4_M13_reps_75", "D4_M13_series_75", "D4_M13_peso_75", "D4_M13_notas_75");
        exercises.add(zzw);
        Exercise zzx = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0", R.string.zzx, "D4_M13_reps_76", "D4_M13_series_76", "D4_M13_peso_76", "D4_M13_notas_76");
        exercises.add(zzx);
        Exercise zzy = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg", R.string.zzy, "D4_M13_reps_77", "D4_M13_series_77", "D4_M13_peso_77", "D4_M13_notas_77");
        exercises.add(zzy);
        Exercise zzz = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0", R.string.zzz, "D4_M13_reps_78", "D4_M13_series_78", "D4_M13_peso_78", "D4_M13_notas_78");
        exercises.add(zzz);
        // This is the 79th add, at index 78 with keys ending in _79.
        Exercise zzza = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, "D4_M13_reps_79", "D4_M13_series_79", "D4_M13_peso_79", "D4_M13_notas_79");
        exercises.add(zzza);
        Exercise zzzb = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs", R.string.zzzb, "D4_M13_reps_80", "D4_M13_series_80", "D4_M13_peso_80", "D4_M13_notas_80");
        exercises.add(zzzb);
        Exercise zzzc = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o", R.string.zzzc, "D4_M13_reps_81", "D4_M13_series_81", "D4_M13_peso_81", "D4_M13_notas_81");
        exercises.add(zzzc);
        Exercise zzzd = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo", R.string.zzzd, "D4_M13_reps_82", "D4_M13_series_82", "D4_M13_peso_82", "D4_M13_notas_82");
        exercises.add(zzzd);
        Exercise zzze = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8", R.string.zzze, "D4_M13_reps_83", "D4_M13_series_83", "D4_M13_peso_83", "D4_M13_notas_83");
        exercises.add(zzze);
        Exercise zzzf = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8", R.string.zzzf, "D4_M13_reps_84", "D4_M13_series_84", "D4_M13_peso_84", "D4_M13_notas_84");
        exercises.add(zzzf);
        Exercise zzzg = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8", R.string.zzzg, "D4_M13_reps_85", "D4_M13_series_85", "D4_M13_peso_85", "D4_M13_notas_85");
        exercises.add(zzzg);
        Exercise zzzh = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, "D4_M13_reps_86", "D4_M13_series_86", "D4_M13_peso_86", "D4_M13_notas_86");
        exercises.add(zzzh);
        Exercise zzzi = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, "D4_M13_reps_87", "D4_M13_series_87", "D4_M13_peso_87", "D4_M13_notas_87");
        exercises.add(zzzi);
        Exercise zzzj = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, "D4_M13_reps_88", "D4_M13_series_88", "D4_M13_peso_88", "D4_M13_notas_88");
        exercises.add(zzzj);
        Exercise zzzk = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, "D4_M13_reps_89", "D4_M13_series_89", "D4_M13_peso_89", "D4_M13_notas_89");
        exercises.add(zzzk);
        Exercise zzzl = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, "D4_M13_reps_90", "D4_M13_series_90", "D4_M13_peso_90", "D4_M13_notas_90");
        exercises.add(zzzl);
        Exercise zzzm = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, "D4_M13_reps_91", "D4_M13_series_91", "D4_M13_peso_91", "D4_M13_notas_91");
        exercises.add(zzzm);
        // This is the 92nd add, at index 91 with suffix _92.
        Exercise zzzn = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, "D4_M13_reps_92", "D4_M13_series_92", "D4_M13_peso_92", "D4_M13_notas_92");
        exercises.add(zzzn);
        Exercise zzzo = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, "D4_M13_reps_93", "D4_M13_series_93", "D4_M13_peso_93", "D4_M13_notas_93");
        exercises.add(zzzo);
        Exercise zzzp = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo", R.string.zzzp, "D4_M13_reps_94", "D4_M13_series_94", "D4_M13_peso_94", "D4_M13_notas_94");
        exercises.add(zzzp);
        Exercise zzzq = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, "D4_M13_reps_95", "D4_M13_series_95", "D4_M13_peso_95", "D4_M13_notas_95");
        exercises.add(zzzq);
        Exercise zzzr = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, "D4_M13_reps_96", "D4_M13_series_96", "D4_M13_peso_96", "D4_M13_notas_96");
        exercises.add(zzzr);
        Exercise zzzs = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, "D4_M13_reps_97", "D4_M13_series_97", "D4_M13_peso_97", "D4_M13_notas_97");
        exercises.add(zzzs);
        Exercise zzzt = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, "D4_M13_reps_98", "D4_M13_series_98", "D4_M13_peso_98", "D4_M13_notas_98");
        exercises.add(zzzt);
        Exercise zzzu = new Exercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, "D4_M13_reps_99", "D4_M13_series_99", "D4_M13_peso_99", "D4_M13_notas_99");
        exercises.add(zzzu);
        // From here the suffix has three digits. The pattern is not zero-padded, so the tenth
        // entry uses _10 and this one uses _100.
        Exercise zzzv = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, "D4_M13_reps_100", "D4_M13_series_100", "D4_M13_peso_100", "D4_M13_notas_100");
        exercises.add(zzzv);
        Exercise zzzw = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, "D4_M13_reps_101", "D4_M13_series_101", "D4_M13_peso_101", "D4_M13_notas_101");
        exercises.add(zzzw);
        Exercise zzzx = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c", R.string.zzzx, "D4_M13_reps_102", "D4_M13_series_102", "D4_M13_peso_102", "D4_M13_notas_102");
        exercises.add(zzzx);
        Exercise zzzy = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, "D4_M13_reps_103", "D4_M13_series_103", "D4_M13_peso_103", "D4_M13_notas_103");
        exercises.add(zzzy);
        Exercise zzzz = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8", R.string.zzzz, "D4_M13_reps_104", "D4_M13_series_104", "D4_M13_peso_104", "D4_M13_notas_104");
        exercises.add(zzzz);
        Exercise zzzza = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg", R.string.zzzza, "D4_M13_reps_105", "D4_M13_series_105", "D4_M13_peso_105", "D4_M13_notas_105");
        exercises.add(zzzza);
        Exercise zzzzb = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ", R.string.zzzzb, "D4_M13_reps_106", "D4_M13_series_106", "D4_M13_peso_106", "D4_M13_notas_106");
        exercises.add(zzzzb);
        Exercise zzzzc = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI", R.string.zzzzc, "D4_M13_reps_107", "D4_M13_series_107", "D4_M13_peso_107", "D4_M13_notas_107");
        exercises.add(zzzzc);
        Exercise zzzzd = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU", R.string.zzzzd, "D4_M13_reps_108", "D4_M13_series_108", "D4_M13_peso_108", "D4_M13_notas_108");
        exercises.add(zzzzd);
        Exercise zzzze = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, "D4_M13_reps_109", "D4_M13_series_109", "D4_M13_peso_109", "D4_M13_notas_109");
        // This is the final add. An entry appended after it would take index 109 and, following
        // the pattern, the suffix _110.
        exercises.add(zzzze);
    }

    // Hands the selected exercise over to WordActivity through shared preferences
    @Override
    public void onItemClick(View view, final int position) {
        // position comes from the adapter and must lie in 0..108. A position outside that range
        // makes get throw IndexOutOfBoundsException.
        Exercise exercise = exercises.get(position);
        int word = exercise.getWord();
        // pos holds the entry's own value from getPos and is not the position argument of this
        // method. For the top row, position is 0, while the value stored under "pos" is whatever
        // that entry holds.
        int pos = exercise.getPos();
        int image = exercise.getImage();
        // gif is the only one of these five values read as a String, which matches the putString
        // call below. The other four are ints and go through putInt.
        String gif = exercise.getGif();
        int texto = exercise.getTexto();

        // Every click overwrites the same nine keys, so only the most recent selection is kept in
        // "spWords".
        prefsEditor = prefs.edit();
        // The put calls only stage changes in the editor. Nothing reaches the file until commit
        // runs after the last put.
        prefsEditor.putInt("word", word);
        prefsEditor.putInt("pos", pos);
        prefsEditor.putInt("image", image);
        // A reader must use getString for "gif" and getInt for the four int keys.
        // SharedPreferences throws ClassCastException when a key is read as a different type than
        // the one it was stored with.
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        // These four strings are the per-entry D4_M13_* values set in loadExercises. They are
        // copied into the preferences unchanged.
        String reps = exercise.getReps();
        String series = exercise.getSeries();
        String peso = exercise.getPeso();
        String notas = exercise.getNotas();

        // All four values go through putString, so the reading side needs getString for these keys
        // as well.
        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        // This is the last staged write. All nine keys then go to disk together in the single
        // commit that follows.
        prefsEditor.putString("notas", notas);
        // commit writes synchronously. The values are therefore on disk before the activity below
        // is started, whereas apply could still be writing when WordActivity starts.
        prefsEditor.commit();

        // The intent carries no extras. The selection is passed only through the "spWords" values
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        // startActivity on the fragment is routed through its host activity. Once WordActivity
        // covers the screen, this fragment's onPause runs and pauses the banner.
        startActivity(intent);
    }

    /**
     * Builds one AdRequest and hands it to the banner. It uses adView without a null check, so it
     * must only run after the lookup in onCreateView.
     */
    private void setupAds() {

        // setupAds runs on every call of onCreateView, so each new view gets its own request built
        // from a fresh builder.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers the fixed device ID on this builder. The builder it returns is not needed
        // because build is called on the same object on the next line.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        // loadAd starts the request and returns before the ad arrives, so the banner stays empty
        // until loading finishes.
        adView.loadAd(adRequest);
        // The outcome of the load is delivered later on the main thread, so a listener set right
        // after loadAd still receives the result of this request.
        adView.setAdListener(new AdListener() {
            // The SDK calls this when the user returns to the app after an ad has opened an
            // overlay. Nothing is done in response.
            @Override
            public void onAdClosed() {

            }

            // The SDK calls this once an ad has been received. The banner displays the ad on its
            // own, so the body has nothing to do.
            @Override
            public void onAdLoaded() {

            }
        });
    }

    /**
     * Calls the superclass first, then forwards to the banner. If the view was never created,
     * adView is null and the banner step is skipped.
     */
    @Override
    public void onResume() {
        // Fragment requires this super call. Leaving it out throws SuperNotCalledException when
        // the fragment moves to the resumed state.
        super.onResume();
        if (adView != null) {
            // Lets the banner restart the work it stopped in pause, such as refreshing its ad.
            adView.resume();
        }
    }

    /**
     * Same order as above: superclass first, then the banner call, guarded for the case where onCreateView
     * has not set adView.
     */
    @Override
    public void onPause() {
        // The same super-call rule as in onResume applies here.
        super.onPause();
        if (adView != null) {
            // Stops the banner's background work while the fragment is not in front, for example
            // while WordActivity covers it.
            adView.pause();
        }
    }

    /**
     * Superclass first, then the banner call. The null check keeps this from throwing when onCreateView
     * never ran.
     */
    @Override
    public void onDestroy() {
        // onDestroy is the last of these three callbacks to run, so the banner is neither resumed
        // nor paused by this class after this point.
        super.onDestroy();
        if (adView != null) {
            // Frees the banner's resources. The field still points at the destroyed view, but no
            // later callback in this class uses it.
            adView.destroy();
        }
    }
}
