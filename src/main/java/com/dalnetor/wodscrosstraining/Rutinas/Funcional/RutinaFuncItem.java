package com.dalnetor.wodscrosstraining.Rutinas.Funcional;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the routine list: title, lock icon and image, all held as resource ids.
 */
public class RutinaFuncItem {

    private int titleRes;
    private int lockRes;
    private int imageRes;

    /* La Lista de elementos donde se guardan los items para llenar el RecyclerView
     * En el RecyclerView, cada vez que se recicle una vista,
     * el adaptador de RecyclerView simplemente cambia el contenido de la vista y te la entrega.
     * El contenido de las vistas está definido por una lista.
     */
    public static final List<RutinaFuncItem> ITEMS = new ArrayList<>();

    //Aquí instanciaremos los elementos y los añadiremos a la lista
    static {

        // The order of ITEMS is the on-screen order. It must match the position cases in
        // RutinaFuncAdapter.onItemClick, where 0 to 2 open routines and 3 opens VideoRecFunc4.
        ITEMS.add(new RutinaFuncItem(
                R.string.rutina_1_func, R.drawable.espacio, R.drawable.rutina1_func));

        ITEMS.add(new RutinaFuncItem(
                R.string.rutina_2_func, R.drawable.espacio, R.drawable.rutina3_func));

        ITEMS.add(new RutinaFuncItem(
            R.string.rutina_3_func, R.drawable.espacio, R.drawable.rutina2_func));

        // Only this fourth row shows the locked icon. The others use the espacio drawable.
        ITEMS.add(new RutinaFuncItem(
                R.string.rutina_4_func, R.drawable.locked, R.drawable.rutina7_gym));

    }

    //Constructor del objeto
    public RutinaFuncItem(int title, int lockIcon, int image) {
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
