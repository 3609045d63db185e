package com.dalnetor.wodscrosstraining.Rutinas.Gym;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the gym routine list: title, lock icon and image, all held as resource ids.
 */
public class RutinaGymItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    // The order of ITEMS is the on-screen order. It must match the position cases in
    // RutinaGymAdapter.onItemClick.
    public static final List<RutinaGymItem> ITEMS = new ArrayList<>();

    static {
        ITEMS.add(new RutinaGymItem(
                R.string.rutina_18_gym, R.drawable.espacio, R.drawable.rutina18_gym));

        ITEMS.add(new RutinaGymItem(
                R.string.rutina_19_gym, R.drawable.espacio, R.drawable.rutina19_gym));
    }

    //Constructor del objeto
    public RutinaGymItem(int title, int lockIcon, int image) {
        this.titleRes = title;
        this.lockRes = lockIcon;
        this.imageRes = image;
    }

    public int getLockIcon() {
        return lockRes;
    }

    public int getImage() {return imageRes; }

    public int getTitle() {
        return titleRes;
    }
}
