/*
 * Robolectric tests for the diet screens and for the screens reached through a reward-video
 * screen. Each test reaches a screen through the Pasos steps, either from a main-screen tile and
 * list rows or by opening it directly. textoDelDia reads what a diet's day tab shows. The gated
 * checks pass each request through its VideoRec screen with cruzar before reading the content
 * screen's text or title.
 */
package com.dalnetor.wodscrosstraining.Nutricion;

import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.abrir;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.cruzar;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.pulsarFila;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.seguir;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.CalculadoraSubirActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.HombreActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.CalculadoraSubirActivityM;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.MujerActivity;
import com.dalnetor.wodscrosstraining.Nutricion.DietaCetogenica.DietaCetognicaActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.DietasActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityA.CaloriasActivityA;
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityD.CaloriasActivityD;
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityE.CaloriasActivityE;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecCalcuHom;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecCalcuMuj;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaCeto;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaD;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietasYPuertasTest {

    /** The text the day page {@code dia} of a diet shows once its tab is picked. */
    static String textoDelDia(Activity dieta, int dia) {
        ViewPager pager = dieta.findViewById(R.id.pager);
        ((com.google.android.material.tabs.TabLayout) dieta.findViewById(R.id.tabs)).getTabAt(dia).select();
        // Selecting through the TabLayout and then idling moves the pager and attaches the page's
        // fragment. The assertion below thus checks that the tabs drive the pager, and that
        // getView() is not null when read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dia, pager.getCurrentItem());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return ((TextView) adapter.getItem(dia).getView().findViewById(R.id.textView7)).getText().toString();
    }

    @Test
    public void aDietsDayTabShowsItsText() {
        CaloriasActivityA dieta = seguir(pulsarFila(seguir(tile(0), DietasActivity.class), R.id.reciclador, 0), CaloriasActivityA.class);
        // The diet has seven day pages, and page 3 of CaloriasActivityA must show CJ1800.
        assertEquals(7, ((ViewPager) dieta.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(dieta.getString(R.string.CJ1800), textoDelDia(dieta, 3));
    }

    @Test
    public void gatedTilesOpenTheirContentOnlyFromOnRewarded() {
        DietasActivity dietas = seguir(tile(0), DietasActivity.class);
        // Rows 1 and 2 of the diets list reach CaloriasActivityD and CaloriasActivityE by way of
        // VideoRecDietaD and VideoRecDietaE. The checked texts are day 0 of D and day 5 of E.
        assertEquals("CL D", textoDelDia(cruzar(pulsarFila(dietas, R.id.reciclador, 1), VideoRecDietaD.class, CaloriasActivityD.class), 0));
        assertEquals("CS E", textoDelDia(cruzar(pulsarFila(dietas, R.id.reciclador, 2), VideoRecDietaE.class, CaloriasActivityE.class), 5));

        // Tile 5 of the main screen reaches DietaCetognicaActivity through VideoRecDietaCeto.
        DietaCetognicaActivity ceto = cruzar(tile(5), VideoRecDietaCeto.class, DietaCetognicaActivity.class);
        assertEquals(ceto.getString(R.string.texto_cetogenica), ((TextView) ceto.findViewById(R.id.texto_nutricion)).getText().toString());

        // Row 2 of HombreActivity and row 1 of MujerActivity each reach, through their own video
        // screen, a Subir calculator titled calc_subir.
        AppCompatActivity subir = cruzar(pulsarFila(abrir(HombreActivity.class), R.id.reciclador, 2), VideoRecCalcuHom.class, CalculadoraSubirActivity.class);
        assertEquals(subir.getString(R.string.calc_subir), subir.getSupportActionBar().getTitle());
        subir = cruzar(pulsarFila(abrir(MujerActivity.class), R.id.reciclador, 1), VideoRecCalcuMuj.class, CalculadoraSubirActivityM.class);
        assertEquals(subir.getString(R.string.calc_subir), subir.getSupportActionBar().getTitle());
    }
}
