/*
 * Shows the third part of calisthenics routine 2 as a single-column list of six bodyweight
 * exercises, backed by RoutineDetailAdapterC, with a banner ad and a done checkbox. A row tap
 * stores the chosen exercise's resource ids and strings in "spWords" and starts
 * DetailActivityRutina, which receives no Intent extras. The checkbox state is persisted in the
 * default preferences under "CalisR2Frag3", which keeps it separate from part 2's "CalisR2Frag2"
 * flag. The ad view is created in onCreateView and tied to the pause, resume and destroy
 * callbacks.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina2;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina2.adapter.RoutineDetailAdapterC;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CalisthenicsRoutine2Part3Fragment extends Fragment implements RoutineDetailAdapterC.OnItemClickListener{

    /**
     * This list is the adapter's data and the lookup table for onItemClick; position N is the N-th
     * add in agregarEjercicios.
     */
    private List<RutinaExercise> ejercicios;
    private RecyclerView recicladort ;
    private AdView adBanner;
    /**
     * Set in onCreateView, and rewritten on each tap with the selected row's fields.
     */
    private SharedPreferences shared;
    /**
     * Holds only the most recent click's editor.
     */
    private SharedPreferences.Editor editor;
    private CheckBox checkBox;
    RoutineDetailAdapterC adaptador;

    /**
     * Fills the list handed to the adapter in onCreateView; exercise n repeats from part 2 with "20" and its
     * own "cal_r2_f3_5".
     */
    private void agregarEjercicios(){
        // The last argument is the row's preference key: "cal_r2_f3_1" through "cal_r2_f3_6", in
        // the order the rows appear. The reps strings here are "15" or "20".
        RutinaExercise c = new RutinaExercise(R.string.m, R.string.bodyweight, R.drawable.m,"EYwWCgM198U",R.string.m,R.string.espacio,"",R.string.hint_repeticiones,"15","cal_r2_f3_1");
        ejercicios.add(c);
        c = new RutinaExercise(R.string.zu, R.string.bodyweight, R.drawable.zu,"Uy6Qh9YVAEw",R.string.zu,R.string.espacio,"",R.string.hint_repeticiones,"15","cal_r2_f3_2");
        ejercicios.add(c);
        c = new RutinaExercise(R.string.zz, R.string.bodyweight, R.drawable.zz,"g9Qfta0T_ag",R.string.zz,R.string.espacio,"",R.string.hint_repeticiones,"20","cal_r2_f3_3");
        ejercicios.add(c);
        c = new RutinaExercise(R.string.zc, R.string.bodyweight, R.drawable.zc,"42F61EdjPFo",R.string.zc,R.string.espacio,"",R.string.hint_repeticiones,"15","cal_r2_f3_4");
        ejercicios.add(c);
        c = new RutinaExercise(R.string.n, R.string.bodyweight, R.drawable.n,"Z_Utl-lEEU4",R.string.n,R.string.espacio,"",R.string.hint_repeticiones,"20","cal_r2_f3_5");
        ejercicios.add(c);
        c = new RutinaExercise(R.string.zzx, R.string.bodyweight, R.drawable.zzx,"HrHSnqNFDf0",R.string.zzx,R.string.espacio,"",R.string.hint_repeticiones,"20","cal_r2_f3_6");
        ejercicios.add(c);
    }

    private void configurarAds(){
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // A fresh request is built each time the view is created; adBanner must already be
        // assigned, which onCreateView does just before calling this.
        adBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adBuilder.build();
        adBanner.loadAd(adRequest);

        // The overrides do nothing, so ad events never reach the fragment's own state.
        adBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded() {}
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping the fifth row (position 4), for example, yields the n exercise whose key
        // "cal_r2_f3_5" is written under "editText" below.
        RutinaExercise c = ejercicios.get(position);
        int imagen = c.getImageRes();
        int titulo = c.getTitleRes();
        int series = c.getHintRes();
        String series_a = c.getNoteText();
        int cantidad = c.getRepsRes();
        String cantidad_a = c.getRepsText();
        String gif = c.getVideoId();
        int texto = c.getDetailRes();
        String clave = c.getPrefKey();

        // The nine puts replace whatever an earlier tap or part 2 left under the same keys.
        editor = shared.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif",gif);
        editor.putInt("texto",texto);
        editor.putString("editText",clave);
        // commit finishes the write before startActivity runs, so the stored values are in place
        // when the detail screen is launched.
        editor.commit();
        Intent i = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflador, ViewGroup contenedor, Bundle savedInstanceState) {
        View vista = inflador.inflate(R.layout.fragmento_rutinas_detalle, contenedor, false);
        adBanner =  vista.findViewById(R.id.av_bottom_banner);
        configurarAds();

        // This file name is shared with part 2's fragment, so both write to the same "spWords"
        // entries.
        shared = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        ejercicios = new ArrayList<>();
        recicladort = vista.findViewById(R.id.recicladort);
        adaptador = new RoutineDetailAdapterC(getActivity(),ejercicios);

        // With setHasFixedSize, item changes do not make the RecyclerView re-measure its own size,
        // and a span count of 1 gives one column.
        recicladort.setHasFixedSize(true);
        adaptador.setOnItemClickListener(this);
        recicladort.setItemAnimator(new DefaultItemAnimator());
        recicladort.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recicladort.setAdapter(adaptador);

        // The list is filled after the adapter and layout manager are in place; the adapter holds
        // this same list reference.
        agregarEjercicios();

        checkBox = (CheckBox) vista.findViewById(R.id.checkBox);
        SharedPreferences global = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Whether the key is absent or stores false, the box starts unchecked; only a stored true
        // checks it.
        boolean contiene = global.contains("CalisR2Frag3");
        final SharedPreferences.Editor editar_global = global.edit();

        if (contiene) {
            boolean realizado = global.getBoolean("CalisR2Frag3", false);
            if (realizado) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }else{
            checkBox.setChecked(false);
        }

        // Registered after the initial setChecked, so restoring the state neither fires a toast
        // nor writes a value back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // arg1 carries the same value as isChecked here. A true value shows the
                // rutinarealizada toast and stores true; false silently stores false.
                boolean checked1 = checkBox.isChecked();
                if (checked1) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editar_global.putBoolean("CalisR2Frag3", true);
                } else {
                    editar_global.putBoolean("CalisR2Frag3", false);
                }
                // apply persists the flag asynchronously; the in-memory preferences see it at
                // once.
                editar_global.apply();
            }
        });
        return vista;
    }

    /**
     * adBanner is set only in onCreateView, hence the null checks in these overrides.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner's pause and resume follow the fragment's own, and a null check covers a
        // fragment that never created its view.
        super.onPause();
        if (adBanner != null) {
            adBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adBanner != null) {
            adBanner.resume();
        }
    }
}
