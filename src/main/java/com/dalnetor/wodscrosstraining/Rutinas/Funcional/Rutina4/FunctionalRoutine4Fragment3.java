package com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina4;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineExerciseAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

//Aqui tomamos el id que nos selecciona y lo mostramos
@SuppressLint("NewApi")
public class FunctionalRoutine4Fragment3 extends Fragment implements RoutineExerciseAdapter.ItemClickListener {

    //Variables globales
    private CheckBox checkBox;
    private AdView adView;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    //Variables globales de RecyclerView
    private RecyclerView recyclerView;
    RoutineExerciseAdapter adapter;
    /**
     * Filled only by addExercises in onCreateView. The position given to onItemClick indexes this list, so
     * its order is the order on screen.
     */
    private List<RutinaExercise> exercises;

    //Ejercicios que se muestran en la lista
    private void addExercises() {
        // Five entries, added in display order. The last argument follows the func_r4_f3_N
        // pattern, with N counting from 1.
        RutinaExercise exercise = new RutinaExercise(
                R.string.zzzze,
                R.string.bodyweight,
                R.drawable.zzzze,
                "qbZIilGUy7M",
                R.string.zzzze,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "10",
                "func_r4_f3_1");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zc,
                R.string.bodyweight,
                R.drawable.zc,
                "42F61EdjPFo",
                R.string.zc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "func_r4_f3_2");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zq,
                R.string.bodyweight,
                R.drawable.zq,
                "GFkxxmNh9Bo",
                R.string.zq,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "func_r4_f3_3");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.n,
                R.string.bodyweight,
                R.drawable.n,
                "Z_Utl-lEEU4",
                R.string.n,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "func_r4_f3_4");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.brk,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "ggREbG6w6hY",
                R.string.brkDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "40",
                "func_r4_f3_5");
        exercises.add(exercise);
    }

    //Creamos nuestro metodo para anuncios de AdMob
    private void setupAds(){

        final com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();

        builder.addTestDevice("EF653118380247BF5A9E330A6E31B004");

        //Generamos la peticion y cargamos el anuncio
        final com.google.android.gms.ads.AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        //Los eventos del anuncio no realizan ninguna accion
        adView.setAdListener(new com.google.android.gms.ads.AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    //Nuestra forma de devolver el valor cuando es seleccionado el adapter
    @Override
    public void onItemClick(View view, int position) {

        // Obtenemos una referencia al exercise seleccionado
        RutinaExercise exerciseSelected = exercises.get(position);

        // extra info from the exercise
        final int imagenE = exerciseSelected.getImageRes();
        final int tituloE = exerciseSelected.getTitleRes();
        final int seriesE = exerciseSelected.getHintRes();
        final String seriesHeadE = exerciseSelected.getNoteText();
        final int cantidadE = exerciseSelected.getRepsRes();
        final String cantidadHeadE = exerciseSelected.getRepsText();
        final String gifE = exerciseSelected.getVideoId();
        final int textoE  = exerciseSelected.getDetailRes();
        final String editTextE  = exerciseSelected.getPrefKey();

        //Guardar en SharedPreferences
        editor = preferences.edit();
        // Every click overwrites the same fixed keys in "spWords", so only the last selected
        // exercise stays stored. Any reader must use these exact key strings.
        editor.putInt("imagen", imagenE);
        editor.putInt("titulo", tituloE);
        editor.putInt("series", seriesE);
        editor.putString("series_a", seriesHeadE);
        editor.putInt("cantidad", cantidadE);
        editor.putString("cantidad_a", cantidadHeadE);
        editor.putString("gif", gifE);
        editor.putInt("texto", textoE);
        editor.putString("editText", editTextE);
        // commit() returns only after the write is done, unlike apply(), so the values are stored
        // before the next screen is launched below.
        editor.commit();

        // Abrir vista detalle cuando clickamos
        Intent intent = new Intent(getActivity(), DetailActivityRutina.class);
        startActivity(intent);
    }

    //Setup of the content layout of this fragment
    //container: View of the parent container that will hold this fragment later on
    // savedInstanceState: Bundle that contain previous saved data of this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        //El ultimo parametro indica que el layout no se asocia al parent ViewGroup
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);

        // //Administra el banner que esta en el bottom
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        //Cargamos el anuncio
        setupAds();

        //Necesitamos acceso a las preferencias
        preferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE );

        // RecyclerView
        exercises = new ArrayList<>();

        // The exercises list is passed here while still empty and is filled by addExercises
        // further down.
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineExerciseAdapter(getActivity(), exercises);
        // This flag holds only while the RecyclerView's size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int columns = 1;
        // One column makes the grid a plain vertical list. Raising columns places that many items
        // per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        recyclerView.setAdapter(adapter);

        addExercises();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        //Codigo para saber si se realizo la rutina
        //Instancia de SharedPreferences
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This local editor shadows the field of the same name. It writes to the default
        // preferences, not to "spWords".
        final SharedPreferences.Editor editor = settings.edit();

        //Esto es para saber si alguna vez se marco como realizada la rutina
        if (settings.contains("FuncR4Frag3") && settings.getBoolean("FuncR4Frag3",false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        //Se marco como realizada?
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //Agregamos un toast cuando le pegue
                if (checkBox.isChecked()) {
                    // The toast appears only when the box is checked, never when it is unchecked.
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("FuncR4Frag3", true);
                } else {
                    editor.putBoolean("FuncR4Frag3", false);
                }
                // Both states are written, so unchecking stores false instead of leaving an old
                // true behind. apply() finishes the write in the background.
                editor.apply();
            }
        });

        return view;
    }

    //Métodos para el anuncio de AdMob
    //Avisar cuando destruye: Destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView. When onCreateView never ran, the call is skipped.
        if (adView != null) {
            adView.destroy();
        }
    }

    //Avisar cuando se reanuda: Resumed
    @Override
    public void onPause(){
        super.onPause();
        if(adView !=null){
            adView.pause();
        }
    }

    //Avisar cuando se va a pausar: Paused
    @Override
    public void onResume(){
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }

}
