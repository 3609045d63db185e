/*
 * Presents the next stage of the same home routine as a single-column list of five bodyweight
 * exercises, with a bottom banner ad and a completion checkbox. onCreateView loads the ad, opens
 * the "spWords" preferences, attaches an adapter to an empty list that addExercises then fills,
 * and restores the checkbox from the default preferences under "CasaR3Frag3". Tapping an item
 * calls onItemClick through the adapter, which saves that exercise's fields into "spWords" and
 * starts DetailActivityRutina. Lifecycle callbacks pass pause, resume and destroy on to the
 * banner.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina3;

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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina3.adapters.CopyRoutineDetailAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class HomeRoutine3Fragment3 extends Fragment implements CopyRoutineDetailAdapter.CopyItemClickListener {
    /**
     * Replaced with a new editor on every tap in onItemClick; the checkbox listener writes through
     * a separate local editor.
     */
    private SharedPreferences.Editor editor;
    /**
     * Set in onCreateView ahead of attaching the click listener, so onItemClick never runs with it
     * unset.
     */
    private SharedPreferences prefs;
    CopyRoutineDetailAdapter adapter;
    /**
     * Shared with the adapter; the order addExercises uses is the order positions map to in
     * onItemClick.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    private AdView av_bottom;
    private CheckBox checkBox;


    /**
     * Adds the exercises in display order: zi at position 0, then za, q, o, and zzzq at position
     * 4. The text after R.string.hint_repeticiones holds amounts like "200" or "10", and the final
     * argument is a per-exercise key from casa_r3_f3_1 to casa_r3_f3_5.
     */
    private void addExercises(){
        RutinaExercise zi = new RutinaExercise(R.string.zi,R.string.bodyweight, R.drawable.zi, "CVaEhXotL7M", R.string.zi, R.string.espacio,
                "", R.string.hint_repeticiones, "200",
                "casa_r3_f3_1");
        exercises.add(zi);
        RutinaExercise za = new RutinaExercise(R.string.za,R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.espacio,
                "", R.string.hint_repeticiones, "10",
                "casa_r3_f3_2");
        exercises.add(za);
        RutinaExercise q= new RutinaExercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, R.string.espacio,
                "", R.string.hint_repeticiones, "200",
                "casa_r3_f3_3");
        exercises.add(q);
        RutinaExercise o= new RutinaExercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, R.string.espacio,
                "", R.string.hint_repeticiones, "10",
                "casa_r3_f3_4");
        exercises.add(o);
        RutinaExercise zzzq= new RutinaExercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, R.string.espacio,
                "", R.string.hint_repeticiones, "10",
                "casa_r3_f3_5");
        exercises.add(zzzq);
    }
    /**
     * Requests a banner ad with one registered test device id; av_bottom has to be found first,
     * which is why onCreateView calls this right after findViewById. Both listener callbacks are
     * empty, so ad events have no effect.
     */
    private void loadAd(){
        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        av_bottom.loadAd(adRequest);
        av_bottom.setAdListener(new AdListener() {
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
        // This local shadows the field of the same name, hence this.exercises; a position past the
        // five entries would throw from get.
        RutinaExercise exercises = this.exercises.get(position);
        int imagen = exercises.getImagen();
        int titulo = exercises.getTitulo();
        int series = exercises.getSeries();
        String seriesA = exercises.getSeriesA();
        int cantidad = exercises.getCantidad();
        String cantidadA = exercises.getCantidadA();
        String gif = exercises.getGif();
        int texto = exercises.getTexto();
        String edittext = exercises.getEditText();
        //Do actions as per the clicked position of item
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", seriesA);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidadA);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", edittext);
        // commit is synchronous, so the writes are finished before the detail activity is started.
        editor.commit();
        startActivity(new Intent(getActivity(),DetailActivityRutina.class));

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        //Ads
        av_bottom = view.findViewById(R.id.av_bottom_banner);
        // Must follow the av_bottom lookup, since loadAd uses that view straight away.
        loadAd();
        //Preferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //Recycler
        exercises = new ArrayList<>();
        recyclerView=(RecyclerView)view.findViewById(R.id.recicladort);
        // The list passed here is still empty; it is filled by addExercises after the adapter is
        // set.
        adapter = new CopyRoutineDetailAdapter(getActivity(),exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 makes the grid a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, filling the same list object the adapter already holds.
        addExercises();

        //SharedPreferences
        checkBox = view.findViewById(R.id.checkBox);
        // The done flag lives in the default preferences, not in "spWords".
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An absent key counts as not done. The checkbox state is set before its listener exists,
        // so restoring it triggers no save and no toast.
        if (sharedPreferences.contains("CasaR3Frag3") && sharedPreferences.getBoolean("CasaR3Frag3", false)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkBox.isChecked() gives the same value as isChecked; ticking shows the
                // rutinarealizada toast and saves true, unticking saves false.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("CasaR3Frag3", true);
                }else {
                    editor.putBoolean("CasaR3Frag3", false);
                }
                // apply writes in the background; each toggle goes through the one local editor
                // created in onCreateView.
                editor.apply();
            }
        });
        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // av_bottom stays null until onCreateView runs, so this guard covers calls made before the view
        // exists.
        if (av_bottom != null) {
            av_bottom.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the banner stop and restart with the fragment; the null
        // check covers calls before onCreateView, as in onDestroy.
        if (av_bottom != null) {
            av_bottom.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (av_bottom != null) {
            av_bottom.resume();
        }
    }
}
