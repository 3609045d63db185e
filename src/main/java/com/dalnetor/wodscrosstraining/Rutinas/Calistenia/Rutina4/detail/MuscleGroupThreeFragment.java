/*
 * Shows a single-column list of five bodyweight exercises above a banner ad, and when a row is
 * tapped, passes the chosen exercise to DetailActivityRutina through shared preferences.
 * onCreateView inflates the layout, requests the ad, opens the "spWords" preferences, sets this
 * fragment as the adapter's click listener and then fills the list. onItemClick writes nine values
 * of the tapped RutinaExercise under fixed keys, commits them and launches the detail activity.
 * The lifecycle overrides pass pause, resume and destroy on to the AdView.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter.RoutineDetailAdapter3;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class MuscleGroupThreeFragment extends Fragment implements RoutineDetailAdapter3.OnItemClickListener {

    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Built in onCreateView and handed to the adapter as the same list object; onItemClick indexes
     * it with the adapter position.
     */
    private List<RutinaExercise> exercises;
    RoutineDetailAdapter3 adapter;


    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException, because the value is
        // used as a list index unchecked.
        RutinaExercise currentItem = exercises.get(position);
        int imagen = currentItem.getImageRes();
        int titulo = currentItem.getTitleRes();
        int series = currentItem.getHintRes();
        String series_a = currentItem.getNoteText();
        int cantidad = currentItem.getRepsRes();
        String cantidad_a = currentItem.getRepsText();
        String url = currentItem.getVideoId();
        int texto = currentItem.getDetailRes();
        String editext = currentItem.getPrefKey();


        // A new editor is taken on every tap, and the same nine keys are overwritten each time, so
        // only the most recent selection survives; the "series" key gets getHintRes and the "gif"
        // key gets getVideoId, as written.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("imagen", imagen);
        preferencesEditor.putInt("titulo", titulo);
        preferencesEditor.putInt("series", series);
        preferencesEditor.putString("series_a", series_a);
        preferencesEditor.putInt("cantidad", cantidad);
        preferencesEditor.putString("cantidad_a", cantidad_a);
        preferencesEditor.putString("gif", url);
        preferencesEditor.putInt("texto", texto);
        preferencesEditor.putString("editText", editext);

        // commit blocks until the write is done, so the stored values exist before startActivity
        // runs.
        preferencesEditor.commit();


        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Sets the host activity's title from R.string.musculo_3.
        getActivity().setTitle(R.string.musculo_3);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The ad is requested before the preferences and list exist; loadAd attaches its listener
        // only after starting the load.
        loadAd();

        // onItemClick calls edit() on this without a null check, so it has to be set before any
        // row is clickable.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapter3(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Called after setAdapter; it fills the list object the adapter already holds, with no
        // notify call afterwards.
        addExercises();

        return view;
    }

    /**
     * Adds five exercises, whose list order is the position order onItemClick relies on. Reusing
     * the local variable is harmless because each add stores a separate new object. Every entry
     * passes R.string.bodyweight, R.string.espacio, an empty string, R.string.hint_repeticiones
     * and "12" in the same argument slots, and the last argument is different for each.
     */
    private void addExercises() {
        RutinaExercise field = new RutinaExercise(R.string.b, R.string.bodyweight, R.drawable.b, "C_VtOYc6j5c", R.string.b, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_1");
        exercises.add(field);

        field = new RutinaExercise(R.string.l, R.string.bodyweight, R.drawable.l, "hcnnAOZekB0", R.string.l, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_2");
        exercises.add(field);

        field = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_3");
        exercises.add(field);

        field = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu, "On1Uf0xCdp8", R.string.zzu, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_4");
        exercises.add(field);

        field = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze, "qbZIilGUy7M", R.string.zzzze, R.string.espacio, "", R.string.hint_repeticiones, "12", "cal_r4_f3_5");
        exercises.add(field);


    }

    //Ads BottomBanner
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks one device id as a test device on the builder before build is called.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // Both overrides are empty, so the listener reacts to nothing.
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
    public void onDestroy() {
        super.onDestroy();
        // adView is only assigned in onCreateView, so the guard covers calls made before that point.
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard skips the pause while adView has not been assigned.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the ad after onPause, guarded the same way.
        if (adView != null) {
            adView.resume();
        }
    }


}
