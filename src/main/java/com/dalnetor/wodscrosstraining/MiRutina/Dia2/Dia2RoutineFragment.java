/*
 * Shows a fixed list of seven exercises in a single-column RecyclerView through RoutineAdapter,
 * with a banner ad below it. When a row is clicked, the adapter calls back onItemClick, which
 * copies that exercise's fields into the "spWords" SharedPreferences file and then starts
 * WordActivity, which reads them from there. onCreateView wires everything: it loads the ad, opens
 * the preferences, creates the list, hands the list to the adapter, registers this fragment as the
 * listener and then fills the list. The remaining lifecycle methods pass pause, resume and destroy
 * on to the AdView.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter.RoutineAdapter;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/*
This fragment and the WordActivity share a SharedPreferences file to pass information about
the selected exercise.
*/
@SuppressLint("NewApi")
public class Dia2RoutineFragment extends androidx.fragment.app.Fragment implements RoutineAdapter.OnItemClickListener {

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private RecyclerView recyclerView;
    private List<Exercise> words;
    RoutineAdapter adapter;
    private AdView adView;

    /**
     * Appends the exercises in display order, so a clicked row's position indexes straight into
     * words. Each entry's four trailing strings follow a pattern whose suffix, 1 to 7, matches its
     * place in the list; onItemClick stores them under the "reps", "series", "peso" and "notas"
     * keys.
     */
    private void loadWords() {


        Exercise word = new Exercise(R.string.cross_p3, R.string.espacio, R.drawable.cross_p3,
                "OCg3UXgzftc", R.string.cross_p3, "D2_M1_Reps_1", "D2_M1_Series_1", "D2_M1_Peso_1", "D2_M1_Notas_1");
        words.add(word);
        word = new Exercise(R.string.cross_p6, R.string.espacio, R.drawable.cross_p6,
                "p9Stan68FYM", R.string.cross_p6, "D2_M1_Reps_2", "D2_M1_Series_2", "D2_M1_Peso_2", "D2_M1_Notas_2");
        words.add(word);
        word = new Exercise(R.string.cross_p13, R.string.espacio, R.drawable.cross_p13,
                "W8qkHNdurn8", R.string.cross_p13, "D2_M1_Reps_3", "D2_M1_Series_3", "D2_M1_Peso_3", "D2_M1_Notas_3");
        words.add(word);
        word = new Exercise(R.string.cross_p14, R.string.espacio, R.drawable.cross_p14,
                "i9Vo3ekiiuw", R.string.cross_p14, "D2_M1_Reps_4", "D2_M1_Series_4", "D2_M1_Peso_4", "D2_M1_Notas_4");
        words.add(word);
        word = new Exercise(R.string.cross_p15, R.string.espacio, R.drawable.cross_p15,
                "hHdD5Ksdnmk", R.string.cross_p15, "D2_M1_Reps_5", "D2_M1_Series_5", "D2_M1_Peso_5", "D2_M1_Notas_5");
        words.add(word);
        word = new Exercise(R.string.cross_p27, R.string.espacio, R.drawable.cross_p27,
                "OenVG15QMj8", R.string.cross_p27, "D2_M1_Reps_6", "D2_M1_Series_6", "D2_M1_Peso_6", "D2_M1_Notas_6");
        words.add(word);
        word = new Exercise(R.string.cross_p29, R.string.espacio, R.drawable.cross_p29,
                "_03pCKOv4l4", R.string.cross_p29, "D2_M1_Reps_7", "D2_M1_Series_7", "D2_M1_Peso_7", "D2_M1_Notas_7");
        words.add(word);


    }

    //handle banner adview initialization and loading.

    private void loadAd() {
        // The listener set below has empty callbacks, so load results have no effect on the
        // fragment.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }
    @Override
    public void onItemClick(View itemView, int position) {

        //Passes the values of some of the views along with image of each exercise using a SharedPreferences
        //XML file.

        Exercise word = words.get(position);
        // The resource ids are stored as ints; WordActivity gets identifiers, not resolved text or
        // images.
        int wordRes = word.getWord();
        int partOfSpeechRes = word.getPartOfSpeech();
        int imageRes = word.getImage();
        String gif = word.getGif();
        int texto = word.getTexto();


        // prefs is assigned in onCreateView before the adapter receives this listener, so it is set by the
        // time a row can be clicked.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("word", wordRes);
        prefsEditor.putInt("pos", partOfSpeechRes);
        prefsEditor.putInt("image", imageRes);
        prefsEditor.putString("gif", gif);
        prefsEditor.putInt("texto", texto);

        //Rutina values of each exercise.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        prefsEditor.putString("reps", reps);
        prefsEditor.putString("series", series);
        prefsEditor.putString("peso", peso);
        prefsEditor.putString("notas", notas);

        // commit writes synchronously, so the values are on disk before WordActivity starts and
        // reads the same file.
        prefsEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Instantiate layout view file associated with this fragment.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);


        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Private mode keeps the file to this app; WordActivity opens it by the same name.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A fresh list each time the view is created, so a recreated view holds the seven
        // exercises once instead of appending seven more to the old list.
        words = new ArrayList<Exercise>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        adapter = new RoutineAdapter(getContext(), words);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));


        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, filling the list that was passed to the adapter constructor.
        loadWords();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it is still null if this runs before the view exists.
        // The same holds for the checks below.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad while the fragment is not in the foreground; onResume resumes it.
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

}
