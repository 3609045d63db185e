/*
 * Builds a fixed list of 109 exercise entries for a one-column RecyclerView under a banner ad, and
 * passes a tapped entry on to WordActivity through shared preferences. onCreateView inflates the
 * layout, starts the banner load and opens the "spWords" preferences file. It then builds a new
 * list and adapter, registers this fragment as the adapter's click listener and fills the list
 * through loadExercises. On a tap, onItemClick reads the Exercise at that position, writes its
 * nine values under fixed keys, commits them and starts WordActivity with an Intent that has no
 * extras. The pause, resume and destroy hooks forward to the banner view so it follows the
 * fragment's lifecycle.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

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

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter.ExerciseListAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewApi lint suppression applies to every member of this class, so lint will not flag calls
 * above the module's minimum API level anywhere in it, and a maintainer adding such a call here
 * gets no warning and has to check the API level by hand.
 */
@SuppressLint("NewApi")
public class Day3RoutineFragment extends androidx.fragment.app.Fragment implements ExerciseListAdapter.OnItemClickListener {

    /**
     * onItemClick uses the adapter position directly as an index into this list, so an entry's
     * index here is the position that selects it. The field points to a new list after every
     * onCreateView.
     */
    private List<Exercise> exercises;
    private RecyclerView recyclerView;
    /**
     * Opened in onCreateView; onItemClick depends on it being set before any tap can arrive.
     */
    private SharedPreferences preferences;
    /**
     * Only used inside onItemClick, where it is replaced with a fresh editor from preferences on
     * every tap before any value is written.
     */
    private SharedPreferences.Editor editor;
    /**
     * The single banner reference used by loadBannerAd and by the pause, resume and destroy hooks.
     * It is reassigned each time onCreateView runs.
     */
    private AdView adView;
    /**
     * Package-private, unlike the other fields. It is rebuilt on each onCreateView and is
     * constructed with the same list object that loadExercises fills afterwards.
     */
    ExerciseListAdapter adapter;

