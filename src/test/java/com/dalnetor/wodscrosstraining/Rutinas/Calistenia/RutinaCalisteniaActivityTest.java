/*
 * Robolectric tests for the calisthenics routine screens. Each test either starts the routine list
 * and follows a tapped row or builds a routine activity directly, then drives it through the
 * RoutineScreens helpers. They check three things: which screen opens, the exercise key left under
 * "editText" in the spWords preferences, and the done flags kept in the default shared
 * preferences. The main looper is idled after setup and after each tab change so pager pages and
 * their views exist before they are looked up. Preferences written earlier in a test are still
 * there when the same test builds a fresh activity, which the done-box test relies on.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia;

import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.clickRoutine;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.clickRow;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.list;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.opened;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.spWords;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina1.Rutina1CalisteniaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina2.Rutina2CalisteniaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3.Rutina3CalisteniaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.Rutina4CalisteniaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RutinaCalisteniaActivityTest {

    /**
     * Starts the calisthenics list, taps the given row and returns what opened yields for host.
     * Callers get a routine screen reached through the list rather than one built directly; here
     * row 2 leads to Rutina3 and row 3 to Rutina4.
     */
    private static Activity openRoutine(int row, Class<? extends Activity> host) {
        RutinaCalisteniaActivity list = Robolectric.setupActivity(RutinaCalisteniaActivity.class);
        clickRoutine(list, row);
        return opened(list, host);
    }

    @Test
    public void routine3TabExerciseOpensItsDetail() {
        Activity routine = openRoutine(2, Rutina3CalisteniaActivity.class);

        // Taps the first exercise row of the second tab, index 1.
        clickRow(list(tab(routine, 1)), 0);

        // Tab index 1 and row 0 show up one-based in the key as f2 and _1.
        assertEquals("cal_r3_f2_1", spWords().getString("editText", null));
        Activity detail = opened(routine, DetailActivityRutina.class);
        // The detail title is a string resource id passed through spWords as titulo. With the
        // default of 0, getString would throw, so this also proves the tap stored an id.
        int title = spWords().getInt("titulo", 0);
        assertEquals(detail.getString(title), ((TextView) detail.findViewById(R.id.titulo)).getText().toString());
    }

    @Test
    public void doneBoxIsKeptPerRoutinePartAndShownAgain() {
        Activity routine = Robolectric.setupActivity(Rutina3CalisteniaActivity.class);
        // Idling lets the pager build its pages before tab looks up the first one.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) tab(routine, 0).findViewById(R.id.checkBox)).performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Only the first part's key is written; the second part's key must not exist at all, and
        // its box stays unticked.
        assertTrue(prefs.getBoolean("CalisR3Frag1", false));
        assertFalse(prefs.contains("CalisR3Frag2"));
        assertFalse(((CheckBox) tab(routine, 1).findViewById(R.id.checkBox)).isChecked());

        // A fresh instance reads the stored flag back when it builds its view.
        Activity again = Robolectric.setupActivity(Rutina3CalisteniaActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox box = tab(again, 0).findViewById(R.id.checkBox);
        assertTrue(box.isChecked());
        // Unticking writes false rather than removing the key; the default of true would otherwise
        // pass this check wrongly.
        box.performClick();
        assertFalse(prefs.getBoolean("CalisR3Frag1", true));
    }

    @Test
    public void routine4MusclePagesShowTheirTitleAndList() {
        Activity routine = openRoutine(3, Rutina4CalisteniaActivity.class);
        TabLayout tabs = routine.findViewById(R.id.tabs);
        // Routine 4 is organised by muscle, with eight tabs instead of difficulty levels.
        assertEquals(8, tabs.getTabCount());

        for (int i = 0; i < 8; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            // Selecting a tab renames the activity to that tab's text.
            assertEquals(tabs.getTabAt(i).getText().toString(), routine.getTitle().toString());
            RecyclerView exercises = list(routine.findViewById(R.id.contenedor_musculo));
            // Each muscle page's list holds at least three exercises.
            assertTrue(exercises.getAdapter().getItemCount() >= 3);
        }

        // Page musculo_9 is showing; back to musculo_8, whose second and third exercises keep
        // their own entries.
        tabs.getTabAt(6).select();
        // Idle so the page for tab index 6 replaces the one in contenedor_musculo before its list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView exercises = list(routine.findViewById(R.id.contenedor_musculo));
        clickRow(exercises, 1);
        // Tab index 6 becomes f7 in the key, and rows 1 and 2 become _2 and _3, so each exercise
        // hands over its own key.
        assertEquals("cal_r4_f7_2", spWords().getString("editText", null));
        clickRow(exercises, 2);
        assertEquals("cal_r4_f7_3", spWords().getString("editText", null));
        // The last row tap must also have started the detail screen.
        opened(routine, DetailActivityRutina.class);
    }

    @Test
    public void everyRowOpensARoutineWhoseTabsHoldExercises() {
        // The hosts and tabCounts arrays run in parallel, indexed by list row: rows 0 to 2 open
        // routines 1 to 3, with 2, 2 and 3 tabs.
        Class<?>[] hosts = {Rutina1CalisteniaActivity.class, Rutina2CalisteniaActivity.class, Rutina3CalisteniaActivity.class};
        int[] tabCounts = {2, 2, 3};
        for (int row = 0; row < hosts.length; row++) {
            // The unchecked cast is needed because the array holds Class<?> while openRoutine
            // takes an Activity subclass.
            @SuppressWarnings("unchecked")
            Activity routine = openRoutine(row, (Class<? extends Activity>) hosts[row]);
            ViewPager pager = routine.findViewById(R.id.pager);
            assertEquals(tabCounts[row], pager.getAdapter().getCount());
            // The first two tabs of every routine must list at least one exercise.
            assertTrue(list(tab(routine, 0)).getAdapter().getItemCount() > 0);
            assertTrue(list(tab(routine, 1)).getAdapter().getItemCount() > 0);
        }
    }
}
