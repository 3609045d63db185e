/*
 * Shows a list of RmItem in a RecyclerView: each row is inflated from list_item_rm into an
 * RmViewHolder, and binding puts the item's name and address into its two text views. The list is
 * kept as passed in, so rows follow its current contents once the adapter is notified of changes.
 */
package com.dalnetor.wodscrosstraining.Perfil.Rm.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class RmAdapter extends RecyclerView.Adapter<RmViewHolder>{
    private List<RmItem> items;
    public RmAdapter(Context context, List<RmItem> items){
        this.items=items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RmViewHolder rmViewHolder, int i) {
        rmViewHolder.nameText.setText(items.get(i).getName());
        rmViewHolder.addressText.setText(items.get(i).getAddress());
    }

    @NonNull
    @Override
    public RmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rm,null);
        return new RmViewHolder(itemView);
    }
}
