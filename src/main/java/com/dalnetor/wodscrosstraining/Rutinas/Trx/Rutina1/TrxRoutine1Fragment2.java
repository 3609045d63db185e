/*
 * Shows one TRX routine page as a single-column list of five exercises, with a bottom banner ad
 * and a "done" checkbox. onCreateView inflates the layout, starts the ad load and opens the
 * private "spWords" preferences. It then builds the list and adapter and restores the checkbox
 * from the default preferences under "TrxR1Frag2". Tapping a row copies that exercise's fields
 * into "spWords" and opens DetailActivityRutina with an Intent that carries no extras. The
 * lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina1;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineStepAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TrxRoutine1Fragment2 extends Fragment implements RoutineStepAdapter.RoutineStepClickListener {

    /**
     * Row taps reach onItemClick because onCreateView registers this fragment as the adapter's
     * click listener.
     */
    RoutineStepAdapter adapter;
    /**
     * Created empty in onCreateView and filled by populateExercises, so positions 0 to 4 map to ta
     * through te in insertion order.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    private AdView adView;
    /**
     * A fresh editor is taken from sp on every row tap.
     */
    private SharedPreferences.Editor editor;
    /**
     * The private "spWords" store that hands the tapped exercise to the detail screen; it stays
     * null until onCreateView runs, and onItemClick depends on that having happened.
     */
    private SharedPreferences sp;
    private CheckBox checkBox;

    /**
     * Appends five entries in a fixed order. They differ only in their resources, video id and
     * preference key ("trx_r1_f2_1" to "trx_r1_f2_5") and all share the "20" string. Nothing
     * clears the list first, so a second call would duplicate every row.
     */
    private void populateExercises() {
        RutinaExercise ta = new RutinaExercise(R.string.ta,
                R.string.TRX,
                R.drawable.ta,
                "AZPWLumW-JI",
                R.string.taDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "trx_r1_f2_1");
        exercises.add(ta);

        RutinaExercise tb = new RutinaExercise(R.string.tb,
                R.string.TRX,
                R.drawable.tb,
                "2JfmnBidcnw",
                R.string.tbDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20", "trx_r1_f2_2");
        exercises.add(tb);

        RutinaExercise tc = new RutinaExercise(R.string.tc,
                R.string.TRX,
                R.drawable.tc,
                "h04i3saKess",
                R.string.tcDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20", "trx_r1_f2_3");
        exercises.add(tc);

        RutinaExercise td = new RutinaExercise(R.string.td,
                R.string.TRX,
                R.drawable.td,
                "xG57S0fgXAk",
                R.string.tdDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20", "trx_r1_f2_4");
        exercises.add(td);

        RutinaExercise te= new RutinaExercise(R.string.te,
                R.string.TRX,
                R.drawable.te,
                "u9FPqSe5cZs",
                R.string.teDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20", "trx_r1_f2_5");
        exercises.add(te);

    }

    /**
     * Must run after adView is taken from the inflated layout, or it throws NullPointerException.
     * Both listener callbacks are empty, so a loaded or closed ad changes nothing on this screen.
     */
    private void initAds() {
        AdRequest.Builder adbuilder = new AdRequest.Builder();
        adbuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adbuilder.build();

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
    public void onItemClick(View view, int position) {
        // Stores nine fields of the tapped exercise under fixed keys whose names differ from the
        // getters: getHintRes goes to "series", getNoteText to "series_a", getRepsRes to
        // "cantidad" and getVideoId to "gif". Whatever reads these keys must use the same mapping.
        RutinaExercise clickedItem = exercises.get(position);
        int imagen = clickedItem.getImageRes();
        int titulo = clickedItem.getTitleRes();
        int series = clickedItem.getHintRes();
        String series_a = clickedItem.getNoteText();
        int cantidad = clickedItem.getRepsRes();
        String cantidad_a = clickedItem.getRepsText();
        String gif = clickedItem.getVideoId();
        int texto = clickedItem.getDetailRes();
        String editText = clickedItem.getPrefKey();
        editor = sp.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // commit writes synchronously, so the values are stored before the detail activity is
        // started.
        editor.commit();
        Intent intent = new Intent(TrxRoutine1Fragment2.this.getActivity(), DetailActivityRutina.class);
        TrxRoutine1Fragment2.this.startActivity(intent);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        initAds();

        sp = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The list is still empty when it is handed to the adapter; populateExercises fills it
        // further down, before the view is returned.
        adapter = new RoutineStepAdapter(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with span count 1 lays the rows out as one vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateExercises();

        // The checkbox remembers whether this routine has been marked as done
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // Done state lives in the default preferences, apart from "spWords", so row taps never
        // touch it. The if/else gives the same result as getBoolean with default false: an absent
        // key or a stored false leaves the box unchecked, and a stored true checks it.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor edit = prefs.edit();
        if (prefs.contains("TrxR1Frag2")){
            boolean isCheck = prefs.getBoolean("TrxR1Frag2", false);
            if (isCheck){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else{
            checkBox.setChecked(false);
        }

        // The listener is attached only after the restored state is set, so restoring fires no
        // toast and rewrites nothing. After that, each toggle stores the new state with apply,
        // which writes asynchronously.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    edit.putBoolean("TrxR1Frag2", true).apply();
                }  else {
                    edit.putBoolean("TrxR1Frag2", false).apply();
                }
            }
        });

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so this guard covers lifecycle calls on a
        // fragment whose view was never created.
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
}
