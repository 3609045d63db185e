/*
 * Builds each Retos screen from the Intent that a tap produces and runs it through setup, instead
 * of letting the framework start it. The helpers chain: tapTile or tapRow yields an Intent, screen
 * turns its component name into a controller, and open sets it up. reopen rebuilds a week from a
 * copy of its own Intent, so only what the old instance saved can carry over. checked reads a
 * week's checked rows back as a digit string, so the tests can compare saved state after
 * reopening.
 */
package com.dalnetor.wodscrosstraining.exercises2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;


import com.dalnetor.wodscrosstraining.MainScreen;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Retos.Fondos.FondosActivity;
import com.dalnetor.wodscrosstraining.Retos.Pull.PullActivity;
import com.dalnetor.wodscrosstraining.Retos.PullTrx.PullTrxActivity;
import com.dalnetor.wodscrosstraining.Retos.Push.PushActivity;
import com.dalnetor.wodscrosstraining.Retos.Push.PushActivityB;
import com.dalnetor.wodscrosstraining.Retos.PushTrx.PushTrxActivity;
import com.dalnetor.wodscrosstraining.Retos.SitTrx.SitTrxActivity;
import com.dalnetor.wodscrosstraining.Retos.SitUps.SitActivity;
import com.dalnetor.wodscrosstraining.Retos.Squats.SquatsActivity;
import com.dalnetor.wodscrosstraining.Retos.SquatsTrx.SquatsTrxActivity;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's Retos page (ChallengesFragment) and the screens its tiles lead to: the twelve-week lists, their week checklists and the TRX reward gates.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesFragmentTest {

    /**
     * Loads the class named by the Intent's component and builds it with that same Intent, so the
     * screen can read the extras through getIntent. If the class is not found, the error becomes
     * an AssertionError, so the test fails with the cause attached.
     */
    private static ActivityController<? extends Activity> screen(Intent intent) {
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(Intent intent) {
        return screen(intent).setup().get();
    }

    /**
     * The tests below rely on these tile numbers: tile 1 gives PushActivity, and tiles 5 to 8 give
     * the four TRX gates in order.
     */
    private static Intent tapTile(int tile) {
        return MainScreen.tapTile(0, tile);
    }

    /**
     * week is a zero-based row in the list's reciclador view, so 1 opens the B screen and 4 opens
     * the E screen.
     */
    private static Activity openWeek(Intent listIntent, int week) {
        Activity list = open(listIntent);
        return open(MainScreen.tapRow(list, list.findViewById(R.id.reciclador), week));
    }

    /**
     * The copy holds the same component and extras but yields a fresh instance, so any checks it
     * shows come from stored data.
     */
    private static Activity reopen(Activity week) {
        return open(new Intent(week.getIntent()));
    }

    private static void tick(Activity week, int... rows) {
        ListView list = week.findViewById(R.id.list);
        for (int row : rows) {
            // The tests rely on each click toggling the row's checked state, so ticking a row
            // twice unchecks it. The position is also passed as the row id.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
    }

    private static String checked(Activity week) {
        ListView list = week.findViewById(R.id.list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            // Positions are joined with no separator, so rows 0 and 2 read "02". The string stays
            // unambiguous only while every position is below 10.
            if (list.isItemChecked(i)) rows.append(i);
        }
        return rows.toString();
    }

    @Test
    public void pushUpsWeekTwoKeepsItsChecksUntilUncheckedOrCleared() {
        Intent pushUps = tapTile(1);
        assertEquals(PushActivity.class.getName(), pushUps.getComponent().getClassName());
        Activity week = openWeek(pushUps, 1);
        assertTrue(week instanceof PushActivityB);
        assertEquals("", checked(week));

        // getchoice saves the current checks, and the toast text shows that the save path ran.
        tick(week, 0, 2);
        week.findViewById(R.id.getchoice).performClick();
        assertEquals(week.getString(R.string.Datosguardados), ShadowToast.getTextOfLatestToast());
        week = reopen(week);
        assertEquals("02", checked(week));

        // Ticking rows 0 and 2 again unchecks them. This save must replace the stored "02" rather
        // than merge with it, since the reopened week reads empty.
        tick(week, 0, 2);
        week.findViewById(R.id.getchoice).performClick();
        week = reopen(week);
        assertEquals("", checked(week));

        tick(week, 1);
        week.findViewById(R.id.getchoice).performClick();
        // clearall, tapped after row 1 was saved, must uncheck the screen and also clear the saved
        // row, because the reopened copy also reads empty.
        week.findViewById(R.id.clearall).performClick();
        assertEquals("", checked(week));
        assertEquals("", checked(reopen(week)));
    }

    @Test
    public void trxTilesOpenOnlyTheirGateUntilRewarded() {
        Class<?>[] lists = {SquatsTrxActivity.class, PushTrxActivity.class, PullTrxActivity.class, SitTrxActivity.class};
        for (int i = 0; i < lists.length; i++) {
            Activity gate = open(tapTile(5 + i));
            // For tiles 5 to 8 the gate is VideoRecReto followed by A, B, C and D in turn.
            assertEquals("VideoRecReto" + "ABCD".charAt(i), gate.getClass().getSimpleName());
            gate.findViewById(R.id.watch_video).performClick();
            gate.findViewById(R.id.textVideo).performClick();
            // Neither watch button starts a screen on its own.
            assertNull(shadowOf(gate).getNextStartedActivity());

            ((RewardedVideoAdListener) gate).onRewarded(new RewardItem() { });
            // Once onRewarded has been called on the gate, it must have started the TRX list at
            // the same index of lists.
            assertEquals(lists[i].getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void trxPushUpWeekKeepsItsChecksApartFromThePlainWeek() {
        Activity gate = open(tapTile(6));
        ((RewardedVideoAdListener) gate).onRewarded(new RewardItem() { });
        // The rewarded gate's started Intent is used as the list; row 4 opens its E week.
        Activity trxWeek = openWeek(shadowOf(gate).getNextStartedActivity(), 4);
        assertEquals("PushTrxActivityE", trxWeek.getClass().getSimpleName());
        tick(trxWeek, 0);
        trxWeek.findViewById(R.id.getchoice).performClick();

        Activity plainWeek = openWeek(tapTile(1), 4);
        assertEquals("PushActivityE", plainWeek.getClass().getSimpleName());
        // The plain E week opens empty even though the TRX E week saved row 0, so the two weeks do
        // not read each other's saved checks.
        assertEquals("", checked(plainWeek));
        tick(plainWeek, 1);
        plainWeek.findViewById(R.id.getchoice).performClick();

        // Each reopened week shows only its own save: row 0 for TRX, row 1 for plain.
        assertEquals("0", checked(reopen(trxWeek)));
        assertEquals("1", checked(reopen(plainWeek)));
    }

    @Test
    public void everyListRowOpensItsOwnWeekWhichSavesEvenAnEmptyListUnderItsOwnKey() {
        Class<?>[] lists = {SquatsActivity.class, PushActivity.class, PullActivity.class, FondosActivity.class,
                SitActivity.class, SquatsTrxActivity.class, PushTrxActivity.class, PullTrxActivity.class,
                SitTrxActivity.class};
        for (Class<?> list : lists) {
            // Each list, including the TRX lists that the gates guard, is opened directly by
            // class, skipping tiles and rewards.
            Activity listScreen = open(new Intent(RuntimeEnvironment.getApplication(), list));
            for (int row = 0; row < 12; row++) {
                Intent next = MainScreen.tapRow(listScreen, listScreen.findViewById(R.id.reciclador), row);
                // Each list has twelve rows, and row r opens the list's class name with the r-th
                // letter of A to L added, so row 0 opens the A screen and row 11 the L screen.
                assertEquals(list.getName() + "ABCDEFGHIJKL".charAt(row), next.getComponent().getClassName());
                Activity week = open(next);
                String name = next.getComponent().getClassName();
                // Passing the class name as the message names the failing week; it must open
                // empty.
                assertEquals(name, "", checked(week));
                int[] all = new int[((ListView) week.findViewById(R.id.list)).getCount()];
                for (int i = 0; i < all.length; i++) all[i] = i;
                // The week must have rows, or ticking all of them would do nothing and the save
                // checks below would prove nothing.
                assertFalse(all.length == 0);
                tick(week, all);
                // The first save stores every row checked; the second, after the ticks are undone,
                // stores none. Reopening must then show nothing checked, which proves an empty
                // selection replaces a full one.
                week.findViewById(R.id.getchoice).performClick();
                tick(week, all);
                week.findViewById(R.id.getchoice).performClick();
                week = reopen(week);
                assertEquals(name, "", checked(week));
                // Left saved with every row checked, so a later week on the same key would open checked.
                tick(week, all);
                week.findViewById(R.id.getchoice).performClick();
            }
        }
    }
}
