/*
 * Calorie calculator screen: it takes weight, height and age plus one of four activity levels,
 * derives a daily energy target, splits it into three calorie portions with their gram
 * equivalents, and keeps everything between visits. validar checks the inputs and only then calls
 * calculate, which writes its figures straight into the TextViews. guardarDatos later reads those
 * TextViews back and stores their text, and onCreate puts that stored text back on screen without
 * recomputing anything. The radio states live in the default SharedPreferences under the aSubir to
 * dSubir keys, while each text value gets its own private preferences file whose name equals its
 * key.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

public class CalculadoraSubirActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AdView adView;
    private SharedPreferences preferences;
    /**
     * calculate parses these three fields as whole numbers, so a decimal such as 80.5, or any
     * non-numeric text, makes Integer.parseInt throw NumberFormatException.
     */
    private EditText weightInput, heightInput, ageInput;
    /**
     * resultTextView holds the total target, and guardarDatos saves whatever text it shows, so the
     * stored result is the last displayed figure rather than a recomputed one.
     */
    private TextView resultTextView, kcalTextView;
    /**
     * calculate tests these in the order sedentary, light, moderate, active, so if more than one
     * were checked the first in that order would decide the multiplier.
     */
    private RadioButton sedentaryRadio, lightRadio, moderateRadio, activeRadio;

    /**
     * Outputs for portions A, B and C: each gram view shows its calorie view's integer value
     * divided by 4, 4 and 9 respectively.
     */
    private TextView caloriasA, caloriasB, caloriasC, gramosA, gramosB, gramosC;

    /**
     * Builds a banner request that registers one test device and loads it into adView, which
     * onCreate must assign first; the listener's callbacks are empty, so a load or a close
     * triggers nothing here.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = adRequestBuilder.build();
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

    /**
     * Each radio falls back to unchecked when its key is absent, so on first launch no level is
     * selected, and calculate would return without output until the user picks one; it must run
     * after onCreate has found the radios.
     */
    public void loadPreferences() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        sedentaryRadio.setChecked(preferences.getBoolean("aSubir", false));
        lightRadio.setChecked(preferences.getBoolean("bSubir", false));
        moderateRadio.setChecked(preferences.getBoolean("cSubir", false));
        activeRadio.setChecked(preferences.getBoolean("dSubir", false));
    }

    /**
     * Reads the three inputs, takes the multiplier from the first checked radio, and writes the
     * total and six portion figures to the screen. When no radio is checked it returns without
     * touching any view.
     */
    public void calculate() {

        String textWeight = weightInput.getText().toString();
        String textHeight = heightInput.getText().toString();
        String textAge = ageInput.getText().toString();

        // A blank field stays 0 and the formula still runs. validar blocks only zero-length text,
        // so a field holding just spaces arrives here as 0; with all three blank and sedentary,
        // bmb = 5, bee = 6.0, res = 406, calA = 2, calB = 302, calC = 101.
        int weight = 0;

        int height = 0;

        int age = 0;

        // The blank test trims, but parseInt receives the untrimmed text, so an entry such as "
        // 80" passes the test and then throws NumberFormatException.
        if (weightInput != null && !textWeight.trim().equals("")) {

            weight = Integer.parseInt(textWeight);

        }

        if (heightInput != null && !textHeight.trim().equals("")) {

            height = Integer.parseInt(textHeight);

        }

        if (ageInput != null && !textAge.trim().equals("")) {

            age = Integer.parseInt(textAge);
        }

        int res;
        int calA;
        int calB;
        int calC;

        double bmb;

        double bee;

        double proteinas_a;
        double hidratos_b;
        double grasa_c;

        // Worked example: weight 80, height 180, age 30, sedentary gives bmb = 800 + 1125 - 150 +
        // 5 = 1780 and bee = 1780 * 1.2 = 2136, so res = 2536, calA = 747, calB = 961.2 + 300 =
        // 1261 and calC = 427.2 + 100 = 527.
        if (sedentaryRadio.isChecked()) {

            // The four branches share this base expression with its +5 constant and differ only in
            // the multiplier that follows (1.2, 1.375, 1.55, 1.725); the M screen uses -161 here
            // instead.
            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;
            bee = bmb * 1.2;

            // The three shares add up to 1.0, and the offsets 0, 300 and 100 add up to the 400 put
            // on res. calA + calB + calC therefore equals res apart from truncation: 747 + 1261 +
            // 527 = 2535 against 2536 in the example.
            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            // The int cast truncates toward zero instead of rounding, so a bee of 2135.9 would
            // give 2535.
            res = ((int) (bee + 400));

            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) + 300));
            calC = ((int) ((bee * grasa_c) + 100));

        } else if (lightRadio.isChecked()) {

            // Same steps as the sedentary branch with multiplier 1.375. A change to the shares or
            // offsets has to be repeated in all four branches to keep their outputs consistent.
            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.375;

            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee + 400));

            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) + 300));
            calC = ((int) ((bee * grasa_c) + 100));

        } else if (moderateRadio.isChecked()) {

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.55;

            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee + 400));
            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) + 300));
            calC = ((int) ((bee * grasa_c) + 100));

        } else if (activeRadio.isChecked()) {

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.725;

            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee + 400));

            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) + 300));
            calC = ((int) ((bee * grasa_c) + 100));

        } else {

            // No level checked: every output view keeps its previous text.
            return;
        }

        String texto = String.valueOf(res);
        resultTextView.setText(texto);

        String calAtexto = String.valueOf(calA);
        caloriasA.setText(calAtexto);

        String calBtexto = String.valueOf(calB);
        caloriasB.setText(calBtexto);

        String calCtexto = String.valueOf(calC);
        caloriasC.setText(calCtexto);

        // Integer division truncates: 747 / 4 = 186, 1261 / 4 = 315 and 527 / 9 = 58 in the
        // example. The grams come from the already truncated calorie ints, not from bee.
        int gramA = (calA / 4);
        int gramB = (calB / 4);
        int gramC = (calC / 9);

        String grama = String.valueOf(gramA);
        gramosA.setText(grama);

        String gramb = String.valueOf(gramB);
        gramosB.setText(gramb);

        String gramc = String.valueOf(gramC);
        gramosC.setText(gramc);

    }

    /**
     * Writes the four checked states under the same keys that loadPreferences reads. apply()
     * queues the write in the background, unlike the blocking commit() calls in guardarDatos.
     */
    public void savePreferences() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean("aSubir", sedentaryRadio.isChecked());
        editor.putBoolean("bSubir", lightRadio.isChecked());
        editor.putBoolean("cSubir", moderateRadio.isChecked());
        editor.putBoolean("dSubir", activeRadio.isChecked());

        editor.apply();

    }

    /**
     * Public with a single View parameter, the signature a layout onClick handler needs. It saves
     * the radio states, then copies nine displayed texts, each into a preferences file and key
     * named alike, and onCreate reads back the same pairs, so renaming only one side loses that
     * value. If the inputs were edited without recalculating, the stored inputs and results
     * disagree.
     */
    public void guardarDatos(View v) {

        savePreferences();

        // The confirmation appears before any text value is written; each commit() below writes
        // synchronously on the calling thread.
        Toast.makeText(this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();

        SharedPreferences prefs;

        String texto = resultTextView.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("resultadoSubir", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = prefs.edit();
        mEditor.putString("resultadoSubir", texto);
        mEditor.commit();

        String textop = weightInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("pesoSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("pesoSubir", textop);
        mEditor.commit();

        String textoa = heightInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("alturaSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("alturaSubir", textoa);
        mEditor.commit();

        String texto2 = ageInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("edadSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("edadSubir", texto2);
        mEditor.commit();

        String textoC = caloriasA.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_aSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_aSubir", textoC);
        mEditor.commit();

        String textoD = caloriasB.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_bSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_bSubir", textoD);
        mEditor.commit();

        String textoE = caloriasC.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_cSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_cSubir", textoE);
        mEditor.commit();

        String textoF = gramosA.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_aSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_aSubir", textoF);
        mEditor.commit();

        String textoG = gramosB.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_bSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_bSubir", textoG);
        mEditor.commit();

        String textoH = gramosC.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_cSubir", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_cSubir", textoH);
        mEditor.commit();

    }

    /**
     * The order here matters: adView must be found before loadAd, setSupportActionBar must come
     * before getSupportActionBar, and every view must be found before the restore steps call
     * setText or setChecked on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calculadora);

        adView = (AdView) this.findViewById(R.id.av_bottom_banner);
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.calc_subir);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        caloriasA = (TextView) findViewById(R.id.calorias_a);
        caloriasB = (TextView) findViewById(R.id.calorias_b);
        caloriasC = (TextView) findViewById(R.id.calorias_c);
        gramosA = (TextView) findViewById(R.id.gramos_a);
        gramosB = (TextView) findViewById(R.id.gramos_b);
        gramosC = (TextView) findViewById(R.id.gramos_c);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        weightInput = (EditText) findViewById(R.id.peso);
        heightInput = (EditText) findViewById(R.id.altura);
        ageInput = (EditText) findViewById(R.id.edad);
        resultTextView = (TextView) findViewById(R.id.resultado);
        kcalTextView = (TextView) findViewById(R.id.kcal);

        sedentaryRadio = (RadioButton) findViewById(R.id.a);
        lightRadio = (RadioButton) findViewById(R.id.b);
        moderateRadio = (RadioButton) findViewById(R.id.c);
        activeRadio = (RadioButton) findViewById(R.id.d);

        // Each stored text is put back exactly as saved, or as an empty string when nothing was
        // saved; nothing is recalculated from the restored inputs.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("resultadoSubir", Context.MODE_PRIVATE);
        resultTextView.setText(prefs.getString("resultadoSubir", ""));

        SharedPreferences prefs0 = getApplicationContext().getSharedPreferences("pesoSubir", Context.MODE_PRIVATE);
        weightInput.setText(prefs0.getString("pesoSubir", ""));

        SharedPreferences prefs1 = getApplicationContext().getSharedPreferences("alturaSubir",Context.MODE_PRIVATE);
        heightInput.setText(prefs1.getString("alturaSubir",""));

        SharedPreferences prefs2 = getApplicationContext().getSharedPreferences("edadSubir", Context.MODE_PRIVATE);
        ageInput.setText(prefs2.getString("edadSubir", ""));

        // The radios are restored here, but calculate is not called, so the outputs below show the
        // last saved figures even if the formulas have changed since.
        loadPreferences();

        SharedPreferences prefsC = getApplicationContext().getSharedPreferences("calorias_aSubir",Context.MODE_PRIVATE);
        caloriasA.setText(prefsC.getString("calorias_aSubir",""));

        SharedPreferences prefsD = getApplicationContext().getSharedPreferences("calorias_bSubir",Context.MODE_PRIVATE);
        caloriasB.setText(prefsD.getString("calorias_bSubir",""));

        SharedPreferences prefsE = getApplicationContext().getSharedPreferences("calorias_cSubir",Context.MODE_PRIVATE);
        caloriasC.setText(prefsE.getString("calorias_cSubir",""));

        SharedPreferences prefsF = getApplicationContext().getSharedPreferences("gramos_aSubir",Context.MODE_PRIVATE);
        gramosA.setText(prefsF.getString("gramos_aSubir",""));

        SharedPreferences prefsG = getApplicationContext().getSharedPreferences("gramos_bSubir", Context.MODE_PRIVATE);
        gramosB.setText(prefsG.getString("gramos_bSubir", ""));

        SharedPreferences prefsH = getApplicationContext().getSharedPreferences("gramos_cSubir", Context.MODE_PRIVATE);
        gramosC.setText(prefsH.getString("gramos_cSubir", ""));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Releases the banner along with the activity; the null check covers a layout that has no
     * banner view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Share returns true after starting a chooser with a plain-text message. The two ACTION_VIEW
     * items start their activity but have no return of their own, so they fall through to the home
     * check and then to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);

        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);

        }

        // Up navigation finishes this activity, which returns the user to the screen that started
        // it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing and resuming the banner with the activity keeps it from refreshing while the screen
     * is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Clears old error marks, then checks weight, height, age and "some radio checked" in that
     * order. It stops at the first failure with an error mark and focus on that view, and calls
     * calculate only when every check passes.
     */
    public void validar(View view) {

        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        sedentaryRadio.setError(null);
        lightRadio.setError(null);
        moderateRadio.setError(null);
        activeRadio.setError(null);

        String weight = weightInput.getText().toString();
        String height = heightInput.getText().toString();
        String age = ageInput.getText().toString();
        // The bajo, moderado and activo checks below test these radios' label text, not their
        // checked state, so they pass whenever those labels have text.
        String pasividad = sedentaryRadio.getText().toString();
        String bajo = lightRadio.getText().toString();
        String moderado = moderateRadio.getText().toString();
        String activo = activeRadio.getText().toString();

        if (TextUtils.isEmpty(weight)) {
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(height)) {
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(age)) {
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();
            return;
        }

        // A missing level puts a single error mark on the first radio and adds a toast, whichever
        // level the user meant to pick.
        if (!(sedentaryRadio.isChecked() || lightRadio.isChecked() || moderateRadio.isChecked() || activeRadio.isChecked())) {
            sedentaryRadio.setError(getString(R.string.complete));
            sedentaryRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(bajo)) {
            lightRadio.setError(getString(R.string.complete));
            lightRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(moderado)) {
            moderateRadio.setError(getString(R.string.complete));
            moderateRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(activo)) {
            activeRadio.setError(getString(R.string.complete));
            activeRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only with three non-empty inputs and a checked level; nothing is saved until
        // guardarDatos runs.
        calculate();

    }

}
