package com.dalnetor.wodscrosstraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.PesoCorporalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theMenuEntriesStartTheirSections() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        int[] items = {R.id.menu_ejercicios};
        Class<?>[] screens = {PesoCorporalActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadow.clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
