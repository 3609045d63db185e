/*
 * Shows a fixed list of eight exercises in a one-column RecyclerView. When a row is tapped, it
 * writes that exercise's fields into the "spWords" preferences file under fixed keys and then
 * starts DetailActivityRutina. onCreateView must run first, because it creates prefs and the
 * exercises list that onItemClick reads by position. The list passed to the adapter is the same
 * instance that populateExercises fills, so row positions match list indexes.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleItemAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Routine19Day2Fragment extends Fragment implements RutinaDetalleItemAdapter.OnItemClickListener {
	private RecyclerView recyclerView;
	private List<RutinaExercise> exercises;
	RutinaDetalleItemAdapter adapter;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	// Hands the selected exercise to DetailActivityRutina through shared preferences.
	@Override public void onItemClick(View view, int position) {
		// The position comes from the adapter, so it must lie between 0 and size minus 1, which is
		// 0 to 7 with eight entries; any other value makes get throw IndexOutOfBoundsException.
		RutinaExercise entry = exercises.get(position);
		int imagen = entry.getImageRes();
		int titulo = entry.getTitleRes();
		int series = entry.getHintRes();
		String seriesA = entry.getNoteText();
		int cantidad = entry.getRepsRes();
		String cantidadA = entry.getRepsText();
		String gif = entry.getVideoId();
		int detalle = entry.getDetailRes();
		String editText = entry.getPrefKey();
		// A new editor is taken on each click and replaces the one held in the field.
		editor = prefs.edit();
		editor.putInt("imagen", imagen);
		editor.putInt("titulo", titulo);
		editor.putInt("series", series);
		editor.putString("series_a", seriesA);
		editor.putInt("cantidad", cantidad);
		editor.putString("cantidad_a", cantidadA);
		editor.putString("gif", gif);
		editor.putInt("texto", detalle);
		// Every click writes the same nine keys, so these keys hold only the last tapped exercise;
		// for example, after tapping the third row "editText" is "r19_f12_3".
		editor.putString("editText", editText);
		// commit writes synchronously, so the values are stored before startActivity runs.
		editor.commit();
		Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
		startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns this view and its container adds it.
		View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
		// Sets the host activity's title to the day-2 string each time the view is created.
		getActivity().setTitle(R.string.dia2);
		prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		exercises = new ArrayList<>();
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
		adapter = new RutinaDetalleItemAdapter(getActivity(), exercises);
		recyclerView.setHasFixedSize(true);
		adapter.setOnItemClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid a single column of rows.
		final GridLayoutManager lLayout = new GridLayoutManager(getContext(), 1);
		recyclerView.setLayoutManager(lLayout);
		recyclerView.setAdapter(adapter);
		// Fills the list that was passed to the adapter, after the layout manager and adapter are
		// set.
		populateExercises();
		return rootView;
	}

	/**
	 * Adds eight exercises in display order. Each uses the bodyweight string, 3 series and 12
	 * repetitions, and a preference key from r19_f12_1 to r19_f12_8 numbered by row.
	 */
	private void populateExercises() {
		RutinaExercise item;
		// The name string resource appears as both the first and the fifth argument. Only the
		// name, the drawable, the video id and the preference key differ between rows.
		item = new RutinaExercise(R.string.zzzi, R.string.bodyweight, R.drawable.zzzi, "cVdb8oUGKAw", R.string.zzzi, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_1");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzj, R.string.bodyweight, R.drawable.zzzj, "MojQsSWR1YA", R.string.zzzj, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_2");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzk, R.string.bodyweight, R.drawable.zzzk, "fk9I3XkVxbE", R.string.zzzk, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_3");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzl, R.string.bodyweight, R.drawable.zzzl, "oiIoXedx1qk", R.string.zzzl, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_4");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzm, R.string.bodyweight, R.drawable.zzzm, "yhVlSazXGuE", R.string.zzzm, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_5");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzn, R.string.bodyweight, R.drawable.zzzn, "RAt5-4oJbk4", R.string.zzzn, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_6");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzo, R.string.bodyweight, R.drawable.zzzo, "bdm6TeNzHPk", R.string.zzzo, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_7");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzp, R.string.bodyweight, R.drawable.zzzp, "mjNHoibfrMo", R.string.zzzp, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f12_8");
		exercises.add(item);
	}
}
