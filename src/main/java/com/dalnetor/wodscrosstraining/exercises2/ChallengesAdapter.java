/*
 * Shows each entry of ExerciseItem.items as a card with a Glide-loaded image and a title, and
 * turns a tap on a card into an activity launch picked by position. Each view holder sends its
 * clicked view and adapter position to the adapter's own onItemClick, which starts the matching
 * activity with the stored context. onCreateViewHolder also creates an interstitial ad, stores it
 * in the shared interstitialAd field and starts loading it, with a reload each time that ad
 * closes.
 */
package com.dalnetor.wodscrosstraining.exercises2;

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
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Retos.Fondos.FondosActivity;
import com.dalnetor.wodscrosstraining.Retos.Pull.PullActivity;
import com.dalnetor.wodscrosstraining.Retos.Push.PushActivity;
import com.dalnetor.wodscrosstraining.Retos.SitUps.SitActivity;
import com.dalnetor.wodscrosstraining.Retos.Squats.SquatsActivity;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Retos.VideoRecRetoA;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Retos.VideoRecRetoB;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Retos.VideoRecRetoC;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Retos.VideoRecRetoD;

public class ChallengesAdapter extends RecyclerView.Adapter<ChallengesAdapter.ChallengeViewHolder> implements ChallengeClickListener {
    private final Context context;
    /**
     * Each onCreateViewHolder call replaces this with a new instance, so loadInterstitialAd,
     * including calls made from an older ad's close listener, always loads whichever instance was
     * created last.
     */
    private InterstitialAd interstitialAd;

    public ChallengesAdapter(Context context) {

        this.context =context;
    }

    /**
     * Looks up the title and image views once per inflated row, so onBindViewHolder only sets
     * their content.
     */
    public static class ChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView image;
        public ChallengeClickListener listener;

        public ChallengeViewHolder(View itemView, ChallengeClickListener listener) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }
        @Override
        public void onClick(View v) {
            // Passes the value of getAdapterPosition() as the position that onItemClick switches on.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Maps a position to an activity: 0 to 4 open SquatsActivity, PushActivity, PullActivity,
     * FondosActivity and SitActivity, and 5 to 8 open VideoRecRetoA to VideoRecRetoD. For example,
     * tapping the fourth card gives position 3 and starts FondosActivity.
     */
    @Override
    public void onItemClick(View caller, int position) {

        Intent miActivityB;

        switch (position) {
            case 0:
                miActivityB = new Intent(getContext(), SquatsActivity.class);
                break;
            case 1:
                miActivityB = new Intent(getContext(), PushActivity.class);
                break;
            case 2:
                miActivityB = new Intent(getContext(), PullActivity.class);
                break;
            case 3:
                miActivityB = new Intent(getContext(), FondosActivity.class);
                break;
            case 4:
                miActivityB = new Intent(getContext(), SitActivity.class);
                break;
            case 5:
                miActivityB = new Intent(getContext(), VideoRecRetoA.class);
                break;
            case 6:
                miActivityB = new Intent(getContext(), VideoRecRetoB.class);
                break;
            case 7:
                miActivityB = new Intent(getContext(), VideoRecRetoC.class);
                break;
            case 8:
                miActivityB = new Intent(getContext(), VideoRecRetoD.class);
                break;
            // Any other position, including RecyclerView.NO_POSITION (-1) or rows past index 8,
            // starts nothing.
            default:
                return;
        }


        // Starts the chosen activity with the context given to the constructor, not the clicked
        // view's context.
        context.startActivity(miActivityB);
    }

    @Override
    public ChallengeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_retos_uno, parent, false);
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Starts another load each time onAdClosed() fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });

        loadInterstitialAd();


        ChallengeViewHolder viewHolder = new ChallengeViewHolder(view, this);
        return viewHolder;
    }

    /**
     * Builds a request with a test device id and loads it into the current interstitialAd, which
     * must already be set when this runs.
     */
    private void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBindViewHolder(ChallengeViewHolder viewHolder, int pos) {
        // pos indexes ExerciseItem.items directly, the list whose size getItemCount reports, so
        // grid order is list order and matches the positions onItemClick switches on.
        ExerciseItem exerciseItem = ExerciseItem.items.get(pos);
        Glide.with(viewHolder.itemView.getContext()).load(exerciseItem.getImage()).into(viewHolder.image);
        viewHolder.title.setText(exerciseItem.getTitle());
    }

    @Override
    public int getItemCount() {
        return ExerciseItem.items.size();
    }

    public Context getContext() {
        return context;
    }
}
