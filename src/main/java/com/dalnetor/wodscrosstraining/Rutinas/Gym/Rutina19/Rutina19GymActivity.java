/*
 * Hosts four swipeable tabs, each a fragment labelled with a week string and marked with a day
 * icon, under a toolbar with an options menu. onCreate sets the layout, installs the toolbar with
 * an up arrow, fills the ViewPager through setupViewPager, links the TabLayout to it, and only
 * then sets the icons, because the tabs exist only after setupWithViewPager. The menu can share a
 * link as plain text, open two web pages, show an info dialog, or close the screen from the up
 * arrow.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19;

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

public class Rutina19GymActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Indexed by tab position; the four entries line up with the four fragments added in
     * setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.dia1,
            R.drawable.dia2,
            R.drawable.dia3,
            R.drawable.dia4
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.rutina_19_gym);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager =  findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout =  findViewById(R.id.tabs);
        // Creates one tab per adapter page and takes each tab's title from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
    }

    /**
     * getTabAt returns null for an index that does not exist, so this relies on the adapter
     * holding at least four pages; with fewer, setIcon would throw a NullPointerException.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Fragments and titles are added in pairs, so the page at position i gets the i-th title,
        // and the order of the calls below is the tab order.
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        adapter.addFragment(new Rutina19Fragment(), getResources().getString(R.string.semanauno));
        adapter.addFragment(new Rutina19Fragment2(), getResources().getString(R.string.semanados));
        adapter.addFragment(new RutinaTreintaFragment(), getResources().getString(R.string.semanatres));
        adapter.addFragment(new Rutina19Fragment3(), getResources().getString(R.string.semanacuatro));
        viewPager.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_info, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

         // Builds an ACTION_SEND intent and wraps it in a chooser, so the user picks the receiving
         // app each time.
         if(item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wods");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        } if(item.getItemId() == R.id.otrasapps){
            // ACTION_VIEW with a web address lets the system choose an app that can open it.
            Intent theIntent = new Intent(Intent.ACTION_VIEW);
            theIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(theIntent);
        } if(item.getItemId() == R.id.action_versiongold){
            Intent theIntent = new Intent(Intent.ACTION_VIEW);
            theIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodspro"));
            startActivity(theIntent);
        }
        if(item.getItemId() == R.id.action_info){
            // The inflated layout has no parent and is passed to the dialog as its custom view,
            // shown together with the icon, title and message.
            LayoutInflater mInflater = (LayoutInflater)getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = mInflater.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(this);

            alertDialog2.setView(mView);
            alertDialog2.setIcon(R.drawable.logo);
            alertDialog2.setTitle(R.string.rutina_19_gym);
            alertDialog2.setMessage(R.string.info_rutina19_gym);


            alertDialog2.create().show();

        }
        // android.R.id.home is the id the action bar gives the up arrow enabled in onCreate;
        // finishing returns the user to the previous screen.
        if (item.getItemId() == android.R.id.home) {
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
            }

            // Any id that was not handled with an early return falls through to the superclass
            // default.
            return super.onOptionsItemSelected(item);
        }

    /**
     * Keeps two parallel lists so that getItem and getPageTitle read the same position;
     * addFragment is their only writer and always adds to both.
     */
    class TabsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // The page count equals the number of fragments added, which is four here.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new one; the pager calls this
            // when it has no fragment for that position yet.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
