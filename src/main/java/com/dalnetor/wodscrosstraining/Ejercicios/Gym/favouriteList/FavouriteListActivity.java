/*
 * Loads the favourites from DatabaseHelper once in onCreate and shows them in a vertical
 * RecyclerView under a toolbar with an up arrow. The activity itself is the adapter's click
 * listener. A tap goes through WordActivity.start with the Exercise at that position.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym.favouriteList;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter.FavouriteListAdapter;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.database.DatabaseHelper;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.wordActivity.WordActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.List;

/**
 * The gym favourites: a tap opens the exercise, the row's star removes it from the list.
 */
public class FavouriteListActivity extends AppCompatActivity
        implements FavouriteListAdapter.FavouriteListItemClickListener {

    /**
     * onItemClick indexes this list with the adapter's positions.
     */
    private List<Exercise> favourites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.favoritos);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read only here, so favourites added elsewhere show up only when the activity is created
        // again.
        favourites = new DatabaseHelper(this).getAllWords();
        FavouriteListAdapter adapter = new FavouriteListAdapter(this, favourites);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.reciclador);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // WordActivity.start writes the exercise into "spWords" before it opens the detail screen.
        WordActivity.start(this, favourites.get(position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen. Returning true marks the event as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
