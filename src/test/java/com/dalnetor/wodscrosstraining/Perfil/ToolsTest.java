/*
 * Covers the profile tools one test at a time: the cardio countdown, the one-rep-max list, the
 * body-fat calculator, the glossary and the daily training reminder. Timed behaviour is driven by
 * idling the main looper for set durations. System effects are read back from Robolectric shadows
 * of the notification, vibrator and alarm services. onlyNotification is shared by the countdown
 * and reminder tests.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.RadioButton;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.Alarma.AlarmMe;
import com.dalnetor.wodscrosstraining.Alarma.AlarmReceiver;
import com.dalnetor.wodscrosstraining.Perfil.Cardio.CardioActivity;
import com.dalnetor.wodscrosstraining.Perfil.ComCorporal.ComCorporalActivity;
import com.dalnetor.wodscrosstraining.Perfil.Rm.activity.Activity_addRm;
import com.dalnetor.wodscrosstraining.Perfil.Rm.activity.RMActivity;
import com.dalnetor.wodscrosstraining.Perfil.Ter.TerActivity;
import com.dalnetor.wodscrosstraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Fails unless exactly one notification has been posted, then returns it.
     */
    private static Notification onlyNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    @Test
    public void countdownEndPostsNotificationAndVibrates() {
        // Gives every media source a 400 ms duration, so the shadow MediaPlayer has media info for
        // any source the screen uses.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        CardioActivity activity = Robolectric.setupActivity(CardioActivity.class);
        PerfilTests.type(activity, R.id.enterMinutes, "1");
        activity.findViewById(R.id.startTimer).performClick();
        // A one-minute countdown: after 30 s the text still starts with 00:00:, and 31 s more
        // takes it to 61 s, past the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(PerfilTests.text(activity.getWindow().getDecorView(), R.id.countdownText).startsWith("00:00:"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        // At the end the notification and the countdown text both read finaldelentreno, and the
        // vibrator has run for 1000 ms.
        assertEquals(activity.getString(R.string.finaldelentreno),
                shadowOf(onlyNotification()).getContentText());
        assertEquals(activity.getString(R.string.finaldelentreno),
                PerfilTests.text(activity.getWindow().getDecorView(), R.id.countdownText));
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(1000, shadowOf(v).getMilliseconds());
    }

    @Test
    public void recordAddedIsListed() {
        // The RM list loads through AsyncTask, so that work is made synchronous before the list is
        // built.
        PerfilTests.syncAsyncTasks();
        ActivityController<RMActivity> list = Robolectric.buildActivity(RMActivity.class).setup();
        PerfilTests.idle();
        list.get().findViewById(R.id.btn_add).performClick();
        assertEquals(Activity_addRm.class.getName(), PerfilTests.nextStarted(list.get()));
        Activity_addRm add = Robolectric.setupActivity(Activity_addRm.class);
        PerfilTests.type(add, R.id.edit_name, "Peso muerto");
        PerfilTests.type(add, R.id.edit_address, "180 kg");
        PerfilTests.type(add, R.id.edit_date_birth, "2026-12-01");
        PerfilTests.type(add, R.id.edit_gender, "1 rep");
        add.findViewById(R.id.btn_save).performClick();

        // The pause and resume plus an idle bring the saved record into row 0 of the list.
        list.pause().resume();
        PerfilTests.idle();
        RecyclerView rv = list.get().findViewById(R.id.recycler);
        assertEquals("Peso muerto", PerfilTests.text(PerfilTests.row(rv, 0), R.id.textName));
        assertEquals("180 kg", PerfilTests.text(PerfilTests.row(rv, 0), R.id.textAddress));
    }

    /**
     * Checks hombre or mujer, types the age and three skinfolds into the four fields in that
     * order, presses calcular and returns the result text.
     */
    private static String bodyFat(ComCorporalActivity a, boolean hombre, String... values) {
        ((RadioButton) a.findViewById(hombre ? R.id.hombre : R.id.mujer)).setChecked(true);
        int[] ids = {R.id.edad, R.id.pliegue1, R.id.pliegue2, R.id.pliegue3};
        for (int i = 0; i < ids.length; i++) {
            PerfilTests.type(a, ids[i], values[i]);
        }
        a.findViewById(R.id.calcular).performClick();
        return PerfilTests.text(a.getWindow().getDecorView(), R.id.resultado);
    }

    @Test
    public void bodyFatForBothSexesAndInputsKept() {
        ComCorporalActivity a = Robolectric.setupActivity(ComCorporalActivity.class);
        assertEquals("13.6 %", bodyFat(a, true, "30", "10", "20", "15"));
        assertEquals("23.8 %", bodyFat(a, false, "25", "15", "20", "25"));

        // A new screen comes up with the last inputs: mujer still checked and the third skinfold
        // at 25. A blank first skinfold then gives an empty result.
        ComCorporalActivity again = Robolectric.setupActivity(ComCorporalActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.mujer)).isChecked());
        assertEquals("25", PerfilTests.text(again.getWindow().getDecorView(), R.id.pliegue3));
        assertEquals("", bodyFat(again, true, "30", "", "20", "15"));
    }

    @Test
    public void glossaryHeaderOpensItsTermsAndClosesTheOther() {
        TerActivity activity = Robolectric.setupActivity(TerActivity.class);
        RecyclerView rv = activity.findViewById(R.id.main_recycler);
        // There are 18 rows before any tap. Opening header 0 adds its 4 terms and puts header B at
        // row 5; opening B closes A, so the count becomes 18 + 4 - 4 + 8 and B moves to row 1.
        assertEquals(18, rv.getAdapter().getItemCount());
        PerfilTests.row(rv, 0).performClick();
        assertEquals(18 + 4, rv.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.Ter_a_1), PerfilTests.text(PerfilTests.row(rv, 1), R.id.item_namea));
        assertEquals("B", PerfilTests.text(PerfilTests.row(rv, 5), R.id.item_header_name));
        PerfilTests.row(rv, 5).performClick();
        assertEquals(18 + 8, rv.getAdapter().getItemCount());
        assertEquals("B", PerfilTests.text(PerfilTests.row(rv, 1), R.id.item_header_name));
    }

    /**
     * Checks only hour and minute in the default time zone, so the day the alarm falls on does not
     * matter.
     */
    private static void assertAt730(ShadowAlarmManager.ScheduledAlarm alarm) {
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void reminderIsScheduledPostsItsNotificationAndCancels() {
        AlarmMe activity = Robolectric.setupActivity(AlarmMe.class);
        TimePicker picker = activity.findViewById(R.id.time_picker);
        // Picks 7:30 and schedules it; the alarm must lie in the future, and the status text reads
        // 07:30.
        picker.setCurrentHour(7);
        picker.setCurrentMinute(30);
        activity.findViewById(R.id.btn_programar).performClick();

        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertAt730(alarm);
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("07:30", PerfilTests.text(activity.getWindow().getDecorView(), R.id.estado_alarma));

        // The alarm's pending intent targets AlarmReceiver; sending it by hand and idling delivers
        // it, and the receiver posts the training notification.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(fired);
        PerfilTests.idle();
        assertEquals(activity.getString(R.string.perfil_hora_de_entrenar),
                shadowOf(onlyNotification()).getContentText());
        // The receiver sets the next day's alarm.
        assertAt730(shadowOf(am).getNextScheduledAlarm());

        // After cancelling, no scheduled alarm is left at all.
        activity.findViewById(R.id.btn_cancelar_alarma).performClick();
        assertNull(shadowOf(am).getNextScheduledAlarm());
    }
}
