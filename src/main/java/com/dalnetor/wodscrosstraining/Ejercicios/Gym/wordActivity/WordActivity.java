/*
 * Shows one exercise and edits the user's four values for it, using two preference files.
 * "spWords" holds the exercise last handed over, and "spWordsValues" holds what the user typed,
 * keyed by that exercise's own key names. "spWords" must be written before the activity starts,
 * because onCreate reads it once. The save button copies the four inputs into "spWordsValues", and
 * reopening the same exercise loads them back.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity;

import android.content.Context;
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

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;

/**
 * The exercise detail: shows the exercise the caller left in the "spWords" prefs, opens its
 * video, and keeps the user's reps, series, weight and notes under the key names handed over.
 */
public class WordActivity extends AppCompatActivity {
    /**
     * Index i matches ids, inputs and userKeys in onCreate: 0 reps, 1 series, 2 peso, 3 notas.
     */
    private static final String[] VALUE_KEYS = {"reps", "series", "peso", "notas"};
    private final EditText[] inputs = new EditText[VALUE_KEYS.length];
    /**
     * Per-exercise key names read from "spWords", such as "E1_peso_135" for p35's weight. The save
     * button writes under these keys.
     */
    private final String[] userKeys = new String[VALUE_KEYS.length];

    /** Hands the exercise over in "spWords", as every list does, and opens this screen. */
    public static void start(Context context, Exercise exercise) {
        // commit finishes the write before startActivity, so onCreate reads this exercise.
        context.getSharedPreferences("spWords", MODE_PRIVATE).edit()
                .putInt("word", exercise.getWord())
                .putInt("pos", exercise.getPos())
                .putInt("image", exercise.getImage())
                .putString("gif", exercise.getGif())
                .putInt("texto", exercise.getTexto())
                .putString("reps", exercise.getReps())
                .putString("series", exercise.getSeries())
                .putString("peso", exercise.getPeso())
                .putString("notas", exercise.getNotas())
                .commit();
        context.startActivity(new Intent(context, WordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences exercise = getSharedPreferences("spWords", MODE_PRIVATE);
        // Any missing key falls back to the app name string, so the views still get valid text.
        getSupportActionBar().setTitle(exercise.getInt("word", R.string.app_name));
        ((TextView) findViewById(R.id.word)).setText(exercise.getInt("word", R.string.app_name));
        ((TextView) findViewById(R.id.pos)).setText(exercise.getInt("pos", R.string.app_name));
        ((TextView) findViewById(R.id.texto)).setText(exercise.getInt("texto", R.string.app_name));
        ((ImageView) findViewById(R.id.image)).setImageResource(exercise.getInt("image", 0));
        final String videoId = exercise.getString("gif", "");
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends ACTION_VIEW with the YouTube watch URL built from the stored id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            }
        });

        final SharedPreferences values = getSharedPreferences("spWordsValues", MODE_PRIVATE);
        int[] ids = {R.id.reps, R.id.series, R.id.peso, R.id.notas};
        for (int i = 0; i < VALUE_KEYS.length; i++) {
            // If no key name was stored, the plain name such as "reps" is used as the key.
            userKeys[i] = exercise.getString(VALUE_KEYS[i], VALUE_KEYS[i]);
            inputs[i] = findViewById(ids[i]);
            // A field is blank when nothing has been saved under its key yet.
            inputs[i].setText(values.getString(userKeys[i], ""));
        }
        findViewById(R.id.guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are written, blank ones included, so clearing a field stores an
                // empty string.
                SharedPreferences.Editor editor = values.edit();
                for (int i = 0; i < VALUE_KEYS.length; i++) {
                    editor.putString(userKeys[i], inputs[i].getText().toString());
                }
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                Toast.makeText(WordActivity.this, R.string.Datosguardados, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and reports the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
