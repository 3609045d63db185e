/*
 * Hosts seven exercise fragments in a swipeable pager with an icon-only tab strip, a toolbar, and
 * a floating button that opens FavouriteListActivity. onCreate must build the pager adapter before
 * linking the tabs to it, and link the tabs before setting icons, because the tabs are created
 * from the adapter's pages. The options menu shares a store link, opens store pages in a viewer,
 * or finishes the activity when the toolbar's up arrow is pressed.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.favouriteList.FavouriteListActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class PesoCorporalActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    /**
     * Tab icons indexed by tab position; setupTabIcons reads entries 0 to 6, matching the seven
     * fragments added in setupViewPager.
     */
    private int[] iconIds = {
            R.drawable.ic_ex_1,
            R.drawable.ic_ex_2,
            R.drawable.ic_ex_3,
            R.drawable.ic_ex_4,
            R.drawable.ic_ex_5,
            R.drawable.ic_ex_6,
            R.drawable.ic_ex_7
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enfocado_fav);

        FloatingActionButton buttonfav = (FloatingActionButton) findViewById(R.id.buttonfloat);

        buttonfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new FavouriteListActivity on top of this one.
                Intent teach = new Intent(PesoCorporalActivity.this, FavouriteListActivity.class);
                startActivity(teach);
            }
        });
        // Inicializar la toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on the toolbar becoming the action bar on the line above; without it
        // getSupportActionBar would return null here.
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Localizar ViewPager
        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);
        // Localizar tabLayout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page and keeps tab selection and swiping in step;
        // setupViewPager must already have set the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Runs last because getTabAt only returns tabs once setupWithViewPager has created them.
        setupTabIcons();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends a store link as plain text through a system chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next start a view intent but do not return, so the remaining checks
        // still run and the call ends in super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate closes this activity with finish rather than navigating
        // to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    // Define el icono de cada pestaña
    private void setupTabIcons() {

        // Each getTabAt call assumes that tab exists; with fewer than seven pages it would return
        // null and setIcon would throw.
        tabLayout.getTabAt(0).setIcon(iconIds[0]);
        tabLayout.getTabAt(1).setIcon(iconIds[1]);
        tabLayout.getTabAt(2).setIcon(iconIds[2]);
        tabLayout.getTabAt(3).setIcon(iconIds[3]);
        tabLayout.getTabAt(4).setIcon(iconIds[4]);
        tabLayout.getTabAt(5).setIcon(iconIds[5]);
        tabLayout.getTabAt(6).setIcon(iconIds[6]);
    }

    // Add Fragments to Tabs
    private void setupViewPager(ViewPager viewPager) {
        // All fragments are created up front and kept by the adapter; the same string is passed as
        // every title.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Ejercicio1Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio2Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio3Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio4Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio5Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio6Activity(), getResources().getString(R.string.app_name));
        adapter.addFragment(new Ejercicio7Activity(), getResources().getString(R.string.app_name));
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves a fixed, ordered list of pre-built fragments to the pager; page i is the i-th
     * fragment added.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Returning null leaves the tabs without text, so only the icons from setupTabIcons
            // appear; the stored titles are not read here.
            return null;
        }

        /**
         * Appends the fragment and its title at the same index; setupViewPager adds every page
         * before setAdapter, and nothing here notifies the pager of later additions.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
