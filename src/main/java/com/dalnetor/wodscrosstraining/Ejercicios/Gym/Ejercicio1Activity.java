/*
 * Shows a fixed list of exercises in a one-column RecyclerView with a banner ad. onCreateView
 * inflates the layout, hands an empty list to WordListAdapter, registers this fragment as the
 * click listener and then fills the list. A tap copies the tapped exercise's fields into the
 * private "spWords" preferences and starts WordActivity with no extras, so those preferences are
 * the only data passed with it here.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.WordListAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Ejercicio1Activity extends Fragment implements WordListAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    WordListAdapter adapter;
    /**
     * The same list object the adapter holds, so positions the adapter reports index directly into
     * it.
     */
    private List<Exercise> palabras;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView mAdView;

    /**
     * Adds seven entries; list order sets their positions on screen. Each entry takes a string
     * resource, R.string.espacio, a drawable, a string stored under "gif", a second string
     * resource, and four preference key names for reps, series, weight and notes.
     */
    private void addExercises() {

        Exercise p1 = new Exercise(R.string.cross_p3,
                R.string.espacio, R.drawable.cross_p3, "OCg3UXgzftc", R.string.cross_p3,
                "E1_reps_41", "E1_series_41", "E1_peso_41", "E1_notas_41" );
        palabras.add(p1);

        Exercise p4 = new Exercise(R.string.cross_p6,
                R.string.espacio, R.drawable.cross_p6, "p9Stan68FYM", R.string.cross_p6,
                "E1_reps_43", "E1_series_43", "E1_peso_43", "E1_notas_43" );
        palabras.add(p4);

        Exercise p5 = new Exercise(R.string.cross_p13,
                R.string.espacio, R.drawable.cross_p13, "W8qkHNdurn8", R.string.cross_p13,
                "E1_reps_50", "E1_series_50", "E1_peso_50", "E1_notas_50" );
        palabras.add(p5);

        Exercise p6 = new Exercise(R.string.cross_p14,
                R.string.espacio, R.drawable.cross_p14, "i9Vo3ekiiuw", R.string.cross_p14,
                "E1_reps_51", "E1_series_51", "E1_peso_51", "E1_notas_51" );
        palabras.add(p6);

        Exercise p7 = new Exercise(R.string.cross_p15,
                R.string.espacio, R.drawable.cross_p15, "hHdD5Ksdnmk", R.string.cross_p15,
                "E1_reps_52", "E1_series_52", "E1_peso_52", "E1_notas_52" );
        palabras.add(p7);

        Exercise p8 = new Exercise(R.string.cross_p27,
                R.string.espacio, R.drawable.cross_p27, "OenVG15QMj8", R.string.cross_p27,
                "E1_reps_65", "E1_series_65", "E1_peso_65", "E1_notas_65" );
        palabras.add(p8);

        Exercise p9 = new Exercise(R.string.cross_p29,
                R.string.espacio, R.drawable.cross_p29, "_03pCKOv4l4", R.string.cross_p29,
                "E1_reps_67", "E1_series_67", "E1_peso_67", "E1_notas_67" );
        palabras.add(p9);

    }

    /**
     * The listener methods are empty, so ad load and close events change nothing in this fragment.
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

    @Override
    public void onItemClick (View v, int position) {

        // Position comes from the adapter; it matches the list because both use the same list
        // object.
        Exercise p = palabras.get( position );
        int id = p.getWord();
        int pos = p.getPos();
        int image = p.getImage();
        String gif = p.getGif();
        int texto = p.getTexto();

        // The same fixed keys are written on every tap, so each tap replaces the previous
        // exercise's values.
        editor = prefs.edit();
        editor.putInt ("word", id);
        editor.putInt ("pos", pos);
        editor.putInt ("image", image);
        editor.putString ("gif", gif);
        editor.putInt ("texto", texto);

        String reps = p.getReps();
        String series = p.getSeries();
        String peso = p.getPeso();
        String notas = p.getNotas();
        // Stores the key names themselves, such as "E1_reps_41", not any reps or notes values.
        editor.putString("reps", reps );
        editor.putString("series", series );
        editor.putString("peso", peso );
        editor.putString("notas", notas );
        // commit writes synchronously, so the values are saved before WordActivity starts.
        editor.commit();

        Intent word = new Intent( getContext(), WordActivity.class );
        startActivity( word );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewContent = inflater.inflate(R.layout.fragmento_ejercicios, container, false);

        mAdView = (AdView) viewContent.findViewById(R.id.av_bottom_banner);
        loadBannerAd();
        // A separate named file rather than the default preferences used by the workout screens.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        palabras = new ArrayList<Exercise>();
        recyclerView = (RecyclerView) viewContent.findViewById( R.id.recicladort );
        adapter = new WordListAdapter( getContext(), palabras );

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener( this );
        recyclerView.setItemAnimator( new DefaultItemAnimator() );
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager( new GridLayoutManager(getContext(), 1 ) );
        recyclerView.setAdapter( adapter );

        // Filled before the view is returned, so the adapter's first layout sees all seven items
        // with no change notification.
        addExercises();
        return viewContent;
    }

    /**
     * The banner is released when the fragment is destroyed and paused or resumed with it.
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

    @Override
    public void onResume() {

        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
