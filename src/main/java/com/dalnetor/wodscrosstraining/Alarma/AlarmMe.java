package com.dalnetor.wodscrosstraining.Alarma;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Training reminder: the chosen time is set as a daily alarm whose AlarmReceiver posts a
 * notification; cancelling removes it. The time set is kept in the prefs "alarmMe" to show it.
 */
public class AlarmMe extends AppCompatActivity {

    private TimePicker timePicker;
    private TextView estadoText;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_me);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.recordatorios);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        timePicker = (TimePicker) findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        estadoText = (TextView) findViewById(R.id.estado_alarma);
        prefs = getSharedPreferences("alarmMe", Context.MODE_PRIVATE);
        mostrarEstado();
    }

    private static PendingIntent alarmIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Sets the alarm for the next time the clock shows hora:minuto. An exact alarm, as a repeating
     * one may come hours late; AlarmReceiver sets the next day's when it fires.
     */
    static void programarSiguiente(Context context, int hora, int minuto) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hora);
        calendar.set(Calendar.MINUTE, minuto);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent(context));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent(context));
        }
    }

    private void mostrarEstado() {
        int hora = prefs.getInt("hora", -1);
        estadoText.setText(hora < 0 ? getString(R.string.perfil_sin_recordatorio)
                : String.format(Locale.US, "%02d:%02d", hora, prefs.getInt("minuto", 0)));
    }

    /**
     * Set as the onClick of the set button: the next time the clock shows the chosen time, then
     * every day.
     */
    public void programar(View v) {
        int hora = timePicker.getCurrentHour();
        int minuto = timePicker.getCurrentMinute();
        programarSiguiente(this, hora, minuto);
        prefs.edit().putInt("hora", hora).putInt("minuto", minuto).apply();
        mostrarEstado();
    }

    /**
     * Set as the onClick of the cancel button.
     */
    public void cancelar(View v) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(this));
        prefs.edit().remove("hora").remove("minuto").apply();
        mostrarEstado();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
