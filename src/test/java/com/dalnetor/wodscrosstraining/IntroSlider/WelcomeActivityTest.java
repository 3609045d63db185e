/*
 * Robolectric tests for the intro slider, which on a first launch pages through four slides.
 * Start, Skip or an already stored flag each send the user to SplashActivity. The flag lives in
 * the crossfitwodworkoutNew-welcome preferences under IsFirstTimeLaunch, and assertStartsSplash
 * requires every exit path to clear it and finish the slider.
 */
package com.dalnetor.wodscrosstraining.IntroSlider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * An unset key reads as true, so a fresh test run counts as a first launch.
     */
    private static boolean firstTimeLaunch() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("crossfitwodworkoutNew-welcome", Context.MODE_PRIVATE)
                .getBoolean("IsFirstTimeLaunch", true);
    }

    private static void assertStartsSplash(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(firstTimeLaunch());
    }

    @Test
    public void firstLaunchWalksTheFourPagesThenStartLeaves() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Button next = activity.findViewById(R.id.btn_next);
        Button skip = activity.findViewById(R.id.btn_skip);
        assertEquals(4, pager.getAdapter().getCount());

        // Next moves one page per tap, from 0 to 3. On the last page its label turns to Start and
        // Skip is gone, while the flag stays set until Start itself is tapped.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.Start), next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        assertTrue(firstTimeLaunch());

        next.performClick();
        assertStartsSplash(activity);
    }

    @Test
    public void skipStoresTheIntroAsSeen() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        activity.findViewById(R.id.btn_skip).performClick();
        assertStartsSplash(activity);
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        new WelcomePrefs(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        // Only create() runs, so the redirect for a returning user has to happen during onCreate.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertStartsSplash(activity);
    }
}
