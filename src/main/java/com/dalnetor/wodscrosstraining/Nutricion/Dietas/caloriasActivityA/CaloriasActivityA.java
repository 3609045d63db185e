/*
 * Shows a diet plan as seven swipeable pages, one fragment per weekday, under a toolbar with an up
 * arrow and a share menu. onCreate sets the layout and toolbar, fills the pager through
 * setupViewPager, then binds the tab strip to that pager so tab labels come from the adapter's
 * page titles. The inner adapter keeps two parallel lists that addFragment grows together. Menu
 * items start share or store intents, and the up arrow closes the screen.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityA;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class CaloriasActivityA extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Call order sets page order: position 0 is the first fragment added, so position 3 is the
     * fourth fragment with the fourth title.
     */
    private void setupViewPager(ViewPager viewPager) {
        DayPagerAdapter adapter = new DayPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CaloriasLunesFragment(), getResources().getString(R.string.lunes));
        adapter.addFragment(new CaloriasMartesFragment(), getResources().getString(R.string.martes));
        adapter.addFragment(new CaloriasMiercolesFragment(), getResources().getString(R.string.miercoles));
        adapter.addFragment(new CaloriasJuevesFragment(), getResources().getString(R.string.jueves));
        adapter.addFragment(new CaloriasViernesFragment(), getResources().getString(R.string.viernes));
        adapter.addFragment(new CaloriasSabadoFragment(), getResources().getString(R.string.sabado));
        adapter.addFragment(new CaloriasDomingoFragment(), getResources().getString(R.string.domingo));

        // The adapter must be attached before setupWithViewPager runs below, because the tabs are
        // built from its count and page titles.
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enfocado );

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Configure the action bar
        getSupportActionBar().setTitle(R.string.dieta1800);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Scrollable mode lets seven tabs run past the screen width instead of being squeezed to
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // ACTION_SEND with plain text opens a chooser so the user picks which app shares the link;
        // returning true marks the item as handled.
        if (id == R.id.action_share) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            String shareBodyText = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            share.putExtra(Intent.EXTRA_TEXT,shareBodyText);

            startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }

        // This branch and the next one do not return, so control goes on through the later checks
        // and ends with the result of super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000"));
            startActivity(intent);
        }

        // The home id comes from the up arrow enabled in onCreate; finish closes this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Serves pages from lists filled before setAdapter, so getCount equals the number of
     * addFragment calls.
     */
    class DayPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public DayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        // Title of the page at the given position
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        // Fragment of the page at the given position
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Appends to both lists in one step so index i names the same page in each; duplicates are
         * not checked.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
