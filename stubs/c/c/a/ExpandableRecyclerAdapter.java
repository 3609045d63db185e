// Stand-in for a one-file expandable-list RecyclerView adapter from a library that no registry
// serves, written from its two callers (Nutricion/Alimentos/FoodAdapter, Perfil/Ter/TerAdapter):
// headers (item type 1000) open and close the rows that follow them; in accordion mode one header
// is open at a time.
package c.c.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem> extends RecyclerView.Adapter<ExpandableRecyclerAdapter<T>.ViewHolder> {
    protected static final int TYPE_HEADER = 1000;
    public static final int MODE_ACCORDION = 1;

    private final Context context;
    private List<T> allItems = new ArrayList<>();
    /** The rows shown: every header, and the rows of the open ones. */
    protected List<T> visibleItems = new ArrayList<>();
    /** Positions in allItems of the open headers. */
    private final Set<Integer> openHeaders = new HashSet<>();
    private int mode;

    public ExpandableRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Sets the rows, all headers closed. */
    public void setItems(List<T> items) {
        allItems = items;
        openHeaders.clear();
        showOpenRows();
    }

    /** Sets the mode: MODE_ACCORDION keeps one header open at a time. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Inflates a row layout for the parent list. */
    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).itemType;
    }

    private void showOpenRows() {
        List<T> shown = new ArrayList<>();
        boolean open = false;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.itemType == TYPE_HEADER) {
                open = openHeaders.contains(i);
                shown.add(item);
            } else if (open) {
                shown.add(item);
            }
        }
        visibleItems = shown;
        notifyDataSetChanged();
    }

    private boolean isOpen(int position) {
        return openHeaders.contains(allItems.indexOf(visibleItems.get(position)));
    }

    private void toggle(int position) {
        int header = allItems.indexOf(visibleItems.get(position));
        if (!openHeaders.remove(header)) {
            if (mode == MODE_ACCORDION) {
                openHeaders.clear();
            }
            openHeaders.add(header);
        }
        showOpenRows();
    }

    /** A row of the list; its item type is 1000 for a header. */
    public static class ListItem {
        final int itemType;

        public ListItem(int itemType) {
            this.itemType = itemType;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A header row: a tap opens or closes its rows, and the arrow shows which. */
    public class HeaderViewHolder extends ViewHolder {
        private final ImageView arrow;

        public HeaderViewHolder(View itemView, ImageView arrow) {
            super(itemView);
            this.arrow = arrow;
            itemView.setOnClickListener(v -> toggle(getAdapterPosition()));
        }

        public void bind(int position) {
            arrow.setRotation(isOpen(position) ? 180 : 0);
        }
    }
}
