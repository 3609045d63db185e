/*
 * Calculates body-fat percentage and remembers the inputs between visits. onCreate refills the
 * four number fields and the two sex buttons from preferences. calcular checks the fields, turns
 * age and the skinfold sum into body density, shows the percentage and only then saves the inputs
 * back. KEYS and inputs are paired by index, so index 0 is age and 1 to 3 are the three skinfolds.
 */
package com.dalnetor.wodscrosstraining.Perfil.ComCorporal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnetor.wodscrosstraining.R;

import java.util.Locale;

/**
 * Body-fat percentage from three skinfolds in mm (Jackson-Pollock 3 sites, Siri equation): men
 * chest, abdomen and thigh; women triceps, suprailiac and thigh. The inputs are kept as the
 * calculator screens keep theirs: each text in its own private file named as its key, the sex in
 * the default preferences.
 */
public class ComCorporalActivity extends AppCompatActivity {

    /**
     * Each key names both a private preferences file and the string key inside it; the order must
     * match inputs, with age first.
     */
    private static final String[] KEYS = {"edadComCorporal", "pliegue1ComCorporal",
            "pliegue2ComCorporal", "pliegue3ComCorporal"};

    private EditText[] inputs;
    private RadioButton hombreRadio;
    private RadioButton mujerRadio;
    private TextView resultTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_corporal);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.percent_grasa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // calcular relies on this order: index 0 is parsed as age and the rest are summed as
        // skinfolds.
        inputs = new EditText[]{(EditText) findViewById(R.id.edad), (EditText) findViewById(R.id.pliegue1),
                (EditText) findViewById(R.id.pliegue2), (EditText) findViewById(R.id.pliegue3)};
        hombreRadio = (RadioButton) findViewById(R.id.hombre);
        mujerRadio = (RadioButton) findViewById(R.id.mujer);
        resultTextView = (TextView) findViewById(R.id.resultado);

        for (int i = 0; i < KEYS.length; i++) {
            // With nothing saved yet, the default of "" leaves the field blank.
            inputs[i].setText(getApplicationContext().getSharedPreferences(KEYS[i], Context.MODE_PRIVATE).getString(KEYS[i], ""));
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored, the defaults select the man option and clear the woman option.
        hombreRadio.setChecked(preferences.getBoolean("hombreComCorporal", true));
        mujerRadio.setChecked(preferences.getBoolean("mujerComCorporal", false));
    }

    /**
     * Set as the onClick of the calculate button: every field is required.
     */
    public void calcular(View v) {
        for (EditText input : inputs) {
            // Trimming makes whitespace-only text count as empty; the first blank field gets the
            // error and focus, and nothing is computed or saved.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                input.setError(getString(R.string.complete));
                input.requestFocus();
                return;
            }
        }
        double edad = Double.parseDouble(inputs[0].getText().toString());
        double suma = 0;
        // Starts at 1 to skip age, so suma is the total of the three skinfolds in mm.
        for (int i = 1; i < inputs.length; i++) {
            suma += Double.parseDouble(inputs[i].getText().toString());
        }
        // Density is quadratic in the skinfold sum, minus an age term. Example, man aged 30 with
        // sum 60: 1.10938 − 0.049602 + 0.00576 − 0.007722 = 1.057816.
        double densidad = hombreRadio.isChecked()
                ? 1.10938 - 0.0008267 * suma + 0.0000016 * suma * suma - 0.0002574 * edad
                : 1.0994921 - 0.0009929 * suma + 0.0000023 * suma * suma - 0.0001392 * edad;
        // Fat percent = 495 / density − 450; for the example above, 495 / 1.057816 − 450 ≈ 17.945,
        // shown as "17.9 %". Locale.US forces a dot as decimal separator and %% prints a literal
        // percent sign.
        resultTextView.setText(String.format(Locale.US, "%.1f %%", 495 / densidad - 450));

        // Reached only after a successful calculation. commit writes each text synchronously,
        // while the sex flags below are written asynchronously by apply.
        for (int i = 0; i < KEYS.length; i++) {
            getApplicationContext().getSharedPreferences(KEYS[i], Context.MODE_PRIVATE).edit()
                    .putString(KEYS[i], inputs[i].getText().toString()).commit();
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("hombreComCorporal", hombreRadio.isChecked())
                .putBoolean("mujerComCorporal", mujerRadio.isChecked()).apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
