/*
 * Shows one stored Routine, chosen by the "id" and "name" intent extras, and lets the user edit or
 * delete it. initViews fills the fields from CuatroDbHelper.getByName, keeping only the row whose
 * id matches the id extra. The buttons toggle two modes. Update hides Update and Delete, shows
 * Save and Cancel, and enables the fields. Cancel reverses this. Save writes the fields to the row
 * with that id and closes the screen. Delete opens a bottom sheet, and its OK button removes the
 * row by id and closes the screen. When the id extra is missing, -1 is used in its place.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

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

public class Activity_detailCuatro extends AppCompatActivity {

    List<Routine> routines;
    CuatroDbHelper dbHelper;
    Button btnCancel, btnSave, btnUpdate, btnDelete;
    EditText editName, editAddress, editDateBirth, editGender;
    Calendar calendar = Calendar.getInstance();

    /**
     * Inflates bottom_sheet_modal as the sheet's content and shows it. The two buttons are then
     * looked up within that content. Cancel only closes the sheet. OK also deletes the row and
     * ends the activity.
     */
    private void showDeleteDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null));
        bottomSheetDialog.show();

        Button btnModalCancel = (Button) bottomSheetDialog.findViewById(R.id.btn_modal_cancel);
        Button btnModalOk = (Button) bottomSheetDialog.findViewById(R.id.btn_modal_ok);

        btnModalCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        btnModalOk.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // CuatroDbHelper.delete removes the row with this id only.
                dbHelper.delete(
                        new Routine(getIntent().getIntExtra("id", -1),
                                editName.getText().toString(),
                                editAddress.getText().toString(),
                                editDateBirth.getText().toString(),
                                editGender.getText().toString()
                        )
                );
                // The sheet is dismissed before finish(), so no dialog is left showing when the
                // activity closes.
                bottomSheetDialog.dismiss();
                finish();
            }
        });
    }

    private void initViews() {
        // Each findViewById below needs setContentView(activity_detail_rm) to have run first,
        // which onCreate does before calling this method.
        dbHelper = new CuatroDbHelper(this);
        btnCancel = (Button) findViewById(R.id.btn_detail_cancel);
        btnSave = (Button) findViewById(R.id.btn_detail_save);
        btnUpdate = (Button) findViewById(R.id.btn_detail_update);
        btnDelete = (Button) findViewById(R.id.btn_detail_delete);
        editName = (EditText) findViewById(R.id.edit_detail_name);
        editDateBirth = (EditText) findViewById(R.id.edit_detail_date_birth);
        editGender = (EditText) findViewById(R.id.edit_detail_gender);
        editAddress = (EditText) findViewById(R.id.edit_detail_address);

        // Rows are looked up by the name extra. When several share the name, the loop fills the
        // fields from the one with the id extra. With no match, the fields keep their layout
        // defaults.
        this.routines = dbHelper.getByName( getIntent().getStringExtra("name") );
        for (Routine routine: routines) {
            // Skips rows that have the same name but a different id. If several rows match, the
            // last one's values stay in the fields.
            if (routine.getId() != getIntent().getIntExtra("id", -1)) continue;
            editName.setText(routine.getName());
            editDateBirth.setText(routine.getDateBirth());
            editGender.setText(routine.getGender());
            editAddress.setText(routine.getAddress());
        }


        this.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The button that was clicked is Update itself, so view here hides Update.
                // Enabling the four fields is what lets them be edited.
                view.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                btnSave.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);

                editName.setEnabled(true);
                editDateBirth.setEnabled(true);
                editGender.setEnabled(true);
                editAddress.setEnabled(true);
            }
        });

        this.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                String message = "";
                // Only gender, name and date of birth must be filled here. The address may be left
                // empty, unlike in the add form, which requires all four fields.
                if (editGender.getText().length() <= 0 || editName.getText().length() <= 0 || editDateBirth.getText().length() <= 0) {
                    message = getResources().getString(R.string.complete);
                } else {

                    // Overwrites all four columns of the row whose id came in the intent. A
                    // changed name is shown when the list screen reloads on resume.
                    dbHelper.update( new Routine(getIntent().getIntExtra("id", -1),
                            editName.getText().toString(),
                            editAddress.getText().toString(),
                            editDateBirth.getText().toString(),
                            editGender.getText().toString()
                    ) );

                    // Returns the buttons and fields to read-only mode. The finish() call below
                    // then closes the screen.
                    view.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.VISIBLE);

                    editName.setEnabled(false);
                    editDateBirth.setEnabled(false);
                    editGender.setEnabled(false);
                    editAddress.setEnabled(false);
                    message = getResources().getString(R.string.complete);
                    finish();
                }
                // A Snackbar is shown in both branches, using the view of the Save button that was
                // clicked.
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
            }
        });

        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Only the buttons and enabled states are restored. Any text typed while editing
                // stays in the fields and is not reloaded from the database.
                view.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                btnUpdate.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);

                editName.setEnabled(false);
                editDateBirth.setEnabled(false);
                editGender.setEnabled(false);
                editAddress.setEnabled(false);
            }
        });

        this.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Deletion needs a second tap, on the sheet's OK button.
                showDeleteDialog();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);

        this.initViews();
        // The id logged here falls back to 0, while the other id reads in this class fall back to
        // -1.
        Log.d("debug", "onCreate: "+ getIntent().getStringExtra("name")+"-"+getIntent().getIntExtra("id", 0));
    }

}
