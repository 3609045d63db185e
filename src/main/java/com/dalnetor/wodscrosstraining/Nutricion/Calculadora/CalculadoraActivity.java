/*
 * Lists the calculator options in a one-column grid backed by CalculadoraAdapter, with a toolbar,
 * up navigation and a bottom banner ad. Unlike the food screen, onCreate looks up and loads the
 * banner before it builds the toolbar and the list. A tap on a row is handled by the adapter,
 * which opens HombreActivity for position 0 and MujerActivity for position 1 and ignores other
 * positions. The options menu and the pause, resume and destroy hooks behave as on the food
 * screen.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Calculadora;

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
import com.dalnetor.wodscrosstraining.R;

public class CalculadoraActivity extends AppCompatActivity {

    private Context context;
    private AdView adView;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private CalculadoraAdapter adapter;
    /**
     * A span count of 1 puts one item in each row, so the grid looks like a plain list.
     */
    private GridLayoutManager layoutManager;

    /**
     * Builds a request with one registered test device, starts the load and attaches a listener
     * with empty callbacks; it reads adView, so it must be called only after that field is
     * assigned.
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


        // The layout must be set before the banner lookup just below, otherwise findViewById
        // returns null and loadAd would act on a null adView.
        setContentView(R.layout.activity_course);
        // Obtén el adView por el  ID
        adView = (AdView) this.findViewById(R.id.av_bottom_banner);
        // Inicia la carga del ad en el background.
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setTitle(R.string.calculadora);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //recyclerview
        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps this activity as the context it uses to start the Hombre and Mujer
        // screens.
        adapter = new CalculadoraAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos o menu; isto acrescenta itens à action bar se está presente.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;

    }

    /**
     * Libera los recursos del anuncio al destruir la activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a layout without the banner id, where findViewById left adView
        // null.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share and home return true; the store branches start their activity but do not return,
        // so control falls through to the home check and then to the superclass.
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

        //para poder utilizar el ActionBar y navegar atrás

        if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled in onCreate sends android.R.id.home, and finish closes this
            // screen.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    /**
     * Se llama cuando se deja la activity
     */
    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused after the superclass call and resumed in onResume, both behind the
        // same null guard.
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Se llama cuando se regresa a la activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
