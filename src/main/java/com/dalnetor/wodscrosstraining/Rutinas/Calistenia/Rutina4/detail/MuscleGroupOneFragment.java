/*
 * Shows a single-column list of four bodyweight exercises above a banner ad, and when a row is
 * tapped, hands the chosen exercise to DetailActivityRutina through shared preferences.
 * onCreateView inflates the layout and starts the ad request. It then opens the "spWords"
 * preferences, makes this fragment the adapter's click listener and fills the exercise list.
 * onItemClick copies nine values from the tapped RutinaExercise into fixed keys of that file,
 * commits them and starts the detail activity. The pause, resume and destroy callbacks forward the
 * fragment lifecycle to the AdView.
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter.RoutineDetailAdapter1;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class MuscleGroupOneFragment extends Fragment implements RoutineDetailAdapter1.OnItemClickListener {

    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Created empty in onCreateView, and the same list object is passed to the adapter
     * constructor; onItemClick reads from it by adapter position.
     */
    private List<RutinaExercise> exercises;
    RoutineDetailAdapter1 adapter;


    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as a list index, so a value outside 0 to size-1 throws
        // IndexOutOfBoundsException.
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


        // Each tap opens a fresh editor on "spWords" and overwrites the same nine keys, so only
        // the last tapped exercise is kept; as written, the "series" key receives getHintRes and
        // the "gif" key receives getVideoId.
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

        // commit writes synchronously, so the values are stored before startActivity below
        // launches the detail screen.
        preferencesEditor.commit();


        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.musculo_1);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        // The ad request goes out before the list and preferences are set up, and the listener is
        // attached inside loadAd only after loadAd has been called on the view.
        loadAd();

        // Must be assigned before any row can be tapped, because onItemClick calls
        // preferences.edit() with no null check.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        adapter = new RoutineDetailAdapter1(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Runs after setAdapter and fills the same list object the adapter was given; no notify
        // call follows.
        addExercises();

        return view;
    }

    /**
     * Appends four exercises, and list order is the position order onItemClick uses. The one local
     * variable is reassigned, but each add stores its own new object, so earlier entries stay
     * unchanged. All four share R.string.bodyweight, R.string.espacio, an empty string and
     * R.string.hint_repeticiones, and pass "15" as the ninth argument; the last argument differs
     * for each.
     */
    private void addExercises() {
        RutinaExercise field = new RutinaExercise(R.string.f, R.string.bodyweight, R.drawable.f, "_l3ySVKYVJ8", R.string.f, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r4_f1_1");
        exercises.add(field);

        field = new RutinaExercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r4_f1_2");
        exercises.add(field);

        field = new RutinaExercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r4_f1_3");
        exercises.add(field);

        field = new RutinaExercise(R.string.d, R.string.bodyweight, R.drawable.d, "CkgKkhfSQpQ", R.string.d, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r4_f1_4");
        exercises.add(field);

    }

    //Ads BottomBanner
    private void loadAd() {
        // Registers one device id as a test device on the builder before the request is built.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // Both callbacks are empty, so load and close events change nothing here.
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
        // adView is assigned only in onCreateView, so this guard covers calls made while it is still null.
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the ad; the guard skips it while adView is still null.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the ad that onPause paused, with the same null guard.
        if (adView != null) {
            adView.resume();
        }
    }


}
