/*
 * Shows a form of thirteen body-measurement and note fields, and stores each one as a string in
 * its own private SharedPreferences file. onCreateView inflates the layout, starts a banner ad
 * request, binds the EditText fields, and fills each one from its file and key. The save button's
 * click handler reads every field back and commits it to the same file and key, so the load and
 * save code must keep exactly the same names. The pause, resume and destroy callbacks are passed
 * on to the banner when it exists.
 */
package com.dalnetor.wodscrosstraining.Perfil.Medidas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnetor.wodscrosstraining.R;

/**
 * Fragment that pairs each input field with one preferences file name and one key, and reads and
 * writes them only by that fixed pairing; no other shared state is kept between calls.
 */
public class MeasurementsFragment2 extends androidx.fragment.app.Fragment {

    /**
     * Floating action button whose listener, set in onCreateView, writes every field to storage on
     * each tap.
     */
    FloatingActionButton saveButton;
    /**
     * Assigned in onCreateView, so it is null before the view exists; the lifecycle overrides
     * below check for null for that reason.
     */
    private AdView bannerAd;
    /**
     * Builds a request that registers one test device, then loads it into bannerAd, so bannerAd
     * must already be assigned or this throws a NullPointerException.
     */
    private void loadAd() {
        AdRequest.Builder b = new AdRequest.Builder();
        b.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = b.build();
        bannerAd.loadAd(adRequest);

        // The listener is attached after loadAd has been called, and both callbacks have empty
        // bodies, so a load or close event changes nothing in this fragment.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * Each of these inputs is bound in onCreateView and tied to one preferences file named after
     * the measurement, for example weightInput to file "pesoJunio" with key "datopesoJunio".
     */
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
     * These layouts are assigned only inside the save click handler, and nothing else in this
     * class reads them.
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
     * Inflates the form without attaching it to the container, since the fragment manager adds the
     * returned view itself, and wires up the ad, the fields, the saved values and the save
     * listener before returning.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
// Algunos parametros para el retorno de la vista.
        final View v = inflater.inflate(R.layout.fragment_medidas, container, false);
        // The banner must be looked up before loadAd runs, because loadAd dereferences bannerAd at
        // once.
        bannerAd = (AdView) v.findViewById(R.id.av_bottom_banner);
        loadAd();

// TODOS LOS "EditText" SE RELACIONAN CON EL ID Y SE ESTABLECE UNA VARIABLE PARA
//GUARDAR LA INFORMACION DE CADA UNO DE ELLOS
        saveButton = (FloatingActionButton) v.findViewById(R.id.guardar);
        // Each findViewById result is cast to EditText, so a layout id pointing at another widget
        // type would fail here with a ClassCastException.
        weightInput = (EditText) v.findViewById(R.id.peso);
        heightInput = (EditText) v.findViewById(R.id.estatura);
        bodyMassInput = (EditText) v.findViewById(R.id.masacorporal);
        bodyFatInput = (EditText) v.findViewById(R.id.grasacorporal);
        neckInput = (EditText) v.findViewById(R.id.cuello);
        chestInput = (EditText) v.findViewById(R.id.circunferenciadepecho);
        waistInput = (EditText) v.findViewById(R.id.circunferenciadecintura);
        hipInput = (EditText) v.findViewById(R.id.circunferenciadecadera);
        backWidthInput = (EditText) v.findViewById(R.id.anchuradeespalda);
        bicepsInput = (EditText) v.findViewById(R.id.circunferenciabiceps);
        legInput = (EditText) v.findViewById(R.id.circunferenciapierna);
        calfInput = (EditText) v.findViewById(R.id.circunferenciagemelo);
        notesInput = (EditText) v.findViewById(R.id.anotaciones);


        //AQUI SE ESTABLECEN LAS DECLARACIONES DE PREFERENCIAS PARA DEFINIR LAS VARIABLES TIPO STRING
//Y ASI PODER GUARDAR LA INFORMACION DE CADA UNO DE LOS "STRING" DINAMICOS.
//EN LOS "SET TEXT" SE ESTABLECE EL NOMBRE DE LA VARIABLE DONDE SE GUARDA LA PREFERENCIA
        SharedPreferences perfilPeso = getActivity().getSharedPreferences("pesoJunio", Context.MODE_PRIVATE);
        // Prefill step: the empty-string default means a field with no saved value appears blank.
        // For example, if file "pesoJunio" holds "72" under "datopesoJunio", the weight field
        // opens showing 72. getActivity() is used because the fragment is attached while
        // onCreateView runs.
        weightInput.setText(perfilPeso.getString("datopesoJunio", ""));
        // The same pattern repeats for every field: file name X and key "dato" + X. The click
        // handler below uses the same pairs, so renaming one side alone would make saved data stop
        // appearing.
        SharedPreferences perfilEstatura = getActivity().getSharedPreferences("estaturaJunio", Context.MODE_PRIVATE);
        heightInput.setText(perfilEstatura.getString("datoestaturaJunio", ""));
        SharedPreferences perfilMasa = getActivity().getSharedPreferences("masacorporalJunio", Context.MODE_PRIVATE);
        bodyMassInput.setText(perfilMasa.getString("datomasacorporalJunio", ""));
        SharedPreferences perfilGrasa = getActivity().getSharedPreferences("grasacorporalJunio", Context.MODE_PRIVATE);
        bodyFatInput.setText(perfilGrasa.getString("datograsacorporalJunio", ""));
        SharedPreferences perfilCuello = getActivity().getSharedPreferences("cuelloJunio", Context.MODE_PRIVATE);
        neckInput.setText(perfilCuello.getString("datocuelloJunio", ""));
        SharedPreferences perfilCircunferenciaPecho = getActivity().getSharedPreferences("circunferenciadepechoJunio", Context.MODE_PRIVATE);
        chestInput.setText(perfilCircunferenciaPecho.getString("datocircunferenciadepechoJunio", ""));
        SharedPreferences perfilCircunferenciaCintura = getActivity().getSharedPreferences("circunferenciadecinturaJunio", Context.MODE_PRIVATE);
        waistInput.setText(perfilCircunferenciaCintura.getString("datocircunferenciadecinturaJunio", ""));
        SharedPreferences perfilCircunferenciaCadera = getActivity().getSharedPreferences("circunferenciadecaderaJunio", Context.MODE_PRIVATE);
        hipInput.setText(perfilCircunferenciaCadera.getString("datocircunferenciadecaderaJunio", ""));
        SharedPreferences perfilAnchuraEspalda = getActivity().getSharedPreferences("anchuradeespaldaJunio", Context.MODE_PRIVATE);
        backWidthInput.setText(perfilAnchuraEspalda.getString("datoanchuradeespaldaJunio", ""));
        SharedPreferences perfilCircunferenciaBiceps = getActivity().getSharedPreferences("circunferenciabicepsJunio", Context.MODE_PRIVATE);
        bicepsInput.setText(perfilCircunferenciaBiceps.getString("datocircunferenciabicepsJunio", ""));
        SharedPreferences perfilCircunferenciaPierna = getActivity().getSharedPreferences("circunferenciapiernaJunio", Context.MODE_PRIVATE);
        legInput.setText(perfilCircunferenciaPierna.getString("datocircunferenciapiernaJunio", ""));
        SharedPreferences perfilCircunferenciaGemelo = getActivity().getSharedPreferences("circunferenciagemeloJunio", Context.MODE_PRIVATE);
        calfInput.setText(perfilCircunferenciaGemelo.getString("datocircunferenciagemeloJunio", ""));
        SharedPreferences perfilAnotaciones = getActivity().getSharedPreferences("anotacionesJunio", Context.MODE_PRIVATE);
        // Notes use the same string storage as the numeric measurements; nothing here parses or
        // checks any value as a number.
        notesInput.setText(perfilAnotaciones.getString("datoanotacionesJunio", ""));

//AQUI SE ESTABLECE LA ESCUCHA DEL BOTON "saveButton"(FloatintActionButton) CON onClick("Click").
        saveButton.setOnClickListener(new View.OnClickListener() {
                                          // The parameter v here is the clicked view, and it
                                          // shadows the inflated layout v of onCreateView inside
                                          // this method.
                                          @Override
                                          public void onClick(View v) {

                                              //ESTE TOAST REALIZA EL MENSAJE EN LA PARTE INFERIOR DE LA PANTALLA.
                                              Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

//SE DEFINE LA VARIABLE pesoText(STRING) Y SE LLAMA A LA ACTIVIDAD QUE SE ENCUENTRA ESCUCHANDO
//LOS CAMBIOS DE DICHA VARIABLE, A LA CUAL SE LE EXTRAE SU INFORMACION.
                                              String pesoText = weightInput.getText().toString();
//EN LA VARIABLE SharedPreferences "perfilPeso",
//SE ESTABLECE DONDE SE VA A RECIBIR LA PREFERENCIA"getSharedPreferences("pesoJunio",MODE.PRIVATE)"
//Y SU EDICION "edita".
                                              SharedPreferences.Editor perfilPeso = getContext().getSharedPreferences("pesoJunio", Context.MODE_PRIVATE).edit();
//SE DESIGNA LA LLAVE "datopesoJunio" Y SU VALOR ("pesoText")
                                              perfilPeso.putString("datopesoJunio", pesoText);
//GUARDAMOS
                                              perfilPeso.commit();

// SE SIGUE LA MISMA LOGICA PARA CADA UNO DE LOS DATOS QUE SE ESTAN EDITANDO

                                              String estaturaText = heightInput.getText().toString();
                                              // Height follows the same read, edit, put and commit
                                              // steps as weight, using its own file
                                              // "estaturaJunio"; the remaining measurement blocks
                                              // repeat this with their own names.
                                              SharedPreferences.Editor perfilEstatura = getContext().getSharedPreferences("estaturaJunio", Context.MODE_PRIVATE).edit();
                                              perfilEstatura.putString("datoestaturaJunio", estaturaText);
                                              perfilEstatura.commit();

                                              String masaText = bodyMassInput.getText().toString();
                                              SharedPreferences.Editor perfilMasa = getContext().getSharedPreferences("masacorporalJunio", Context.MODE_PRIVATE).edit();
                                              perfilMasa.putString("datomasacorporalJunio", masaText);
                                              perfilMasa.commit();

                                              String grasaText = bodyFatInput.getText().toString();
                                              SharedPreferences.Editor perfilGrasa = getContext().getSharedPreferences("grasacorporalJunio", Context.MODE_PRIVATE).edit();
                                              perfilGrasa.putString("datograsacorporalJunio", grasaText);
                                              perfilGrasa.commit();

                                              String cuelloText = neckInput.getText().toString();
                                              SharedPreferences.Editor perfilCuello = getContext().getSharedPreferences("cuelloJunio", Context.MODE_PRIVATE).edit();
                                              perfilCuello.putString("datocuelloJunio", cuelloText);
                                              perfilCuello.commit();

                                              String circunferenciaPechoText = chestInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaPecho = getContext().getSharedPreferences("circunferenciadepechoJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaPecho.putString("datocircunferenciadepechoJunio", circunferenciaPechoText);
                                              perfilCircunferenciaPecho.commit();

                                              String circunferenciaCinturaText = waistInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaCintura = getContext().getSharedPreferences("circunferenciadecinturaJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaCintura.putString("datocircunferenciadecinturaJunio", circunferenciaCinturaText);
                                              perfilCircunferenciaCintura.commit();

                                              String circunferenciaCaderaText = hipInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaCadera = getContext().getSharedPreferences("circunferenciadecaderaJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaCadera.putString("datocircunferenciadecaderaJunio", circunferenciaCaderaText);
                                              perfilCircunferenciaCadera.commit();

                                              String anchuraEspaldaText = backWidthInput.getText().toString();
                                              SharedPreferences.Editor perfilAnchuraEspalda = getContext().getSharedPreferences("anchuradeespaldaJunio", Context.MODE_PRIVATE).edit();
                                              perfilAnchuraEspalda.putString("datoanchuradeespaldaJunio", anchuraEspaldaText);
                                              perfilAnchuraEspalda.commit();

                                              String circunferenciaBicepsText = bicepsInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaBiceps = getContext().getSharedPreferences("circunferenciabicepsJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaBiceps.putString("datocircunferenciabicepsJunio", circunferenciaBicepsText);
                                              perfilCircunferenciaBiceps.commit();

                                              String circunferenciaPiernaText = legInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaPierna = getContext().getSharedPreferences("circunferenciapiernaJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaPierna.putString("datocircunferenciapiernaJunio", circunferenciaPiernaText);
                                              perfilCircunferenciaPierna.commit();

                                              String circunferenciaGemeloText = calfInput.getText().toString();
                                              SharedPreferences.Editor perfilCircunferenciaGemelo = getContext().getSharedPreferences("circunferenciagemeloJunio", Context.MODE_PRIVATE).edit();
                                              perfilCircunferenciaGemelo.putString("datocircunferenciagemeloJunio", circunferenciaGemeloText);
                                              perfilCircunferenciaGemelo.commit();

                                              // Notes are saved last. Free text of any length is
                                              // stored under one key, the same as the numeric
                                              // fields.
                                              String anotacionesText = notesInput.getText().toString();
                                              SharedPreferences.Editor perfilAnotaciones = getContext().getSharedPreferences("anotacionesJunio", Context.MODE_PRIVATE).edit();
                                              perfilAnotaciones.putString("datoanotacionesJunio", anotacionesText);
                                              perfilAnotaciones.commit();

                                              // These lookups run after all the writes and use the
                                              // click's view parameter as the root, so
                                              // findViewById searches only that view and its
                                              // descendants.
                                              weightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_peso);
                                              heightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_estatura);
                                              bodyMassLayout = (TextInputLayout) v.findViewById(R.id.input_layout_masacorporal);
                                              bodyFatLayout = (TextInputLayout) v.findViewById(R.id.input_layout_grasacorporal);
                                              neckLayout = (TextInputLayout) v.findViewById(R.id.input_layout_cuello);
                                              chestLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadepecho);
                                              waistLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecintura);
                                              hipLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecadera);
                                              backWidthLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anchuradeespalda);
                                              bicepsLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciabiceps);
                                              legLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciapierna);
                                              calfLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciagemelo);
                                              // Reassigning the thirteen layout fields on each tap
                                              // replaces the previous references, and nothing else
                                              // is done with them in this handler.
                                              notesLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anotaciones);
                                          }
                                      }


        );

        // Returns the inflated layout. The anonymous listener keeps references to the fragment's
        // input fields for as long as the button exists.
        return v;
    }

    /**
     * Releases the banner when the fragment is destroyed. The null check covers a fragment
     * destroyed before onCreateView ever ran.
     */
    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, as the fragment lifecycle requires, before the ad view is
        // torn down.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner together with the fragment so it does not keep working in the
        // background; it does nothing when the view was never created.
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the banner after super.onResume(), matching the pause above; on first start
        // bannerAd is already set because onCreateView runs before onResume.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
