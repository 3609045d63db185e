/*
 * Robolectric tests for the home-workout routine screens, built on the shared RoutineScreens
 * helpers. Routines are reached by tapping a row of the home routine list. Each test then checks
 * pager sizes and titles, the per-muscle pages of routine 4, and the exercise key a tapped row
 * leaves under "editText" in spWords. List rows do not line up with routine numbers: rows 0 to 3
 * open routines 1, 3, 4 and 5.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa;

import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.clickRoutine;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.clickRow;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.list;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.opened;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.spWords;
import static com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RoutineScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1.Rutina1CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina3.Rutina3CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.Rutina4CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina5.Rutina5CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RutinaCasaActivityTest {

    /**
     * The generic bound gives the caller the routine's own type. The routine is reached by
     * starting the home list and tapping row row.
     */
    private static <T extends Activity> T openRoutine(int row, Class<T> host) {
        RutinaCasaActivity list = Robolectric.setupActivity(RutinaCasaActivity.class);
        clickRoutine(list, row);
        return opened(list, host);
    }

    @Test
    public void homeRoutineExerciseOpensItsDetail() {
        Activity routine = openRoutine(0, Rutina1CasaActivity.class);

        // Taps the first exercise of the second tab.
        clickRow(list(tab(routine, 1)), 0);

        // The key for tab index 1 carries f3, not f2, so the key's fragment number is not simply
        // tab index plus one.
        assertEquals("casa_r1_f3_1", spWords().getString("editText", null));
        opened(routine, DetailActivityRutina.class);
    }

    @Test
    public void tabbedRoutinesShowTheirExistingLevels() {
        // Row 1 opens routine 3, which has two level pages.
        Activity routine3 = openRoutine(1, Rutina3CasaActivity.class);
        assertEquals(2, ((ViewPager) routine3.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(list(tab(routine3, 0)).getAdapter().getItemCount() > 0);
        assertTrue(list(tab(routine3, 1)).getAdapter().getItemCount() > 0);

        Activity routine5 = openRoutine(3, Rutina5CasaActivity.class);
        ViewPager pager = routine5.findViewById(R.id.pager);
        // Routine 5's first page is titled with the advanced string.
        assertEquals(routine5.getString(R.string.advanced), pager.getAdapter().getPageTitle(0).toString());
        clickRow(list(tab(routine5, 0)), 0);
        // Tab index 0 of routine 5 also hands over an f3 key.
        assertEquals("casa_r5_f3_1", spWords().getString("editText", null));
    }

    @Test
    public void routine4MusclePagesShowTheirTitleAndOwnEntries() {
        Activity routine = openRoutine(2, Rutina4CasaActivity.class);
        TabLayout tabs = routine.findViewById(R.id.tabs);

        // The loop walks all eight muscle tabs; it expects selecting each tab to retitle the
        // activity and to show at least three exercises.
        for (int i = 0; i < 8; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs.getTabAt(i).getText().toString(), routine.getTitle().toString());
            assertTrue(list(routine.findViewById(R.id.contenedor_musculo)).getAdapter().getItemCount() >= 3);
        }

        // The seventh page (musculo_8) keeps one entry per exercise, apart from page 1's.
        tabs.getTabAt(6).select();
        // Idling lets the selected page replace the fragment in contenedor_musculo before its list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView exercises = list(routine.findViewById(R.id.contenedor_musculo));
        // Rows 0 to 2 must hand over casa_r4_f7_1 to casa_r4_f7_3, one key per exercise.
        for (int i = 0; i < 3; i++) {
            clickRow(exercises, i);
            assertEquals("casa_r4_f7_" + (i + 1), spWords().getString("editText", null));
        }
    }
}
