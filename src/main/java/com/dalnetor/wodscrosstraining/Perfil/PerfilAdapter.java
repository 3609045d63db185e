/*
 * Fills the tools list from the static PerfilItem.items list and turns row taps into screen
 * launches. Each ViewHolder forwards its click, with the adapter position, to onItemClick.
 * onItemClick maps positions 0–8 to a target activity and starts it with the stored context. The
 * switch order must match the order of PerfilItem.items, so adding, removing or reordering an item
 * needs a matching case change. Each time a view holder is created, a new interstitial ad is also
 * created and starts loading; it loads again whenever it is closed.
 */
package com.dalnetor.wodscrosstraining.Perfil;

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
import com.dalnetor.wodscrosstraining.Alarma.AlarmMe;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.CalculadoraActivity;
import com.dalnetor.wodscrosstraining.Perfil.Cardio.CardioActivity;
import com.dalnetor.wodscrosstraining.Perfil.ComCorporal.ComCorporalActivity;
import com.dalnetor.wodscrosstraining.Perfil.Intervalos.IntervaloActivity;
import com.dalnetor.wodscrosstraining.Perfil.Medidas.MedidasActivity;
import com.dalnetor.wodscrosstraining.Perfil.MyRutina.MyRutinaActivitys;
import com.dalnetor.wodscrosstraining.Perfil.Rm.activity.RMActivity;
import com.dalnetor.wodscrosstraining.Perfil.Ter.TerActivity;
import com.dalnetor.wodscrosstraining.R;

public class PerfilAdapter extends RecyclerView.Adapter<PerfilAdapter.ViewHolder> implements PerfilItemClickListener{

    /**
     * Holds the title, icon and lock image of one row and passes the row's clicks to the listener
     * given at construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public ImageView iconView;

        public ImageView lockView;

        public PerfilItemClickListener listener;

        public ViewHolder(View itemView, PerfilItemClickListener listener) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.nombre);
            lockView = (ImageView) itemView.findViewById(R.id.candado);
            iconView = (ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);

            this.listener = listener;
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout is
            // updating; onItemClick ignores that value through its default case.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    /**
     * Used both to build ads and to start activities, so it must be able to start an activity
     * without a new-task flag, as an Activity context can.
     */
    private final Context context;
    private InterstitialAd interstitialAd;


    public PerfilAdapter(Context _context) {
        context = _context;

    }

    public Context getContext() {
        return context;
    }

    @Override
    public PerfilAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.list_item_perfil, parent, false);

        // Each call replaces the stored interstitial with a new one, so only the one from the most
        // recently created holder is kept.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after one is dismissed.
                requestAd();//CARGAR SIGUIENTE ANUNCIO.
            }
        });
        requestAd();//CARGA AUTOMATICA DEL ANUNCIO AL INICIAR.

        ViewHolder viewHolder = new ViewHolder(contactView, this);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {


        final PerfilItem listItem;
        // Row content comes straight from the static list, by position.
        listItem = PerfilItem.items.get(position);

        // Glide loads the icon drawable resource into the row's image view.
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                .load(listItem.getIconRes())
                .into(viewHolder.iconView)
        ;
        viewHolder.titleView.setText(listItem.getTitleRes());
        // Every current item passes the same drawable for this lock slot.
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                .load(listItem.getImageRes())
                .into(viewHolder.lockView);

    }

    //******CARGA DE ANUNCIOS*****//INICIO ADMOB
    private void requestAd() {
        // Builds a request with one registered test device and loads it into the current
        // interstitial.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("0D0DE7F7E60BF6584D3780C7CD3D8321");
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent i;

        // Positions follow PerfilItem.items. For example, position 2 is the stopwatch item and
        // opens CardioActivity.
        switch (position) {

            //PRIMERA CATEGORIA
            case 0:
                i = new Intent(getContext(), AlarmMe.class);
                break;
            case 1:
                i = new Intent(getContext(), MedidasActivity.class);
                break;
            case 2:
                i = new Intent(getContext(), CardioActivity.class);
                break;
            case 3:
                i = new Intent(getContext(), MyRutinaActivitys.class);
                break;
            case 4:
                i = new Intent(getContext(), RMActivity.class);
                break;
            case 5:
                i = new Intent(getContext(), IntervaloActivity.class);
                break;

            //ultima categoria
            case 6:
                i = new Intent(getContext(), CalculadoraActivity.class);
                break;

            case 7:
                i = new Intent(getContext(), ComCorporalActivity.class);
                break;

            case 8:
                i = new Intent(getContext(), TerActivity.class);
                break;

            // Any other position, including -1, starts nothing.
            default:
                return;
        }


        getContext().startActivity(i);

    }
    @Override
    public int getItemCount() {
        // The row count comes from the static list, which currently has nine items, one for each
        // case 0–8.
        return PerfilItem.items.size();
    }
}
