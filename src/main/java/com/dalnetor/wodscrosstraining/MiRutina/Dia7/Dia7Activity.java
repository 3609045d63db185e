/*
 * Hosts ten fragments in a ViewPager, with a scrollable TabLayout whose tabs show icons only.
 * onCreate builds the pager adapter, then links the TabLayout to the pager, which creates one tab
 * per page, and only after that assigns the icons by tab index from pageIcons.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia7Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Entry i is the icon for tab i; the ten entries match the ten fragments added in
     * setupViewPager, in the same order.
     */
    private int[] pageIcons = new int[]{R.drawable.ic_ex_1, R.drawable.ic_ex_2, R.drawable.ic_ex_3,
            R.drawable.ic_ex_4, R.drawable.ic_ex_5, R.drawable.ic_ex_6, R.drawable.ic_ex_7, R.drawable.rutinaabd, R.drawable.trx, R.drawable.cardio};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_mirutina);

        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Must follow setupWithViewPager: before that call the tabs do not exist and getTabAt
        // returns null, and setupWithViewPager rebuilds the tabs, which would drop icons set
        // earlier.
        setTabIcons();
    }

    /**
     * Maps icons index by index for tabs 0 to 9; a pager with fewer pages makes getTabAt return
     * null for the missing indexes.
     */
    private void setTabIcons() {
        tabLayout.getTabAt(0).setIcon(pageIcons[0]);
        tabLayout.getTabAt(1).setIcon(pageIcons[1]);
        tabLayout.getTabAt(2).setIcon(pageIcons[2]);
        tabLayout.getTabAt(3).setIcon(pageIcons[3]);
        tabLayout.getTabAt(4).setIcon(pageIcons[4]);
        tabLayout.getTabAt(5).setIcon(pageIcons[5]);
        tabLayout.getTabAt(6).setIcon(pageIcons[6]);
        tabLayout.getTabAt(7).setIcon(pageIcons[7]);
        tabLayout.getTabAt(8).setIcon(pageIcons[8]);
        tabLayout.getTabAt(9).setIcon(pageIcons[9]);
    }

    private void setupViewPager(ViewPager viewPager) {

        // Page order here is tab order; each title is stored with its fragment, but getPageTitle
        // below does not read it.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new WordsFragment(), getResources().getString(R.string.musculo_1));
        adapter.addFragment(new CrossM2Fragment(), getResources().getString(R.string.musculo_2));
        adapter.addFragment(new CrossM3Fragment(), getResources().getString(R.string.musculo_3));
        adapter.addFragment(new Day7M4Fragment(), getResources().getString(R.string.musculo_4));
        adapter.addFragment(new Day7M5Fragment(), getResources().getString(R.string.musculo_5));
        adapter.addFragment(new RoutineDay7Fragment2(), getResources().getString(R.string.musculo_6));
        adapter.addFragment(new WorkoutDay7Fragment(), getResources().getString(R.string.musculo_7));
        adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.bodyweight));
        adapter.addFragment(new RoutineDay7Fragment(), getResources().getString(R.string.otros));
        adapter.addFragment(new CardioFragment(), getResources().getString(R.string.cardio));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps parallel fragment and title lists filled by addFragment; getItem returns the stored
     * instance for each position.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null for every page, so the tabs created by setupWithViewPager carry no text
            // and show only their icons.
            return (CharSequence) null;
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
