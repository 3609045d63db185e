/*
 * Shows a list of training terms in a RecyclerView backed by TerAdapter, under a toolbar whose up
 * arrow closes the screen, with a banner ad at the bottom. onCreate sets up the toolbar, the list
 * and then the ad view, in that order. After that, the activity lifecycle drives the ad view: it
 * is paused in onPause, resumed in onResume and destroyed in onDestroy. The options menu opens a
 * share chooser or store pages.
 */
package com.dalnetor.wodscrosstraining.Perfil.Ter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

public class TerActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AdView adView;

    RecyclerView recyclerView;
    TerAdapter adapter;

    // Builds the ad request and loads the bottom banner
    private void loadAd() {
        AdRequest.Builder b = new AdRequest.Builder();
        // Registers one device ID so that ad requests made from that device get test ads instead
        // of live ones.
        b.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest;
        adRequest = b.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alimentos);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This relies on the setSupportActionBar call just above; without it the action bar can be
        // null and both calls throw.
        getSupportActionBar().setTitle(R.string.Terminologia);
        // Turns on the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.main_recycler);

        adapter = new TerAdapter(this);
        // The mode is set before the adapter is attached to the list on the lines below.
        adapter.setMode(TerAdapter.MODE_ACCORDION);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // adView must be assigned before loadAd runs, because loadAd dereferences it without a
        // null check.
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps teardown from throwing if adView was never assigned, for example
        // when findViewById finds no view with that id and returns null.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();

        // Sends the app's store link as plain text through a system chooser and reports the event
        // as handled.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Opens the store page of the paid version with an ACTION_VIEW intent on its URL.
        if (id == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);
        }

        // Opens the developer's store listing the same way.
        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Up arrow: finishing the activity returns to whatever screen started it.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }

        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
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
