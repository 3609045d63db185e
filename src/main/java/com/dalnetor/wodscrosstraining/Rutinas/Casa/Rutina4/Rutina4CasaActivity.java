/*
 * Shows home routine 4 one page at a time: onCreate adds eight tabs titled from MUSCULOS, and each
 * new tab selection swaps a freshly built fragment from musculo() into contenedor_musculo. The tab
 * index is the only link between a title and its page, so MUSCULOS and the switch in musculo()
 * have to keep the same order and length. Page 0 is loaded by an explicit call at the end of
 * onCreate, since the listener is attached after the first tab is already selected.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Group1Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Group2Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Group3Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Set4Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Set5Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.HomeRoutine4Set6Fragment;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.CasaRutina4Fragment1;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.exercises.CasaRutina4Fragment8;

/**
 * Hosts the eight muscle pages of home routine 4. Each tab puts its page into the container below the
 * tabs, and the page itself sets the screen title.
 */
public class Rutina4CasaActivity extends AppCompatActivity {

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
        // The first addTab into an empty TabLayout selects that tab, so position 0 is selected
        // before the listener exists.
        for (int musculo : MUSCULOS) {
            tabLayout.addTab(tabLayout.newTab().setText(musculo));
        }
        // Only a change of tab swaps the page; tapping the tab already shown reaches
        // onTabReselected, which does nothing, so that page is not rebuilt.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mostrarMusculo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener missed the first selection, so this call loads page 0;
        // getSelectedTabPosition returns 0 here.
        mostrarMusculo(tabLayout.getSelectedTabPosition());
    }

    /**
     * replace drops whatever fragment is in contenedor_musculo and adds the new one; with no
     * addToBackStack, Back leaves the activity rather than returning to the previous tab.
     */
    private void mostrarMusculo(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor_musculo, musculo(position))
                .commit();
    }

    /**
     * Builds a new fragment on every call: positions 0 to 5 give the HomeRoutine4 fragments, 6
     * gives CasaRutina4Fragment1, and any other value, 7 included, falls to CasaRutina4Fragment8.
     * For example, the seventh tab has position 6 and shows a CasaRutina4Fragment1.
     */
    private Fragment musculo(int position) {
        switch (position) {
            case 0:
                return new HomeRoutine4Group1Fragment();
            case 1:
                return new HomeRoutine4Group2Fragment();
            case 2:
                return new HomeRoutine4Group3Fragment();
            case 3:
                return new HomeRoutine4Set4Fragment();
            case 4:
                return new HomeRoutine4Set5Fragment();
            case 5:
                return new HomeRoutine4Set6Fragment();
            case 6:
                return new CasaRutina4Fragment1();
            default:
                return new CasaRutina4Fragment8();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/home arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // This activity inflates no options menu, so the up arrow is the only item handled here;
        // anything else goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