    /**
     * A fragment can get this call more than once in its life, for example when its view is
     * rebuilt. That is why the list, the adapter and the banner load are all set up here and not
     * only once per instance.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. With true, inflate would attach the layout here as well and return the
        // container instead of the inflated layout.
        View view = layoutInflater.inflate(R.layout.fragmento_mi_rutina, viewGroup, false);

        // The generic findViewById casts to the field's type on assignment, so the view with this
        // id in the layout must be an AdView or a ClassCastException is thrown here.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadBannerAd();

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached. The same file name maps to the same SharedPreferences object within the
        // process, so every rebuild of the view writes to the same store.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created each time the view is built. Without it, a second call to onCreateView would
        // append all 109 exercises again and the list would show duplicates.
        exercises = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter is given the list while it is still empty. loadExercises fills this same
        // object afterwards instead of passing in a new list.
        adapter = new ExerciseListAdapter(getContext(), exercises);
        // setHasFixedSize(true) tells RecyclerView that its own size does not depend on the
        // adapter's contents, so changes to the items do not make it measure itself again.
        recyclerView.setHasFixedSize(true);
        // The listener is registered before the adapter is attached to the RecyclerView, so
        // onItemClick on this fragment can receive a tap from the first item shown.
        adapter.setOnItemClickListener(this);
        // DefaultItemAnimator is also what RecyclerView uses when no animator is set, so this line
        // makes the standard add, remove and move animations explicit.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the items out in a single column, so it
        // behaves like a vertical list. A larger span count would put that many items in each row
        // with no other change.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        // After this call, index i of the list holds the entry whose strings end in _(i+1).
        // onItemClick relies on this when it looks up an entry by position.
        loadExercises();

        // The returned view becomes the fragment's view. The adView and recyclerView fields point
        // into it, so after each rebuild they refer to the views of the newest layout.
        return view;
    }

    /**
     * Appends 109 entries in a fixed order, each built from nine constructor arguments: a string
     * resource, R.string.bodyweight, a drawable with the same name as the first resource, a string
     * literal, the first string resource again, and four strings of the form D3_M13_reps_n,
     * D3_M13_series_n, D3_M13_peso_n and D3_M13_notas_n. The number n runs from 1 to 109 in call
     * order, so n is always the list index plus one.
     */
    private void loadExercises() {
        // The first entry's local has no number, so local names lag the string suffix by one at
        // the start: exercise1 carries the _2 strings. From exercise3, which carries the _3
        // strings, name and suffix agree up to exercise109.
        Exercise exercise = new Exercise(R.string.a, R.string.bodyweight, R.drawable.a, "2jYkF-RYZjQ",R.string.a, "D3_M13_reps_1", "D3_M13_series_1", "D3_M13_peso_1", "D3_M13_notas_1");
        exercises.add(exercise);
        Exercise exercise1 = new Exercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c",R.string.b, "D3_M13_reps_2", "D3_M13_series_2", "D3_M13_peso_2", "D3_M13_notas_2");
        exercises.add(exercise1);
        Exercise exercise3 = new Exercise(R.string.c, R.string.bodyweight, R.drawable.c, "Xyd_fa5zoEU",R.string.c, "D3_M13_reps_3", "D3_M13_series_3", "D3_M13_peso_3", "D3_M13_notas_3");
        exercises.add(exercise3);
        Exercise exercise4 = new Exercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ",R.string.d, "D3_M13_reps_4", "D3_M13_series_4", "D3_M13_peso_4", "D3_M13_notas_4");
        exercises.add(exercise4);
        Exercise exercise5 = new Exercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E",R.string.e, "D3_M13_reps_5", "D3_M13_series_5", "D3_M13_peso_5", "D3_M13_notas_5");
        exercises.add(exercise5);
        Exercise exercise6 = new Exercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8",R.string.f, "D3_M13_reps_6", "D3_M13_series_6", "D3_M13_peso_6", "D3_M13_notas_6");
        exercises.add(exercise6);
        Exercise exercise7 = new Exercise(R.string.g, R.string.bodyweight, R.drawable.g, "9g0adgHw_cw",R.string.g, "D3_M13_reps_7", "D3_M13_series_7", "D3_M13_peso_7", "D3_M13_notas_7");
        exercises.add(exercise7);
        Exercise exercise8 = new Exercise(R.string.h, R.string.bodyweight, R.drawable.h, "9y0EFcREov8",R.string.h, "D3_M13_reps_8", "D3_M13_series_8", "D3_M13_peso_8", "D3_M13_notas_8");
        exercises.add(exercise8);
        Exercise exercise9 = new Exercise(R.string.i, R.string.bodyweight, R.drawable.i, "52r_Ul5k03g",R.string.i, "D3_M13_reps_9", "D3_M13_series_9", "D3_M13_peso_9", "D3_M13_notas_9");
        exercises.add(exercise9);
        Exercise exercise10 = new Exercise(R.string.j, R.string.bodyweight, R.drawable.j, "Pe4kuDbVfYE",R.string.j, "D3_M13_reps_10", "D3_M13_series_10", "D3_M13_peso_10", "D3_M13_notas_10");
        exercises.add(exercise10);
        Exercise exercise11 = new Exercise(R.string.k, R.string.bodyweight, R.drawable.k, "TU8QYVW0gDU",R.string.k, "D3_M13_reps_11", "D3_M13_series_11", "D3_M13_peso_11", "D3_M13_notas_11");
        exercises.add(exercise11);
        Exercise exercise12 = new Exercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0",R.string.l, "D3_M13_reps_12", "D3_M13_series_12", "D3_M13_peso_12", "D3_M13_notas_12");
        exercises.add(exercise12);
        Exercise exercise13 = new Exercise(R.string.m, R.string.bodyweight, R.drawable.m, "EYwWCgM198U",R.string.m, "D3_M13_reps_13", "D3_M13_series_13", "D3_M13_peso_13", "D3_M13_notas_13");
        exercises.add(exercise13);
        Exercise exercise14 = new Exercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4",R.string.n, "D3_M13_reps_14", "D3_M13_series_14", "D3_M13_peso_14", "D3_M13_notas_14");
        exercises.add(exercise14);
        Exercise exercise15 = new Exercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE",R.string.o, "D3_M13_reps_15", "D3_M13_series_15", "D3_M13_peso_15", "D3_M13_notas_15");
        exercises.add(exercise15);
        Exercise exercise16 = new Exercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A",R.string.p, "D3_M13_reps_16", "D3_M13_series_16", "D3_M13_peso_16", "D3_M13_notas_16");
        exercises.add(exercise16);
        Exercise exercise17 = new Exercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w",R.string.q, "D3_M13_reps_17", "D3_M13_series_17", "D3_M13_peso_17", "D3_M13_notas_17");
        exercises.add(exercise17);
        Exercise exercise18 = new Exercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY",R.string.r, "D3_M13_reps_18", "D3_M13_series_18", "D3_M13_peso_18", "D3_M13_notas_18");
        exercises.add(exercise18);
        Exercise exercise19 = new Exercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8",R.string.s, "D3_M13_reps_19", "D3_M13_series_19", "D3_M13_peso_19", "D3_M13_notas_19");
        exercises.add(exercise19);
        Exercise exercise20 = new Exercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E",R.string.t, "D3_M13_reps_20", "D3_M13_series_20", "D3_M13_peso_20", "D3_M13_notas_20");
        exercises.add(exercise20);
        Exercise exercise21 = new Exercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk",R.string.u, "D3_M13_reps_21", "D3_M13_series_21", "D3_M13_peso_21", "D3_M13_notas_21");
        exercises.add(exercise21);
        Exercise exercise22 = new Exercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38",R.string.v, "D3_M13_reps_22", "D3_M13_series_22", "D3_M13_peso_22", "D3_M13_notas_22");
        exercises.add(exercise22);
        Exercise exercise23 = new Exercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE",R.string.w, "D3_M13_reps_23", "D3_M13_series_23", "D3_M13_peso_23", "D3_M13_notas_23");
        exercises.add(exercise23);
        Exercise exercise24 = new Exercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM",R.string.x, "D3_M13_reps_24", "D3_M13_series_24", "D3_M13_peso_24", "D3_M13_notas_24");
        exercises.add(exercise24);
        Exercise exercise25 = new Exercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw",R.string.y, "D3_M13_reps_25", "D3_M13_series_25", "D3_M13_peso_25", "D3_M13_notas_25");
        exercises.add(exercise25);
        Exercise exercise26 = new Exercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY",R.string.z, "D3_M13_reps_26", "D3_M13_series_26", "D3_M13_peso_26", "D3_M13_notas_26");
        exercises.add(exercise26);

        // Each entry refers to its string and drawable by the same resource name. Both resources
        // must exist under that name, or the build fails, because R fields are checked at compile
        // time.
        Exercise exercise27 = new Exercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8",R.string.za, "D3_M13_reps_27", "D3_M13_series_27", "D3_M13_peso_27", "D3_M13_notas_27");
        exercises.add(exercise27);
        Exercise exercise28 = new Exercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo",R.string.zb, "D3_M13_reps_28", "D3_M13_series_28", "D3_M13_peso_28", "D3_M13_notas_28");
        exercises.add(exercise28);
        Exercise exercise29 = new Exercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo",R.string.zc, "D3_M13_reps_29", "D3_M13_series_29", "D3_M13_peso_29", "D3_M13_notas_29");
        exercises.add(exercise29);
        Exercise exercise30 = new Exercise(R.string.zd, R.string.bodyweight, R.drawable.zd, "x7_I5SUAd00",R.string.zd, "D3_M13_reps_30", "D3_M13_series_30", "D3_M13_peso_30", "D3_M13_notas_30");
        exercises.add(exercise30);
        Exercise exercise31 = new Exercise(R.string.ze, R.string.bodyweight, R.drawable.ze, "qDcniqddTeE",R.string.ze, "D3_M13_reps_31", "D3_M13_series_31", "D3_M13_peso_31", "D3_M13_notas_31");
        exercises.add(exercise31);
        Exercise exercise32 = new Exercise(R.string.zf, R.string.bodyweight, R.drawable.zf, "TvxNkmjdhMM",R.string.zf, "D3_M13_reps_32", "D3_M13_series_32", "D3_M13_peso_32", "D3_M13_notas_32");
        exercises.add(exercise32);
        Exercise exercise33 = new Exercise(R.string.zg, R.string.bodyweight, R.drawable.zg, "WoNCIBVLbgY",R.string.zg, "D3_M13_reps_33", "D3_M13_series_33", "D3_M13_peso_33", "D3_M13_notas_33");
        exercises.add(exercise33);
        Exercise exercise34 = new Exercise(R.string.zh, R.string.bodyweight, R.drawable.zh, "BhWGMc_JfXM",R.string.zh, "D3_M13_reps_34", "D3_M13_series_34", "D3_M13_peso_34", "D3_M13_notas_34");
        exercises.add(exercise34);
        Exercise exercise35 = new Exercise(R.string.zi, R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M",R.string.zi, "D3_M13_reps_35", "D3_M13_series_35", "D3_M13_peso_35", "D3_M13_notas_35");
        exercises.add(exercise35);
        Exercise exercise36 = new Exercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w",R.string.zj, "D3_M13_reps_36", "D3_M13_series_36", "D3_M13_peso_36", "D3_M13_notas_36");
        exercises.add(exercise36);
        Exercise exercise37 = new Exercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ",R.string.zk, "D3_M13_reps_37", "D3_M13_series_37", "D3_M13_peso_37", "D3_M13_notas_37");
        exercises.add(exercise37);
        Exercise exercise38 = new Exercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns",R.string.zl, "D3_M13_reps_38", "D3_M13_series_38", "D3_M13_peso_38", "D3_M13_notas_38");
        exercises.add(exercise38);
        Exercise exercise39 = new Exercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q",R.string.zm, "D3_M13_reps_39", "D3_M13_series_39", "D3_M13_peso_39", "D3_M13_notas_39");
        exercises.add(exercise39);
        Exercise exercise40 = new Exercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo",R.string.zn, "D3_M13_reps_40", "D3_M13_series_40", "D3_M13_peso_40", "D3_M13_notas_40");
        exercises.add(exercise40);
        Exercise exercise41 = new Exercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A",R.string.zo, "D3_M13_reps_41", "D3_M13_series_41", "D3_M13_peso_41", "D3_M13_notas_41");
        exercises.add(exercise41);
        Exercise exercise42 = new Exercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M",R.string.zp, "D3_M13_reps_42", "D3_M13_series_42", "D3_M13_peso_42", "D3_M13_notas_42");
        exercises.add(exercise42);


        // Inserting an entry anywhere in this sequence shifts the index of every later entry. Each
        // Exercise object keeps its own strings, so onItemClick still sends the values of the item
        // that was tapped, but the relation n = index + 1 no longer holds unless the later
        // suffixes are renumbered.
        Exercise exercise43 = new Exercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo",R.string.zq, "D3_M13_reps_43", "D3_M13_series_43", "D3_M13_peso_43", "D3_M13_notas_43");
        exercises.add(exercise43);

        Exercise exercise44 = new Exercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4",R.string.zr, "D3_M13_reps_44", "D3_M13_series_44", "D3_M13_peso_44", "D3_M13_notas_44");
        exercises.add(exercise44);
        Exercise exercise45 = new Exercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4",R.string.zs, "D3_M13_reps_45", "D3_M13_series_45", "D3_M13_peso_45", "D3_M13_notas_45");
        exercises.add(exercise45);
        Exercise exercise46 = new Exercise(R.string.zt, R.string.bodyweight, R.drawable.zt, "DiU9mZ8XzlE",R.string.zt, "D3_M13_reps_46", "D3_M13_series_46", "D3_M13_peso_46", "D3_M13_notas_46");
        exercises.add(exercise46);
        Exercise exercise47 = new Exercise(R.string.zu, R.string.bodyweight, R.drawable.zu, "Uy6Qh9YVAEw",R.string.zu, "D3_M13_reps_47", "D3_M13_series_47", "D3_M13_peso_47", "D3_M13_notas_47");
        exercises.add(exercise47);
        Exercise exercise48 = new Exercise(R.string.zv, R.string.bodyweight, R.drawable.zv, "UJpP-PPsPRw",R.string.zv, "D3_M13_reps_48", "D3_M13_series_48", "D3_M13_peso_48", "D3_M13_notas_48");
        exercises.add(exercise48);
        Exercise exercise49 = new Exercise(R.string.zw, R.string.bodyweight, R.drawable.zw, "-H0jvoX9D4U",R.string.zw, "D3_M13_reps_49", "D3_M13_series_49", "D3_M13_peso_49", "D3_M13_notas_49");
        exercises.add(exercise49);
        Exercise exercise50 = new Exercise(R.string.zx, R.string.bodyweight, R.drawable.zx, "oBmFzeay6Z8",R.string.zx, "D3_M13_reps_50", "D3_M13_series_50", "D3_M13_peso_50", "D3_M13_notas_50");
        exercises.add(exercise50);

        // Every entry passes R.string.bodyweight as its second argument, so all 109 share that
        // value, and a change to it has to be repeated in each call.
        Exercise exercise51 = new Exercise(R.string.zy, R.string.bodyweight, R.drawable.zy, "9_evwbDYyFw",R.string.zy, "D3_M13_reps_51", "D3_M13_series_51", "D3_M13_peso_51", "D3_M13_notas_51");
        exercises.add(exercise51);
        Exercise exercise52 = new Exercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag",R.string.zz, "D3_M13_reps_52", "D3_M13_series_52", "D3_M13_peso_52", "D3_M13_notas_52");
        exercises.add(exercise52);
        Exercise exercise53 = new Exercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA",R.string.zza, "D3_M13_reps_53", "D3_M13_series_53", "D3_M13_peso_53", "D3_M13_notas_53");
        exercises.add(exercise53);
        Exercise exercise54 = new Exercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo",R.string.zzb, "D3_M13_reps_54", "D3_M13_series_54", "D3_M13_peso_54", "D3_M13_notas_54");
        exercises.add(exercise54);
        Exercise exercise55 = new Exercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag",R.string.zzc, "D3_M13_reps_55", "D3_M13_series_55", "D3_M13_peso_55", "D3_M13_notas_55");
        exercises.add(exercise55);
        Exercise exercise56 = new Exercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc",R.string.zzd, "D3_M13_reps_56", "D3_M13_series_56", "D3_M13_peso_56", "D3_M13_notas_56");
        exercises.add(exercise56);
        Exercise exercise57 = new Exercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI",R.string.zze, "D3_M13_reps_57", "D3_M13_series_57", "D3_M13_peso_57", "D3_M13_notas_57");
        exercises.add(exercise57);
        Exercise exercise58 = new Exercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74",R.string.zzf, "D3_M13_reps_58", "D3_M13_series_58", "D3_M13_peso_58", "D3_M13_notas_58");
        exercises.add(exercise58);
        Exercise exercise59 = new Exercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4",R.string.zzg, "D3_M13_reps_59", "D3_M13_series_59", "D3_M13_peso_59", "D3_M13_notas_59");
        exercises.add(exercise59);
        Exercise exercise60 = new Exercise(R.string.zzh, R.string.bodyweight, R.drawable.zzh, "Fxpe-abGwoc",R.string.zzh, "D3_M13_reps_60", "D3_M13_series_60", "D3_M13_peso_60", "D3_M13_notas_60");
        exercises.add(exercise60);

        // The locals are never read again after each add, so after this method returns every entry
        // is reached through exercises.
        Exercise exercise61 = new Exercise(R.string.zzi, R.string.bodyweight, R.drawable.zzi, "dalRUvXzZ6o",R.string.zzi, "D3_M13_reps_61", "D3_M13_series_61", "D3_M13_peso_61", "D3_M13_notas_61");
        exercises.add(exercise61);
        Exercise exercise62 = new Exercise(R.string.zzj, R.string.bodyweight, R.drawable.zzj, "BNKezRrZDZU",R.string.zzj, "D3_M13_reps_62", "D3_M13_series_62", "D3_M13_peso_62", "D3_M13_notas_62");
        exercises.add(exercise62);
        Exercise exercise63= new Exercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk, "lQ76ehxls3c",R.string.zzk, "D3_M13_reps_63", "D3_M13_series_63", "D3_M13_peso_63", "D3_M13_notas_63");
        exercises.add(exercise63);
        Exercise exercise64 = new Exercise(R.string.zzl, R.string.bodyweight, R.drawable.zzl, "JFKRHkqHvCo",R.string.zzl, "D3_M13_reps_64", "D3_M13_series_64", "D3_M13_peso_64", "D3_M13_notas_64");
        exercises.add(exercise64);
        Exercise exercise65 = new Exercise(R.string.zzm, R.string.bodyweight, R.drawable.zzm, "AJiGRUwbVzI",R.string.zzm, "D3_M13_reps_65", "D3_M13_series_65", "D3_M13_peso_65", "D3_M13_notas_65");
        exercises.add(exercise65);
        Exercise exercise66 = new Exercise(R.string.zzn, R.string.bodyweight, R.drawable.zzn, "Y840DqNzh4I",R.string.zzn, "D3_M13_reps_66", "D3_M13_series_66", "D3_M13_peso_66", "D3_M13_notas_66");
        exercises.add(exercise66);
        Exercise exercise67 = new Exercise(R.string.zzo, R.string.bodyweight, R.drawable.zzo, "lyBFiCZ7QFs",R.string.zzo, "D3_M13_reps_67", "D3_M13_series_67", "D3_M13_peso_67", "D3_M13_notas_67");
        exercises.add(exercise67);
        Exercise exercise68 = new Exercise(R.string.zzp, R.string.bodyweight, R.drawable.zzp, "DBIYAxyjs7g",R.string.zzp, "D3_M13_reps_68", "D3_M13_series_68", "D3_M13_peso_68", "D3_M13_notas_68");
        exercises.add(exercise68);
        Exercise exercise69 = new Exercise(R.string.zzq, R.string.bodyweight, R.drawable.zzq, "H-xiLTAsGeU",R.string.zzq, "D3_M13_reps_69", "D3_M13_series_69", "D3_M13_peso_69", "D3_M13_notas_69");
        exercises.add(exercise69);
        Exercise exercise70 = new Exercise(R.string.zzr, R.string.bodyweight, R.drawable.zzr, "jDwoBqPH0jk",R.string.zzr, "D3_M13_reps_70", "D3_M13_series_70", "D3_M13_peso_70", "D3_M13_notas_70");
        exercises.add(exercise70);


        Exercise exercise71 = new Exercise(R.string.zzs, R.string.bodyweight, R.drawable.zzs, "npFAiDe4LOk",R.string.zzs, "D3_M13_reps_71", "D3_M13_series_71", "D3_M13_peso_71", "D3_M13_notas_71");
        exercises.add(exercise71);
        Exercise exercise72 = new Exercise(R.string.zzt, R.string.bodyweight, R.drawable.zzt, "3pfvNvF_YoA",R.string.zzt, "D3_M13_reps_72", "D3_M13_series_72", "D3_M13_peso_72", "D3_M13_notas_72");
        exercises.add(exercise72);
        Exercise exercise73 = new Exercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8",R.string.zzu, "D3_M13_reps_73", "D3_M13_series_73", "D3_M13_peso_73", "D3_M13_notas_73");
        exercises.add(exercise73);
        Exercise exercise74 = new Exercise(R.string.zzv, R.string.bodyweight, R.drawable.zzv, "KyLfRNXk788",R.string.zzv, "D3_M13_reps_74", "D3_M13_series_74", "D3_M13_peso_74", "D3_M13_notas_74");
        exercises.add(exercise74);
        Exercise exercise75 = new Exercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg",R.string.zzw, "D3_M13_reps_75", "D3_M13_series_75", "D3_M13_peso_75", "D3_M13_notas_75");
        exercises.add(exercise75);
        Exercise exercise76 = new Exercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx, "HrHSnqNFDf0",R.string.zzx, "D3_M13_reps_76", "D3_M13_series_76", "D3_M13_peso_76", "D3_M13_notas_76");
        exercises.add(exercise76);
        Exercise exercise77 = new Exercise(R.string.zzy, R.string.bodyweight, R.drawable.zzy, "a0IgvcrXCTg",R.string.zzy, "D3_M13_reps_77", "D3_M13_series_77", "D3_M13_peso_77", "D3_M13_notas_77");
        exercises.add(exercise77);
        Exercise exercise78 = new Exercise(R.string.zzz, R.string.bodyweight, R.drawable.zzz, "JPqWaGKbqZ0",R.string.zzz, "D3_M13_reps_78", "D3_M13_series_78", "D3_M13_peso_78", "D3_M13_notas_78");
        exercises.add(exercise78);
        Exercise exercise79 = new Exercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0",R.string.zzza, "D3_M13_reps_79", "D3_M13_series_79", "D3_M13_peso_79", "D3_M13_notas_79");
        exercises.add(exercise79);
        Exercise exercise80 = new Exercise(R.string.zzzb, R.string.bodyweight, R.drawable.zzzb, "BsYgGxETwgs",R.string.zzzb, "D3_M13_reps_80", "D3_M13_series_80", "D3_M13_peso_80", "D3_M13_notas_80");
        exercises.add(exercise80);
        Exercise exercise81 = new Exercise(R.string.zzzc, R.string.bodyweight, R.drawable.zzzc, "ry3eLKizU3o",R.string.zzzc, "D3_M13_reps_81", "D3_M13_series_81", "D3_M13_peso_81", "D3_M13_notas_81");
        exercises.add(exercise81);
        Exercise exercise82 = new Exercise(R.string.zzzd, R.string.bodyweight, R.drawable.zzzd, "gF0rrpMH-Jo",R.string.zzzd, "D3_M13_reps_82", "D3_M13_series_82", "D3_M13_peso_82", "D3_M13_notas_82");
        exercises.add(exercise82);
        Exercise exercise83 = new Exercise(R.string.zzze, R.string.bodyweight, R.drawable.zzze, "yUgvTpBHbL8",R.string.zzze, "D3_M13_reps_83", "D3_M13_series_83", "D3_M13_peso_83", "D3_M13_notas_83");
        exercises.add(exercise83);
        Exercise exercise84 = new Exercise(R.string.zzzf, R.string.bodyweight, R.drawable.zzzf, "c4DAnQ6DtF8",R.string.zzzf, "D3_M13_reps_84", "D3_M13_series_84", "D3_M13_peso_84", "D3_M13_notas_84");
        exercises.add(exercise84);
        Exercise exercise85 = new Exercise(R.string.zzzg, R.string.bodyweight, R.drawable.zzzg, "GPBVNHl5cS8",R.string.zzzg, "D3_M13_reps_85", "D3_M13_series_85", "D3_M13_peso_85", "D3_M13_notas_85");
        exercises.add(exercise85);

