/*
 * Shows a form of body measurements plus free notes, fills each input from its own private
 * SharedPreferences file when the view is created, and writes every input back when the floating
 * save button is tapped. Each of the thirteen inputs uses a separate preferences file with a
 * single string key made by putting "dato" in front of that file's name. The load path and the
 * save path spell out the same names, so a rename has to be made in both places or saved values
 * stop appearing. A bottom banner ad is loaded once in onCreateView, and its lifecycle follows the
 * fragment through onPause, onResume and onDestroy.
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
 * The measurement values are not kept in memory between views; each time onCreateView runs, the
 * stored text is read again and becomes the starting content of the form.
 */
public class MeasurementsFragment extends androidx.fragment.app.Fragment  {

    /**
     * Assigned in onCreateView and used by the lifecycle callbacks below; it stays null until the
     * view has been created.
     */
    private AdView adView;

    /**
     * Assigned only inside the save click handler, where they are looked up from the clicked view,
     * and not read anywhere else in this class.
     */
    private TextInputLayout weightLayout, heightLayout, bodyMassLayout, bodyFatLayout, neckLayout, chestLayout, waistLayout, hipLayout, backWidthLayout, bicepsLayout,
            legLayout, calfLayout, notesLayout;

    /**
     * Tapping it copies the text of all thirteen inputs into storage.
     */
    FloatingActionButton saveButton;

    /**
     * Bound in onCreateView; both the restore step and the click handler read these, so they must
     * be assigned before the listener is attached.
     */
    EditText weightInput, heightInput, bodyMassInput, bodyFatInput,neckInput, chestInput, waistInput,
                hipInput, backWidthInput, bicepsInput, legInput, calfInput, notesInput;

    //Banner-Ad via AdMob:
    private void setUpAd() {
        // Builds the banner request and registers a test device identifier with it before
        // building.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        // Loading starts here. The listener attached next has empty callbacks, so nothing in this
        // fragment waits on the load result or reacts to the ad being closed.
        adView.loadAd(adRequest);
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
     * Inflates the form, starts the banner, binds the inputs, restores each stored value, and only
     * then attaches the save listener, so a tap cannot reach inputs that are still unbound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_medidas, container, false);

        // adView has to be set before setUpAd runs, because setUpAd calls loadAd on it.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpAd();

        saveButton = (FloatingActionButton) view.findViewById(R.id.guardar);

        // The binding order here matches the order of the restore blocks and the save blocks
        // further down, which makes it easier to check that each input pairs with the right file.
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

