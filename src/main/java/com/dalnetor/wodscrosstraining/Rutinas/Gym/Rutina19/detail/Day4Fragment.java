/*
 * Builds seven fixed exercises for a single-column RecyclerView using RutinaDetalleAdapter3 and,
 * on a tap, writes the tapped entry's values to the "spWords" preferences before launching
 * DetailActivityRutina. onCreateView must run first: it sets the preferences handle, creates and
 * fills the list, and registers this fragment as the adapter's click listener. onItemClick then
 * reads both fields.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter3;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies lint's NewApi suppression to every member of this class.
 */
@SuppressLint("NewApi")
public class Day4Fragment extends Fragment implements RutinaDetalleAdapter3.OnItemClickListener {
    /**
     * Holds only the editor from the latest tap.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private RecyclerView recyclerView;
    private List<RutinaExercise> exercises;
    /**
     * Recreated alongside the list in every onCreateView.
     */
    RutinaDetalleAdapter3 adapter;

    /**
     * Seven appends with no clearing, so a second call on the same list would leave fourteen
     * entries. Each entry uses identical "3" and "12" values and repeats its first resource as the
     * fifth argument.
     */
    private void addExercises(){

        // The final argument is the "r19_f19_" prefix followed by the 1-based position, ending at
        // "r19_f19_7".
        RutinaExercise e = new RutinaExercise(R.string.w, R.string.bodyweight, R.drawable.w, "oPYG_EdBTbE", R.string.w, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_1");
        exercises.add(e);

        RutinaExercise b = new RutinaExercise(R.string.x, R.string.bodyweight, R.drawable.x, "SiV05SFgmzM", R.string.x, R.string.hint_series, "3", R.string.hint_repeticiones,"12", "r19_f19_2");
        exercises.add(b);

        RutinaExercise c = new RutinaExercise(R.string.y, R.string.bodyweight, R.drawable.y, "i9Vo3ekiiuw", R.string.y, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_3");
        exercises.add(c);

        RutinaExercise d = new RutinaExercise(R.string.z, R.string.bodyweight, R.drawable.z, "ynV8tlvQhXY", R.string.z, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_4");
        exercises.add(d);

        RutinaExercise e1 = new RutinaExercise(R.string.za, R.string.bodyweight, R.drawable.za, "JRh6_4rq-b8", R.string.za, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_5");
        exercises.add(e1);

        RutinaExercise f = new RutinaExercise(R.string.zb, R.string.bodyweight, R.drawable.zb, "1J4hRICVjRo", R.string.zb, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_6");
        exercises.add(f);

        RutinaExercise g = new RutinaExercise(R.string.zc, R.string.bodyweight, R.drawable.zc, "42F61EdjPFo", R.string.zc, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f19_7");
        exercises.add(g);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Updates the host activity's title each time this view is created.
        getActivity().setTitle(R.string.dia4);
        // onItemClick depends on this handle; MODE_PRIVATE restricts the file to this app.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Instantiate the RecyclerView
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) root.findViewById(R.id.recicladort);
        // The list must be non-null here; it is still empty when handed to the adapter.
        adapter = new RutinaDetalleAdapter3(getActivity(), exercises);
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One column, so each exercise takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // Fills the list after the adapter is set. Creating a new list each time keeps a recreated
        // view from duplicating entries.
        addExercises();
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {

        // A position of 7 or more, or below 0, throws IndexOutOfBoundsException.
        RutinaExercise c = exercises.get(position);

        int imagen = c.getImageRes();
        int titulo = c.getTitleRes();
        int series = c.getHintRes();
        String series_a = c.getNoteText();
        int cantidad = c.getRepsRes();
        String cantidad_a = c.getRepsText();
        String gif = c.getVideoId();
        int texto = (c.getDetailRes());
        String editText = c.getPrefKey();

        // All nine values go into one editor, so a single commit stores them together and replaces
        // the previous tap's values under the same keys.
        editor = preferences.edit();
        editor.putInt("imagen", imagen);
        editor.putInt("titulo", titulo);
        editor.putInt("series", series);
        editor.putString("series_a", series_a);
        editor.putInt("cantidad", cantidad);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("gif", gif);
        editor.putInt("texto", texto);
        editor.putString("editText", editText);
        // Blocks until the write finishes, so the stored values exist before startActivity runs.
        editor.commit();

        //new intent and open the activity
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }
}
