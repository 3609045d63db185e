package com.dalnetor.wodscrosstraining.Rutinas.Wods;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the WOD list: title, lock icon and image, all held as resource ids.
 */
public class WodItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    //La Lista de elementos donde se guardan los items para llenar el RecyclerView
    public static final List<WodItem> ITEMS = new ArrayList<>();

    //Aquí instanciaremos los elementos y los añadiremos a la lista
    static {

        // The order of ITEMS is the on-screen order. It must match the position cases in
        // WodAdapter.onItemClick.
        ITEMS.add(new WodItem(R.string.wod_lista_2, R.drawable.espacio, R.drawable.wod_lista_2));
        ITEMS.add(new WodItem(R.string.wod_lista_4, R.drawable.espacio, R.drawable.wod_lista_4));
        ITEMS.add(new WodItem(R.string.wod_lista_5, R.drawable.espacio, R.drawable.wod_lista_5));
        ITEMS.add(new WodItem(R.string.wod_lista_8, R.drawable.espacio, R.drawable.wod_lista_8));
        ITEMS.add(new WodItem(R.string.wod_lista_9, R.drawable.espacio, R.drawable.wod_lista_9));
        ITEMS.add(new WodItem(R.string.wod_lista_10, R.drawable.espacio, R.drawable.wod_lista_10));
        ITEMS.add(new WodItem(R.string.wod_lista_11, R.drawable.espacio, R.drawable.wod_lista_11));
        ITEMS.add(new WodItem(R.string.wod_lista_18, R.drawable.espacio, R.drawable.wod_lista_18));
        ITEMS.add(new WodItem(R.string.wod_lista_19, R.drawable.espacio, R.drawable.wod_lista_19));
        ITEMS.add(new WodItem(R.string.wod_lista_23, R.drawable.espacio, R.drawable.wod_lista_23));
        ITEMS.add(new WodItem(R.string.wod_lista_24, R.drawable.espacio, R.drawable.wod_lista_24));
        ITEMS.add(new WodItem(R.string.wod_lista_29, R.drawable.espacio, R.drawable.wod_lista_29));
        ITEMS.add(new WodItem(R.string.wod_lista_36, R.drawable.espacio, R.drawable.wod_lista_36));
        ITEMS.add(new WodItem(R.string.wod_lista_37, R.drawable.espacio, R.drawable.wod_lista_37));
        ITEMS.add(new WodItem(R.string.wod_lista_38, R.drawable.espacio, R.drawable.wod_lista_38));
        ITEMS.add(new WodItem(R.string.wod_lista_39, R.drawable.espacio, R.drawable.wod_lista_39));
    }

    //Constructor del objeto
    public WodItem(int title, int lockIcon, int image) {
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
