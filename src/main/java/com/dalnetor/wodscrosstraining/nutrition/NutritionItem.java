/*
 * Defines the six nutrition menu entries, each a title string id plus an image drawable id, filled
 * once at class load in a fixed order. NutritionAdapter binds them by position, and its
 * onItemClick switch picks the activity by the same position. Reordering or inserting an entry
 * therefore changes which screen each tile opens.
 */
package com.dalnetor.wodscrosstraining.nutrition;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class NutritionItem {

    public static final List<NutritionItem> items = new ArrayList<NutritionItem>();

    static {
        items.add(new NutritionItem(R.string.dietas, R.drawable.nutricionarnold));
        items.add(new NutritionItem(R.string.alimentos, R.drawable.frutas));
        items.add(new NutritionItem(R.string.suplementos, R.drawable.suplementos));
        items.add(new NutritionItem(R.string.calculadora, R.drawable.calculadoraa));
        items.add(new NutritionItem(R.string.tips, R.drawable.articuloc));
        items.add(new NutritionItem(R.string.dietacetogenica, R.drawable.cetogenica));
    }

    private int title;
    private int image;

    public NutritionItem(int title, int image) {
        this.title = title;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }
}
