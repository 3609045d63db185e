/*
 * Robolectric tests for the functional routine screens, using the Filas helpers. pulsar lays a
 * list out and clicks a row; siguiente builds whatever activity was started last from its intent;
 * pagina idles the looper and finds a live fragment by class; ejercicio taps a row and reads the
 * key stored under "editText" in spWords. Besides row keys, the tests check that routine 4 is
 * reached only through a rewarded-video gate, and that its done flag uses its own preference key.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional;

import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.ejercicio;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.pagina;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.pulsar;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina1.FunctionalRoutineFragment3;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina1.Rutina1FuncActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina4.FunctionalRoutine4Fragment3;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina4.Rutina4FuncActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Rutinas.Funcional.VideoRecFunc4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RutinaFuncActivityTest {

    /**
     * Returns the list activity rather than the routine, so siguiente can read the intent the tap
     * queued on it.
     */
    private Activity pulsarFila(int pos) {
        Activity list = Robolectric.setupActivity(RutinaFuncActivity.class);
        pulsar(list.getWindow().getDecorView(), R.id.reciclador, pos);
        return list;
    }

    @Test
    public void routineOneTabOpensItsExercise() throws Exception {
        // Row 0 of the functional list opens routine 1.
        Activity routine = siguiente(pulsarFila(0));
        assertTrue(routine instanceof Rutina1FuncActivity);

        ((ViewPager) routine.findViewById(R.id.pager)).setCurrentItem(2);
        FunctionalRoutineFragment3 advanced = pagina(routine, FunctionalRoutineFragment3.class);
        // Row index 4 hands over key _5, one-based.
        assertEquals("func_r1_f3_5", ejercicio(advanced, 4));
        RecyclerView rows = advanced.getView().findViewById(R.id.recicladort);
        // The fifth row's vol view shows the espacio string; the view holder still exists because
        // ejercicio just laid out and tapped that row.
        TextView series = rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.vol);
        assertEquals(routine.getString(R.string.espacio), series.getText().toString());
        // The row tap inside ejercicio also started the detail screen.
        assertTrue(siguiente(routine) instanceof DetailActivityRutina);
    }

    @Test
    public void routineFourOpensOnlyFromTheGateReward() throws Exception {
        // Row 3 opens the VideoRecFunc4 gate instead of routine 4.
        Activity gate = siguiente(pulsarFila(3));
        assertTrue(gate instanceof VideoRecFunc4);

        // Tapping the watch button and the text view starts nothing, so no activity may be queued
        // yet.
        gate.findViewById(R.id.watch_video).performClick();
        gate.findViewById(R.id.textVideo).performClick();
        assertNull(shadowOf(gate).getNextStartedActivity());

        ((VideoRecFunc4) gate).onRewarded(null);
        assertTrue(siguiente(gate) instanceof Rutina4FuncActivity);
    }

    @Test
    public void routineFourAdvancedKeepsItsOwnDoneFlag() {
        // pagina idles the looper, which lets the pager build the third page before its checkbox
        // is read.
        Activity routine = Robolectric.setupActivity(Rutina4FuncActivity.class);
        CheckBox done = pagina(routine, FunctionalRoutine4Fragment3.class).getView().findViewById(R.id.checkBox);
        done.performClick();
        SharedPreferences flags = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Routine 4's advanced page writes FuncR4Frag3, and the calisthenics key with the same
        // part number must stay absent.
        assertTrue(flags.getBoolean("FuncR4Frag3", false));
        assertFalse(flags.contains("CalisR1Frag3"));
    }
}
