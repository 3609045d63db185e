package com.dalnetor.wodscrosstraining.Clases;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalnetor.wodscrosstraining.R;

/**
 * Plays the short beep R.raw.pito that marks the end of an exercise or a rest.
 */
public class BeepPlayer {

    public static void play(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.pito);
        if (player == null) {
            return;
        }
        // Frees the player once the beep has played.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
