package com.dalnetor.wodscrosstraining.Perfil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Helpers shared by the Perfil tests. */
public final class PerfilTests {
    private PerfilTests() {
    }

    /** Runs AsyncTask work at once on the calling thread; results post to the main looper. */
    public static void syncAsyncTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void layout(RecyclerView rv) {
                MainScreen.laidOut(rv);
    }

    /** Lays the list out and returns the row view at the position. */
    public static View row(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A single tap on a row, as the OnItemTouchListener tap detectors see it. */
    public static void tapRow(RecyclerView rv, int position) {
        View row = row(rv, position);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
