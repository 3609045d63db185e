/*
 * Shows the rows stored by SieteDbHelper in a RecyclerView by reading them on a background thread
 * with LoadTask or ReloadTask and wrapping the result in a new SieteAdapter. The shared field
 * items does double duty: it is the list the adapter shows, and it tells onResume whether to load.
 * A null list starts LoadTask, and a list that onPause has emptied starts ReloadTask, so the rows
 * are reread from the database each time the screen comes back. Tapping a row opens a detail
 * screen with that row's id and name, and the add button opens an add screen.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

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

public class MyRutinaDomingoActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The load dialog on screen, dismissed at destroy so that it does not outlive the screen. */
    ProgressDialog shownDialog;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    SieteAdapter adapter;
    SieteDbHelper dbHelper;
    /**
     * Rows last read from the database. The adapter keeps the same list object, so clearing it
     * here also empties what the adapter shows. It stays null until the first load finishes.
     */
    List<SieteItem> items;
    private Toolbar toolbar;
    FloatingActionButton addButton;

    /**
     * Looks views up by id, so it must run after setContentView. It also creates the helper that
     * both load tasks read from, which has to exist before onResume starts one.
     */
    private void setupViews(){
        dbHelper = new SieteDbHelper(this);
        addButton = findViewById(R.id.btn_add);
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,
                new RecyclerTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position from RecyclerTouchListener indexes items directly, so it
                        // relies on items holding the same rows the adapter is showing at the
                        // moment of the tap.
                        Intent intent = new Intent(MyRutinaDomingoActivity.this, Activity_detailSiete.class);
                        intent.putExtra("id", items.get(position).getId());
                        intent.putExtra("name", items.get(position).getName());
                        startActivity(intent);
                    }
                }));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyRutinaDomingoActivity.this, Activity_addSiete.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets the two calls below set the title
        // and up arrow. The up arrow then arrives as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.domingo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Log.d("debug", "onCreate: ...");
        setupViews();
        Log.d("debug", "onCreate: ...#2");
    }

    /**
     * First load: it shows a dialog that blocks the screen, reads every row off the main thread,
     * then builds the adapter back on the main thread. It writes the outer items field that
     * onPause and onResume read.
     */
    class LoadTask extends AsyncTask{
        ProgressDialog progressDialog;
        @Override
        protected Object doInBackground(Object[] objects) {
            Log.d("debug", "doInBackground: inserting...");
            Log.d("debug", "doInBackground: Reading...");
            // Runs on a worker thread, so only the database read happens here. Every view is
            // touched in onPostExecute instead.
            items = dbHelper.getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The read can finish after the screen is gone. Setting an adapter then would touch a
            // destroyed screen, and onDestroy has already dismissed the dialog.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }

            Log.d("debug", "onPostExecute: dismissed progressDialog");
            // A fresh adapter wraps the newly read list, because the background read replaced the
            // items object rather than refilling the old one.
            adapter = new SieteAdapter(MyRutinaDomingoActivity.this, items);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing..");
            progressDialog = new ProgressDialog(MyRutinaDomingoActivity.this);
            progressDialog.setMessage("Preparing..");
            // Not cancelable, so the dialog stays up until onPostExecute or onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            // Recorded so that onDestroy can dismiss the dialog if the screen closes before this
            // task reaches onPostExecute.
            shownDialog = progressDialog;
        }
    }

    /**
     * Same steps as LoadTask, used when onPause has emptied the list. getAll returns a new list,
     * so the adapter is replaced again too.
     */
    class ReloadTask extends AsyncTask{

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
            adapter = new SieteAdapter(MyRutinaDomingoActivity.this, items);
            recyclerView.setAdapter(adapter);
            progressDialog.dismiss();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("debug", "onPreExecute: Preparing #2..");
            progressDialog = new ProgressDialog(MyRutinaDomingoActivity.this);
            progressDialog.setMessage("Preparing..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            shownDialog = progressDialog;
        }
    }

    /**
     * The items in menu_share are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only while no task has started. Otherwise it holds the dialog of the task started
        // most recently.
        if (shownDialog != null) {
            shownDialog.dismiss();
        }

        Log.d("debug", "onDestroy: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_share){
            // Share sends a plain-text store link through the system chooser, so the user picks
            // the receiving app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String url = "https://play.google.com/store/apps/details?id=com.example.wodscrosstraining";
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }else if (item.getItemId() == R.id.otrasapps){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(browserIntent);
        }

        if (item.getItemId() == R.id.action_versiongold){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wodscrosstrainingpro"));
            startActivity(browserIntent);
        }

        // The toolbar's up arrow closes this screen instead of going through any parent-activity
        // navigation.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Every pause empties the list so that the next onResume sees an empty list and rereads
        // the table. Notifying the adapter tells the RecyclerView that the count is now zero, so
        // it stops holding rows past the end of the list.
        super.onPause();
        // The list is still null while the first load has not finished
        if (items != null) {
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        Log.d("debug", "onPause: ");
    }

    @Override
    protected void onResume() {
        // Trace: on the first resume items is null, so LoadTask runs. After any pause items is
        // empty, so ReloadTask runs. A table with zero rows also yields an empty list, so it is
        // reread on every resume. A list that still has rows is kept as it is.
        super.onResume();
        if (items != null){
            if (items.isEmpty()){
                ReloadTask reloadTask = new ReloadTask();
                reloadTask.execute();
                Log.d("debug", "onResume: modellist empty");
            }else {
                Log.d("debug", "onResume: modellist NOT empty");
            }
        }else {
            Log.d("debug", "onResume: modellist NULL");
            LoadTask loadTask = new LoadTask();
            loadTask.execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


        Log.d("debug", "onStop: ");
    }
}
