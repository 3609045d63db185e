package com.dalnetor.wodscrosstraining.Rutinas.Calistenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps shared by the calisthenics and home routine tests. */
public final class RoutineScreens {

    private RoutineScreens() {
    }

    /** Checks that {@code from} started {@code expected} and brings that screen up. */
    public static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void clickRow(RecyclerView list, int position) {
                MainScreen.laidOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks row {@code position} of a routine list screen (activity_course). */
    public static void clickRoutine(Activity list, int position) {
        clickRow((RecyclerView) list.findViewById(R.id.reciclador), position);
    }

    /** The root view of tab {@code tab} of a routine host built on activity_tabs. */
    public static View tab(Activity host, int tab) {
        ViewPager pager = host.findViewById(R.id.pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    public static RecyclerView list(View page) {
        return page.findViewById(R.id.recicladort);
    }

    public static SharedPreferences spWords() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    }
}
