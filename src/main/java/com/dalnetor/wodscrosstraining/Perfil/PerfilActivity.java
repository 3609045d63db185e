/*
 * Shows the tools menu as a single-column list backed by PerfilAdapter, with a bottom ad banner
 * and the share/store options menu. onCreate binds the toolbar and the recycler view, attaches the
 * adapter, and loads the banner last. The banner is paused, resumed and destroyed along with the
 * activity's lifecycle.
 */
package com.dalnetor.wodscrosstraining.Perfil;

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
import com.dalnetor.wodscrosstraining.R;

public class PerfilActivity extends AppCompatActivity {
    private PerfilAdapter adapter;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;

    private AdView adView;

    /**
     * Builds a banner request with one test device registered; the listener's empty callbacks make
     * load and close events no-ops.
     */
    private void loadAd() {//INICIO ADMOB
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
        AdRequest adRequest = adRequestBuilder.build();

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

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // Bound here so loadAd, called at the end of onCreate, can use it.
        adView = (AdView) findViewById(R.id.av_bottom_banner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.herramientas);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // A span count of 1 makes the grid a single vertical column.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps this activity as its context and starts the tool screens from it.
        adapter = new PerfilAdapter(PerfilActivity.this);
        recyclerView.setAdapter(adapter);

        // Loaded after the rest of the screen is set up.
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
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Shares the store link as text through a chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.trainingapp");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));


            return true;
        }
        // Opens a store page, then falls through to the home check and returns the superclass
        // result.
        if (id == R.id.action_versiongold) {

            Intent p=new Intent(Intent.ACTION_VIEW);
            p.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainingapppro"));
            startActivity(p);

        }

        if (id == R.id.otrasapps) {

            Intent p=new Intent(Intent.ACTION_VIEW);
            p.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(p);

        }


        // The up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home){

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner follows the activity's pause and resume.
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
