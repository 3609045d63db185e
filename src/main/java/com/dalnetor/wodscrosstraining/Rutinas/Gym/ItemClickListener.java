package com.dalnetor.wodscrosstraining.Rutinas.Gym;

import android.view.View;

/**
 * Lets a ViewHolder pass the clicked view and its position to whoever handles the click.
 */
interface ItemClickListener {
    //Metodo que nos permitirá capturar un click en el ViewHolder
    void onItemClick(View view, int position);
}
