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
 * BodyMeasurementsFragment2: Fragmento que muestra y guarda las medidas corporales de marzo
 */
public class BodyMeasurementsFragment2 extends androidx.fragment.app.Fragment {
    FloatingActionButton saveButton;

    /**
     * Each input maps one-to-one to its own preferences file and key. The reads below and the
     * writes in the save listener must use the same two strings per field.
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
    private AdView adView;

    /**
     * Requires adView to be assigned already. It is called only from onCreateView, right after that lookup.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded() {
            }
        });
    }

    // Infla el layout del Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached to container here; it is handed back to the caller at
        // the end of this method.
        View view = inflater.inflate(R.layout.fragment_medidas, container, false);
        // loadAd dereferences adView without a null check, so this lookup must come first and the
        // layout must contain av_bottom_banner.
        adView = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        saveButton = view.findViewById(R.id.guardar);
        weightInput = (EditText) view.findViewById(R.id.peso);
        heightInput = (EditText) view.findViewById(R.id.estatura);
        bodyMassInput = (EditText) view.findViewById(R.id.masacorporal);
        bodyFatInput = (EditText) view.findViewById(R.id.grasacorporal);
        neckInput = (EditText) view.findViewById(R.id.cuello);
        chestInput = (EditText) view.findViewById(R.id.circunferenciadepecho);
        waistInput = (EditText) view.findViewById(R.id.circunferenciadecintura);
        hipInput = (EditText) view.findViewById(R.id.circunferenciadecadera);
        backWidthInput = (EditText) view.findViewById(R.id.anchuradeespalda);
        bicepsInput = (EditText) view.findViewById(R.id.circunferenciabiceps);
        legInput = (EditText) view.findViewById(R.id.circunferenciapierna);
        calfInput = (EditText) view.findViewById(R.id.circunferenciagemelo);
        notesInput = (EditText) view.findViewById(R.id.anotaciones);

        // Obtiene el peso guardado con el mes correspondiente
        SharedPreferences peso = getActivity().getSharedPreferences("pesoMarzo", Context.MODE_PRIVATE);
        // Each measurement lives in a separate preferences file holding a single key, and both
        // names end in "Marzo". Weight, for example, is file "pesoMarzo" with key "datopesoMarzo".
        // If either string differs from the one used when saving, the saved value silently never
        // reappears. A missing key returns the "" default, so every field starts blank until the
        // first save.
        String dataPeso = peso.getString("datopesoMarzo", "");
        // This runs on every inflation, so the field always shows the last committed value, not
        // unsaved text typed earlier.
        weightInput.setText(dataPeso);

        // Obtiene la estatura guardada con el mes correspondiente
        SharedPreferences estatura = getActivity().getSharedPreferences("estaturaMarzo", Context.MODE_PRIVATE);
        String dataEstatura = estatura.getString("datoestaturaMarzo", "");
        heightInput.setText(dataEstatura);

        // Obtiene la masa corporal guardada con el mes correspondiente
        SharedPreferences masacorporal = getActivity().getSharedPreferences("masacorporalMarzo", Context.MODE_PRIVATE);
        String dataMasaCorporal = masacorporal.getString("datomasacorporalMarzo", "");
        bodyMassInput.setText(dataMasaCorporal);

        // Obtiene la grasa corporal guardada con el mes correspondiente
        SharedPreferences grasacorporal = getActivity().getSharedPreferences("grasacorporalMarzo", Context.MODE_PRIVATE);
        String dataGrasaCorporal = grasacorporal.getString("datograsacorporalMarzo", "");
        bodyFatInput.setText(dataGrasaCorporal);

        // Obtiene la circunferencia de cuello guardada con el mes correspondiente
        SharedPreferences cuello = getActivity().getSharedPreferences("cuelloMarzo", Context.MODE_PRIVATE);
        String dataCuello = cuello.getString("datocuelloMarzo", "");
        neckInput.setText(dataCuello);

        // Obtiene la circunferencia de pecho guardada con el mes correspondiente
        SharedPreferences circunferenciadepecho = getActivity().getSharedPreferences("circunferenciadepechoMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaPecho = circunferenciadepecho.getString("datocircunferenciadepechoMarzo", "");
        chestInput.setText(dataCircunferenciaPecho);

        // Obtiene la circunferencia de cintura guardada con el mes correspondiente
        SharedPreferences circunferenciadecintura = getActivity().getSharedPreferences("circunferenciadecinturaMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaCintura = circunferenciadecintura.getString("datocircunferenciadecinturaMarzo", "");
        waistInput.setText(dataCircunferenciaCintura);

        // Obtiene la circunferencia de cadera guardada con el mes correspondiente
        SharedPreferences circunferenciadecadera = getActivity().getSharedPreferences("circunferenciadecaderaMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaCadera = circunferenciadecadera.getString("datocircunferenciadecaderaMarzo", "");
        hipInput.setText(dataCircunferenciaCadera);

        // Obtiene la anchura de espalda guardada con el mes correspondiente
        SharedPreferences anchuradeespalda = getActivity().getSharedPreferences("anchuradeespaldaMarzo", Context.MODE_PRIVATE);
        String dataAnchuraEspalda = anchuradeespalda.getString("datoanchuradeespaldaMarzo", "");
        backWidthInput.setText(dataAnchuraEspalda);

        // Obtiene la circunferencia de biceps guardada con el mes correspondiente
        SharedPreferences circunferenciabiceps = getActivity().getSharedPreferences("circunferenciabicepsMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaBiceps = circunferenciabiceps.getString("datocircunferenciabicepsMarzo", "");
        bicepsInput.setText(dataCircunferenciaBiceps);

        // Obtiene la circunferencia de pierna guardada con el mes correspondiente
        SharedPreferences circunferenciapierna = getActivity().getSharedPreferences("circunferenciapiernaMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaPierna = circunferenciapierna.getString("datocircunferenciapiernaMarzo", "");
        legInput.setText(dataCircunferenciaPierna);

        // Obtiene la circunferencia de gemelo guardada con el mes correspondiente
        SharedPreferences circunferenciagemelo = getActivity().getSharedPreferences("circunferenciagemeloMarzo", Context.MODE_PRIVATE);
        String dataCircunferenciaGemelo = circunferenciagemelo.getString("datocircunferenciagemeloMarzo", "");
        calfInput.setText(dataCircunferenciaGemelo);

        // Obtiene las anotaciones guardadas con el mes correspondiente
        SharedPreferences anotaciones = getActivity().getSharedPreferences("anotacionesMarzo", Context.MODE_PRIVATE);
        String dataAnotaciones = anotaciones.getString("datoanotacionesMarzo", "");
        notesInput.setText(dataAnotaciones);

        // Saving always writes all thirteen fields, including empty and unchanged ones. No field
        // can be saved alone.
        saveButton.setOnClickListener(new View.OnClickListener() {
            // The confirmation is shown before any write, so it appears whether or not the commits
            // below succeed.
            @Override
            public void onClick(View view) {
                // Pequeño mensaje al guardar los datos
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // Graba el peso en el mes correspondiente
                String pesoGuardado = weightInput.getText().toString();
                // Each field gets its own editor and commit, so the thirteen writes are not one
                // atomic update. If one fails partway through, earlier fields keep their new
                // values and later ones keep their old ones. commit() writes synchronously on the
                // thread running this listener.
                SharedPreferences.Editor editorpeso = getContext().getSharedPreferences("pesoMarzo", Context.MODE_PRIVATE).edit();
                // The text is stored exactly as typed, with no parsing or range check. An empty
                // field replaces any earlier value with "", and non-numeric text is kept
                // unchanged.
                editorpeso.putString("datopesoMarzo", pesoGuardado);
                editorpeso.commit();

                // Graba la altura en el mes correspondiente
                String estaturaGuardada = heightInput.getText().toString();
                SharedPreferences.Editor editorestatura = getContext().getSharedPreferences("estaturaMarzo", Context.MODE_PRIVATE).edit();
                editorestatura.putString("datoestaturaMarzo", estaturaGuardada);
                editorestatura.commit();

                // Graba la masa corporal en el mes correspondiente
                String masacorporalGuardada = bodyMassInput.getText().toString();
                SharedPreferences.Editor editormasacorporal = getContext().getSharedPreferences("masacorporalMarzo", Context.MODE_PRIVATE).edit();
                editormasacorporal.putString("datomasacorporalMarzo", masacorporalGuardada);
                editormasacorporal.commit();

                // Graba la grasa corporal en el mes correspondiente
                String grasacorporalGuardada = bodyFatInput.getText().toString();
                SharedPreferences.Editor editorgrasacorporal = getContext().getSharedPreferences("grasacorporalMarzo", Context.MODE_PRIVATE).edit();
                editorgrasacorporal.putString("datograsacorporalMarzo", grasacorporalGuardada);
                editorgrasacorporal.commit();

                // Graba la circunferencia del cuello en el mes correspondiente
                String cuelloGuardado = neckInput.getText().toString();
                SharedPreferences.Editor editorcuello = getContext().getSharedPreferences("cuelloMarzo", Context.MODE_PRIVATE).edit();
                editorcuello.putString("datocuelloMarzo", cuelloGuardado);
                editorcuello.commit();

                // Graba la circunferencia del pecho en el mes correspondiente
                String circunferenciadepechoGuardada = chestInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadepecho = getContext().getSharedPreferences("circunferenciadepechoMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciadepecho.putString("datocircunferenciadepechoMarzo", circunferenciadepechoGuardada);
                editorcircunferenciadepecho.commit();

                // Graba la circunferencia de la cintura en el mes correspondiente
                String circunferenciadecinturaGuardada = waistInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadecintura = getContext().getSharedPreferences("circunferenciadecinturaMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciadecintura.putString("datocircunferenciadecinturaMarzo", circunferenciadecinturaGuardada);
                editorcircunferenciadecintura.commit();

                // Graba la circunferencia de la cadera en el mes correspondiente
                String circunferenciadecaderaGuardada = hipInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadecadera = getContext().getSharedPreferences("circunferenciadecaderaMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciadecadera.putString("datocircunferenciadecaderaMarzo", circunferenciadecaderaGuardada);
                editorcircunferenciadecadera.commit();

                // Graba la anchura de la espalda en el mes correspondiente
                String anchuradeespaldaGuardada = backWidthInput.getText().toString();
                SharedPreferences.Editor editoranchuradeespalda = getContext().getSharedPreferences("anchuradeespaldaMarzo", Context.MODE_PRIVATE).edit();
                editoranchuradeespalda.putString("datoanchuradeespaldaMarzo", anchuradeespaldaGuardada);
                editoranchuradeespalda.commit();

                // Graba la circunferencia del biceps en el mes correspondiente
                String circunferenciabicepsGuardada = bicepsInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciabiceps = getContext().getSharedPreferences("circunferenciabicepsMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciabiceps.putString("datocircunferenciabicepsMarzo", circunferenciabicepsGuardada);
                editorcircunferenciabiceps.commit();

                // Graba la circunferencia de la pierna en el mes correspondiente
                String circunferenciapiernaGuardada = legInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciapierna = getContext().getSharedPreferences("circunferenciapiernaMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciapierna.putString("datocircunferenciapiernaMarzo", circunferenciapiernaGuardada);
                editorcircunferenciapierna.commit();

                // Graba la circunferencia del gemelo en el mes correspondiente
                String circunferenciagemeloGuardada = calfInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciagemelo = getContext().getSharedPreferences("circunferenciagemeloMarzo", Context.MODE_PRIVATE).edit();
                editorcircunferenciagemelo.putString("datocircunferenciagemeloMarzo", circunferenciagemeloGuardada);
                editorcircunferenciagemelo.commit();

                // Graba las anotaciones en el mes correspondiente
                String anotacionesGuardadas = notesInput.getText().toString();
                SharedPreferences.Editor editoranotaciones = getContext().getSharedPreferences("anotacionesMarzo", Context.MODE_PRIVATE).edit();
                // The notes are free text with no length limit, and they share the same
                // store-as-typed rule as the measurements.
                editoranotaciones.putString("datoanotacionesMarzo", anotacionesGuardadas);
                editoranotaciones.commit();

                weightLayout = (TextInputLayout) view.findViewById(R.id.input_layout_peso);
                heightLayout = (TextInputLayout) view.findViewById(R.id.input_layout_estatura);
                bodyMassLayout = (TextInputLayout) view.findViewById(R.id.input_layout_masacorporal);
                bodyFatLayout = (TextInputLayout) view.findViewById(R.id.input_layout_grasacorporal);
                neckLayout = (TextInputLayout) view.findViewById(R.id.input_layout_cuello);
                chestLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciadepecho);
                waistLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciadecintura);
                hipLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciadecadera);
                backWidthLayout = (TextInputLayout) view.findViewById(R.id.input_layout_anchuradeespalda);
                bicepsLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciabiceps);
                legLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciapierna);
                calfLayout = (TextInputLayout) view.findViewById(R.id.input_layout_circunferenciagemelo);
                notesLayout = (TextInputLayout) view.findViewById(R.id.input_layout_anotaciones);
            }
        });

        return view;
    }

    // Destruye, pausa y reanuda la publicidad según el ciclo de vida del fragmento
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only in onCreateView, so it is still null if this runs before the view was
        // created or if the lookup found nothing.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same guard as above, for the same reason.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as above, for the same reason.
        if (adView != null) {
            adView.resume();
        }
    }
}
