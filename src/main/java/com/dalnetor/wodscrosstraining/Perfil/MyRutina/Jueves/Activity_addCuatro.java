/*
 * Collects four text fields on a form and saves them as one new Routine row through
 * CuatroDbHelper, then closes the screen. onCreate sets the layout before initViews, so
 * findViewById can find the views and initViews can attach the click listeners. A save with any
 * empty field shows the R.string.complete text in a Snackbar and keeps the form open. Otherwise
 * the values are copied into a SaveRoutineTask, which inserts them off the main thread. The screen
 * closes at once and does not wait for the insert.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;

public class Activity_addCuatro extends AppCompatActivity {

    CuatroDbHelper dbHelper;

    Button btnSave;
    Button btnBack;
    EditText editName, editGender, editAddress, editDateBirth;
    Calendar calendar = Calendar.getInstance();

    /**
     * Compares the text of each of the four fields with the empty string. This is the one check in
     * the form that includes the address.
     */
    private boolean hasEmptyFields() {
        return editName.getText().toString().equals("") || editAddress.getText().toString().equals("")
                || editDateBirth.getText().toString().equals("") || editGender.getText().toString().equals("");
    }

    private void initViews() {
        this.dbHelper = new CuatroDbHelper(this);
        this.btnSave = (Button) findViewById(R.id.btn_save);
        this.btnBack = (Button) findViewById(R.id.btn_back);
        this.editName = (EditText) findViewById(R.id.edit_name);
        this.editAddress = (EditText) findViewById(R.id.edit_address);
        this.editDateBirth = (EditText) findViewById(R.id.edit_date_birth);
        this.editGender = (EditText) findViewById(R.id.edit_gender);

        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        this.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                String message = "";

                // If one of the four fields is empty, nothing is saved. The length checks after
                // the first test cover the same cases as hasEmptyFields.
                if (hasEmptyFields() ||
                        editGender.getText().length() <= 0||
                        editName.getText().length() <= 0 ||
                        editDateBirth.getText().length() <= 0
                ) {
                    message= getResources().getString(R.string.complete);
                } else {
                    // The field text is read into strings here, before finish(), so the background
                    // insert does not touch the views. CuatroDbHelper.insert drops the row when a
                    // row with the same name and address is already stored, so saving a duplicate
                    // does not fail; it just adds nothing.
                    new SaveRoutineTask(editName.getText().toString(),
                            editAddress.getText().toString(),
                            editDateBirth.getText().toString(),
                            editGender.getText().toString()).execute();
                    finish();
                }
                // A Snackbar is shown in both branches. After a successful save the message is
                // still the empty string.
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rm);

        this.initViews();
    }

    /**
     * Keeps the four values from the form. Its doInBackground inserts them as one Routine through
     * the outer activity's dbHelper. It has no result and no onPostExecute, so nothing reports
     * when the insert ends.
     */
    class SaveRoutineTask extends AsyncTask {

        String name, address, dateBirth, gender;
        public SaveRoutineTask(String name, String address, String dateBirth, String gender) {
            this.name = name;
            this.address = address;
            this.dateBirth = dateBirth;
            this.gender = gender;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Activity_addCuatro.this.dbHelper.insert(new Routine(name, address, dateBirth, gender));
            return null;
        }
    }
}
