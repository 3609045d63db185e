/*
 * Lets view holders report a tapped row's view and adapter position.
 */
package com.dalnetor.wodscrosstraining.Perfil;

import android.view.View;

interface PerfilItemClickListener {
   void onItemClick(View view, int position);


}
