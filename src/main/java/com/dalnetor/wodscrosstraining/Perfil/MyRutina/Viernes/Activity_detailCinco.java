/*
 * Shows one stored routine, lets the user edit or delete it, and writes the change back through
 * RoutineDbHelper. The intent extras "name" and "id" pick the row: initViews loads every row with
 * that name and copies the one whose id matches into the four fields. Update and cancel switch
 * between two button states, editing (save and cancel shown, fields enabled) and viewing (update
 * and delete shown, fields disabled). Save writes the fields to the row with the "id" extra and
 * closes the screen. Delete opens a bottom sheet whose OK button removes that row and closes the
 * screen.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;
import java.util.List;

public class Activity_detailCinco extends AppCompatActivity {

    RoutineDbHelper dbHelper;
    List<Routine> routines;
    EditText nameField, addressField, dateBirthField, genderField;
    Button updateButton, saveButton, deleteButton, cancelButton;
    Calendar calendar = Calendar.getInstance();

    /**
     * Cancel only dismisses the sheet. OK deletes and then finishes the activity, so the screen
     * never goes on showing a row that no longer exists.
     */
    private void showDeleteDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null));
        dialog.show();

        // Looked up on the dialog rather than the activity, because these buttons live in the
        // inflated sheet layout.
        Button cancelButton = dialog.findViewById(R.id.btn_modal_cancel);
        Button okButton = dialog.findViewById(R.id.btn_modal_ok);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper deletes the row with this id only.
                dbHelper.deleteRoutine(new Routine(getIntent().getIntExtra("id", -1), nameField.getText().toString(), addressField.getText().toString(), dateBirthField.getText().toString(), genderField.getText().toString()));
                dialog.dismiss();
                Activity_detailCinco.this.finish();
            }
        });
    }

    private void initViews() {
        dbHelper = new RoutineDbHelper(this);
        cancelButton = findViewById(R.id.btn_detail_cancel);
        saveButton = findViewById(R.id.btn_detail_save);
        updateButton = findViewById(R.id.btn_detail_update);
        deleteButton = findViewById(R.id.btn_detail_delete);

        nameField = findViewById(R.id.edit_detail_name);
        addressField = findViewById(R.id.edit_detail_address);
        dateBirthField = findViewById(R.id.edit_detail_date_birth);
        genderField = findViewById(R.id.edit_detail_gender);

        // Rows are matched on the "name" extra; with several matches the one with the "id" extra
        // fills the fields, with none the fields keep their layout defaults.
        routines = dbHelper.getRoutinesByName(getIntent().getStringExtra("name"));
        for (Routine r : routines) {
            // Rows with another id are skipped. When the intent has no "id" extra, the -1 default
            // is compared instead.
            if (r.getId() != getIntent().getIntExtra("id", -1)) continue;
            nameField.setText(r.getName());
            dateBirthField.setText(r.getDateBirth());
            genderField.setText(r.getGender());
            addressField.setText(r.getAddress());
        }
        // Enters editing: hides update and delete, shows save and cancel, and enables the fields.
        // Nothing is written until save is pressed.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);

                saveButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);

                nameField.setEnabled(true);
                dateBirthField.setEnabled(true);
                genderField.setEnabled(true);
                addressField.setEnabled(true);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mess = "";
                // Save needs name, date of birth and gender non-empty; address may be left blank
                // here.
                if (genderField.getText().length()>0 && nameField.getText().length()>0 && dateBirthField.getText().length()>0  ) {

                    // The row is chosen by the "id" extra, not by the shown name, so renaming a
                    // routine updates the same row instead of creating one.
                    dbHelper.updateRoutine(new Routine(getIntent().getIntExtra("id", -1), nameField.getText().toString(), addressField.getText().toString(), dateBirthField.getText().toString(), genderField.getText().toString()));
                    view.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);

                    updateButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);

                    nameField.setEnabled(false);
                    dateBirthField.setEnabled(false);
                    genderField.setEnabled(false);
                    addressField.setEnabled(false);
                    mess = getResources().getString(R.string.complete);

                    // The screen closes after the update, so the view changes above last only
                    // until it goes.
                    Activity_detailCinco.this.finish();

                }else{
                    // Both branches set the same message; only the write and the close differ.
                    mess = getResources().getString(R.string.complete);

                }
                Snackbar.make(view, mess, Snackbar.LENGTH_SHORT).show();
            }
        });

        // Leaves editing without writing. Edited text stays in the fields but is not stored.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);

                updateButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);

                nameField.setEnabled(false);
                dateBirthField.setEnabled(false);
                genderField.setEnabled(false);
                addressField.setEnabled(false);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);
        initViews();
        // The id default in this log is 0, while the lookups above use -1.
        Log.d("debug", "onCreate: "+getIntent().getStringExtra("name")+"-"+getIntent().getIntExtra("id",0));

    }
}
