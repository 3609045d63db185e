/*
 * Shows a form of twelve body measurements plus a free-text notes field. Each value is restored
 * from local storage when the view is built and written back when the save button is tapped. Every
 * value lives in its own SharedPreferences file under its own key. The same file-name/key pair
 * appears once in the restore block of onCreateView and once in the click handler, so the two must
 * stay in step. A banner ad is loaded as the view is created, and the fragment's pause, resume and
 * destroy callbacks are forwarded to it. Values are kept as the raw text typed, with no parsing or
 * range checks.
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
 * Takes no arguments and keeps nothing in a saved-instance bundle; all persistent state is in
 * SharedPreferences, so a recreated instance rebuilds the form by reading the same thirteen
 * entries again.
 */
public class MeasurementsFragment4 extends androidx.fragment.app.Fragment {

    /**
     * Input fields are bound in onCreateView and read later by the click handler, so they must
     * stay assigned for as long as the button can be tapped.
     */
    EditText pesoField;
    EditText estaturaField;
    EditText masacorporalField;
    EditText grasacorporalField;
    EditText cuelloField;
    EditText circunferenciadepechoField;
    EditText circunferenciadecinturaField;
    EditText circunferenciadecaderaField;
    EditText anchuradeespaldaField;
    EditText circunferenciabicepsField;
    EditText circunferenciapiernaField;
    EditText circunferenciagemeloField;
    FloatingActionButton guardarButton;
    /**
     * The banner is null until onCreateView runs, which is why each lifecycle override checks it
     * before use.
     */
    private AdView av_bottom_banner;

    /**
     * These layouts are looked up each time the save button is tapped, from the view passed to
     * onClick rather than from the inflated layout.
     */
    private TextInputLayout input_layout_peso;
    private TextInputLayout input_layout_estatura;
    private TextInputLayout input_layout_masacorporal;
    private TextInputLayout input_layout_grasacorporal;
    private TextInputLayout input_layout_cuello;
    private TextInputLayout input_layout_circunferenciadepecho;
    private TextInputLayout input_layout_circunferenciadecintura;
    private TextInputLayout input_layout_circunferenciadecadera;
    private TextInputLayout input_layout_anchuradeespalda;
    private TextInputLayout input_layout_circunferenciabiceps;
    private TextInputLayout input_layout_circunferenciapierna;
    private TextInputLayout input_layout_circunferenciagemelo;
    private TextInputLayout input_layout_anotaciones;

