/*
 * Checks SplashActivity under Robolectric in two ways. First, its ViewPager with id pager must
 * hold exactly two pages: ChallengesFragment titled with the retos string, then NutritionFragment
 * titled with nutricion. Second, each of eleven options-menu ids must start a particular activity.
 * The menu is clicked through the ShadowActivity, which records the Intents the activity starts
 * instead of launching them.
 */
package com.dalnetor.wodscrosstraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Clases.ClasesActivity;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.PesoCorporalActivity;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity3;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity4;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity5;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity6;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity7;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.Rutinas.RutinasActivity;
import com.dalnetor.wodscrosstraining.exercises2.ChallengesFragment;
import com.dalnetor.wodscrosstraining.nutrition.NutritionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theSectionsThatNeedAHostArePagesOfThePager() {
        // setupActivity takes the activity through create, start and resume, so the layout and the
        // pager's adapter exist before findViewById runs.
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // The cast to FragmentPagerAdapter fails with ClassCastException if the pager is given an
        // adapter of another type.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertEquals(2, pages.getCount());
        assertTrue(pages.getItem(0) instanceof ChallengesFragment);
        // getPageTitle returns a CharSequence, so it is turned into a String before it is compared
        // with the resource text.
        assertEquals(activity.getString(R.string.retos), pages.getPageTitle(0).toString());
        assertTrue(pages.getItem(1) instanceof NutritionFragment);
        assertEquals(activity.getString(R.string.nutricion), pages.getPageTitle(1).toString());
    }

    @Test
    public void theMenuEntriesStartTheirSections() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // items and screens are parallel arrays, where index i pairs a menu id with the activity
        // it must start, so both need the same length and order. For example, menu_lunes at index
        // 4 pairs with FavouriteListActivity1, and menu_domingo at index 10 pairs with
        // FavouriteListActivity7.
        int[] items = {R.id.menu_ejercicios, R.id.menu_rutinas, R.id.menu_clases, R.id.menu_perfil,
                R.id.menu_lunes, R.id.menu_martes, R.id.menu_miercoles, R.id.menu_jueves,
                R.id.menu_viernes, R.id.menu_sabado, R.id.menu_domingo};
        Class<?>[] screens = {PesoCorporalActivity.class, RutinasActivity.class, ClasesActivity.class,
                PerfilActivity.class, FavouriteListActivity1.class,
                FavouriteListActivity2.class, FavouriteListActivity3.class, FavouriteListActivity4.class,
                FavouriteListActivity5.class, FavouriteListActivity6.class, FavouriteListActivity7.class};
        for (int i = 0; i < items.length; i++) {
            // Each click reaches the activity's menu handling, and getNextStartedActivity then
            // takes one recorded Intent off the list. If a click starts nothing, it returns null
            // and the getComponent call fails with NullPointerException.
            shadow.clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
