/*
 * Lists the functional routines in a one-column RecyclerView under a toolbar, with a bottom banner
 * ad. onCreate inflates the layout, loads the banner, installs the toolbar as action bar with an
 * up arrow and hands this activity to a RutinaFuncAdapter. That adapter draws one row per entry of
 * RutinaFuncItem.ITEMS and opens the matching screen on a tap. Pause, resume and destroy forward
 * to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional;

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

public class RutinaFuncActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Set in onCreate before loadBannerAd runs, because loadBannerAd calls methods on it.
     */
    private AdView adView;
    private RecyclerView recyclerView;
    private RutinaFuncAdapter adapter;
    private GridLayoutManager layoutManager;



    // Cargamos el anuncio
    private void loadBannerAd() {
        // Construir una consulta de anuncios.
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Marks one device as a test device before the request is built, so that device receives
        // test ads.
        adRequest.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
        AdRequest request = adRequest.build();

        // Apuntar anuncios colocados en la parte inferior de la pantalla
        adView.loadAd(request);
        // Se le asigna un Listener
        adView.setAdListener(new AdListener() {
            // Both callbacks are empty, so loading and closing the banner trigger no action.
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
        getSupportActionBar().setTitle(R.string.rutina_4);
        //Se habilita la flecha para atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Referenciando RecyclerView (la lista)
        recyclerView = findViewById(R.id.reciclador);

        // LayoutManager del RecyclerView
        layoutManager = new GridLayoutManager(this, 1);
        // A grid with a single span lays the rows out as one column, one row per routine.
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts activities through this activity's context. Taps at positions 0 to 2
        // open the three routine screens and position 3 opens a video screen; positions 0 and 2
        // also show an interstitial ad.
        adapter = new RutinaFuncAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos el menu
        getMenuInflater().inflate(R.menu.main_info, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that comes before adView was assigned in onCreate.
        if (adView != null) {
            adView.destroy();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and home return true at once. The other options fall through to the remaining
        // checks and end in super.onOptionsItemSelected.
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
            //Aqui programaremos el InfoDialog
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; the dialog gets the view through setView below.
            View layout = inflater.inflate(R.layout.inflater_item, null);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(layout);
            mBuilder.setIcon(R.drawable.logo);
            // The title and the message both come from the rutina_4 resources.
            mBuilder.setTitle(R.string.rutina_4);

            mBuilder.setMessage(R.string.rutina_4_info);
            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
        //Opcion de la Flecha
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish closes this list and returns to the screen that opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused while the activity is in the background, and onResume restarts it.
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
