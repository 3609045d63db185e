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

/**
 * Weight-loss calculator. Takes weight, height and age as whole numbers plus one of four activity
 * levels. Shows a daily calorie target and three calorie and gram shares, and restores both the
 * inputs and the results on the next launch.
 */
public class CalculadoraBajarActivity extends AppCompatActivity {

    //variables privadas
    private Toolbar toolbar;
    private AdView adView;
    /**
     * The default preferences hold only the four radio states. Inputs and results each live in
     * their own named preferences file.
     */
    private SharedPreferences preferences;
    private EditText weightInput, heightInput, ageInput;
    private TextView resultTextView, kcalTextView;
    private RadioButton sedentaryRadio, lightRadio, moderateRadio, activeRadio;


    //resultados de las calorias y los resultados en gramos
    private TextView caloriasA, caloriasB, caloriasC, gramosA, gramosB, gramosC;

    /**
     * Needs adView assigned first; onCreate calls this right after the lookup.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("EF653118380247BF5A9E330A6E31B004");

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
     * Needs the radio buttons already looked up. Missing keys read as false, so on a first run no
     * level is checked and calculate() shows nothing until one is chosen.
     */
    public void loadPreferences() {

        //obtener la instancia de preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        //Load its data preferences!
        sedentaryRadio.setChecked(preferences.getBoolean("aBajar", false));
        lightRadio.setChecked(preferences.getBoolean("bBajar", false));
        moderateRadio.setChecked(preferences.getBoolean("cBajar", false));
        activeRadio.setChecked(preferences.getBoolean("dBajar", false));
    }

