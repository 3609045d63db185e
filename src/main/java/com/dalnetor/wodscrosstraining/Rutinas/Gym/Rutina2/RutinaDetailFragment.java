/*
 * Lists six fixed exercises in a single-column RecyclerView through RutinaDetailAdapter3, with a
 * bottom banner ad and a checkbox whose state is kept in the default SharedPreferences under
 * "CalisR2Frag3". f0 builds everything in a set order: it inflates the layout, finds and loads the
 * banner, opens the private "spWords" preferences, wires the adapter with this fragment as its
 * click listener, fills the shared exercise list and restores the checkbox. A row tap copies that
 * exercise's nine fields into "spWords" with a synchronous commit, and only then passes an Intent
 * for DetailActivityRutina to o1.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina2;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina2.adapters.RutinaDetailAdapter3;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RutinaDetailFragment extends b.j.a.d implements RutinaDetailAdapter3.OnItemClickListener {

    private RecyclerView recyclerView;
    RutinaDetailAdapter3 adapter;
    /**
     * Same ArrayList object the adapter holds, so index i here is the exercise the adapter binds
     * at row i.
     */
    private List<RutinaExercise> exerciseList;
    private AdView adView;
    private SharedPreferences spWords;
    /**
     * Replaced by a fresh editor from spWords on every tap and used only inside onItemClick.
     */
    private SharedPreferences.Editor editor;

    private CheckBox checkBox;

    /*CONJUNTO ANUNCIOS BANNER */
    private void loadAds() {
        // Needs adView already found in f0's layout; if findViewById returned null, the loadAd
        // call below would throw a NullPointerException.
        AdRequest adRequest = new AdRequest.Builder().c( "YOUR_TEST_DEVICE_ID").d();
        adView.loadAd(adRequest);
        // Both overridden callbacks are empty, so ad events cause no further work in this
        // fragment.
        adView.setAdListener(new AdListener() {
            @Override
            public void k() {
            }
            @Override
            public void f() {
            }
        });
    }

    /**
     * adView stays null until f0 finds it in the layout, so this guard, like the ones in r0 and
     * w0, skips the banner call when the view has not been built.
     */
    @Override public void g0() {
        super.g0();
        if (adView != null) {
            adView.a();
        }
    }

    @Override public void r0() {
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }

    @Override public void w0() {
        super.w0();
        if (adView !=null){
            adView.d();
        }
    }

    @Override public void onItemClick(View view, int position) {


        // position must lie in 0..exerciseList.size()-1; List.get throws IndexOutOfBoundsException
        // for anything else, such as -1.
        RutinaExercise exercise = exerciseList.get(position);

        int imagen_1 = exercise.getImagen();
        int titulo = exercise.getTitulo();
        int series = exercise.getSeries();
        String series_a = exercise.getSeriesA();
        int cantidad = exercise.getCantidad();
        String cantidad_a = exercise.getCantidadA();
        String gif = exercise.getGif();
        int texto = exercise.getTexto();
        String editText = exercise.getEditText();

        // spWords is assigned in f0 before the adapter gets this listener, so it is set by the
        // time a tap can reach here.
        editor = spWords.edit();
        // Each tap overwrites the same nine keys, so spWords only ever holds the last tapped
        // exercise.
        editor.putInt("imagen",imagen_1);
        editor.putInt("titulo", titulo);
        editor.putInt("series",series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);

        // commit blocks until the write is done, so all nine values are saved before the Intent
        // below is created; apply would return before that.
        editor.commit();
        Intent intent = new Intent(g(), DetailActivityRutina.class);
        o1(intent);
    }

    @Override
    public View f0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View rootView = layoutInflater.inflate(R.layout.fragmento_rutinas_detalle, viewGroup, false);

        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAds();

        spWords = g().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exerciseList = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter keeps this still-empty list by reference rather than copying it, and its
        // constructor's cast needs an ArrayList, which this is.
        adapter = new RutinaDetailAdapter3(g(), exerciseList);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one exercise per row.
        recyclerView.setLayoutManager(new GridLayoutManager(n(), 1));
        recyclerView.setAdapter(adapter);
        // Fills exerciseList in place after setAdapter with no notify call; the adapter sees the
        // six items only because it reads this same list object.
        addExercises();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
        final SharedPreferences  checkBoxes = PreferenceManager.getDefaultSharedPreferences(n());
        final SharedPreferences.Editor  checkboxStatusEditor = checkBoxes.edit();

        // A missing key and a stored false both leave the box unchecked, since getBoolean also
        // falls back to false.
        if ( checkBoxes.contains("CalisR2Frag3") && checkBoxes.getBoolean("CalisR2Frag3", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Attached after the initial setChecked, so restoring the saved state neither shows the
        // toast nor rewrites the preference.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                // checkBox.isChecked() already reflects the new state here: checking shows the
                // toast and stores true, unchecking stores false with no message.
                if ( checkBox.isChecked()){
                    Toast.makeText(n(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    checkboxStatusEditor.putBoolean("CalisR2Frag3", true);
                } else{
                    checkboxStatusEditor.putBoolean("CalisR2Frag3", false);
                }
                // apply saves asynchronously, once per toggle.
                checkboxStatusEditor.apply();
            }
        });

        return rootView;
    }

    /**
     * Six entries in display order; the last argument runs cal_r2_f3_1 to cal_r2_f3_6, matching
     * list position plus one, and reordering entries changes which exercise a row index reaches in
     * onItemClick.
     */
    private void addExercises() {

        RutinaExercise exercise = new RutinaExercise(R.string.m,
                R.string.bodyweight,R.drawable.m,  "EYwWCgM198U", R.string.m,R.string.espacio,"",
                R.string.hint_repeticiones, "15",  "cal_r2_f3_1");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zu,R.string.bodyweight,
                R.drawable.zu,"Uy6Qh9YVAEw",R.string.zu,R.string.espacio,"",R.string.hint_repeticiones, "15", "cal_r2_f3_2");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zz,R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag",R.string.zz,
                R.string.espacio,"",R.string.hint_repeticiones, "20", "cal_r2_f3_3");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zc,R.string.bodyweight,R.drawable.zc,"42F61EdjPFo",R.string.zc,
                R.string.espacio,"",R.string.hint_repeticiones, "15", "cal_r2_f3_4");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.n,R.string.bodyweight,R.drawable.n,"Z_Utl-lEEU4",R.string.n,
                R.string.espacio,"",R.string.hint_repeticiones, "20" , "cal_r2_f3_5");
        exerciseList.add(exercise);

        exercise = new RutinaExercise(R.string.zzx,R.string.bodyweight,R.drawable.zzx, "HrHSnqNFDf0" ,R.string.zzx,
                R.string.espacio,"",R.string.hint_repeticiones, "20" , "cal_r2_f3_6");
        exerciseList.add(exercise);
    }
}