        /*
        Recogida de las anotaciones escritas en las diferentes medidas por el usuario:
        */
        //RECOGIDA DE LA ANOTACIÓN DEL PESO:
        SharedPreferences peso = getActivity().getSharedPreferences("pesoJulio", Context.MODE_PRIVATE);
        // getString returns the empty-string default when nothing has been saved yet, so on first
        // launch every input starts blank rather than failing on a missing value.
        weightInput.setText(peso.getString("datopesoJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE LA ESTATURA:
        SharedPreferences estatura = getActivity().getSharedPreferences("estaturaJulio", Context.MODE_PRIVATE);
        heightInput.setText(estatura.getString("datoestaturaJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE MASA CORPORAL:
        SharedPreferences masacorporal = getActivity().getSharedPreferences("masacorporalJulio", Context.MODE_PRIVATE);
        // Values come back exactly as they were typed. If "72.5" was saved earlier, the input
        // shows "72.5". No number parsing or unit handling happens on load.
        bodyMassInput.setText(masacorporal.getString("datomasacorporalJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE GRASA CORPORAL:
        SharedPreferences grasacorporal = getActivity().getSharedPreferences("grasacorporalJulio", Context.MODE_PRIVATE);
        bodyFatInput.setText(grasacorporal.getString("datograsacorporalJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CUELLO:
        SharedPreferences cuello = getActivity().getSharedPreferences("cuelloJulio", Context.MODE_PRIVATE);
        neckInput.setText(cuello.getString("datocuelloJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CIRCUNFERENCIA DE PECHO:
        SharedPreferences circunferenciadepecho = getActivity().getSharedPreferences("circunferenciadepechoJulio", Context.MODE_PRIVATE);
        // Same pattern as the blocks above: the key is the file name with "dato" in front, so
        // renaming the file alone would make the stored value unreachable.
        chestInput.setText(circunferenciadepecho.getString("datocircunferenciadepechoJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CIRCUNFERENCIA DE CINTURA:
        SharedPreferences circunferenciadecintura = getActivity().getSharedPreferences("circunferenciadecinturaJulio", Context.MODE_PRIVATE);
        waistInput.setText(circunferenciadecintura.getString("datocircunferenciadecinturaJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CADERA:
        SharedPreferences circunferenciadecadera = getActivity().getSharedPreferences("circunferenciadecaderaJulio", Context.MODE_PRIVATE);
        hipInput.setText(circunferenciadecadera.getString("datocircunferenciadecaderaJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE ANCHURA ESPALDA:
        SharedPreferences anchuradeespalda = getActivity().getSharedPreferences("anchuradeespaldaJulio", Context.MODE_PRIVATE);
        backWidthInput.setText(anchuradeespalda.getString("datoanchuradeespaldaJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CIRCUNFERENCIA DE BICEPS:
        SharedPreferences circunferenciabiceps = getActivity().getSharedPreferences("circunferenciabicepsJulio", Context.MODE_PRIVATE);
        bicepsInput.setText(circunferenciabiceps.getString("datocircunferenciabicepsJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CIRCUNFERENCIA DE PIERNA:
        SharedPreferences circunferenciapierna = getActivity().getSharedPreferences("circunferenciapiernaJulio", Context.MODE_PRIVATE);
        legInput.setText(circunferenciapierna.getString("datocircunferenciapiernaJulio",""));

        //RECOGIDA DE LA ANOTACIÓN DE CIRCUNFERENCIA DE GEMELO:
        SharedPreferences circunferenciagemelo = getActivity().getSharedPreferences("circunferenciagemeloJulio", Context.MODE_PRIVATE);
        calfInput.setText(circunferenciagemelo.getString("datocircunferenciagemeloJulio",""));

        //RECOGIDA DE LA ANOTACIÓN EN OBSERVACIONES:
        SharedPreferences anotaciones = getActivity().getSharedPreferences("anotacionesJulio", Context.MODE_PRIVATE);
        // Notes use the same string storage as the measurements, so free text and numbers are
        // handled in the same way.
        notesInput.setText(anotaciones.getString("datoanotacionesJulio",""));

        //Cuando presiono el botón 'Guardar':
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is shown first, and the writes below run after it on the same
                // thread.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
                // The raw text is saved as typed, including an empty string. Clearing an input and
                // saving therefore makes it load blank next time instead of keeping the old value.
                String peso = weightInput.getText().toString();
                SharedPreferences.Editor editorpeso = getContext().getSharedPreferences("pesoJulio", Context.MODE_PRIVATE).edit();
                editorpeso.putString("datopesoJulio", peso);
                // commit writes synchronously, so this file is stored before the next input is
                // read. The thirteen writes are separate, each to its own file.
                editorpeso.commit();

                String estatura = heightInput.getText().toString();
                SharedPreferences.Editor editorestatura = getContext().getSharedPreferences("estaturaJulio", Context.MODE_PRIVATE).edit();
                editorestatura.putString("datoestaturaJulio", estatura);
                editorestatura.commit();

                String masacorporal = bodyMassInput.getText().toString();
                SharedPreferences.Editor editormasacorporal = getContext().getSharedPreferences("masacorporalJulio", Context.MODE_PRIVATE).edit();
                editormasacorporal.putString("datomasacorporalJulio", masacorporal);
                editormasacorporal.commit();

                String grasacorporal = bodyFatInput.getText().toString();
                SharedPreferences.Editor editorgrasacorporal = getContext().getSharedPreferences("grasacorporalJulio", Context.MODE_PRIVATE).edit();
                editorgrasacorporal.putString("datograsacorporalJulio", grasacorporal);
                editorgrasacorporal.commit();

                String cuello = neckInput.getText().toString();
                SharedPreferences.Editor editorcuello = getContext().getSharedPreferences("cuelloJulio", Context.MODE_PRIVATE).edit();
                editorcuello.putString("datocuelloJulio", cuello);
                editorcuello.commit();

                // Chest, waist, hip and the other circumference inputs repeat the same read, put
                // and commit sequence, each with its own file and key pair.
                String circunferenciadepecho = chestInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadepecho = getContext().getSharedPreferences("circunferenciadepechoJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciadepecho.putString("datocircunferenciadepechoJulio", circunferenciadepecho);
                editorcircunferenciadepecho.commit();

                String circunferenciadecintura = waistInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadecintura = getContext().getSharedPreferences("circunferenciadecinturaJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciadecintura.putString("datocircunferenciadecinturaJulio", circunferenciadecintura);
                editorcircunferenciadecintura.commit();

                String circunferenciadecadera = hipInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciadecadera = getContext().getSharedPreferences("circunferenciadecaderaJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciadecadera.putString("datocircunferenciadecaderaJulio", circunferenciadecadera);
                editorcircunferenciadecadera.commit();

                String anchuradeespalda = backWidthInput.getText().toString();
                SharedPreferences.Editor editoranchuradeespalda = getContext().getSharedPreferences("anchuradeespaldaJulio", Context.MODE_PRIVATE).edit();
                editoranchuradeespalda.putString("datoanchuradeespaldaJulio", anchuradeespalda);
                editoranchuradeespalda.commit();

                String circunferenciabiceps = bicepsInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciabiceps = getContext().getSharedPreferences("circunferenciabicepsJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciabiceps.putString("datocircunferenciabicepsJulio", circunferenciabiceps);
                editorcircunferenciabiceps.commit();

                String circunferenciapierna = legInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciapierna = getContext().getSharedPreferences("circunferenciapiernaJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciapierna.putString("datocircunferenciapiernaJulio", circunferenciapierna);
                editorcircunferenciapierna.commit();

                String circunferenciagemelo = calfInput.getText().toString();
                SharedPreferences.Editor editorcircunferenciagemelo = getContext().getSharedPreferences("circunferenciagemeloJulio", Context.MODE_PRIVATE).edit();
                editorcircunferenciagemelo.putString("datocircunferenciagemeloJulio", circunferenciagemelo);
                editorcircunferenciagemelo.commit();

                // The notes input is the last write, so after it every file holds the text that
                // was on screen when the button was tapped.
                String anotaciones = notesInput.getText().toString();
                SharedPreferences.Editor editoranotaciones = getContext().getSharedPreferences("anotacionesJulio", Context.MODE_PRIVATE).edit();
                editoranotaciones.putString("datoanotacionesJulio", anotaciones);
                editoranotaciones.commit();

                // These lookups start from v, the view passed to onClick, and not from the
                // inflated form view.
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
                notesLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anotaciones);

            }
        });
        // The returned view becomes the fragment's root, the same view the findViewById calls
        // above searched.
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is assigned only inside onCreateView, so this guard covers calls made before onCreateView has run.
        if (adView != null) {
            // Releases the banner's resources when the fragment itself is destroyed.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView is assigned only inside onCreateView, so this guard covers calls made before onCreateView has run.
        if (adView != null) {
            // Pausing the ad along with the fragment stops its extra work while the fragment is
            // not in the foreground.
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only inside onCreateView, so this guard covers calls made before onCreateView has run.
        if (adView != null) {
            // Mirrors onPause so the banner starts again when the fragment comes back to the
            // foreground.
            adView.resume();
        }
    }

}
