package com.dalnetor.wodscrosstraining.Perfil.Medidas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnetor.wodscrosstraining.R;

/**
 * Fragment that shows and saves thirteen body measurement fields. Each field is kept as plain text
 * in its own SharedPreferences file under its own key, so loading and saving must use the same
 * file name and key pair for every field.
 */
public class BodyMeasurementsFragment3 extends Fragment {

    FloatingActionButton saveButton;

    // AdMob
    private AdView adView;

    EditText weightInput;
    EditText heightInput;
    EditText bodyMassInput;
    EditText bodyFatInput;
    EditText neckInput;
    EditText chestInput;
    EditText waistInput;
    EditText hipInput;
    EditText backWidthInput;
    EditText bicepsInput;
    EditText legInput;
    EditText calfInput;
    EditText notesInput;


    /**
     * These are assigned only inside the save listener, so they stay null until the save button
     * has been pressed at least once.
     */
    private TextInputLayout weightLayout;
    private TextInputLayout heightLayout;
    private TextInputLayout bodyMassLayout;
    private TextInputLayout bodyFatLayout;
    private TextInputLayout neckLayout;
    private TextInputLayout chestLayout;
    private TextInputLayout waistLayout;
    private TextInputLayout hipLayout;
    private TextInputLayout backWidthLayout;
    private TextInputLayout bicepsLayout;
    private TextInputLayout legLayout;
    private TextInputLayout calfLayout;
    private TextInputLayout notesLayout;



