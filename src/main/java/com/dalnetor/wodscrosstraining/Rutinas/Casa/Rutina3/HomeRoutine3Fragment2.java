/*
 * Shows one home-routine stage as a single-column list of five bodyweight exercises, with a bottom
 * banner ad and a completion checkbox. onCreateView wires it all: it loads the ad, opens the
 * "spWords" preferences, hands an empty list to the adapter and then fills it, and restores the
 * checkbox from the default preferences under "CasaR3Frag2". A tap reaches onItemClick through the
 * adapter's listener, which copies the tapped exercise into "spWords" and opens
 * DetailActivityRutina. The lifecycle callbacks forward pause, resume and destroy to the banner.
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
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina3.adapters.AltRoutineDetailAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class HomeRoutine3Fragment2 extends Fragment implements AltRoutineDetailAdapter.AltItemClickListener {
    /**
     * Editor for prefs, created fresh on each tap in onItemClick; the checkbox listener uses its
     * own local editor on a different preferences file instead.
     */
    private SharedPreferences.Editor editor;
    /**
     * Assigned in onCreateView before the click listener is attached there, so onItemClick always
     * finds it set.
     */
    private SharedPreferences prefs;
    AltRoutineDetailAdapter adapter;
    /**
     * Backing list shared with the adapter; its insertion order decides which position maps to
     * which exercise in onItemClick.
     */
    private List<RutinaExercise> exercises;
    private RecyclerView recyclerView;
    private AdView av_bottom;
    private CheckBox checkBox;

    /**
     * Appends the five exercises in display order, so position 0 is zf and position 4 is zb. The
     * value after R.string.hint_repeticiones is text, which lets a timed entry like "2 Min" sit
     * beside counts such as "20"; the last argument gives each exercise a distinct key,
     * casa_r3_f2_1 to casa_r3_f2_5.
     */
    private void addExercises(){
        RutinaExercise zf = new RutinaExercise(R.string.zzf,R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, R.string.espacio,
                "", R.string.hint_repeticiones, "20",
                "casa_r3_f2_1");
        exercises.add(zf);
        RutinaExercise ze = new RutinaExercise(R.string.zze,R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, R.string.espacio,
                "", R.string.hint_repeticiones, "50",
                "casa_r3_f2_2");
        exercises.add(ze);
        RutinaExercise zm = new RutinaExercise(R.string.zm,R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, R.string.espacio,
                "", R.string.hint_repeticiones, "20",
                "casa_r3_f2_3");
        exercises.add(zm);
        RutinaExercise zzzu = new RutinaExercise(R.string.zzzu,R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, R.string.espacio,
                "", R.string.hint_repeticiones, "10",
                "casa_r3_f2_4");
        exercises.add(zzzu);
        RutinaExercise zb= new RutinaExercise(R.string.zb,R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, R.string.espacio,
                "", R.string.hint_repeticiones, "2 Min",
                "casa_r3_f2_5");
        exercises.add(zb);
    }
    /**
     * Builds an ad request with one registered test device id and loads it into the bottom banner.
     * av_bottom must already be looked up, so this is called only after findViewById in
     * onCreateView; the listener's callbacks are empty, so load and close events change nothing.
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
        // The local variable shadows the list field, so the field is reached through
        // this.exercises; a position outside 0 to 4 would throw from get.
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
        // commit writes synchronously, so the values are stored before startActivity launches the
        // detail screen.
        editor.commit();
        startActivity(new Intent(getActivity(),DetailActivityRutina.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        //Ads
        av_bottom = view.findViewById(R.id.av_bottom_banner);
        // loadAd dereferences av_bottom, so the lookup above has to stay before this call.
        loadAd();
        //Preferences
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //Recycler
        exercises = new ArrayList<>();
        recyclerView=(RecyclerView)view.findViewById(R.id.recicladort);
        // The adapter receives the list while it is still empty; addExercises fills that same list
        // after setAdapter.
        adapter = new AltRoutineDetailAdapter(getActivity(),exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
        addExercises();

        //SharedPreferences
        checkBox = view.findViewById(R.id.checkBox);
        // Completion is kept in the default preferences, apart from the "spWords" file used for
        // exercise details.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key reads as unchecked. setChecked runs before the listener is attached, so
        // restoring the state neither saves anything nor shows the toast.
        if (sharedPreferences.contains("CasaR3Frag2") && sharedPreferences.getBoolean("CasaR3Frag2", false)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkBox.isChecked() equals the isChecked argument here; checking shows the
                // rutinarealizada toast and stores true, unchecking stores false.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editor.putBoolean("CasaR3Frag2", true);
                }else {
                    editor.putBoolean("CasaR3Frag2", false);
                }
                // apply saves asynchronously; the same local editor from onCreateView is reused
                // for every toggle.
                editor.apply();
            }
        });
        return  view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // av_bottom is only assigned in onCreateView, so it is still null if this runs before onCreateView has built
        // the view.
        if (av_bottom != null) {
            av_bottom.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the banner stops and restarts with the fragment, under
        // the same null guard as onDestroy.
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
