/*
 * Backs a RecyclerView of pull-up plans, and a tap on a row opens the matching detail screen. The
 * item count and each row's image, week text and days text all come from the shared static list
 * WeekPlan.pullupsPlans. Each view holder gets the adapter itself as its click listener, so a row
 * click goes from the holder's onClick to onItemClick with the row's adapter position. The context
 * given to the constructor is used both to build those intents and to start them.
 */
package com.dalnetor.wodscrosstraining.Retos.Pull;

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
 * Lists the plans in WeekPlan.pullupsPlans. Tapping positions 0 to 11 opens PullActivityA to
 * PullActivityL, in that order.
 */
public class PullAdapter extends RecyclerView.Adapter<PullAdapter.PullViewHolder> implements ItemClickListener {

    private Context context;

    public  PullAdapter(Context context){

        this.context = context;

    }

    @Override
    public PullViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // Passes this adapter as the holder's listener, so every row click comes back to
        // onItemClick.
        return new PullViewHolder(itemView, this);
    }

    public class PullViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public PullViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            // The whole row is clickable, not only its image or texts.
            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // The position is read at click time, so it follows the current adapter data. It may
            // be RecyclerView.NO_POSITION (-1), which onItemClick ignores through its default
            // branch.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // Only positions 0 to 11 map to a screen. Any other position, including -1, returns
        // without starting anything, so a plan added past the twelfth row opens nothing until it
        // gets its own case here.
        switch (position){

            case 0:
                intent = new Intent(getContext(),PullActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),PullActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),PullActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),PullActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),PullActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),PullActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),PullActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),PullActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),PullActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),PullActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),PullActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),PullActivityL.class);
                break;
            default:
                return;

        }

        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // Follows the size of the shared static list, so rows come and go as that list changes.
        return WeekPlan.pullupsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(PullViewHolder holder, int position) {

        WeekPlan plan = WeekPlan.pullupsPlans.get(position);
        // Glide loads the plan's image asynchronously into the row's image view, using the row
        // view's context.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
