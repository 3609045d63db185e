/*
 * Daily chain driven by the "alarmMe" prefs: AlarmMe.programar stores hora and minuto and sets the
 * first exact alarm, each firing here sets the next one, and AlarmMe.cancelar removes both keys so
 * the chain stops.
 */
package com.dalnetor.wodscrosstraining.Alarma;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import com.dalnetor.wodscrosstraining.R;

/**
 * Fired by the alarm AlarmMe sets: posts the training reminder, which opens AlarmMe when tapped,
 * and sets the next day's alarm while a reminder time is kept.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingIntent abrir = PendingIntent.getActivity(context, 0, new Intent(context, AlarmMe.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.perfil_hora_de_entrenar))
                .setContentIntent(abrir)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 2 makes a new reminder replace an unread earlier one instead of stacking.
        manager.notify(2, builder.build());
        SharedPreferences prefs = context.getSharedPreferences("alarmMe", Context.MODE_PRIVATE);
        // The keys are written and removed together, so the defaults of 0 are not used.
        if (prefs.contains("hora")) {
            // Runs at or after the chosen time, so programarSiguiente finds today's time already
            // passed and moves it to tomorrow.
            AlarmMe.programarSiguiente(context, prefs.getInt("hora", 0), prefs.getInt("minuto", 0));
        }
    }
}
