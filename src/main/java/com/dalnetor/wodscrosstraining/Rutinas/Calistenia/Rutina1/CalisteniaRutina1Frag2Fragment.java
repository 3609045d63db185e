/*
 * Shows one calisthenics routine step as a one-column list of exercises, with a bottom banner ad
 * and a completion checkbox. f0 builds everything: it inflates the layout, requests the ad, opens
 * the private "spWords" preferences, fills the exercise list and restores the checkbox from the
 * default preferences. A tap on a row reaches onItemClick, which copies that exercise's fields
 * into "spWords" and then passes an Intent naming DetailActivityRutina to o1. The Intent has no
 * extras, so the exercise data sits only in those keys. onItemClick uses the preferences and list
 * that f0 sets up, so f0 must have run first.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina1;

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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina1.adapters.RoutineDetailAdapterTwo;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

//Clase de Rutina de Calistenia (rutina 1 frag 2)

@SuppressLint("NewApi")
public class CalisteniaRutina1Frag2Fragment extends b.j.a.d implements RoutineDetailAdapterTwo.OnItemClickListenerTwo {

    /**
     * Created in f0 over the exercises list, with this fragment registered as its
     * OnItemClickListenerTwo.
     */
    RoutineDetailAdapterTwo adapter;
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Created empty in f0 and then filled by addExercises; the order of the entries is the
     * position order that onItemClick indexes.
     */
    private List<RutinaExercise> exercises;

    /**
     * The private "spWords" preferences, opened in f0; onItemClick writes the tapped exercise
     * here.
     */
    private SharedPreferences preferences;
    /**
     * Reassigned on every tap in onItemClick; the checkbox listener in f0 uses its own local
     * editor on the default preferences, not this field.
     */
    private SharedPreferences.Editor editor;

    private CheckBox checkBox;

    /**
     * adView must already be found in the inflated layout before this runs, which is why f0 calls
     * it right after the findViewById.
     */
    private void loadAds() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        builder.c("YOUR_TEST_DEVICE_ID");

        AdRequest ad = builder.d();

        adView.b(ad);

        adView.setAdListener(new AdListener() {

            @Override
            public void f() {
            }

            @Override
            public void k() {
            }

        });
    }

    /**
     * Appends six entries at positions 0 to 5, each with a distinct last argument from cal_r1_f2_1
     * to cal_r1_f2_6. The ninth argument is a String, so a timed value such as "20 sec" can sit
     * beside plain counts. f0 calls this once, on a fresh list, so no entry is duplicated.
     */
    private void addExercises() {

        RutinaExercise Rutina1 = new RutinaExercise(R.string.f, R.string.bodyweight, R.drawable.f
                , "_l3ySVKYVJ8", R.string.f, R.string.espacio, ""
                , R.string.hint_repeticiones, "20", "cal_r1_f2_1");
        exercises.add(Rutina1);

        RutinaExercise Rutina2 = new RutinaExercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk
                , "lQ76ehxls3c", R.string.zzk, R.string.espacio, ""
                , R.string.hint_repeticiones, "25", "cal_r1_f2_2");
        exercises.add(Rutina2);

        RutinaExercise Rutina3 = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x
                , "SiV05SFgmzM", R.string.x, R.string.espacio, ""
                , R.string.hint_repeticiones, "20", "cal_r1_f2_3");
        exercises.add(Rutina3);

        RutinaExercise Rutina4 = new RutinaExercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp
                , "mjNHoibfrMo", R.string.zzzp, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "cal_r1_f2_4");
        exercises.add(Rutina4);

        RutinaExercise Rutina5 = new RutinaExercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb
                , "2MMRaCohSuQ", R.string.zzzzb, R.string.espacio, ""
                , R.string.hint_repeticiones, "20 sec", "cal_r1_f2_5");
        exercises.add(Rutina5);

        RutinaExercise Rutina6 = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu
                , "On1Uf0xCdp8", R.string.zzu, R.string.espacio, ""
                , R.string.hint_repeticiones, "15", "cal_r1_f2_6");
        exercises.add(Rutina6);

    }

    /**
     * position indexes exercises directly, so it must be 0 to 5; any other value throws
     * IndexOutOfBoundsException. For example, position 3 stores "mjNHoibfrMo" under gif and
     * "cal_r1_f2_4" under editText.
     */
    @Override
    public void onItemClick(View view, int position) {

        RutinaExercise exercise = exercises.get(position);

        final int imagen = exercise.getImageRes();
        final int titulo = exercise.getTitleRes();
        final int series = exercise.getHintRes();
        final String series_a = exercise.getNoteText();
        final int cantidad = exercise.getRepsRes();
        final String cantidad_a = exercise.getRepsText();
        final String gif = exercise.getVideoId();
        final int text = exercise.getDetailRes();
        final String editText = exercise.getPrefKey();

        //orddenando datos
        editor = preferences.edit();
        // The key names do not follow the getters: series holds getHintRes, series_a holds
        // getNoteText, cantidad holds getRepsRes, cantidad_a holds getRepsText, texto holds
        // getDetailRes and editText holds getPrefKey. Each tap overwrites the values from the last
        // one.
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", text);
        editor.putString("editText", editText);
        // commit blocks until the write finishes, so all nine keys are stored before the Intent is
        // passed on.
        editor.commit();

        o1(new Intent(g(), DetailActivityRutina.class));
    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false; the returned view is attached by whoever
        // receives it, not here.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // Cargando anuncios.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAds();

        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterTwo(g(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);
        // The list is handed to the adapter while still empty and is filled only afterwards.
        addExercises();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // Completion is kept in the default preferences under "CalisR1Frag2", apart from
        // "spWords"; a missing key leaves the box unchecked.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(n());
        SharedPreferences.Editor editor = settings.edit();
        if (settings.contains("CalisR1Frag2") && settings.getBoolean("CalisR1Frag2", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither shows the toast nor rewrites the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking stores true and shows the done toast; unchecking stores false without a
                // message. apply then saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(n(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("CalisR1Frag2", true);
                } else {
                    editor.putBoolean("CalisR1Frag2", false);
                }

                editor.apply();
            }
        });


        return view;
    }

    @Override
    public void g0() {
        super.g0();
        // adView is assigned only in f0, so this guard skips the ad call when f0 has not run or
        // the banner view was not found; super runs in every case.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void r0() {
        super.r0();
        // The same guard as in g0; only the AdView call differs.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void w0() {
        super.w0();
        // The same guard again, forwarding to adView.d once super has returned.
        if (adView != null) {
            adView.d();
        }
    }


}
