/*
 * Shows all rows that SeisDbHelper returns in a RecyclerView; tapping a row opens its detail
 * screen, and the floating button opens the add screen. Two AsyncTask subclasses reload the data:
 * each swaps in a fresh items list on a background thread, then wraps it in a new SeisAdapter on
 * the main thread. Because onPause empties items and onResume reloads whenever the list is empty,
 * returning to the screen re-reads the table, which picks up rows added or changed elsewhere.
 * shownDialog holds the most recently shown progress dialog so that onDestroy can dismiss it.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class MyRutinaSabadoActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The load dialog on screen, dismissed at destroy so that it does not outlive the screen. */
    ProgressDialog shownDialog;
    private Toolbar toolbar;
    FloatingActionButton addButton;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    List<SeisItem> items;
    SeisAdapter adapter;
    SeisDbHelper dbHelper;

    /**
     * Called only after setContentView, because each view is found by id; it also creates the
     * dbHelper that LoadTask and RefreshTask read from.
     */
    private void initViews() {
        dbHelper = new SeisDbHelper(MyRutinaSabadoActivity.this);
        addButton = findViewById(R.id.btn_add);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                MyRutinaSabadoActivity.this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        Intent i = new Intent(MyRutinaSabadoActivity.this, Activity_detailSeis.class);
                        i.putExtra("id", items.get(pos).getId());
                        i.putExtra("name", items.get(pos).getName());
                        startActivity(i);
                    }
                }
        ));

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MyRutinaSabadoActivity.this, Activity_addSeis.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is taken from R.string.sabado, and the up arrow turned on here is answered by
        // the android.R.id.home case in onOptionsItemSelected.
        getSupportActionBar().setTitle(R.string.sabado);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Log.d("debug", "onCreate: ...");
        initViews();
        Log.d("debug", "onCreate: ...#2");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before any task's onPreExecute runs, shownDialog is null; a task that completes after
        // destroy skips its own dismiss, so the dialog is closed here.
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        Log.d("debug", "onDestroy: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
            startActivity(shareIntent);
            return true;
        }

        // Neither this branch nor the next returns, so once the view intent is started, control
        // continues to the switch and then to the superclass call; only the share branch returns
        // early.
        if (item.getItemId() == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(i);
        }

        if (item.getItemId() == R.id.action_versiongold) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_PRO_APP_ID"));
            startActivity(i);
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                Log.i("ActionBar", "Atr\u00e1s!");
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (items != null) {
            // Emptying items here and notifying the adapter is what lets the following onResume
            // see an empty list and start a reload.
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        Log.d("debug", "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null list means nothing has loaded yet, so LoadTask does the first read; an empty
        // list, after a pause or because the table has no rows, starts RefreshTask; a non-empty
        // list is left untouched.
        if (items != null) {
            String msg = "";
            if (items.isEmpty()) {
                msg = "onResume: modellist empty";
                new MyRutinaSabadoActivity.RefreshTask().execute();
            } else {
                msg = "onResume: modellist NOT empty";
            }
            Log.d("debug", msg);
        } else {
            Log.d("debug", "onResume: modellist NULL");
            new MyRutinaSabadoActivity.LoadTask().execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("debug", "onStop: ");
    }

    /**
     * doInBackground reads every row into items; AsyncTask then runs onPostExecute on the main
     * thread, which sees that assignment and sets a new adapter on the recycler.
     */
    class LoadTask extends AsyncTask {
        // initialize at class leve1 so we can dismiss it later
        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {

            Log.d("debug", "doInBackground: inserting...");
            Log.d("debug", "doInBackground: Reading...");

            items = dbHelper.getAll();
            return null;
        }

        // run before doInBackground method
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing..");
            progressDialog = new ProgressDialog(MyRutinaSabadoActivity.this);
            progressDialog.setMessage("Preparing..");
            // Because cancelling is turned off, the dialog remains until onPostExecute or
            // onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            shownDialog = progressDialog;
        }

        // run after doInBackground method
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A destroyed activity's views must be left alone, so the loaded list is not shown and
            // onDestroy takes care of the dialog.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Log.d("debug", "onPostExecute: dismissed progressDialog");
            adapter = new SeisAdapter(MyRutinaSabadoActivity.this, items);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();
        }
    }

    /**
     * Same read and adapter rebuild as LoadTask, run when the list was cleared rather than never
     * loaded.
     */
    class RefreshTask extends AsyncTask {

        // initialize at class leve1 so we can dismiss it later
        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] objects) {
            Log.d("debug", "doInBackground: Reading #2...");
            items = dbHelper.getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Log.d("debug", "onPostExecute: dismissed progressDialog #2...");
            adapter = new SeisAdapter( MyRutinaSabadoActivity.this, items);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing #2..");
            progressDialog = new ProgressDialog(MyRutinaSabadoActivity.this);
            progressDialog.setMessage("Preparing..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            shownDialog = progressDialog;
        }
    }
}
