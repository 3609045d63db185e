/*
 * Feeds a fixed list of training terms, grouped under letter headers, to an expandable
 * RecyclerView adapter. The constructor builds the rows once through buildItems. Each header row
 * carries its letter as literal text, and the term rows after it carry string resource ids.
 * onCreateViewHolder and onBindViewHolder both choose a header or term holder by view type. Both
 * holders read their row from the superclass's visibleItems at the adapter position.
 */
package com.dalnetor.wodscrosstraining.Perfil.Ter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.c.a.ExpandableRecyclerAdapter;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class TerAdapter extends ExpandableRecyclerAdapter<TerAdapter.Row> {

    public TerAdapter(Context context) {
        super(context);
        // Rows are supplied here only; nothing else in this class calls setItems, so the content
        // never changes after construction.
        setItems(buildItems());
    }

    /**
     * List order is display order, and each header must come right before its own terms. For
     * example, header A is at index 0, Ter_a_1 to Ter_a_4 are at 1 to 4, and header B is at 5. In
     * total there are 18 headers and 67 terms, which makes 85 rows.
     */
    private List<Row> buildItems() {
        List<Row> e = new ArrayList<>();

        e.add(new Row("A"));
        e.add(new Row(R.string.Ter_a_1));
        e.add(new Row(R.string.Ter_a_2));
        e.add(new Row(R.string.Ter_a_3));
        e.add(new Row(R.string.Ter_a_4));

        e.add(new Row("B"));
        e.add(new Row(R.string.Ter_b_1));
        e.add(new Row(R.string.Ter_b_2));
        e.add(new Row(R.string.Ter_b_3));
        e.add(new Row(R.string.Ter_b_4));
        e.add(new Row(R.string.Ter_b_5));
        e.add(new Row(R.string.Ter_b_6));
        e.add(new Row(R.string.Ter_b_7));
        e.add(new Row(R.string.Ter_b_8));

        e.add(new Row("C"));
        e.add(new Row(R.string.Ter_c_1));
        e.add(new Row(R.string.Ter_c_2));
        e.add(new Row(R.string.Ter_c_3));
        e.add(new Row(R.string.Ter_c_4));

        e.add(new Row("D"));
        e.add(new Row(R.string.Ter_d_1));
        e.add(new Row(R.string.Ter_d_2));

        e.add(new Row("E"));
        e.add(new Row(R.string.Ter_e_1));

        e.add(new Row("F"));
        e.add(new Row(R.string.Ter_f_1));
        e.add(new Row(R.string.Ter_f_2));

        e.add(new Row("G"));
        e.add(new Row(R.string.Ter_g_1));
        e.add(new Row(R.string.Ter_g_2));
        e.add(new Row(R.string.Ter_g_3));

        e.add(new Row("H"));
        e.add(new Row(R.string.Ter_h_1));
        e.add(new Row(R.string.Ter_h_2));
        e.add(new Row(R.string.Ter_h_3));
        e.add(new Row(R.string.Ter_h_4));
        e.add(new Row(R.string.Ter_h_5));
        e.add(new Row(R.string.Ter_h_6));

        e.add(new Row("K"));
        e.add(new Row(R.string.Ter_k_1));
        e.add(new Row(R.string.Ter_k_2));
        e.add(new Row(R.string.Ter_k_3));
        e.add(new Row(R.string.Ter_k_4));
        e.add(new Row(R.string.Ter_k_5));
        e.add(new Row(R.string.Ter_k_6));

        e.add(new Row("M"));
        e.add(new Row(R.string.Ter_m_1));
        e.add(new Row(R.string.Ter_m_2));
        e.add(new Row(R.string.Ter_m_3));
        e.add(new Row(R.string.Ter_m_4));

        e.add(new Row("O"));
        e.add(new Row(R.string.Ter_o_1));

        e.add(new Row("P"));
        e.add(new Row(R.string.Ter_p_1));
        e.add(new Row(R.string.Ter_p_2));
        e.add(new Row(R.string.Ter_p_3));
        e.add(new Row(R.string.Ter_p_4));
        e.add(new Row(R.string.Ter_p_5));
        e.add(new Row(R.string.Ter_p_6));
        e.add(new Row(R.string.Ter_p_7));

        e.add(new Row("R"));
        e.add(new Row(R.string.Ter_r_1));
        e.add(new Row(R.string.Ter_r_2));
        e.add(new Row(R.string.Ter_r_3));
        e.add(new Row(R.string.Ter_r_4));
        e.add(new Row(R.string.Ter_r_5));
        e.add(new Row(R.string.Ter_r_6));
        e.add(new Row(R.string.Ter_r_7));

        e.add(new Row("S"));
        e.add(new Row(R.string.Ter_s_1));
        e.add(new Row(R.string.Ter_s_2));
        e.add(new Row(R.string.Ter_s_3));
        e.add(new Row(R.string.Ter_s_4));

        e.add(new Row("T"));
        e.add(new Row(R.string.Ter_t_1));
        e.add(new Row(R.string.Ter_t_2));
        e.add(new Row(R.string.Ter_t_3));
        e.add(new Row(R.string.Ter_t_4));
        e.add(new Row(R.string.Ter_t_5));

        e.add(new Row("U"));
        e.add(new Row(R.string.Ter_u_1));

        e.add(new Row("W"));
        e.add(new Row(R.string.Ter_w_1));

        // The "1" group sits after W only because it is added last; rows are never sorted.
        e.add(new Row("1"));
        e.add(new Row(R.string.Ter_1_1));

        return e;
    }


    // View type 1000 marks a header row, 1001 a term row
    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // Any view type other than 1000 is bound as a term row. This test must match the one in
        // onCreateViewHolder, or the holder cast fails.
        int viewType = getItemViewType(position);
        if (viewType != TYPE_HEADER) {
            ((ItemViewHolder) holder).bindTitle(position);
        } else {
            ((HeaderViewHolder) holder).bind(position);
        }
    }

    @Override
    public ExpandableRecyclerAdapter<Row>.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Mirrors onBindViewHolder: every view type that is not 1000 gets an ItemViewHolder, so a new
        // row type would be shown as a term.
        if (viewType != TYPE_HEADER) {
            return new ItemViewHolder(inflate(R.layout.list_item_termino, viewGroup));
        } else {
            return new HeaderViewHolder(inflate(R.layout.item_header_termino, viewGroup));
        }
    }


    /**
     * Term row holder; bindTitle must only be called for term rows, because header rows carry no
     * resource id.
     */
    public class ItemViewHolder extends ViewHolder {
        TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_namea);
        }

        public void bindTitle(int pos) {
            // setText(int) resolves resId as a string resource. A header row's resId stays 0, and
            // resource 0 would not be found, so this depends on the view type test in
            // onBindViewHolder.
            title.setText(TerAdapter.this.visibleItems.get(pos).resId);
        }
    }


    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView headerName;

        public HeaderViewHolder(View itemView) {
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));
            headerName = (TextView) itemView.findViewById(R.id.item_header_name);
        }

        @Override
        public void bind(int headerPos) {
            // The superclass bind runs first for this header position, and then the letter is
            // written into the name view.
            super.bind(headerPos);
            // Header rows store their letter in text; resId is left unset for them.
            headerName.setText(TerAdapter.this.visibleItems.get(headerPos).text);
        }
    }

    /**
     * Each constructor fills one field. Header rows set text and pass 1000, and term rows set
     * resId and pass 1001, the values the view type tests in onBindViewHolder and
     * onCreateViewHolder compare against.
     */
    public static class Row extends ListItem {
        /**
         * Set only by the header constructor; it stays null on term rows.
         */
        public String text;
        /**
         * Set only by the term constructor; it stays 0 on header rows.
         */
        public int resId;

        public Row(String text) {
            super(TYPE_HEADER);
            this.text = text;
        }


        public Row(int resId) {
            // A literal 1001 instead of a constant. Any value other than TYPE_HEADER makes
            // onCreateViewHolder give the row an ItemViewHolder.
            super(1001);
            this.resId = resId;
        }

    }
}
