/*
 * Builds eight fixed exercises for a one-column RecyclerView backed by RutinaDetalleAdapter2 and,
 * on a tap, saves that entry's nine values into the "spWords" preferences and opens
 * DetailActivityRutina. onCreateView sets the title, opens the preferences, wires the adapter and
 * this listener, and then fills the list. onItemClick reads the list and preferences fields that
 * onCreateView set, so a click before onCreateView would find both null.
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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter.RutinaDetalleAdapter2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day3Fragment extends Fragment implements RutinaDetalleAdapter2.OnItemClickListener {
    /**
     * Replaced with a new editor on every tap; nothing else in this class reads it.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;
    private RecyclerView recyclerView;
    /**
     * Insertion order in addExercises is the order onItemClick indexes by position.
     */
    private List<RutinaExercise> exercises;
    RutinaDetalleAdapter2 adapter;

    /**
     * Adds eight entries per call without clearing, which is why onCreateView creates a new list
     * first. Each entry repeats the same "3" and "12" values and passes one resource as both its
     * first and fifth argument.
     */
    private void addExercises(){

        // The closing key follows the 1-based position, from "r19_f18_1" to "r19_f18_8".
        RutinaExercise e = new RutinaExercise(R.string.zl, R.string.bodyweight, R.drawable.zl, "IP1CcGBTxns", R.string.zl, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_1");
        exercises.add(e);

        RutinaExercise b = new RutinaExercise(R.string.zm, R.string.bodyweight, R.drawable.zm, "Z0bRiVhnO8Q", R.string.zm, R.string.hint_series, "3", R.string.hint_repeticiones,"12", "r19_f18_2");
        exercises.add(b);

        RutinaExercise c = new RutinaExercise(R.string.zn, R.string.bodyweight, R.drawable.zn, "gF0rrpMH-Jo", R.string.zn, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_3");
        exercises.add(c);

        RutinaExercise d = new RutinaExercise(R.string.zo, R.string.bodyweight, R.drawable.zo, "ehUIWhCnu2A", R.string.zo, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_4");
        exercises.add(d);

        RutinaExercise e1 = new RutinaExercise(R.string.zp, R.string.bodyweight, R.drawable.zp, "-huk0Idtr6M", R.string.zp, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_5");
        exercises.add(e1);

        RutinaExercise f = new RutinaExercise(R.string.zq, R.string.bodyweight, R.drawable.zq, "GFkxxmNh9Bo", R.string.zq, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_6");
        exercises.add(f);

        RutinaExercise g = new RutinaExercise(R.string.zr, R.string.bodyweight, R.drawable.zr, "LfyGMZh-Bz4", R.string.zr, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_7");
        exercises.add(g);

        RutinaExercise h = new RutinaExercise(R.string.zs, R.string.bodyweight, R.drawable.zs, "lLMjy7QOAX4", R.string.zs, R.string.hint_series, "3", R.string.hint_repeticiones, "12", "r19_f18_8");
        exercises.add(h);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragmento_rutinas_detalle_fondo, container, false);
        // Sets the host activity's title, so the title shown follows whichever day fragment last
        // created its view.
        getActivity().setTitle(R.string.dia3);

        // Private mode keeps "spWords" to this app; onItemClick writes through this handle.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Instantiate the RecyclerView
        exercises = new ArrayList<>();
        recyclerView = (RecyclerView) root.findViewById(R.id.recicladort);
        // Requires the list created just above; the adapter receives it empty.
        adapter = new RutinaDetalleAdapter2(getActivity(), exercises);
        // Tells RecyclerView that its own size does not depend on adapter content changes.
        recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);

        // Called last, after setAdapter. A later recreation of the view gets a fresh list, so
        // entries do not double up.
        addExercises();
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Valid positions are 0 to 7; anything else throws IndexOutOfBoundsException.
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

        // Each tap rewrites the same nine keys. Tapping the second and then the eighth entry
        // leaves only the eighth entry's values.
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
        // The synchronous commit finishes the write before the intent is started.
        editor.commit();

        //new intent and open the activity
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);

    }
}
