package com.dalnetor.wodscrosstraining.Rutinas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.MainScreen;

import org.robolectric.Robolectric;

/** Steps shared by the routine tests: tap a list row, follow a started screen, open a day. */
public final class RutinasTestHelper {

    private RutinasTestHelper() {
    }

    public static void clickRow(RecyclerView rv, int position) {
                MainScreen.laidOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Checks that {@code from} started {@code cls} and starts it with the same intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view of week page {@code page} in a routine's tab pager. */
    public static View weekPage(AppCompatActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** Taps day row {@code rowId} of week page {@code page}; returns the day list shown in R.id.content. */
    public static Fragment openDay(AppCompatActivity activity, int page, int rowId) {
        weekPage(activity, page).findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps exercise {@code position} of a day list. */
    public static void tapExercise(Fragment day, int position) {
        clickRow(day.getView().findViewById(R.id.recicladort), position);
    }
}
