/*
 * Collects four text fields and, when none is empty, inserts them as one Siete row away from the
 * main thread. onCreate sets the layout before calling initViews, because initViews looks up every
 * view by id and wires both buttons. The save listener reads the fields on the main thread and
 * hands the copies to SaveSieteTask, which calls the shared dbHelper in the background.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;

/**
 * Form screen that adds one row to the Siete table; it inflates the shared activity_add_rm layout.
 */
public class Activity_addSiete extends androidx.appcompat.app.AppCompatActivity {
    Button saveButton, backButton;
    EditText nameField,addressField,dateBirthField,genderField;
    Calendar calendar = Calendar.getInstance();
    SieteDbHelper dbHelper;

    /**
     * True when any of the four fields holds no text; whitespace counts as text, so a single space
     * passes.
     */
    private boolean hasEmptyFields(){
        return nameField.getText().toString().equals("") || addressField.getText().toString().equals("")||
                dateBirthField.getText().toString().equals("")||genderField.getText().toString().equals("");
    }

    private void initViews(){
        dbHelper = new SieteDbHelper(this);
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
                String message = "";
                if(!hasEmptyFields()){
                    if (genderField.getText().length() >0 && nameField.getText().length() >0 &&
                            dateBirthField.getText().length() >0){
                        // The four strings are read here on the main thread, because views must
                        // not be touched from doInBackground.
                        new SaveSieteTask(nameField.getText().toString(),
                                addressField.getText().toString(),
                                dateBirthField.getText().toString(),
                                genderField.getText().toString()).execute();
                        // finish() runs right after execute() and does not wait for the insert;
                        // the task keeps its own copies of the values and its reference to the
                        // helper.
                        finish();
                    }
                }else{

                    message = getResources().getString(R.string.complete);
                }
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                        .show();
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
     * Raw AsyncTask: its parameters and result go unused, doInBackground returns null and there is
     * no onPostExecute, so nothing reports whether the insert worked.
     */
    class SaveSieteTask extends AsyncTask {
        String name, address, dateBirth, gender;
        public SaveSieteTask(String name, String address, String dateBirth, String gender) {
            this.name = name;
            this.address = address;
            this.dateBirth = dateBirth;
            this.gender = gender;
        }
        @Override
        protected Object doInBackground(Object[] objects) {
            dbHelper.insert(new SieteItem(name,address,dateBirth,gender));
            return null;
        }
    }
}
