/*
 * Shows three routine levels as swipeable tabs under a toolbar with an up arrow, and answers an
 * options menu for sharing, opening store pages, an info dialog and going back. onCreate sets the
 * layout and toolbar, then fills the pager through setupViewPager before linking the TabLayout, so
 * the tabs take their labels from the adapter's page titles. onOptionsItemSelected picks an action
 * by comparing the menu item id.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Rutina4TrxActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran on the
        // line before, so these two steps must stay in this order.
        getSupportActionBar().setTitle(R.string.rutina_4_trx);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is attached here, before setupWithViewPager below, so the tabs are built
        // from its three titles when they are linked.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Tab order follows the order of addFragment calls: position 0 is beginner, 1 intermediate and
     * 2 advanced.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TrxRoutine4Fragment(), getResources().getString(R.string.beginner));
        adapter.addFragment(new TrxRutina4Fragment(), getResources().getString(R.string.intermedium));
        adapter.addFragment(new TrxRoutine4Fragment2(), getResources().getString(R.string.advanced));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so getItem(i) and getPageTitle(i) describe
     * the same page and getCount is the size of the fragment list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Both lists grow together here, which keeps their indexes aligned; adding to only one
         * would pair titles with the wrong fragment.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.main_info, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only this branch and the home branch return early; the other matched branches fall
        // through to the super call at the end.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.fitnessapp");
            startActivity(Intent.createChooser(intent,"Share with"));
            return true;
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(browserIntent);
        }
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fitnessapppro"));
            startActivity(browserIntent);
        }
        // The layout is inflated with no parent, so its root layout parameters are not applied
        // before the builder sets it as the dialog's custom view.
        if (id == R.id.action_info) {
            //Obtiene el LayoutInflater del sistema
            LayoutInflater li = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Infla el layout del diálogo de información
            View view = li.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_4_trx);
            builder.setMessage(R.string.info_rutina4_trx);
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        // The home item is the up arrow enabled in onCreate; finish closes this screen instead of
        // navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
