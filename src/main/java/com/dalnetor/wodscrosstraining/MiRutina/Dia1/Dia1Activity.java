package com.dalnetor.wodscrosstraining.MiRutina.Dia1;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import b.j.a.m;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia1Activity extends androidx.appcompat.app.e {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Entry i is the icon for the i-th fragment added in setupViewPager. Both lists must keep the
     * same order and length (ten).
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
        // The tabs are created from the adapter here, so setupViewPager must run first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Must come after setupWithViewPager, because the tabs it indexes exist only from then on.
        // It addresses indexes 0..9, so the adapter needs at least ten fragments.
        setupTabIcons();

    }

    private void setupTabIcons() {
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

    /**
     * Insertion order sets tab order and must line up with tabIcons.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(p());
        adapter.addFragment(new ExerciseListFragment(), getResources().getString(R.string.musculo_1));
        adapter.addFragment(new CrossRoutineModule2Fragment(), getResources().getString(R.string.musculo_2));
        adapter.addFragment(new CrossRoutineModule3Fragment(), getResources().getString(R.string.musculo_3));
        adapter.addFragment(new Day1Module4Fragment(), getResources().getString(R.string.musculo_4));
        adapter.addFragment(new Day1Module5Fragment(), getResources().getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay1Fragment(), getResources().getString(R.string.musculo_6));
        adapter.addFragment(new RoutineFragment2(), getResources().getString(R.string.musculo_7));
        adapter.addFragment(new com.dalnetor.wodscrosstraining.MiRutina.Dia1.MyRoutineDay1Fragment(),  getResources().getString(R.string.bodyweight));
        adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.otros));
        adapter.addFragment(new CardioRoutineFragment(), getResources().getString(R.string.cardio));
        viewPager.setAdapter(adapter);
    }

    /**
     * Fragments are created up front and kept in a list, so position maps directly to the list
     * index.
     */
    class TabPagerAdapter extends m {

        private final List<b.j.a.d> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(b.j.a.i fm) {
            super(fm);
        }

        @Override
        public b.j.a.d s(int position) {
            return fragments.get(position);
        }

        @Override
        public int d() {
            return fragments.size();
        }

        @Override
        public CharSequence f(int position) {
            return null;
        }
        /**
         * fragments and titles grow together, so index i in each refers to the same tab.
         */
        public void addFragment(b.j.a.d fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
