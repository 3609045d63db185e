package com.dalnetor.wodscrosstraining.Nutricion.Calculadora;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.HombreActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.MujerActivity;
import com.dalnetor.wodscrosstraining.R;

/**
 * Adapter over the static list CalculadoraItem.items. It is also the click listener handed to
 * every view holder, so each row click ends in onItemClick.
 */
public class CalculadoraAdapter extends RecyclerView.Adapter<CalculadoraAdapter.CalculadoraViewHolder> implements OnItemClickListener {

    // Variáveis de instância
    private final Context context;


    // Recebe o context usado para abrir as activities
    public CalculadoraAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CalculadoraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_calculadora, parent, false);

        // The adapter itself is passed as the listener, which routes row clicks back to
        // onItemClick below.
        return new CalculadoraViewHolder(view, this);
    }

    // Obtém os dados de CalculadoraItem, define para CalculadoraViewHolder e no final é mostrada no RecyclerView
    @Override
    public void onBindViewHolder(CalculadoraViewHolder holder, int position) {
        // position indexes the shared list directly, so getItemCount must report the size of that
        // same list.
        CalculadoraItem currentCalculadora = CalculadoraItem.items.get(position);

        Glide
                .with(holder.itemView.getContext())
                .load(currentCalculadora.getImage())
                .into(holder.imageView);

        holder.nameTextView.setText(currentCalculadora.getName());

    }

    // Retorna o tamanho do array CalculadoraItem
    @Override
    public int getItemCount() {
        return CalculadoraItem.items.size();
    }

    public Context getContext() {
        return context;
    }


    // Classe utilizada para obter todos os componentes que esteja dentro da lista RecyclerView
    public static class CalculadoraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameTextView;
        public OnItemClickListener listener;

        public CalculadoraViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            // Armazena os elementos da linha
            nameTextView = (TextView) itemView.findViewById(R.id.nombre);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            // Coloca o setOnClickListener em cada componente para gerar clique
            itemView.setOnClickListener(this);

            this.listener = listener;
        }

        // Obtém a posição do item clicado
        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Fixed mapping by position: 0 opens HombreActivity and 1 opens MujerActivity. Any other
     * position returns without starting anything, so extra list items do nothing when clicked.
     */
    @Override
    public void onItemClick(View view, int posicion) {

        Intent i = null;


        switch (posicion) {
            case 0:
                i = new Intent(getContext(), HombreActivity.class);
                break;
            case 1:
                i = new Intent(getContext(), MujerActivity.class);
                break;
            default:
                return;
        }


        // context is the activity passed to the constructor, so starting from it needs no new-task
        // flag.
        context.startActivity(i);

    }
}
