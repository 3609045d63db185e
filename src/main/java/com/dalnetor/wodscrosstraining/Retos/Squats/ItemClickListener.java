/*
 * Callback that reports a clicked view and its position in a list.
 */
package com.dalnetor.wodscrosstraining.Retos.Squats;

import android.view.View;

interface ItemClickListener {

    void onItemClick(View view, int position);

}
