/*
 * Builds the main screen: a toolbar, a ViewPager with two fragment pages (challenges, then
 * nutrition) whose tabs come from a linked TabLayout, and an options menu that starts other
 * activities. onCreate fills SectionsAdapter through addFragment before handing it to the pager,
 * so both pages exist when the pager first asks. setupWithViewPager then makes one tab per page,
 * titled through getPageTitle. Menu selections go through screenFor, which maps an item id to an
 * activity class, and ids it doesn't map fall back to the superclass handler.
 */
package com.dalnetor.wodscrosstraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.PesoCorporalActivity;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity3;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity4;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity5;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity6;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity7;
import com.dalnetor.wodscrosstraining.Clases.ClasesActivity;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.Rutinas.RutinasActivity;
import com.dalnetor.wodscrosstraining.exercises2.ChallengesFragment;
import com.dalnetor.wodscrosstraining.nutrition.NutritionFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen, opened after the intro: the sections that need a host are pages of its pager,
 * and its menu starts the sections that are screens of their own.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so the app name shows in
        // it.
        getSupportActionBar().setTitle(R.string.app_name);

        ViewPager viewPager = findViewById(R.id.pager);
        SectionsAdapter adapter = new SectionsAdapter(getSupportFragmentManager());
        // The order of the addFragment calls is the tab order: retos is position 0 and nutricion
        // is position 1.
        adapter.addFragment(new ChallengesFragment(), R.string.retos);
        adapter.addFragment(new NutritionFragment(), R.string.nutricion);
        // Both pages are added before setAdapter, so getCount already returns 2 when the pager
        // first queries it.
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per page, takes its text from getPageTitle, and keeps
        // tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // screenFor returns null for any id it doesn't map, for example android.R.id.home, so
        // those still reach the default handling.
        Class<?> screen = screenFor(item.getItemId());
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        // The chosen screen is started from this activity, and this activity isn't finished.
        startActivity(new Intent(this, screen));
        return true;
    }

    /**
     * The method is static because it reads no activity state and only maps ids to classes. For
     * example, menu_miercoles gives FavouriteListActivity3, the third of the seven day entries
     * that start with menu_lunes.
     */
    private static Class<?> screenFor(int itemId) {
        switch (itemId) {
            case R.id.menu_ejercicios:
                return PesoCorporalActivity.class;
            case R.id.menu_rutinas:
                return RutinasActivity.class;
            case R.id.menu_clases:
                return ClasesActivity.class;
            case R.id.menu_perfil:
                return PerfilActivity.class;
            case R.id.menu_lunes:
                return FavouriteListActivity1.class;
            case R.id.menu_martes:
                return FavouriteListActivity2.class;
            case R.id.menu_miercoles:
                return FavouriteListActivity3.class;
            case R.id.menu_jueves:
                return FavouriteListActivity4.class;
            case R.id.menu_viernes:
                return FavouriteListActivity5.class;
            case R.id.menu_sabado:
                return FavouriteListActivity6.class;
            case R.id.menu_domingo:
                return FavouriteListActivity7.class;
            default:
                return null;
        }
    }

    /** The section pages, in tab order, with their titles. */
    private class SectionsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        SectionsAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * getString belongs to the enclosing activity, which SectionsAdapter can reach because it
         * is an inner class. Titles are resolved when added and stored at the same index as their
         * fragment.
         */
        private void addFragment(Fragment fragment, int title) {
            fragments.add(fragment);
            titles.add(getString(title));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // This returns the instance added in onCreate. FragmentPagerAdapter calls it only when
            // the fragment manager holds no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The same index reads titles and fragments, so they stay aligned as long as
            // addFragment is the only place entries are added.
            return titles.get(position);
        }
    }
}
