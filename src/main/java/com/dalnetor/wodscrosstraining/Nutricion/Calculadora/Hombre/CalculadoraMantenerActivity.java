/*
 * Estimates the daily calories needed to keep a man's weight from weight, height, age and one of
 * four activity levels, and splits that total into three shares shown in both kcal and grams.
 * validar checks the inputs and only then calls calculate, which writes every result into the text
 * views. guardarDatos persists the radio states through saveSelections and copies each input and
 * result text into its own preferences file. onCreate reads all of these back into the same views,
 * so the screen reopens with the last saved values rather than recalculating. The ad banner
 * follows the activity's pause, resume and destroy calls.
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

public class CalculadoraMantenerActivity extends AppCompatActivity {

    /**
     * Banner ad found in onCreate; onPause, onResume and onDestroy forward the lifecycle to it
     * after a null check.
     */
    private AdView adView;
    private Toolbar toolbar;
    /**
     * Three kcal shares and three gram amounts, filled by calculate and saved and restored as
     * plain text.
     */
    private TextView caloriasAView;
    private TextView caloriasBView;
    private TextView caloriasCView;
    private TextView gramosAView;
    private TextView gramosBView;
    private TextView gramosCView;
    private EditText pesoInput;
    private EditText alturaInput;
    private EditText edadInput;
    private TextView resultadoView;
    private TextView kcalView;

    /**
     * Four activity choices; calculate tests them in this order and uses the first one checked.
     */
    private RadioButton sedentaryButton;
    private RadioButton lightActivityButton;
    private RadioButton moderateActivityButton;
    private RadioButton intenseActivityButton;

    /**
     * Default preferences, fetched again in each method that reads or writes the radio states
     * under keys "a" to "d".
     */
    private SharedPreferences preferences;

    /**
     * Builds a request with one registered test device, loads it into the banner and attaches a
     * listener whose callbacks do nothing.
     */
    private void loadAd() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest2 = adRequest.build();
        adView.loadAd(adRequest2);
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
     * Each state defaults to false, so before anything is saved no level is checked and validar
     * reports the missing choice. It dereferences the radio fields, so it must run after onCreate
     * has assigned them.
     */
    public void restoreSelections() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        sedentaryButton.setChecked(preferences.getBoolean("a", false));
        lightActivityButton.setChecked(preferences.getBoolean("b", false));
        moderateActivityButton.setChecked(preferences.getBoolean("c", false));
        intenseActivityButton.setChecked(preferences.getBoolean("d", false));
    }

    /**
     * Reads the three text fields, derives the base estimate and the activity factor, then
     * overwrites all seven result views; validar calls it only after its own checks pass.
     */
    public void calculate() {

        String peso = pesoInput.getText().toString();
        String altura = alturaInput.getText().toString();
        String edad = edadInput.getText().toString();

        // Empty or whitespace-only text becomes 0. Otherwise the untrimmed text goes to
        // Integer.parseInt, so "80.5" or " 80" throws NumberFormatException.
        int peso2 = (pesoInput == null || peso.trim().equals("")) ? 0 : Integer.parseInt(peso);
        int altura2 = (alturaInput == null || altura.trim().equals("")) ? 0 : Integer.parseInt(altura);
        int edad2 = (edadInput == null || edad.trim().equals("")) ? 0 : Integer.parseInt(edad);

        // Defaults used only until a branch below assigns them; with no level checked the method
        // returns before they are used.
        double resultado = 0;
        double activityLevel = 1;

        if (sedentaryButton.isChecked()) {

            // Mifflin-St Jeor estimate for men: 10 × kg + 6.25 × cm − 5 × years + 5. For 80 kg,
            // 180 cm and 30 years that is 800 + 1125 − 150 + 5 = 1780 kcal, and sedentary gives
            // 1780 × 1.2 = 2136.
            resultado = peso2 * 10 + 6.25 * altura2 - 5 * edad2 + 5;
            activityLevel = 1.2;

        } else if (lightActivityButton.isChecked()) {

            resultado = peso2 * 10 + 6.25 * altura2 - 5 * edad2 + 5;
            // Light activity: 1780 × 1.375 = 2447.5, shown as 2447.
            activityLevel = 1.375;

        } else if (moderateActivityButton.isChecked()) {

            resultado = peso2 * 10 + 6.25 * altura2 - 5 * edad2 + 5;
            // Moderate activity: 1780 × 1.55 = 2759.
            activityLevel = 1.55;

        } else if (intenseActivityButton.isChecked()) {

            resultado = peso2 * 10 + 6.25 * altura2 - 5 * edad2 + 5;
            // Intense activity: 1780 × 1.725 = 3070.5, shown as 3070.
            activityLevel = 1.725;

        } else {
            // No level checked: the views keep whatever they showed before.
            return;
        }


        // Each cast truncates toward zero rather than rounding. With a 2136 kcal total, the
        // 35/45/20 split is 747.6, 961.2 and 427.2 kcal, shown as 747, 961 and 427.
        resultadoView.setText(String.valueOf((int) (resultado * activityLevel)));

        caloriasAView.setText(String.valueOf((int) (resultado * activityLevel * 0.35)));

        caloriasBView.setText(String.valueOf((int) (resultado * activityLevel * 0.45)));

        caloriasCView.setText(String.valueOf((int) (resultado * activityLevel * 0.20)));

        // Grams divide each share by kcal per gram: 4 for A and B, 9 for C. With the 2136 total
        // that is 747.6 / 4 → 186, 961.2 / 4 → 240 and 427.2 / 9 → 47.
        gramosAView.setText(String.valueOf((int) ((resultado * activityLevel * 0.35) / 4)));

        gramosBView.setText(String.valueOf((int) ((resultado * activityLevel * 0.45) / 4)));

        gramosCView.setText(String.valueOf((int) ((resultado * activityLevel * 0.20) / 9)));
    }

    /**
     * Writes the four radio states under the same keys restoreSelections reads. apply stores them
     * asynchronously, unlike the commit calls in guardarDatos.
     */
    public void saveSelections() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("a", sedentaryButton.isChecked());
        editor.putBoolean("b", lightActivityButton.isChecked());
        editor.putBoolean("c", moderateActivityButton.isChecked());
        editor.putBoolean("d", intenseActivityButton.isChecked());
        editor.apply();
    }

    /**
     * Saves what the views currently display rather than recalculating, so a value not yet
     * computed is stored as shown, possibly empty.
     */
    public void guardarDatos(View view) {

        saveSelections();
        Toast.makeText(CalculadoraMantenerActivity.this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();


        String resultado = resultadoView.getText().toString();
        // Each value gets its own private preferences file whose name equals its key. onCreate
        // reads the same names back, so a rename must change both places.
        SharedPreferences pre = this.getApplicationContext().getSharedPreferences("resultado", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString("resultado", resultado);
        editor.commit();

        String peso = pesoInput.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("peso", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("peso", peso);
        editor.commit();

        String altura = alturaInput.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("altura", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("altura", altura);
        editor.commit();

        String edad = edadInput.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("edad", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("edad", edad);
        editor.commit();

        String calorias_a = caloriasAView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("calorias_a", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("calorias_a", calorias_a);
        editor.commit();

        String calorias_b = caloriasBView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("calorias_b", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("calorias_b", calorias_b);
        editor.commit();

        String calorias_c = caloriasCView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("calorias_c", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("calorias_c", calorias_c);
        editor.commit();

        String gramos_a = gramosAView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("gramos_a", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("gramos_a", gramos_a);
        editor.commit();

        String gramos_b = gramosBView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("gramos_b", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("gramos_b", gramos_b);
        editor.commit();

        String gramos_c = gramosCView.getText().toString();
        pre = this.getApplicationContext().getSharedPreferences("gramos_c", Context.MODE_PRIVATE);
        editor = pre.edit();
        editor.putString("gramos_c", gramos_c);
        editor.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_calculadora);

        adView = findViewById(R.id.av_bottom_banner);
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar above installs the toolbar, which is what getSupportActionBar
        // returns here.
        getSupportActionBar().setTitle(R.string.mantener);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        caloriasAView = findViewById(R.id.calorias_a);
        caloriasBView = findViewById(R.id.calorias_b);
        caloriasCView = findViewById(R.id.calorias_c);
        gramosAView = findViewById(R.id.gramos_a);
        gramosBView = findViewById(R.id.gramos_b);
        gramosCView = findViewById(R.id.gramos_c);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        pesoInput = findViewById(R.id.peso);
        alturaInput = findViewById(R.id.altura);
        edadInput = findViewById(R.id.edad);

        resultadoView = findViewById(R.id.resultado);
        kcalView = findViewById(R.id.kcal);

        sedentaryButton = findViewById(R.id.a);
        lightActivityButton = findViewById(R.id.b);
        moderateActivityButton = findViewById(R.id.c);
        intenseActivityButton = findViewById(R.id.d);

        // The default "" leaves a view blank when nothing has been saved yet.
        SharedPreferences pre = this.getApplicationContext().getSharedPreferences("resultado", Context.MODE_PRIVATE);
        resultadoView.setText(pre.getString("resultado", ""));

        pre = this.getApplicationContext().getSharedPreferences("peso", Context.MODE_PRIVATE);
        pesoInput.setText(pre.getString("peso", ""));

        pre = this.getApplicationContext().getSharedPreferences("altura", Context.MODE_PRIVATE);
        alturaInput.setText(pre.getString("altura", ""));

        pre = this.getApplicationContext().getSharedPreferences("edad", Context.MODE_PRIVATE);
        edadInput.setText(pre.getString("edad", ""));

        // Runs only after the radio buttons are assigned above, since it calls setChecked on them.
        restoreSelections();

        pre = this.getApplicationContext().getSharedPreferences("calorias_a", Context.MODE_PRIVATE);
        caloriasAView.setText(pre.getString("calorias_a", ""));

        pre = this.getApplicationContext().getSharedPreferences("calorias_b", Context.MODE_PRIVATE);
        caloriasBView.setText(pre.getString("calorias_b", ""));

        pre = this.getApplicationContext().getSharedPreferences("calorias_c", Context.MODE_PRIVATE);
        caloriasCView.setText(pre.getString("calorias_c", ""));

        pre = this.getApplicationContext().getSharedPreferences("gramos_a", Context.MODE_PRIVATE);
        gramosAView.setText(pre.getString("gramos_a", ""));

        pre = this.getApplicationContext().getSharedPreferences("gramos_b", Context.MODE_PRIVATE);
        gramosBView.setText(pre.getString("gramos_b", ""));

        pre = this.getApplicationContext().getSharedPreferences("gramos_c", Context.MODE_PRIVATE);
        gramosCView.setText(pre.getString("gramos_c", ""));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Supplies the share, paid-version and other-apps items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Offers a store link as plain text through the system chooser and reports the item
        // handled.
        if (item.getItemId() == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            sendIntent.setType("text/plain");

            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;

        }

        // Opens the paid version's store page. With no return here, control reaches the later id
        // checks, which fail, and the method returns super's result.
        if (item.getItemId() == R.id.action_versiongold) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(i);

        }

        // Opens the developer's store page, again falling through to super's result.
        if (item.getItemId() == R.id.otrasapps) {

            Intent t = new Intent(Intent.ACTION_VIEW);
            t.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));

            startActivity(t);

        }

        // The toolbar's up button closes this screen. It is enabled in onCreate through
        // getSupportActionBar().setDisplayHomeAsUpEnabled(true).
        if (item.getItemId() == android.R.id.home) {

            // Only logs the tap; finish below does the closing.
            Log.i("ActionBar", "Atrás!");

            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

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
     * Clears every earlier error first, so only the newly found problem is shown.
     */
    public void validar(View view) {

        pesoInput.setError(null);
        alturaInput.setError(null);
        edadInput.setError(null);
        sedentaryButton.setError(null);
        lightActivityButton.setError(null);
        moderateActivityButton.setError(null);
        intenseActivityButton.setError(null);

        String objetivo = pesoInput.getText().toString();
        String alturaEdad = alturaInput.getText().toString();
        String Edad = edadInput.getText().toString();
        // A missing activity level is reported on the first radio button; the label checks after
        // it never fail.
        String GenreM = sedentaryButton.getText().toString();
        String GenreF = lightActivityButton.getText().toString();
        String Objetivo = moderateActivityButton.getText().toString();
        String Evento = intenseActivityButton.getText().toString();

        // Checks run in screen order; the first empty field gets the error and focus, and
        // calculate runs only when all pass. TextUtils.isEmpty accepts whitespace, so "  " passes
        // here and calculate reads it as 0.
        if (TextUtils.isEmpty(objetivo)) {
            pesoInput.setError(getString(R.string.complete));
            pesoInput.requestFocus();
        } else if (TextUtils.isEmpty(alturaEdad)) {
            alturaInput.setError(getString(R.string.complete));
            alturaInput.requestFocus();
        } else if (TextUtils.isEmpty(Edad)) {
            edadInput.setError(getString(R.string.complete));
            edadInput.requestFocus();
        } else if (!(sedentaryButton.isChecked() || lightActivityButton.isChecked() || moderateActivityButton.isChecked() || intenseActivityButton.isChecked())) {
            sedentaryButton.setError(getString(R.string.complete));
            sedentaryButton.requestFocus();
        } else if (TextUtils.isEmpty(GenreF)) {
            lightActivityButton.setError(getString(R.string.complete));
            lightActivityButton.requestFocus();
        } else if (TextUtils.isEmpty(Objetivo)) {
            moderateActivityButton.setError(getString(R.string.complete));
            moderateActivityButton.requestFocus();
        } else if (TextUtils.isEmpty(Evento)) {
            intenseActivityButton.setError(getString(R.string.complete));
            intenseActivityButton.requestFocus();
        } else {
            calculate();
        }

    }

}