    /**
     * Empty or blank fields count as 0. Non-blank text must be a plain integer, because
     * Integer.parseInt throws on input such as "72.5".
     */
    public void calculate() {

        String textWeight = weightInput.getText().toString();
        String textHeight = heightInput.getText().toString();
        String textAge = ageInput.getText().toString();

        //Edittext - peso
        int weight = 0;

        //Edittext altura
        int height = 0;

        //Edittext Edad
        int age = 0;


        //Verificar si existen datos en los Edittext para realizar el cálculo utilizando el weight
        if (weightInput != null && !textWeight.trim().equals("")) {

            //leer el valor del peso en el Edittext
            weight = Integer.parseInt(textWeight);

        }

        //Verificar si existen datos en los Edittext para realizar el cálculo utilizando la altura
        if (heightInput != null && !textHeight.trim().equals("")) {

            //leer el valor de la altura en el Edittext
            height = Integer.parseInt(textHeight);

        }

        //Verificar si existen datos en el Edittext para realizar el cálculo utilizando la edad
        if (ageInput != null && !textAge.trim().equals("")) {

            //leer el valor de la edad en el Edittext
            age = Integer.parseInt(textAge);
        }

        int res;
        int calA;
        int calB;
        int calC;


        //Parte del cálculo - RadioButton
        double bmb;

        //Parte del cálculo - RadioButton
        double bee;


        double proteinas_a;
        double hidratos_b;
        double grasa_c;

        //calcular la BMB
        if (sedentaryRadio.isChecked()) {

            //Hombre
            //BMB = (10 * Weight in Kg) + (6.25 x Height in cm) - (5 x Age in years) + 5

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;
            // Branches are tried in order, and only the first checked button counts. Each branch
            // uses the same bmb and differs only in the multiplier: 1.2, 1.375, 1.55 or 1.725.
            // Example for 80 kg, 180 cm, 30 years: bmb = 800 + 1125 - 150 + 5 = 1780, and
            // sedentary gives bee = 1780 * 1.2 = 2136.
            bee = bmb * 1.2;

            //Alimentos para las proteinas
            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            // A fixed 400 below bee, truncated by the int cast: 2136 - 400 = 1736. With all fields
            // empty, bmb is 5 and res comes out negative.
            res = ((int) (bee - 400));

            // The 400 comes off the second share (300) and the third (100), so the three add up to
            // res less the truncation. Example: 747 + 661 + 327 = 1735, against a res of 1736.
            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) - 300));
            calC = ((int) ((bee * grasa_c) - 100));


        } else if (lightRadio.isChecked()) {

            //Hombre
            //BMB = (10 * Weight in Kg) + (6.25 x Height in cm) - (5 x Age in years) + 5

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.375;

            //Alimentos para las proteinas
            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee - 400));

            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) - 300));
            calC = ((int) ((bee * grasa_c) - 100));


        } else if (moderateRadio.isChecked()) {

            //Hombre
            //BMB = (10 * Weight in Kg) + (6.25 x Height in cm) - (5 x Age in years) + 5

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.55;

            //Alimentos para las proteinas
            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee - 400));
            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) - 300));
            calC = ((int) ((bee * grasa_c) - 100));

        } else if (activeRadio.isChecked()) {

            //Hombre
            //BMB = (10 * Weight in Kg) + (6.25 x Height in cm) - (5 x Age in years) + 5

            bmb = (10 * weight) + (6.25 * height) - (5 * age) + 5;

            bee = bmb * 1.725;

            //Alimentos para las proteinas
            proteinas_a = 0.35;
            hidratos_b = 0.45;
            grasa_c = 0.20;

            res = ((int) (bee - 400));

            calA = ((int) (((bee) * proteinas_a)));
            calB = ((int) ((bee * hidratos_b) - 300));
            calC = ((int) ((bee * grasa_c) - 100));


        } else {

            // With no level checked, every result view keeps its previous text.
            return;
        }



        //total de las calorias
        String texto = String.valueOf(res);
        resultTextView.setText(texto);

        //Total de las Proteinas para los musculos
        String calAtexto = String.valueOf(calA);
        caloriasA.setText(calAtexto);

        //Carbohidratos
        String calBtexto = String.valueOf(calB);
        caloriasB.setText(calBtexto);


        //grasas
        String calCtexto = String.valueOf(calC);
        caloriasC.setText(calCtexto);

        // Integer division truncates: 747 / 4 = 186, 661 / 4 = 165 and 327 / 9 = 36. The first two
        // shares divide by 4 and the third by 9.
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
     * Writes only the four radio states, under the same keys loadPreferences reads. apply() stores
     * them asynchronously.
     */
    public void savePreferences() {

        //obtener la instancia de preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = preferences.edit();

        //Edita las preferencias
        editor.putBoolean("aBajar", sedentaryRadio.isChecked());
        editor.putBoolean("bBajar", lightRadio.isChecked());
        editor.putBoolean("cBajar", moderateRadio.isChecked());
        editor.putBoolean("dBajar", activeRadio.isChecked());

        editor.apply();

    }

    /**
     * Saves the text the views currently display rather than freshly computed values, so results
     * from an earlier calculation are stored together with whatever inputs are typed now. Each
     * value goes to its own private file (mode 0) whose name equals its key. commit() writes
     * synchronously on the calling thread.
     */
    public void guardarDatos(View v) {


        //guardar los datos
        savePreferences();

        Toast.makeText(this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();


        //procesar los resultados
        SharedPreferences prefs;

        //resultado
        String texto = resultTextView.getText().toString();
        // The file name and key must match the reads in onCreate, or the value is not restored on
        // the next launch.
        prefs = getApplicationContext().getSharedPreferences("resultadoBajar", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = prefs.edit();
        mEditor.putString("resultadoBajar", texto);
        mEditor.commit();

        //peso
        String textop = weightInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("pesoBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("pesoBajar", textop);
        mEditor.commit();

        //altura
        String textoa = heightInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("alturaBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("alturaBajar", textoa);
        mEditor.commit();

        //edad
        String texto2 = ageInput.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("edadBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("edadBajar", texto2);
        mEditor.commit();

        //calorias totales
        String textoC = caloriasA.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_aBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_aBajar", textoC);
        mEditor.commit();

        //calorias totales
        String textoD = caloriasB.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_bBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_bBajar", textoD);
        mEditor.commit();


        //calorias totales
        String textoE = caloriasC.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("calorias_cBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("calorias_cBajar", textoE);
        mEditor.commit();


        //gramos

        String textoF = gramosA.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_aBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_aBajar", textoF);
        mEditor.commit();


        String textoG = gramosB.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_bBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_bBajar", textoG);
        mEditor.commit();


        String textoH = gramosC.getText().toString();
        prefs = getApplicationContext().getSharedPreferences("gramos_cBajar", Context.MODE_PRIVATE);
        mEditor = prefs.edit();
        mEditor.putString("gramos_cBajar", textoH);
        mEditor.commit();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_calculadora);

        // Obtém o adView com o ID
        adView = (AdView) this.findViewById(R.id.av_bottom_banner);
        // Inicia a carga do ad no background.
        loadAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.bajar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //resultados de calorias y gramos
        caloriasA = (TextView) findViewById(R.id.calorias_a);
        caloriasB = (TextView) findViewById(R.id.calorias_b);
        caloriasC = (TextView) findViewById(R.id.calorias_c);
        gramosA = (TextView) findViewById(R.id.gramos_a);
        gramosB = (TextView) findViewById(R.id.gramos_b);
        gramosC = (TextView) findViewById(R.id.gramos_c);


        // Obtém a instancia de preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Here you create a reference from its component
        weightInput = (EditText) findViewById(R.id.peso);
        heightInput = (EditText) findViewById(R.id.altura);
        ageInput = (EditText) findViewById(R.id.edad);
        resultTextView = (TextView) findViewById(R.id.resultado);
        kcalTextView = (TextView) findViewById(R.id.kcal);

        //RadioButtons
        sedentaryRadio = (RadioButton) findViewById(R.id.a);
        lightRadio = (RadioButton) findViewById(R.id.b);
        moderateRadio = (RadioButton) findViewById(R.id.c);
        activeRadio = (RadioButton) findViewById(R.id.d);


        //resultado
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("resultadoBajar", Context.MODE_PRIVATE);
        // A missing entry reads as "", which leaves the view blank on a first run.
        resultTextView.setText(prefs.getString("resultadoBajar", ""));


        //peso
        SharedPreferences prefs0 = getApplicationContext().getSharedPreferences("pesoBajar", Context.MODE_PRIVATE);
        weightInput.setText(prefs0.getString("pesoBajar", ""));


        //altura
        SharedPreferences prefs1 = getApplicationContext().getSharedPreferences("alturaBajar",Context.MODE_PRIVATE);
        heightInput.setText(prefs1.getString("alturaBajar",""));


        //edad
        SharedPreferences prefs2 = getApplicationContext().getSharedPreferences("edadBajar", Context.MODE_PRIVATE);
        ageInput.setText(prefs2.getString("edadBajar", ""));




        //Load data preferences
        loadPreferences();

        //Leer los datos de las calorias y gramos
        SharedPreferences prefsC = getApplicationContext().getSharedPreferences("calorias_aBajar",Context.MODE_PRIVATE);
        caloriasA.setText(prefsC.getString("calorias_aBajar",""));


        SharedPreferences prefsD = getApplicationContext().getSharedPreferences("calorias_bBajar",Context.MODE_PRIVATE);
        caloriasB.setText(prefsD.getString("calorias_bBajar",""));

        SharedPreferences prefsE = getApplicationContext().getSharedPreferences("calorias_cBajar",Context.MODE_PRIVATE);
        caloriasC.setText(prefsE.getString("calorias_cBajar",""));


        SharedPreferences prefsF = getApplicationContext().getSharedPreferences("gramos_aBajar",Context.MODE_PRIVATE);
        gramosA.setText(prefsF.getString("gramos_aBajar",""));

        SharedPreferences prefsG = getApplicationContext().getSharedPreferences("gramos_bBajar", Context.MODE_PRIVATE);
        gramosB.setText(prefsG.getString("gramos_bBajar", ""));

        SharedPreferences prefsH = getApplicationContext().getSharedPreferences("gramos_cBajar", Context.MODE_PRIVATE);
        gramosC.setText(prefsH.getString("gramos_cBajar", ""));


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflamos o menu; isto acrescenta itens à action bar se está presente.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Libera los recursos del anuncio al destruir la activity.
     */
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

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wodapp");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        //versión gold
        if (id == R.id.action_versiongold) {
            // Neither this branch nor the next returns, so after a link opens, control reaches the
            // home check and then super.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodapppro"));
            startActivity(intent);

        }

        //ver otras apps
        if (id == R.id.otrasapps) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);

        }

        // Reached from the action bar's up arrow. finish() returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Se llama cuando se sale de la activity
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume keep the banner in step with the screen's lifecycle.
        if (adView != null) {
            adView.pause();
        }
    }

    /** Se llama cuando se regresa a la activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Checks the fields in order, stops at the first empty one, marks it with an error and focuses
     * it, then calculates. Calculating does not save anything; values persist only through
     * guardarDatos.
     */
    public void validar(View view) {

        //Reset the error
        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        sedentaryRadio.setError(null);
        lightRadio.setError(null);
        moderateRadio.setError(null);
        activeRadio.setError(null);

        //Captura de dados
        String weight = weightInput.getText().toString();
        String height = heightInput.getText().toString();
        String age = ageInput.getText().toString();
        String pasividad = sedentaryRadio.getText().toString();
        String bajo = lightRadio.getText().toString();
        String moderado = moderateRadio.getText().toString();
        String activo = activeRadio.getText().toString();


        //Check Weight EditText
        if (TextUtils.isEmpty(weight)) {
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();
            return;
        }

        //Check Height EditText
        if (TextUtils.isEmpty(height)) {
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();
            return;
        }

        //Check Age EditText
        if (TextUtils.isEmpty(age)) {
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();
            return;
        }

        //Check RadioButton Sedentaria
        if (!(sedentaryRadio.isChecked() || lightRadio.isChecked() || moderateRadio.isChecked() || activeRadio.isChecked())) {
            // Reports a missing activity level. The three label checks below never fail.
            sedentaryRadio.setError(getString(R.string.complete));
            sedentaryRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        //Check Radiobutton Peso Ligero
        if (TextUtils.isEmpty(bajo)) {
            lightRadio.setError(getString(R.string.complete));
            lightRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        //Check RadioButton Actividad Moderada
        if (TextUtils.isEmpty(moderado)) {
            moderateRadio.setError(getString(R.string.complete));
            moderateRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        //Check RadioButton Actividad Activa
        if (TextUtils.isEmpty(activo)) {
            activeRadio.setError(getString(R.string.complete));
            activeRadio.requestFocus();
            Toast.makeText(this, R.string.complete, Toast.LENGTH_SHORT).show();
            return;
        }

        //comenzar a realizar el cálculo
        calculate();

    }

}
