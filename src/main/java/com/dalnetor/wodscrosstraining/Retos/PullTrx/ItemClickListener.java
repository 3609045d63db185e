/*
 * Callback that hands a clicked view and its adapter position to a handler.
 */
package com.dalnetor.wodscrosstraining.Retos.PullTrx;

import android.view.View;

interface ItemClickListener {
    void onItemClick(View v, int position);
}
