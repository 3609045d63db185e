/*
 * Checks the profile menu: its list has one row per tool, row i starts screens[i], and each of
 * those screens can be set up on its own.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.Alarma.AlarmMe;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.CalculadoraActivity;
import com.dalnetor.wodscrosstraining.Perfil.Cardio.CardioActivity;
import com.dalnetor.wodscrosstraining.Perfil.ComCorporal.ComCorporalActivity;
import com.dalnetor.wodscrosstraining.Perfil.Intervalos.IntervaloActivity;
import com.dalnetor.wodscrosstraining.Perfil.Medidas.MedidasActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.MyRutinaActivitys;
import com.dalnetor.wodscrosstraining.Perfil.Rm.activity.RMActivity;
import com.dalnetor.wodscrosstraining.Perfil.Ter.TerActivity;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {

    @Test
    public void eachRowOpensItsTool() {
        // The menu's row order. The count check and the index loop both depend on it, so a new
        // menu row needs a matching entry at the same place here.
        Class<?>[] screens = {AlarmMe.class, MedidasActivity.class, CardioActivity.class,
                MyRutinaActivitys.class, RMActivity.class, IntervaloActivity.class,
                CalculadoraActivity.class, ComCorporalActivity.class, TerActivity.class};
        PerfilActivity activity = Robolectric.setupActivity(PerfilActivity.class);
        RecyclerView rv = activity.findViewById(R.id.reciclador);
        assertEquals(screens.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click is read back at once through nextStarted, which takes the started intent
            // off the queue, so the check for the next row sees only its own.
            PerfilTests.row(rv, i).performClick();
            assertEquals(screens[i].getName(), PerfilTests.nextStarted(activity));
        }
        // Every screen a row opens comes up.
        for (Class<?> screen : screens) {
            Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class)).setup();
        }
    }
}
