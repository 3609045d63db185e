/*
 * Robolectric tests drive PesoCorporalActivity through its tabbed lists, the WordActivity detail
 * screen, the star on each row and FavouriteListActivity. Each test builds a fresh
 * PesoCorporalActivity, opens a tab with tab(), taps a row or its star, and moves to whatever
 * screen the tap started with follow(). Favourites are counted through DatabaseHelper, and saved
 * field values are read back on a new WordActivity. The tests therefore rely on stars, values and
 * database rows outliving the activity instance that wrote them within one test.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.database.DatabaseHelper;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.favouriteList.FavouriteListActivity;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PesoCorporalActivityTest {

    /**
     * Changing the page and then idling the main looper lets the pager attach that tab's fragment,
     * so getView() is not null. The list is then measured and laid out at 1080 x 1920, because a
     * RecyclerView that was never laid out has no view holders to find.
     */
    private static RecyclerView tab(PesoCorporalActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        PesoCorporalActivity.ViewPagerAdapter adapter = (PesoCorporalActivity.ViewPagerAdapter) pager.getAdapter();
        return MainScreen.laidOut(adapter.getItem(page).getView().findViewById(R.id.recicladort));
    }

    /**
     * Takes the intent the last tap started, checks that it targets the expected class, and builds
     * that screen from the same intent so its extras reach it. setup() runs create, start and
     * resume, so the screen's views can be tapped at once.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aTabOpensItsExerciseInTheDetailScreen() {
        PesoCorporalActivity activity = Robolectric.setupActivity(PesoCorporalActivity.class);
        RecyclerView list = tab(activity, 3);
        // Tab 3 holds 21 rows, and its first row must open the detail screen showing cross_p1.
        assertEquals(21, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        WordActivity word = follow(activity, WordActivity.class);
        assertEquals(word.getString(R.string.cross_p1), ((TextView) word.findViewById(R.id.word)).getText().toString());

        // The video button must start an ACTION_VIEW intent whose data is the exercise's video
        // address.
        word.findViewById(R.id.video).performClick();
        Intent video = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=C_VtOYc6j5c", video.getDataString());
    }

    @Test
    public void theUsersValuesAreKeptPerExercise() {
        PesoCorporalActivity activity = Robolectric.setupActivity(PesoCorporalActivity.class);
        tab(activity, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        WordActivity word = follow(activity, WordActivity.class);
        int[] fields = {R.id.reps, R.id.series, R.id.peso, R.id.notas};
        // Each field gets text built from its own view id, so a value that landed in the wrong
        // field fails the check below.
        for (int field : fields) {
            ((EditText) word.findViewById(field)).setText("v" + field);
        }
        word.findViewById(R.id.guardar).performClick();

        // A WordActivity built with no intent must still show the saved values, so the values and
        // the key they are stored under outlive the screen that wrote them.
        WordActivity again = Robolectric.setupActivity(WordActivity.class);
        for (int field : fields) {
            assertEquals("v" + field, ((EditText) again.findViewById(field)).getText().toString());
        }
        // Another exercise starts empty: the values are kept under its own keys.
        tab(activity, 5).findViewHolderForAdapterPosition(12).itemView.performClick();
        WordActivity other = follow(activity, WordActivity.class);
        assertEquals("", ((EditText) other.findViewById(R.id.reps)).getText().toString());
    }

    @Test
    public void theStarAddsAgainAfterARemoveAndAfterUndo() {
        PesoCorporalActivity first = Robolectric.setupActivity(PesoCorporalActivity.class);
        tab(first, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite).performClick();
        // The helper is opened on the application context, and its word count is read after each
        // star tap.
        DatabaseHelper store = new DatabaseHelper(RuntimeEnvironment.getApplication());

        // Shown again as starred: the first tap removes it and the second adds it back.
        PesoCorporalActivity activity = Robolectric.setupActivity(PesoCorporalActivity.class);
        View star = tab(activity, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite);
        star.performClick();
        star.performClick();
        assertEquals(1, store.getAllWords().size());

        // Undo on the snackbar removes it, and the next tap adds it again.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the snackbar show, so its action view can be found and tapped as the
        // undo for the last add.
        activity.findViewById(R.id.snackbar_action).performClick();
        assertEquals(0, store.getAllWords().size());
        star.performClick();
        assertEquals(1, store.getAllWords().size());
    }

    @Test
    public void undoAfterTheRowScrolledAwayLeavesTheRowNowShownStarred() {
        PesoCorporalActivity first = Robolectric.setupActivity(PesoCorporalActivity.class);
        RecyclerView list = tab(first, 3);
        // Starting at 1 stars rows 1 to 20 of the 21. Each row is scrolled into view and laid out
        // again first, because rows far down the list have no holder until then.
        for (int row = 1; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            MainScreen.laidOut(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgButton_Favourite).performClick();
        }

        // All rows but the first are starred; the first is starred, then scrolled away.
        PesoCorporalActivity activity = Robolectric.setupActivity(PesoCorporalActivity.class);
        list = tab(activity, 3);
        // A short screen, so that scrolling reuses the first row's holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.imgButton_Favourite).performClick();
        // Scrolling 1500 px on a 400 px tall list moves row 0 off screen, and the assertion checks
        // that its holder was recycled onto a later row.
        list.scrollBy(0, 1500);
        assertTrue(holder.getAdapterPosition() > 0);

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.snackbar_action).performClick();
        // Undo removes only row 0's favourite, leaving the 20 rows starred by the first activity.
        assertEquals(20, new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllWords().size());
        // The recycled holder now shows one of the starred rows, so undo must not reset the star
        // of a holder that no longer belongs to row 0. Its tag must read filled.
        assertEquals("filled", holder.itemView.findViewById(R.id.imgButton_Favourite).getTag());
    }

    @Test
    public void starredExercisesAreListedAndCanBeRemoved() {
        PesoCorporalActivity activity = Robolectric.setupActivity(PesoCorporalActivity.class);
        RecyclerView list = tab(activity, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgButton_Favourite).performClick();

        activity.findViewById(R.id.buttonfloat).performClick();
        FavouriteListActivity favourites = follow(activity, FavouriteListActivity.class);
        RecyclerView favouriteList = MainScreen.laidOut(favourites.findViewById(R.id.reciclador));
        // Rows 0 and 2 were starred, so the favourites list holds exactly 2 entries.
        assertEquals(2, favouriteList.getAdapter().getItemCount());

        favouriteList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(1, new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllWords().size());

        // After the first entry is removed, row 0 is the exercise starred from row 2. It must open
        // titled cross_p13 with its texto view visible.
        favouriteList.findViewHolderForAdapterPosition(0).itemView.performClick();
        WordActivity word = follow(favourites, WordActivity.class);
        assertEquals(word.getString(R.string.cross_p13), ((TextView) word.findViewById(R.id.word)).getText().toString());
        assertTrue(word.findViewById(R.id.texto).isShown());
    }
}
