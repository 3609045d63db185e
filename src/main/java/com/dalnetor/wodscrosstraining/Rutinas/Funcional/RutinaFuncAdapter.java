package com.dalnetor.wodscrosstraining.Rutinas.Funcional;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina1.Rutina1FuncActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina2.Rutina2FuncActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.Rutina3.Rutina3FuncActivity;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Rutinas.Funcional.VideoRecFunc4;

/**
 * Rows come straight from the static RutinaFuncItem.ITEMS list. The adapter is also the click
 * listener for its own holders.
 */
public class RutinaFuncAdapter extends RecyclerView.Adapter<RutinaFuncAdapter.RutinaFuncViewHolder> implements ItemClickListener {

    private InterstitialAd interstitialAd;
    /**
     * Every routine screen is started from this context. A non-activity context would need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;

    //Constructor del adaptador
    public RutinaFuncAdapter(Context context) {

        this.context = context;

    }

    // Cargamos el anuncio
    private void loadInterstitialAd() {

        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice("0DDF5FA791572795DAD818CC1040FE17");
        AdRequest request = adRequest.build();
        interstitialAd.loadAd(request);
    }

    @Override
    public void onBindViewHolder(RutinaFuncViewHolder holder, int position) {

        // The position indexes ITEMS directly, so getItemCount must keep returning ITEMS.size().
        RutinaFuncItem item = RutinaFuncItem.ITEMS.get(position);

        //Agregamos la imagen del rutina
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        //Agregamos el nombre de la rutina
        holder.titleView.setText(item.getTitle());
        //Agregamos el icono a la rutina
        Glide.with(holder.itemView.getContext()).load(item.getLockIcon()).into(holder.lockView);
    }

    //En este metodo inflamos la vista [xml/list_item_rutinasss]
    @Override
    public RutinaFuncViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // RecyclerView attaches the row itself, so attachToRoot stays false. The parent is still
        // passed so the XML layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinasss, parent, false);

        //Iniciar el anuncio
        interstitialAd = new InterstitialAd(getContext());
        //Asignamos el ID del anuncio de Admob
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //Se le asigna un Listener
        interstitialAd.setAdListener(new AdListener() {
            // This callback starts a new ad request each time it is called.
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
        // Each call here replaces interstitialAd with a new instance and starts its load. Clicks
        // use whichever instance was created last.
        loadInterstitialAd();

        // The adapter itself is passed as the listener, so clicks end up in onItemClick below.
        return new RutinaFuncViewHolder(view, this);
    }

    @Override
    public void onItemClick(View view, int position) {

        // Cases follow the ITEMS order. Cases 0 and 2 also call the interstitial after starting
        // the screen, 1 and 3 do not. Any other position does nothing.
        switch (position) {
            case 0:
                // Objeto que nos permitirá realizar el cambio de Actividad
                Intent intentrutina1func = new Intent(getContext(), Rutina1FuncActivity.class);
                //Iniciamos la Nueva Activity
                context.startActivity(intentrutina1func);
                //Anuncio intersticial
                interstitialAd.isLoaded();
                interstitialAd.show();
                break;
            case 1:
                // Objeto que nos permitirá realizar el cambio de Actividad
                Intent intentrutina2func = new Intent(getContext(), Rutina2FuncActivity.class);
                //Iniciamos la Nueva Activity
                context.startActivity(intentrutina2func);
                break;
            case 2:
                // Objeto que nos permitirá realizar el cambio de Actividad
                Intent intentrutina3func = new Intent(getContext(), Rutina3FuncActivity.class);
                //Iniciamos la Nueva Activity
                context.startActivity(intentrutina3func);
                //Anuncio intersticial
                interstitialAd.isLoaded();
                interstitialAd.show();
                break;
            case 3:
                // The locked fourth row opens VideoRecFunc4 instead of a routine screen.
                Intent videorutina4 = new Intent(getContext(), VideoRecFunc4.class);
                //Iniciamos la Nueva Activity
                context.startActivity(videorutina4);
                break;
        }
    }

    //Método para obtener el contador de elementos del List
    @Override
    public int getItemCount() {
        return RutinaFuncItem.ITEMS.size();
    }

    //Obtener Contexto
    public Context getContext() {
        return context;
    }

    //En esta clase se enlazan los elementos de la vista xml con los elementos de esta clase
    public static class RutinaFuncViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //Elementos de vista
        public TextView titleView;
        public ImageView lockView;
        public ImageView imageView;

        //Esta interfaz la usaremos para obtener la posicion del evento click de una vista
        public ItemClickListener listener;

        //Constructor del ViewHolder
        public RutinaFuncViewHolder(View view, ItemClickListener listener) {
            super(view);

            //Referenciamos los componentes
            titleView = view.findViewById(R.id.nombre);
            lockView = view.findViewById(R.id.candado);
            imageView = view.findViewById(R.id.b1);

            // The listener is on the whole row view, so a tap anywhere on the row counts.
            view.setOnClickListener(this);

            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }




}
