/*
 * Callback that receives a clicked row's view and its adapter position.
 */
package com.dalnetor.wodscrosstraining.exercises2;

import android.view.View;

interface ChallengeClickListener {
    void onItemClick(View caller, int position);
}
