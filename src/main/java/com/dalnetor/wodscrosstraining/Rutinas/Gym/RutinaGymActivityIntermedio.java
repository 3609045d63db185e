/*
 * Hosts the gym routine list above a banner ad. onCreate loads the ad, installs the toolbar and
 * gives a RecyclerView with a one-column grid a RutinaGymAdapter built on this activity, which the
 * adapter uses to start the routine screens. The ad view follows the activity lifecycle: it is
 * paused in onPause, resumed in onResume and destroyed in onDestroy. The options menu is the same
 * as on the routine screens, and its info dialog uses the gym title with the routine 1 info text.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

/**
 * Screen that lists the gym routines in a one-column grid. Tapping a row hands its position to
 * RutinaGymAdapter, which picks the screen to open.
 */
public class RutinaGymActivityIntermedio extends AppCompatActivity {

    private Toolbar toolbar;
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Holds this activity as its context and uses it in onItemClick to start the chosen routine
     * screen.
     */
    private RutinaGymAdapter adapter;
    private GridLayoutManager layoutManager;

    // Cargamos el anuncio
    private void loadBannerAd() {
        // A new request is built on each call. Only the registered device is marked as a test
        // device.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
        adView.loadAd(adRequest.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        adView = findViewById(R.id.av_bottom_banner);
        // adView has to be looked up first, because loadBannerAd uses the field directly.
        loadBannerAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.GYM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.reciclador);
        // A span count of 1 gives one column, so the grid behaves like a vertical list.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // No data is passed in, because the adapter reads its rows from RutinaGymItem.ITEMS.
        adapter = new RutinaGymAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_info, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks here and in onPause and onResume guard the case where findViewById found
        // no banner in the layout.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Opcion del Menu Compartir
        if (id == R.id.action_share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wods");
            startActivity(Intent.createChooser(intent, "Share with"));
            // Returns so that super does not also handle the share item.
            return true;
        }
        //Opcion del Menu Otras Apps
        if (id == R.id.otrasapps) {
            // This branch and the next two do not return, so control goes on to the home check and
            // then to super.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
        }
        //Opcion del Menu Version Gold
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wods.pro")));
        }
        //Opcion del Menu Info
        if (id == R.id.action_info) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view has no parent and is used as the dialog's custom view.
            View layout = inflater.inflate(R.layout.inflater_item, null);

            // The dialog is built on this activity, because a dialog window needs an activity.
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(layout);
            mBuilder.setIcon(R.drawable.logo);
            mBuilder.setTitle(R.string.GYM);
            mBuilder.setMessage(R.string.rutina_1_info);
            mBuilder.create().show();
        }
        //Opcion de la Flecha
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Closes the list and returns to the screen that opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            // Lets the ad stop its work while the screen is not in front. onResume restarts it.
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
