/*
 * Static catalogue of the routine tiles that RoutineAdapter shows. Each Routine holds three
 * resource ids: a title string, a lock icon and a cover image. ROUTINES is filled once when the
 * class loads, and its order decides both the tile order and which screen RoutineAdapter opens for
 * each position.
 */
package com.dalnetor.wodscrosstraining.Rutinas;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Routine {

    private int titleRes;
    private int lockRes;
    private int imageRes;


    /**
     * Public and mutable. Adding or reordering entries must be matched in
     * RoutineAdapter.onItemClick, which maps positions 0 to 5 to fixed screens.
     */
    public static final List<Routine> ROUTINES =new ArrayList<>();

    static {
        // Every entry uses the same espacio drawable as its lock resource.
        ROUTINES.add(new Routine(R.string.wods,R.drawable.espacio,R.drawable.wod));
        ROUTINES.add(new Routine(R.string.GYM,R.drawable.espacio,R.drawable.rutina3_func));
        ROUTINES.add(new Routine(R.string.rutina_2,R.drawable.espacio,R.drawable.rutina1_casa));
        ROUTINES.add(new Routine(R.string.rutina_3,R.drawable.espacio,R.drawable.rutina2_cal));
        ROUTINES.add(new Routine(R.string.rutina_4,R.drawable.espacio,R.drawable.rutina2_casa));
        ROUTINES.add(new Routine(R.string.rutina_5,R.drawable.espacio,R.drawable.rutina1_trx));
    }

    public Routine(int titleRes, int lockRes, int imageRes) {
        this.titleRes = titleRes;
        this.lockRes = lockRes;
        this.imageRes = imageRes;
    }

    public int getLockRes() {
        return lockRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
