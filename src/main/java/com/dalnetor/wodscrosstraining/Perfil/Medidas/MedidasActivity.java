/*
 * Shows the monthly body-measurement pages as tabs. onCreate sets the toolbar and fills the
 * ViewPager through setupViewPager, and only then links the scrollable TabLayout, so the tabs take
 * their labels from the adapter's page titles. MonthPagerAdapter keeps a fragment list and a title
 * list that addFragment grows together. The tab order is the order of the addFragment calls.
 */
package com.dalnetor.wodscrosstraining.Perfil.Medidas;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the month measurement pages as scrollable tabs, in month order. Only the months that have
 * a fragment get a page.
 */
public class MedidasActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        MonthPagerAdapter adapter = new MonthPagerAdapter(getSupportFragmentManager());
        // Each line pairs one fragment with its tab title; moving a line moves that tab, and every
        // page must be added before setAdapter below.
        adapter.addFragment(new BodyMeasurementsFragment2(), getString(R.string.perfil_mes_marzo));
        adapter.addFragment(new BodyMeasuresFragment(), getString(R.string.perfil_mes_mayo));
        adapter.addFragment(new MeasurementsFragment2(), getString(R.string.perfil_mes_junio));
        adapter.addFragment(new MeasurementsFragment(), getString(R.string.perfil_mes_julio));
        adapter.addFragment(new BodyMeasurementsFragment(), getString(R.string.perfil_mes_agosto));
        adapter.addFragment(new MeasurementsFragment4(), getString(R.string.perfil_mes_septiembre));
        adapter.addFragment(new MeasurementsFragment3(), getString(R.string.perfil_mes_octubre));
        adapter.addFragment(new BodyMeasurementsFragment3(), getString(R.string.perfil_mes_noviembre));
        adapter.addFragment(new MedidasFragment(), getString(R.string.perfil_mes_diciembre));

        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medidas);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.medidas);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Scrollable mode lets the nine tabs run past the screen width instead of being squeezed
        // to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Must follow setupViewPager, because the tabs are built from the adapter's pages and
        // their getPageTitle text.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position i maps to fragments.get(i) and titles.get(i), and getCount follows the fragment
     * list. FragmentPagerAdapter calls getItem only for a position it has no fragment for yet.
     */
    class MonthPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MonthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Appending to both lists in one call keeps index i of each list on the same page.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
