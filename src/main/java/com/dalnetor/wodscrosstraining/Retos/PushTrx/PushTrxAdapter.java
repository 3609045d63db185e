/*
 * Fills a list from the shared WeekPlan.trxPushupsPlans list, one row per plan with an image, a
 * week label and a days label. Each view holder catches its row's click and passes the view and
 * adapter position to the adapter itself, which acts as the ItemClickListener. The adapter then
 * maps positions 0 to 11 to one screen class each and starts it with the context given to the
 * constructor.
 */
package com.dalnetor.wodscrosstraining.Retos.PushTrx;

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

public class PushTrxAdapter extends RecyclerView.Adapter<PushTrxAdapter.PushTrxViewHolder> implements ItemClickListener {

    /**
     * Context used to build intents and start activities when a row is clicked.
     */
    private Context context;


    public  PushTrxAdapter(Context context){

        this.context = context;

    }

    @Override
    public PushTrxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        // Passing the adapter as the listener routes every row click to onItemClick below.
        return new PushTrxViewHolder(itemView, this);
    }


    public class PushTrxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        /**
         * Receives this row's clicks; set once in the constructor.
         */
        public ItemClickListener listener;

        public PushTrxViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout update is
            // pending; the switch below turns that into no action.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // Position n opens the n-th screen in order A to L, so position 11 opens PushTrxActivityL.
        // Any other position, including -1, returns without starting anything.
        switch (position){

            case 0:
                intent = new Intent(getContext(),PushTrxActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),PushTrxActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),PushTrxActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),PushTrxActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),PushTrxActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),PushTrxActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),PushTrxActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),PushTrxActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),PushTrxActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),PushTrxActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),PushTrxActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),PushTrxActivityL.class);
                break;
            default:
                return;

        }

        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared plan list. If it holds more than twelve plans, the
        // extra rows are shown but clicking them does nothing.
        return WeekPlan.trxPushupsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(PushTrxViewHolder holder, int position) {

        WeekPlan plan = WeekPlan.trxPushupsPlans.get(position);
        // Glide loads the plan image in the background and sets it on the row's image view when it
        // is ready.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
