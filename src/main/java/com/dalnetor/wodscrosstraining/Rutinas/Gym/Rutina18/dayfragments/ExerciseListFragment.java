/*
 * Shows one day of a routine as a single-column list of eight bodyweight exercises, and opens a
 * detail screen when one is tapped. onCreateView creates the empty list, hands it to a
 * RoutineEntryAdapter with this fragment as the click listener, and then fills it through
 * loadExercises. A tap copies the chosen exercise's fields into the preferences file named
 * spWords, commits them, and starts DetailActivityRutina with an intent that carries no extras of
 * its own.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.dayfragments;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineEntryAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListFragment extends Fragment implements RoutineEntryAdapter.OnItemClickListener {

	private RecyclerView recyclerView;
	RoutineEntryAdapter adapter;
	/**
	 * Created in onCreateView and filled by loadExercises; onItemClick indexes into it, so a
	 * tapped position maps to the entries in the order they are added.
	 */
	private List<RutinaExercise> exercises;
	/**
	 * Opened in onCreateView; onItemClick dereferences it, so clicks can only be handled once the
	 * view has been created.
	 */
	private SharedPreferences preferences;

	private SharedPreferences.Editor preferencesEditor;

	/**
	 * Appends eight entries, each with three series of twelve repetitions and the same bodyweight
	 * label; only the per-exercise resources, the two id strings and the trailing key differ. It
	 * must run after exercises is allocated, or add throws a NullPointerException.
	 */
	private void loadExercises() {

		RutinaExercise entry4 = new RutinaExercise(R.string.zz, R.string.bodyweight, R.drawable.zz, "g9Qfta0T_ag", R.string.zz, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_1");
		exercises.add(entry4);
		RutinaExercise entry5 = new RutinaExercise(R.string.zza, R.string.bodyweight, R.drawable.zza, "XXm15GW1xaA", R.string.zza, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_2");
		exercises.add(entry5);
		RutinaExercise entry6 = new RutinaExercise(R.string.zzb, R.string.bodyweight, R.drawable.zzb, "eEohBqX1PIo", R.string.zzb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_3");
		exercises.add(entry6);
		RutinaExercise entry7 = new RutinaExercise(R.string.zzc, R.string.bodyweight, R.drawable.zzc, "Lm44SFUFcag", R.string.zzc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_4");
		exercises.add(entry7);
		RutinaExercise entry8 = new RutinaExercise(R.string.zzd, R.string.bodyweight, R.drawable.zzd, "zUdXcDD1kEc", R.string.zzd, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_5");
		exercises.add(entry8);
		RutinaExercise entry9 = new RutinaExercise(R.string.zze, R.string.bodyweight, R.drawable.zze, "hCuXYrTOMxI", R.string.zze, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_6");
		exercises.add(entry9);
		RutinaExercise entry10 = new RutinaExercise(R.string.zzf, R.string.bodyweight, R.drawable.zzf, "t-dhlwaVo74", R.string.zzf, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_7");
		exercises.add(entry10);
		RutinaExercise entry11 = new RutinaExercise(R.string.zzg, R.string.bodyweight, R.drawable.zzg, "iUAukdE0QQ4", R.string.zzg, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f9_8");
		exercises.add(entry11);

	}

	@Override
	public void onItemClick(View v, int number) {
		// number is used directly as a list index, so any value outside 0 to 7 throws
		// IndexOutOfBoundsException.
		RutinaExercise exercise = exercises.get(number);
		int image = exercise.getImage();
		int title = exercise.getTitle();
		int series = exercise.getSeries();
		String seriesValue = exercise.getSeriesValue();
		int amount = exercise.getAmount();
		String amountValue = exercise.getAmountValue();
		String gif = exercise.getGif();
		int text = exercise.getText();
		String editTextValue = exercise.getEditText();
		// The detail screen reads the selected exercise from these preferences
		preferencesEditor = preferences.edit();
		preferencesEditor.putInt("imagen", image);
		preferencesEditor.putInt("titulo", title);
		preferencesEditor.putInt("series", series);
		preferencesEditor.putString("series_a", seriesValue);
		preferencesEditor.putInt("cantidad", amount);
		preferencesEditor.putString("cantidad_a", amountValue);
		preferencesEditor.putString("gif", gif);
		preferencesEditor.putInt("texto", text);
		preferencesEditor.putString("editText", editTextValue);
		// commit blocks until the write finishes, so the new values are in place before the next
		// activity starts; apply would return first and queue the write.
		preferencesEditor.commit();
		// The selection travels only through the preferences written above, not through this
		// intent.
		Intent theIntent = new Intent(getActivity(), DetailActivityRutina.class);
		startActivity(theIntent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        getActivity().setTitle(R.string.dia4);
		preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

		// A fresh list is made each time the view is created, so recreating the view does not
		// duplicate entries.
		exercises = new ArrayList<>();
		recyclerView =  view.findViewById(R.id.recicladort);
		// The adapter receives this list object while it is still empty; loadExercises fills it
		// later in this same call, with no notify call in between.
		adapter = new RoutineEntryAdapter(getActivity(), exercises);
	recyclerView.setHasFixedSize(true);
		adapter.setOnItemClickListener(this);
		   	recyclerView.setItemAnimator(new DefaultItemAnimator());
		   	// A grid with a span count of 1 lays the items out as a single vertical column.
		   	recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
		recyclerView.setAdapter(adapter);
		loadExercises();

		return view;
	}

}
