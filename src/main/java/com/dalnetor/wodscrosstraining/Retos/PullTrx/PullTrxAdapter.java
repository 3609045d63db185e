/*
 * Lists the rows of WeekPlan.trxRowsPlans in a RecyclerView, loading each row image with Glide and
 * filling its two text views, and opens one of twelve activities when a row is tapped. Each view
 * holder registers itself as its row's click listener and forwards the adapter position to this
 * adapter, which acts as the ItemClickListener. The row count comes from the static list while the
 * click targets are fixed by position, so the two must stay in the same order.
 */
package com.dalnetor.wodscrosstraining.Retos.PullTrx;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.exercises2.WeekPlan;

/**
 * An {@link RecyclerView.Adapter }  that can display a {@link WeekPlan}
 */
public class PullTrxAdapter extends RecyclerView.Adapter<PullTrxAdapter.PullTrxViewHolder> implements ItemClickListener {
    /**
     * Used to build the intents and start the chosen activity.
     */
    private Context context;

    public PullTrxAdapter(Context context) {
        this.context = context;

    }

    @Override
    public PullTrxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_retos, parent, false);
        return new PullTrxViewHolder(view, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Positions 0 through 11 map in order to activities A through L, so position 11 opens
        // PullTrxActivityL. Any other position returns without starting anything, including
        // RecyclerView.NO_POSITION (-1) from an unbound holder.
        switch (position) {
            case 0:
                intent = new Intent(getContext(), PullTrxActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(), PullTrxActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(), PullTrxActivityC.class);
                break;

            case 3:
                intent = new Intent(getContext(), PullTrxActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(), PullTrxActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(), PullTrxActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(), PullTrxActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(), PullTrxActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(), PullTrxActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(), PullTrxActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(), PullTrxActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(), PullTrxActivityL.class);
                break;

            default:
                return;
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Rows past the twelfth would still be shown but would open nothing when tapped.
        return WeekPlan.trxRowsPlans.size();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(PullTrxViewHolder holder, int position) {
        WeekPlan weekPlan = WeekPlan.trxRowsPlans.get(position);
        // Glide loads the image asynchronously into the row's image view.
        Glide.with(holder.itemView.getContext())
                .load(weekPlan.getImage())
                .into(holder.imageView);
        holder.nameText.setText(weekPlan.getWeek());
        holder.daysText.setText(weekPlan.getDays());
    }

    public class PullTrxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText, daysText;
        public ImageView imageView;
        public ItemClickListener listener;

        public PullTrxViewHolder(View view, ItemClickListener listener) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name);
            daysText = (TextView) view.findViewById(R.id.dias);
            imageView = (ImageView) view.findViewById(R.id.b1);
            // The whole row view takes the click, not just its image or texts.
            view.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
