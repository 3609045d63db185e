package com.dalnetor.wodscrosstraining.Clases.helper;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

/**
 * Speaks the announcements of the exercise and rest screens through the platform text-to-speech.
 */
public class SpeechHelper implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;

    public void init(Activity activity) {
        // Bound to the application, so an announcement made just before a screen finishes itself
        // is not cut off when that screen goes away.
        tts = new TextToSpeech(activity.getApplicationContext(), this);
    }

    @Override
    public void onInit(int status) {
    }

    public void speak(String text) {
        // Drops what is still being said, so the newest announcement is heard at once.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