        // All arguments are resource ids or string literals, and nothing is read from storage or
        // the network, so the list is identical each time the view is built.
        Exercise exercise86 = new Exercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE",R.string.zzzh, "D3_M13_reps_86", "D3_M13_series_86", "D3_M13_peso_86", "D3_M13_notas_86");
        exercises.add(exercise86);
        Exercise exercise87 = new Exercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw",R.string.zzzi, "D3_M13_reps_87", "D3_M13_series_87", "D3_M13_peso_87", "D3_M13_notas_87");
        exercises.add(exercise87);
        Exercise exercise88 = new Exercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA",R.string.zzzj, "D3_M13_reps_88", "D3_M13_series_88", "D3_M13_peso_88", "D3_M13_notas_88");
        exercises.add(exercise88);
        Exercise exercise89 = new Exercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE",R.string.zzzk, "D3_M13_reps_89", "D3_M13_series_89", "D3_M13_peso_89", "D3_M13_notas_89");
        exercises.add(exercise89);
        Exercise exercise90 = new Exercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk",R.string.zzzl, "D3_M13_reps_90", "D3_M13_series_90", "D3_M13_peso_90", "D3_M13_notas_90");
        exercises.add(exercise90);
        Exercise exercise91 = new Exercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE",R.string.zzzm, "D3_M13_reps_91", "D3_M13_series_91", "D3_M13_peso_91", "D3_M13_notas_91");
        exercises.add(exercise91);
        Exercise exercise92 = new Exercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4",R.string.zzzn, "D3_M13_reps_92", "D3_M13_series_92", "D3_M13_peso_92", "D3_M13_notas_92");
        exercises.add(exercise92);
        Exercise exercise93 = new Exercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk",R.string.zzzo, "D3_M13_reps_93", "D3_M13_series_93", "D3_M13_peso_93", "D3_M13_notas_93");
        exercises.add(exercise93);
        Exercise exercise94 = new Exercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "MjNHoibfrMo",R.string.zzzp, "D3_M13_reps_94", "D3_M13_series_94", "D3_M13_peso_94", "D3_M13_notas_94");
        exercises.add(exercise94);
        Exercise exercise95 = new Exercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw",R.string.zzzq, "D3_M13_reps_95", "D3_M13_series_95", "D3_M13_peso_95", "D3_M13_notas_95");
        exercises.add(exercise95);

        Exercise exercise96 = new Exercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA",R.string.zzzr, "D3_M13_reps_96", "D3_M13_series_96", "D3_M13_peso_96", "D3_M13_notas_96");
        exercises.add(exercise96);
        Exercise exercise97 = new Exercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w",R.string.zzzs, "D3_M13_reps_97", "D3_M13_series_97", "D3_M13_peso_97", "D3_M13_notas_97");
        exercises.add(exercise97);
        Exercise exercise98 = new Exercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc",R.string.zzzt, "D3_M13_reps_98", "D3_M13_series_98", "D3_M13_peso_98", "D3_M13_notas_98");
        exercises.add(exercise98);
        Exercise exercise99 = new Exercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g",R.string.zzzu, "D3_M13_reps_99", "D3_M13_series_99", "D3_M13_peso_99", "D3_M13_notas_99");
        exercises.add(exercise99);
        Exercise exercise100 = new Exercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI",R.string.zzzv, "D3_M13_reps_100", "D3_M13_series_100", "D3_M13_peso_100", "D3_M13_notas_100");
        exercises.add(exercise100);
        Exercise exercise101 = new Exercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo",R.string.zzzw, "D3_M13_reps_101", "D3_M13_series_101", "D3_M13_peso_101", "D3_M13_notas_101");
        exercises.add(exercise101);
        Exercise exercise102 = new Exercise(R.string.zzzx, R.string.bodyweight, R.drawable.zzzx, "_OfATHfKt1c",R.string.zzzx, "D3_M13_reps_102", "D3_M13_series_102", "D3_M13_peso_102", "D3_M13_notas_102");
        exercises.add(exercise102);
        Exercise exercise103 = new Exercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw",R.string.zzzy, "D3_M13_reps_103", "D3_M13_series_103", "D3_M13_peso_103", "D3_M13_notas_103");
        exercises.add(exercise103);
        Exercise exercise104 = new Exercise(R.string.zzzz, R.string.bodyweight, R.drawable.zzzz, "H4kWo6MbFV8",R.string.zzzz, "D3_M13_reps_104", "D3_M13_series_104", "D3_M13_peso_104", "D3_M13_notas_104");
        exercises.add(exercise104);
        Exercise exercise105 = new Exercise(R.string.zzzza, R.string.bodyweight, R.drawable.zzzza, "gDqxMOZFKPg",R.string.zzzza, "D3_M13_reps_105", "D3_M13_series_105", "D3_M13_peso_105", "D3_M13_notas_105");
        exercises.add(exercise105);
        Exercise exercise106 = new Exercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb, "2MMRaCohSuQ",R.string.zzzzb, "D3_M13_reps_106", "D3_M13_series_106", "D3_M13_peso_106", "D3_M13_notas_106");
        exercises.add(exercise106);
        Exercise exercise107 = new Exercise(R.string.zzzzc, R.string.bodyweight, R.drawable.zzzzc, "tMJsYBjcEYI",R.string.zzzzc, "D3_M13_reps_107", "D3_M13_series_107", "D3_M13_peso_107", "D3_M13_notas_107");
        exercises.add(exercise107);
        Exercise exercise108 = new Exercise(R.string.zzzzd, R.string.bodyweight, R.drawable.zzzzd, "wrQPrvnuOZU",R.string.zzzzd, "D3_M13_reps_108", "D3_M13_series_108", "D3_M13_peso_108", "D3_M13_notas_108");
        exercises.add(exercise108);
        // This is the last entry. When the method returns, exercises has 109 elements with indices
        // 0 to 108, and a tap position outside that range would make exercises.get throw
        // IndexOutOfBoundsException in onItemClick.
        Exercise exercise109 = new Exercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M",R.string.zzzze, "D3_M13_reps_109", "D3_M13_series_109", "D3_M13_peso_109", "D3_M13_notas_109");
        exercises.add(exercise109);


    }

    /**
     * adView is only assigned in onCreateView, so this hook checks for null in case it runs when no view was
     * built.
     */
    @Override
    public void onPause() {
        // Fragment checks that super.onPause was called and throws SuperNotCalledException if it
        // was not, so this call cannot be dropped. The same holds for the super calls in onResume
        // and onDestroy.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * This hook has the same null guard as onPause, for the same reason: adView is only set once
     * onCreateView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * This is the third lifecycle hook that forwards to adView. Its null guard covers the case
     * where onCreateView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // After destroy the banner is not used again by this fragment. A new AdView only
            // arrives with a new onCreateView.
            adView.destroy();
        }
    }

    /**
     * Builds one ad request and passes it to the banner. It is called from onCreateView right after adView
     * is looked up, and it needs that lookup to have returned a view.
     */
    private void loadBannerAd() {
        // A new builder and request are made on every call, so each onCreateView sends its own ad
        // request.
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
        // loadAd returns without waiting for the ad, and the loading finishes later on its own.
        adView.loadAd(adRequest);
        // Both callbacks are empty, so a loaded or closed ad triggers nothing in this fragment.
        // Code that should react to the banner goes in these overrides.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * Cuando el usuario de click al boton de un ejercicio esta función
     * le pasa todos los datos a la siguiente actividad y lanza la
     * activity word
     */
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and is used directly as an index, so it must be in 0 to
        // 108. Example: position 0 gives the first entry, whose strings end in _1, and position
        // 108 gives the entry with the _109 strings.
        Exercise exercise = exercises.get(position);

        // getWord, getPos, getImage and getTexto return ints and getGif returns a String, which
        // matches the putInt and putString calls below.
        int word = exercise.getWord();
        int pos = exercise.getPos();
        int image = exercise.getImage();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        // A new editor is taken on each tap, and the same nine keys are written every time, so the
        // stored values only describe the last exercise tapped. Earlier values under these keys
        // are overwritten.
        editor = preferences.edit();
        // The key names are literals in this method. Whatever reads them must use the same
        // spelling, and because word, pos, image and texto hold ints, reading them with getString
        // throws ClassCastException.
        editor.putInt("word",word);
        editor.putInt("pos", pos);
        editor.putInt("image",image);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        // The four strings from getReps, getSeries, getPeso and getNotas are stored as they are
        // returned, under the keys reps, series, peso and notas.
        String user_reps = exercise.getReps();
        String user_series = exercise.getSeries();
        String user_peso = exercise.getPeso();
        String user_notas = exercise.getNotas();
        editor.putString("reps", user_reps);
        editor.putString("series", user_series);
        editor.putString("peso", user_peso);
        editor.putString("notas", user_notas);
        // commit() writes synchronously and returns only after the values are saved, so they are
        // stored before the new activity is started just below.
        editor.commit();
        // The Intent carries no extras. The tapped exercise's data is not in the Intent, and what
        // this method passes on is the nine values just written to spWords.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

}
