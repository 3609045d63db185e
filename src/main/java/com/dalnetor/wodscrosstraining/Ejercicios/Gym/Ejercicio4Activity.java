/*
 * Lists twenty-one gym exercises in one column through WordCardAdapter, under a bottom banner ad.
 * onCreateView finds and loads the banner, opens "spWords", attaches the adapter and this fragment
 * as its click listener, and then fills palabras. A tap copies the chosen Exercise's resources,
 * video id and four value-key names into "spWords" with a synchronous commit, then starts
 * WordActivity, which reads that same file. pause, resume and destroy are forwarded to the banner
 * when it exists.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.WordCardAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as Ejercicio1Activity, with the fourth muscle group's list shown through
 * WordCardAdapter.
 */
@SuppressLint("NewApi")
public class Ejercicio4Activity extends Fragment implements WordCardAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    WordCardAdapter adapter;
    /**
     * Holds the exercises in display order. onItemClick indexes it with the adapter position, so
     * it must be filled before any tap.
     */
    private List<Exercise> palabras;

    /**
     * Opened in onCreateView. onItemClick writes the selected exercise here.
     */
    private SharedPreferences prefs;
    /**
     * Replaced on each click by a fresh prefs.edit(), so no edit carries over between taps.
     */
    private SharedPreferences.Editor editor;
    /**
     * Stays null if onCreateView never ran. The three lifecycle overrides test for that.
     */
    private AdView mAdView;

    /**
     * Key suffixes are the exercise number plus 100, so no other exercise uses these keys.
     */
    private void addExercises() {

        // p1 takes position 0. The numbering skips p3, so from p4 on, positions no longer follow
        // the p-numbers.
        Exercise p1 = new Exercise(R.string.cross_p1,
                R.string.espacio, R.drawable.cross_p1, "C_VtOYc6j5c", R.string.cross_p1,
                "E1_reps_101", "E1_series_101", "E1_peso_101", "E1_notas_101" );
        palabras.add(p1);

        // As in every item here, the name resource is repeated as the description, so WordActivity
        // shows the name text in both its name and description views.
        Exercise p2 = new Exercise(R.string.cross_p2,
                R.string.espacio, R.drawable.cross_p2, "xMyFXMZ6Ch0", R.string.cross_p2,
                "E1_reps_102", "E1_series_102", "E1_peso_102", "E1_notas_102" );
        palabras.add(p2);

        // p4 is position 2 and p5 is position 3.
        Exercise p4 = new Exercise(R.string.cross_p4,
                R.string.espacio, R.drawable.cross_p4, "MwiI72uFzNI", R.string.cross_p4,
                "E1_reps_104", "E1_series_104", "E1_peso_104", "E1_notas_104" );
        palabras.add(p4);

        // Traced through WordActivity: the reps the user saves for p5 are stored in
        // "spWordsValues" under "E1_reps_105".
        Exercise p5 = new Exercise(R.string.cross_p5,
                R.string.espacio, R.drawable.cross_p5, "TU8QYVW0gDU", R.string.cross_p5,
                "E1_reps_105", "E1_series_105", "E1_peso_105", "E1_notas_105" );
        palabras.add(p5);

        Exercise p7 = new Exercise(R.string.cross_p7,
                R.string.espacio, R.drawable.cross_p7, "cKHVSB6j3uE", R.string.cross_p7,
                "E1_reps_107", "E1_series_107", "E1_peso_107", "E1_notas_107" );
        palabras.add(p7);

        Exercise p8 = new Exercise(R.string.cross_p8,
                R.string.espacio, R.drawable.cross_p8, "1pbZ8mX2D1U", R.string.cross_p8,
                "E1_reps_108", "E1_series_108", "E1_peso_108", "E1_notas_108" );
        palabras.add(p8);

        Exercise p9 = new Exercise(R.string.cross_p9,
                R.string.espacio, R.drawable.cross_p9, "hvoQiF0kBI8", R.string.cross_p9,
                "E1_reps_109", "E1_series_109", "E1_peso_109", "E1_notas_109" );
        palabras.add(p9);

        Exercise p10 = new Exercise(R.string.cross_p10,
                R.string.espacio, R.drawable.cross_p10, "InRvHNUOlSs", R.string.cross_p10,
                "E1_reps_110", "E1_series_110", "E1_peso_110", "E1_notas_110" );
        palabras.add(p10);

        Exercise p11 = new Exercise(R.string.cross_p11,
                R.string.espacio, R.drawable.cross_p11, "mHjude_kmDE", R.string.cross_p11,
                "E1_reps_111", "E1_series_111", "E1_peso_111", "E1_notas_111" );
        palabras.add(p11);

        Exercise p12 = new Exercise(R.string.cross_p12,
                R.string.espacio, R.drawable.cross_p12, "5htwPbyi5GM", R.string.cross_p12,
                "E1_reps_112", "E1_series_112", "E1_peso_112", "E1_notas_112" );
        palabras.add(p12);

        // p13 to p15 are not in this list, so p16 is position 10.
        Exercise p16 = new Exercise(R.string.cross_p16,
                R.string.espacio, R.drawable.cross_p16, "qYx7nyTfICs", R.string.cross_p16,
                "E1_reps_116", "E1_series_116", "E1_peso_116", "E1_notas_116" );
        palabras.add(p16);

        Exercise p17 = new Exercise(R.string.cross_p17,
                R.string.espacio, R.drawable.cross_p17, "v2-ltbaTGtE", R.string.cross_p17,
                "E1_reps_117", "E1_series_117", "E1_peso_117", "E1_notas_117" );
        palabras.add(p17);

        // p18 to p23 are skipped, putting p24 at position 12.
        Exercise p24 = new Exercise(R.string.cross_p24,
                R.string.espacio, R.drawable.cross_p24, "_HDZODOx7Zw", R.string.cross_p24,
                "E1_reps_124", "E1_series_124", "E1_peso_124", "E1_notas_124" );
        palabras.add(p24);

        Exercise p25 = new Exercise(R.string.cross_p25,
                R.string.espacio, R.drawable.cross_p25, "p7j02V1fIzU", R.string.cross_p25,
                "E1_reps_125", "E1_series_125", "E1_peso_125", "E1_notas_125" );
        palabras.add(p25);

        Exercise p26 = new Exercise(R.string.cross_p26,
                R.string.espacio, R.drawable.cross_p26, "Mk4zCq9b6hU", R.string.cross_p26,
                "E1_reps_126", "E1_series_126", "E1_peso_126", "E1_notas_126" );
        palabras.add(p26);

        // p27 to p29 are skipped, so p30 is position 15.
        Exercise p30 = new Exercise(R.string.cross_p30,
                R.string.espacio, R.drawable.cross_p30, "87vRn9w5NGU", R.string.cross_p30,
                "E1_reps_130", "E1_series_130", "E1_peso_130", "E1_notas_130" );
        palabras.add(p30);

        Exercise p31 = new Exercise(R.string.cross_p31,
                R.string.espacio, R.drawable.cross_p31, "qDcniqddTeE", R.string.cross_p31,
                "E1_reps_131", "E1_series_131", "E1_peso_131", "E1_notas_131" );
        palabras.add(p31);

        Exercise p32 = new Exercise(R.string.cross_p32,
                R.string.espacio, R.drawable.cross_p32, "L8fvypPrzzs", R.string.cross_p32,
                "E1_reps_132", "E1_series_132", "E1_peso_132", "E1_notas_132" );
        palabras.add(p32);

        Exercise p33 = new Exercise(R.string.cross_p33,
                R.string.espacio, R.drawable.cross_p33, "eLJMmITuOhQ", R.string.cross_p33,
                "E1_reps_133", "E1_series_133", "E1_peso_133", "E1_notas_133" );
        palabras.add(p33);

        // p35 and p36 are the items Ejercicio3Activity lists. p37 is position 19 here.
        Exercise p37 = new Exercise(R.string.cross_p37,
                R.string.espacio, R.drawable.cross_p37, "fpUD0mcFp_0", R.string.cross_p37,
                "E1_reps_137", "E1_series_137", "E1_peso_137", "E1_notas_137" );
        palabras.add(p37);

        Exercise p38 = new Exercise(R.string.cross_p38,
                R.string.espacio, R.drawable.cross_p38, "xMyFXMZ6Ch0", R.string.cross_p38,
                "E1_reps_138", "E1_series_138", "E1_peso_138", "E1_notas_138" );
        // p38 is the last item, at position 20, for 21 exercises in all.
        palabras.add(p38);

    }

    /**
     * Loads one banner request into mAdView. onCreateView calls it right after findViewById,
     * because mAdView must be non-null here.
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
     * A tap at position 2 stores p4's values, for example "E1_notas_104" under "notas", and opens
     * WordActivity to show it.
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

        // These are preference key names, not user data. WordActivity looks up the typed values
        // under them.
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

        // Starts after the commit above has returned, so WordActivity reads this exercise and not
        // the previous selection.
        Intent word = new Intent( getContext(), WordActivity.class );
        startActivity( word );
    }

    /**
     * Inflates the shared list layout and starts the banner before the list is set up. The adapter
     * and listener are attached while palabras is empty, and addExercises fills it last, before
     * the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewContent = inflater.inflate(R.layout.fragmento_ejercicios, container, false);

        mAdView = (AdView) viewContent.findViewById(R.id.av_bottom_banner);
        loadBannerAd();
        // Mode 0 is MODE_PRIVATE.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on each call, so a recreated view does not list items twice.
        palabras = new ArrayList<Exercise>();
        recyclerView = (RecyclerView) viewContent.findViewById( R.id.recicladort );
        adapter = new WordCardAdapter( getContext(), palabras );

        // Tells RecyclerView that its own size does not depend on how many items the adapter
        // holds.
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
     * Frees the banner. The null check covers a fragment destroyed before its view was made.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not resumed.
     */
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
