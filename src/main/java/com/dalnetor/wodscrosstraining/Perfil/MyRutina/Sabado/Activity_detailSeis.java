/*
 * Shows one stored row, chosen by the "id" and "name" intent extras, and lets the user edit or
 * delete it. initViews loads the row into four fields and wires four buttons. The buttons switch
 * between a view mode (update, delete) and an edit mode (save, cancel) by toggling visibility and
 * the fields' enabled state. Save writes the fields back under the intent id, and delete first
 * asks for confirmation in a bottom sheet; both then close the screen. Every write goes through
 * the SeisDbHelper created in initViews and is keyed by the id extra, which defaults to -1 when
 * absent.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class Activity_detailSeis extends androidx.appcompat.app.AppCompatActivity {
    SeisDbHelper dbHelper;
    List<SeisItem> items;
    EditText nameField;
    EditText genderField;
    EditText addressField;
    EditText dateBirthField;
    Button saveButton,updateButton,cancelButton,deleteButton;

    /**
     * Builds and shows a bottom sheet. Its OK button deletes the row and closes both the sheet and
     * the activity, while its cancel button only closes the sheet.
     */
    private void showDeleteConfirmation() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null);
        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.show();

        // The two buttons belong to the sheet layout, so they are looked up on the dialog after
        // its content view is set, not on the activity.
        Button btnCancel = (Button)bottomSheetDialog.findViewById(R.id.btn_modal_cancel);
        Button btnOk = (Button)bottomSheetDialog.findViewById(R.id.btn_modal_ok);
        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                bottomSheetDialog.dismiss();

            }
        });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The helper deletes the row with this id only.
                    dbHelper.delete(new SeisItem(getIntent().getIntExtra("id",-1),
                            nameField.getText().toString(),
                            addressField.getText().toString(),
                            dateBirthField.getText().toString(),
                            genderField.getText().toString())
                    );
                    // The sheet is dismissed before finish so the dialog does not outlive the
                    // finishing activity.
                    bottomSheetDialog.dismiss();
                    finish();
                }
            });
    }


    private void initViews(){
        dbHelper = new SeisDbHelper(this);
        cancelButton = findViewById(R.id.btn_detail_cancel);
        saveButton = findViewById(R.id.btn_detail_save);
        updateButton = findViewById(R.id.btn_detail_update);
        deleteButton = findViewById(R.id.btn_detail_delete);

        nameField = findViewById(R.id.edit_detail_name);
        dateBirthField = findViewById(R.id.edit_detail_date_birth);
        genderField = findViewById(R.id.edit_detail_gender);
        addressField = findViewById(R.id.edit_detail_address);


        // Rows are found by the "name" extra. If several share the name, the one with the "id"
        // extra fills the fields.
        items = dbHelper.getByName(getIntent().getStringExtra("name"));
        // If no returned row carries the id extra, for example when the extra is missing and -1 is
        // used, the fields keep whatever the layout sets.
        for (SeisItem s : items){
            if (s.getId() != getIntent().getIntExtra("id", -1)) continue;
            nameField.setText(s.getName());
            dateBirthField.setText(s.getDateBirth());
            genderField.setText(s.getGender());
            addressField.setText(s.getAddress());
        }

        // Switches to edit mode: hides update and delete, shows save and cancel, and makes the
        // four fields editable.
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
                String message = "";
                // Only gender, name and date must be non-empty, so an empty address is saved as
                // is. If any of those three is blank, the row is left unchanged and the screen
                // stays open.
                if (genderField.getText().length() >0 && nameField.getText().length() >0 &&
                            dateBirthField.getText().length() >0){
                    // Overwrites all four columns of the row whose id equals the intent extra.
                    dbHelper.update(new SeisItem(getIntent().getIntExtra("id",-1),
                            nameField.getText().toString(),
                            addressField.getText().toString(),
                            dateBirthField.getText().toString(),
                            genderField.getText().toString())
                    );

                    view.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);

                    nameField.setEnabled(false);
                    dateBirthField.setEnabled(false);
                    genderField.setEnabled(false);
                    addressField.setEnabled(false);

                    message = getResources().getString(R.string.complete);
                    finish();
                }else{
                    message = getResources().getString(R.string.complete);
                }
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                        .show();
            }
        });

        // Returns to view mode without reloading the row. Edited text stays on screen even though
        // nothing was written.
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

        // This button never removes the row itself; only the bottom sheet's OK button does.
        deleteButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                showDeleteConfirmation();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);

        initViews();
        Log.d("debug","onCreate: "+getIntent().getStringExtra("name")+"-"+getIntent().getIntExtra("id",0));
    }
}
