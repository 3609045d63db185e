/*
 * Hosts ten exercise-list fragments in a ViewPager with a scrollable TabLayout whose tabs show
 * icons. onCreate builds the pager adapter, links the tabs to the pager, then sets icons. The
 * icons attach to tabs that setupWithViewPager creates from the adapter, so the steps must run in
 * that order.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia6Activity extends androidx.appcompat.app.AppCompatActivity {

  private TabLayout tabLayout;
  private ViewPager viewPager;

  /**
   * Entry i is the icon for the page added i-th in setupViewPager; both hold ten entries and must
   * keep the same length.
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
      R.drawable.cardio,
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tabs_mirutina);


    viewPager = (ViewPager) findViewById(R.id.pager);
    setupViewPager(viewPager);

    tabLayout = (TabLayout) findViewById(R.id.tabs);
    // Creates one tab per adapter page, taking tab text from getPageTitle, which is null here.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    setupTabIcons();


  }

  private void setupTabIcons() {
    // getTabAt returns null past the last tab, so each index 0 to 9 needs a page behind it.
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

  private void setupViewPager(ViewPager viewPager) {
    // The order of these addFragment calls fixes each page's position, and so its tab and icon.
    SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new ExerciseListFragment(), getResources().getString(R.string.musculo_1));
    adapter.addFragment(new CrossTrainingRoutineFragment(), getResources().getString(R.string.musculo_2));
    adapter.addFragment(new SecondCrossTrainingRoutineFragment(), getResources().getString(R.string.musculo_3));
    adapter.addFragment(new RoutineDay6Module4Fragment(), getResources().getString(R.string.musculo_4));
    adapter.addFragment(new RoutineDay6Module5Fragment(), getResources().getString(R.string.musculo_5));
    adapter.addFragment(new RoutineDay6Fragment2(), getResources().getString(R.string.musculo_6));
    adapter.addFragment(new RoutineFragment2(), getResources().getString(R.string.musculo_7));
    adapter.addFragment(new RoutineDay6Fragment(), getResources().getString(R.string.bodyweight));
    adapter.addFragment(new RoutineFragment(), getResources().getString(R.string.otros));
    adapter.addFragment(new CardioRoutineFragment(), getResources().getString(R.string.cardio));
    viewPager.setAdapter(adapter);
  }

  class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled together by addFragment, so index i in both lists refers to the same page.
     */
    private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    // tabs show icons only, so pages have no title
    @Override
    public CharSequence getPageTitle(int position) {
      return null;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
      // Returns the instance stored during setupViewPager; getCount reads the same list, so
      // positions stay in range.
      return fragments.get(position);
    }

    public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
      fragments.add(fragment);
      titles.add(title);
    }
  }

}
