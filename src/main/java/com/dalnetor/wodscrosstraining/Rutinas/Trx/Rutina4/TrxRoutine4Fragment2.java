/*
 * Shows a fixed list of thirteen TRX exercises in a single-column list, with a bottom banner ad
 * and a completion checkbox whose state persists across launches. onCreateView does all the setup
 * in order: it loads the ad, opens the "spWords" preferences, attaches the adapter, fills the list
 * and restores the checkbox. Tapping an exercise copies that exercise's fields into "spWords" and
 * opens DetailActivityRutina. The later lifecycle callbacks only pause, resume or destroy the
 * banner that onCreateView found.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.FamososAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TrxRoutine4Fragment2 extends Fragment implements FamososAdapter.OnItemClickListener{

    /**
     * Backing list for the adapter; onItemClick indexes it by the adapter position, so its order
     * is the on-screen order.
     */
    private List<RutinaExercise> exercises;
    private  RecyclerView recyclerView;
    FamososAdapter adapter;
    /**
     * Opened in onCreateView on the private "spWords" file; onItemClick writes the tapped
     * exercise's fields here.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private AdView adView;

    private CheckBox checkBox;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        adView = v.findViewById(R.id.av_bottom_banner);
        setupAds();

        // Must be assigned before any tap, since onItemClick calls prefs.edit() without a null
        // check.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        exercises = new ArrayList<>();

        recyclerView=  v.findViewById(R.id.recicladort);
        // The adapter is given the same list that loadExercises fills a few lines later.
        adapter =new FamososAdapter(getActivity(),exercises);

        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(TrxRoutine4Fragment2.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        loadExercises();

        checkBox = v.findViewById(R.id.checkBox);

        // The checkbox state lives in the default shared preferences, a separate file from
        // "spWords".
        @SuppressLint("CommitPrefEdits") SharedPreferences spfCheckBox = PreferenceManager.getDefaultSharedPreferences(getContext());
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editCheckBox = spfCheckBox.edit();

        // The box is checked only when the key exists and holds true; a missing key falls back to
        // false, so a first run shows it unchecked.
        if (spfCheckBox.contains("TrxR4Frag3") && spfCheckBox.getBoolean("TrxR4Frag3", false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the saved state is restored, so the setChecked calls
        // above neither show the toast nor write to preferences.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box shows a short "routine done" toast and stores true; unchecking
                // stores false silently. apply() writes the change in the background.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(),R.string.rutinarealizada,Toast.LENGTH_SHORT).show();
                    editCheckBox.putBoolean("TrxR4Frag3", true);
                } else {
                    editCheckBox.putBoolean("TrxR4Frag3", false);
                }
                editCheckBox.apply();
            }
        });

        return  v;

    }

    /**
     * Builds the thirteen entries in display order. Each gets the TRX category, a drawable, a
     * video id, a description, an empty note text, a repetition hint, a repetition text of "30"
     * and its own key, running from "trx_r4_f3_1" to "trx_r4_f3_13".
     */
    private void loadExercises(){


        RutinaExercise itemOne = new RutinaExercise(R.string.tf,R.string.TRX,R.drawable.tf,"9sNL8TTvLWk",R.string.tfDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_1");
        exercises.add(itemOne);

        RutinaExercise itemtwo = new RutinaExercise(R.string.tg,R.string.TRX,R.drawable.tg,"v_02U_cWEos",R.string.tgDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_2");
        exercises.add(itemtwo);

        RutinaExercise itemthree = new RutinaExercise(R.string.th,R.string.TRX,R.drawable.th,"kIpCwuPbL8s",R.string.thDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_3");
        exercises.add(itemthree);

        RutinaExercise itemfour = new RutinaExercise(R.string.ti,R.string.TRX,R.drawable.ti,"LRm_HuXG6mI",R.string.tiDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_4");
        exercises.add(itemfour);

        RutinaExercise itemfive = new RutinaExercise(R.string.tj,R.string.TRX,R.drawable.tj,"caYFcdpBD0U",R.string.tjDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_5");
        exercises.add(itemfive);

        RutinaExercise itemsix = new RutinaExercise(R.string.tk,R.string.TRX,R.drawable.tk,"8dPnwhef9L8",R.string.tkDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_6");
        exercises.add(itemsix);

        RutinaExercise itemseven = new RutinaExercise(R.string.ta,R.string.TRX,R.drawable.ta,"AZPWLumW-JI",R.string.taDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_7");
        exercises.add(itemseven);

        RutinaExercise itemeight = new RutinaExercise(R.string.tb,R.string.TRX,R.drawable.tb,"2JfmnBidcnw",R.string.tbDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_8");
        exercises.add(itemeight);

        RutinaExercise itemnine = new RutinaExercise(R.string.tc,R.string.TRX,R.drawable.tc,"h04i3saKess",R.string.tcDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_9");
        exercises.add(itemnine);

        RutinaExercise itemten = new RutinaExercise(R.string.td,R.string.TRX,R.drawable.td,"xG57S0fgXAk",R.string.tdDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_10");
        exercises.add(itemten);

        RutinaExercise itemeleven = new RutinaExercise(R.string.te,R.string.TRX,R.drawable.te,"u9FPqSe5cZs",R.string.teDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_11");
        exercises.add(itemeleven);

        RutinaExercise itemtwelve = new RutinaExercise(R.string.tm,R.string.TRX,R.drawable.tm,"RCNLfBO5BR4",R.string.tmDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_12");
        exercises.add(itemtwelve);

        RutinaExercise itemthirteen = new RutinaExercise(R.string.tn,R.string.TRX,R.drawable.tn,"bjRDvJY0biQ",R.string.tnDesc,R.string.espacio,"",R.string.hint_repeticiones, "30","trx_r4_f3_13");
        exercises.add(itemthirteen);

    }

    /**
     * Builds an ad request with one registered test device and loads it into the banner. Both
     * listener callbacks are empty, so ad events change nothing here.
     */
    private void setupAds(){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter and is used directly as an index into exercises, so
        // it must lie between 0 and 12.
        RutinaExercise clickedItem = exercises.get(position);

        int imagen = clickedItem.getImageRes();
        int titulo = clickedItem.getTitleRes();
        int serie = clickedItem.getHintRes();
        String series_a = clickedItem.getNoteText();
        int repeticion = clickedItem.getRepsRes();
        String repeticion_a = clickedItem.getRepsText();
        String video = clickedItem.getVideoId();
        int texto = clickedItem.getDetailRes();
        String editText = clickedItem.getPrefKey();

        // Each tap overwrites the same fixed keys, so only the most recently tapped exercise is
        // ever stored. For example, tapping the first row stores "trx_r4_f3_1" under "editText"
        // and "30" under "cantidad_a".
        editor = prefs.edit();
        editor.putInt("imagen", imagen);
        editor.putInt ("titulo", titulo);
        editor.putInt ("series", serie);
        editor.putString ("series_a", series_a);
        editor.putInt ("cantidad", repeticion);
        editor.putString ("cantidad_a", repeticion_a);
        editor.putString ("gif", video);
        editor.putInt ("texto", texto);
        editor.putString("editText",editText);
        // commit() writes synchronously, so the values are on disk before the detail activity
        // starts and reads them.
        editor.commit();

        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is set only in onCreateView, so it stays null if no view was ever created.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused together with the fragment and resumed in onResume. The null check
        // covers a fragment whose view was never created.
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
