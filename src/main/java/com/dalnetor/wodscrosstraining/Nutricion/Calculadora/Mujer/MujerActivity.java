/*
 * Shows the women's calorie-goal choices as a one-column list under a toolbar, with a banner ad at
 * the bottom. onCreate loads the banner first, then installs the toolbar as the action bar with an
 * up arrow, then gives the list a MujerAdapter built with this activity as its context, so row
 * taps start their screens from here. The options menu shares the store listing, opens the paid
 * edition's listing, or closes on up. The banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

/**
 * Goals for women: keep, and gain through the reward gate.
 */
public class MujerActivity extends AppCompatActivity {

    private AdView adView;

    /**
     * Builds a request that marks one device as a test device and starts filling the banner;
     * adView must already be found, which is why onCreate calls this right after findViewById.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        adView.loadAd(adRequestBuilder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setTitle(R.string.calc_mujer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // A grid with one span lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(new MujerAdapter(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // ACTION_SEND with plain text hands the store link to whatever app the user picks in
            // the chooser.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro")));
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to the
        // screen that opened this one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The banner gets the activity's pause, resume and destroy so it stops work while hidden and
     * releases its resources at the end.
     */
    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }
}
