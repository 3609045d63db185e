package com.dalnetor.wodscrosstraining.Rutinas.Calistenia;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the calisthenics routine list: title, lock icon and image, all held as resource ids.
 */
public class RutinaCalisteniaItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    //La Lista de elementos donde se guardan los items para llenar el RecyclerView
    public static final List<RutinaCalisteniaItem> ITEMS = new ArrayList<>();

    //Aquí instanciaremos los elementos y los añadiremos a la lista
    static {

        // The order of ITEMS is the on-screen order. It must match the position cases in
        // RutinaCalisteniaAdapter.onItemClick.
        ITEMS.add(new RutinaCalisteniaItem(
                R.string.rutina_1_calistenia, R.drawable.espacio, R.drawable.cal_rutina1));

        ITEMS.add(new RutinaCalisteniaItem(
                R.string.rutina_2_calistenia, R.drawable.espacio, R.drawable.cal_rutina2));

        ITEMS.add(new RutinaCalisteniaItem(
                R.string.rutina_3_calistenia, R.drawable.espacio, R.drawable.cal_rutina3));

        ITEMS.add(new RutinaCalisteniaItem(
                R.string.rutina_4_calistenia, R.drawable.espacio, R.drawable.cal_rutina4));
    }

    //Constructor del objeto
    public RutinaCalisteniaItem(int title, int lockIcon, int image) {
        this.titleRes = title;
        this.lockRes = lockIcon;
        this.imageRes = image;
    }

    //Los Getters para obtener cada uno de los elementos de cada objeto
    public int getLockIcon() {
        return lockRes;
    }

    public int getImage() {return imageRes; }

    public int getTitle() {
        return titleRes;
    }
}
