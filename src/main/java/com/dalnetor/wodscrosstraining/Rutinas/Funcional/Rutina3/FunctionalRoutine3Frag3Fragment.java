/*
 * Lists four exercises in one column for another step of a functional routine, together with a
 * banner ad and a checkbox that records whether the step is done. onCreateView loads the ad, opens
 * the "spWords" preferences, attaches a FamososAdapter to the items list and then fills it. A row
 * tap stores that exercise's fields in "spWords" and starts DetailActivityRutina. Completion is
 * saved under the "FuncR3Frag3" key in the default shared preferences, separate from the exercise
 * data. The pause, resume and destroy callbacks are passed on to the ad view.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina3;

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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamososAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class FunctionalRoutine3Frag3Fragment extends Fragment implements FamososAdapter.OnItemClickListener {

    private CheckBox checkBox;
    FamososAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter; filled only after the adapter is attached, and read by
     * index in onItemClick.
     */
    private List<RutinaExercise> items;
    private AdView adView;
    private SharedPreferences prefs;
    /**
     * Reassigned to a new editor on each row tap.
     */
    private SharedPreferences.Editor editor;

    /**
     * Adds the exercises in the order they are shown, so position 0 is the item built with
     * R.drawable.battlerope and position 3 the one built with R.drawable.cardio11. Nothing clears
     * the list first, so calling it twice would show eight rows.
     */
    private void populateFuncR3Frag3Items() {
        RutinaExercise homeItem1 = new RutinaExercise(R.string.brg, R.string.BATTLEROPE, R.drawable.battlerope, "ThH0pXnCdak", R.string.brgDesc, R.string.espacio, "", R.string.hint_repeticiones, "30", "func_r3_f3_1");
        items.add(homeItem1);
        RutinaExercise homeItem2 = new RutinaExercise(R.string.bj, R.string.BOX, R.drawable.bj, "Kv8T51dn87s", R.string.bjDesc, R.string.espacio, "", R.string.hint_repeticiones, "30", "func_r3_f3_2");
        items.add(homeItem2);
        RutinaExercise homeItem3 = new RutinaExercise(R.string.kd, R.string.KETTLEBELL, R.drawable.kd, "x1lSSHmmkMM", R.string.KETTLEBELL, R.string.espacio, "", R.string.hint_repeticiones, "30", "func_r3_f3_3");
        items.add(homeItem3);
        RutinaExercise homeItem4 = new RutinaExercise(R.string.cardio11, R.string.cardio, R.drawable.cardio11, "TU8QYVW0gDU", R.string.cardio11Desc, R.string.espacio, "", R.string.hint_repeticiones, "60", "func_r3_f3_4");
        items.add(homeItem4);
    }

    private void loadBannerAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Marks a single device as a test device; no other request options are set.
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        // Neither override does anything, so attaching this listener changes nothing.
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
        // Throws IndexOutOfBoundsException if the adapter passes a position outside 0 to
        // items.size() - 1.
        RutinaExercise rutinaExercise = items.get(position);
        int image = rutinaExercise.getImagen();
        int title = rutinaExercise.getTitulo();
        int series = rutinaExercise.getSeries();
        String seriesa = rutinaExercise.getSeriesA();
        int cantidad = rutinaExercise.getCantidad();
        String cantidada = rutinaExercise.getCantidadA();
        String gif = rutinaExercise.getGif();
        int texto = rutinaExercise.getTexto();
        String editText = rutinaExercise.getEditText();

        // Save the rutinaExercise to shared prefs

        editor = prefs.edit();
        // Every tap writes the same keys, so only the latest selection survives in "spWords".
        editor.putInt("imagen", image);
        editor.putInt("titulo", title);
        editor.putInt("series", series);
        editor.putString("series_a", seriesa);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidada);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // Unlike apply, commit blocks until the write finishes, so the data is saved before
        // startActivity runs.
        editor.commit();

        // Start the DetailActivityRutina
        startActivity(new Intent(getActivity(), DetailActivityRutina.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        adView = view.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because loadBannerAd uses adView.
        loadBannerAd();

        prefs = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);


        items = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recicladort);
        // Built with the empty list; the four rows added by populateFuncR3Frag3Items show up at
        // the first layout.
        adapter = new FamososAdapter(getActivity(), items);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        populateFuncR3Frag3Items();


        //All this stuff is for checking if the rutina has been completed
        checkBox = view.findViewById(R.id.checkBox);
        final SharedPreferences loadMyAppSettings = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor settingsEditor = loadMyAppSettings.edit();


        // contains plus a default of false means a stored true is the only way the box starts
        // checked.
        if (loadMyAppSettings.contains("FuncR3Frag3") && loadMyAppSettings.getBoolean("FuncR3Frag3", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


        // Registered only after the saved state is restored, so setting the initial value does not
        // fire a toast or a write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Uses checkBox.isChecked(), which already equals the checked argument when this
                // runs. A check shows a toast and saves true, an uncheck saves false, and apply
                // persists the change in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada,
                            Toast.LENGTH_SHORT).show();
                    settingsEditor.putBoolean("FuncR3Frag3", true);
                } else {
                    settingsEditor.putBoolean("FuncR3Frag3", false);
                }
                settingsEditor.apply();
            }
        });
        //Until this point

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is only set in onCreateView, so this guard covers the case where onCreateView never ran.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against onPause or onResume running before onCreateView has assigned adView.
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
