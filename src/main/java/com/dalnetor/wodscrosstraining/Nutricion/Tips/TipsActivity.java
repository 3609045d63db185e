/*
 * Shows the nutrition tips on one screen: onCreate puts a titled toolbar with an up arrow over the
 * activity_texto_nutricion layout and fills its single text view with the tips string.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Tips;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnetor.wodscrosstraining.R;

/**
 * The nutrition tips on one page of text.
 */
public class TipsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texto_nutricion);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.tips);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView texto = (TextView) findViewById(R.id.texto_nutricion);
        texto.setText(R.string.texto_tips);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and closes this screen; any other item goes to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
