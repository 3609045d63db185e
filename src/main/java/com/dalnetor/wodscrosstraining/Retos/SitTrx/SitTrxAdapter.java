/*
 * Feeds a RecyclerView with one row per entry of the static WeekPlan.trxSitupsPlans list, and
 * turns a tapped row into a screen launch. onCreateViewHolder inflates each row and gives it the
 * adapter as its click listener. The holder's onClick forwards the row's adapter position to
 * onItemClick, which picks the activity class for that position and starts it with the
 * constructor's context. onBindViewHolder fills each row from the plan at the same index and loads
 * its image with Glide.
 */
package com.dalnetor.wodscrosstraining.Retos.SitTrx;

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
 * Lists the plans in WeekPlan.trxSitupsPlans. Tapping positions 0 to 11 opens SitTrxActivityA to
 * SitTrxActivityL, in that order.
 */
public class SitTrxAdapter extends RecyclerView.Adapter<SitTrxAdapter.SitTrxViewHolder> implements ItemClickListener {

    /**
     * Context used to build and start every intent. It is set once in the constructor and never
     * reassigned.
     */
    private Context context;

    public  SitTrxAdapter(Context context){

        this.context = context;

    }

    @Override
    public SitTrxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot set to false because RecyclerView attaches the row view
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // Passes this adapter as the listener, so every holder reports its clicks to onItemClick
        // below.
        return new SitTrxViewHolder(itemView, this);
    }

    /**
     * Holds the row's name, days and image views so that binding does not repeat the findViewById
     * lookups.
     */
    public class SitTrxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public SitTrxViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending. That value reaches the default case of onItemClick, so nothing starts.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // Each case maps one position to one screen, so position 10 starts SitTrxActivityK. Any
        // other position, including -1 and rows past the twelfth, hits default and returns without
        // starting anything.
        switch (position){

            case 0:
                intent = new Intent(getContext(),SitTrxActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),SitTrxActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),SitTrxActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),SitTrxActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),SitTrxActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),SitTrxActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),SitTrxActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),SitTrxActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),SitTrxActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),SitTrxActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),SitTrxActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),SitTrxActivityL.class);
                break;
            default:
                return;

        }

        // Reached only after a case has assigned intent, because the default branch returns first.
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The row count comes from the same static list that onBindViewHolder reads, so bound
        // positions and clicked positions index the same plans.
        return WeekPlan.trxSitupsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(SitTrxViewHolder holder, int position) {

        // Looks up the plan at the bound position. Glide loads its image asynchronously into the
        // holder's image view, tied to the row view's context.
        WeekPlan plan = WeekPlan.trxSitupsPlans.get(position);
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
