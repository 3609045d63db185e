/*
 * Builds a screen of ten swipeable fragment pages with a scrollable row of icon-only tabs above
 * them. onCreate fills the pager adapter first, then links the TabLayout to the pager, which
 * creates one tab per page. Only after that does it set the icons, since the tabs do not exist
 * before setupWithViewPager. Tab i gets tabIcons[i], matched by position to the i-th fragment
 * added.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia3Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Ten icons, one per page in the order setupViewPager adds them; setTabIcons reads all ten
     * indexes, so the page count and this array must stay equal.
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
        // Scrollable mode lets the ten tabs keep their width and scroll sideways instead of being
        // squeezed into the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        setTabIcons();

    }

    private void setTabIcons() {
        // getTabAt returns null for an index past the last tab, so each of these calls needs that
        // many pages to exist.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        tabLayout.getTabAt(4).setIcon(tabIcons[4]);
        tabLayout.getTabAt(5).setIcon(tabIcons[5]);
        tabLayout.getTabAt(6).setIcon(tabIcons[6]);
        tabLayout.getTabAt(7).setIcon(tabIcons[7]);
        tabLayout.getTabAt(8).setIcon(tabIcons[8]);
        tabLayout.getTabAt(9).setIcon(tabIcons[9]);
    }

    private void setupViewPager(ViewPager pager) {
        // Pages are created here, up front, and held in the adapter's list; the order of the
        // addFragment calls decides each page's position.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.musculo_1)); // 1
        adapter.addFragment(new CrossDay3Module2Fragment(), getResources().getString(R.string.musculo_2)); // 2
        adapter.addFragment(new CrossDay3Module3Fragment(), getResources().getString(R.string.musculo_3));   // 3
        adapter.addFragment(new Day3Module4Fragment(), getResources().getString(R.string.musculo_4));  // 4
        adapter.addFragment(new Day3Module5Fragment(), getResources().getString(R.string.musculo_5)); // 5
        adapter.addFragment(new RoutineDay3Fragment(), getResources().getString(R.string.musculo_6));  // 6
        adapter.addFragment(new MiRutinaDia3Fragment(), getResources().getString(R.string.musculo_7));    // 7
        adapter.addFragment(new Day3RoutineFragment(), getResources().getString(R.string.bodyweight)); // 8
        adapter.addFragment(new Day3Fragment(), getResources().getString(R.string.otros));  // 9
        adapter.addFragment(new CardioDay3Fragment(), getResources().getString(R.string.cardio));   // 10
        pager.setAdapter(adapter);
    }


    /**
     * Keeps fragments and titles in parallel lists, index for index; getItem hands out the stored
     * instance rather than creating a new one.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Tabs show only icons, so no page titles are returned
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
