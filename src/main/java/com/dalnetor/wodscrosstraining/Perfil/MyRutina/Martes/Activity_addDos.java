/*
 * Collects four text values from a form and stores them as a new row through DosDatabaseHelper.
 * onCreate sets the layout and then calls setupViews, which binds the fields and wires the
 * buttons. The save handler validates the fields, then hands copies of the values to SaveDosTask,
 * which inserts the row off the main thread. The activity finishes right after starting the task,
 * so the insert may still be running after the screen is gone.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;

public class Activity_addDos extends AppCompatActivity {

    EditText nameEdit;
    EditText addressEdit;
    EditText dateEdit;
    EditText genderEdit;
    Calendar calendar = Calendar.getInstance();
    Button saveButton;
    Button backButton;
    DosDatabaseHelper dbHelper;


    /**
     * A helper function that returns true if at
     * least one of the fields are empty.
     */
    private boolean hasEmptyFields() {
        // Uses equals(""), so a field holding only spaces counts as filled.
        return (nameEdit.getText().toString().equals("")
                || addressEdit.getText().toString().equals("")
                || dateEdit.getText().toString().equals("")
                || genderEdit.getText().toString().equals(""));
    }

    private void setupViews() {
        // Created before the listeners are attached because SaveDosTask reads it when it runs.
        dbHelper = new DosDatabaseHelper(this);
        saveButton = (Button) findViewById(R.id.btn_save);
        backButton = (Button) findViewById(R.id.btn_back);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        addressEdit = (EditText) findViewById(R.id.edit_address);
        dateEdit = (EditText) findViewById(R.id.edit_date_birth);


        genderEdit = (EditText) findViewById(R.id.edit_gender);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = "";

                // Saving goes ahead only when all four fields hold at least one character;
                // otherwise the activity stays open and shows the R.string.complete message.
                if (hasEmptyFields()
                        || genderEdit.getText().length() <= 0
                        || nameEdit.getText().length() <= 0
                        || dateEdit.getText().length() <= 0) {

                    message = getResources().getString(R.string.complete);
                } else {
                    // The strings are read here on the main thread, so the background insert never
                    // touches the views.
                    new SaveDosTask(nameEdit.getText().toString()
                            , addressEdit.getText().toString()
                            , dateEdit.getText().toString()
                            , genderEdit.getText().toString()).execute();

                    finish();
                }

                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rm);
        setupViews();
    }

    /**
     * doInBackground runs on a worker thread using the enclosing activity's dbHelper, so execute
     * must come after setupViews has set it.
     */
    class SaveDosTask extends AsyncTask {
        String name;
        String address;
        String dateBirth;
        String gender;

        public SaveDosTask(String name, String address, String dateBirth, String gender) {
            this.name = name;
            this.address = address;
            this.dateBirth = dateBirth;
            this.gender = gender;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Does nothing when a row with the same name and address already exists.
            dbHelper.insert(new DosRecord(name, address, dateBirth, gender));

            return null;
        }
    }
}
