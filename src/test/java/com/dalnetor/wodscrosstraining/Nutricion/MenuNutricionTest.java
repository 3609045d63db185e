/*
 * Drives the Nutrición screens from the main screen's tiles through the shared Pasos steps: tile 1
 * opens the food list, tile 2 the supplements and tile 4 the tips. The food test taps headers of
 * the expandable list and checks the row count and row texts after each tap, so its three taps
 * must stay in this order. The second test follows a supplement row into its paged detail.
 */
package com.dalnetor.wodscrosstraining.Nutricion;

import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.fila;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.pulsarFila;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.seguir;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Nutricion.Alimentos.AlimentosActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Suplementos.SuplementosActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Suplementos.E_Suplemento.SuplementoEActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Tips.TipsActivity;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuNutricionTest {

    /**
     * Lays the list out through fila and reads the text of view id in row pos; the cast fails if
     * that view is not a TextView.
     */
    private static String texto(Activity a, int list, int pos, int id) {
        return ((TextView) fila(a, list, pos).findViewById(id)).getText().toString();
    }

    @Test
    public void openingAFoodHeaderShowsItsFoodsAndClosesTheOther() {
        AlimentosActivity alimentos = seguir(tile(1), AlimentosActivity.class);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) alimentos.findViewById(R.id.main_recycler)).getAdapter();
        assertEquals(22, adapter.getItemCount());

        // A header tap starts no screen, so pulsarFila returns null, and the first header's group
        // adds its 4 foods at rows 1 to 4.
        assertNull(pulsarFila(alimentos, R.id.main_recycler, 0));
        assertEquals(22 + 4, adapter.getItemCount());
        assertEquals(alimentos.getString(R.string.alim1), texto(alimentos, R.id.main_recycler, 1, R.id.item_namea));
        assertEquals("63", texto(alimentos, R.id.main_recycler, 1, R.id.item_nameb));

        // With the first group open, row 5 is the second header. Opening it closes the first
        // group, so 22 + 4 - 4 + 10 rows remain and that header, Yoghurt, moves to row 1.
        pulsarFila(alimentos, R.id.main_recycler, 5);
        assertEquals(22 + 10, adapter.getItemCount());
        assertEquals(alimentos.getString(R.string.Yoghurt), texto(alimentos, R.id.main_recycler, 1, R.id.item_header_name));
        assertEquals(alimentos.getString(R.string.alim5), texto(alimentos, R.id.main_recycler, 2, R.id.item_namea));

        // Rows 12 to 15 are the headers after Yoghurt's ten open foods, so row 15 is the sixth
        // header. Once Yoghurt closes, that header sits at row 5 and row 9 is its fourth food.
        pulsarFila(alimentos, R.id.main_recycler, 5 + 10);
        assertEquals(alimentos.getString(R.string.alim71), texto(alimentos, R.id.main_recycler, 9, R.id.item_namea));
        assertEquals("23", texto(alimentos, R.id.main_recycler, 9, R.id.item_namec));
    }

    @Test
    public void supplementsAndTipsShowTheirTexts() {
        SuplementosActivity suplementos = seguir(tile(2), SuplementosActivity.class);
        // Row 1 of the supplement list opens SuplementoEActivity, whose pager has two pages; the
        // first Texto view found there shows suplemento5_1.
        SuplementoEActivity e = seguir(pulsarFila(suplementos, R.id.reciclador, 1), SuplementoEActivity.class);
        ViewPager pager = e.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(e.getString(R.string.suplemento5_1),
                ((TextView) pager.findViewById(R.id.Texto)).getText().toString());

        TipsActivity tips = seguir(tile(4), TipsActivity.class);
        assertEquals(tips.getString(R.string.texto_tips),
                ((TextView) tips.findViewById(R.id.texto_nutricion)).getText().toString());
    }
}
