package com.dalnetor.wodscrosstraining.Nutricion.Calculadora;

import android.view.View;

// Recebe o clique num elemento do RecyclerView
interface OnItemClickListener {

    // Recebe a vista clicada e a sua posição, começando em 0.
    void onItemClick(View view, int position);

}
