/*
 * Callback through which a row holder reports a tap along with its adapter position.
 */
package com.dalnetor.wodscrosstraining.Retos.SquatsTrx;

import android.view.View;

interface  ChallengeClickListener {
    void onItemClick(View v, int pos);
}
