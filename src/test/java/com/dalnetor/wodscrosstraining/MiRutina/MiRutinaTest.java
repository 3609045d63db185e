/*
 * Robolectric tests for the weekly routine. Each day has a favourites list screen whose FAB opens
 * that day's tabbed exercise screen, and starring a row there adds it to that day's list. LISTS,
 * DAYS and TITLES are parallel arrays indexed by day minus one, so day 1 pairs
 * FavouriteListActivity1, Dia1Activity and lunes. The tests check list contents through the
 * adapters and the database helpers, and check what a tapped row wrote to the spWords preferences.
 */
package com.dalnetor.wodscrosstraining.MiRutina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia1.Dia1Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.Dia2Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia3.Dia3Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia4.Dia4Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia5.Dia5Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.Dia6Activity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia7.Dia7Activity;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity3;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity4;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity5;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity6;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity7;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.ExerciseDbHelper;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper2;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {

    private static final Class<?>[] LISTS = {FavouriteListActivity1.class, FavouriteListActivity2.class,
            FavouriteListActivity3.class, FavouriteListActivity4.class, FavouriteListActivity5.class,
            FavouriteListActivity6.class, FavouriteListActivity7.class};
    private static final Class<?>[] DAYS = {Dia1Activity.class, Dia2Activity.class, Dia3Activity.class,
            Dia4Activity.class, Dia5Activity.class, Dia6Activity.class, Dia7Activity.class};
    private static final int[] TITLES = {R.string.lunes, R.string.martes, R.string.miercoles,
            R.string.jueves, R.string.viernes, R.string.sabado, R.string.domingo};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list is laid out again on every call, because starring or removing rows changes the
     * adapter and new rows have no holder until a layout pass.
     */
    private static View row(RecyclerView rv, int i) {
        return MainScreen.laidOut(rv).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String name(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.txtView_Word)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens tab k of a day screen and returns its list. */
    private static RecyclerView tab(Activity day, int k) {
        ViewPager pager = day.findViewById(R.id.pager);
        // Passing false skips the smooth-scroll animation, and idling then attaches the tab's
        // fragment before its view is read.
        pager.setCurrentItem(k, false);
        idle();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        return MainScreen.laidOut(adapter.getItem(k).getView().findViewById(R.id.recicladort));
    }

    private static Activity dayList(int day) {
        // day is 1-based. asSubclass turns the Class<?> entry into an Activity class that
        // Robolectric can build.
        return Robolectric.buildActivity(LISTS[day - 1].asSubclass(Activity.class)).setup().get();
    }

    private static RecyclerView dayRows(Activity list) {
        return MainScreen.laidOut(list.findViewById(R.id.reciclador));
    }

    /** From a day's list, the FAB opens that day's screen. */
    private static Activity openDay(int day) {
        Activity list = dayList(day);
        list.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(DAYS[day - 1].getName(), started.getComponent().getClassName());
        // The day screen is built from the FAB's intent, so whatever the list put in it reaches
        // the screen.
        return Robolectric.buildActivity(DAYS[day - 1].asSubclass(Activity.class), started).setup().get();
    }

    private static SharedPreferences words() {
        // Preferences where a tapped row leaves its values; the tests read reps, texto and pos
        // from them.
        return RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    }

    @Test
    public void addFromTwoTabsThenListRemoveAndOpen() {
        Activity day = openDay(1);
        RecyclerView musculo1 = tab(day, 0);
        String first = name(musculo1, 0);
        row(musculo1, 0).findViewById(R.id.imgButton_Favourite).performClick();
        // Tab 8 is a different module, so the list must gather rows starred from different tabs,
        // in the order they were added.
        RecyclerView otros = tab(day, 8);
        String second = name(otros, 2);
        row(otros, 2).findViewById(R.id.imgButton_Favourite).performClick();

        Activity list = dayList(1);
        assertEquals(text(R.string.lunes), ((AppCompatActivity) list).getSupportActionBar().getTitle().toString());
        RecyclerView rows = dayRows(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(first, name(rows, 0));
        assertEquals(second, name(rows, 1));

        row(rows, 0).findViewById(R.id.imgButton_Favourite).performClick();
        // Removing the star on the list drops the row from the list at once and from
        // ExerciseDbHelper's store.
        assertEquals(1, MainScreen.laidOut(rows).getAdapter().getItemCount());
        assertEquals(1, new ExerciseDbHelper(list).getAllExercises().size());

        row(rows, 0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), started.getComponent().getClassName());
        Activity word = Robolectric.buildActivity(WordActivity.class, started).setup().get();
        // The remaining entry is the one starred second, and tapping it opens WordActivity titled
        // with that exercise.
        assertEquals(second, ((TextView) word.findViewById(R.id.word)).getText().toString());
    }

    @Test
    public void undoFromSnackbarRemovesTheExercise() {
        Activity day = openDay(3);
        RecyclerView rv = tab(day, 9);
        row(rv, 0).findViewById(R.id.imgButton_Favourite).performClick();
        // Idling lets the snackbar show. It is looked up in the window's decor view, and its
        // action must be labelled eliminar.
        idle();
        View undo = day.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(text(R.string.eliminar), ((TextView) undo).getText().toString());
        undo.performClick();
        // After undo, day 3's list must be empty again.
        assertEquals(0, dayRows(dayList(3)).getAdapter().getItemCount());
    }

    @Test
    public void eachDayKeepsItsOwnListAndReopensTheDescription() {
        Activity day = openDay(2);
        RecyclerView otros = tab(day, 8);
        String added = name(otros, 0);
        row(otros, 0).findViewById(R.id.imgButton_Favourite).performClick();

        // Day 1's list stays empty and day 2's holds the one row. ExerciseDbHelper, which held day
        // 1's rows in the first test, has none, while FavouritesDbHelper2 has one, so each day's
        // rows are kept apart.
        assertEquals(0, dayRows(dayList(1)).getAdapter().getItemCount());
        RecyclerView rows = dayRows(dayList(2));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(added, name(rows, 0));
        assertEquals(0, new ExerciseDbHelper(day).getAllExercises().size());
        assertEquals(1, new FavouritesDbHelper2(day).getAllExercises().size());

        row(rows, 0).performClick();
        // Tapping the row stores resource ids as ints: taDesc under texto and TRX under pos. The
        // default 0 is never a valid resource id, so it marks a missing key.
        assertEquals(R.string.taDesc, words().getInt("texto", 0));
        assertEquals(R.string.TRX, words().getInt("pos", 0));
    }

    /**
     * Every day's list has its weekday title, and its day screen holds the ten modules in order.
     * The first two rows of each module keep their own keys.
     */
    @Test
    public void everyDayShowsTheTenModulesWithItsOwnKeys() {
        // These are nine prefixes for tabs 0 to 8, not in numeric order after M7_: tab 7 uses M13_
        // and tab 8 uses M12_.
        String[] modules = {"M1_", "M2_", "M3_", "M4_", "M5_", "M6_", "M7_", "M13_", "M12_"};
        for (int d = 1; d <= 7; d++) {
            Activity list = dayList(d);
            assertEquals(text(TITLES[d - 1]), ((AppCompatActivity) list).getSupportActionBar().getTitle().toString());
            Activity day = openDay(d);
            for (int k = 0; k < 10; k++) {
                row(tab(day, k), 0).performClick();
                String key = words().getString("reps", "");
                // The reps entry holds a key prefix rather than a count. For example, day 3 tab 7
                // must start with D3_M13_, and tab 9, past the prefix array, must start with
                // cardio3_.
                String want = k < 9 ? "D" + d + "_" + modules[k] : "cardio" + d + "_";
                assertTrue("day " + d + " tab " + k + ": " + key, key.startsWith(want));
                assertEquals(WordActivity.class.getName(),
                        shadowOf(day).getNextStartedActivity().getComponent().getClassName());
                // Row 1 of the same tab must store a different key, so two rows of one module
                // never share saved values.
                row(tab(day, k), 1).performClick();
                assertNotEquals("day " + d + " tab " + k, key, words().getString("reps", ""));
                // Taking the pending intent here clears it, so the next loop's check reads the
                // intent from its own tap.
                shadowOf(day).getNextStartedActivity();
            }
        }
    }
}
