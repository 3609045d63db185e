/*
 * Shows the NutritionItem entries as tiles and opens a different activity when one is tapped.
 * onBindViewHolder reads NutritionItem.items by position. Each ViewHolder forwards its clicks to
 * the adapter through ItemClickListener, and onItemClick maps the position to an activity class.
 * onCreateViewHolder also creates an interstitial ad and starts loading it, and loads again
 * whenever that ad is closed.
 */
package com.dalnetor.wodscrosstraining.nutrition;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.wodscrosstraining.Nutricion.Alimentos.AlimentosActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.CalculadoraActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.DietasActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Suplementos.SuplementosActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Tips.TipsActivity;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaCeto;

/**
 * The adapter is its own ItemClickListener and is passed to every ViewHolder it creates.
 */
public class NutritionAdapter extends RecyclerView.Adapter<NutritionAdapter.ViewHolder> implements ItemClickListener {

    private final Context context;
    private InterstitialAd interstitialAd;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView image;
        public ItemClickListener listener;

        /**
         * Looks up the title and image views once per inflated row and registers the holder as
         * that row's click listener.
         */
        public ViewHolder(View view, ItemClickListener listener) {
            super(view);
            title = (TextView)view.findViewById(R.id.nombre);
            image = (ImageView)view.findViewById(R.id.b1);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Passes getAdapterPosition() as the position argument, which onItemClick uses to choose the screen.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public NutritionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NutritionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nutricion, parent, false);
        // Load interstitial ad
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // onCreateViewHolder runs once per created holder, so each call replaces interstitialAd
        // with a new instance. loadAd, including the one run from onAdClosed, acts on whichever
        // instance the field holds at that moment.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // When onAdClosed() is called, the listener requests another ad on the same instance.
                loadAd();
            }

        });
        loadAd();
        NutritionAdapter.ViewHolder viewHolder = new ViewHolder(contactView, this);
        return viewHolder;
    }
    // Load ad
    private void loadAd() {
        // A new request is built on every call, each registering the same test device id.
        AdRequest.Builder builder = new AdRequest.Builder();
        // Request test ad
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        // Load ad
        interstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBindViewHolder(NutritionAdapter.ViewHolder holder, int position) {
        // The position indexes NutritionItem.items directly, so it must stay below getItemCount.
        NutritionItem item = NutritionItem.items.get(position);
        ImageView imageView = holder.image;
        // getImage() is a drawable resource id, which Glide loads into the row's ImageView.
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(imageView);
        TextView textView = holder.title;
        // The int overload of setText resolves the title as a string resource.
        textView.setText(item.getTitle());
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Positions follow the NutritionItem.items order; for example, position 3 is the
        // calculadora entry and opens CalculadoraActivity. The default branch covers any other
        // value, including RecyclerView.NO_POSITION (-1) from getAdapterPosition, and nothing is
        // started in that case.
        switch(position){
            case 0:
                intent = new Intent(getContext(),DietasActivity.class);
                break;
            case 1:
                intent = new Intent(getContext(),AlimentosActivity.class);
                break;
            case 2:
                intent = new Intent(getContext(),SuplementosActivity.class);
                break;
            case 3:
                intent = new Intent(getContext(), CalculadoraActivity.class);
                break;
            case 4:
                intent = new Intent(getContext(), TipsActivity.class);
                break;
            case 5:
                intent = new Intent(getContext(), VideoRecDietaCeto.class);
                break;
            default:
                return;
        }
        // Call on start activity
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // With the current list this is six, which matches cases 0 to 5 in onItemClick.
        return NutritionItem.items.size();
    }

    public Context getContext() {
        return context;
    }

}
