/*
 * Presents the seven exercises of a further training day as one column in a RecyclerView.
 * Selecting a row saves the exercise's values into the private "spWords" preferences and launches
 * DetailActivityRutina. onCreateView inflates the view, sets the title, opens the preferences,
 * binds RutinaDetalleAdapter7 with this fragment as click handler, and fills the list last.
 * onItemClick treats the clicked position as an index into that list, so both must keep the same
 * order.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter7;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day4Fragment2 extends androidx.fragment.app.Fragment implements RutinaDetalleAdapter7.OnItemClickListener {
    private RecyclerView recyclerView;
    com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter7 adapter;
    /**
     * Display-ordered rows. The list is rebuilt from empty whenever the view is created again.
     */
    private List<RutinaExercise> exercises;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false leaves attaching the view to container to the fragment framework.
        View rootView = inflater.inflate(
                R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // The activity title ends up as the one from the day fragment whose view was created most
        // recently.
        getActivity().setTitle(R.string.dia4);

        // The same file and keys are used by the other day fragments, so a tap here overwrites any
        // selection stored from another day.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        exercises = new ArrayList<>();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter7(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes this grid a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        // This list was already passed to the adapter and set on the view before any entries are
        // added here.
        populateExercises();

        return rootView;
    }

    /**
     * Seven entries in fixed order, each with R.string.bodyweight, "3", "12" and a key "r18_f4_"
     * plus its 1-based position. The last entry, at index 6, carries "r18_f4_7".
     */
    private void populateExercises(){
        RutinaExercise ex1 = new RutinaExercise(R.string.u, R.string.bodyweight, R.drawable.u, "t9TocAxv-Qk", R.string.u, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_1");
        exercises.add(ex1);
        RutinaExercise ex2 = new RutinaExercise(R.string.v, R.string.bodyweight, R.drawable.v, "LHzUsNM7j38", R.string.v, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_2");
        exercises.add(ex2);
        RutinaExercise ex3 = new RutinaExercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE", R.string.w, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_3");
        exercises.add(ex3);
        RutinaExercise ex4 = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_4");
        exercises.add(ex4);
        RutinaExercise ex5 = new RutinaExercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_5");
        exercises.add(ex5);
        RutinaExercise ex6 = new RutinaExercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_6");
        exercises.add(ex6);
        RutinaExercise ex7 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r18_f4_7");
        exercises.add(ex7);

    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside 0 to 6 causes ArrayList.get to throw IndexOutOfBoundsException.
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
        // commit writes synchronously and finishes before the detail activity is launched.
        editor.commit();

        // Because the intent has no extras, the preferences written above are the only route for
        // the selection.
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }
}
