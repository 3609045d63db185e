package com.dalnetor.wodscrosstraining.Rutinas.Casa;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home routine list: title, lock icon and image, all held as resource ids.
 */
public class RutinaCasaItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    //La Lista de elementos donde se guardan los items para llenar el RecyclerView
    public static final List<RutinaCasaItem> ITEMS = new ArrayList<>();

    //Aquí instanciaremos los elementos y los añadiremos a la lista
    static {

        // The order of ITEMS is the on-screen order. It must match the position cases in
        // RutinaCasaAdapter.onItemClick.
        ITEMS.add(new RutinaCasaItem(
                R.string.rutina_1_casa, R.drawable.espacio, R.drawable.casa_rutina1));

        ITEMS.add(new RutinaCasaItem(
                R.string.rutina_3_casa, R.drawable.espacio, R.drawable.casa_rutina3));

        ITEMS.add(new RutinaCasaItem(
                R.string.rutina_4_casa, R.drawable.espacio, R.drawable.casa_rutina4));

        ITEMS.add(new RutinaCasaItem(
                R.string.rutina_5_casa, R.drawable.espacio, R.drawable.casa_rutina5));
    }

    //Constructor del objeto
    public RutinaCasaItem(int title, int lockIcon, int image) {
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
