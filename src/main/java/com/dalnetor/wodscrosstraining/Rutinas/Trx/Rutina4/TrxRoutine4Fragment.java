/*
 * Shows a fixed list of thirteen TRX exercises in a single-column RecyclerView, with a bottom
 * banner ad and a checkbox that marks the routine as done. onCreateView inflates the layout,
 * starts the ad load, builds the adapter over an empty list and then fills that list through
 * addRoutineItems. Tapping a row copies that exercise's fields into the private "spWords"
 * preferences file and then opens DetailActivityRutina with an Intent that carries no extras. The
 * checkbox state is kept under "TrxR4Frag1" in the default preferences, and the lifecycle
 * overrides pass pause, resume and destroy on to the ad view.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineDetailAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TrxRoutine4Fragment extends Fragment implements RoutineDetailAdapter.OnItemClickListener {

    /**
     * The same list object is handed to the adapter, so a row's adapter position is also its index
     * here.
     */
    private List<RutinaExercise> routineItems;
    private RecyclerView recyclerView;
    RoutineDetailAdapter adapter;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Assigned in onCreateView; onItemClick calls prefs.edit() and so depends on that having run
     * first.
     */
    private SharedPreferences prefs;
    private AdView adView;
    private CheckBox checkBox;

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter built over this list, so for example the first row gives
        // index 0 and the exercise added first in addRoutineItems.
        RutinaExercise routine = routineItems.get(position);

        int imageResId = routine.getImageRes();
        int titleResId = routine.getTitleRes();
        int hintResId = routine.getHintRes();
        String notesText = routine.getNoteText();
        int repsResId = routine.getRepsRes();
        String repsEditText = routine.getRepsText();
        String gifSt = routine.getVideoId();
        int textResId = routine.getDetailRes();
        String prefId = routine.getPrefKey();

        // Every tap overwrites the same keys, so the file only ever holds the most recently tapped
        // exercise. Resource ids are stored as ints, while the note text, reps text, video id and
        // per-exercise key are stored as strings.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("imagen", imageResId);
        prefsEditor.putInt("titulo", titleResId);
        prefsEditor.putInt("series", hintResId);
        prefsEditor.putString("series_a", notesText);
        prefsEditor.putInt("cantidad", repsResId);
        prefsEditor.putString("cantidad_a", repsEditText);
        prefsEditor.putString("gif", gifSt);
        prefsEditor.putInt("texto", textResId);
        prefsEditor.putString("editText", prefId);
        // commit writes synchronously and returns only after the write, so the values are stored
        // before the next activity is started.
        prefsEditor.commit();

        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = view.findViewById(R.id.av_bottom_banner);
        loadAdRequest();

        // This file is separate from the default preferences used for the checkbox further down.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        routineItems = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // The adapter gets the list while it is still empty; addRoutineItems fills it before this
        // view is returned and laid out, so no notify call is made.
        adapter = new RoutineDetailAdapter(getActivity(),routineItems);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row, the same layout as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        addRoutineItems();

        checkBox = view.findViewById(R.id.checkBox);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor e = sharedPreferences.edit();

        // A key that was never written reads as false here, so a first visit shows the box
        // unchecked.
        if(sharedPreferences.contains("TrxR4Frag1") && sharedPreferences.getBoolean("TrxR4Frag1", false)) {
            // The state is restored before the listener is attached, so restoring it neither shows
            // the toast nor writes the preference again.
            checkBox.setChecked(true);
        } else { checkBox.setChecked(false); }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // The toast appears only when the box becomes checked; unchecking just stores
                // false.
                if(checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    e.putBoolean("TrxR4Frag1", true);
                } else {
                    e.putBoolean("TrxR4Frag1", false);
                }
                // apply saves asynchronously, which is enough here because nothing reads the key
                // right away.
                e.apply();
            }
        });

        return view;
    }

    private void addRoutineItems() {
        // Items are appended in display order, and their final string arguments run from
        // trx_r4_f1_1 to trx_r4_f1_13 in step with position plus one. Every item shares
        // R.string.TRX, R.string.espacio, an empty string, R.string.hint_repeticiones and "10";
        // only the string, drawable, video id and description resources differ.
        RutinaExercise routineItem1 = new RutinaExercise(R.string.tf, R.string.TRX, R.drawable.tf, "9sNL8TTvLWk", R.string.tfDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_1");
        routineItems.add(routineItem1);

        RutinaExercise routineItem2 = new RutinaExercise(R.string.tg, R.string.TRX, R.drawable.tg, "v_02U_cWEos", R.string.tgDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_2");
        routineItems.add(routineItem2);

        RutinaExercise routineItem3 = new RutinaExercise(R.string.th, R.string.TRX, R.drawable.th, "kIpCwuPbL8s", R.string.thDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_3");
        routineItems.add(routineItem3);

        RutinaExercise routineItem4 = new RutinaExercise(R.string.ti, R.string.TRX, R.drawable.ti, "LRm_HuXG6mI", R.string.tiDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_4");
        routineItems.add(routineItem4);

        RutinaExercise routineItem5 = new RutinaExercise(R.string.tj, R.string.TRX, R.drawable.tj, "caYFcdpBD0U", R.string.tjDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_5");
        routineItems.add(routineItem5);

        RutinaExercise routineItem6 = new RutinaExercise(R.string.tk, R.string.TRX, R.drawable.tk, "8dPnwhef9L8", R.string.tkDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_6");
        routineItems.add(routineItem6);

        RutinaExercise routineItem7 = new RutinaExercise(R.string.ta, R.string.TRX, R.drawable.ta, "AZPWLumW-JI", R.string.taDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_7");
        routineItems.add(routineItem7);

        RutinaExercise routineItem8 = new RutinaExercise(R.string.tb, R.string.TRX, R.drawable.tb, "2JfmnBidcnw", R.string.tbDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_8");
        routineItems.add(routineItem8);

        RutinaExercise routineItem9 = new RutinaExercise(R.string.tc, R.string.TRX, R.drawable.tc, "h04i3saKess", R.string.tcDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_9");
        routineItems.add(routineItem9);

        RutinaExercise routineItem10 = new RutinaExercise(R.string.td, R.string.TRX, R.drawable.td, "xG57S0fgXAk", R.string.tdDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_10");
        routineItems.add(routineItem10);

        RutinaExercise routineItem11 = new RutinaExercise(R.string.te, R.string.TRX, R.drawable.te, "u9FPqSe5cZs", R.string.teDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_11");
        routineItems.add(routineItem11);

        RutinaExercise routineItem12 = new RutinaExercise(R.string.tm, R.string.TRX, R.drawable.tm, "RCNLfBO5BR4", R.string.tmDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_12");
        routineItems.add(routineItem12);

        RutinaExercise routineItem13 = new RutinaExercise(R.string.tn, R.string.TRX, R.drawable.tn, "bjRDvJY0biQ", R.string.tnDesc, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "trx_r4_f1_13");
        routineItems.add(routineItem13);
    }

    /**
     * Called from onCreateView straight after adView is looked up, because the method dereferences
     * adView and would fail if it were still null.
     */
    private void loadAdRequest() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The device id is registered as a test device on the request.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        //creamos un AdRequest con las configuraciones hechas anteriormente
        AdRequest adRequest = adRequestBuilder.build();
        //al component adView le cargamos el AdRequest
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both of its callbacks are
        // empty, so load and close events have no effect.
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
    public void onDestroy() {

        super.onDestroy();
        // adView is only assigned in onCreateView, so the check covers calls made before that.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pausing and resuming the banner along with the fragment keeps it in step with whether the
     * fragment is visible.
     */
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
        // This null check guards the same case as the one in onDestroy.
        if (adView != null) {
            adView.resume();
        }
    }
}
