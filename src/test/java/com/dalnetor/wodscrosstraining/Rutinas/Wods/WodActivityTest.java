/*
 * Robolectric tests for the WOD screens, using the Filas helpers. A WOD opened from the list keeps
 * a done flag in the default preferences and notes in their own preferences file, and shows both
 * again in a fresh instance. Each exercise row of a WOD writes a distinct key under "editText" in
 * spWords, and that key starts with the WOD's number.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods;

import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.prefs;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.pulsar;
import static com.dalnetor.wodscrosstraining.Rutinas.Wods.Filas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod18Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod23Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod2Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod38Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WodActivityTest {

    @Test
    public void wodFromListKeepsDoneFlagAndNotesAndOpensExercise() throws Exception {
        Activity list = Robolectric.setupActivity(WodActivity.class);
        // Row 0 of the WOD list opens Wod2, not a WOD numbered 1.
        pulsar(list.getWindow().getDecorView(), R.id.reciclador, 0);
        Activity wod = siguiente(list);
        assertTrue(wod instanceof Wod2Activity);

        ((CheckBox) wod.findViewById(R.id.checkBox)).performClick();
        ((EditText) wod.findViewById(R.id.sensaciones)).setText("Duro");
        // Saving writes the notes; the done flag comes from the checkbox click.
        wod.findViewById(R.id.guardar).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("Wod2", false));
        // The notes go to a preferences file named SEN2, under a key with that same name.
        assertEquals("Duro", prefs("SEN2").getString("SEN2", null));

        // A fresh instance reads back both the flag and the notes.
        Activity again = Robolectric.setupActivity(Wod2Activity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox)).isChecked());
        assertEquals("Duro", ((EditText) again.findViewById(R.id.sensaciones)).getText().toString());

        // Tapping the first exercise starts the detail screen and hands over WOD_2_1.
        pulsar(again.getWindow().getDecorView(), R.id.recicladort, 0);
        assertTrue(siguiente(again) instanceof DetailActivityRutina);
        assertEquals("WOD_2_1", prefs("spWords").getString("editText", null));
    }

    @Test
    public void everyRowOfAWodHandsOverItsOwnKey() {
        // The raw Class array needs an unchecked conversion to the loop's element type.
        for (Class<? extends Activity> c : new Class[] {Wod18Activity.class, Wod23Activity.class, Wod38Activity.class}) {
            Activity wod = Robolectric.setupActivity(c);
            // Keeps only the digits of the simple name, so Wod18Activity gives the prefix
            // "WOD_18_".
            String prefix = "WOD_" + c.getSimpleName().replaceAll("\\D", "") + "_";
            Set<String> keys = new HashSet<>();
            // The row count comes from the adapter, so the loop visits every exercise of each WOD.
            int rows = ((androidx.recyclerview.widget.RecyclerView) wod.findViewById(R.id.recicladort)).getAdapter().getItemCount();
            for (int i = 0; i < rows; i++) {
                pulsar(wod.getWindow().getDecorView(), R.id.recicladort, i);
                String key = prefs("spWords").getString("editText", null);
                // keys.add returns false on a repeat, so the check fails on a wrong prefix and on
                // a duplicate key; the key itself is the failure message.
                assertTrue(key, key.startsWith(prefix) && keys.add(key));
            }
        }
    }
}
