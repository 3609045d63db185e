/*
 * Builds a one-column list of five fixed exercises with repetition targets that vary per entry,
 * under a banner ad titled with musculo_6 and drawn by RoutineTimeAdapter. f0 starts the ad
 * request, opens the "spWords" preferences file, wires the list to the adapter and only then adds
 * the entries. Tapping an entry saves its nine fields into that file under fixed keys and starts
 * DetailActivityRutina with a plain intent, so the saved values are the whole hand-off. g0, r0 and
 * w0 call the superclass first, then pass the call on to the banner if it was found.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.exercises;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapters.RoutineTimeAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Rutina4Muscle6Fragment extends b.j.a.d implements RoutineTimeAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    RoutineTimeAdapter adapter;
    /**
     * The order of additions in addExercises is the index onItemClick receives.
     */
    private List<RutinaExercise> exercises;
    private AdView adView;

    //Preferentes para guardar en datos
    private SharedPreferences preferences;
    /**
     * Overwritten with a new editor each time an item is tapped.
     */
    private SharedPreferences.Editor editor;

    @Override
    public View f0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflated with attachToRoot false, so the returned view is not yet added to container.
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo,
                container, false);

        g().setTitle(R.string.musculo_6);

        adView = rootView.findViewById(R.id.av_bottom_banner);

        // Needs adView set just above, since loadAd calls it without a null check.
        loadAd();

        // onItemClick writes through this without a check, so it must be set before any tap.
        preferences = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recicladort);
        // The list is still empty here; addExercises fills the same list object below.
        adapter = new RoutineTimeAdapter(g(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 yields a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);

        addExercises();

        return rootView;
    }

    private void addExercises() {

        // Each entry carries its own repetition text, 15, 10, 20, 10 and 20 in order, and a
        // distinct key from cal_r4_f5_1 to cal_r4_f5_5 that a tap stores under "editText".
        RutinaExercise exercise = new RutinaExercise(R.string.zj, R.string.bodyweight, R.drawable.zj, "iP2fjvG0g3w", R.string.zj, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r4_f5_1");
        exercises.add(exercise);

        RutinaExercise exercise1 = new RutinaExercise(R.string.zk, R.string.bodyweight, R.drawable.zk, "C_42Vk-APXQ", R.string.zk, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r4_f5_2");
        exercises.add(exercise1);

        RutinaExercise exercise2 = new RutinaExercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, R.string.espacio, "", R.string.hint_repeticiones, "20", "cal_r4_f5_3");
        exercises.add(exercise2);

        RutinaExercise exercise3 = new RutinaExercise(R.string.zzw, R.string.bodyweight, R.drawable.zzw, "FycQmisPSMg", R.string.zzw, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r4_f5_4");
        exercises.add(exercise3);

        RutinaExercise exercise4 = new RutinaExercise(R.string.zzzh, R.string.bodyweight, R.drawable.zzzh, "Wp4BlxcFTkE", R.string.zzzh, R.string.espacio, "", R.string.hint_repeticiones, "20", "cal_r4_f5_5");
        exercises.add(exercise4);

    }

    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Every ad request from this fragment includes this fixed string.
        adRequestBuilder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Both overridden callbacks are empty, so ad events have no effect here.
        adView.setAdListener(new AdListener() {
            @Override
            public void f() {
            }

            @Override
            public void k() {
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

        // position is used as the list index; a tap on position 1 reads the second entry added.
        // Positions beyond 4 throw IndexOutOfBoundsException.
        RutinaExercise exercise = exercises.get(position);
        int imagen = exercise.getImageRes();
        int titulo = exercise.getTitleRes();
        int series = exercise.getHintRes();
        String series_a = exercise.getNoteText();
        int cantidad = exercise.getRepsRes();
        String cantidad_a = exercise.getRepsText();
        String gif = exercise.getVideoId();
        int texto = exercise.getDetailRes();
        String id = exercise.getPrefKey();

        // The same nine keys are rewritten on every tap, so only the latest selection is kept.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", id);
        // commit() finishes writing before the next line starts the activity; the returned boolean
        // is not checked.
        editor.commit();

        // The intent has no extras, so the selection reaches the detail screen only through
        // "spWords".
        Intent intent = new Intent(g(), DetailActivityRutina.class);
        o1(intent);
    }

    @Override
    public void g0() {
        super.g0();
        // Calls the banner only when adView was found in the layout.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void r0() {
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void w0() {
        super.w0();
        if (adView != null) {
            adView.d();
        }
    }

}
