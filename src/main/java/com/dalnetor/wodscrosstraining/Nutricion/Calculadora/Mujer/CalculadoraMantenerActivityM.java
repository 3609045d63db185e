/*
 * Computes a daily maintenance calorie total from weight, height, age and one of four activity
 * options, splits it into three calorie shares with gram amounts, and keeps inputs and results
 * across launches. The button handler validar checks the inputs and only then calls calculate,
 * which writes every result into text views. guardarDatos later reads those views back and stores
 * each value, and onCreate restores them into the same views. The four option states travel
 * separately through the default preferences via saveRadioButtons and restoreRadioButtons, and a
 * bottom ad banner follows the activity's lifecycle callbacks.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

/**
 * Holds view references that onCreate assigns; every other method uses these fields directly, so
 * they must be assigned there before any handler or restore call runs.
 */
public class CalculadoraMantenerActivityM extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Result views that calculate writes, guardarDatos saves as text and onCreate refills from
     * storage.
     */
    private TextView caloriasA,caloriasB,caloriasC,gramosA,gramosB,gramosC;
    private EditText weightInput,heightInput,ageInput;
    private TextView resultadoView,kcalView;
    private RadioButton radioSedentary,radioLight,radioModerate,radioActive;
    /**
     * Reassigned from the default preferences before each use in the save and restore methods, so
     * it carries no state between calls.
     */
    private SharedPreferences preferences;
    private AdView adView;

    /**
     * Builds one ad request with a single test device and loads it into the banner; adView must
     * already be found, which is why onCreate calls this right after findViewById.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF315DE9CCBF657B3E20F0BEB79CF571");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // Both listener callbacks have empty bodies, so load and close events change nothing in
        // this activity.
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
     * Sets each option from its own boolean key, defaulting to false, so a first launch with
     * nothing saved shows no option checked.
     */
    public void restoreRadioButtons() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        radioSedentary.setChecked(preferences.getBoolean("aM", false));
        radioLight.setChecked(preferences.getBoolean("bM", false));
        radioModerate.setChecked(preferences.getBoolean("cM", false));
        radioActive.setChecked(preferences.getBoolean("dM", false));
    }

    /**
     * Reads the three fields as whole numbers, applies the basal formula and the chosen factor,
     * and writes the total, three shares and three gram amounts as truncated integers. A blank
     * field counts as 0, while any other text must parse as an int or Integer.parseInt throws.
     * With no option checked it returns before touching any view, so earlier results stay shown.
     */
    public void calculate() {
        double resultado = 0;
        int peso = 0;
        int altura = 0;
        int edad = 0;
        double tmb = 0;
        double kcal = 0;

        String pesoTexto = weightInput.getText().toString();
        String alturaTexto = heightInput.getText().toString();
        String edadTexto = ageInput.getText().toString();

        // Blank or whitespace-only text leaves the value at 0. For example, all three blank with
        // the first option gives (0 - 161) * 1.2 = -193.2, shown as -193.
        if(weightInput != null && !pesoTexto.trim().equals("")){peso = Integer.parseInt(weightInput.getText().toString());}
        if(heightInput != null && !alturaTexto.trim().equals("")){altura = Integer.parseInt(heightInput.getText().toString());}
        if(ageInput != null && !edadTexto.trim().equals("")){edad = Integer.parseInt(ageInput.getText().toString());}
        // basal rate times the activity factor of the checked option
        if(radioSedentary.isChecked()){
            // The same base formula appears in all four branches; only the factor differs. For 60
            // kg, 165 cm and 30 years: 600 + 1031.25 - 150 - 161 = 1320.25.
            tmb = (peso * 10) + (6.25 * altura) - (5 * edad) - 161;
            kcal = 1.2;}
        else if(radioLight.isChecked()){
            tmb = (peso * 10) + (6.25 * altura) - (5 * edad) - 161;
            // With the earlier inputs, 1320.25 * 1.375 = 1815.34, shown as 1815.
            kcal = 1.375;}
        else if(radioModerate.isChecked()){
            tmb = (peso * 10) + (6.25 * altura) - (5 * edad) - 161;
            // With the earlier inputs, 1320.25 * 1.55 = 2046.39, shown as 2046.
            kcal = 1.55;}
        else if(radioActive.isChecked()){
            tmb = (peso * 10) + (6.25 * altura) - (5 * edad) - 161;
            // With the earlier inputs, 1320.25 * 1.725 = 2277.43, shown as 2277.
            kcal = 1.725;}
        else{ return; }

        // kcal holds the activity factor here, not a calorie amount; the product is the full daily
        // total.
        resultado = tmb * kcal;

        // The cast truncates rather than rounds: 1320.25 * 1.2 = 1584.3 is shown as 1584.
        String res = String.valueOf((int) resultado);
        // guardarDatos saves this view's text rather than the double, so the stored total is the
        // truncated value.
        resultadoView.setText(res);

        // The three shares are 35 %, 45 % and 20 %, together the full total. Each is truncated on
        // its own, so the shown parts can add up to less than the shown total. From 1584.3 they
        // are 554, 712 and 316.
        double calorias_a = (resultado * .35);
        String cala = String.valueOf((int) calorias_a);
        caloriasA.setText(cala);

        double calorias_b = (resultado * .45);
        String calb = String.valueOf((int) calorias_b);
        caloriasB.setText(calb);

        double calorias_c = (resultado * .20);
        String calc = String.valueOf((int) calorias_c);
        caloriasC.setText(calc);

        // Grams come from the untruncated calories, at 4 kcal per gram here and for the second
        // share, and 9 kcal per gram for the third. From 554.505 this gives 138; from 316.86 / 9 =
        // 35.21 it gives 35.
        double gramos_a = (calorias_a / 4);
        String gra = String.valueOf((int) gramos_a);
        gramosA.setText(gra);

        double gramos_b = (calorias_b / 4);
        String grb = String.valueOf((int) gramos_b);
        gramosB.setText(grb);

        double gramos_c = (calorias_c / 9);
        String grc = String.valueOf((int) gramos_c);
        gramosC.setText(grc);
    }

    /**
     * Stores all four option states rather than only the checked one, so restoreRadioButtons can
     * set each button directly. apply writes in the background, unlike the commit calls in
     * guardarDatos.
     */
    public void saveRadioButtons() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("aM", radioSedentary.isChecked());
        editor.putBoolean("bM", radioLight.isChecked());
        editor.putBoolean("cM", radioModerate.isChecked());
        editor.putBoolean("dM", radioActive.isChecked());
        editor.apply();
    }

    /**
     * Save-button handler. It stores the option states, then copies the text currently shown in
     * each input and result view into its own private preferences file, named the same as its
     * single key. It saves whatever is displayed, so pressing it before any calculation stores the
     * restored or empty text. onCreate reads the same file and key pairs, so a name changed here
     * must be changed there too.
     */
    public void guardarDatos(View view) {
        saveRadioButtons();
        Toast.makeText(this,R.string.Datosguardados,Toast.LENGTH_SHORT).show();

        String result = resultadoView.getText().toString();
        SharedPreferences sharedPrefe = getApplicationContext().getSharedPreferences("resultadoM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editar = sharedPrefe.edit();
        editar.putString("resultadoM",result);
        // commit writes synchronously on the calling thread, and this pattern repeats for ten
        // values, one file each.
        editar.commit();

        String peso = weightInput.getText().toString();
        SharedPreferences sharedPrefes = getApplicationContext().getSharedPreferences("pesoM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarPeso = sharedPrefes.edit();
        editarPeso.putString("pesoM",peso);
        editarPeso.commit();

        String altura = heightInput.getText().toString();
        SharedPreferences sharedPreferen = getApplicationContext().getSharedPreferences("alturaM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarAltura = sharedPreferen.edit();
        editarAltura.putString("alturaM",altura);
        editarAltura.commit();

        String edad = ageInput.getText().toString();
        SharedPreferences sharedPreferencias = getApplicationContext().getSharedPreferences("edadM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarEdad = sharedPreferencias.edit();
        editarEdad.putString("edadM",edad);
        editarEdad.commit();

        String cala = caloriasA.getText().toString();
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("calorias_aM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarCalorias_a = sharedPref.edit();
        editarCalorias_a.putString("calorias_aM",cala);
        editarCalorias_a.commit();

        String calb = caloriasB.getText().toString();
        SharedPreferences shared = getApplicationContext().getSharedPreferences("calorias_bM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarCalorias_b = shared.edit();
        editarCalorias_b.putString("calorias_bM",calb);
        editarCalorias_b.commit();

        String calc = caloriasC.getText().toString();
        SharedPreferences shareD = getApplicationContext().getSharedPreferences("calorias_cM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarCalorias_c = shareD.edit();
        editarCalorias_c.putString("calorias_cM",calc);
        editarCalorias_c.commit();

        String gramA = gramosA.getText().toString();
        SharedPreferences sHared = getApplicationContext().getSharedPreferences("gramos_aM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarGramos_a = sHared.edit();
        editarGramos_a.putString("gramos_aM",gramA);
        editarGramos_a.commit();

        String grab = gramosB.getText().toString();
        SharedPreferences sareD = getApplicationContext().getSharedPreferences("gramos_bM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarGramos_b = sareD.edit();
        editarGramos_b.putString("gramos_bM",grab);
        editarGramos_b.commit();

        String grac = gramosC.getText().toString();
        SharedPreferences sared = getApplicationContext().getSharedPreferences("gramos_cM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editarGramos_c = sared.edit();
        editarGramos_c.putString("gramos_cM",grac);
        editarGramos_c.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views must be found before the restore steps below, which call setText on the fields
        // directly.
        setContentView(R.layout.activity_calculadora);

        adView = findViewById(R.id.av_bottom_banner);
        loadAd();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle(R.string.mantener);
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
        resultadoView = (TextView) findViewById(R.id.resultado);
        kcalView = (TextView) findViewById(R.id.kcal);
        radioSedentary = (RadioButton) findViewById(R.id.a);
        radioLight = (RadioButton) findViewById(R.id.b);
        radioModerate = (RadioButton) findViewById(R.id.c);
        radioActive = (RadioButton) findViewById(R.id.d);

        // A missing key restores as empty text, so a first launch shows blank fields and results.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("resultadoM", Context.MODE_PRIVATE);
        resultadoView.setText(sharedPreferences.getString("resultadoM", ""));

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("pesoM", Context.MODE_PRIVATE);
        weightInput.setText(sharedPref.getString("pesoM", ""));

        SharedPreferences sharePref = getApplicationContext().getSharedPreferences("alturaM", Context.MODE_PRIVATE);
        heightInput.setText(sharePref.getString("alturaM", ""));

        SharedPreferences sharedPre = getApplicationContext().getSharedPreferences("edadM", Context.MODE_PRIVATE);
        ageInput.setText(sharedPre.getString("edadM", ""));

        // Must run after the radio fields are assigned above; calling it earlier would dereference
        // null fields.
        restoreRadioButtons();

        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("calorias_aM", Context.MODE_PRIVATE);
        caloriasA.setText(sharedPrefs.getString("calorias_aM", ""));

        SharedPreferences sharedPreferen = getApplicationContext().getSharedPreferences("calorias_bM", Context.MODE_PRIVATE);
        caloriasB.setText(sharedPreferen.getString("calorias_bM", ""));

        SharedPreferences sharedPrefer = getApplicationContext().getSharedPreferences("calorias_cM", Context.MODE_PRIVATE);
        caloriasC.setText(sharedPrefer.getString("calorias_cM", ""));

        SharedPreferences sharedPrefGramos = getApplicationContext().getSharedPreferences("gramos_aM", Context.MODE_PRIVATE);
        gramosA.setText(sharedPrefGramos.getString("gramos_aM", ""));

        SharedPreferences sharedre = getApplicationContext().getSharedPreferences("gramos_bM", Context.MODE_PRIVATE);
        gramosB.setText(sharedre.getString("gramos_bM", ""));

        SharedPreferences sharedrep = getApplicationContext().getSharedPreferences("gramos_cM", Context.MODE_PRIVATE);
        gramosC.setText(sharedrep.getString("gramos_cM", ""));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated share menu appear.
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
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser, so the user picks the receiving
        // app.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }

        // This branch and the next do not return, so after starting the view intent, control
        // continues to the home check and then to the superclass call, whose result is returned.
        if (id == R.id.action_versiongold) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(myIntent);
        }

        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(myIntent);
        }

        // The up arrow enabled in onCreate closes this activity rather than starting another one.
        if(item.getItemId() == android.R.id.home){

            Log.i("ActionBar","Atrás!");

            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pause, resume and destroy are each forwarded to the banner so its state follows the
        // activity. The null check skips this when the banner view was not found.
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
     * Click handler that first clears old errors, then checks in order the weight, height and age
     * fields and that at least one option is checked. The first failure sets an error on that
     * view, focuses it and returns, so only one error shows at a time. calculate runs only when
     * every check passes. Text of only spaces is not empty and still passes, and calculate then
     * counts it as 0.
     */
    public void validar(View view) {
        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        radioSedentary.setError(null);
        radioLight.setError(null);
        radioModerate.setError(null);
        radioActive.setError(null);

        String pesoEditText = weightInput.getText().toString();
        String alturaEditText = heightInput.getText().toString();
        String edadEditText = ageInput.getText().toString();

        String a = radioSedentary.getText().toString();
        String b = radioLight.getText().toString();
        String c = radioModerate.getText().toString();
        String d = radioActive.getText().toString();

        if (TextUtils.isEmpty(pesoEditText)) {
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();
            return;
        } else if (TextUtils.isEmpty(alturaEditText)) {
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();
            return;
        } else if (TextUtils.isEmpty(edadEditText)) {
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();
            return;
        } else if (!(radioSedentary.isChecked() || radioLight.isChecked() || radioModerate.isChecked() || radioActive.isChecked())){
            radioSedentary.setError(getString(R.string.complete));
            radioSedentary.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(b)){
            radioLight.setError(getString(R.string.complete));
            radioLight.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(c)){
            radioModerate.setError(getString(R.string.complete));
            radioModerate.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(d)){
            radioActive.setError(getString(R.string.complete));
            radioActive.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }else {
            calculate();
        }
    }

}
