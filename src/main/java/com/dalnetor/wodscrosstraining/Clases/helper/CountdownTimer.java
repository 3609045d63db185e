package com.dalnetor.wodscrosstraining.Clases.helper;

import android.os.CountDownTimer;

/**
 * Countdown of the exercise and rest screens: android.os.CountDownTimer under the name the
 * screens use (onTick, onFinish, start, cancel).
 */
public abstract class CountdownTimer extends CountDownTimer {

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
