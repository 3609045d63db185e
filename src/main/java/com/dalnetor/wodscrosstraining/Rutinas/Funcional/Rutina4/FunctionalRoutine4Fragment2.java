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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineSetAdapter;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.DetailActivityRutina;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

//Aqui tomamos el id que nos selecciona y lo mostramos
@SuppressLint("NewApi")
public class FunctionalRoutine4Fragment2 extends Fragment implements RoutineSetAdapter.ItemClickListener {

    //Variables globales
    private CheckBox checkBox;
    private AdView adView;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    //Variables globales de RecyclerView
    private RecyclerView recyclerView;
    com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineSetAdapter adapter;
    /**
     * Filled only by addExercises in onCreateView. The position given to onItemClick indexes this list, so
     * its order is the order on screen.
     */
    private List<RutinaExercise> exercises;

    //Ejercicios que se muestran en la lista
    private void addExercises() {
        // Four entries, added in display order. The last argument follows the func_r4_f2_N
        // pattern, with N counting from 1.
        RutinaExercise exercise = new RutinaExercise(
                R.string.f,
                R.string.bodyweight,
                R.drawable.f,
                "_l3ySVKYVJ8",
                R.string.f,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "func_r4_f2_1");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.x,
                R.string.bodyweight,
                R.drawable.x,
                "SiV05SFgmzM",
                R.string.x,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "20",
                "func_r4_f2_2");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.zzu,
                R.string.bodyweight,
                R.drawable.zzu,
                "On1Uf0xCdp8",
                R.string.zzu,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "15",
                "func_r4_f2_3");
        exercises.add(exercise);

        exercise = new RutinaExercise(
                R.string.brj,
                R.string.BATTLEROPE,
                R.drawable.battlerope,
                "sDB_Fxrotgk",
                R.string.brjDesc,
                R.string.espacio,
                "",
                R.string.hint_repeticiones,
                "30",
                "func_r4_f2_4");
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
        adapter = new com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos.RoutineSetAdapter(getActivity(), exercises);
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
        if (settings.contains("FuncR4Frag2") && settings.getBoolean("FuncR4Frag2",false)){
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
                    editor.putBoolean("FuncR4Frag2", true);
                } else {
                    editor.putBoolean("FuncR4Frag2", false);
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
