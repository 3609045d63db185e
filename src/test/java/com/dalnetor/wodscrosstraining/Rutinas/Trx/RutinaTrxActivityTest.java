/*
 * Robolectric tests for the TRX routine screens, using the Filas helpers. The tests follow the TRX
 * list into routine 1 and check the exercise key a row hands to the detail screen. They also check
 * that two tab fragments of routine 4, alive at once, each hand over keys for their own rows.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx;

import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.ejercicio;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.pagina;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.pulsar;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina1.Rutina1TrxActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina1.TrxRoutine1Fragment2;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4.Rutina4TrxActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4.TrxRoutine4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4.TrxRutina4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RutinaTrxActivityTest {

    @Test
    public void trxRoutineFromListOpensItsExercise() throws Exception {
        Activity list = Robolectric.setupActivity(RutinaTrxActivity.class);
        // Row 0 of the TRX list must start routine 1.
        pulsar(list.getWindow().getDecorView(), R.id.reciclador, 0);
        Activity routine = siguiente(list);
        assertTrue(routine instanceof Rutina1TrxActivity);

        // Routine 1's TrxRoutine1Fragment2 page hands over an f2 key for its first row.
        assertEquals("trx_r1_f2_1", ejercicio(pagina(routine, TrxRoutine1Fragment2.class), 0));
        // The row tap inside ejercicio also started the detail screen.
        assertTrue(siguiente(routine) instanceof DetailActivityRutina);
    }

    @Test
    public void tabsAliveTogetherEachAnswerTheirOwnRows() {
        // After setup the pager holds its first two pages, so pagina finds both fragments without
        // any tab change.
        Activity routine = Robolectric.setupActivity(Rutina4TrxActivity.class);
        TrxRoutine4Fragment beginner = pagina(routine, TrxRoutine4Fragment.class);
        TrxRutina4Fragment intermediate = pagina(routine, TrxRutina4Fragment.class);
        assertEquals("trx_r4_f1_1", ejercicio(beginner, 0));
        // Each fragment taps its own list, so f1 and f2 keys show which tab answered.
        assertEquals("trx_r4_f2_1", ejercicio(intermediate, 0));
    }
}
