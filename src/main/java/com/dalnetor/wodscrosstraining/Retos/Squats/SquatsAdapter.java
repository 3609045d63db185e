/*
 * Shows one row per entry of the static WeekPlan.squatsPlans list and starts a screen chosen by
 * the tapped row's position. RecyclerView calls onCreateViewHolder to build rows and
 * onBindViewHolder to fill them from that list. Each holder sends its clicks back to the adapter,
 * which acts as its own ItemClickListener. The context given to the constructor is kept for the
 * adapter's whole life and is used both to build and to start intents.
 */
package com.dalnetor.wodscrosstraining.Retos.Squats;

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
 * Lists the plans in WeekPlan.squatsPlans. Tapping positions 0 to 11 opens SquatsActivityA to
 * SquatsActivityL, in that order.
 */
public class SquatsAdapter extends RecyclerView.Adapter<SquatsAdapter.SquatsViewHolder> implements ItemClickListener {

    /**
     * Set once by the constructor and read through getContext whenever an intent is built.
     */
    private Context context;

    public  SquatsAdapter(Context context){

        this.context = context;

    }

    @Override
    public SquatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // Passing this routes every holder's clicks to onItemClick below.
        return new SquatsViewHolder(itemView, this);
    }

    public class SquatsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public SquatsViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            // Views are looked up once per holder and reused each time the row is rebound to
            // another plan.
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition is the row's current place, or NO_POSITION (-1) while the row is
            // being removed; -1 falls into the default case of onItemClick, so nothing starts.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // A position outside the listed cases, such as 12 when the list holds more plans, returns
        // early, so intent is always assigned by the time startActivity runs.
        switch (position){

            case 0:
                intent = new Intent(getContext(),SquatsActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),SquatsActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),SquatsActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),SquatsActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),SquatsActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),SquatsActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),SquatsActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),SquatsActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),SquatsActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),SquatsActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),SquatsActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),SquatsActivityL.class);
                break;
            default:
                return;

        }

        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The count follows the shared static list, and changes to that list reach the screen only
        // once the adapter is notified.
        return WeekPlan.squatsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(SquatsViewHolder holder, int position) {

        WeekPlan plan = WeekPlan.squatsPlans.get(position);
        // Loading into the holder's ImageView lets Glide cancel an earlier request for that view
        // when the row is recycled.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
