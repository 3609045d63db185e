/*
 * Builds a tabbed screen. onCreate sets the layout, makes the toolbar the action bar, gives the
 * pager its adapter through setupViewPager and then ties the tab strip to the pager, so each tab
 * shows the adapter's title for its page. The inner TabPagerAdapter keeps the two fragments made
 * in setupViewPager and serves them by index. onOptionsItemSelected handles the main_info menu by
 * id: share sends a text link through a chooser, two items open web pages, info shows a dialog,
 * and the up arrow finishes the activity.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina1;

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
 * TRX routine 1 screen: two tabs (intermediate, advanced), each its own fragment, plus the same options
 * menu as the routine list.
 */
public class Rutina1TrxActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The order of the addFragment calls is the tab order: page 0 is intermediate and page 1 is
     * advanced. Tab titles come from string resources and follow the device language.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TrxRoutine1Fragment2(), getResources().getString(R.string.intermedium));
        adapter.addFragment(new TrxRoutine1Fragment3(), getResources().getString(R.string.advanced));
        // The adapter is set only after both pages are added, because addFragment does not notify
        // the pager of changes.
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Indicamos el layout
        setContentView(R.layout.activity_tabs);

        // Obtenemos y definimos la Action Bar del Sistema
        toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which then returns the bar built from this toolbar.
        setSupportActionBar(toolbar);
        //Título de la Action Bar
        getSupportActionBar().setTitle(R.string.rutina_1_trx);
        //Se habilita la flecha para atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.pager);
        // The pager needs its adapter before the tabs are linked, so the tabs can read the page
        // count and titles.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // Tapping a tab moves the pager, and swiping the pager selects the matching tab.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflamos el menu
        getMenuInflater().inflate(R.menu.main_info, menu);
        // Returning true lets the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each check below compares this id with one menu item.
        int id = item.getItemId();

        //Opcion del Menu Compartir
        if (id == R.id.action_share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wods");
            startActivity(Intent.createChooser(intent, "Share with"));
            // Returns here, so the share item reaches neither the later checks nor super.
            return true;
        }
        //Opcion del Menu Otras Apps
        if (id == R.id.otrasapps) {
            // This branch and the next two have no return, so after acting, control passes to the
            // home check and then to super.onOptionsItemSelected.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        //Opcion del Menu Version Gold
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wods.pro"));
            startActivity(intent);
        }
        //Opcion del Menu Info
        if (id == R.id.action_info) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent and set as the dialog's custom view.
            View layout = inflater.inflate(R.layout.inflater_item, null);

            // The builder needs this activity as its context, because a dialog window must belong
            // to an activity.
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(layout);
            mBuilder.setIcon(R.drawable.logo);
            mBuilder.setTitle(R.string.rutina_1_trx);
            mBuilder.setMessage(R.string.info_rutina1_trx);
            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
        //Opcion de la Flecha
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Closing the activity takes the user back to the previous screen in the back stack.
            finish();
            return true;
        }
        // Any id not handled above gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i
     * matches in each.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Parallel to titles: position i in each list describes page i.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // The count is taken from fragments alone. It matches titles only because addFragment
            // writes both lists together.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Asking for a position past the added pages throws IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the stored instance. FragmentPagerAdapter calls this only when the
            // fragment manager has no fragment for the position, so after recreation the restored
            // fragment is used instead.
            return fragments.get(position);
        }

        /**
         * Call before the adapter is attached to the pager, as setupViewPager does.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
