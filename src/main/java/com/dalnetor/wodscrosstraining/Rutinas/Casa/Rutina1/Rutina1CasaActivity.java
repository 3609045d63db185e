/*
 * Builds a tabbed screen for one home routine. onCreate installs the toolbar as the action bar,
 * fills a ViewPager with two level pages through RoutinePagerAdapter, and binds the TabLayout to
 * that pager so the tabs take the adapter's titles. The options menu offers sharing, two outside
 * links, an info dialog for the routine, and closing through the up arrow. The pager, adapter and
 * tabs are wired once, in onCreate; the menu handler keeps no state of its own.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
 * Shows the levels of home routine 1 that exist as tabs over a single ViewPager, in the form of
 * Rutina3CalisteniaActivity. Its beginner list exists nowhere.
 */
public class Rutina1CasaActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.activity_tabs);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar has to come first, since getSupportActionBar returns null until a
        // bar is installed and the next two calls would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.rutina_1_casa);
        // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager gets its adapter before the tabs are bound, so setupWithViewPager can build
        // one tab per page from the adapter's titles right away.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        RoutinePagerAdapter adapter = new RoutinePagerAdapter(getSupportFragmentManager());
        // Add order fixes page position: the intermedium page is position 0 and the first tab
        // shown, and the advanced page is position 1.
        adapter.addFragment(new CasaRoutine1Fragment2(), getResources().getString(R.string.intermedium));
        adapter.addFragment(new CasaRoutine1Fragment3(), getResources().getString(R.string.advanced));
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds two parallel lists that only addFragment grows, one entry in each per call, so index i
     * of fragments always matches index i of titles; getCount, getItem and getPageTitle read them
     * by the pager's position.
     */
    class RoutinePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public RoutinePagerAdapter(FragmentManager fm) {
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
            // Hands back the instance built in setupViewPager, not a new one, for any position
            // from 0 to getCount() - 1.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_info, menu);
        // Returning true after inflating main_info lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            // createChooser shows the app picker every time, even if the user has a default for
            // sharing text; returning true marks the item handled.
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        if (id == R.id.otrasapps) {
            // ACTION_VIEW opens the link in whatever app claims it, and startActivity throws
            // ActivityNotFoundException when none does. This branch and the next two do not
            // return, so after they run the method goes on to the super call at the end.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021")));
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro")));
        }
        if (id == R.id.action_info) {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout params from inflater_item are
            // dropped; the dialog shows this view together with the icon, title and message set
            // below.
            View customView = layoutInflater.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setView(customView);
            alert.setIcon(R.drawable.logo);
            alert.setTitle(R.string.rutina_1_casa);
            alert.setMessage(R.string.info_rutina1_casa);
            alert.create().show();
        }
        // The up/home arrow closes this screen.
        if (id == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Items not handled above, and the three branches that don't return, end with the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }
}
