package com.dalnetor.wodscrosstraining.Nutricion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.MainScreen;
import com.dalnetor.wodscrosstraining.R;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.robolectric.Robolectric;

/** Steps the nutrition tests share: open a screen, tap a row of its list, follow what it starts. */
public final class Pasos {

    private Pasos() {
    }

    public static <T extends Activity> T abrir(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps tile {@code pos} of the main screen's Nutrición page and returns the intent it started. */
    public static Intent tile(int pos) {
        return MainScreen.tapTile(1, pos);
    }

    /** Lays out the list {@code listId} and returns the view of row {@code pos}. */
    public static View fila(Activity activity, int listId, int pos) {
        RecyclerView rv = activity.findViewById(listId);
                MainScreen.laidOut(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row {@code pos} of the list {@code listId} and returns the intent it started. */
    public static Intent pulsarFila(Activity activity, int listId, int pos) {
        return MainScreen.tapRow(activity, activity.findViewById(listId), pos);
    }

    /** Follows {@code aLaPuerta} to {@code gate}: no reward opens nothing, onRewarded opens {@code target}. */
    public static <T extends Activity> T cruzar(Intent aLaPuerta, Class<? extends Activity> gate, Class<T> target) {
        Activity puerta = seguir(aLaPuerta, gate);
        puerta.findViewById(R.id.watch_video).performClick();
        puerta.findViewById(R.id.textVideo).performClick();
        assertNull(shadowOf(puerta).getNextStartedActivity());

        ((RewardedVideoAdListener) puerta).onRewarded(new RewardItem() {
        });
        return seguir(shadowOf(puerta).getNextStartedActivity(), target);
    }

    /** Opens the screen {@code intent} names, after checking that it is {@code expected}. */
    public static <T extends Activity> T seguir(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
