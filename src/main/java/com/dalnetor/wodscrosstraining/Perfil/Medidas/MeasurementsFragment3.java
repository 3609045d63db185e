/*
 * Shows a form of body measurement fields and a bottom banner ad, fills each field from
 * SharedPreferences when the view is built, and writes every field back when the floating save
 * button is tapped. onCreateView finds the views, starts the ad load, copies the stored strings
 * into the EditTexts and registers the click listener. The listener later reads those same
 * EditText fields, so it saves whatever text they hold at the moment of the tap. Each value lives
 * in its own preferences file under a single key, and the read and the write side must use the
 * same file and key strings for a value to come back. onPause, onResume and onDestroy pass the
 * fragment's lifecycle on to the AdView.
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
 * Fragment whose view state is held in instance fields set during onCreateView, so the click
 * listener and the lifecycle callbacks work only after that method has run.
 */
public class MeasurementsFragment3 extends androidx.fragment.app.Fragment {
    /**
     * Floating action button that triggers the save; its listener is registered at the end of
     * onCreateView.
     */
    FloatingActionButton saveButton;
    /**
     * The thirteen EditText fields below are package-private and are read again inside the click
     * listener, which is why they are fields and not locals of onCreateView.
     */
    EditText weightField;
    EditText heightField;
    EditText bodyMassField;
    EditText bodyFatField;
    EditText neckField;
    EditText chestField;
    EditText waistField;
    EditText hipField;
    EditText backWidthField;
    EditText bicepsField;
    EditText legField;
    EditText calfField;
    EditText notesField;
    /**
     * These thirteen layout fields are filled only inside the click listener and are read nowhere
     * else in this class.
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
     * Banner view found in onCreateView and driven by loadAd and the pause, resume and destroy
     * callbacks.
     */
    private AdView adView;
    /**
     * Builds an ad request and starts loading it into adView, so adView must already be assigned
     * before this is called.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has been issued, and both callbacks have empty
        // bodies.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
    }
    /**
     * Inflates the layout, starts the ad, fills every field from storage and wires the save
     * button, then returns the root view to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_medidas, container, false);

        // Must come before loadAd, since loadAd dereferences adView without a null check.
        adView = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        loadAd();

        // All views are looked up on rootView, so every id here must exist in the inflated layout,
        // or the later setText and getText calls get a null field.
        saveButton = (FloatingActionButton) rootView.findViewById(R.id.guardar);
        weightField = (EditText) rootView.findViewById(R.id.peso);
        heightField = (EditText) rootView.findViewById(R.id.estatura);
        bodyMassField = (EditText) rootView.findViewById(R.id.masacorporal);
        bodyFatField = (EditText) rootView.findViewById(R.id.grasacorporal);
        neckField = (EditText) rootView.findViewById(R.id.cuello);
        chestField = (EditText) rootView.findViewById(R.id.circunferenciadepecho);
        waistField = (EditText) rootView.findViewById(R.id.circunferenciadecintura);
        hipField = (EditText) rootView.findViewById(R.id.circunferenciadecadera);
        backWidthField = (EditText) rootView.findViewById(R.id.anchuradeespalda);
        bicepsField = (EditText) rootView.findViewById(R.id.circunferenciabiceps);
        legField = (EditText) rootView.findViewById(R.id.circunferenciapierna);
        calfField = (EditText) rootView.findViewById(R.id.circunferenciagemelo);
        notesField = (EditText) rootView.findViewById(R.id.anotaciones);

        // Each measurement has its own preferences file, and its key is "dato" followed by the
        // file name, trailing space included; for example the weight uses file "pesoOctubre " and
        // key "datopesoOctubre ". The default "" leaves a field blank on first run, and a saved
        // empty field reads back the same way.
        SharedPreferences peso = getActivity().getSharedPreferences("pesoOctubre ", Context.MODE_PRIVATE);
        String dato = peso.getString("datopesoOctubre ", "");
        weightField.setText(dato);

        // Same pattern as the weight block: open the file, read its single key with an empty
        // default and copy the text into the matching field.
        SharedPreferences altura = getActivity().getSharedPreferences("estaturaOctubre ", Context.MODE_PRIVATE);
        String datoAltura = altura.getString("datoestaturaOctubre ", "");
        heightField.setText(datoAltura);

        SharedPreferences masa = getActivity().getSharedPreferences("masacorporalOctubre ", Context.MODE_PRIVATE);
        String datoMasa = masa.getString("datomasacorporalOctubre ", "");
        bodyMassField.setText(datoMasa);

        SharedPreferences grasa = getActivity().getSharedPreferences("grasacorporalOctubre ", Context.MODE_PRIVATE);
        String datoGrasa= grasa.getString("datograsacorporalOctubre ", "");
        bodyFatField.setText(datoGrasa);

        SharedPreferences cuello = getActivity().getSharedPreferences("cuelloOctubre ", Context.MODE_PRIVATE);
        String datoCuello= cuello.getString("datocuelloOctubre ", "");
        neckField.setText(datoCuello);

        SharedPreferences pecho = getActivity().getSharedPreferences("circunferenciadepechoOctubre ", Context.MODE_PRIVATE);
        String datoPecho= pecho.getString("datocircunferenciadepechoOctubre ", "");
        chestField.setText(datoPecho);

        SharedPreferences cintura = getActivity().getSharedPreferences("circunferenciadecinturaOctubre ", Context.MODE_PRIVATE);
        String datoCintura = cintura.getString("datocircunferenciadecinturaOctubre ", "");
        waistField.setText(datoCintura);

        SharedPreferences cadera = getActivity().getSharedPreferences("circunferenciadecaderaOctubre ", Context.MODE_PRIVATE);
        String datoCadera = cadera.getString("datocircunferenciadecaderaOctubre ", "");
        hipField.setText(datoCadera);

        SharedPreferences espalda = getActivity().getSharedPreferences("anchuradeespaldaOctubre ", Context.MODE_PRIVATE);
        String datoEspalda= espalda.getString("datoanchuradeespaldaOctubre ", "");
        backWidthField.setText(datoEspalda);

        SharedPreferences biceps = getActivity().getSharedPreferences("circunferenciabicepsOctubre ", Context.MODE_PRIVATE);
        String datoBiceps= biceps.getString("datocircunferenciabicepsOctubre ", "");
        bicepsField.setText(datoBiceps);

        SharedPreferences pierna = getActivity().getSharedPreferences("circunferenciapiernaOctubre ", Context.MODE_PRIVATE);
        String datoPierna= pierna.getString("datocircunferenciapiernaOctubre ", "");
        legField.setText(datoPierna);

        SharedPreferences gemelo = getActivity().getSharedPreferences("circunferenciagemeloOctubre ", Context.MODE_PRIVATE);
        String datoGemelo= gemelo.getString("datocircunferenciagemeloOctubre ", "");
        calfField.setText(datoGemelo);

        // Notes use the same scheme as the numeric fields; every value is kept as a raw string, so
        // nothing is parsed or checked here or on save.
        SharedPreferences anotaciones = getActivity().getSharedPreferences("anotacionesOctubre ", Context.MODE_PRIVATE);
        String datoAnotaciones = anotaciones.getString("datoanotacionesOctubre ", "");
        notesField.setText(datoAnotaciones);


        // Listener that copies all thirteen fields back into the files and keys read above, in the
        // same order as the reads.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toast is queued before any value is written, so it appears whether or not
                // the writes that follow succeed.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // getText is read at click time, so the saved value is whatever the user has typed
                // since the field was filled in onCreateView.
                String peso = weightField.getText().toString();
                // getContext is used here and getActivity during the reads; preferences are looked
                // up by name for the whole app, so both sides reach the same file as long as the
                // name strings match exactly.
                SharedPreferences preferences = getContext().getSharedPreferences(
                        "pesoOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("datopesoOctubre ", peso);
                // commit writes to disk at once on the main thread and returns a boolean that is
                // ignored here; each of the thirteen blocks does one such write to its own file.
                editor.commit();

                String altura = heightField.getText().toString();
                SharedPreferences preferences2 = getContext().getSharedPreferences(
                        "estaturaOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = preferences2.edit();
                editor2.putString("datoestaturaOctubre ", altura);
                editor2.commit();

                // Any change to a file name or key in these save blocks must be mirrored in the
                // matching read in onCreateView, or the saved value will not be shown again.
                String masa = bodyMassField.getText().toString();
                SharedPreferences preferences3 = getContext().getSharedPreferences(
                        "masacorporalOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = preferences3.edit();
                editor3.putString("datomasacorporalOctubre ", masa);
                editor3.commit();

                String grasa = bodyFatField.getText().toString();
                SharedPreferences preferences4 = getContext().getSharedPreferences(
                        "grasacorporalOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = preferences4.edit();
                editor4.putString("datograsacorporalOctubre ", grasa);
                editor4.commit();

                String cuello = neckField.getText().toString();
                SharedPreferences preferences5 = getContext().getSharedPreferences(
                        "cuelloOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = preferences5.edit();
                editor5.putString("datocuelloOctubre ", cuello);
                editor5.commit();

                String pecho = chestField.getText().toString();
                SharedPreferences preferences6 = getContext().getSharedPreferences(
                        "circunferenciadepechoOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor6 = preferences6.edit();
                editor6.putString("datocircunferenciadepechoOctubre ", pecho);
                editor6.commit();

                String cintura = waistField.getText().toString();
                SharedPreferences preferences7 = getContext().getSharedPreferences(
                        "circunferenciadecinturaOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor7 = preferences7.edit();
                editor7.putString("datocircunferenciadecinturaOctubre ", cintura);
                editor7.commit();

                String cadera = hipField.getText().toString();
                SharedPreferences preferences8 = getContext().getSharedPreferences(
                        "circunferenciadecaderaOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor8 = preferences8.edit();
                editor8.putString("datocircunferenciadecaderaOctubre ", cadera);
                editor8.commit();


                String espalda = backWidthField.getText().toString();
                SharedPreferences preferences9 = getContext().getSharedPreferences(
                        "anchuradeespaldaOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor9 = preferences9.edit();
                editor9.putString("datoanchuradeespaldaOctubre ", espalda);
                editor9.commit();

                String biceps = bicepsField.getText().toString();
                SharedPreferences preferences10 = getContext().getSharedPreferences(
                        "circunferenciabicepsOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor10 = preferences10.edit();
                editor10.putString("datocircunferenciabicepsOctubre ", biceps);
                editor10.commit();

                String pierna = legField.getText().toString();
                SharedPreferences preferences11 = getContext().getSharedPreferences(
                        "circunferenciapiernaOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor11 = preferences11.edit();
                editor11.putString("datocircunferenciapiernaOctubre ", pierna);
                editor11.commit();

                String gemelo = calfField.getText().toString();
                SharedPreferences preferences12 = getContext().getSharedPreferences(
                        "circunferenciagemeloOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor12 = preferences12.edit();
                editor12.putString("datocircunferenciagemeloOctubre ", gemelo);
                editor12.commit();

                // Last of the writes; notes are stored as free text exactly like the numeric
                // fields.
                String anotaciones = notesField.getText().toString();
                SharedPreferences preferences13 = getContext().getSharedPreferences(
                        "anotacionesOctubre ", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor13 = preferences13.edit();
                editor13.putString("datoanotacionesOctubre ", anotaciones);
                editor13.commit();

                // The input layouts are looked up on the clicked view
                weightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_peso);
                // findViewById searches v and its children, and v is the clicked button, so these
                // lookups are limited to that view's subtree.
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

        // Returned after the listener is set, so the button is active as soon as the view is
        // shown.
        return rootView;
    }

    /**
     * Releases the banner's resources when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only inside onCreateView, so it can still be null here if the view was never
        // built; the same check appears in onPause and onResume.
        if (adView != null) adView.destroy();
    }

    /**
     * Pauses the ad while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same null check as in onDestroy, since adView is set only when onCreateView runs.
        if (adView != null) adView.pause();
    }

    /**
     * Resumes the ad when the fragment returns to the foreground, matching the pause above.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Same null check as in onDestroy, since adView is set only when onCreateView runs.
        if (adView != null) adView.resume();
    }
}
