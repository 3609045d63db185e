/*
 * Fills a grid with the routine tiles from Routine.ROUTINES and opens the matching routine screen
 * when a tile is tapped. RoutineHolder sends taps to the adapter through RoutineClickListener.
 * onItemClick turns the position into an activity and starts it with the constructor's context.
 * The adapter also owns an interstitial ad, which is created and loaded in onCreateViewHolder and
 * loaded again whenever a shown one is closed.
 */
package com.dalnetor.wodscrosstraining.Rutinas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Calistenia.RutinaCalisteniaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.RutinaCasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Funcional.RutinaFuncActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaGymActivityIntermedio;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.RutinaTrxActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.WodActivity;

public class RoutineAdapter extends RecyclerView.Adapter<RoutineAdapter.RoutineHolder> implements RoutineClickListener {

    private final Context context;
    /**
     * Replaced by a new instance on every onCreateViewHolder call, so it always refers to the one
     * made for the most recently created row.
     */
    private InterstitialAd interstitialAd;

    public RoutineAdapter(Context context) {
        this.context = context;
    }

    private void loadInterstitial() {
        // Building Ads request
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("0D91B71619555038F77686D72CEE9D4B");
        AdRequest interstitialRequest = builder.build();
        // Needs interstitialAd to be assigned; it is only called after the assignment in
        // onCreateViewHolder and from that ad's own listener.
        interstitialAd.loadAd(interstitialRequest);
    }

    /**
     * Being static, a holder keeps no reference to the adapter apart from the listener passed in.
     */
    public static   class RoutineHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleText;
        public ImageView lockIcon;
        public ImageView imageView;
        public RoutineClickListener listener;

        public RoutineHolder(View itemView, RoutineClickListener listener) {
            super(itemView);
            titleText=(TextView) itemView.findViewById(R.id.nombre);
            lockIcon=(ImageView) itemView.findViewById(R.id.candado);
            imageView=(ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);
            this.listener=listener;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(RoutineHolder holder, int position) {
        Routine routine = Routine.ROUTINES.get(position);
        Glide.with(holder.itemView.getContext()).load(routine.getImageRes()).into(holder.imageView);
        holder.titleText.setText(routine.getTitleRes());
        // The lock icon also goes through Glide, so a recycled row always gets the resource of its
        // new position.
        Glide.with(holder.itemView.getContext()).load(routine.getLockRes()).into(holder.lockIcon);

    }

    @Override
    public RoutineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas,parent,false);
        // Built with the adapter's context, not the parent view's context.
        interstitialAd= new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Reload a new interstitial once the shown one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
            }
        });
        loadInterstitial();
        return new RoutineHolder(view,this);
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent = null;
        // Position selects the screen: position 3, the rutina_3 tile, opens
        // RutinaCalisteniaActivity. The cases must follow the order of ROUTINES.
        switch (pos){
            case 0:
                intent = new Intent(getContext(), WodActivity.class);
                break;
            case 1:
                intent = new Intent(getContext(),RutinaGymActivityIntermedio.class);
                break;
            case 2:
                intent = new Intent(getContext(), RutinaCasaActivity.class);
                break;
            case 3:
                intent = new Intent(getContext(), RutinaCalisteniaActivity.class);
                break;
            case 4:
                intent = new Intent(getContext(), RutinaFuncActivity.class);
                break;
            case 5:
                intent = new Intent(getContext(), RutinaTrxActivity.class);
                break;
            // The -1 for an unbound row, or any position past 5, returns without starting
            // anything.
            default:
                return;
        }
         context.startActivity(intent);


    }

    @Override
    public int getItemCount() {
        // The count comes from the static list that onBindViewHolder also reads.
        return Routine.ROUTINES.size();
    }

    public Context getContext() {
        return context;
    }
}
