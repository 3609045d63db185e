/*
 * Hosts a single-column list of challenge rows supplied by PullTrxAdapter. The screen also has a
 * toolbar with an up arrow and the shared options menu, and a bottom banner ad. onCreate wires the
 * toolbar, the RecyclerView and the adapter in turn, and then starts the ad load. The pause,
 * resume and destroy callbacks pass the activity's lifecycle on to the banner.
 */
package com.dalnetor.wodscrosstraining.Retos.PullTrx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

/**
 * Lists challenges through PullTrxAdapter, with a banner ad at the bottom.
 */
public class PullTrxActivity extends AppCompatActivity{

    private Context context;
    private RecyclerView recyclerView;
    /**
     * A span count of 1 makes the grid lay its rows out as a single column.
     */
    private GridLayoutManager layoutManager;
    private PullTrxAdapter adapter;
    private AdView adView;
    private Toolbar toolbar;

    /**
     * Builds a request that names a registered test device, loads it into the banner, and attaches
     * a listener with empty callbacks.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    public Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // Assigned before loadAd, which depends on it.
        adView = findViewById(R.id.av_bottom_banner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PullTrxAdapter(this);
        recyclerView.setAdapter(adapter);

        // Runs after the list is set up, so the ad request does not hold up the list wiring above.
        loadAd();

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner when the activity is destroyed.
        if (adView != null) adView.destroy();
    }

    /**
     * Share consumes the event. The profile, pro-version and other-apps items start their screen
     * but then go on to the later checks and return the superclass result. The up arrow finishes
     * this screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends a plain-text store link through the system chooser.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_perfil) {
            Intent intent=new Intent(this, PerfilActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_versiongold) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(sendIntent);
        }
        // ACTION_VIEW with a web link lets the system choose a store app or a browser to show the
        // developer's page.
        if (id == R.id.otrasapps) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(sendIntent);
        }

        if (item.getItemId() == android.R.id.home){
            Log.i(
                    "ActionBar", "Atrás!");

            finish();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused while the screen is hidden, and onResume below resumes it.
        if (adView != null) adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

}
