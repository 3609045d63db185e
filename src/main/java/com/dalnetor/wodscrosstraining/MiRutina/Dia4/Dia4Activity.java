/*
 * Shows ten exercise-list fragments in a ViewPager under a scrollable TabLayout whose tabs carry
 * icons. onCreate fills and attaches the pager adapter first. It then binds the TabLayout to the
 * pager, which creates one tab per fragment, and sets the icons only after that, because getTabAt
 * returns null for a tab that does not exist yet. TabPagerAdapter keeps fragments and their titles
 * in two parallel lists filled by addFragment.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia4Activity extends androidx.appcompat.app.AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Ten icons matched by index to the ten fragments added in setupViewPager; index 7 goes with
     * the bodyweight tab and index 9 with the cardio tab.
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
        // Builds tabs from the adapter's getCount, so setupViewPager must already have set the
        // adapter on the pager.
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode keeps all ten tabs at their natural width instead of squeezing them to
        // fit the screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setupTabIcons();

    }

    /**
     * Indexes 0 to 9 assume exactly ten tabs; with fewer, getTabAt returns null and setIcon
     * throws.
     */
    private void setupTabIcons() {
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

    /**
     * Tab order follows the order of these calls, so adding, removing or moving a fragment here
     * also means changing tabIcons and setupTabIcons to match.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Day4Module1Fragment(), getResources().getString(R.string.musculo_1));
        adapter.addFragment(new CrossRoutineFragmentA(), getResources().getString(R.string.musculo_2));
        adapter.addFragment(new CrossRoutineFragmentB(), getResources().getString(R.string.musculo_3));
        adapter.addFragment(new Day4RoutineFragment(), getResources().getString(R.string.musculo_4));
        adapter.addFragment(new Day5RoutineFragment(), getResources().getString(R.string.musculo_5));
        adapter.addFragment(new WorkoutDay4Fragment(), getResources().getString(R.string.musculo_6));
        adapter.addFragment(new WorkoutDay4Fragment2(), getResources().getString(R.string.musculo_7));
        adapter.addFragment(new Day4Module13Fragment(),  getResources().getString(R.string.bodyweight));
        adapter.addFragment(new RoutineDay4Fragment2(), getResources().getString(R.string.otros));
        adapter.addFragment(new CardioRoutineFragment(), getResources().getString(R.string.cardio));
        viewPager.setAdapter(adapter);
    }

    /**
     * addFragment must be called before the adapter is handed to the pager, because getCount and
     * getItem read the lists directly.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // Returns the instance added earlier, so a given position always yields the same
            // fragment object.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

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
