/*
 * Builds a single-column list of two gym exercises with a bottom banner ad, and on a tap hands the
 * chosen exercise to WordActivity through shared preferences. onCreateView wires the screen in
 * order: it finds and loads the banner, opens the "spWords" preferences, sets up the adapter and
 * click listener over palabras, and then fills palabras. A click copies one Exercise's resource
 * ids, video id and value-key names into "spWords" and starts WordActivity, which reads them back.
 * The lifecycle methods pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.WordGridAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as Ejercicio1Activity, with the third muscle group's list shown through
 * WordGridAdapter.
 */
@SuppressLint("NewApi")
public class Ejercicio3Activity extends Fragment implements WordGridAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    WordGridAdapter adapter;
    /**
     * Filled by addExercises during onCreateView; onItemClick reads it by position.
     */
    private List<Exercise> palabras;

    /**
     * Set in onCreateView, which runs before any click can reach onItemClick.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Null until onCreateView finds the view, which is why the lifecycle methods check for null.
     */
    private AdView mAdView;

    /**
     * Key suffixes are the exercise number plus 100, so no other exercise uses these keys.
     */
    private void addExercises() {

        // The name resource is passed again as the description, and R.string.espacio as the
        // category. The last four strings are key names, not values.
        Exercise p35 = new Exercise(R.string.cross_p35,
                R.string.espacio, R.drawable.cross_p35, "-tF3hUsPZAI", R.string.cross_p35,
                "E1_reps_135", "E1_series_135", "E1_peso_135", "E1_notas_135" );
        // With this order, p35 is position 0 and p36 is position 1.
        palabras.add(p35);

        Exercise p36 = new Exercise(R.string.cross_p36,
                R.string.espacio, R.drawable.cross_p36, "J-VJrce4YWM", R.string.cross_p36,
                "E1_reps_136", "E1_series_136", "E1_peso_136", "E1_notas_136" );
        palabras.add(p36);

    }

    /**
     * Builds one ad request and loads it into mAdView. The method dereferences mAdView, so
     * onCreateView calls it only after the banner view is found.
     */
    private void loadBannerAd() {


        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adBuilder.build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener( new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Writes the tapped exercise under the same nine keys that WordActivity.start writes and
     * WordActivity.onCreate reads, then opens WordActivity. For example, a tap on position 1
     * stores p36's resources, with "E1_reps_136" under "reps".
     */
    @Override
    public void onItemClick (View v, int position) {

        // position indexes palabras in the order addExercises adds the items.
        Exercise p = palabras.get( position );
        int id = p.getWord();
        int pos = p.getPos();
        int image = p.getImage();
        String gif = p.getGif();
        int texto = p.getTexto();

        // The keys in "spWords" are fixed, so each click overwrites the previous selection.
        editor = prefs.edit();
        editor.putInt ("word", id);
        editor.putInt ("pos", pos);
        editor.putInt ("image", image);
        editor.putString ("gif", gif);
        editor.putInt ("texto", texto);

        // These are key names such as "E1_reps_135", not the user's numbers. WordActivity uses
        // them to load and save the values in "spWordsValues".
        String reps = p.getReps();
        String series = p.getSeries();
        String peso = p.getPeso();
        String notas = p.getNotas();
        editor.putString("reps", reps );
        editor.putString("series", series );
        editor.putString("peso", peso );
        editor.putString("notas", notas );
        // commit writes synchronously, so the values are saved before WordActivity is started.
        editor.commit();

        Intent word = new Intent( getContext(), WordActivity.class );
        startActivity( word );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewContent = inflater.inflate(R.layout.fragmento_ejercicios, container, false);

        mAdView = (AdView) viewContent.findViewById(R.id.av_bottom_banner);
        loadBannerAd();
        // Mode 0 is MODE_PRIVATE.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each onCreateView, so a recreated view does not get duplicate entries.
        palabras = new ArrayList<Exercise>();
        recyclerView = (RecyclerView) viewContent.findViewById( R.id.recicladort );
        adapter = new WordGridAdapter( getContext(), palabras );

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener( this );
        recyclerView.setItemAnimator( new DefaultItemAnimator() );
        // A span count of 1 gives a single-column list.
        recyclerView.setLayoutManager( new GridLayoutManager(getContext(), 1 ) );
        recyclerView.setAdapter( adapter );

        addExercises();
        return viewContent;
    }

    /**
     * The null check covers a fragment destroyed before onCreateView ran.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /**
     * Resumes the banner that onPause paused.
     */
    @Override
    public void onResume() {

        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
