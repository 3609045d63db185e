/*
 * Displays a third section of this calisthenics routine: five bodyweight exercises in a
 * single-column list, with a banner ad in the layout. onCreateView takes the same steps as the
 * sibling sections: it inflates the layout, sets the musculo_7 title, loads the ad and gets the
 * "spWords" preferences. It then creates RoutineDetailAdapter6 over a new list and adds the
 * exercises last. A tap travels from the adapter to onItemClick, which stores the selected
 * exercise's data in the shared preferences and then starts DetailActivityRutina without extras.
 * The banner pauses, resumes and is destroyed alongside the fragment.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.detail;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter.RoutineDetailAdapter6;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Rutina4FragmentC extends Fragment implements RoutineDetailAdapter6.OnItemClickListener {

    /**
     * Required no-argument constructor, which the fragment framework uses when it re-creates the
     * fragment.
     */
    public Rutina4FragmentC() {
    }

    RoutineDetailAdapter6 adapter;
    private AdView adView;

    /**
     * The list whose indices match the adapter positions passed to onItemClick.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    //Prefs
    private SharedPreferences prefs;
    /**
     * A new editor is obtained from prefs on every click and stored here.
     */
    private SharedPreferences.Editor prefsEditor;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    View v = inflater.inflate (R.layout.fragmento_rutinas_detalle_fondo, container, false);

      // Sets the host activity's title, replacing any title set by an earlier section.
      getActivity().setTitle(R.string.musculo_7);

    //Google ADS
    // Look up the AdView as a resource and load a request.
    adView = v.findViewById(R.id.av_bottom_banner);
    // Depends on adView, which the findViewById just above must already have found.
    setupAds();

    //Shared preferences
    prefs = getActivity().getSharedPreferences ("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<> ();

        //Configurar Recycler
        recyclerView = (RecyclerView) v.findViewById (R.id.recicladort);
        // The list is empty when it is handed to the adapter; addExercises adds the exercises at
        // the end of this method.
        adapter = new RoutineDetailAdapter6(getActivity(), exercises);

        //Se usa el Adapter creado y el click que abre la activity
        recyclerView.setHasFixedSize(true);
        // Makes this fragment receive the adapter's row taps.
        adapter.setOnItemClickListener (this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager (new GridLayoutManager (getContext(), 1));
        recyclerView.setAdapter (adapter);

        //Metodo añadir todos los ejercicios
        addExercises ();

        return v;

  }

  private void setupAds() {
        // The request names one test device ID, so that device receives test ads.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("EF6092AE9887C44BDCF94435771C93A8")
                .build();
        adView.loadAd(request);

        // Both overrides are empty, so ad events trigger no action here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Positions 0 to 4 follow this insertion order. After R.string.hint_repeticiones, every entry
     * passes "10" except exercise4, which passes "8". The final keys follow the pattern
     * cal_r4_f6_N.
     */
    private void addExercises() {
        RutinaExercise exercise1 = new RutinaExercise ( R.string.zc,R.string.bodyweight,R.drawable.zc,"42F61EdjPFo", R.string.zc, R.string.espacio,"", R.string.hint_repeticiones,"10", "cal_r4_f6_1");
        exercises.add (exercise1);
        RutinaExercise exercise2 = new RutinaExercise ( R.string.zzi,R.string.bodyweight,R.drawable.zzi,"dalRUvXzZ6o", R.string.zzi, R.string.espacio,"", R.string.hint_repeticiones,"10", "cal_r4_f6_2");
        exercises.add (exercise2);
        RutinaExercise exercise3 = new RutinaExercise ( R.string.zzzu,R.string.bodyweight,R.drawable.zzzu,"ovyG1n6Mh_g", R.string.zzzu, R.string.espacio,"", R.string.hint_repeticiones,"10", "cal_r4_f6_3");
        exercises.add (exercise3);
        RutinaExercise exercise4 = new RutinaExercise ( R.string.s,R.string.bodyweight,R.drawable.s,"_z6JgP219T8", R.string.s, R.string.espacio,"", R.string.hint_repeticiones,"8", "cal_r4_f6_4");
        exercises.add (exercise4);
        RutinaExercise exercise5 = new RutinaExercise ( R.string.u,R.string.bodyweight,R.drawable.u,"t9TocAxv-Qk", R.string.u, R.string.espacio,"", R.string.hint_repeticiones,"10", "cal_r4_f6_5");
        exercises.add (exercise5);

    }

    /**
     * position should be in the range 0..4. For example, tapping row 3 picks exercise4 and stores
     * its "8" under "cantidad_a".
     */
    @Override
    public void onItemClick(View view, int position) {

        //Metodo del click abre otro Activity
        RutinaExercise clickedItem = exercises.get (position);

        int imageResource = clickedItem.getImageResource ();
        int titleResource = clickedItem.getTitleResource ();
        int seriesResource = clickedItem.getSeriesResource ();
        String seriesText = clickedItem.getSeriesText ();
        int repsResource = clickedItem.getRepsResource ();
        String repsText = clickedItem.getRepsText ();
        String video_id = clickedItem.getVideoId();
        int textResource = clickedItem.getTextResource();
        String weightText = clickedItem.getWeightText();

        //mandando datos con prefs
        prefsEditor = prefs.edit ();
        // These are the same "spWords" keys the other fragments write, so the most recent tap
        // determines what is stored.
        prefsEditor.putInt ("imagen", imageResource);
        prefsEditor.putInt ("titulo", titleResource);
        prefsEditor.putInt ("series", seriesResource);
        prefsEditor.putString ("series_a", seriesText);
        prefsEditor.putInt ("cantidad", repsResource);
        prefsEditor.putString ("cantidad_a", repsText);
        prefsEditor.putString( "gif", video_id);
        prefsEditor.putInt ( "texto", textResource);
        prefsEditor.putString ( "editText", weightText);
        // commit writes synchronously, so the stored values exist before the new activity is
        // launched.
        prefsEditor.commit ();

        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

  @Override
  public void onPause() {
        super.onPause();

        // Forward the lifecycle event to the banner.
        if (adView != null) {
            // The null check guards against this callback arriving before onCreateView has set
            // adView.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forward the lifecycle event to the banner.
        if (adView != null) {
            // Resumes the banner after a pause.
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner only when the fragment is destroyed, not when its view is
            // destroyed.
            adView.destroy();
        }

    }



}
