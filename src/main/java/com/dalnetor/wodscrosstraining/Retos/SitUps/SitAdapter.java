/*
 * Shows the rows of the static list WeekPlan.situpsPlans and turns a tap on a row into the start
 * of one of twelve screens. onCreateViewHolder inflates a row and gives each holder the adapter
 * itself as its ItemClickListener. The holder sends each row click, with its adapter position, to
 * onItemClick, which picks an activity class and starts it through the context given to the
 * constructor. The row count and the bound content both come from that one list, so changes to it
 * appear only after the adapter is notified.
 */
package com.dalnetor.wodscrosstraining.Retos.SitUps;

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
 * Lists the plans in WeekPlan.situpsPlans. Tapping positions 0 to 11 opens SitActivityA to
 * SitActivityL, in that order.
 */
public class SitAdapter extends RecyclerView.Adapter<SitAdapter.SitViewHolder> implements ItemClickListener {

    /**
     * Set once by the constructor; onItemClick builds its Intents with it and calls startActivity
     * on it.
     */
    private Context context;

    public  SitAdapter(Context context){

        this.context = context;

    }

    @Override
    public SitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still takes the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // The adapter passes itself as the listener, so every row click ends in this adapter's
        // onItemClick.
        return new SitViewHolder(itemView, this);
    }

    /**
     * Keeps the name, days and image views of one row and forwards taps on the whole row to the
     * listener.
     */
    public class SitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public SitViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            // The listener sits on the whole row view, so a tap anywhere on the row counts, not
            // only a tap on the text or the image.
            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the holder has no
            // current position, and the default case in onItemClick ignores that value.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    /**
     * Positions outside 0 to 11, including -1, return without starting anything, so rows past the
     * twelfth in situpsPlans are shown but do nothing when tapped.
     */
    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        switch (position){

            case 0:
                intent = new Intent(getContext(),SitActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),SitActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),SitActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),SitActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),SitActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),SitActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),SitActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),SitActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),SitActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),SitActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),SitActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),SitActivityL.class);
                break;
            default:
                return;

        }

        // This line is reached only from one of the twelve cases, so intent is always assigned
        // here.
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The count is read straight from the static list each time, with no copy kept in the
        // adapter.
        return WeekPlan.situpsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(SitViewHolder holder, int position) {

        // position runs from 0 to getItemCount()-1, so this get stays within the same list that
        // gave the count.
        WeekPlan plan = WeekPlan.situpsPlans.get(position);
        // Glide is bound to the row's context and loads into a recycled ImageView, replacing any
        // image the view showed for an earlier row.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