    /**
     * The notes field is restored and saved the same way as the measurements, though it is
     * declared apart from them.
     */
    EditText anotacionesField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_medidas, container, false);

        // The banner must be bound before loadAd, which dereferences it straight away.
        av_bottom_banner = view.findViewById(R.id.av_bottom_banner);
        loadAd();

        guardarButton = view.findViewById(R.id.guardar);

        // Each id must exist in fragment_medidas; findViewById returns null otherwise, and the
        // setText calls below would throw.
        pesoField = view.findViewById(R.id.peso);
        estaturaField = view.findViewById(R.id.estatura);
        masacorporalField = view.findViewById(R.id.masacorporal);
        grasacorporalField = view.findViewById(R.id.grasacorporal);
        cuelloField = view.findViewById(R.id.cuello);
        circunferenciadepechoField = view.findViewById(R.id.circunferenciadepecho);
        circunferenciadecinturaField = view.findViewById(R.id.circunferenciadecintura);
        circunferenciadecaderaField = view.findViewById(R.id.circunferenciadecadera);
        anchuradeespaldaField = view.findViewById(R.id.anchuradeespalda);
        circunferenciabicepsField = view.findViewById(R.id.circunferenciabiceps);
        circunferenciapiernaField = view.findViewById(R.id.circunferenciapierna);
        circunferenciagemeloField = view.findViewById(R.id.circunferenciagemelo);
        anotacionesField = view.findViewById(R.id.anotaciones);

        // Restore the saved values for each measurement
        SharedPreferences prefspeso = getActivity().getSharedPreferences( "pesoSeptiembre", Context.MODE_PRIVATE );
        // The empty-string default means a value never saved shows as a blank field rather than
        // failing; on first launch, for example, all thirteen fields start empty.
        String datoPeso = prefspeso.getString("datopesoSeptiembre", "");
        pesoField.setText(datoPeso);

        // Every field follows the same pattern: the preferences file name and the key both end in
        // the same suffix and differ only by field. Renaming either one here without the matching
        // change in onClick would make previously saved data unreachable.
        SharedPreferences prefsestatura = getActivity().getSharedPreferences( "estaturaSeptiembre", Context.MODE_PRIVATE );
        String datoEstatura = prefsestatura.getString("datoestaturaSeptiembre", "");
        estaturaField.setText(datoEstatura);

        SharedPreferences prefsmasacorporal = getActivity().getSharedPreferences( "masacorporalSeptiembre", Context.MODE_PRIVATE );
        String datoMasacorporal = prefsmasacorporal.getString("datomasacorporalSeptiembre", "");
        masacorporalField.setText(datoMasacorporal);

        SharedPreferences prefsgrasacorporal = getActivity().getSharedPreferences( "grasacorporalSeptiembre", Context.MODE_PRIVATE );
        String datoGrasacorporal = prefsgrasacorporal.getString("datograsacorporalSeptiembre", "");
        grasacorporalField.setText(datoGrasacorporal);

        SharedPreferences prefscuello = getActivity().getSharedPreferences( "cuelloSeptiembre", Context.MODE_PRIVATE );
        String datoCuello = prefscuello.getString("datocuelloSeptiembre", "");
        cuelloField.setText(datoCuello);

        SharedPreferences prefscircunferenciadepecho = getActivity().getSharedPreferences( "circunferenciadepechoSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciadepecho = prefscircunferenciadepecho.getString("datocircunferenciadepechoSeptiembre", "");
        circunferenciadepechoField.setText(datoCircunferenciadepecho);

        SharedPreferences prefscircunferenciadecintura = getActivity().getSharedPreferences( "circunferenciadecinturaSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciadecintura = prefscircunferenciadecintura.getString("datocircunferenciadecinturaSeptiembre", "");
        circunferenciadecinturaField.setText(datoCircunferenciadecintura);

        SharedPreferences prefscircunferenciadecadera = getActivity().getSharedPreferences( "circunferenciadecaderaSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciadecadera = prefscircunferenciadecadera.getString("datocircunferenciadecaderaSeptiembre", "");
        circunferenciadecaderaField.setText(datoCircunferenciadecadera);

        SharedPreferences prefsanchuradeespalda = getActivity().getSharedPreferences( "anchuradeespaldaSeptiembre", Context.MODE_PRIVATE );
        String datoAnchuradeespalda = prefsanchuradeespalda.getString("datoanchuradeespaldaSeptiembre", "");
        anchuradeespaldaField.setText(datoAnchuradeespalda);

        SharedPreferences prefscircunferenciabiceps = getActivity().getSharedPreferences( "circunferenciabicepsSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciabiceps = prefscircunferenciabiceps.getString("datocircunferenciabicepsSeptiembre", "");
        circunferenciabicepsField.setText(datoCircunferenciabiceps);

        SharedPreferences prefscircunferenciapierna = getActivity().getSharedPreferences( "circunferenciapiernaSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciapierna = prefscircunferenciapierna.getString("datocircunferenciapiernaSeptiembre", "");
        circunferenciapiernaField.setText(datoCircunferenciapierna);

        SharedPreferences prefscircunferenciagemelo = getActivity().getSharedPreferences( "circunferenciagemeloSeptiembre", Context.MODE_PRIVATE );
        String datoCircunferenciagemelo = prefscircunferenciagemelo.getString("datocircunferenciagemeloSeptiembre", "");
        circunferenciagemeloField.setText(datoCircunferenciagemelo);

        // Notes go through the same path, and any multi-line text is stored as one string.
        SharedPreferences prefsanotaciones = getActivity().getSharedPreferences( "anotacionesSeptiembre",Context.MODE_PRIVATE );
        String datoAnotaciones = prefsanotaciones.getString("datoanotacionesSeptiembre", "");
        anotacionesField.setText(datoAnotaciones);

        // The listener reads the fields at tap time, so it saves whatever the user has typed since
        // the restore above, not the restored values.
        guardarButton.setOnClickListener(new View.OnClickListener() {
            // Inside this method, view is the tapped button, not the inflated layout; the lookups
            // at the end of the method search from it.
            @Override
            public void onClick(View view) {
                // The confirmation toast is shown before any write runs, so it appears regardless
                // of what the commits below return.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // getText().toString() takes the current text, and an empty field yields "".
                // Saving therefore overwrites whatever was stored before, so clearing a field and
                // tapping save erases that value.
                String pesoDato = pesoField.getText().toString();
                // Writes go through getContext() while reads use getActivity(). For a given name
                // both open the same app-private preferences file, so a value saved here is what
                // the restore block reads on the next onCreateView.
                SharedPreferences prefspeso = getContext().getSharedPreferences("pesoSeptiembre", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorpeso = prefspeso.edit();
                editorpeso.putString("datopesoSeptiembre", pesoDato);
                // commit() writes synchronously on the UI thread and returns a success flag that
                // is not checked. With thirteen separate files, each tap performs thirteen
                // separate writes, and a failure part way through leaves earlier fields saved and
                // later ones not.
                editorpeso.commit();

                String estaturaDato = estaturaField.getText().toString();
                SharedPreferences prefsestatura = getContext().getSharedPreferences( "estaturaSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorestatura = prefsestatura.edit();
                editorestatura.putString("datoestaturaSeptiembre", estaturaDato);
                editorestatura.commit();

                String masacorporalDato = masacorporalField.getText().toString();
                SharedPreferences prefsmasacorporal = getContext().getSharedPreferences( "masacorporalSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editormasacorporal = prefsmasacorporal.edit();
                editormasacorporal.putString("datomasacorporalSeptiembre", masacorporalDato);
                editormasacorporal.commit();

                String grasacorporalDato = grasacorporalField.getText().toString();
                SharedPreferences prefsgrasacorporal = getContext().getSharedPreferences( "grasacorporalSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorgrasacorporal = prefsgrasacorporal.edit();
                editorgrasacorporal.putString("datograsacorporalSeptiembre", grasacorporalDato);
                editorgrasacorporal.commit();

                String cuelloDato = cuelloField.getText().toString();
                SharedPreferences prefscuello = getContext().getSharedPreferences( "cuelloSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcuello = prefscuello.edit();
                editorcuello.putString("datocuelloSeptiembre", cuelloDato);
                editorcuello.commit();

                String circunferenciadepechoDato = circunferenciadepechoField.getText().toString();
                SharedPreferences prefscircunferenciadepecho = getContext().getSharedPreferences( "circunferenciadepechoSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciadepecho = prefscircunferenciadepecho.edit();
                editorcircunferenciadepecho.putString("datocircunferenciadepechoSeptiembre", circunferenciadepechoDato);
                editorcircunferenciadepecho.commit();

                String circunferenciadecinturaDato = circunferenciadecinturaField.getText().toString();
                SharedPreferences prefscircunferenciadecintura = getContext().getSharedPreferences( "circunferenciadecinturaSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciadecintura = prefscircunferenciadecintura.edit();
                editorcircunferenciadecintura.putString("datocircunferenciadecinturaSeptiembre", circunferenciadecinturaDato);
                editorcircunferenciadecintura.commit();

                String circunferenciadecaderaDato = circunferenciadecaderaField.getText().toString();
                SharedPreferences prefscircunferenciadecadera = getContext().getSharedPreferences( "circunferenciadecaderaSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciadecadera = prefscircunferenciadecadera.edit();
                editorcircunferenciadecadera.putString("datocircunferenciadecaderaSeptiembre", circunferenciadecaderaDato);
                editorcircunferenciadecadera.commit();

                String anchuradeespaldaDato = anchuradeespaldaField.getText().toString();
                SharedPreferences prefsanchuradeespalda = getContext().getSharedPreferences( "anchuradeespaldaSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editoranchuradeespalda = prefsanchuradeespalda.edit();
                editoranchuradeespalda.putString("datoanchuradeespaldaSeptiembre", anchuradeespaldaDato);
                editoranchuradeespalda.commit();

                String circunferenciabicepsDato = circunferenciabicepsField.getText().toString();
                SharedPreferences prefscircunferenciabiceps = getContext().getSharedPreferences( "circunferenciabicepsSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciabiceps = prefscircunferenciabiceps.edit();
                editorcircunferenciabiceps.putString("datocircunferenciabicepsSeptiembre", circunferenciabicepsDato);
                editorcircunferenciabiceps.commit();

                String circunferenciapiernaDato = circunferenciapiernaField.getText().toString();
                SharedPreferences prefscircunferenciapierna = getContext().getSharedPreferences( "circunferenciapiernaSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciapierna = prefscircunferenciapierna.edit();
                editorcircunferenciapierna.putString("datocircunferenciapiernaSeptiembre", circunferenciapiernaDato);
                editorcircunferenciapierna.commit();

                String circunferenciagemeloDato = circunferenciagemeloField.getText().toString();
                SharedPreferences prefscircunferenciagemelo = getContext().getSharedPreferences( "circunferenciagemeloSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editorcircunferenciagemelo = prefscircunferenciagemelo.edit();
                editorcircunferenciagemelo.putString("datocircunferenciagemeloSeptiembre", circunferenciagemeloDato);
                editorcircunferenciagemelo.commit();

                // Notes are saved last, after all twelve measurements.
                String anotacionesDato = anotacionesField.getText().toString();
                SharedPreferences prefsanotaciones = getContext().getSharedPreferences( "anotacionesSeptiembre", Context.MODE_PRIVATE );
                SharedPreferences.Editor editoranotaciones = prefsanotaciones.edit();
                editoranotaciones.putString("datoanotacionesSeptiembre", anotacionesDato);
                editoranotaciones.commit();

                // These lookups run on every tap and reassign the layout fields. Because they
                // search the tapped view and its descendants rather than the whole inflated
                // layout, each result depends on what that view contains.
                input_layout_peso = view.findViewById(R.id.input_layout_peso);
                input_layout_estatura = view.findViewById(R.id.input_layout_estatura);
                input_layout_masacorporal = view.findViewById(R.id.input_layout_masacorporal);
                input_layout_grasacorporal = view.findViewById(R.id.input_layout_grasacorporal);
                input_layout_cuello = view.findViewById(R.id.input_layout_cuello);
                input_layout_circunferenciadepecho = view.findViewById(R.id.input_layout_circunferenciadepecho);
                input_layout_circunferenciadecintura = view.findViewById(R.id.input_layout_circunferenciadecintura);
                input_layout_circunferenciadecadera = view.findViewById(R.id.input_layout_circunferenciadecadera);
                input_layout_anchuradeespalda = view.findViewById(R.id.input_layout_anchuradeespalda);
                input_layout_circunferenciabiceps = view.findViewById(R.id.input_layout_circunferenciabiceps);
                input_layout_circunferenciapierna = view.findViewById(R.id.input_layout_circunferenciapierna);
                input_layout_circunferenciagemelo = view.findViewById(R.id.input_layout_circunferenciagemelo);
                input_layout_anotaciones = view.findViewById(R.id.input_layout_anotaciones);
            }

        });
        // The returned view becomes the fragment's root; the banner and fields bound above all
        // belong to it.
        return view;
    }


    /**
     * Builds an ad request and starts loading it into the banner, so it must only run after
     * av_bottom_banner is assigned.
     */
    private void loadAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers a test device id with the builder before build(), so the built request carries
        // it.
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        // Loading starts asynchronously, and the outcome is reported later through the listener
        // set next.
        av_bottom_banner.loadAd(adRequest);
        // The listener is attached after loadAd has been called. Both callbacks have empty bodies,
        // so load and close events cause no action here.
        av_bottom_banner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

    /**
     * Releases the banner's resources when the fragment is destroyed; the null check covers a
     * fragment destroyed before onCreateView assigned the banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (av_bottom_banner != null) {
            av_bottom_banner.destroy();
        }
    }

    /**
     * Pauses the banner together with the fragment, so it stops its work while the fragment is not
     * in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (av_bottom_banner != null) {
            av_bottom_banner.pause();
        }
    }

    /**
     * Resumes the banner when the fragment returns. As in onPause and onDestroy, super is called
     * first and the banner is handled after it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (av_bottom_banner != null) {
            av_bottom_banner.resume();
        }
    }
}
