/*
 * Shows a form of four text fields and stores them as one new TresRecord through TresDbHelper.
 * onCreate sets the layout and then initViews looks up the views and wires the buttons. The save
 * handler checks the fields and hands the strings to SaveTresTask, which calls the helper's insert
 * on a background thread. The screen closes right away, without waiting for the write to finish.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;

public class Activity_addTres extends androidx.appcompat.app.AppCompatActivity {
    Button saveButton;
    Button backButton;

    EditText nameInput;
    EditText addressInput;
    EditText genderInput;
    EditText dateBirthInput;

    Calendar calendar = Calendar.getInstance();
    TresDbHelper dbHelper;

    /**
     * True when any of the four inputs holds no text; the address counts here too, so saving needs
     * all four fields filled.
     */
    private boolean hasEmptyFields() {
        return nameInput.getText().toString().equals("") ||
                addressInput.getText().toString().equals("") ||
                dateBirthInput.getText().toString().equals("") ||
                genderInput.getText().toString().equals("");
    }

    /**
     * Must run after setContentView, because every findViewById here looks up a view in the layout
     * set in onCreate.
     */
    private void initViews() {
        dbHelper = new TresDbHelper(Activity_addTres.this);
        saveButton = findViewById(R.id.btn_save);
        backButton = findViewById(R.id.btn_back);
        nameInput = findViewById(R.id.edit_name);
        addressInput = findViewById(R.id.edit_address);
        dateBirthInput = findViewById(R.id.edit_date_birth);
        genderInput = findViewById(R.id.edit_gender);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "";

                // Any empty field keeps the screen open and shows the prompt string. Otherwise the
                // values are read now, on the UI thread, and passed to the task as plain strings.
                if (hasEmptyFields() || genderInput.getText().length() <= 0 || nameInput.getText().length() <= 0 || dateBirthInput.getText().length() <=0) {
                    msg = getResources().getString(R.string.complete);
                } else {
                    new SaveTresTask(
                            nameInput.getText().toString(),
                            addressInput.getText().toString(),
                            dateBirthInput.getText().toString(),
                            genderInput.getText().toString()
                    ).execute();
                    // The strings are already captured, so the task never reads the views after
                    // the screen closes.
                    finish();
                }
                Snackbar.make(v, msg, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rm);
        initViews();
    }

    /**
     * Holds the four strings and writes them in doInBackground; a record whose name and address
     * match a stored row is dropped inside TresDbHelper.insert.
     */
    class SaveTresTask extends AsyncTask {
        String name, address, dateBirth, gender;

        public SaveTresTask(String name, String address, String dateBirth, String gender) {
            this.name = name;
            this.address = address;
            this.dateBirth = dateBirth;
            this.gender = gender;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            dbHelper.insert(
                    new TresRecord(
                            name,
                            address,
                            dateBirth,
                            gender
                    )
            );
            return null;
        }
    }
}
