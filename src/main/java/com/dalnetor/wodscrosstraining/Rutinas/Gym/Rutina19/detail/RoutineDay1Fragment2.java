package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RoutineDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the day 1 exercise list for this routine. Tapping a row saves that exercise to the
 * "spWords" preferences and opens DetailActivityRutina. Lint "NewApi" warnings are suppressed for
 * the whole class.
 */
@SuppressLint("NewApi")
public class RoutineDay1Fragment2 extends androidx.fragment.app.Fragment implements RoutineDetailAdapter.OnItemClickListener {
	// Variables base
	private SharedPreferences preferences;
	/**
	 * Every click replaces this with a new editor, so it carries nothing from one click to the
	 * next.
	 */
	private SharedPreferences.Editor editor;
	// Variable del adaptador de la lista personalizada
	RoutineDetailAdapter adapter;
	// Variable que permite la gestion de la lista
	private List<RutinaExercise> exercises;
	private RecyclerView recyclerView;

	public RoutineDay1Fragment2() {
		// constructor vacio
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				   Bundle savedInstanceState) {
		// The view is inflated without being attached; container only supplies layout parameters.
		View rootView1 = inflater.inflate(
				R.layout.fragmento_rutinas_detalle_fondo, container, false);
		// The title is set again every time the view is created.
		getActivity().setTitle(R.string.dia1);
		// Preferencias donde se guarda el ejercicio seleccionado
		preferences = getActivity().getSharedPreferences("spWords",
				Context.MODE_PRIVATE);
		// Iniciamos el array de datos
		exercises = new ArrayList<>();
		// Variable que inicializa la lista
		recyclerView = rootView1.findViewById(R.id.recicladort);
		// Asignamos el array de Datos al adaptador
		adapter = new RoutineDetailAdapter(getActivity(), exercises);
		// Changes to the items never resize the RecyclerView itself, so it can skip a full
		// relayout.
		recyclerView.setHasFixedSize(true);
		// Asignamos el listener de clics del adaptador
		adapter.setOnItemClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 makes the grid a single-column list.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
		recyclerView.setAdapter(adapter);
		// Llamada del metodo que inicializa el array
		loadExercises();
		// By this point exercises holds all eight entries, because loadExercises needs the list
		// created above.
		return rootView1;
	}

	// Inicializacion del array con los ejercicios del dia
	private void loadExercises() {
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzh,
				R.string.bodyweight,
				R.drawable.zzh,
				"Fxpe-abGwoc",
				R.string.zzh,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_1"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzi,
				R.string.bodyweight,
				R.drawable.zzi,
				"dalRUvXzZ6o",
				R.string.zzi,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_2"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzj,
				R.string.bodyweight,
				R.drawable.zzj,
				"BNKezRrZDZU",
				R.string.zzj,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_3"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzk,
				R.string.bodyweight,
				R.drawable.zzk,
				"lQ76ehxls3c",
				R.string.zzk,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_4"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzl,
				R.string.bodyweight,
				R.drawable.zzl,
				"JFKRHkqHvCo",
				R.string.zzl,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_5"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzm,
				R.string.bodyweight,
				R.drawable.zzm,
				"AJiGRUwbVzI",
				R.string.zzm,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_6"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzn,
				R.string.bodyweight,
				R.drawable.zzn,
				"Y840DqNzh4I",
				R.string.zzn,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_7"));
		// RutinaExercise en uso
		exercises.add(new RutinaExercise(
				R.string.zzo,
				R.string.bodyweight,
				R.drawable.zzo,
				"lyBFiCZ7QFs",
				R.string.zzo,
				R.string.hint_series,
				"3",
				R.string.hint_repeticiones,
				"12",
				"r19_f6_8"));
	}

	/**
	 * position indexes exercises directly, so the order of the adds in loadExercises decides which
	 * row maps to which entry. A position outside 0 to 7 throws IndexOutOfBoundsException. Each
	 * value goes under a fixed key and overwrites the previous selection.
	 */
	@Override
	public void onItemClick(View view, int position) {
		// Seleccion de cada item del Array para poder imprimirlo todo el contenido por piezas
		RutinaExercise rutinaExercise = exercises.get(position);
		int id_imagen = rutinaExercise.getImageRes();
		int id_titulo = rutinaExercise.getTitleRes();
		// getHintRes is stored under "series" and getNoteText under "series_a". The day 2 fragment
		// uses the same keys.
		int id_series = rutinaExercise.getHintRes();
		String id_series2 = rutinaExercise.getNoteText();
		int id_cantidad = rutinaExercise.getRepsRes();
		String id_cantidad2 = rutinaExercise.getRepsText();
		String id_video = rutinaExercise.getVideoId();
		int id_text = rutinaExercise.getDetailRes();
		// Each entry's own key follows the pattern "r19_f6_N", for example "r19_f6_3" for the
		// third exercise. It is saved under "editText".
		String id_check = rutinaExercise.getPrefKey();
		// Abrimos el editor de las preferencias para guardar el ejercicio seleccionado
		editor = preferences.edit();
		// The editor is committed before the next screen starts. commit() writes synchronously, so
		// the values are stored when it opens.
		editor.putInt("imagen", id_imagen);
		// Guardamos dato
		editor.putInt("titulo", id_titulo);
		// Guardamos dato
		editor.putInt("series", id_series);
		// Guardamos dato
		editor.putString("series_a", id_series2);
		// Guardamos dato
		editor.putInt("cantidad", id_cantidad);
		// Guardamos dato
		editor.putString("cantidad_a", id_cantidad2);
		// The video id is stored under the "gif" key.
		editor.putString("gif", id_video);
		// Guardamos dato
		editor.putInt("texto", id_text);
		// Guardamos dato
		editor.putString("editText", id_check);
		// Guardamos los cambios realizados
		editor.commit();
		// Entrada a la nueva ventana
		startActivity(new Intent(getActivity(),
				DetailActivityRutina.class));
	}
}
