package com.dalnetor.wodscrosstraining.Rutinas.Wods;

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

/**
 * Screen that lists the WODs in a one-column grid. Tapping a row hands its position to
 * WodAdapter, which picks the screen to open.
 */
public class WodActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AdView adView;
    private RecyclerView recyclerView;
    private WodAdapter adapter;
    private GridLayoutManager layoutManager;

    // Cargamos el anuncio
    private void loadBannerAd() {
        // Construir una consulta de anuncios.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("0DDF5FA791572795DAD818CC1040FE17");
        AdRequest request = adRequest.build();

        // Apuntar anuncios colocados en la parte inferior de la pantalla
        adView.loadAd(request);
        // Se le asigna un Listener
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() { }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Indicamos el layout
        setContentView(R.layout.activity_course);

        //Referenciamos el anuncio
        adView = findViewById(R.id.av_bottom_banner);

        //Se carga el anuncio
        loadBannerAd();

        //La Action Bar (ToolBar)
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        //Se define la toolbar como Action Bar
        setSupportActionBar(toolbar);

        //Título de la Action Bar
        getSupportActionBar().setTitle(R.string.wods);
        //Se habilita la flecha para atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Referenciando RecyclerView (la lista)
        recyclerView = findViewById(R.id.reciclador);

        // LayoutManager del RecyclerView
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps this activity as its context and starts every screen with it.
        adapter = new WodAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos el menu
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
        int id = item.getItemId();

        //Opcion del Menu Compartir
        if (id == R.id.action_share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wods");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        //Opcion del Menu Otras Apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        }
        //Opcion del Menu Version Gold
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wods.pro"));
            startActivity(intent);
        }
        //Opcion del Menu Info
        if (id == R.id.action_info) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(layout);
            mBuilder.setIcon(R.drawable.logo);
            mBuilder.setTitle(R.string.wods);

            mBuilder.setMessage(R.string.info_wods);
            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
        //Opcion de la Flecha
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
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
