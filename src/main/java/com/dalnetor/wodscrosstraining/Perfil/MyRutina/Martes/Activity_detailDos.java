/*
 * Shows one stored row in a form and lets the user edit or delete it. setupViews fills the fields
 * from the matching row and wires four buttons that switch between a read mode, with update and
 * delete visible, and an edit mode, with save and cancel visible and the fields enabled. Saving
 * writes the edited values and closes the activity. Deleting first asks for confirmation in a
 * bottom sheet and then closes the activity. Both saving and deleting fall back to -1 when the id
 * extra is absent.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;

import java.util.List;

/**
 * Shows a record found by the "name" extra. Updates and deletes are matched by the "id" extra.
 */
public class Activity_detailDos extends AppCompatActivity {

    DosDatabaseHelper dbHelper;
    EditText nameEdit;
    EditText addressEdit;
    EditText dateEdit;
    EditText genderEdit;
    Button updateButton;
    Button cancelButton;
    Button saveButton;
    Button deleteButton;
    /**
     * Rows returned for the name extra; only read while setupViews fills the fields.
     */
    List<DosRecord> items;

    /// Mostrar Dialogo

    private void showDeleteDialog(){
        // A new dialog is built on each tap of delete, so its listeners are attached once per
        // dialog.
        final BottomSheetDialog bottomSheetDialogDelete  = new BottomSheetDialog(this);
        bottomSheetDialogDelete.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_modal, null));
        bottomSheetDialogDelete.show();

        // Looked up on the dialog after setContentView because these buttons belong to the
        // inflated bottom_sheet_modal layout.
        Button modal_cancel = (Button)bottomSheetDialogDelete.findViewById(R.id.btn_modal_cancel);
        Button modal_ok = (Button)bottomSheetDialogDelete.findViewById(R.id.btn_modal_ok);

        modal_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogDelete.dismiss();
            }
        });

        modal_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper deletes the row with this id only.
                dbHelper.delete(new DosRecord(getIntent().getIntExtra("id",-1),
                        nameEdit.getText().toString()
                        ,addressEdit.getText().toString()
                        ,dateEdit.getText().toString()
                        ,genderEdit.getText().toString()));

                // Dismissing before finish closes the sheet while its activity window still
                // exists.
                bottomSheetDialogDelete.dismiss();
                finish();
            }
        });
    }

    private void setupViews(){
        dbHelper = new DosDatabaseHelper(this);
        cancelButton = (Button)findViewById(R.id.btn_detail_cancel);
        saveButton = (Button)findViewById(R.id.btn_detail_save);
        updateButton = (Button)findViewById(R.id.btn_detail_update);
        deleteButton = (Button)findViewById(R.id.btn_detail_delete);

        nameEdit = (EditText)findViewById(R.id.edit_detail_name);
        dateEdit = (EditText)findViewById(R.id.edit_detail_date_birth);
        genderEdit = (EditText)findViewById(R.id.edit_detail_gender);
        addressEdit = (EditText)findViewById(R.id.edit_detail_address);

        // Looks up rows by the "name" extra; the loop below keeps only the one with the "id" extra.
        items = dbHelper.getByName(getIntent().getStringExtra("name"));

        // If no row matches, the fields keep the layout's contents.
        for(DosRecord item: items){
            // Several rows can share a name, so the id picks out the one the caller opened.
            if (item.getId() != getIntent().getIntExtra("id", -1)) continue;
            nameEdit.setText(item.getName());
            dateEdit.setText(item.getDateBirth());
            genderEdit.setText(item.getGender());
            addressEdit.setText(item.getAddress());
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view is the update button itself; hiding it and delete leaves only save and
                // cancel, which keeps the two modes from being active at once.
                view.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);

                saveButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);

                nameEdit.setEnabled(true);
                dateEdit.setEnabled(true);
                genderEdit.setEnabled(true);
                addressEdit.setEnabled(true);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String message = "";
                // Address is not checked, so it can be saved empty, while the add form requires
                // all four fields.
                if(genderEdit.getText().length() >0
                        && nameEdit.getText().length() > 0
                        && dateEdit.getText().length() > 0
                ){

                    // Overwrites all four columns of the row whose id equals the extra; name and
                    // address may now duplicate another row, because update does not call exists.
                    dbHelper.update(new DosRecord(getIntent().getIntExtra("id",-1),nameEdit.getText().toString()
                            ,addressEdit.getText().toString()
                            , dateEdit.getText().toString()
                            ,genderEdit.getText().toString()));

                    view.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);

                    nameEdit.setEnabled(false);
                    dateEdit.setEnabled(false);
                    genderEdit.setEnabled(false);
                    addressEdit.setEnabled(false);

                    message = getResources().getString(R.string.complete);
                    finish();

                }else{
                    message = getResources().getString(R.string.complete);
                }

                Snackbar.make(view,message, Snackbar.LENGTH_SHORT).show();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves edit mode without saving, but the fields keep whatever was typed because
                // nothing reloads them from the database.
                view.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                updateButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);

                nameEdit.setEnabled(false);
                dateEdit.setEnabled(false);
                genderEdit.setEnabled(false);
                addressEdit.setEnabled(false);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The row is removed only after the user taps OK in the sheet.
                showDeleteDialog();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rm);
        setupViews();

        // Uses 0 as the id fallback, while the rest of the class uses -1.
        Log.d("debug","onCreate: "+getIntent().getStringExtra("name") +"-" + getIntent().getIntExtra("id",0));
    }



}
