/*
 * Reads one exercise from the "spWords" preferences that the opening screen writes, fills the
 * views from it, and keeps the user's free text in a second file, "spRutinaValues". The int
 * entries are resource ids passed to setText and setImageResource. A missing entry falls back to
 * the app name or to the series and reps hints. Both button listeners capture values read once in
 * onCreate, so later changes to the preferences are seen only when the screen is created again.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnetor.wodscrosstraining.R;

/**
 * A routine exercise's detail: shows the exercise the caller left in the "spWords" prefs with its
 * series and reps, opens its video, and keeps the user's own entry under the key named by
 * "editText".
 */
public class DetailActivityRutina extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rutina);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opened by file name with MODE_PRIVATE, the same file the caller writes into.
        SharedPreferences exercise = getSharedPreferences("spWords", MODE_PRIVATE);
        getSupportActionBar().setTitle(exercise.getInt("titulo", R.string.app_name));
        ((TextView) findViewById(R.id.titulo)).setText(exercise.getInt("titulo", R.string.app_name));
        ((ImageView) findViewById(R.id.imagen)).setImageResource(exercise.getInt("imagen", 0));
        ((TextView) findViewById(R.id.vol)).setText(exercise.getInt("series", R.string.hint_series));
        ((TextView) findViewById(R.id.vol_a)).setText(exercise.getString("series_a", ""));
        ((TextView) findViewById(R.id.cantidad)).setText(exercise.getInt("cantidad", R.string.hint_repeticiones));
        ((TextView) findViewById(R.id.cantidad_a)).setText(exercise.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.texto)).setText(exercise.getInt("texto", R.string.app_name));
        // Read once here and captured by the listener, which appends it to the watch URL.
        final String videoId = exercise.getString("gif", "");
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system choose which app opens the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            }
        });

        final SharedPreferences values = getSharedPreferences("spRutinaValues", MODE_PRIVATE);
        // The key comes from the exercise's entry, so each exercise keeps its own saved text.
        // Every exercise stored without an "editText" entry shares the literal key "editText".
        final String userKey = exercise.getString("editText", "editText");
        final EditText input = findViewById(R.id.editText);
        // Shows the text saved earlier under this key, or nothing if none was saved.
        input.setText(values.getString(userKey, ""));
        findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes in the background, so the toast appears before the write may have
                // finished.
                values.edit().putString(userKey, input.getText().toString()).apply();
                Toast.makeText(DetailActivityRutina.this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
