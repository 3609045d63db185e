/*
 * Feeds a RecyclerView from the static list WeekPlan.pushupsPlans and turns row taps into screen
 * launches. Each row's holder passes its click to the adapter, which is itself the
 * ItemClickListener and chooses the target activity by the tapped position. Row count and row
 * contents are both read live from that static list, so the list must not shrink between
 * getItemCount and onBindViewHolder.
 */
package com.dalnetor.wodscrosstraining.Retos.Push;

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
 * Lists the plans in WeekPlan.pushupsPlans. Tapping positions 0 to 11 opens PushActivityA to
 * PushActivityL, in that order.
 */
public class RetoAdapter extends RecyclerView.Adapter<RetoAdapter.RetoViewHolder> implements ItemClickListener {

    /**
     * Supplies the source context for every launch intent and the startActivity call in
     * onItemClick.
     */
    private Context context;

    public  RetoAdapter(Context context){

        this.context = context;

    }

    @Override
    public RetoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false takes the row's layout params from the
        // RecyclerView but leaves attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // The adapter hands itself in as the listener, so every row click ends in onItemClick
        // below.
        return new RetoViewHolder(itemView, this);
    }

    public class RetoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public RetoViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            // The whole row is the click target, and the holder serves as its own OnClickListener
            // so it can relay the click with a position.
            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION
            // (-1) while the row is being removed or rebound; -1 reaches the default branch of
            // onItemClick and starts nothing.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // Example: a tap on the third row arrives as position 2 and opens PushActivityC. A
        // position of 12 or more, possible when pushupsPlans holds more than twelve plans, returns
        // without starting any screen.
        switch (position){

            case 0:
                intent = new Intent(getContext(),PushActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),PushActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),PushActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),PushActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),PushActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),PushActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),PushActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),PushActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),PushActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),PushActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),PushActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),PushActivityL.class);
                break;
            default:
                return;

        }

        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The row count follows the static plan list, so a thirteenth plan would get a row that
        // onItemClick has no target for.
        return WeekPlan.pushupsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(RetoViewHolder holder, int position) {

        // Uses the same list and index that getItemCount sized, so the position is in range as
        // long as the list has not changed.
        WeekPlan plan = WeekPlan.pushupsPlans.get(position);
        // Glide loads the image asynchronously, tied to the row view's context, and replaces any
        // earlier load into this recycled ImageView.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        // Both labels are set on every bind, so a recycled row never keeps text from an earlier
        // plan.
        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
