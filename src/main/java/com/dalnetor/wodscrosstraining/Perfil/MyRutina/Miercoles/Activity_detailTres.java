/*
 * Shows one stored TresRecord and lets the user edit or delete it. It reads the "name" and "id"
 * extras from the starting intent, loads the rows with that name through getByName, and fills the
 * inputs from the row whose id matches. The update, save and cancel buttons switch between a read
 * mode and an edit mode by toggling button visibility and the inputs' enabled state. Save writes
 * through TresDbHelper.update, and delete goes through a confirmation sheet that calls
 * TresDbHelper.delete; both are keyed on the id extra and run on the UI thread.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.Calendar;
import java.util.List;

public class Activity_detailTres extends androidx.appcompat.app.AppCompatActivity {
    Button cancelButton;
    Button saveButton;
    Button deleteButton;
    Button updateButton;
    TresDbHelper dbHelper;
    EditText nameInput;
    EditText dateBirthInput;
    EditText genderInput;
    EditText addressInput;

    /**
     * Rows sharing the passed name; it is used only while the inputs are being filled.
     */
    List<TresRecord> items;

    Calendar calendar = Calendar.getInstance();

    /**
     * A new sheet is built on each delete tap. Its buttons are looked up only after setContentView
     * and show, so the dialog's findViewById searches the inflated modal layout.
     */
    private void showConfirmSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null));
        dialog.show();

        Button btn_modal_cancel  = dialog.findViewById(R.id.btn_modal_cancel);
        Button btn_modal_ok  = dialog.findViewById(R.id.btn_modal_ok);

        btn_modal_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; the record and the screen stay as they were.
                dialog.dismiss();
            }
        });

        btn_modal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper deletes the row with this id only.
                dbHelper.delete(new TresRecord(
                        getIntent().getIntExtra("id", -1),
                        nameInput.getText().toString(),
                        addressInput.getText().toString(),
                        dateBirthInput.getText().toString(),
                        genderInput.getText().toString()
                ));
                dialog.dismiss();
                // Closing after the delete returns to the list screen, whose onResume reads every
                // row again, so the deleted row no longer appears.
                finish();
            }
        });


    }

    private void initViews() {
        dbHelper = new TresDbHelper(Activity_detailTres.this);
        cancelButton = findViewById(R.id.btn_detail_cancel);
        saveButton = findViewById(R.id.btn_detail_save);
        updateButton = findViewById(R.id.btn_detail_update);
        deleteButton = findViewById(R.id.btn_detail_delete);

        nameInput = findViewById(R.id.edit_detail_name);
        dateBirthInput = findViewById(R.id.edit_detail_date_birth);
        genderInput = findViewById(R.id.edit_detail_gender);
        addressInput = findViewById(R.id.edit_detail_address);

        // The rows are found by the name passed from the list, then the id picks the tapped one.
        String name = getIntent().getStringExtra("name");
        items = dbHelper.getByName(name);

        // getByName can return several rows with the same name. The fields show the one with the
        // id extra. With no match, the fields keep their layout defaults.
        for (TresRecord item : items) {
            if (item.getId() != getIntent().getIntExtra("id", -1)) continue;
            nameInput.setText(item.getName());
            dateBirthInput.setText(item.getDateBirth());
            genderInput.setText(item.getGender());
            addressInput.setText(item.getAddress());
        }

        // Enters edit mode: hides update and delete, shows save and cancel, and unlocks the four
        // inputs.
        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                
                nameInput.setEnabled(true);
                dateBirthInput.setEnabled(true);
                genderInput.setEnabled(true);
                addressInput.setEnabled(true);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String msg = "";
                // Address may be empty here, while the add screen requires all four fields.
                if (genderInput.getText().length() <= 0 || nameInput.getText().length() <= 0 || dateBirthInput.getText().length() <=0) {
                    msg = getResources().getString(R.string.complete);
                } else {
                    // The id comes from the intent extra, not from the loaded row, so update
                    // targets the same row that delete would.
                    dbHelper.update(new TresRecord(
                            getIntent().getIntExtra("id", -1),
                            nameInput.getText().toString(),
                            addressInput.getText().toString(),
                            dateBirthInput.getText().toString(),
                            genderInput.getText().toString()
                    ));
                    // Puts the buttons and inputs back into read mode before the screen closes.
                    v.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);

                    nameInput.setEnabled(false);
                    dateBirthInput.setEnabled(false);
                    genderInput.setEnabled(false);
                    addressInput.setEnabled(false);
                    msg = getResources().getString(R.string.complete);
                    finish();
                }
                Snackbar.make(v, msg, Snackbar.LENGTH_SHORT).show();
            }
        });

        // Leaves edit mode without writing. Whatever was typed stays in the inputs, and nothing is
        // reloaded from the database.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                updateButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);

                nameInput.setEnabled(false);
                dateBirthInput.setEnabled(false);
                genderInput.setEnabled(false);
                addressInput.setEnabled(false);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showConfirmSheet();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);
        initViews();

        Log.d("debug", "onCreate: " + getIntent().getStringExtra("name") + "-" + getIntent().getIntExtra("id", 0));
    }
}
