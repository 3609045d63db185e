/*
 * Robolectric tests for the calculator screens. Each screen is filled through calcular() with the
 * same 80 kg, 180 cm, 30-year input, and its seven result views are compared against fixed
 * strings. Screens are reached through the menu path or opened directly with abrir. The tests
 * cover saved results coming back on a new screen, how the Bajar and Subir variants differ from
 * Mantener, and the input checks.
 */
package com.dalnetor.wodscrosstraining.Nutricion;

import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.abrir;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.pulsarFila;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.seguir;
import static com.dalnetor.wodscrosstraining.Nutricion.Pasos.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.CalculadoraActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.CalculadoraBajarActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.CalculadoraMantenerActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.CalculadoraSubirActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.HombreActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.CalculadoraMantenerActivityM;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.CalculadoraSubirActivityM;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculadoraTest {

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types 80 kg, 180 cm, 30 years, picks the level {@code nivel} (0 for none) and taps Calcular. */
    private static void calcular(Activity a, int nivel) {
        ((TextView) a.findViewById(R.id.peso)).setText("80");
        ((TextView) a.findViewById(R.id.altura)).setText("180");
        ((TextView) a.findViewById(R.id.edad)).setText("30");
        // Passing 0 leaves every level unchecked, so the missing-level check can be exercised.
        if (nivel != 0) {
            ((RadioButton) a.findViewById(nivel)).setChecked(true);
        }
        a.findViewById(R.id.boton_calcular).performClick();
    }

    private static void assertResultados(Activity a, String... valores) {
        int[] ids = {R.id.resultado, R.id.calorias_a, R.id.calorias_b, R.id.calorias_c,
                R.id.gramos_a, R.id.gramos_b, R.id.gramos_c};
        // valores must list at least seven strings, in the order of ids.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(valores[i], texto(a, ids[i]));
        }
    }

    @Test
    public void menKeepShowsTotalAndSharesStoresThemAndShowsThemAgain() {
        HombreActivity hombre = seguir(pulsarFila(seguir(tile(3), CalculadoraActivity.class), R.id.reciclador, 0), HombreActivity.class);
        CalculadoraMantenerActivity mantener =
                seguir(pulsarFila(hombre, R.id.reciclador, 1), CalculadoraMantenerActivity.class);

        calcular(mantener, R.id.a);
        // By the women's comment below, men's base is 1614 + 161 + 5 = 1780, and 1780 × 1.2 =
        // 2136. The next three figures match 35, 45 and 20 % of the total (747.6, 961.2 and
        // 427.2). The gram figures match those divided by 4, 4 and 9, each with its fraction
        // dropped.
        assertResultados(mantener, "2136", "747", "961", "427", "186", "240", "47");
        mantener.findViewById(R.id.boton_guardar).performClick();

        // A new screen with no intent shows the saved weight, level and results, so boton_guardar
        // keeps both inputs and outputs beyond the screen.
        CalculadoraMantenerActivity otraVez = abrir(CalculadoraMantenerActivity.class);
        assertEquals("80", texto(otraVez, R.id.peso));
        assertTrue(((RadioButton) otraVez.findViewById(R.id.a)).isChecked());
        assertResultados(otraVez, "2136", "747", "961", "427", "186", "240", "47");
    }

    @Test
    public void gainAddsTheSurplusWhereLoseTakesTheDeficit() {
        CalculadoraBajarActivity bajar = abrir(CalculadoraBajarActivity.class);
        calcular(bajar, R.id.a);
        // Compared with Mantener, Bajar takes 400 from the total and 300 and 100 from the second
        // and third calorie figures, while 747 stays. Subir adds the same amounts, and the gram
        // figures follow, for example 240 becomes 165 or 315.
        assertResultados(bajar, "1736", "747", "661", "327", "186", "165", "36");

        CalculadoraSubirActivity subir = abrir(CalculadoraSubirActivity.class);
        calcular(subir, R.id.a);
        assertResultados(subir, "2536", "747", "1261", "527", "186", "315", "58");

        // Women's basal rate takes 161 where men's adds 5: 1614 * 1.2 + 400.
        CalculadoraSubirActivityM subirM = abrir(CalculadoraSubirActivityM.class);
        calcular(subirM, R.id.a);
        assertResultados(subirM, "2336", "677", "1171", "487", "169", "292", "54");
    }

    @Test
    public void anEmptyFieldOrNoLevelIsRefused() {
        CalculadoraMantenerActivity mantener = abrir(CalculadoraMantenerActivity.class);
        mantener.findViewById(R.id.boton_calcular).performClick();
        // With every field empty, the error must land on the weight field.
        assertNotNull(((TextView) mantener.findViewById(R.id.peso)).getError());

        for (Class<? extends Activity> screen : java.util.Arrays.asList(CalculadoraBajarActivity.class,
                CalculadoraMantenerActivity.class, CalculadoraMantenerActivityM.class,
                CalculadoraSubirActivity.class, CalculadoraSubirActivityM.class)) {
            Activity a = abrir(screen);
            calcular(a, 0);
            // With all three numbers filled but no level, each screen must set an error on the
            // first level button and leave the result empty.
            assertNotNull(screen.getSimpleName(), ((TextView) a.findViewById(R.id.a)).getError());
            assertEquals("", texto(a, R.id.resultado));
        }
    }
}