    /**
     * This needs adView to be assigned already, because the first thing it does is use it to load
     * the request. Both callbacks on the listener are empty, so ad events cause no change in this
     * fragment.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated layout detached from container. The container is still
        // used to work out the root's layout parameters.
        final View view = inflater.inflate(R.layout.fragment_medidas, container, false);

        // AdMob
        adView = view.findViewById(R.id.av_bottom_banner);
        // This must run after adView is looked up above; if the order is swapped, loadAd
        // dereferences a null field.
        loadAd();



        saveButton = view.findViewById(R.id.guardar);

        weightInput = view.findViewById(R.id.peso);
        heightInput = view.findViewById(R.id.estatura);
        bodyMassInput = view.findViewById(R.id.masacorporal);
        bodyFatInput = view.findViewById(R.id.grasacorporal);
        neckInput = view.findViewById(R.id.cuello);
        chestInput = view.findViewById(R.id.circunferenciadepecho);
        waistInput = view.findViewById(R.id.circunferenciadecintura);
        hipInput = view.findViewById(R.id.circunferenciadecadera);
        backWidthInput = view.findViewById(R.id.anchuradeespalda);
        bicepsInput = view.findViewById(R.id.circunferenciabiceps);
        legInput = view.findViewById(R.id.circunferenciapierna);
        calfInput = view.findViewById(R.id.circunferenciagemelo);
        notesInput = view.findViewById(R.id.anotaciones);



        //Coge los datos de las SharedPreferences y los muestra en los EditText
        SharedPreferences settings = getActivity().getSharedPreferences("pesoNoviembre", Context.MODE_PRIVATE);
        // The empty-string default means a field that has never been saved shows up blank rather
        // than null. The stored text goes back into the field exactly as it was typed, with no
        // number parsing or formatting; for example, a saved "72,5" shows as "72,5".
        String dato = settings.getString("datopesoNoviembre", "");
        weightInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("estaturaNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datoestaturaNoviembre", "");
        heightInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("masacorporalNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datomasacorporalNoviembre", "");
        bodyMassInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("grasacorporalNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datograsacorporalNoviembre", "");
        bodyFatInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("cuelloNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocuelloNoviembre", "");
        neckInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciadepechoNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciadepechoNoviembre", "");
        chestInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciadecinturaNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciadecinturaNoviembre", "");
        waistInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciadecaderaNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciadecaderaNoviembre", "");
        hipInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("anchuradeespaldaNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datoanchuradeespaldaNoviembre", "");
        backWidthInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciabicepsNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciabicepsNoviembre", "");
        bicepsInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciapiernaNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciapiernaNoviembre", "");
        legInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("circunferenciagemeloNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datocircunferenciagemeloNoviembre", "");
        calfInput.setText(dato);

        //Coge los datos de las SharedPreferences y los muestra en los EditText
        settings = getActivity().getSharedPreferences("anotacionesNoviembre", Context.MODE_PRIVATE);
        dato = settings.getString("datoanotacionesNoviembre", "");
        notesInput.setText(dato);






        //Listener del bot??n
        saveButton.setOnClickListener(new View.OnClickListener() {
            // Every press rewrites all thirteen fields, not only the ones that changed. A field
            // left empty overwrites its earlier value with "". The next time the screen loads,
            // that field shows blank, with no way to tell it apart from a field that was never
            // saved.
            public void onClick(View view) {



                        Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();


                        //DATOS PESO
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        String dato = weightInput.getText().toString(); //Coge el dato
                        // The file name "pesoNoviembre" and the key "datopesoNoviembre" must match
                        // the pair read when the view is built. If either side is renamed, the
                        // value saved earlier is no longer found, and the field loads empty.
                        SharedPreferences settings = getContext().getSharedPreferences("pesoNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        SharedPreferences.Editor editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datopesoNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        // commit writes synchronously and returns only after the value is stored.
                        // So each of the thirteen blocks finishes its write before the next block
                        // reads its field.
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences



                        //DATOS ESTATURA
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = heightInput.getText().toString(); //Coge el dato
                        // Same pattern for height: the file "estaturaNoviembre" and the key
                        // "datoestaturaNoviembre" have to match the ones used when loading.
                        settings = getContext().getSharedPreferences("estaturaNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datoestaturaNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences



                        //DATOS MASACORPORAL
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = bodyMassInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("masacorporalNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datomasacorporalNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences



                        //DATOS GRASACORPORAL
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = bodyFatInput.getText().toString(); //Coge el dato
                        // Body fat is stored as raw text like every other field. Nothing checks
                        // that it is a number or that it falls within a percentage range.
                        settings = getContext().getSharedPreferences("grasacorporalNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datograsacorporalNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences


                        //DATOS CUELLO
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = neckInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("cuelloNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocuelloNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences


                        //DATOS CIRCUNFERENCIA DE PECHO
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = chestInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciadepechoNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciadepechoNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences



                        //DATOS CIRCUNFERENCIA DE CINTURA
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = waistInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciadecinturaNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciadecinturaNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences


                        //DATOS CIRCUNFERENCIA DE CADERA
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = hipInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciadecaderaNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciadecaderaNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences

                        //DATOS ANCHURA DE ESPALDA
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = backWidthInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("anchuradeespaldaNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datoanchuradeespaldaNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences

                        //DATOS CIRCUNFERENCIA DE BICEPS
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = bicepsInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciabicepsNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciabicepsNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences

                        //DATOS CIRCUNFERENCIA DE PIERNA
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = legInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciapiernaNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciapiernaNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences

                        //DATOS CIRCUNFERENCIA DE GEMELO
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = calfInput.getText().toString(); //Coge el dato
                        settings = getContext().getSharedPreferences("circunferenciagemeloNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datocircunferenciagemeloNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences


                        //DATOS ANOTACIONES
                        //Lanza la informaci?n de la actividad a las SharedPreferences
                        dato = notesInput.getText().toString(); //Coge el dato
                        // Notes go through the same path as the measurements. Any free text,
                        // including line breaks, is stored unchanged under
                        // "datoanotacionesNoviembre".
                        settings = getContext().getSharedPreferences("anotacionesNoviembre", Context.MODE_PRIVATE); //Crea el objeto settings de las SharedPreferences
                        editor = settings.edit(); //Con el objeto anterior, creea una variable y la iguala al acceso para editar
                        editor.putString("datoanotacionesNoviembre", dato); //Se utiliza putString para apuntar al n?mero dentro de " " y la variable entre ,
                        // After this last commit, all thirteen files hold the current contents of
                        // the screen, including empty strings for blank fields.
                        editor.commit(); //Lanza la informaci?n a las SharedPreferences



                weightLayout = view.findViewById(R.id.input_layout_peso);
                heightLayout = view.findViewById(R.id.input_layout_estatura);
                bodyMassLayout = view.findViewById(R.id.input_layout_masacorporal);
                bodyFatLayout = view.findViewById(R.id.input_layout_grasacorporal);
                neckLayout = view.findViewById(R.id.input_layout_cuello);
                chestLayout = view.findViewById(R.id.input_layout_circunferenciadepecho);
                waistLayout = view.findViewById(R.id.input_layout_circunferenciadecintura);
                hipLayout = view.findViewById(R.id.input_layout_circunferenciadecadera);
                backWidthLayout = view.findViewById(R.id.input_layout_anchuradeespalda);
                bicepsLayout = view.findViewById(R.id.input_layout_circunferenciabiceps);
                legLayout = view.findViewById(R.id.input_layout_circunferenciapierna);
                calfLayout = view.findViewById(R.id.input_layout_circunferenciagemelo);
                notesLayout = view.findViewById(R.id.input_layout_anotaciones);

            }
        });



        return view;
    }


    // AdMob
    @Override
    public void onDestroy() {
        // The superclass step runs first, then the banner gets the same lifecycle call. adView is
        // assigned only when the view is built, so the null check covers this method running when
        // that never happened.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    // AdMob
    @Override
    public void onPause() {
        // Same order as above: the superclass first, then the banner, and only if adView was
        // assigned.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    // AdMob
    @Override
    public void onResume() {
        // Same order again. The null check keeps this call harmless if the view was never built.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }




}
