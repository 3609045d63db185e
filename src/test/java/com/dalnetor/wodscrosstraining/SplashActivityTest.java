package com.dalnetor.wodscrosstraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Clases.ClasesActivity;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.PesoCorporalActivity;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.Rutinas.RutinasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theSectionsThatNeedAHostArePagesOfThePager() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {activity.getString(R.string.retos), activity.getString(R.string.nutricion)};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i).toString());
        }
    }

    @Test
    public void theMenuEntriesStartTheirSections() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        int[] items = {R.id.menu_ejercicios, R.id.menu_rutinas, R.id.menu_clases, R.id.menu_perfil};
        Class<?>[] screens = {PesoCorporalActivity.class, RutinasActivity.class, ClasesActivity.class,
                PerfilActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadow.clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
