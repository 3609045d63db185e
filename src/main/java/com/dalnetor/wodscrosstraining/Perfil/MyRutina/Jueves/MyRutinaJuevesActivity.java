/*
 * Lists every stored Routine in a RecyclerView and opens the add or detail screen from it. One
 * list field, routines, is shared by the load tasks, the adapter and the row click handler. The
 * tasks replace it with a fresh getAll result and install a new RoutineAdapter on the main thread.
 * onPause empties the list, and onResume starts a reload. Changes made on the add or detail
 * screens therefore show up on return. The toolbar menu offers sharing, store links and up
 * navigation.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class MyRutinaJuevesActivity extends AppCompatActivity {
    /** The load dialog on screen, dismissed at destroy so that it does not outlive the screen. */
    ProgressDialog shownDialog;

    private Toolbar toolbar;

    RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    RoutineAdapter adapter;
    CuatroDbHelper dbHelper;
    FloatingActionButton addButton;
    List<Routine> routines;

    private void setupViews() {
        this.dbHelper = new CuatroDbHelper(this);
        this.addButton = (FloatingActionButton) findViewById(R.id.btn_add);
        this.recycler = (RecyclerView) findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getApplication());
        recycler.setLayoutManager(layoutManager);

        recycler.setLayoutManager(layoutManager);


        // The position comes from getChildAdapterPosition and is used to index the same routines
        // list the adapter shows.
        this.recycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(MyRutinaJuevesActivity.this, Activity_detailCuatro.class);
                // Activity_detailCuatro reads these two extras. It loads by name and id, and
                // updates and deletes by id.
                i.putExtra("id", routines.get(position).getId());
                i.putExtra("name", routines.get(position).getName());
                startActivity(i);
            }
        }));



        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(MyRutinaJuevesActivity.this, Activity_addCuatro.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title comes from R.string.jueves. The up arrow is handled in onOptionsItemSelected
        // through android.R.id.home.
        getSupportActionBar().setTitle(R.string.jueves);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Log.d("debug", "onCreate: ...");
        this.setupViews();
        Log.d("debug", "onCreate: ...#2");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        Log.d("debug", "onDestroy: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Sends the store link as plain text through a chooser, so the user picks the app that
            // receives it.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share with"));

            return true;
        } else if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);

        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);

        }

        // Up navigation closes this screen and returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Emptied so that onResume reloads the list from the database
        if (this.routines != null) {
            // Clears the list object that the adapter also holds, and the notify call makes the
            // RecyclerView show no rows. onResume sees the empty list and starts LoadRoutinesTask.
            this.routines.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        Log.d("debug", "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate the list is still null, so RefreshRoutinesTask runs.
        // On later resumes, onPause has emptied the list, so LoadRoutinesTask runs.
        if (routines != null) {
            String message;
            if (routines.isEmpty()) {
                new LoadRoutinesTask().execute();
                message = "onResume: modellist empty";
            } else {
                message = "onResume: modellist NOT empty";
            }
            Log.d("debug", message);
        } else {
            Log.d("debug", "onResume: modellist NULL");
            new RefreshRoutinesTask().execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("debug", "onStop: ");
    }

    /**
     * onPreExecute runs on the main thread. It shows a progress dialog that cannot be cancelled
     * and records it in shownDialog. doInBackground replaces routines with a new getAll result.
     * onPostExecute builds a RoutineAdapter over that list and dismisses the dialog.
     */
    class RefreshRoutinesTask extends AsyncTask {

        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {
            Log.d("debug", "doInBackground: " + "inserting...");

            Log.d("debug", "doInBackground: " + "Reading...");
            routines = MyRutinaJuevesActivity.this.dbHelper.getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // If the activity was destroyed while the read ran, the views are left alone.
            // onDestroy has already dismissed the dialog through shownDialog.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Log.d("debug", "onPostExecute: " + "dismissed progressDialog");

            adapter = new RoutineAdapter(MyRutinaJuevesActivity.this, routines);

            recycler.setAdapter(adapter);

            this.progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: " + "Preparing..");
            this.progressDialog = new ProgressDialog(MyRutinaJuevesActivity.this);
            this.progressDialog.setMessage("Preparing..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.show();
            shownDialog = this.progressDialog;
        }
    }

    /**
     * Works in the same three steps as RefreshRoutinesTask. It runs when the list was emptied by
     * onPause, while RefreshRoutinesTask runs when the list was never loaded.
     */
    class LoadRoutinesTask extends AsyncTask {

        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {
            Log.d("debug", "doInBackground: " + "Reading #2...");
            routines = MyRutinaJuevesActivity.this.dbHelper.getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Same check as in RefreshRoutinesTask: after destroy, the adapter and dialog are not
            // touched.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Log.d("debug", "onPostExecute: " + "dismissed progressDialog #2...");

            adapter = new RoutineAdapter(MyRutinaJuevesActivity.this, routines);

            recycler.setAdapter(adapter);

            this.progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: " + "Preparing #2..");
            this.progressDialog = new ProgressDialog(MyRutinaJuevesActivity.this);
            this.progressDialog.setMessage("Preparing..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.show();
            shownDialog = this.progressDialog;
        }
    }

}
