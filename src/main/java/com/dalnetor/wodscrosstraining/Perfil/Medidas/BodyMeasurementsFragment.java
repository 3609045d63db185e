/*
 * Shows a banner ad and a form of thirteen text fields, fills each field from its stored string
 * when the view is created, and writes every field back when the save button is clicked.
 * onCreateView drives all of it: it inflates the layout, starts the ad load, binds the fields,
 * reads the stored values into them and then attaches the click listener that persists them. The
 * bound fields and the matching file and key names are the state shared between the load pass and
 * the click handler. The lifecycle overrides forward pause, resume and destroy to the ad view once
 * it has been assigned.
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
 * Edits thirteen body measurements. Each value lives in its own private SharedPreferences file
 * under a single key, and both are named after the field with "Agosto" appended. The loading code
 * in onCreateView and the click handler must use identical file and key names, or saved values stop showing
 * up in the fields.
 */
public class BodyMeasurementsFragment extends androidx.fragment.app.Fragment {

    /**
     * Floating button whose click handler persists all thirteen fields; it is bound in
     * onCreateView before its listener is set.
     */
    FloatingActionButton saveButton;
    /**
     * Bound once in onCreateView and read again inside the click handler, so a save picks up
     * whatever text the user typed after the stored values were loaded.
     */
    EditText weightInput, heightInput, bodyMassInput, bodyFatInput, neckInput, chestInput, waistInput,
            hipInput, backWidthInput, bicepsInput, legInput, calfInput, notesInput;
    /**
     * Assigned only inside the click handler and not read anywhere else in this class.
     */
    private TextInputLayout weightLayout, heightLayout, bodyMassLayout, bodyFatLayout, neckLayout, chestLayout,
            waistLayout, hipLayout, backWidthLayout, bicepsLayout, legLayout, calfLayout, notesLayout;
    /**
     * Null until onCreateView assigns it, which is why each lifecycle override checks it before
     * forwarding a call.
     */
    private AdView adView;

