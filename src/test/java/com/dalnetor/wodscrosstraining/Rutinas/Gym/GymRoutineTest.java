/*
 * Robolectric tests for the gym routines 18 and 19, using RutinasTestHelper. weekPage idles the
 * looper and returns a page view from the pager adapter; openDay clicks a day row on that page,
 * idles, and returns the fragment placed in R.id.content; tapExercise clicks a row of that
 * fragment's exercise list. The tests cover day ticks persisted in the default preferences, the
 * order of days in routine 19's first week, and the info dialog title.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym;

import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.openDay;
import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.tapExercise;
import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.weekPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.Rutina18GymActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.Rutina19GymActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GymRoutineTest {

    @Test
    public void tickingADayIsStoredAndShownAgain() {
        // Second week page (index 1): ticking check3 stores R18Frag23, that is page number 2
        // followed by box number 3.
        Rutina18GymActivity routine = Robolectric.setupActivity(Rutina18GymActivity.class);
        ((CheckBox) weekPage(routine, 1).findViewById(R.id.check3)).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("R18Frag23", false));

        // Rebuilding the activity checks that the tick is restored from preferences and that only
        // that box is restored.
        routine = Robolectric.setupActivity(Rutina18GymActivity.class);
        CheckBox box = weekPage(routine, 1).findViewById(R.id.check3);
        assertTrue(box.isChecked());
        assertFalse(((CheckBox) weekPage(routine, 1).findViewById(R.id.check2)).isChecked());
        box.performClick();
        // Unticking writes false; the default of true proves the key is still present.
        assertFalse(prefs.getBoolean("R18Frag23", true));
    }

    @Test
    public void routine19FirstWeekOpensDaysOneToFiveInOrder() {
        Rutina19GymActivity routine = Robolectric.setupActivity(Rutina19GymActivity.class);
        // The rows and titles arrays are parallel, pairing day rows b1 to b5 with strings dia1 to
        // dia5.
        int[] rows = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5};
        int[] titles = {R.string.dia1, R.string.dia2, R.string.dia3, R.string.dia4, R.string.dia5};
        // spWords is read through the activity; it is the same named preferences file the exercise
        // tap writes.
        SharedPreferences handOff = routine.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        for (int i = 0; i < rows.length; i++) {
            // Each pass opens a day from week page 0 and checks that the activity title becomes
            // that day's name.
            Fragment day = openDay(routine, 0, rows[i]);
            assertEquals(routine.getString(titles[i]), routine.getTitle().toString());
            tapExercise(day, 0);
            // For i = 2 the first exercise must hand over r19_f3_1, so day n maps to fragment n.
            assertEquals("r19_f" + (i + 1) + "_1", handOff.getString("editText", null));
        }
    }

    @Test
    public void routine19InfoShowsItsOwnTitle() {
        Rutina19GymActivity routine = Robolectric.setupActivity(Rutina19GymActivity.class);
        // The info menu item opens a dialog; its title view has the appcompat alertTitle id and
        // must show routine 19's name.
        shadowOf(routine).clickMenuItem(R.id.action_info);
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(routine.getString(R.string.rutina_19_gym), title.getText().toString());
    }
}
