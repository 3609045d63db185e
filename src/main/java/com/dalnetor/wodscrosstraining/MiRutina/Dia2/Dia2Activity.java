/*
 * Builds a tabbed screen for the second routine day: setupViewPager fills a pager adapter with ten
 * fragments, TabLayout builds one tab per page from that adapter, and setupTabIcons then puts an
 * icon on each tab. The calls in onCreate have to run in that order, because the tabs only exist
 * after setupWithViewPager has read the adapter. The drawables array, the fragments added in
 * setupViewPager and the tab indexes all line up by position.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia2Activity extends AppCompatActivity {

    private ViewPager viewPager;

    /**
     * Ten icons, one per page, matched to tabs by index: entry 7 goes to the tab of the eighth
     * fragment added in setupViewPager.
     */
    private int[] drawables = {R.drawable.ic_ex_1, R.drawable.ic_ex_2,
            R.drawable.ic_ex_3, R.drawable.ic_ex_4,
            R.drawable.ic_ex_5, R.drawable.ic_ex_6,
            R.drawable.ic_ex_7, R.drawable.rutinaabd,
            R.drawable.trx, R.drawable.cardio};

    private TabLayout tabLayout;

    /**
     * Assumes at least ten tabs exist; with fewer pages getTabAt returns null for the missing
     * index and the setIcon call throws.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(drawables[0]);
        tabLayout.getTabAt(1).setIcon(drawables[1]);
        tabLayout.getTabAt(2).setIcon(drawables[2]);
        tabLayout.getTabAt(3).setIcon(drawables[3]);
        tabLayout.getTabAt(4).setIcon(drawables[4]);
        tabLayout.getTabAt(5).setIcon(drawables[5]);
        tabLayout.getTabAt(6).setIcon(drawables[6]);
        tabLayout.getTabAt(7).setIcon(drawables[7]);
        tabLayout.getTabAt(8).setIcon(drawables[8]);
        tabLayout.getTabAt(9).setIcon(drawables[9]);
    }

    private void setupViewPager(ViewPager viewPager) {

        // The order of addFragment calls fixes page order, which setupTabIcons relies on when it
        // assigns icons by index.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Dia2RoutineFragment(), getResources().getString(R.string.musculo_1));
        adapter.addFragment(new Dia2Musculo2Fragment(), getResources().getString(R.string.musculo_2));
        adapter.addFragment(new Dia2Musculo3Fragment(), getResources().getString(R.string.musculo_3));
        adapter.addFragment(new Day2Module4Fragment(), getResources().getString(R.string.musculo_4));
        adapter.addFragment(new Day2Module5Fragment(), getResources().getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay2Fragment(), getResources().getString(R.string.musculo_6));
        adapter.addFragment(new RoutineFragment2(), getResources().getString(R.string.musculo_7));
        adapter.addFragment(new Day2RoutineFragment(), getResources().getString(R.string.bodyweight));
        adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.otros));
        adapter.addFragment(new Dia2CardioFragment(), getResources().getString(R.string.cardio));
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs_mirutina);


        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The pager must already have its adapter here, so that one tab is created for each of the
        // ten pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Must come after setupWithViewPager, which replaces any tabs and their icons with ones
        // built from the adapter.
        setupTabIcons();

    }

    // VIewPAger Adapter
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists: addFragment appends to both, so index i in one
         * matches index i in the other.
         */
        private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(androidx.fragment.app.FragmentManager manager) {
            super(manager);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Tab text comes from this method; returning null leaves each tab showing only the icon
         * set in setupTabIcons.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            return null;
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
