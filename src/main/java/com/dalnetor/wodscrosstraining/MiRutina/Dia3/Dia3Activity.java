package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

import android.os.Bundle;

import androidx.appcompat.app.e;
import androidx.viewpager.widget.ViewPager;

import b.j.a.d;
import b.j.a.i;
import b.j.a.m;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Day-3 routine screen with ten pager tabs, one fragment per tab, labelled only by icons.
 */
public class Dia3Activity extends e {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Order must match the fragments added in setupViewPager: icon k goes on tab k.
     */
    private int[] tabIcons = {
            R.drawable.ic_ex_1,
            R.drawable.ic_ex_2,
            R.drawable.ic_ex_3,
            R.drawable.ic_ex_4,
            R.drawable.ic_ex_5,
            R.drawable.ic_ex_6,
            R.drawable.ic_ex_7,
            R.drawable.rutinaabd,
            R.drawable.trx,
            R.drawable.cardio
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_mirutina);

        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Runs after setupWithViewPager, which creates the tabs from the adapter's pages that
        // these icons are set on.
        setTabIcons();

    }

    /**
     * Assumes exactly ten tabs. Adding or removing a page means changing this method, tabIcons and
     * setupViewPager together.
     */
    private void setTabIcons() {
        tabLayout.v(0).m(tabIcons[0]);
        tabLayout.v(1).m(tabIcons[1]);
        tabLayout.v(2).m(tabIcons[2]);
        tabLayout.v(3).m(tabIcons[3]);
        tabLayout.v(4).m(tabIcons[4]);
        tabLayout.v(5).m(tabIcons[5]);
        tabLayout.v(6).m(tabIcons[6]);
        tabLayout.v(7).m(tabIcons[7]);
        tabLayout.v(8).m(tabIcons[8]);
        tabLayout.v(9).m(tabIcons[9]);
    }

    private void setupViewPager(ViewPager pager) {
        // Every page's fragment is created here up front and held in the adapter's list.
        TabPagerAdapter adapter = new TabPagerAdapter(p());

        adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.musculo_1)); // 1
        adapter.addFragment(new Day3Fragment(), getResources().getString(R.string.musculo_2)); // 2
        adapter.addFragment(new CrossDay3Module2Fragment(), getResources().getString(R.string.musculo_3));   // 3
        adapter.addFragment(new CrossDay3Module3Fragment(), getResources().getString(R.string.musculo_4));  // 4
        adapter.addFragment(new Day3Module4Fragment(), getResources().getString(R.string.musculo_5)); // 5
        adapter.addFragment(new Day3Module5Fragment(), getResources().getString(R.string.musculo_6));  // 6
        adapter.addFragment(new RoutineDay3Fragment(), getResources().getString(R.string.musculo_7));    // 7
        adapter.addFragment(new Day3RoutineFragment(), getResources().getString(R.string.bodyweight)); // 8
        adapter.addFragment(new MiRutinaDia3Fragment(), getResources().getString(R.string.otros));  // 9
        adapter.addFragment(new CardioDay3Fragment(), getResources().getString(R.string.cardio));   // 10
        pager.setAdapter(adapter);
    }


    /**
     * Fragments and titles are kept in parallel lists indexed by page position; addFragment is the
     * only place that grows them, keeping both the same length.
     */
    class TabPagerAdapter extends m {
        private final List<d> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(i fm) {
            super(fm);
        }

        @Override
        public d s(int position) {
            return fragments.get(position);
        }

        @Override
        public int d() {
            return fragments.size();
        }

        public void addFragment(d fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Tabs show only icons, so no page titles are returned
        @Override
        public CharSequence f(int position) {
            return null;
        }
    }
}
