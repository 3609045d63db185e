/*
 * Shows one muscle page at a time for calisthenics routine 4 under a TabLayout that has no
 * ViewPager. onCreate adds a tab for each entry of MUSCULOS and a listener that, on selection,
 * calls mostrarMusculo, which builds a new page through musculo and swaps it into
 * contenedor_musculo. The tab position is the only link between title and page, so MUSCULOS and
 * the switch in musculo must stay in the same order.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.MuscleGroupOneFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.MuscleGroupTwoFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.MuscleGroupThreeFragment;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.Rutina4FragmentA;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.Rutina4FragmentB;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.Rutina4FragmentC;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.Rutina4Frame7Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail.Rutina4Frame8Fragment;

/**
 * Hosts the eight muscle pages of calisthenics routine 4. Each tab puts its page into the container below the
 * tabs, and the page itself sets the screen title.
 */
public class Rutina4CalisteniaActivity extends AppCompatActivity {

    // Tab titles, in the order of the pages in musculo().
    private static final int[] MUSCULOS = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_3,
            R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_8, R.string.musculo_9};

    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutina4_musculos);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        for (int musculo : MUSCULOS) {
            // Eight entries give tabs 0 to 7; TabLayout selects the first tab added on its own,
            // before the listener below exists.
            tabLayout.addTab(tabLayout.newTab().setText(musculo));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mostrarMusculo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the shown tab does nothing, so its page is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Needed because the automatic selection of tab 0 happened before the listener was added;
        // without this call the container stays empty until the user picks a tab.
        mostrarMusculo(tabLayout.getSelectedTabPosition());
    }

    private void mostrarMusculo(int position) {
        // replace drops whatever page is in the container; the transaction is not added to the
        // back stack, so Back leaves the activity instead of returning to the previous tab, and
        // commit runs it asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor_musculo, musculo(position))
                .commit();
    }

    private Fragment musculo(int position) {
        // Each call builds a fresh fragment. For example position 3 gives Rutina4FragmentA under
        // the tab titled musculo_5; position 7 and any larger value fall to the default.
        switch (position) {
            case 0:
                return new MuscleGroupOneFragment();
            case 1:
                return new MuscleGroupTwoFragment();
            case 2:
                return new MuscleGroupThreeFragment();
            case 3:
                return new Rutina4FragmentA();
            case 4:
                return new Rutina4FragmentB();
            case 5:
                return new Rutina4FragmentC();
            case 6:
                return new Rutina4Frame7Fragment();
            default:
                return new Rutina4Frame8Fragment();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
