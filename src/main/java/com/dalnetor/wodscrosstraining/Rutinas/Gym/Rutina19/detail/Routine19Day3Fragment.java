/*
 * Lists seven exercises for day 3 in a single-column RecyclerView backed by
 * RutinaDetalleRowAdapter. Tapping a row copies the chosen entry into the "spWords" preferences
 * and opens DetailActivityRutina. The prefs handle and the exercises list are created in
 * onCreateView, which has to run before any click reaches onItemClick. populateExercises fills
 * that list after the adapter is attached, so row positions and list indexes agree.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleRowAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Routine19Day3Fragment extends Fragment implements RutinaDetalleRowAdapter.OnItemClickListener {
	private RecyclerView recyclerView;
	private List<RutinaExercise> exercises;
	RutinaDetalleRowAdapter adapter;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	// Hands the selected exercise to DetailActivityRutina through shared preferences.
	@Override public void onItemClick(View view, int position) {
		// With seven rows the valid positions are 0 to 6; any other value makes get throw
		// IndexOutOfBoundsException.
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
		// An editor is obtained on each click, and the field keeps only the latest one.
		editor = prefs.edit();
		editor.putInt("imagen", imagen);
		editor.putInt("titulo", titulo);
		editor.putInt("series", series);
		editor.putString("series_a", seriesA);
		editor.putInt("cantidad", cantidad);
		editor.putString("cantidad_a", cantidadA);
		editor.putString("gif", gif);
		// The detail resource id is stored under the key "texto", not under a name based on the
		// variable.
		editor.putInt("texto", detalle);
		editor.putString("editText", editText);
		// The commit is synchronous, so all nine values are on disk before DetailActivityRutina
		// starts. A later tap replaces them; for example, "r19_f13_2" gives way to "r19_f13_5".
		editor.commit();
		Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
		startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The view is inflated without attaching, since the returned view is added to the
		// fragment's container.
		View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
		// The title switches to the day-3 string whenever this view is built.
		getActivity().setTitle(R.string.dia3);
		prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		exercises = new ArrayList<>();
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
		adapter = new RutinaDetalleRowAdapter(getActivity(), exercises);
		// Declares that adapter changes do not alter the RecyclerView's own size.
		recyclerView.setHasFixedSize(true);
		// Routes row taps from the adapter back to onItemClick.
		adapter.setOnItemClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// With one span, each exercise takes a full-width row.
		final GridLayoutManager lLayout = new GridLayoutManager(getContext(), 1);
		recyclerView.setLayoutManager(lLayout);
		recyclerView.setAdapter(adapter);
		populateExercises();
		return rootView;
	}

	/**
	 * Adds seven bodyweight exercises, each at 3 series of 12 repetitions, keyed r19_f13_1 to
	 * r19_f13_7 in row order.
	 */
	private void populateExercises() {
		RutinaExercise item;
		// Each call repeats the name resource as the first and fifth argument. The name, drawable,
		// video id and preference key vary from row to row.
		item = new RutinaExercise(R.string.zzzq, R.string.bodyweight, R.drawable.zzzq, "JiHkxqbhNuw", R.string.zzzq, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_1");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzr, R.string.bodyweight, R.drawable.zzzr, "Sjyfr1U4upA", R.string.zzzr, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_2");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzs, R.string.bodyweight, R.drawable.zzzs, "fd1tgwx65-w", R.string.zzzs, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_3");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzt, R.string.bodyweight, R.drawable.zzzt, "zUdXcDD1kEc", R.string.zzzt, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_4");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzu, R.string.bodyweight, R.drawable.zzzu, "ovyG1n6Mh_g", R.string.zzzu, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_5");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzv, R.string.bodyweight, R.drawable.zzzv, "C-SML6xnVkI", R.string.zzzv, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_6");
		exercises.add(item);
		item = new RutinaExercise(R.string.zzzw, R.string.bodyweight, R.drawable.zzzw, "Cdmg0CfMZeo", R.string.zzzw, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f13_7");
		exercises.add(item);
	}
}
