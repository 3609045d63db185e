/*
 * Shows a single-column list of four bodyweight exercises above a banner ad, and when a row is
 * tapped, stores the chosen exercise in shared preferences and opens DetailActivityRutina.
 * onCreateView inflates the layout, starts the ad load, opens the "spWords" preferences, registers
 * this fragment as the adapter's click listener and then populates the list. onItemClick writes
 * nine fields of the tapped RutinaExercise under fixed keys, commits and launches the detail
 * activity. The remaining overrides forward pause, resume and destroy to the AdView.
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter.RoutineDetailAdapter2;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class MuscleGroupTwoFragment extends Fragment implements RoutineDetailAdapter2.OnItemClickListener {

    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Filled in onCreateView and passed to the adapter as the same object; onItemClick reads it by
     * position.
     */
    private List<RutinaExercise> exercises;
    RoutineDetailAdapter2 adapter;


    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is used unchecked as an index, so anything outside 0 to size-1
        // throws IndexOutOfBoundsException.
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


        // Every tap overwrites the same nine keys in "spWords", leaving only the latest exercise
        // stored; note that "series" receives getHintRes and "gif" receives getVideoId.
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

        // commit is synchronous, so the write has finished before the detail activity is started
        // below.
        preferencesEditor.commit();


        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.musculo_2);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The ad load starts before the preferences and list are prepared, and its listener is set
        // only after the load call.
        loadAd();

        // Needed before the first tap, since onItemClick uses preferences without a null check.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapter2(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the list object the adapter was built with; no notify
        // call follows.
        addExercises();

        return view;
    }

    /**
     * Adds four exercises, and this order is the position order onItemClick uses. The reused local
     * does not affect earlier entries, since each add stores its own object. The ninth argument is
     * "Max" for the first and fourth entries and "10" for the second and third, while the shared
     * resource arguments and the empty string match across all four.
     */
    private void addExercises() {
        RutinaExercise field = new RutinaExercise(R.string.e, R.string.bodyweight, R.drawable.e, "aAggnpPyR6E", R.string.e, R.string.espacio, "", R.string.hint_repeticiones, "Max", "cal_r4_f2_1");
        exercises.add(field);

        field = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r4_f2_2");
        exercises.add(field);

        field = new RutinaExercise(R.string.zzza, R.string.bodyweight, R.drawable.zzza, "HdfCdRc6hX0", R.string.zzza, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r4_f2_3");
        exercises.add(field);

        field = new RutinaExercise(R.string.zzzy, R.string.bodyweight, R.drawable.zzzy, "aaw75gR02Qw", R.string.zzzy, R.string.espacio, "", R.string.hint_repeticiones, "Max", "cal_r4_f2_4");
        exercises.add(field);



    }

    //Ads BottomBanner
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers one device id as a test device before the request is built.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // Both callbacks are empty, so ad events trigger nothing.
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
        // adView is set only in onCreateView, so this check skips the call while it is still null.
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check skips the pause while adView is unset.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the ad paused in onPause, with the same null check.
        if (adView != null) {
            adView.resume();
        }
    }


}
