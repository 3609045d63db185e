package com.dalnetor.wodscrosstraining.nutrition;

import android.view.View;

/**
 * Escuchador para cada elemento de la lista.
 */

interface ItemClickListener {
    /**
     * Receives the clicked view and its position in the list.
     */
    public abstract void onItemClick(View view, int position);
}
