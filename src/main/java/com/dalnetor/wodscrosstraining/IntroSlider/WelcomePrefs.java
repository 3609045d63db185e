/*
 * Wraps a private SharedPreferences file holding one flag for whether the intro has yet to be
 * shown.
 */
package com.dalnetor.wodscrosstraining.IntroSlider;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    Context context;
    int privateMode=0;

    public WelcomePrefs(Context context) {
        this.context = context;
        prefs=context.getSharedPreferences("crossfitwodworkoutNew-welcome",privateMode);
        editor=prefs.edit();
    }

    public boolean isFirstTimeLaunch(){
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        return prefs.getBoolean("IsFirstTimeLaunch",true);
    }
    public void setFirstTimeLaunch(boolean firstTimeLaunch){
        editor.putBoolean("IsFirstTimeLaunch",firstTimeLaunch);
        editor.commit();
    }
}
