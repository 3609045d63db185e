/*
 * Lists the exercises saved for one day and lets the user open any of them in WordActivity.
 * onCreate starts the banner ad, opens the "spWords" preferences and sets the toolbar title and Up
 * arrow. It then loads the exercises from the day's database helper and binds them to a one-column
 * RecyclerView whose taps come back to onItemClick. The favourites list is shared state: the
 * adapter draws it, and onItemClick reads it at the tapped position. The ad view is paused,
 * resumed and destroyed along with the activity.
 */
package com.dalnetor.wodscrosstraining.MiRutina.favouriteList;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia6.Dia6Activity;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper6;
import com.dalnetor.wodscrosstraining.favourite.adapter.FavouriteAdapter6;

import java.util.List;

/**
 * Shows the exercises returned by FavouritesDbHelper6 as a one-column list. Tapping a row copies
 * that exercise into the "spWords" preferences and opens WordActivity. The floating button
 * replaces this screen with Dia6Activity.
 */
public class FavouriteListActivity6 extends AppCompatActivity implements
        FavouriteAdapter6.OnItemClickListener, View.OnClickListener {


    FavouritesDbHelper6 favouriteStore;
    RecyclerView recycler;
    FavouriteAdapter6 adapter;
    /**
     * Filled once in onCreate. onItemClick indexes it by adapter position, so any replacement must
     * also be handed to the adapter, or taps will pick the wrong exercise.
     */
    public List<Exercise> favourites;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    private FloatingActionButton fab;
    Toolbar toolbar;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favword_list_mirutina);

        // Cargar anuncios
         adView =findViewById(R.id.av_bottom_banner);
        loadAd();

        preferences = getSharedPreferences("spWords", MODE_PRIVATE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setTitle(R.string.sabado);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        favouriteStore= new FavouritesDbHelper6(getApplicationContext());
        favourites =favouriteStore.getAllExercises();

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(this);

        // A null result skips all of the list setup, so no click listener is set and onItemClick
        // never reads a null list. The floating button is wired before this check and works in
        // both cases.
        if(favourites!=null){
            recycler = (RecyclerView) findViewById(R.id.reciclador);
            if (favourites!=null){
                adapter=new FavouriteAdapter6(getApplicationContext(),favourites);
                recycler.setHasFixedSize(true);
                recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                // A span count of 1 makes the grid a single column with one exercise per row.
                recycler.setLayoutManager(new GridLayoutManager(this,1));

                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // This is how adapter positions reach onItemClick.
                adapter.setClickListener(this);

            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection
        int id = item.getItemId();

        // Only the share branch returns here. The two store links start their browser intent and
        // then fall through to the switch, which matches neither, so super's result is returned.
        if (id == R.id.action_share) {
            // Create the intent
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            // Set the MIME type
            share.setType("text/plain");
            // Add the text and the link
            share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }else if (id == R.id.action_versiongold) {

            Intent browse = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(browse);
        }
        if (id == R.id.otrasapps) {

            Intent browse = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(browse);
        }

        // The Up arrow enabled in onCreate closes this screen and goes back to whatever started
        // it.
        switch (item.getItemId()){
            case android.R.id.home:
                Log.i("ActionBar", "Atrás!");
                finish();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter built over this same list, so it lies between 0 and the
        // list size minus one.
        Exercise favourite = favourites.get(position);
        int word = favourite.getWord();
        int pos = favourite.getPos();
        int imagen=favourite.getImage();
        String gif=favourite.getGif();
        int texto=favourite.getTexto();

        preferencesEditor = preferences.edit();
        // All the day lists write these nine keys with the same names. putString with a null
        // value removes the key instead of storing null.
        preferencesEditor.putInt("word", word);
        preferencesEditor.putInt("pos", pos);
        preferencesEditor.putInt("image", imagen);
        preferencesEditor.putString("gif", gif);
        preferencesEditor.putInt("texto", texto);

        String repeticiones=favourite.getReps();
        String serie=favourite.getSeries();
        String peso=favourite.getPeso();
        String notas=favourite.getNotas();

        preferencesEditor.putString("reps", repeticiones);
        preferencesEditor.putString("series", serie);
        preferencesEditor.putString("peso", peso);
        preferencesEditor.putString("notas", notas);

        // commit stores the values synchronously, so they are in place before WordActivity starts
        // on the next line.
        preferencesEditor.commit();

        // The intent carries no extras, so the chosen exercise reaches the next screen only
        // through the spWords keys.
        startActivity(new Intent(getApplication(), WordActivity.class));
    }
    /**
     * The banner follows the activity: it is destroyed here, paused in onPause and resumed in
     * onResume.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Builds a request that registers one test device, starts loading it into the banner, and then
     * attaches a listener whose two callbacks do nothing.
     */
    private void loadAd() {

        // 1. Construir la solicitud de anuncio.
        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();

        // 2. Carga el anuncio.
        adView.loadAd(adRequest);

        // AdListener
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the floating button is registered with this listener in onCreate. The id check
        // keeps any other view from triggering the jump.
        int id = view.getId();

        if (id == R.id.fab) {
            // finish does not end this method, so the start below still runs. This screen leaves
            // the back stack, so Back from Dia6Activity does not return here.
            finish();
            startActivity(new Intent(this, Dia6Activity.class));
        }
    }
}
