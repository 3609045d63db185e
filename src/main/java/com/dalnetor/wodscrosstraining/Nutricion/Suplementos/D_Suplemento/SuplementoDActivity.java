/*
 * Builds a tabbed screen for one supplement. onCreate sets the layout and header image, installs
 * the toolbar as the action bar, then gives the ViewPager four text fragments through the nested
 * adapter and links the TabLayout to that pager. Each tab title is paired with its page when the
 * page is added. The options menu shares a store link, opens store pages, or finishes the activity
 * through the up arrow.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Suplementos.D_Suplemento;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SuplementoDActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Kept as a field, though only onCreate and setupViewPager use it.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Pages are registered in display order, so the first addFragment becomes tab 0 and the last
     * becomes tab 3. Each call pairs a fragment with its title, so the two adapter lists stay
     * aligned by index.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new QueEsFragment(), getResources().getString(R.string.quees));
        adapter.addFragment(new ParaQueSirveFragment(), getResources().getString(R.string.paraquesirve));
        adapter.addFragment(new EfectosSecundariosFragment(), getResources().getString(R.string.efectossecundarios));
        adapter.addFragment(new CuandoUsarFragment(), getResources().getString(R.string.cuandousar));
        // The adapter is attached before onCreate links the tab layout, so the tabs can take their
        // titles from getPageTitle.
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proteina);
        CircleImageView circleImageView = (CircleImageView) findViewById(R.id.profile_image);
        circleImageView.setImageResource(R.drawable.sua);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line before.
        // setDisplayHomeAsUpEnabled shows the up arrow handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager gets its four pages before the tab layout is linked to it below.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the four tabs keep their natural widths and scroll sideways,
        // instead of sharing the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    //Acá se llamo el menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    //Cuando se presiona en algún item del menu-------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share and home branches return true. Every other id, including the two store
        // links, ends at the superclass call at the bottom.
        int id = item.getItemId();
        //Share----------------------------------------------------------------------------------
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // A plain-text ACTION_SEND carries the link in EXTRA_TEXT. The chooser asks the user
            // which app gets it each time.
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        //VersionGold----------------------------------------------------------------------------------
        if (id == R.id.action_versiongold) {
            //Redirige a Play Store
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // An ACTION_VIEW intent with an https URI opens in whatever app handles that link.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            //Redirige a mas apps
            //Redirige a Play Store
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        // Compares against the id of the up arrow enabled in onCreate. finish closes this screen
        // and returns to the previous one.
        if(item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not handled above get the default menu handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Holds the pages and their tab titles in two parallel lists that only addFragment fills, so
     * index i in one matches index i in the other. FragmentPagerAdapter calls getItem only when
     * the FragmentManager has no fragment yet for a position. The instances created in
     * setupViewPager are therefore used on first display.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {
        //        Lista de fragmentos (pages)
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Equals the number of addFragment calls, four in this activity.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the title with the same index as the fragment. A position past the end throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for that position rather than a new one.
            return fragments.get(position);
        }

        /**
         * Adding to both lists together keeps them the same length, which getPageTitle and getItem
         * rely on.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
