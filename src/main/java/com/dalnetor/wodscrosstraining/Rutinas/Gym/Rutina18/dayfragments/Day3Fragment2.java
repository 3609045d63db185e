/*
 * Shows the seven exercises of another training day in a one-column RecyclerView. A tap copies the
 * chosen exercise into the private "spWords" preferences and then starts DetailActivityRutina.
 * onCreateView builds the view, sets the day title, opens the preferences, attaches
 * RutinaDetalleAdapter6 with this fragment as listener, and only then adds the exercises.
 * onItemClick reads the same list by the tapped position, so row order and list order must stay
 * the same.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter6;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day3Fragment2 extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter6.OnItemClickListener {
    private RecyclerView recyclerView;
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter6 adapter;
    /**
     * Rows in display order. The list is replaced with a fresh empty one on every onCreateView
     * call and then refilled.
     */
    private List<RutinaExercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With false, the framework rather than this call adds the returned view to container.
        View rootView = inflater.inflate(
                R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // The host activity's title follows whichever day fragment created its view last.
        getActivity().setTitle(R.string.dia3);

        // These preference keys are shared with the sibling day fragments, so the most recent tap
        // from any day is what the detail screen sees.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter6(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // Entries are added after setAdapter; the adapter was handed this list object in its
        // constructor.
        populateExercises();

        return rootView;
    }

    /**
     * Adds seven entries. All use R.string.bodyweight, "3" and "12", and keys of the form
     * "r18_f3_" plus the 1-based position; for example, the fourth entry, at index 3, carries
     * "r18_f3_4".
     */
    private void populateExercises(){
        RutinaExercise ex1 = new RutinaExercise(R.string.n, R.string.bodyweight, R.drawable.n, "Z_Utl-lEEU4", R.string.n, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_1");
        exercises.add(ex1);
        RutinaExercise ex2 = new RutinaExercise(R.string.o, R.string.bodyweight, R.drawable.o, "SKPab2YC8BE", R.string.o, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_2");
        exercises.add(ex2);
        RutinaExercise ex3 = new RutinaExercise(R.string.p, R.string.bodyweight, R.drawable.p, "hLSbcZfn_6A", R.string.p, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_3");
        exercises.add(ex3);
        RutinaExercise ex4 = new RutinaExercise(R.string.q, R.string.bodyweight, R.drawable.q, "om09kGWJm8w", R.string.q, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_4");
        exercises.add(ex4);
        RutinaExercise ex5 = new RutinaExercise(R.string.r, R.string.bodyweight, R.drawable.r, "LwnOCipO4QY", R.string.r, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_5");
        exercises.add(ex5);
        RutinaExercise ex6 = new RutinaExercise(R.string.s, R.string.bodyweight, R.drawable.s, "_z6JgP219T8", R.string.s, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_6");
        exercises.add(ex6);
        RutinaExercise ex7 = new RutinaExercise(R.string.t, R.string.bodyweight, R.drawable.t, "1f_PgOqN18E", R.string.t, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f3_7");
        exercises.add(ex7);

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must lie between 0 and 6; outside that range, ArrayList.get throws
        // IndexOutOfBoundsException.
        RutinaExercise rutinaExercise = exercises.get(position);

        int image = rutinaExercise.getImageRes();
        int title = rutinaExercise.getTitleRes();
        int textS = rutinaExercise.getHintRes();
        String textSA = rutinaExercise.getNoteText();
        int textR = rutinaExercise.getRepsRes();
        String textRA = rutinaExercise.getRepsText();
        String gifI = rutinaExercise.getVideoId();
        int texto = rutinaExercise.getDetailRes();
        String editText = rutinaExercise.getPrefKey();

        // The detail screen reads the selected exercise from these preferences
        editor = preferences.edit();
        editor.putInt("imagen", image);
        editor.putInt("titulo", title);
        editor.putInt("series", textS);
        editor.putString("series_a", textSA);
        editor.putInt("cantidad", textR);
        editor.putString("cantidad_a", textRA);
        editor.putString("gif", gifI);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // commit stores the values synchronously, so the write has finished before startActivity
        // is called.
        editor.commit();

        // No extras are attached; the detail activity gets the chosen exercise only through the
        // preferences.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
