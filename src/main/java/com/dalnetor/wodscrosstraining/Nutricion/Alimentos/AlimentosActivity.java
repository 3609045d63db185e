/*
 * Shows food entries in a vertical list backed by FoodAdapter in accordion mode, under a toolbar
 * with an up arrow and above a bottom banner ad. onCreate builds the views first, then looks up
 * the banner and calls loadAd, which needs adView to be set already. onPause, onResume and
 * onDestroy pass the lifecycle on to the banner, each behind a null check, and the options menu
 * handles sharing, two store links and up navigation.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Alimentos;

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

public class AlimentosActivity extends AppCompatActivity {
    private Toolbar toolbar;
    RecyclerView recyclerView;
    FoodAdapter adapter;
    private AdView adView;


    /**
     * Builds a request that registers one test device, starts loading it into the banner, then
     * attaches a listener whose callbacks do nothing; adView must already hold the banner from
     * onCreate.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be inflated first, since every findViewById below would return null
        // before it.
        setContentView(R.layout.activity_alimentos);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle(R.string.nutricion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        recyclerView = (RecyclerView) findViewById(R.id.main_recycler);
        adapter = new FoodAdapter(this);
        // The mode is set before the adapter is attached to the list on the lines below.
        adapter.setMode(FoodAdapter.MODE_ACCORDION);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


// Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.av_bottom_banner);
        // Runs after the banner lookup above, because loadAd works on adView.
        loadAd();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos o menu; isto acrescenta itens à action bar se está presente.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the inflated share menu be shown.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView stays null if the layout has no view with that id, so each lifecycle hook checks
        // it first.
        if (adView != null) {
            adView.destroy();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Branches run in order; share and home return true, while the two store branches start
        // their activity without returning and so go on to the home check and then to the
        // superclass.
        int id = item.getItemId();


        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wodapp");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        //versión gold
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodapppro"));
            startActivity(intent);

        }


        //ver otras apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);

        }

        // The up arrow enabled in onCreate arrives with this id, and finishing closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
