package com.dalnetor.wodscrosstraining.Rutinas.Trx;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the TRX routine list: title, lock icon and image, all held as resource ids.
 */
public class RutinaTrxItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    //La Lista de elementos donde se guardan los items para llenar el RecyclerView
    public static final List<RutinaTrxItem> ITEMS = new ArrayList<>();

    //Aquí instanciaremos los elementos y los añadiremos a la lista
    static {

        // The order of ITEMS is the on-screen order. It must match the position cases in
        // RutinaTrxAdapter.onItemClick.
        ITEMS.add(new RutinaTrxItem(R.string.rutina_1_trx, R.drawable.espacio, R.drawable.rutina1_trx));
        ITEMS.add(new RutinaTrxItem(R.string.rutina_3_trx, R.drawable.espacio, R.drawable.rutina3_trx));
        ITEMS.add(new RutinaTrxItem(R.string.rutina_4_trx, R.drawable.espacio, R.drawable.rutina4_trx));
    }

    //Constructor del objeto
    public RutinaTrxItem(int title, int lockIcon, int image) {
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
