/*
 * Shows a screen of body measurements and free-text notes, stored on the device, with a banner ad
 * at the bottom. onCreateView inflates the layout, starts the ad request, binds thirteen text
 * fields and fills each one from its own private preferences file. The save button's listener then
 * reads every field and writes it back under the same file name and key. Values stay raw text with
 * no parsing or checks, so whatever was typed, an empty field included, is exactly what reloads
 * next time. The ad view's pause, resume and destroy follow the fragment's own lifecycle
 * callbacks.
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
 * Keeps no state of its own beyond view references; the saved measurements live only in the
 * preference files named below, so a new instance recovers them by reading those files.
 */
public class MedidasFragment extends androidx.fragment.app.Fragment {

    /**
     * Set once in onCreateView; its click listener is the only place where the fields are written
     * back to storage.
     */
    FloatingActionButton saveButton;
    // edittexts
    EditText weightInput, heightInput, bodyMassInput, bodyFatInput, neckInput,
            chestInput, waistInput, hipInput, shoulderInput, bicepsInput,
    thighInput, calfInput, notesInput;
    /**
     * These are assigned only inside the save listener, never in onCreateView, so they stay null
     * until the button has been pressed at least once.
     */
    private TextInputLayout weightLayout, heightLayout, bodyMassLayout, bodyFatLayout,
            neckLayout, chestLayout, waistLayout, hipLayout, shoulderLayout, bicepsLayout,
            thighLayout, calfLayout, notesLayout;
    // AdMob
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_medidas, container, false);

        // This must run before loadAd(), which calls straight into adView and would hit a null
        // reference if the lookup came later.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);

        // cargar la publicidad
        loadAd();

        saveButton = (FloatingActionButton) view.findViewById(R.id.guardar);

        // identificar objetos
        weightInput = (EditText) view.findViewById(R.id.peso);
        // Each EditText bound here is paired with exactly one preference file and key in the
        // loading block below and again in the save listener.
        heightInput = (EditText) view.findViewById(R.id.estatura);
        bodyMassInput = (EditText) view.findViewById(R.id.masacorporal);
        bodyFatInput = (EditText) view.findViewById(R.id.grasacorporal);
        neckInput = (EditText) view.findViewById(R.id.cuello);
        chestInput = (EditText) view.findViewById(R.id.circunferenciadepecho);
        waistInput = (EditText) view.findViewById(R.id.circunferenciadecintura);
        hipInput = (EditText) view.findViewById(R.id.circunferenciadecadera);
        shoulderInput = (EditText) view.findViewById(R.id.anchuradeespalda);
        bicepsInput = (EditText) view.findViewById(R.id.circunferenciabiceps);
        thighInput = (EditText) view.findViewById(R.id.circunferenciapierna);
        calfInput = (EditText) view.findViewById(R.id.circunferenciagemelo);
        notesInput = (EditText) view.findViewById(R.id.anotaciones);

        // datos guardados
        // peso
        SharedPreferences pesoentrada = this.getActivity().getSharedPreferences("pesoDiciembre", Context.MODE_PRIVATE);
        // Every measurement has its own preferences file holding a single key; the empty-string
        // default leaves the field blank when nothing has been saved yet. Both names must match
        // the ones used in the save listener character for character, otherwise a saved value is
        // written to one place and looked for in another.
        String pesoguardado = pesoentrada.getString("datopesoDiciembre", "");
        weightInput.setText(pesoguardado);
        // estatura
        SharedPreferences estaturaentrada = this.getActivity().getSharedPreferences("estaturaDiciembre", Context.MODE_PRIVATE);
        String estaturaguardada = estaturaentrada.getString("datoestaturaDiciembre", "");
        heightInput.setText(estaturaguardada);

        // Same pattern as weight and height: read the one key from this field's file and put the
        // text straight into the EditText, with no conversion to a number.
        SharedPreferences masacorporalentrada = this.getActivity().getSharedPreferences("masacorporalDiciembre", Context.MODE_PRIVATE);
        String masacorporalguardada = masacorporalentrada.getString("datomasacorporalDiciembre", "");
        bodyMassInput.setText(masacorporalguardada);

        SharedPreferences grascorporalentrada = this.getActivity().getSharedPreferences("grasacorporalDiciembre", Context.MODE_PRIVATE);
        String grasascorporalguardada = grascorporalentrada.getString("datograsacorporalDiciembre", "");
        bodyFatInput.setText(grasascorporalguardada);

        SharedPreferences cuellocorporalentrada = this.getActivity().getSharedPreferences("cuelloDiciembre", Context.MODE_PRIVATE);
        String cuellocorporalguardada = cuellocorporalentrada.getString("datocuelloDiciembre", "");
        neckInput.setText(cuellocorporalguardada);

        SharedPreferences circunferenciadepechocorporalentrada = this.getActivity().getSharedPreferences("circunferenciadepechoDiciembre", Context.MODE_PRIVATE);
        String circunferenciadepechocorporalguardada = circunferenciadepechocorporalentrada.getString("datocircunferenciadepechoDiciembre", "");
        chestInput.setText(circunferenciadepechocorporalguardada);

        SharedPreferences circunferenciadecinturaentrada = this.getActivity().getSharedPreferences("circunferenciadecinturaDiciembre", Context.MODE_PRIVATE);
        String circunferenciadecinturaguardada = circunferenciadecinturaentrada.getString("datocircunferenciadecinturaDiciembre", "");
        waistInput.setText(circunferenciadecinturaguardada);

        SharedPreferences circunferenciadecaderaentrada = this.getActivity().getSharedPreferences("circunferenciadecaderaDiciembre", Context.MODE_PRIVATE);
        String circunferenciadecaderaguardada = circunferenciadecaderaentrada.getString("datocircunferenciadecaderaDiciembre", "");
        hipInput.setText(circunferenciadecaderaguardada);

        SharedPreferences anchuradeespaldaentrada = this.getActivity().getSharedPreferences("anchuradeespaldaDiciembre", Context.MODE_PRIVATE);
        String anchuradeespaldaguardada = anchuradeespaldaentrada.getString("datoanchuradeespaldaDiciembre", "");
        shoulderInput.setText(anchuradeespaldaguardada);

        SharedPreferences circunferenciabicepsentrada = this.getActivity().getSharedPreferences("circunferenciabicepsDiciembre", Context.MODE_PRIVATE);
        String circunferenciabicepsguardada = circunferenciabicepsentrada.getString("datocircunferenciabicepsDiciembre", "");
        bicepsInput.setText(circunferenciabicepsguardada);

        SharedPreferences circunferenciapiernaentrada = this.getActivity().getSharedPreferences("circunferenciapiernaDiciembre", Context.MODE_PRIVATE);
        String circunferenciapiernaguardada = circunferenciapiernaentrada.getString("datocircunferenciapiernaDiciembre", "");
        thighInput.setText(circunferenciapiernaguardada);

        SharedPreferences circunferenciagemeloentrada = this.getActivity().getSharedPreferences("circunferenciagemeloDiciembre", Context.MODE_PRIVATE);
        String circunferenciagemeloguardada = circunferenciagemeloentrada.getString("datocircunferenciagemeloDiciembre", "");
        calfInput.setText(circunferenciagemeloguardada);

        // Notes use the same scheme as the numeric fields, so free text of any length round-trips
        // unchanged.
        SharedPreferences anotacionesentrada = this.getActivity().getSharedPreferences("anotacionesDiciembre", Context.MODE_PRIVATE);
        String anotacionesguardadas = anotacionesentrada.getString("datoanotacionesDiciembre", "");
        notesInput.setText(anotacionesguardadas);

        // cuando se guardan los datos
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation toast is raised before any write below runs, so it appears
                // whatever the outcome of the commits.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

            // peso y guardado de datos
            String weight = weightInput.getText().toString();
            // getContext() here and getActivity() in onCreateView both reach the app's preference
            // storage, where files are looked up by name, so this opens the same file the field
            // was loaded from. For example, typing 72.5 stores the string "72.5" under this key,
            // and the next onCreateView puts "72.5" back into weightInput.
            SharedPreferences.Editor datoentradaweight = getContext().getSharedPreferences("pesoDiciembre", Context.MODE_PRIVATE).edit();
            datoentradaweight.putString("datopesoDiciembre", weight);
            // commit() writes to disk synchronously before returning. Each field gets its own
            // editor and commit, so one click performs thirteen separate writes in the order
            // shown.
            datoentradaweight.commit();

            // estatura y guardado de datos
            String height = heightInput.getText().toString();
            // The text is stored exactly as typed; an empty field saves an empty string, which on
            // reload looks the same as a value that was never saved.
            SharedPreferences.Editor datoentradaheight = getContext().getSharedPreferences("estaturaDiciembre", Context.MODE_PRIVATE).edit();
            datoentradaheight.putString("datoestaturaDiciembre", height);
            datoentradaheight.commit();

            // masa corporal y guardado de datos
            String bodyMass = bodyMassInput.getText().toString();
            SharedPreferences.Editor datoentradabodymass = getContext().getSharedPreferences("masacorporalDiciembre", Context.MODE_PRIVATE).edit();
            datoentradabodymass.putString("datomasacorporalDiciembre", bodyMass);
            datoentradabodymass.commit();

            // grasa corporal y guardado de datos
            String bodyFat = bodyFatInput.getText().toString();
            SharedPreferences.Editor datoentradabodyfat = getContext().getSharedPreferences("grasacorporalDiciembre", Context.MODE_PRIVATE).edit();
            datoentradabodyfat.putString("datograsacorporalDiciembre", bodyFat);
            datoentradabodyfat.commit();

            // cuello y guardado de datos
            String neck = neckInput.getText().toString();
            SharedPreferences.Editor datoentradaneck = getContext().getSharedPreferences("cuelloDiciembre", Context.MODE_PRIVATE).edit();
            datoentradaneck.putString("datocuelloDiciembre", neck);
            datoentradaneck.commit();

            // circunferencia del pecho y guardado de datos
            String chest = chestInput.getText().toString();
            SharedPreferences.Editor datoentradachest = getContext().getSharedPreferences("circunferenciadepechoDiciembre", Context.MODE_PRIVATE).edit();
            datoentradachest.putString("datocircunferenciadepechoDiciembre", chest);
            datoentradachest.commit();

            // circunferencia de la cintura y guardado de datos
            String waist = waistInput.getText().toString();
            SharedPreferences.Editor datoentradawaist = getContext().getSharedPreferences("circunferenciadecinturaDiciembre", Context.MODE_PRIVATE).edit();
            datoentradawaist.putString("datocircunferenciadecinturaDiciembre", waist);
            datoentradawaist.commit();

            // circunferencia de la cadera y guardado de datos
            String hip = hipInput.getText().toString();
            SharedPreferences.Editor datoentradahip = getContext().getSharedPreferences("circunferenciadecaderaDiciembre", Context.MODE_PRIVATE).edit();
            datoentradahip.putString("datocircunferenciadecaderaDiciembre", hip);
            datoentradahip.commit();

            // anchura de espalda y guardado de datos
            String shoulder = shoulderInput.getText().toString();
            SharedPreferences.Editor datoentradashoulder = getContext().getSharedPreferences("anchuradeespaldaDiciembre", Context.MODE_PRIVATE).edit();
            datoentradashoulder.putString("datoanchuradeespaldaDiciembre", shoulder);
            datoentradashoulder.commit();

            // circunferencia del bíceps y guardado de datos
            String biceps = bicepsInput.getText().toString();
            SharedPreferences.Editor datoentradabiceps = getContext().getSharedPreferences("circunferenciabicepsDiciembre", Context.MODE_PRIVATE).edit();
            datoentradabiceps.putString("datocircunferenciabicepsDiciembre", biceps);
            datoentradabiceps.commit();

            // circunferencia de la pierna y guardado de datos
            String thigh = thighInput.getText().toString();
            SharedPreferences.Editor datoentradathigh = getContext().getSharedPreferences("circunferenciapiernaDiciembre", Context.MODE_PRIVATE).edit();
            datoentradathigh.putString("datocircunferenciapiernaDiciembre", thigh);
            datoentradathigh.commit();

            // circunferencia del gemelo y guardado de datos
            String calf = calfInput.getText().toString();
            SharedPreferences.Editor datoentradacalf = getContext().getSharedPreferences("circunferenciagemeloDiciembre", Context.MODE_PRIVATE).edit();
            datoentradacalf.putString("datocircunferenciagemeloDiciembre", calf);
            datoentradacalf.commit();

            // Anotaciones y guardado de datos
            String notes = notesInput.getText().toString();
            SharedPreferences.Editor datoentradanotes = getContext().getSharedPreferences("anotacionesDiciembre", Context.MODE_PRIVATE).edit();
            datoentradanotes.putString("datoanotacionesDiciembre", notes);
            // Notes are written last; after this point every field on screen matches what the next
            // onCreateView will read back.
            datoentradanotes.commit();

            // TextInputLayout
            // Apuntar todos los TextInputLayout en sus campos respectivos
            weightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_peso);
            heightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_estatura);
            bodyMassLayout = (TextInputLayout) v.findViewById(R.id.input_layout_masacorporal);
            bodyFatLayout = (TextInputLayout) v.findViewById(R.id.input_layout_grasacorporal);
            neckLayout = (TextInputLayout) v.findViewById(R.id.input_layout_cuello);
            chestLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadepecho);
            waistLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecintura);
            hipLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecadera);
            shoulderLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anchuradeespalda);
            bicepsLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciabiceps);
            thighLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciapierna);
            calfLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciagemelo);
            notesLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anotaciones);

            }
        });

        // The listener captures the EditText fields of this fragment, so it saves whatever those
        // views hold at click time rather than the values loaded here.
        return view;
    }

    /**
     * Cargar un anuncio en el adView del fragmento
     */
    private void loadAd() {
        // A fresh builder is made on each call. onCreateView calls this each time the view is
        // created, so each new view issues its own ad request.
        AdRequest.Builder builder = new AdRequest.Builder();

        // Registers this device identifier with the ads library as a test device, so that device
        // is served test ads instead of live ones.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();
        // The request starts before the listener is attached; both callbacks are empty, so loading
        // or closing an ad changes nothing in this fragment.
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
    public void onDestroy() {
        super.onDestroy();

        // adView is assigned only in onCreateView; the check covers a fragment whose view was
        // never created, so there is nothing to release.
        if (adView != null) {
            // Releases the ad view's resources when the fragment itself is destroyed; after this
            // call the view must not be resumed again.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing stops the ad's refresh and background work while the fragment is not in the
        // foreground; it is undone by resume() in onResume.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same null guard as the other lifecycle callbacks, for the case where onCreateView has
        // not assigned the view.
        if (adView != null) {
            // Restarts the ad activity suspended in onPause, so the banner keeps refreshing while
            // the fragment is visible.
            adView.resume();
        }
    }
}
