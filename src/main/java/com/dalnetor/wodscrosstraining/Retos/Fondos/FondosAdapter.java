/*
 * Fills a RecyclerView from the shared static list WeekPlan.dipsPlans and turns a row tap into the
 * launch of another screen. onCreateViewHolder inflates list_item_retos and gives each holder the
 * adapter itself as its ItemClickListener. A tap then runs holder.onClick, then onItemClick with
 * the row's adapter position, then startActivity on the context passed to the constructor.
 * getItemCount and onBindViewHolder both read the same list, so a change to it shows only after
 * the adapter is notified.
 */
package com.dalnetor.wodscrosstraining.Retos.Fondos;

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
 * Lists the plans in WeekPlan.dipsPlans. Tapping positions 0 to 11 opens FondosActivityA to
 * FondosActivityL, in that order.
 */
public class FondosAdapter extends RecyclerView.Adapter<FondosAdapter.FondosViewHolder> implements ItemClickListener {

    /**
     * Used to start the chosen activity; a context that is not an Activity would need a new-task
     * flag for startActivity.
     */
    private Context context;

    public  FondosAdapter(Context context){

        this.context = context;

    }

    @Override
    public FondosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent for layout params but passes attachToRoot false, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_retos, parent, false);

        return new FondosViewHolder(itemView, this);
    }

    public class FondosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameView, daysView;
        public ImageView imageView;
        public ItemClickListener listener;

        public FondosViewHolder(View itemView, ItemClickListener listener){
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            daysView = (TextView) itemView.findViewById(R.id.dias);
            imageView = (ImageView) itemView.findViewById(R.id.b1);

            // The whole row is the tap target, not only the name or the image.
            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or before a data change is laid out. A -1 reaches the default branch, so
            // nothing opens.
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent;

        // The position picks the screen by order; for example, 3 opens FondosActivityD. Positions
        // 12 and above return without starting anything, even when dipsPlans is longer.
        switch (position){

            case 0:
                intent = new Intent(getContext(),FondosActivityA.class);
                break;
            case 1:
                intent = new Intent(getContext(),FondosActivityB.class);
                break;
            case 2:
                intent = new Intent(getContext(),FondosActivityC.class);
                break;
            case 3:
                intent = new Intent(getContext(),FondosActivityD.class);
                break;
            case 4:
                intent = new Intent(getContext(),FondosActivityE.class);
                break;
            case 5:
                intent = new Intent(getContext(),FondosActivityF.class);
                break;
            case 6:
                intent = new Intent(getContext(),FondosActivityG.class);
                break;
            case 7:
                intent = new Intent(getContext(),FondosActivityH.class);
                break;
            case 8:
                intent = new Intent(getContext(),FondosActivityI.class);
                break;
            case 9:
                intent = new Intent(getContext(),FondosActivityJ.class);
                break;
            case 10:
                intent = new Intent(getContext(),FondosActivityK.class);
                break;
            case 11:
                intent = new Intent(getContext(),FondosActivityL.class);
                break;
            default:
                return;

        }

        // Reached only after a case has assigned intent, because the default branch returns first.
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        return WeekPlan.dipsPlans.size();
    }

    public Context getContext(){
        return context;
    }

    @Override
    public void onBindViewHolder(FondosViewHolder holder, int position) {

        WeekPlan plan = WeekPlan.dipsPlans.get(position);
        // Glide loads the image asynchronously and replaces any earlier request on this reused
        // ImageView.
        Glide.with(holder.itemView.getContext())
                .load(plan.getImage()).into(holder.imageView);

        holder.nameView.setText(plan.getWeek());
        holder.daysView.setText(plan.getDays());

    }
}
