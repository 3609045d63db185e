/*
 * Describes one tools-list row as three resource ids (title text, lock-slot image and icon) and
 * keeps all rows in a static list filled once when the class loads. The list order is the row
 * order, and PerfilAdapter maps each position to a screen using that same order.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class PerfilItem {
    /**
     * Filled by the static block below. Position i here is row i in the adapter and case i in its
     * click switch.
     */
    public static final List<PerfilItem> items = new ArrayList<>();

    private int iconRes;
    private int titleRes;

    private int imageRes;

    /**
     * The arguments come in the order title, image, icon, which differs from the field order.
     */
    public PerfilItem(int titleRes, int imageRes,int iconRes){
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
    }

    static { //You can add as many items as you want here.


        //PERFIL
        items.add(new PerfilItem(R.string.recordatorios, R.drawable.espacio, R.drawable.ic_alarm));
        items.add(new PerfilItem(R.string.medidas, R.drawable.espacio, R.drawable.ic_med));
        items.add(new PerfilItem(R.string.cronometro, R.drawable.espacio, R.drawable.ic_crono));
        items.add(new PerfilItem(R.string.mirutinaPersonal, R.drawable.espacio, R.drawable.logozz));
        items.add(new PerfilItem(R.string.personalrecords, R.drawable.espacio, R.drawable.ic_ex_7));

        items.add(new PerfilItem(R.string.intervalos, R.drawable.espacio, R.drawable.ic_interval));


        //HERRAMIENTAS
        items.add(new PerfilItem(R.string.calculadora, R.drawable.espacio, R.drawable.ic_calc));
        // Positions 6–8 are the calculator, body-fat and terminology rows.
        items.add(new PerfilItem(R.string.percent_grasa, R.drawable.espacio, R.drawable.ic_pliegues));
        items.add(new PerfilItem(R.string.Terminologia, R.drawable.espacio, R.drawable.info));


    }

    public int getImageRes() {
        return imageRes;
    }
    public int getIconRes() {
        return iconRes;
    }
    public int getTitleRes() {
        return titleRes;
    }
}
