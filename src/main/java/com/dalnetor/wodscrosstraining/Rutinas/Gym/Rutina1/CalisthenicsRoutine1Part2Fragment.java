/*
 * Shows a fixed list of six exercises in a single-column RecyclerView beneath a banner ad, and
 * opens a detail screen for whichever row is tapped. onCreateView inflates the layout, starts the
 * ad load, builds the list and adapter, and then restores a completion checkbox from the default
 * shared preferences. A row click copies that exercise's fields into the "spWords" preferences
 * file and then starts DetailActivityRutina. The Intent itself carries no extras. The banner's
 * pause, resume and destroy calls follow the fragment's own lifecycle callbacks.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina1;

import android.content.Context;
import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina1.adapter.DetailAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements the adapter's click callback itself, and setListener in onCreateView
 * registers it so that taps reach onItemClick.
 */
@SuppressLint("NewApi")
public class CalisthenicsRoutine1Part2Fragment extends Fragment
  implements DetailAdapter2.OnItemClickListener2{
  private AdView adView;
  private RecyclerView recyclerView;
  private CheckBox checkBox;

  DetailAdapter2 adapter;

  /**
   * Holds the exercises in display order, so a row position from the adapter indexes straight into
   * this list. It is created in onCreateView and is null before the view exists.
   */
  private List<RutinaExercise> items;

  /**
   * Points to the "spWords" file that onItemClick writes the tapped exercise into. It is set in
   * onCreateView.
   */
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;

  /**
   * Appends the six exercises in display order. Each entry's last argument follows the pattern
   * cal_r1_f2_N, where N is its 1-based position. Nothing clears the list first, so a second call
   * on the same list would add every entry again.
   */
  private void addItems() {
    RutinaExercise exercise = new RutinaExercise(R.string.f, R.string.bodyweight,
            R.drawable.f,"_l3ySVKYVJ8", R.string.f, R.string.espacio, "",
            R.string.hint_repeticiones, "20", "cal_r1_f2_1");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zzk, R.string.bodyweight, R.drawable.zzk,
            "lQ76ehxls3c", R.string.zzk, R.string.espacio, "", R.string.hint_repeticiones, "25", "cal_r1_f2_2");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x,
                    "SiV05SFgmzM", R.string.x, R.string.espacio, "", R.string.hint_repeticiones, "20", "cal_r1_f2_3");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp,
            "mjNHoibfrMo", R.string.zzzp, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r1_f2_4");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zzzzb, R.string.bodyweight, R.drawable.zzzzb,
            "2MMRaCohSuQ", R.string.zzzzb, R.string.espacio, "", R.string.hint_repeticiones, "20 sec", "cal_r1_f2_5");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zzu, R.string.bodyweight, R.drawable.zzu,
            "On1Uf0xCdp8", R.string.zzu, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r1_f2_6");
    items.add(exercise);
  }

  /**
   * Builds one ad request and hands it to the banner. This must run after onCreateView has looked
   * up adView, because adView is null until then.
   */
  private void loadAd() {
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
    AdRequest adRequest = builder.build();

    adView.loadAd(adRequest);
    adView.setAdListener(new AdListener()
    {
      @Override
      public void onAdLoaded()
      {
      }

      @Override
      public void onAdClosed()
      {
      }
    });
  }

  @Override
  public void onItemClick(View view, int position)
  {
    // A position outside 0 to 5 throws IndexOutOfBoundsException here, before any preference is
    // written.
    int imagen = this.items.get(position).getImagen();
    int titulo = this.items.get(position).getTitulo();
    int series = this.items.get(position).getSeries();
    String series_a = this.items.get(position).getSeriesA();
    int cantidad = this.items.get(position).getCantidad();
    String cantidad_a = this.items.get(position).getCantidadA();
    String gif = this.items.get(position).getGif();
    int texto = this.items.get(position).getTexto();
    String editText = this.items.get(position).getEditText();


    // Every exercise uses the same nine keys, so each tap overwrites whatever the previous tap
    // stored.
    this.preferencesEditor = this.preferences.edit();
    this.preferencesEditor.putInt("imagen", imagen);
    this.preferencesEditor.putInt("titulo", titulo);
    this.preferencesEditor.putInt("series", series);
    this.preferencesEditor.putString("series_a", series_a);
    this.preferencesEditor.putInt("cantidad", cantidad);
    this.preferencesEditor.putString("cantidad_a", cantidad_a);
    this.preferencesEditor.putString("gif", gif);
    this.preferencesEditor.putInt("texto", texto);
    this.preferencesEditor.putString("editText", editText);
    // commit writes synchronously, so the write has finished before the next line starts the
    // activity.
    this.preferencesEditor.commit();

    // Nothing identifying the exercise goes into the Intent. The only record of the tap is the set
    // of values just committed.
    startActivity(new Intent(getActivity(), DetailActivityRutina.class));
  }


  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Inflates with attachToRoot set to false, because the fragment returns the view and does not
    // add it to the container itself.
    View rootView = paramLayoutInflater.inflate(R.layout.fragmento_rutinas_detalle, paramViewGroup, false);

    this.adView = ((AdView)rootView.findViewById(R.id.av_bottom_banner));
    loadAd();
    // Uses a named private file that is separate from the default preferences used for the
    // checkbox below.
    this.preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

    // The list must exist before the adapter is built from it and before addItems fills it.
    this.items = new ArrayList<>();

    this.recyclerView = ((RecyclerView)rootView.findViewById(R.id.recicladort));
    this.adapter = new DetailAdapter2(getActivity(), items);

    this.recyclerView.setHasFixedSize(true);
    this.adapter.setListener(this);
    this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    // A span count of 1 makes the grid a single column.
    this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
    this.recyclerView.setAdapter(this.adapter);

    addItems();

    checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
    final SharedPreferences.Editor editor = prefs.edit();

    // A missing key reads as false, just like a stored false, so the box starts unchecked until
    // the routine has been marked done once.
    if (prefs.contains("CalisR1Frag2") && prefs.getBoolean("CalisR1Frag2", false)) {
      checkBox.setChecked(true);
    }
    else checkBox.setChecked(false);


    // The listener is attached only after the restored state is set. Because of this, restoring
    // the state neither shows the toast nor rewrites the key.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box shows a toast and stores true, and unchecking it stores false. apply
        // performs the disk write in the background.
        if (checkBox.isChecked()) {
          Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
          editor.putBoolean("CalisR1Frag2", true);
          editor.apply();
        } else {
          editor.putBoolean("CalisR1Frag2", false);
          editor.apply();
        }
      }
    });
    return rootView;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // adView is assigned only in onCreateView, and this check covers any call that comes before that.
    if (this.adView != null) {
      this.adView.destroy();
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Pause and resume are forwarded so that the banner stops and restarts along with the
    // fragment.
    if (this.adView != null) {
      this.adView.pause();
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.adView != null) {
      this.adView.resume();
    }
  }
}