    /**
     * Builds one request and hands it to the banner; it dereferences adView, so it must run only
     * after adView has been looked up.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers this identifier as a test device with the request builder, so ads served to
        // that device are test ads.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);
        // The listener is attached after loadAd has been called, and both overrides below have
        // empty bodies, so no ad event changes anything in the fragment.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_medidas, container, false);
        // The cast requires av_bottom_banner in fragment_medidas to be an AdView; the assignment
        // comes before loadAd because loadAd uses adView.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        // Every lookup searches the inflated root, so each id must exist in fragment_medidas or
        // the later setText and getText calls fail on a null reference.
        saveButton = (FloatingActionButton) view.findViewById(R.id.guardar);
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

        // Load pass: each block opens the field's file, reads its single key with an empty-string
        // default, and puts the text in the field, so a value never saved shows as an empty field.
        // For example, if weight was saved as "72.5", file pesoAgosto holds datopesoAgosto =
        // "72.5" and the weight field shows that text.
        SharedPreferences leerPeso = getActivity().getSharedPreferences("pesoAgosto",
                Context.MODE_PRIVATE);
        // Values are read back as plain strings with no parsing, so the field shows exactly the
        // characters that were stored.
        String datoPeso=leerPeso.getString("datopesoAgosto","");
        weightInput.setText(datoPeso);

        SharedPreferences leerEstatura = getActivity().getSharedPreferences("estaturaAgosto",
                Context.MODE_PRIVATE);
        String datoEstatura=leerEstatura.getString("datoestaturaAgosto","");
        heightInput.setText(datoEstatura);

        SharedPreferences leerMasaCorporal = getActivity().getSharedPreferences("masacorporalAgosto",
                Context.MODE_PRIVATE);
        String datoMasaCorporal=leerMasaCorporal.getString("datomasacorporalAgosto","");
        bodyMassInput.setText(datoMasaCorporal);

        SharedPreferences leerGrasaCorporal = getActivity().getSharedPreferences("grasacorporalAgosto",
                Context.MODE_PRIVATE);
        String datoGrasaCorporal=leerGrasaCorporal.getString("datograsacorporalAgosto","");
        bodyFatInput.setText(datoGrasaCorporal);

        SharedPreferences leerCuello = getActivity().getSharedPreferences("cuelloAgosto",
                Context.MODE_PRIVATE);
        String datoCuello=leerCuello.getString("datocuelloAgosto","");
        neckInput.setText(datoCuello);

        // The chest, waist and hip names contain "de" while biceps, leg and calf do not; the
        // writes in onClick repeat each spelling, and changing one side alone hides that saved
        // value.
        SharedPreferences leerCircunferenciaPecho = getActivity().getSharedPreferences("circunferenciadepechoAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaPecho=leerCircunferenciaPecho.getString("datocircunferenciadepechoAgosto","");
        chestInput.setText(datoCircunferenciaPecho);

        SharedPreferences leerCircunferenciaCintura = getActivity().getSharedPreferences("circunferenciadecinturaAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaCintura=leerCircunferenciaCintura.getString("datocircunferenciadecinturaAgosto","");
        waistInput.setText(datoCircunferenciaCintura);

        SharedPreferences leerCircunferenciaCadera = getActivity().getSharedPreferences("circunferenciadecaderaAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaCadera =leerCircunferenciaCadera.getString("datocircunferenciadecaderaAgosto","");
        hipInput.setText(datoCircunferenciaCadera);

        SharedPreferences leerAnchuraEspalda = getActivity().getSharedPreferences("anchuradeespaldaAgosto",
                Context.MODE_PRIVATE);
        String datoAnchuraEspalda =leerAnchuraEspalda.getString("datoanchuradeespaldaAgosto","");
        backWidthInput.setText(datoAnchuraEspalda);

        SharedPreferences leerCircunferenciaBiceps = getActivity().getSharedPreferences("circunferenciabicepsAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaBiceps =leerCircunferenciaBiceps.getString("datocircunferenciabicepsAgosto","");
        bicepsInput.setText(datoCircunferenciaBiceps);

        SharedPreferences leerCircunferenciaPierna = getActivity().getSharedPreferences("circunferenciapiernaAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaPierna =leerCircunferenciaPierna.getString("datocircunferenciapiernaAgosto","");
        legInput.setText(datoCircunferenciaPierna);

        SharedPreferences leerCircunferenciaGemelo = getActivity().getSharedPreferences("circunferenciagemeloAgosto",
                Context.MODE_PRIVATE);
        String datoCircunferenciaGemelo =leerCircunferenciaGemelo.getString("datocircunferenciagemeloAgosto","");
        calfInput.setText(datoCircunferenciaGemelo);

        // Notes use the same one-file, one-key scheme as the measurements and are stored as raw
        // text.
        SharedPreferences leerAnotaciones = getActivity().getSharedPreferences("anotacionesAgosto",
                Context.MODE_PRIVATE);
        String datoAnotaciones =leerAnotaciones.getString("datoanotacionesAgosto","");
        notesInput.setText(datoAnotaciones);

        // The anonymous listener reaches the input fields through the enclosing fragment, so it
        // reads their current contents at click time rather than the values loaded above.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation toast is queued before any of the thirteen writes run and is
                // not tied to their results.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // Save pass: each block reads the field's current text, opens the same file name
                // the load pass used and writes the text under the same key. An empty field stores
                // an empty string, which loads back exactly like a key that was never written.
                String datoPeso=weightInput.getText().toString();
                // getContext here and getActivity in the load pass both open the application's
                // preference file of this name, so they read and write the same data.
                SharedPreferences guardarPeso = getContext().getSharedPreferences("pesoAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorPeso = guardarPeso.edit();
                editorPeso.putString("datopesoAgosto", datoPeso);
                // commit writes the change synchronously on the calling thread and returns a
                // boolean that this code does not check; each of the thirteen files gets its own
                // commit.
                editorPeso.commit();

                String datoEstatura=heightInput.getText().toString();
                SharedPreferences guardarEstatura = getContext().getSharedPreferences("estaturaAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorEstatura = guardarEstatura.edit();
                editorEstatura.putString("datoestaturaAgosto", datoEstatura);
                editorEstatura.commit();

                // A later block does not depend on an earlier one, so if one commit fails the
                // others still run.
                String datoMasaCorporal=bodyMassInput.getText().toString();
                SharedPreferences guardarMasaCorporal = getContext().getSharedPreferences("masacorporalAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorMasaCorporal = guardarMasaCorporal.edit();
                editorMasaCorporal.putString("datomasacorporalAgosto", datoMasaCorporal);
                editorMasaCorporal.commit();

                String datoGrasaCorporal=bodyFatInput.getText().toString();
                SharedPreferences guardarGrasaCorporal = getContext().getSharedPreferences("grasacorporalAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorGrasaCorporal = guardarGrasaCorporal.edit();
                editorGrasaCorporal.putString("datograsacorporalAgosto", datoGrasaCorporal);
                editorGrasaCorporal.commit();

                String datoCuello=neckInput.getText().toString();
                SharedPreferences guardarCuello = getContext().getSharedPreferences("cuelloAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCuello = guardarCuello.edit();
                editorCuello.putString("datocuelloAgosto", datoCuello);
                editorCuello.commit();

                // Chest must use circunferenciadepechoAgosto and datocircunferenciadepechoAgosto
                // here, the exact names read in onCreateView.
                String datoCircunferenciaPecho=chestInput.getText().toString();
                SharedPreferences guardarCircunferenciaPecho = getContext().getSharedPreferences("circunferenciadepechoAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaPecho = guardarCircunferenciaPecho.edit();
                editorCircunferenciaPecho.putString("datocircunferenciadepechoAgosto", datoCircunferenciaPecho);
                editorCircunferenciaPecho.commit();

                String datoCircunferenciaCintura=waistInput.getText().toString();
                SharedPreferences guardarCircunferenciaCintura = getContext().getSharedPreferences("circunferenciadecinturaAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaCintura = guardarCircunferenciaCintura.edit();
                editorCircunferenciaCintura.putString("datocircunferenciadecinturaAgosto", datoCircunferenciaCintura);
                editorCircunferenciaCintura.commit();

                String datoCircunferenciaCadera=hipInput.getText().toString();
                SharedPreferences guardarCircunferenciaCadera = getContext().getSharedPreferences("circunferenciadecaderaAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaCadera = guardarCircunferenciaCadera.edit();
                editorCircunferenciaCadera.putString("datocircunferenciadecaderaAgosto", datoCircunferenciaCadera);
                editorCircunferenciaCadera.commit();

                // Back width keeps the "de" spelling of anchuradeespalda in both the file and key
                // names, matching the load pass.
                String datoAnchuraEspalda=backWidthInput.getText().toString();
                SharedPreferences guardarAnchuraEspalda = getContext().getSharedPreferences("anchuradeespaldaAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorAnchuraEspalda = guardarAnchuraEspalda.edit();
                editorAnchuraEspalda.putString("datoanchuradeespaldaAgosto", datoAnchuraEspalda);
                editorAnchuraEspalda.commit();

                String datoCircunferenciaBiceps=bicepsInput.getText().toString();
                SharedPreferences guardarCircunferenciaBiceps = getContext().getSharedPreferences("circunferenciabicepsAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaBiceps = guardarCircunferenciaBiceps.edit();
                editorCircunferenciaBiceps.putString("datocircunferenciabicepsAgosto", datoCircunferenciaBiceps);
                editorCircunferenciaBiceps.commit();

                String datoCircunferenciaPierna=legInput.getText().toString();
                SharedPreferences guardarCircunferenciaPierna = getContext().getSharedPreferences("circunferenciapiernaAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaPierna = guardarCircunferenciaPierna.edit();
                editorCircunferenciaPierna.putString("datocircunferenciapiernaAgosto", datoCircunferenciaPierna);
                editorCircunferenciaPierna.commit();

                String datoCircunferenciaGemelo=calfInput.getText().toString();
                SharedPreferences guardarCircunferenciaGemelo = getContext().getSharedPreferences("circunferenciagemeloAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorCircunferenciaGemelo = guardarCircunferenciaGemelo.edit();
                editorCircunferenciaGemelo.putString("datocircunferenciagemeloAgosto", datoCircunferenciaGemelo);
                editorCircunferenciaGemelo.commit();

                // Notes are saved last with the same pattern; free text is written unchanged.
                String datoAnotaciones=notesInput.getText().toString();
                SharedPreferences guardarAnotaciones = getContext().getSharedPreferences("anotacionesAgosto",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorAnotaciones= guardarAnotaciones.edit();
                editorAnotaciones.putString("datoanotacionesAgosto", datoAnotaciones);
                editorAnotaciones.commit();

                // Looked up on the clicked view, not the fragment's root view
                weightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_peso);
                // Each lookup starts from v, the clicked view passed to onClick, so it searches
                // only v and its descendants.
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
                notesLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anotaciones);

            }
        });
        // The returned view becomes the fragment's root; the listener keeps references to fields
        // inside it through the fragment's fields.
        return view;
    }

    @Override
    public void onDestroy() {
        // The superclass call runs first, then the banner is released.
        super.onDestroy();
        // adView is assigned only in onCreateView, so this guard and the two below cover calls that arrive
        // while it is still null, such as before the view exists or when the layout has no
        // av_bottom_banner.
        if (adView != null) {
            // destroy releases the banner's resources, so it is called only here, when the
            // fragment itself is destroyed.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pausing stops the banner's activity while the fragment is not in the foreground;
        // onResume below restarts it.
        super.onPause();
        if (adView != null) {
            // Uses the same null guard as onDestroy for a pause that arrives before onCreateView
            // assigns adView.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // The superclass call runs before the banner resumes, mirroring the order used in onPause.
        super.onResume();
        if (adView != null) {
            // Resumes the banner paused in onPause, guarded in case adView has not been assigned.
            adView.resume();
        }
    }

}
