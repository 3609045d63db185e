/*
 * Drives the circuit-training screens under Robolectric. Each test opens a screen with open, moves
 * time forward with seconds, and checks which screen comes next with started and what was stored
 * in the default SharedPreferences. The chain runs from an exercise screen to its rest screen and
 * on to the next exercise. It is steered by keys such as actN, duration_exN, duration, duration2,
 * tts, beep and endless, which the settings screen edits in the same preferences.
 */
package com.dalnetor.wodscrosstraining.Clases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.dalnetor.wodscrosstraining.Clases.helper.UserSettingsActivity;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause12;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause3;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause7;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity12;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity13;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity2;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity7;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity8;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClasesActivityTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void seconds(double s) {
        // Runs every main-looper task due within s seconds. For example, 15.5 becomes 15500 ms,
        // and the cast drops fractions of a millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
    }

    /** The defaults that the circuit's start writes, for tests that open a later screen first. */
    private static void circuitDefaults() {
        PreferenceManager.setDefaultValues(RuntimeEnvironment.getApplication(), R.xml.user_settings_exercises, true);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume. Passing on an intent returned
        // by started keeps its action and extras, as the endless test needs.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String timer(Activity activity) {
        return ((TextView) activity.findViewById(R.id.timer)).getText().toString();
    }

    /** Asserts that the screen has started `next` and no other screen. */
    private static Intent started(Activity activity, Class<?> next) {
        // getNextStartedActivity removes the intent it returns, so a null from the second call
        // proves there was exactly one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + next.getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return intent;
    }

    private static String lastSpoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Null until some TextToSpeech has been created, as when speech is off.
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void exerciseOneWaitsForStartThenRestThenExerciseTwo() {
        // The first screen shows 30 and waits for continuar. After the click, 15.5 s leave 14.5 s,
        // shown as 14. The rest of the 30 s leads to Pause, and finishing stores a count of 1 and
        // the time in milliseconds. The 10 s rest then opens exercise B.
        ClasesActivity clases = open(ClasesActivity.class);
        assertEquals("A", clases.getTitle().toString());
        assertEquals("30", timer(clases));
        seconds(40);
        assertNull(shadowOf(clases).getNextStartedActivity());

        click(clases, R.id.continuar);
        seconds(15.5);
        assertEquals("14", timer(clases));
        seconds(15);
        Intent rest = started(clases, Pause.class);
        assertEquals(1, prefs().getInt("ex1_number", 0));
        assertEquals(30000, prefs().getInt("ex1_time", 0));

        Pause pause = open(Pause.class, rest);
        seconds(11);
        MainActivity2 second = open(MainActivity2.class, started(pause, MainActivity2.class));
        assertEquals("B", second.getTitle().toString());
        seconds(31);
        started(second, com.dalnetor.wodscrosstraining.Clases.pause.Pause2.class);
        assertEquals(1, prefs().getInt("ex2_number", 0));
        assertEquals(30000, prefs().getInt("ex2_time", 0));
    }

    @Test
    public void upArrowWhileCountingOpensNoLaterScreen() {
        // Leaving by the up arrow five seconds in must stop the countdown: 30 more seconds start
        // nothing, and ex2_number keeps its default of 0.
        MainActivity2 second = open(MainActivity2.class);
        seconds(5);
        shadowOf(second).clickMenuItem(android.R.id.home);
        assertTrue(second.isFinishing());
        seconds(30);
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(0, prefs().getInt("ex2_number", 0));
    }

    @Test
    public void disabledExercisesAreSkippedUpToTheLast() {
        // With act2 and act3 off, exercise 1 goes straight to Pause3, the rest before exercise 4.
        prefs().edit().putBoolean("act2", false).putBoolean("act3", false).apply();
        ClasesActivity clases = open(ClasesActivity.class);
        click(clases, R.id.continuar);
        seconds(31);
        started(clases, Pause3.class);

        // Exercise 13 is reached from the screens written before it, not only from 12.
        for (int n = 8; n <= 12; n++) {
            prefs().edit().putBoolean("act" + n, false).apply();
        }
        MainActivity7 seventh = open(MainActivity7.class);
        seconds(31);
        started(seventh, Pause12.class);
        Pause12 pause = open(Pause12.class);
        seconds(11);
        MainActivity13 last = open(MainActivity13.class, started(pause, MainActivity13.class));

        // Without endless the last exercise shows the end and stays.
        seconds(31);
        assertEquals(last.getString(R.string.end), timer(last));
        assertNull(shadowOf(last).getNextStartedActivity());
    }

    @Test
    public void restBeforeExerciseThirteenLastsTheRestTime() {
        // duration2 is the rest length in seconds, stored as text. With 4, nothing has started at
        // 3.5 s, and the exercise has started by 4.5 s.
        prefs().edit().putString("duration2", "4").apply();
        Pause12 pause = open(Pause12.class);
        seconds(3.5);
        assertNull(shadowOf(pause).getNextStartedActivity());
        seconds(1);
        started(pause, MainActivity13.class);
    }

    @Test
    public void timeSetBeforeTheStartIsShownAndRunOnReturn() {
        // Kept as a controller so the screen can be stopped while settings is on top and restarted
        // afterwards, as the system does.
        ActivityController<ClasesActivity> controller = Robolectric.buildActivity(ClasesActivity.class).setup();
        ClasesActivity clases = controller.get();
        click(clases, R.id.editar);
        UserSettingsActivity settings = open(UserSettingsActivity.class,
                started(clases, UserSettingsActivity.class));
        controller.pause().stop();
        ((EditTextPreference) settings.findPreference("duration_ex1")).setText("7");
        settings.onBackPressed();
        controller.restart().resume();

        // Returning from settings must reread duration_ex1. The timer shows 7, nothing has started
        // at 6.5 s, and Pause has started by 7.5 s with 7000 ms stored.
        assertEquals("7", timer(clases));
        click(clases, R.id.continuar);
        seconds(6.5);
        assertNull(shadowOf(clases).getNextStartedActivity());
        seconds(1);
        started(clases, Pause.class);
        assertEquals(7000, prefs().getInt("ex1_time", 0));
    }

    @Test
    public void endlessRestartsTheRoundAtOnce() {
        circuitDefaults();
        prefs().edit().putBoolean("endless", true).apply();
        MainActivity13 last = open(MainActivity13.class);
        seconds(31);
        Intent round = started(last, ClasesActivity.class);
        // The endless_workout action makes ClasesActivity count at once, whereas a plain start
        // waits for continuar, as the first test's 40 idle seconds show.
        assertEquals("endless_workout", round.getAction());

        ClasesActivity clases = open(ClasesActivity.class, round);
        seconds(31);
        started(clases, Pause.class);
    }

    @Test
    public void speechAndBeepFollowTheirSettings() {
        circuitDefaults();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 100 ms length and no preparation delay, and each created
        // player is collected, so the beeps can be counted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        MainActivity12 quiet = open(MainActivity12.class);
        seconds(31);
        started(quiet, Pause12.class);
        // With the defaults, speech and beep are off: nothing is spoken and no player is made.
        assertNull(lastSpoken());
        assertTrue(players.isEmpty());

        prefs().edit().putBoolean("tts", true).putBoolean("beep", true).apply();
        MainActivity12 loud = open(MainActivity12.class);
        seconds(31);
        started(loud, Pause12.class);
        assertEquals(loud.getString(R.string.pau_12), lastSpoken());
        assertEquals(1, players.size());
        // The beep has played to its end and the player is released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void resumedRestAnnouncesTheNextExercise() {
        prefs().edit().putBoolean("tts", true).apply();
        Pause7 pause = open(Pause7.class);
        // Three paused seconds must not count. After continuar, the 10 s rest still ends within 11
        // s and announces the next exercise with R.string.h.
        click(pause, R.id.pausa);
        seconds(3);
        click(pause, R.id.continuar);
        seconds(11);
        started(pause, MainActivity8.class);
        assertEquals(pause.getString(R.string.h), lastSpoken());
    }

    @Test
    public void continueWhileRunningDoesNotStartASecondCountdown() {
        ClasesActivity clases = open(ClasesActivity.class);
        click(clases, R.id.continuar);
        seconds(5);
        // A second continuar during the count must not start another countdown: after 40 s, only
        // one Pause has started and ex1_number is 1.
        click(clases, R.id.continuar);
        seconds(40);
        started(clases, Pause.class);
        assertEquals(1, prefs().getInt("ex1_number", 0));

        Pause pause = open(Pause.class);
        seconds(2);
        // On the rest screen too, continuar while counting leads to a single start of
        // MainActivity2.
        click(pause, R.id.continuar);
        seconds(20);
        started(pause, MainActivity2.class);
    }

    @Test
    public void settingsScreenWritesTheKeysTheChainReads() {
        ClasesActivity clases = open(ClasesActivity.class);
        click(clases, R.id.editar);
        UserSettingsActivity settings = open(UserSettingsActivity.class,
                started(clases, UserSettingsActivity.class));

        // The keys the chain reads must exist on the settings screen with these defaults: every
        // act on, every per-exercise time "0" and a 10 s rest.
        for (String key : new String[] {"tts", "beep", "endless"}) {
            assertNotNull(key, settings.findPreference(key));
        }
        for (int n = 2; n <= 13; n++) {
            assertTrue(((CheckBoxPreference) settings.findPreference("act" + n)).isChecked());
        }
        for (int n = 1; n <= 13; n++) {
            assertEquals("0", ((EditTextPreference) settings.findPreference("duration_ex" + n)).getText());
        }
        assertEquals("10", ((EditTextPreference) settings.findPreference("duration2")).getText());

        ((EditTextPreference) settings.findPreference("duration")).setText("20");
        ((EditTextPreference) settings.findPreference("duration_ex1")).setText("5");
        ((CheckBoxPreference) settings.findPreference("act2")).setChecked(false);
        // The preference editors write straight to the default SharedPreferences, where the
        // screens read them.
        assertEquals("5", prefs().getString("duration_ex1", null));

        ClasesActivity again = open(ClasesActivity.class);
        // Exercise 1 uses its own 5 s, and with act2 off it ends at Pause2, the rest before
        // exercise 3.
        assertEquals("5", timer(again));
        click(again, R.id.continuar);
        seconds(6);
        started(again, com.dalnetor.wodscrosstraining.Clases.pause.Pause2.class);
        assertEquals(5000, prefs().getInt("ex1_time", 0));
        // Exercise 2 keeps its per-exercise value of "0" and runs the 20 s set as duration, stored
        // as 20000 ms.
        MainActivity2 second = open(MainActivity2.class);
        seconds(21);
        started(second, com.dalnetor.wodscrosstraining.Clases.pause.Pause2.class);
        assertEquals(20000, prefs().getInt("ex2_time", 0));
    }
}
