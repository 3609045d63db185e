/*
 * Shows a later step of the same calisthenics routine: a one-column list of seven exercises, a
 * banner ad and a completion checkbox stored under "CalisR1Frag3". f0 inflates the layout, loads
 * the ad, opens "spWords", fills the list and restores the checkbox from the default preferences.
 * onItemClick copies the tapped exercise into "spWords" with commit, then passes an Intent naming
 * DetailActivityRutina, with no extras, to o1. The fields set in f0 are read by onItemClick, so f0
 * has to run before any tap arrives.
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
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina1.adapters.RoutineDetailAdapterThree;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

//Clase de Rutina de Calistenia (rutina 1 frag 3)

@SuppressLint("NewApi")
public class CalisteniaRutina1Frag3Fragment extends b.j.a.d implements RoutineDetailAdapterThree.OnItemClickListenerThree {

    /**
     * Built in f0 over exercises, with this fragment set as its OnItemClickListenerThree.
     */
    RoutineDetailAdapterThree adapter;
    private RecyclerView recyclerView;
    /**
     * Filled once by addExercises; position i in the list is the index that onItemClick reads.
     */
    private List<RutinaExercise> exercises;

    private AdView adView;
    private CheckBox checkBox;

    //lista de preferencias compartidas

    private SharedPreferences preferences;
    /**
     * Holds the editor from the most recent tap; the checkbox listener captures a different, local
     * final editor on the default preferences.
     */
    private SharedPreferences.Editor editor;

    /**
     * Needs adView to be assigned, so f0 calls this only after looking up the banner view.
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
     * Adds seven entries at positions 0 to 6, each with a distinct last argument from cal_r1_f3_1
     * to cal_r1_f3_7. The ninth argument is text, such as "6" or "25". Since f0 builds a new list
     * before calling this, entries are never duplicated.
     */
    private void addExercises() {

        RutinaExercise Rutina1 = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze
                , "qbZIilGUy7M", R.string.zzzze, R.string.espacio, ""
                , R.string.hint_repeticiones, "10", "cal_r1_f3_1");
        exercises.add(Rutina1);

        RutinaExercise Rutina2 = new RutinaExercise(R.string.zc, R.string.bodyweight, R.drawable.zc
                , "42F61EdjPFo", R.string.zc, R.string.espacio, ""
                , R.string.hint_repeticiones, "15", "cal_r1_f3_2");
        exercises.add(Rutina2);

        RutinaExercise Rutina3 = new RutinaExercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg
                , "iUAukdE0QQ4", R.string.zzg, R.string.espacio, ""
                , R.string.hint_repeticiones, "6", "cal_r1_f3_3");
        exercises.add(Rutina3);

        RutinaExercise Rutina4 = new RutinaExercise(R.string.zq, R.string.bodyweight, R.drawable.zq
                , "GFkxxmNh9Bo", R.string.zq, R.string.espacio, ""
                , R.string.hint_repeticiones, "15", "cal_r1_f3_4");
        exercises.add(Rutina4);

        RutinaExercise Rutina5 = new RutinaExercise(R.string.zu, R.string.bodyweight, R.drawable.zu
                , "Uy6Qh9YVAEw", R.string.zu, R.string.espacio, ""
                , R.string.hint_repeticiones, "15", "cal_r1_f3_5");
        exercises.add(Rutina5);

        RutinaExercise Rutina6 = new RutinaExercise(R.string.zm, R.string.bodyweight, R.drawable.zm
                , "Z0bRiVhnO8Q", R.string.zm, R.string.espacio, ""
                , R.string.hint_repeticiones, "25", "cal_r1_f3_6");
        exercises.add(Rutina6);

        RutinaExercise Rutina7 = new RutinaExercise(R.string.n, R.string.bodyweight, R.drawable.n
                , "Z_Utl-lEEU4", R.string.n, R.string.espacio, ""
                , R.string.hint_repeticiones, "20", "cal_r1_f3_7");
        exercises.add(Rutina7);
    }

    /**
     * Valid positions are 0 to 6; anything else throws IndexOutOfBoundsException. Tapping position
     * 6 stores "Z_Utl-lEEU4" under gif and "cal_r1_f3_7" under editText.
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

        //ordenando datos
        editor = preferences.edit();
        // The stored keys do not match the getter names: series gets getHintRes, series_a gets
        // getNoteText, cantidad gets getRepsRes, cantidad_a gets getRepsText, texto gets
        // getDetailRes and editText gets getPrefKey. Values from the previous tap are overwritten.
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", text);
        editor.putString("editText", editText);
        // commit returns only after the write is done, so the data is stored before o1 receives
        // the Intent.
        editor.commit();

        // Nothing is put into the Intent, so the keys just written are the only place the exercise
        // data is held.
        o1(new Intent(g(), DetailActivityRutina.class));

    }

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the view is returned to the caller at the end.
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // Cargando anuncios.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAds();

        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new RoutineDetailAdapterThree(g(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);
        // Entries are added after the adapter already holds the list object.
        addExercises();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);


        // The done flag lives under "CalisR1Frag3" in the default preferences; an absent key and a
        // stored false both show the box unchecked.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(n());
        // Declared final because the anonymous listener below captures it.
        final SharedPreferences.Editor editor = settings.edit();
        if (settings.contains("CalisR1Frag3") && settings.getBoolean("CalisR1Frag3", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Attached only after the initial setChecked, so restoring the saved state fires neither
        // the toast nor a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // On check the toast appears and true is saved; on uncheck false is saved
                // silently. apply saves in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(n(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("CalisR1Frag3", true);
                } else {
                    editor.putBoolean("CalisR1Frag3", false);
                }

                editor.apply();
            }
        });


        return view;
    }

    @Override
    public void g0() {
        super.g0();
        // adView is set only in f0, so the check avoids calling the banner before f0 runs or when
        // the view was not found; super is always called first.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void r0() {
        super.r0();
        // The same null guard, here forwarding to adView.c.
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void w0() {
        super.w0();
        // The same null guard, here forwarding to adView.d after super returns.
        if (adView != null) {
            adView.d();
        }
    }
}
