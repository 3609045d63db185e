/*
 * Callback through which a RoutineHolder reports a tap on its tile along with the tile's adapter
 * position.
 */
package com.dalnetor.wodscrosstraining.Rutinas;

import android.view.View;

interface RoutineClickListener {
    void  onItemClick(View v, int pos);
}
