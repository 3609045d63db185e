/*
 * Shows a form of thirteen body measurements with a banner ad, fills it from local storage when
 * the view is built, and writes it back when the save button is pressed. Each field has its own
 * SharedPreferences file, read in onCreateView and written by the button's click handler with the
 * same file and key names, so a value saved once comes back the next time the view is built. Text
 * is stored and restored exactly as typed, with no number parsing. The fragment lifecycle methods
 * forward pause, resume and destroy to the banner once it exists.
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
 * Fragment for the body measurements section.
 */

public class BodyMeasuresFragment extends androidx.fragment.app.Fragment {

    /**
     * The thirteen layout fields are assigned only inside the save button's click handler, so they
     * stay null until the first click.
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
     * These stay null until onCreateView runs. The load and save code both assume every lookup below found
     * its view.
     */
    FloatingActionButton guardarButton;
    /**
     * Each input is paired with one preferences file whose name is the measure name plus "Mayo",
     * and a key inside it that is "dato" plus that file name; for example, weightInput uses file
     * pesoMayo and key datopesoMayo. The load and save code must use the same pair, or a saved
     * value will not reappear.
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
     * Set once per onCreateView from the inflated layout and then driven by the lifecycle methods
     * at the end of the class.
     */
    private AdView adView;

    /**
     * Builds the banner request and starts loading it into adView. adView must already be set, so
     * call this only after the view lookup in onCreateView.
     */
    private void loadAd(){
        // A fresh request is built on each call, and onCreateView makes one call each time it
        // builds the view, so a rebuilt view asks for a new banner.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");

        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        // Both callbacks are empty, so a finished load or a closed ad has no effect on the form.
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    /**
     * Runs in a fixed order: inflate, start the banner, bind the inputs, fill them from storage,
     * then wire the save button, which reads those same inputs.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment host adds the returned view itself; passing
        // the container still lets the layout params of the XML root apply.
        View myView = inflater.inflate(R.layout.fragment_medidas, container, false);

        // Cargar anuncio AdMob con solicitud insertada
        adView = (AdView) myView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Every lookup has to come before the reads below, because setText and the click handler
        // both use these fields.
        guardarButton = (FloatingActionButton) myView.findViewById(R.id.guardar);

        weightInput = (EditText) myView.findViewById(R.id.peso);
        heightInput = (EditText) myView.findViewById(R.id.estatura);
        bodyMassInput = (EditText) myView.findViewById(R.id.masacorporal);
        bodyFatInput = (EditText) myView.findViewById(R.id.grasacorporal);
        neckInput = (EditText) myView.findViewById(R.id.cuello);
        chestInput = (EditText) myView.findViewById(R.id.circunferenciadepecho);
        waistInput = (EditText) myView.findViewById(R.id.circunferenciadecintura);
        hipInput = (EditText) myView.findViewById(R.id.circunferenciadecadera);
        backWidthInput = (EditText) myView.findViewById(R.id.anchuradeespalda);
        bicepsInput = (EditText) myView.findViewById(R.id.circunferenciabiceps);
        legInput = (EditText) myView.findViewById(R.id.circunferenciapierna);
        calfInput = (EditText) myView.findViewById(R.id.circunferenciagemelo);
        notesInput = (EditText) myView.findViewById(R.id.anotaciones);

        // Cargar información guardada almacenada localmente
        SharedPreferences preferences = getActivity().getSharedPreferences("pesoMayo", Context.MODE_PRIVATE);
        // getString returns "" when the key has never been written, so on first use every field
        // starts empty. A stored "72.5" is shown as the text "72.5", and any text the user typed
        // comes back unchanged.
        weightInput.setText(preferences.getString("datopesoMayo", ""));
        // Reads go through getActivity while writes go through getContext. A named preferences
        // file is shared across the app, so both reach the same file. Either call needs the
        // fragment to be attached, which holds while onCreateView runs.
        SharedPreferences leerEstatura = getActivity().getSharedPreferences("estaturaMayo", Context.MODE_PRIVATE);
        heightInput.setText(leerEstatura.getString("datoestaturaMayo", ""));
        SharedPreferences leerMasaCorporal = getActivity().getSharedPreferences("masacorporalMayo", Context.MODE_PRIVATE);
        bodyMassInput.setText(leerMasaCorporal.getString("datomasacorporalMayo", ""));
        SharedPreferences leerGrasaCorporal = getActivity().getSharedPreferences("grasacorporalMayo", Context.MODE_PRIVATE);
        bodyFatInput.setText(leerGrasaCorporal.getString("datograsacorporalMayo", ""));
        SharedPreferences leerCuello = getActivity().getSharedPreferences("cuelloMayo", Context.MODE_PRIVATE);
        neckInput.setText(leerCuello.getString("datocuelloMayo", ""));
        SharedPreferences leerCircunferenciaPecho = getActivity().getSharedPreferences("circunferenciadepechoMayo", Context.MODE_PRIVATE);
        chestInput.setText(leerCircunferenciaPecho.getString("datocircunferenciadepechoMayo", ""));
        SharedPreferences leerCircunferenciaCintura = getActivity().getSharedPreferences("circunferenciadecinturaMayo", Context.MODE_PRIVATE);
        waistInput.setText(leerCircunferenciaCintura.getString("datocircunferenciadecinturaMayo", ""));
        SharedPreferences leerCircunferenciaCadera = getActivity().getSharedPreferences("circunferenciadecaderaMayo", Context.MODE_PRIVATE);
        hipInput.setText(leerCircunferenciaCadera.getString("datocircunferenciadecaderaMayo", ""));
        SharedPreferences leerAnchuraEspalda = getActivity().getSharedPreferences("anchuradeespaldaMayo", Context.MODE_PRIVATE);
        backWidthInput.setText(leerAnchuraEspalda.getString("datoanchuradeespaldaMayo", ""));
        SharedPreferences leerCircunferenciaBiceps = getActivity().getSharedPreferences("circunferenciabicepsMayo", Context.MODE_PRIVATE);
        bicepsInput.setText(leerCircunferenciaBiceps.getString("datocircunferenciabicepsMayo", ""));
        SharedPreferences leerCircunferenciaPierna = getActivity().getSharedPreferences("circunferenciapiernaMayo", Context.MODE_PRIVATE);
        legInput.setText(leerCircunferenciaPierna.getString("datocircunferenciapiernaMayo", ""));
        SharedPreferences leerCircunferenciaGemelo = getActivity().getSharedPreferences("circunferenciagemeloMayo", Context.MODE_PRIVATE);
        calfInput.setText(leerCircunferenciaGemelo.getString("datocircunferenciagemeloMayo", ""));
        SharedPreferences leerAnotaciones = getActivity().getSharedPreferences("anotacionesMayo", Context.MODE_PRIVATE);
        notesInput.setText(leerAnotaciones.getString("datoanotacionesMayo", ""));

        // The handler runs on every click and reads the current text of each input at that moment,
        // not the text loaded at creation.
        guardarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alerta de información guardada
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // Guardar información en el dispositivo
                String llenarpeso = weightInput.getText().toString();
                // The toast is queued before any write, so it appears whatever the commits below
                // return. Each measure then gets its own editor and commit, one file at a time.
                SharedPreferences.Editor editor = getContext().getSharedPreferences("pesoMayo",
                        Context.MODE_PRIVATE).edit();
                editor.putString("datopesoMayo", llenarpeso);
                // commit writes synchronously and returns a boolean, which is not checked here.
                // Because the thirteen files are committed separately, a failure partway leaves
                // the earlier files already written. An empty field stores "", which on reload
                // looks the same as a field that was never saved.
                editor.commit();

                String llenarestatura = heightInput.getText().toString();
                SharedPreferences.Editor editorEstatura = getContext().getSharedPreferences("estaturaMayo",
                        Context.MODE_PRIVATE).edit();
                editorEstatura.putString("datoestaturaMayo", llenarestatura);
                editorEstatura.commit();

                String llenarmasacorporal = bodyMassInput.getText().toString();
                SharedPreferences.Editor editorMasaCorporal = getContext().getSharedPreferences("masacorporalMayo",
                        Context.MODE_PRIVATE).edit();
                editorMasaCorporal.putString("datomasacorporalMayo", llenarmasacorporal);
                editorMasaCorporal.commit();

                String llenargrasaCorporal = bodyFatInput.getText().toString();
                SharedPreferences.Editor editorGrasaCorporal = getContext().getSharedPreferences("grasacorporalMayo",
                        Context.MODE_PRIVATE).edit();
                editorGrasaCorporal.putString("datograsacorporalMayo", llenargrasaCorporal);
                editorGrasaCorporal.commit();

                String llenarcuello = neckInput.getText().toString();
                SharedPreferences.Editor editorCuello = getContext().getSharedPreferences("cuelloMayo",
                        Context.MODE_PRIVATE).edit();
                editorCuello.putString("datocuelloMayo", llenarcuello);
                editorCuello.commit();

                String llenarpecho = chestInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaPecho = getContext().getSharedPreferences("circunferenciadepechoMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaPecho.putString("datocircunferenciadepechoMayo", llenarpecho);
                editorCircunferenciaPecho.commit();

                String llenarcintura = waistInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaCintura = getContext().getSharedPreferences("circunferenciadecinturaMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaCintura.putString("datocircunferenciadecinturaMayo", llenarcintura);
                editorCircunferenciaCintura.commit();

                String llenarcadera = hipInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaCadera = getContext().getSharedPreferences("circunferenciadecaderaMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaCadera.putString("datocircunferenciadecaderaMayo", llenarcadera);
                editorCircunferenciaCadera.commit();

                String llenaranchuraEspalda = backWidthInput.getText().toString();
                SharedPreferences.Editor editorAnchuraEspalda = getContext().getSharedPreferences("anchuradeespaldaMayo",
                        Context.MODE_PRIVATE).edit();
                editorAnchuraEspalda.putString("datoanchuradeespaldaMayo", llenaranchuraEspalda);
                editorAnchuraEspalda.commit();

                String llenarBiceps = bicepsInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaBiceps = getContext().getSharedPreferences("circunferenciabicepsMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaBiceps.putString("datocircunferenciabicepsMayo", llenarBiceps);
                editorCircunferenciaBiceps.commit();

                String llenarPierna = legInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaPierna = getContext().getSharedPreferences("circunferenciapiernaMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaPierna.putString("datocircunferenciapiernaMayo", llenarPierna);
                editorCircunferenciaPierna.commit();

                String llenarGemelo = calfInput.getText().toString();
                SharedPreferences.Editor editorCircunferenciaGemelo = getContext().getSharedPreferences("circunferenciagemeloMayo",
                        Context.MODE_PRIVATE).edit();
                editorCircunferenciaGemelo.putString("datocircunferenciagemeloMayo", llenarGemelo);
                editorCircunferenciaGemelo.commit();

                String llenaranotaciones = notesInput.getText().toString();
                SharedPreferences.Editor editorAnotaciones = getContext().getSharedPreferences("anotacionesMayo",
                        Context.MODE_PRIVATE).edit();
                editorAnotaciones.putString("datoanotacionesMayo", llenaranotaciones);
                // This is the last write, so after it all thirteen files hold the text that was on
                // screen when the button was pressed.
                editorAnotaciones.commit();

                // Buscar los contenedores de los campos
                weightLayout = (TextInputLayout) view.findViewById(R.id.input_layout_peso);
                // The search for each layout starts from the view passed to onClick and covers its
                // children, not from myView.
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

        // The returned view becomes the fragment's view, and the input fields now refer to its
        // children until the view is built again.
        return myView;
    }

    @Override
    public void onDestroy() {
        // This runs when the fragment itself is destroyed. onDestroyView is not overridden, so a
        // view torn down while the fragment stays alive leaves adView pointing at the old banner
        // until the next onCreateView replaces it.
        super.onDestroy();
        // adView is assigned only in onCreateView. This check covers calls that happen before onCreateView has run or
        // when it produced no view.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause so the banner stops its own work while the fragment is not in the
        // foreground. The null check guards a pause that comes before any view exists.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Mirrors onPause, so the banner is paused and resumed in step with the fragment.
        super.onResume();
        // This uses the same guard, because adView is never assigned outside onCreateView.
        if (adView != null) {
            adView.resume();
        }
    }
}
