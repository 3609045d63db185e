/*
 * Lists the sit-up plans through SitAdapter in a single-column grid under a toolbar with an up
 * arrow, with a banner ad at the bottom. onCreate sets the layout, toolbar, recycler view and
 * adapter, then requests the ad. The pause, resume and destroy callbacks pass on to the banner.
 * The options menu offers sharing, the profile screen, two store pages opened with VIEW intents,
 * and going back.
 */
package com.dalnetor.wodscrosstraining.Retos.SitUps;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

public class SitActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SitAdapter adapter;
    private GridLayoutManager layoutManager;
    private Toolbar toolbar;
    /**
     * Stays null until onCreate assigns it; the lifecycle handlers check for that.
     */
    private AdView av;
    private Context context;

    /**
     * Builds one ad request, loads it into the banner and attaches a listener whose callbacks do
     * nothing.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        av.loadAd(request);
        av.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {



            }
            @Override
            public void onAdClosed()
            {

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

        // Looked up before loadAd runs at the end of onCreate, which needs it set.
        av = (AdView) findViewById(R.id.av_bottom_banner);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // A span count of 1 lays out one item per row, like a plain vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new SitAdapter(this);

        recyclerView.setAdapter(adapter);

        //Inicio de la creacion del Banner AD Mob
        loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if(item.getItemId() == R.id.action_share){
            // Shares the store text as plain text through a chooser and consumes the click.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Starts the profile screen without returning, so the item also runs through the remaining
        // checks and reaches the superclass handler.
        if(item.getItemId() == R.id.action_perfil){
            startActivity(new Intent(SitActivity.this, PerfilActivity.class));
        }
        if(item.getItemId() == R.id.action_versiongold){
            // Opens the store page in whatever app handles a VIEW intent for that address; like
            // the profile branch, it does not return early.
            Intent viewIntent =  new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));

            startActivity(viewIntent);
        }
        if(item.getItemId() == R.id.otrasapps){
            Intent viewIntent =  new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));

            startActivity(viewIntent);
        }
        // The up arrow enabled in onCreate finishes this screen and consumes the click.
        if(item.getItemId() == android.R.id.home) {
            // finish the activity here
            Log.i( "ActionBar", "Atrás!" );
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the screen is destroyed; the null check covers av never having
        // been assigned.
        if (av != null) {
            av.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the banner in step with whether the screen
        // is in the foreground.
        if (av != null) {
            av.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (av != null) {
            av.resume();
        }
    }
}
