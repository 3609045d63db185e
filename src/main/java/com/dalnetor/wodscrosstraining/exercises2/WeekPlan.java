/*
 * Defines nine fixed lists of weekly plans, filled once by the static block when the class first
 * loads. Each list holds twelve WeekPlan entries in order from semanauno to semanadoce, so index 0
 * is the first week and index 11 the last. All 108 entries use the same days id,
 * R.string.tresdias, and within one list all twelve share one image id. Each list's image is one
 * also used by an entry of ExerciseItem.items, noted per list below. The lists are public, mutable
 * ArrayLists shared by every caller.
 */
package com.dalnetor.wodscrosstraining.exercises2;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class WeekPlan {

    /**
     * Image R.drawable.squats, the same as ExerciseItem.items index 0.
     */
    public static final List<WeekPlan> squatsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.pushups, as in ExerciseItem.items index 1.
     */
    public static final List<WeekPlan> pushupsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.pullups, as in ExerciseItem.items index 2.
     */
    public static final List<WeekPlan> pullupsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.fondos, as in ExerciseItem.items index 3. This picture has no TRX
     * counterpart, so there are five plain lists and four TRX lists.
     */
    public static final List<WeekPlan> dipsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.thumb, as in ExerciseItem.items index 4.
     */
    public static final List<WeekPlan> situpsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.trxretosd, as in ExerciseItem.items index 5.
     */
    public static final List<WeekPlan> trxSquatsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.trxretosc, as in ExerciseItem.items index 6.
     */
    public static final List<WeekPlan> trxPushupsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.trxretosb, as in ExerciseItem.items index 7, whose title there is
     * R.string.dominadas.
     */
    public static final List<WeekPlan> trxRowsPlans = new ArrayList<WeekPlan>();
    /**
     * Image R.drawable.trxretosa, as in ExerciseItem.items index 8.
     */
    public static final List<WeekPlan> trxSitupsPlans = new ArrayList<WeekPlan>();
    static {

        // Entries are appended in week order, so get(n) returns week n + 1. For example, get(2)
        // holds R.string.semanatres. Moving or dropping a line shifts every later week to a
        // different index.
        squatsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.squats));
        squatsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.squats));

        // Same twelve week ids and days id as squatsPlans; only the image differs.
        pushupsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.pushups));
        pushupsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.pushups));

        pullupsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.pullups));
        pullupsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.pullups));

        // The last of the plain lists; the TRX lists below follow the same twelve-week pattern.
        dipsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.fondos));
        dipsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.fondos));

        situpsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.thumb));
        situpsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.thumb));

        // The TRX lists start here. They repeat the plain lists' week and days ids and change only
        // the trxretos image.
        trxSquatsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.trxretosd));
        trxSquatsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.trxretosd));

        trxPushupsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.trxretosc));
        trxPushupsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.trxretosc));

        trxRowsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.trxretosb));
        trxRowsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.trxretosb));

        // Last list filled. After this block all nine lists hold exactly twelve entries each.
        trxSitupsPlans.add(new WeekPlan(R.string.semanauno, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanados, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanatres, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanacuatro, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanacinco, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanaseis, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanasiete, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanaocho, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semananueve, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanadiez, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanaonce, R.string.tresdias, R.drawable.trxretosa));
        trxSitupsPlans.add(new WeekPlan(R.string.semanadoce, R.string.tresdias, R.drawable.trxretosa));

    }

    /**
     * String resource id of the week label, one of semanauno to semanadoce.
     */
    private int week;
    /**
     * String resource id for the days label; every entry built above passes R.string.tresdias.
     */
    private int days;
    /**
     * Drawable resource id, the same for all entries of one list.
     */
    private int image;

    /**
     * Stores the three ids as given, with no checks. Any int is accepted, and resolving it as a
     * resource is left to whoever reads it.
     */
    public WeekPlan(int week, int days, int image) {
        this.week = week;
        this.days = days;
        this.image = image;
    }

    /**
     * Returns a resource id, not text, so a caller needs a Context to turn it into a string, for
     * example getString(getDays()).
     */
    public int getDays() {
        return days;
    }

    public int getImage() {
        return image;
    }

    public int getWeek() {
        return week;
    }
}
