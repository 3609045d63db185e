/*
 * Shows one TRX routine page with five exercises in a RoutineTrackAdapter list, a bottom banner ad
 * and a "done" checkbox. onCreateView loads the ad, opens the private "spWords" preferences and
 * builds the list. It then restores the checkbox from the default preferences under "TrxR1Frag3".
 * A row tap writes the chosen exercise's fields into "spWords" and starts DetailActivityRutina
 * with a bare Intent. pause, resume and destroy are passed on to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineTrackAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TrxRoutine1Fragment3 extends Fragment implements RoutineTrackAdapter.RoutineTrackClickListener {

    /**
     * Row taps come back through onItemClick because onCreateView sets this fragment as the
     * adapter's listener.
     */
    RoutineTrackAdapter adapter;
    /**
     * Empty until populateExercises runs inside onCreateView; index order follows insertion, ta at
     * 0 through te at 4.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    private AdView adView;
    private SharedPreferences.Editor editor;
    /**
     * Private "spWords" store that carries the tapped exercise's fields; it is null until
     * onCreateView assigns it.
     */
    private SharedPreferences sp;
    private CheckBox checkBox;

    /**
     * Adds five entries in a fixed order that differ only in their resources, video id and
     * preference key ("trx_r1_f3_1" to "trx_r1_f3_5"); all share the "30" string. The list is not
     * cleared first, so running it again would show every row twice.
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
                "30",
                "trx_r1_f3_1");
        exercises.add(ta);

        RutinaExercise tb = new RutinaExercise(R.string.tb,
                R.string.TRX,
                R.drawable.tb,
                "2JfmnBidcnw",
                R.string.tbDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30", "trx_r1_f3_2");
        exercises.add(tb);

        RutinaExercise tc = new RutinaExercise(R.string.tc,
                R.string.TRX,
                R.drawable.tc,
                "h04i3saKess",
                R.string.tcDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30", "trx_r1_f3_3");
        exercises.add(tc);

        RutinaExercise td = new RutinaExercise(R.string.td,
                R.string.TRX,
                R.drawable.td,
                "xG57S0fgXAk",
                R.string.tdDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30", "trx_r1_f3_4");
        exercises.add(td);

        RutinaExercise te= new RutinaExercise(R.string.te,
                R.string.TRX,
                R.drawable.te,
                "u9FPqSe5cZs",
                R.string.teDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30", "trx_r1_f3_5");
        exercises.add(te);

    }

    /**
     * Needs adView already set from the inflated layout, otherwise it throws NullPointerException.
     * The listener's two callbacks do nothing, so ad events have no effect here.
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
    /**
     * position must be between 0 and 4, the entries populateExercises adds, or get throws.
     */
    @Override
    public void onItemClick(View view, int position) {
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
        // The keys do not follow the getter names: getHintRes is stored as "series", getNoteText
        // as "series_a", getRepsRes as "cantidad" and getVideoId as "gif". The screen that reads
        // them must use this same mapping.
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
        // commit is synchronous, so all nine values are saved before startActivity runs.
        editor.commit();
        Intent intent = new Intent(TrxRoutine1Fragment3.this.getActivity(), DetailActivityRutina.class);
        TrxRoutine1Fragment3.this.startActivity(intent);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        initAds();

        sp = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; populateExercises adds the five
        // rows afterwards, before onCreateView returns.
        adapter = new RoutineTrackAdapter(getActivity(), exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateExercises();

        // The checkbox remembers whether this routine has been marked as done
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // Kept in the default preferences, so onItemClick's "spWords" writes cannot affect it. The
        // branches reduce to getBoolean with default false: a missing key or a stored false gives
        // unchecked, and a stored true gives checked.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor edit = prefs.edit();
        if (prefs.contains("TrxR1Frag3")){
            boolean isCheck = prefs.getBoolean("TrxR1Frag3", false);
            if (isCheck){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else{
            checkBox.setChecked(false);
        }

        // Registered after the saved state is applied, so the restore does not show the toast or
        // write the key again. Every later toggle saves the current state with apply, which
        // persists it asynchronously.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    edit.putBoolean("TrxR1Frag3", true).apply();
                }  else {
                    edit.putBoolean("TrxR1Frag3", false).apply();
                }
            }
        });

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView, so the null check guards lifecycle calls on a
        // fragment whose view was never built.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused while the fragment is not in the foreground; onResume restarts it.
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
