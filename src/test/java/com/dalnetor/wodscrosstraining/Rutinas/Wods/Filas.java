package com.dalnetor.wodscrosstraining.Rutinas.Wods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of this area's tests: tap a list row, open the screen a tap started. */
public final class Filas {

    private Filas() {
    }

    /** Taps row pos of the list with the given id inside root. */
    public static void pulsar(View root, int listId, int pos) {
        RecyclerView rv = root.findViewById(listId);
                MainScreen.laidOut(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Builds and shows the activity that from started last. */
    @SuppressWarnings("unchecked")
    public static Activity siguiente(Activity from) throws ClassNotFoundException {
        Intent i = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The pager page of the given class, once the pager has built it. */
    public static <T extends Fragment> T pagina(Activity host, Class<T> c) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError(c.getSimpleName() + " not shown");
    }

    /** Taps row pos of a routine tab and returns the exercise key it hands to the detail screen. */
    public static String ejercicio(Fragment tab, int pos) {
        pulsar(tab.getView(), R.id.recicladort, pos);
        return prefs("spWords").getString("editText", null);
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
