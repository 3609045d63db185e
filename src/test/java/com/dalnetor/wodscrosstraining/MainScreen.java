package com.dalnetor.wodscrosstraining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;

/** Test steps: the main screen's section pages, and a tap on a row of a list. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Measures and lays out the list on a phone-sized screen, so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Lays out the list and taps its row {@code pos}; returns what the tap started from {@code screen}. */
    public static Intent tapRow(Activity screen, RecyclerView list, int pos) {
                laidOut(list).findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Opens the main screen on page {@code page} and taps tile {@code tile} of its grid. */
    public static Intent tapTile(int page, int tile) {
        SplashActivity main = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View section = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return tapRow(main, section.findViewById(R.id.recicladort), tile);
    }
}
