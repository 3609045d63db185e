package com.dalnetor.wodscrosstraining.Clases.helper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dalnetor.wodscrosstraining.R;

/**
 * Settings of the classes circuit, kept in the default SharedPreferences: speech, beep, endless
 * loop, the exercises taking part and the durations.
 */
public class UserSettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.user_settings);
        addPreferencesFromResource(R.xml.user_settings_exercises);
        addPreferencesFromResource(R.xml.user_settings_duration);
    }
}
