/*
 * Shows a four-week routine as swipeable tabs. onCreate installs the toolbar, fills a ViewPager
 * with four fragments in week order, links a TabLayout to the pager and then puts an icon on each
 * tab. The options menu shares a store link, opens store pages, shows an info dialog, and closes
 * the screen from the up arrow. TabPagerAdapter keeps pages as parallel lists of fragments and
 * titles, so the order of addFragment calls fixes the order of both pages and tabs.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class Rutina18GymActivity extends androidx.appcompat.app.AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Entry i is the icon for tab i, so its length has to match the four pages added in
     * setupViewPager.
     */
    private int[] tabIcons = {R.drawable.dia1, R.drawable.dia2, R.drawable.dia3, R.drawable.dia4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before getSupportActionBar(), which only returns this toolbar's action bar
        // once it is installed.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.rutina_18_gym);
        // The up arrow shown here is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter has to be set before setupWithViewPager, which builds one tab per page from
        // getPageTitle.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Runs last because setupWithViewPager rebuilds the tabs and would drop icons set before
        // it.
        setupTabIcons();

    }

    private void setupTabIcons() {
        // getTabAt returns null past the last tab, so these four calls need four pages or they
        // throw NullPointerException.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);

    }

    private void setupViewPager(ViewPager viewPager) {
        Rutina18GymActivity.TabPagerAdapter adapter = new Rutina18GymActivity.TabPagerAdapter(getSupportFragmentManager());
        // Added in week order: position 0 gets the first-week title and icon 0, position 3 the
        // fourth.
        adapter.addFragment(new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.Rutina18Fragment(), getResources().getString(R.string.semanauno));
        adapter.addFragment(new Rutina18CheckFragment(), getResources().getString(R.string.semanados));
        adapter.addFragment(new Rutina18Fragment2(), getResources().getString(R.string.semanatres));
        adapter.addFragment(new Rutina18Fragment3(), getResources().getString(R.string.semanacuatro));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        Intent intent;
        
        // Handle item selection
          int id = item.getItemId();

          // Ids are tested in turn; only share and home return early, so the store links and info
          // dialog continue on to the final super call.
          if (id == R.id.action_share) {

            intent = new Intent(android.content.Intent.ACTION_SEND);
            // The plain-text type lets any app that accepts shared text be offered.
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.workouts");
            // The chooser lists matching apps every time instead of using a saved default.
            startActivity(Intent.createChooser(intent, "Share with"));
              
              return true;
    	}

          if (id == R.id.otrasapps) {
              intent = new Intent(Intent.ACTION_VIEW);  
              intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
              startActivity(intent);

          }
          
          if (id == R.id.action_versiongold) {
              intent = new Intent(Intent.ACTION_VIEW);  
              intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.workoutspro"));
              startActivity(intent);

          }

          if (id == R.id.action_info) {

            // Inflated with a null root, so layout params on the inflated root are ignored and the
            // dialog sizes the view.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflamos el custom Layout que hemos creado anteriormente
            final View v = inflater.inflate(R.layout.inflater_item, null);

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setView(v);
            builder.setIcon(R.drawable.logo);
            builder.setTitle(R.string.rutina_18_gym);
            builder.setMessage(R.string.info_rutina18_gym);
            final androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
              
        }

          if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish() closes this screen and returns to the previous one in the task.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * fragments and titles stay equal in length through addFragment; index i in getItem,
     * getPageTitle and getCount refers to the same pair.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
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
        public androidx.fragment.app.Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position yet; after that it reuses the attached one.
            return fragments.get(position);
        }

        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
