/*
 * Robolectric tests of the routines home grid and the gym path down to the exercise detail, using
 * RutinasTestHelper. clickRow lays a list out and clicks a row; next checks the class of the last
 * started activity and builds it from the same intent; openDay and tapExercise step into a day's
 * exercises. The last test saves a text entry on the detail screen and checks that it comes back
 * for the same exercise only.
 */
package com.dalnetor.wodscrosstraining.Rutinas;

import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.clickRow;
import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.next;
import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.openDay;
import static com.dalnetor.wodscrosstraining.Rutinas.RutinasTestHelper.tapExercise;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.Rutina18GymActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.Rutina19GymActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaGymActivityIntermedio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RutinasActivityTest {

    /**
     * Prefix joined with entries of the form "Category.Class" to give full activity class names;
     * the trailing dot is part of the join.
     */
    private static final String PKG = "com.dalnetor.wodscrosstraining.Rutinas.";

    @Test
    public void eachTileStartsItsCategoryScreen() {
        // Tile order in the grid: WODs, gym, home, calisthenics, functional, TRX.
        String[] screens = {"Wods.WodActivity", "Gym.RutinaGymActivityIntermedio", "Casa.RutinaCasaActivity",
                "Calistenia.RutinaCalisteniaActivity", "Funcional.RutinaFuncActivity", "Trx.RutinaTrxActivity"};
        RutinasActivity home = Robolectric.setupActivity(RutinasActivity.class);
        RecyclerView grid = home.findViewById(R.id.reciclador);
        // The grid must hold exactly one tile per screen listed.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int tile = 0; tile < screens.length; tile++) {
            clickRow(grid, tile);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own tap.
            assertEquals(PKG + screens[tile],
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void gymListOpensRoutine19() {
        RutinaGymActivityIntermedio gym = Robolectric.setupActivity(RutinaGymActivityIntermedio.class);
        // Row 1 of the intermediate gym list leads to routine 19.
        clickRow(gym.findViewById(R.id.reciclador), 1);
        next(gym, Rutina19GymActivity.class);
    }

    @Test
    public void routine18ExerciseShowsInDetailAndKeepsTheUsersEntryPerExercise() {
        RutinasActivity home = Robolectric.setupActivity(RutinasActivity.class);
        // Tile 1 is the gym category; row 0 of its list is routine 18.
        clickRow(home.findViewById(R.id.reciclador), 1);
        RutinaGymActivityIntermedio gym = next(home, RutinaGymActivityIntermedio.class);
        clickRow(gym.findViewById(R.id.reciclador), 0);
        Rutina18GymActivity routine = next(gym, Rutina18GymActivity.class);

        // Opens day 1 from the first week page and expects the title to change to dia1.
        Fragment day = openDay(routine, 0, R.id.b1);
        assertEquals(routine.getString(R.string.dia1), routine.getTitle().toString());

        tapExercise(day, 0);
        DetailActivityRutina detail = next(routine, DetailActivityRutina.class);
        assertEquals(routine.getString(R.string.a), ((TextView) detail.findViewById(R.id.titulo)).getText().toString());
        // The first exercise's detail shows string a as its title and 12 as its amount.
        assertEquals("12", ((TextView) detail.findViewById(R.id.cantidad_a)).getText().toString());
        ((EditText) detail.findViewById(R.id.editText)).setText("60 kg");
        // Saving stores the typed entry for this exercise.
        detail.findViewById(R.id.guardar).performClick();

        tapExercise(day, 1);
        detail = next(routine, DetailActivityRutina.class);
        assertEquals(routine.getString(R.string.b), ((TextView) detail.findViewById(R.id.titulo)).getText().toString());
        // The second exercise opens with an empty entry, so the saved text is not shared with
        // other exercises.
        assertEquals("", ((EditText) detail.findViewById(R.id.editText)).getText().toString());

        tapExercise(day, 0);
        detail = next(routine, DetailActivityRutina.class);
        // Reopening the first exercise shows the text saved earlier.
        assertEquals("60 kg", ((EditText) detail.findViewById(R.id.editText)).getText().toString());
    }
}
