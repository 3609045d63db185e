/*
 * Shows a fixed menu of six weekday rows and opens the chosen day's routine screen. onCreate sets
 * up the toolbar with an up arrow and attaches a DiaAdapter to the list. The adapter labels row n
 * with DIAS[n], and a tap on that row starts the activity at PANTALLAS[n]. The two static arrays
 * are the only shared state and are read by index, so their order is what ties each label to its
 * screen.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo.MyRutinaDomingoActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves.MyRutinaJuevesActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes.MyRutinaMartesActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles.MyRutinaMiercolesActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado.MyRutinaSabadoActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes.MyRutinaViernesActivity;
import com.dalnetor.wodscrosstraining.R;

/**
 * Lists the weekdays that have a routine screen; a tap opens that day's list.
 */
public class MyRutinaActivitys extends AppCompatActivity {

    /**
     * Row labels as string resource ids, in display order. Its length sets the row count, and
     * entry n must name the same day as PANTALLAS entry n.
     */
    private static final int[] DIAS = {R.string.martes, R.string.miercoles, R.string.jueves,
            R.string.viernes, R.string.sabado, R.string.domingo};
    /**
     * Screen opened for each row. For example, row 2 shows R.string.jueves and opens
     * MyRutinaJuevesActivity. Adding a day means adding to both arrays at the same index.
     */
    private static final Class<?>[] PANTALLAS = {MyRutinaMartesActivity.class,
            MyRutinaMiercolesActivity.class, MyRutinaJuevesActivity.class,
            MyRutinaViernesActivity.class, MyRutinaSabadoActivity.class,
            MyRutinaDomingoActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.mirutinaPersonal);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds no data of its own and only reads the two static arrays.
        recyclerView.setAdapter(new DiaAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class DiaAdapter extends RecyclerView.Adapter<DiaAdapter.DiaHolder> {

        class DiaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;

            DiaHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, so binding only has to set the text.
                nameText = itemView.findViewById(R.id.textName);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The holder's current adapter position picks the screen at that same index.
                startActivity(new Intent(MyRutinaActivitys.this, PANTALLAS[getAdapterPosition()]));
            }
        }

        @Override
        public DiaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DiaHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_rm, parent, false));
        }

        @Override
        public void onBindViewHolder(DiaHolder holder, int position) {
            // setText with an int treats it as a string resource id, so the localized day name is
            // shown.
            holder.nameText.setText(DIAS[position]);
        }

        @Override
        public int getItemCount() {
            return DIAS.length;
        }
    }
}
