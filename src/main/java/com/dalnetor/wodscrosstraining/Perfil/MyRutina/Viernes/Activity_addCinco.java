/*
 * Shows a form for adding one routine and saves it to the local database off the UI thread.
 * onCreate sets the layout and calls initViews, which creates the database helper, finds the four
 * text fields and wires the buttons. Back closes the screen. Save either shows the "complete"
 * message when a field is blank, or starts a SaveRoutineTask with the field texts and closes the
 * screen. The task inserts a Routine through the helper, which skips the insert when a row with
 * the same name and address already exists.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;

public class Activity_addCinco extends AppCompatActivity {

    RoutineDbHelper dbHelper;
    EditText nameField, addressField, dateBirthField, genderField;
    Button saveButton, backButton;
    Calendar calendar = Calendar.getInstance();



    /**
     * True when any of the four fields holds empty text, address included; the save handler treats
     * that as incomplete input.
     */
    private boolean areFieldsEmpty() {
        return nameField.getText().toString().equals("")
                || addressField.getText().toString().equals("")
                || dateBirthField.getText().toString().equals("")
                || genderField.getText().toString().equals("");
    }
    private void initViews() {
        dbHelper = new RoutineDbHelper(this);
        saveButton = findViewById(R.id.btn_save);
        backButton = findViewById(R.id.btn_back);

        nameField = findViewById(R.id.edit_name);
        addressField = findViewById(R.id.edit_address);
        dateBirthField = findViewById(R.id.edit_date_birth);
        genderField = findViewById(R.id.edit_gender);



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mess = "";

                // Taken together, saving needs all four fields non-empty; address is checked only
                // through areFieldsEmpty.
                if (areFieldsEmpty() || genderField.getText().length() <= 0  || nameField.getText().length() <= 0  || dateBirthField.getText().length() <= 0 ){

                    mess = getResources().getString(R.string.complete);
                }else {
                    // The texts are read here on the UI thread and handed to the task, so the
                    // background insert never touches the views.
                    new SaveRoutineTask( nameField.getText().toString(), addressField.getText().toString(), dateBirthField.getText().toString(),genderField.getText().toString()).execute();
                    // The screen closes right after the task starts, without waiting for the
                    // insert to finish.
                    Activity_addCinco.this.finish();
                }
                // Runs in both branches; after a successful save mess is still the empty string.
                Snackbar.make(view, mess, Snackbar.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Keeps its own copy of the four texts, so doInBackground needs only them and the activity's
     * dbHelper.
     */
    class SaveRoutineTask extends AsyncTask<Object, Object, Object> {

        String name, address, dateBirth, gender;

        public SaveRoutineTask(String name, String address, String dateBirth, String gender) {
            this.name = name;
            this.address = address;
            this.dateBirth = dateBirth;
            this.gender = gender;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs on a background thread; a row with the same name and address is not inserted
            // again.
            dbHelper.insertRoutine(new Routine(name, address, dateBirth, gender));
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rm);
        initViews();
    }
}
