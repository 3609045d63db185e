package com.dalnetor.wodscrosstraining.Nutricion.Calculadora;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One calculator row: a string resource id for the name and a drawable id for the image.
 */
public class CalculadoraItem {

    /**
     * Its order must match the position switch in CalculadoraAdapter.onItemClick: 0 hombre, 1 mujer.
     */
    public static final List<CalculadoraItem> items = new ArrayList<CalculadoraItem>();

    static {
        items.add(new CalculadoraItem(R.string.calc_hombre, R.drawable.calc_hombre));
        items.add(new CalculadoraItem(R.string.calc_mujer, R.drawable.calc_mujer));
    }

    private int name;
    private int image;

    public CalculadoraItem(int name, int image) {
        this.name = name;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public int getName() {
        return name;
    }
}
