/*
 * Shows a fixed list of seven exercises in a single-column RecyclerView beneath a banner ad, and
 * opens a detail screen for the tapped row. onCreateView inflates the shared detail layout, starts
 * the ad load, creates the list, attaches the adapter and fills the list. It then sets a
 * completion checkbox from the default preferences under its own key. Tapping a row stores that
 * exercise's fields in the "spWords" file before DetailActivityRutina is launched with a plain
 * Intent. The ad view is paused, resumed and destroyed alongside the fragment.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina1.adapter.DetailAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment serves as its own row-click listener and registers itself through
 * adapter.setListener during onCreateView.
 */
@SuppressLint("NewApi")
public class CalisthenicsRoutine1Part3Fragment extends Fragment
        implements DetailAdapter3.OnItemClickListener3
{
  private AdView adView;
  private RecyclerView recyclerView;
  private CheckBox checkBox;

  DetailAdapter3 adapter;

  /**
   * Holds the exercises in display order, and onItemClick indexes it with the adapter position. It
   * remains null until onCreateView assigns it.
   */
  private List<RutinaExercise> items;

  /**
   * Refers to the "spWords" preferences file, which receives the tapped exercise's fields. It is
   * assigned in onCreateView.
   */
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;

  /**
   * Adds the seven exercises in display order. Each entry's final argument follows the pattern
   * cal_r1_f3_N, where N is its 1-based position. The list is not cleared beforehand, so calling
   * this twice on the same list repeats all seven entries.
   */
  private void addItems() {
    RutinaExercise exercise = new RutinaExercise(R.string.zzzze, R.string.bodyweight, R.drawable.zzzze,
            "qbZIilGUy7M", R.string.zzzze, R.string.espacio, "", R.string.hint_repeticiones, "10", "cal_r1_f3_1");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zc, R.string.bodyweight, R.drawable.zc,
            "42F61EdjPFo", R.string.zc, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r1_f3_2");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4",
            R.string.zzg, R.string.espacio, "", R.string.hint_repeticiones, "6", "cal_r1_f3_3");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zq, R.string.bodyweight, R.drawable.zq,
            "GFkxxmNh9Bo", R.string.zq, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r1_f3_4");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zu, R.string.bodyweight, R.drawable.zu,
            "Uy6Qh9YVAEw", R.string.zu, R.string.espacio, "", R.string.hint_repeticiones, "15", "cal_r1_f3_5");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.zm, R.string.bodyweight, R.drawable.zm,
            "Z0bRiVhnO8Q", R.string.zm, R.string.espacio, "", R.string.hint_repeticiones, "25", "cal_r1_f3_6");
    items.add(exercise);

    exercise = new RutinaExercise(R.string.n, R.string.bodyweight, R.drawable.n,
            "Z_Utl-lEEU4", R.string.n, R.string.espacio, "", R.string.hint_repeticiones, "20", "cal_r1_f3_7");
    items.add(exercise);
  }

  /**
   * Sends a single ad request to the banner. The method relies on adView having been found in
   * onCreateView, because otherwise it is null here.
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
    // Any position outside 0 to 6 throws IndexOutOfBoundsException at this point, and the stored
    // values are left untouched.
    int imagen = this.items.get(position).getImagen();
    int titulo = this.items.get(position).getTitulo();
    int series = this.items.get(position).getSeries();
    String series_a = this.items.get(position).getSeriesA();
    int cantidad = this.items.get(position).getCantidad();
    String cantidad_a = this.items.get(position).getCantidadA();
    String gif = this.items.get(position).getGif();
    int texto = this.items.get(position).getTexto();
    String editText = this.items.get(position).getEditText();


    // The nine keys are shared by all rows, so a new tap replaces the values from the last one.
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
    // commit blocks until the write is done, so the values are stored before startActivity runs.
    this.preferencesEditor.commit();

    // The Intent has no extras. The exercise data exists only in the values committed just above.
    startActivity(new Intent(getActivity(), DetailActivityRutina.class));
  }


  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false because the fragment hands the view back to its caller and does not
    // add it to the container itself.
    View rootView = paramLayoutInflater.inflate(R.layout.fragmento_rutinas_detalle, paramViewGroup, false);

    this.adView = ((AdView)rootView.findViewById(R.id.av_bottom_banner));
    loadAd();
    // This is a named private file, distinct from the default preferences that hold the checkbox
    // state further down.
    this.preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

    // The list has to be created before the adapter receives it and before addItems appends to it.
    this.items = new ArrayList<>();

    this.recyclerView = ((RecyclerView)rootView.findViewById(R.id.recicladort));
    this.adapter = new DetailAdapter3(getActivity(), items);

    this.recyclerView.setHasFixedSize(true);
    this.adapter.setListener(this);
    this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    // A span count of 1 lays the rows out in one column.
    this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
    this.recyclerView.setAdapter(this.adapter);

    addItems();


    checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
    final SharedPreferences.Editor editor = prefs.edit();

    // An absent key and a stored false both lead to an unchecked box. Only a stored true restores
    // the tick.
    if (prefs.contains("CalisR1Frag3") && prefs.getBoolean("CalisR1Frag3", false)) {
      checkBox.setChecked(true);
    }
    else checkBox.setChecked(false);


    // The listener is registered after the initial state is applied, so restoring the box triggers
    // no toast and no write.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A tick shows a toast and saves true, and clearing the tick saves false. apply writes
        // asynchronously, so the handler does not wait on disk.
        if (checkBox.isChecked()) {
          Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
          editor.putBoolean("CalisR1Frag3", true);
          editor.apply();
        } else {
          editor.putBoolean("CalisR1Frag3", false);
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
    // The banner pauses and resumes together with the fragment.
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
