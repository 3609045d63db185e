/*
 * Hosts the routine menu: a two-column grid of routine tiles backed by RoutineAdapter, a bottom
 * banner ad, and a toolbar with share, other-apps, paid-version, info and up actions. onCreate
 * wires things in order. It finds the banner, makes the toolbar the action bar, gives the grid its
 * adapter, and only then requests the first banner ad. The lifecycle callbacks pause, resume and
 * destroy the banner along with the activity.
 */
package com.dalnetor.wodscrosstraining.Rutinas;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

public class RutinasActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private RoutineAdapter adapter;
    private Toolbar toolbar;


    private AdView adView;

    /**
     * Expects adView to be assigned already, which onCreate does before calling it.
     */
    private void loadAd() {
        // Building Ads request
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("0D91B71619555038F77686D72CEE9D4B");
        // Requesting for banner ad
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas);

        adView =  findViewById(R.id.av_bottom_banner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The title and up arrow need setSupportActionBar to have run first; otherwise
        // getSupportActionBar returns null.
        getSupportActionBar().setTitle(R.string.rutinas);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // Two spans per row, so the six routines fill three rows.
        layoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(layoutManager);
        // Passing the activity lets the adapter call startActivity without adding a new-task flag.
        adapter = new RoutineAdapter(this);
        recyclerView.setAdapter(adapter);
        loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_info, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.sampleapp");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        // The other-apps and paid-version branches open a store page with ACTION_VIEW. They do not
        // return, so control continues to the switch and then to super.
        if (item.getItemId() == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.sampleapppro"));
            startActivity(browserIntent);
        }
        if (item.getItemId() == R.id.action_info) {
            // Inflated from the application context with a null parent, so the root layout params
            // are dropped. The dialog itself is built on this activity and uses its theme.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.inflater_item, null);
            AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
            dialogo1.setView(layout);

            dialogo1.setIcon(R.drawable.logo);
            dialogo1.setTitle(R.string.rutina_1);
            dialogo1.setMessage(R.string.rutina_1_info);
            // The dialog shows the icon, title and message together with the inflated custom view.
            dialogo1.create().show();
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            // Pausing the banner here and resuming it below keeps it from refreshing while the
            // screen is hidden.
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
