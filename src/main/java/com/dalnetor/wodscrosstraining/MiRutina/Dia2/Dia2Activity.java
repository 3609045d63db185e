package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import b.j.a.m;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Dia2Activity extends AppCompatActivity {

    private ViewPager viewPager;

    /**
     * There are ten icons, one per page, in the same order as the fragments added in
     * setupViewPager. Entry i belongs to tab i.
     */
    private int[] drawables = {R.drawable.ic_ex_1, R.drawable.ic_ex_2,
            R.drawable.ic_ex_3, R.drawable.ic_ex_4,
            R.drawable.ic_ex_5, R.drawable.ic_ex_6,
            R.drawable.ic_ex_7, R.drawable.rutinaabd,
            R.drawable.trx, R.drawable.cardio};

    private TabLayout tabLayout;

    /**
     * This must run after setupWithViewPager has built the tabs. getTabAt returns null past the
     * last page, so fewer than ten pages would throw here.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).m(drawables[0]);
        tabLayout.getTabAt(1).m(drawables[1]);
        tabLayout.getTabAt(2).m(drawables[2]);
        tabLayout.getTabAt(3).m(drawables[3]);
        tabLayout.getTabAt(4).m(drawables[4]);
        tabLayout.getTabAt(5).m(drawables[5]);
        tabLayout.getTabAt(6).m(drawables[6]);
        tabLayout.getTabAt(7).m(drawables[7]);
        tabLayout.getTabAt(8).m(drawables[8]);
        tabLayout.getTabAt(9).m(drawables[9]);
    }

    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(p());
        adapter.addFragment(new Dia2RoutineFragment(), getResources().getString(R.string.musculo_1));
        adapter.addFragment(new Dia2Musculo2Fragment(), getResources().getString(R.string.musculo_2));
        adapter.addFragment(new Dia2Musculo3Fragment(), getResources().getString(R.string.musculo_3));
        adapter.addFragment(new Dia2Musculo4Fragment(), getResources().getString(R.string.musculo_4));
        adapter.addFragment(new Dia2Musculo5Fragment(), getResources().getString(R.string.musculo_5));
        adapter.addFragment(new Dia2Musculo6Fragment(), getResources().getString(R.string.musculo_6));
        adapter.addFragment(new Dia2Musculo7Fragment(), getResources().getString(R.string.musculo_7));
        adapter.addFragment(new Dia2BodyweightFragment(), getResources().getString(R.string.bodyweight));
        adapter.addFragment(new Dia2OtrosFragment(), getResources().getString(R.string.otros));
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
        // The tabs are created from the adapter's pages, so setupViewPager has to run before this.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setupTabIcons();

    }

    // VIewPAger Adapter
    class ViewPagerAdapter extends m {
        private final List<b.j.a.d> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(b.j.a.i manager) {
            super(manager);
        }

        @Override
        public b.j.a.d s(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Every page title is null, so the tabs show no text and depend on the icons from
            // setupTabIcons.
            return null;
        }

        /**
         * fragments and titles are appended together, so index i names the same page in both
         * lists.
         */
        public void addFragment(b.j.a.d fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
