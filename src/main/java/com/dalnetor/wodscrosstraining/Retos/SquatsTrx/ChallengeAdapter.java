/*
 * Shows the weeks of the TRX squat challenge in a RecyclerView and opens the screen for the week
 * that is tapped. Both the row count and the row content come from the shared static list
 * WeekPlan.trxSquatsPlans. Each ChallengeHolder passes its row clicks back to the adapter through
 * ChallengeClickListener. onItemClick then maps positions 0 to 11 onto SquatsTrxActivityA through
 * SquatsTrxActivityL and starts that screen with the context given to the constructor.
 */
package com.dalnetor.wodscrosstraining.Retos.SquatsTrx;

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

public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeAdapter.ChallengeHolder> implements ChallengeClickListener{

    /**
     * Used both to build the intents and to start them, so it must be a context that can start
     * activities.
     */
    private Context context;

    public ChallengeAdapter(Context context) {
        this.context = context;

    }


    @Override
    public ChallengeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_retos,parent,false);
        // The adapter passes itself as the listener, so every row click ends up in onItemClick
        // below.
        return new ChallengeHolder(view,this);
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent=null;
        // The position picks the week screen directly: a tap on the third row (pos 2) opens
        // SquatsTrxActivityC. The order of these cases must follow the order of
        // WeekPlan.trxSquatsPlans.
        switch (pos){
            case 0:
                intent= new Intent(getContext(), SquatsTrxActivityA.class);
                break;
            case 1:
                intent=new Intent(getContext(), SquatsTrxActivityB.class);
                break;
            case 2:
                intent=new Intent(getContext(), SquatsTrxActivityC.class);
                break;
            case 3:
                intent=new Intent(getContext(), SquatsTrxActivityD.class);
                break;
            case 4:
                intent=new Intent(getContext(), SquatsTrxActivityE.class);
                break;
            case 5:
                intent=new Intent(getContext(), SquatsTrxActivityF.class);
                break;
            case 6:
                intent=new Intent(getContext(), SquatsTrxActivityG.class);
                break;
            case 7:
                intent=new Intent(getContext(), SquatsTrxActivityH.class);
                break;
            case 8:
                intent=new Intent(getContext(), SquatsTrxActivityI.class);
                break;
            case 9:
                intent=new Intent(getContext(), SquatsTrxActivityJ.class);
                break;
            case 10:
                intent=new Intent(getContext(), SquatsTrxActivityK.class);
                break;
            case 11:
                intent=new Intent(getContext(), SquatsTrxActivityL.class);
                break;
            // Any other position starts nothing, including the -1 that getAdapterPosition returns
            // for a row that is no longer bound. The early return also keeps a null intent away
            // from startActivity.
            default:
                return;
        }

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reads the shared static list on every call, so changes to it appear only after the
        // adapter is notified.
        return WeekPlan.trxSquatsPlans.size();
    }

    public Context getContext() {
        return context;
    }

    public class ChallengeHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleText;
        public TextView subtitleText;
        public ImageView imageView;
        public ChallengeClickListener listener;


        public ChallengeHolder(View itemView, ChallengeClickListener listener) {
            super(itemView);
            titleText=(TextView) itemView.findViewById(R.id.name);
            subtitleText=(TextView) itemView.findViewById(R.id.dias);
            imageView=(ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);

            this.listener=listener;
        }

        @Override
        public void onClick(View v) {
            // Reports the position at click time rather than the one captured at bind time, so the
            // mapping stays right after items move.
            listener.onItemClick(v,getAdapterPosition());
        }


    }

    @Override
    public void onBindViewHolder(ChallengeHolder holder, int position) {
        // getItemCount reads the same list, so position always lies inside its bounds.
        WeekPlan plan = WeekPlan.trxSquatsPlans.get(position);
        // Glide loads the image off the main thread and replaces any earlier load into this
        // recycled ImageView.
        Glide.with(holder.itemView.getContext()).load(plan.getImage()).into(holder.imageView);
        holder.titleText.setText(plan.getWeek());
        holder.subtitleText.setText(plan.getDays());

    }

}
