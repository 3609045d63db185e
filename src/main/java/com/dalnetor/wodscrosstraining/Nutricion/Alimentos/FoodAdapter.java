/*
 * Builds a fixed nutrition table of food categories and foods and serves it through an expandable
 * RecyclerView adapter base class. The constructor assembles one flat list of FoodItem entries,
 * where header entries and food entries are mixed in order, and hands it to setItems once. When
 * RecyclerView asks for rows, onCreateViewHolder picks a layout and holder by view type, and
 * onBindViewHolder casts the holder with the same test and calls its bind. Both holders read the
 * entry for their position from the base class's visibleItems list. Nutrient values are kept and
 * shown as text, never parsed.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Alimentos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

import c.c.a.ExpandableRecyclerAdapter;

/**
 * Header and food rows share the single FoodItem type and differ only by the view type code passed
 * to ListItem. The two overrides below turn that code into a matching holder class.
 */
public class FoodAdapter extends ExpandableRecyclerAdapter<FoodAdapter.FoodItem> {

    /**
     * Once this constructor returns, the adapter already holds its complete data set. Nothing else
     * in this class calls setItems again, so the table is fixed for the adapter's lifetime.
     */
    public FoodAdapter(Context context) {
        // Java requires the super call to come first, so setItems below runs only after the base
        // adapter has been given the context.
        super(context);
        // buildItems creates a new list on every call. It is called only here, so each adapter
        // instance builds its own copy of the table.
        setItems(buildItems());
    }

    /**
     * Returns the whole table as plain constructor calls in display order, with no parsing, lookup
     * or I/O. No field on a food entry names its category. A food belongs under a header only
     * because it follows that header call and comes before the next one. A new food must therefore
     * be inserted inside the right block, and a new category must be added as a header call
     * followed by its foods.
     */
    private List<FoodItem> buildItems() {
        // ArrayList keeps insertion order, and that order is the only thing that carries the
        // grouping into the adapter.
        List<FoodItem> items = new ArrayList<>();
        // The list opens with a header entry, so every food row that follows has a header before
        // it in the list.
        items.add(new FoodItem(R.string.Milks));
        // Arguments run name resource, then calories, protein, fat and carbs. For example, this
        // row puts "63" in calories, "3.2" in protein, "3.7" in fat and "4.6" in carbs, and
        // FoodViewHolder shows them in that column order.
        items.add(new FoodItem(R.string.alim1, "63", "3.2", "3.7", "4.6"));
        items.add(new FoodItem(R.string.alim2, "49", "3.5", "1.8", "5"));
        items.add(new FoodItem(R.string.alim3, "33", "3.4", "0.2", "4.7"));
        items.add(new FoodItem(R.string.alim4, "337", "2.3", "35", "3.4"));
        items.add(new FoodItem(R.string.Yoghurt));
        items.add(new FoodItem(R.string.alim5, "61", "3.3", "3.5", "4"));
        items.add(new FoodItem(R.string.alim6, "36", "3.3", "0.9", "4"));
        items.add(new FoodItem(R.string.alim7, "89", "2.8", "3.3", "12.6"));
        items.add(new FoodItem(R.string.alim8, "48", "3", "0.05", "9"));
        items.add(new FoodItem(R.string.alim9, "71", "4.7", "0.2", "12.5"));
        items.add(new FoodItem(R.string.alim10, "119", "3.8", "2.2", "21"));
        items.add(new FoodItem(R.string.alim11, "34.5", "3.6", "0.05", "4.4"));
        items.add(new FoodItem(R.string.alim12, "75", "5.1", "0.4", "12.5"));
        items.add(new FoodItem(R.string.alim13, "48", "2.8", "0.03", "9"));
        items.add(new FoodItem(R.string.alim14, "63", "4.2", "0.04", "11.4"));
        items.add(new FoodItem(R.string.Cheeses));
        items.add(new FoodItem(R.string.alim15, "263", "17", "21", "1.67"));
        items.add(new FoodItem(R.string.alim16, "301", "20.5", "25.7", "0.9"));
        items.add(new FoodItem(R.string.alim17, "381", "25", "31", "0.5"));
        items.add(new FoodItem(R.string.alim18, "306", "26", "22", "1"));
        items.add(new FoodItem(R.string.alim19, "404", "28.5", "30.6", "3.6"));
        items.add(new FoodItem(R.string.alim20, "393", "29", "30", "1.5"));
        items.add(new FoodItem(R.string.alim21, "245", "19.9", "16.1", "4.9"));
        // A "-" is just a string to this code. It is stored and displayed like any number, which
        // lets a row leave a column without a value.
        items.add(new FoodItem(R.string.alim22, "374", "36", "25.6", "-"));
        items.add(new FoodItem(R.string.alim23, "380", "28.2", "29.5", "-"));
        items.add(new FoodItem(R.string.alim24, "96", "13.6", "4", "1.4"));
        items.add(new FoodItem(R.string.alim25, "413", "23", "35", "2"));
        items.add(new FoodItem(R.string.alim26, "200", "10", "16.6", "6.6"));
        items.add(new FoodItem(R.string.alim27, "173", "16", "10.3", "3.7"));
        items.add(new FoodItem(R.string.alim28, "307", "24", "23", "1"));
        items.add(new FoodItem(R.string.alim29, "230", "24", "15", "1"));
        items.add(new FoodItem(R.string.alim30, "285", "10", "25.9", "2.9"));
        items.add(new FoodItem(R.string.alim31, "165", "7.5", "13", "3.5"));
        items.add(new FoodItem(R.string.alim32, "392", "30.5", "30", "-"));
        items.add(new FoodItem(R.string.alim33, "427", "42.5", "28.5", "-"));
        items.add(new FoodItem(R.string.Eggs));
        items.add(new FoodItem(R.string.alim34, "156", "13", "11.1", "0"));
        items.add(new FoodItem(R.string.alim35, "53", "11", "0.2", "1"));
        items.add(new FoodItem(R.string.alim36, "341", "16", "29.2", "2"));
        items.add(new FoodItem(R.string.alim37, "179", "11.6", "13.1", "3.6"));
        items.add(new FoodItem(R.string.Meats));
        items.add(new FoodItem(R.string.alim38, "92", "20.7", "1", "0.5"));
        // Only calories has a figure here, and the other three columns carry "-". Because no
        // column is converted to a number, this mix needs no special handling anywhere.
        items.add(new FoodItem(R.string.alim39, "160", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim40, "127", "19.2", "17", "0.7"));
        items.add(new FoodItem(R.string.alim41, "146", "19.9", "6.8", "0"));
        items.add(new FoodItem(R.string.alim42, "398", "14.5", "37.3", "0"));
        items.add(new FoodItem(R.string.alim43, "120", "20.3", "3.7", "0.6"));
        items.add(new FoodItem(R.string.alim44, "162", "25", "6.8", "0"));
        // Calories can hold a range such as "102-138". It stays as one string and is shown
        // verbatim, which would not be possible if the field were numeric.
        items.add(new FoodItem(R.string.alim45, "102-138", "21.2", "6.6", "0"));
        items.add(new FoodItem(R.string.alim46, "105", "21", "2.4", "0"));
        items.add(new FoodItem(R.string.alim47, "98", "17.1", "3.3", "0"));
        items.add(new FoodItem(R.string.alim48, "144", "24.3", "5.2", "0"));
        items.add(new FoodItem(R.string.alim49, "141", "22.8", "4.8", "1.5"));
        items.add(new FoodItem(R.string.alim50, "129", "21", "4.4", "0.9"));
        items.add(new FoodItem(R.string.alim51, "107", "21", "2", "0.4"));
        items.add(new FoodItem(R.string.alim52, "361", "19.2", "31.6", "0"));
        items.add(new FoodItem(R.string.alim53, "126", "22.8", "3.2", "0"));
        items.add(new FoodItem(R.string.alim54, "288", "15.9", "24.9", "0"));
        items.add(new FoodItem(R.string.alim55, "134", "22", "4.9", "0.4"));
        items.add(new FoodItem(R.string.alim56, "186", "20.9", "11.2", "0.4"));
        items.add(new FoodItem(R.string.alim57, "120", "25", "1.4", "0.5"));
        items.add(new FoodItem(R.string.alim58, "130", "19.6", "5.7", "0"));
        items.add(new FoodItem(R.string.alim59, "108", "22.4", "2.1", "0"));
        items.add(new FoodItem(R.string.alim60, "230", "14", "18.3", "0.5"));
        items.add(new FoodItem(R.string.alim61, "153", "19.1", "7.7", "1.8"));
        items.add(new FoodItem(R.string.alim62, "241", "18.5", "17.9", "-"));
        items.add(new FoodItem(R.string.alim63, "148", "20.7", "6.5", "-"));
        items.add(new FoodItem(R.string.alim64, "325", "16.63", "28,15", "-"));
        items.add(new FoodItem(R.string.alim65, "154", "20,75", "7.28", "-"));
        items.add(new FoodItem(R.string.alim66, "401", "14.8", "37.4", "-"));
        items.add(new FoodItem(R.string.alim67, "193", "20.7", "11.6", "-"));
        // A header call in the middle of the list ends the previous group. The alim68 to alim77
        // rows below sit under this header until the Fishmeat header begins the next group.
        items.add(new FoodItem(R.string.ColdcutsandSausages));
        items.add(new FoodItem(R.string.alim68, "373", "12.5", "31", "2"));
        items.add(new FoodItem(R.string.alim69, "126", "20", "4", "3"));
        items.add(new FoodItem(R.string.alim70, "296", "25.8", "20.6", "-"));
        items.add(new FoodItem(R.string.alim71, "153", "23", "5", "3"));
        items.add(new FoodItem(R.string.alim72, "309", "17", "25", "4"));
        items.add(new FoodItem(R.string.alim73, "121", "16", "5", "3"));
        items.add(new FoodItem(R.string.alim74, "558", "58", "31", "9"));
        items.add(new FoodItem(R.string.alim75, "182", "12", "13.5", "3.3"));
        items.add(new FoodItem(R.string.alim76, "325", "23", "26", "-"));
        items.add(new FoodItem(R.string.alim77, "269", "12", "22.5", "4.6"));
        items.add(new FoodItem(R.string.Fishmeat));
        items.add(new FoodItem(R.string.alim78, "264", "11.8", "23.7", "0.1"));
        items.add(new FoodItem(R.string.alim79, "174", "17.7", "11.5", "0"));
        items.add(new FoodItem(R.string.alim80, "158", "21.5", "8", "0"));
        items.add(new FoodItem(R.string.alim81, "122", "29", "0.7", "0"));
        items.add(new FoodItem(R.string.alim82, "96", "16.8", "2.6", "1.5"));
        items.add(new FoodItem(R.string.alim83, "170", "17", "11.1", "0"));
        items.add(new FoodItem(R.string.alim84, "80", "19.8", "1.2", "0"));
        items.add(new FoodItem(R.string.alim85, "78", "16.2", "0.9", "1.2"));
        items.add(new FoodItem(R.string.alim86, "82", "16.9", "1.7", "0.8"));
        items.add(new FoodItem(R.string.alim87, "82", "16.6", "1.5", "0.6"));
        items.add(new FoodItem(R.string.alim88, "81", "18", "0.6", "0"));
        items.add(new FoodItem(R.string.alim89, "71", "17", "0.3", "0"));
        items.add(new FoodItem(R.string.alim90, "80", "17.9", "0.7", "0.6"));
        items.add(new FoodItem(R.string.alim91, "109", "16.9", "4.2", "1"));
        items.add(new FoodItem(R.string.alim92, "81", "16.3", "1.3", "1.2"));
        items.add(new FoodItem(R.string.alim93, "176", "18.4", "12", "0"));
        items.add(new FoodItem(R.string.alim94, "123", "15.8", "6.2", "1.1"));
        items.add(new FoodItem(R.string.alim95, "124", "15", "4.4", "1"));
        items.add(new FoodItem(R.string.alim96, "73", "14", "1.5", "0.7"));
        items.add(new FoodItem(R.string.alim97, "96", "-", "-", "-"));
        items.add(new FoodItem(R.string.Cannedfish));
        items.add(new FoodItem(R.string.alim98, "175", "11.7", "10", "-"));
        items.add(new FoodItem(R.string.alim99, "219", "21", "15", "-"));
        items.add(new FoodItem(R.string.alim100, "288", "24.2", "20.5", "-"));
        items.add(new FoodItem(R.string.alim101, "127", "28", "0.8", "-"));
        items.add(new FoodItem(R.string.alim102, "262", "26.9", "15", "3.3"));
        items.add(new FoodItem(R.string.alim103, "238", "23.4", "13.2", "-"));
        items.add(new FoodItem(R.string.Shellfish));
        items.add(new FoodItem(R.string.alim104, "73", "10.2", "2.5", "2.2"));
        items.add(new FoodItem(R.string.alim105, "68", "12.6", "1.7", "0.7"));
        items.add(new FoodItem(R.string.alim106, "65", "13.6", "0.6", "2.9"));
        items.add(new FoodItem(R.string.alim107, "88", "16.2", "1.9", "0.5"));
        items.add(new FoodItem(R.string.alim108, "115", "17.9", "4.3", "-"));
        items.add(new FoodItem(R.string.alim109, "66", "11.7", "2.7", "3.4"));
        items.add(new FoodItem(R.string.alim110, "44", "5.8", "0.5", "3.5"));
        items.add(new FoodItem(R.string.alim111, "57", "10.6", "1", "1.4"));
        items.add(new FoodItem(R.string.alim112, "78", "14.8", "0.1", "3.4"));
        items.add(new FoodItem(R.string.Vegetables));
        items.add(new FoodItem(R.string.alim113, "25", "2.4", "0.3", "4.6"));
        items.add(new FoodItem(R.string.alim114, "20", "1.8", "0.3", "3.8"));
        items.add(new FoodItem(R.string.alim115, "52", "6", "0.4", "9.5"));
        items.add(new FoodItem(R.string.alim116, "124", "6", "0.1", "26.3"));
        items.add(new FoodItem(R.string.alim117, "17", "1.4", "0.2", "2.3"));
        items.add(new FoodItem(R.string.alim118, "22", "2.3", "0.2", "2.4"));
        items.add(new FoodItem(R.string.alim119, "114", "1.7", "0.4", "26.3"));
        items.add(new FoodItem(R.string.alim120, "16", "1.1", "0.1", "2.6"));
        items.add(new FoodItem(R.string.alim121, "13.2", "2.4", "0.2", "1.6"));
        items.add(new FoodItem(R.string.alim122, "31", "3.3", "0.2", "4"));
        items.add(new FoodItem(R.string.alim123, "12", "1.3", "0.1", "1.4"));
        items.add(new FoodItem(R.string.alim124, "18", "1.1", "0.1", "3.5"));
        items.add(new FoodItem(R.string.alim125, "10", "0.6", "0.1", "1.7"));
        items.add(new FoodItem(R.string.alim126, "24", "1", "0", "5.2"));
        items.add(new FoodItem(R.string.alim127, "20", "1.9", "0.2", "3.4"));
        items.add(new FoodItem(R.string.alim128, "31", "4.2", "0.5", "4.3"));
        items.add(new FoodItem(R.string.alim129, "25", "3.2", "0.2", "2.7"));
        items.add(new FoodItem(R.string.alim130, "20", "1.7", "0.1", "4.1"));
        items.add(new FoodItem(R.string.alim131, "27", "3.6", "0.2", "2.9"));
        items.add(new FoodItem(R.string.alim132, "31", "3.4", "0.7", "3"));
        items.add(new FoodItem(R.string.alim133, "134", "2.2", "13", "0.4"));
        items.add(new FoodItem(R.string.alim134, "51", "2.9", "4.3", "0"));
        items.add(new FoodItem(R.string.alim135, "70", "7", "0.2", "10.6"));
        items.add(new FoodItem(R.string.alim136, "52", "4.1", "0.8", "7.7"));
        items.add(new FoodItem(R.string.alim137, "16", "0.5", "0.3", "3.2"));
        items.add(new FoodItem(R.string.alim138, "28", "2.7", "0.3", "4.4"));
        items.add(new FoodItem(R.string.alim139, "19", "1.8", "0.4", "2.2"));
        items.add(new FoodItem(R.string.alim140, "16", "1", "0", "3.3"));
        items.add(new FoodItem(R.string.alim141, "26", "2.2", "0.2", "5.2"));
        items.add(new FoodItem(R.string.alim142, "80", "2.1", "1", "18"));
        items.add(new FoodItem(R.string.alim143, "142", "2.9", "0.3", "31.7"));
        items.add(new FoodItem(R.string.alim144, "327", "2", "14.6", "46.5"));
        items.add(new FoodItem(R.string.alim145, "98", "1", "7.4", "6.7"));
        items.add(new FoodItem(R.string.alim146, "89", "0.7", "3.5", "13.7"));
        items.add(new FoodItem(R.string.alim147, "10.4", "0.7", "0.1", "2"));
        items.add(new FoodItem(R.string.alim148, "26", "2.1", "0.1", "6"));
        items.add(new FoodItem(R.string.alim149, "16", "0.6", "0.1", "2.8"));
        items.add(new FoodItem(R.string.alim150, "42", "1.5", "0.1", "8.2"));
        items.add(new FoodItem(R.string.alim151, "19", "2.1", "0.1", "2.5"));
        items.add(new FoodItem(R.string.alim152, "58", "4.1", "1.1", "5.9"));
        items.add(new FoodItem(R.string.alim153, "16", "1", "0.2", "2.9"));
        items.add(new FoodItem(R.string.alim154, "30", "6", "0.5", "0.7"));
        items.add(new FoodItem(R.string.alim155, "37", "1", "0.2", "7.8"));
        items.add(new FoodItem(R.string.Pulses));
        items.add(new FoodItem(R.string.alim156, "316", "23", "1.3", "61"));
        items.add(new FoodItem(R.string.alim157, "338", "21.8", "4.9", "54.3"));
        items.add(new FoodItem(R.string.alim158, "90", "4", "3.4", "10"));
        items.add(new FoodItem(R.string.alim159, "283", "19", "8.5", "25.5"));
        items.add(new FoodItem(R.string.alim160, "101", "3.4", "4", "12"));
        items.add(new FoodItem(R.string.alim161, "304", "21.7", "2", "53.6"));
        items.add(new FoodItem(R.string.alim162, "113", "3.7", "6.4", "10"));
        items.add(new FoodItem(R.string.alim163, "176", "4.5", "8", "21"));
        items.add(new FoodItem(R.string.alim164, "134", "4", "8", "10.5"));
        items.add(new FoodItem(R.string.alim165, "325", "25", "2.5", "54"));
        items.add(new FoodItem(R.string.alim166, "120", "6.6", "3.5", "15.5"));
        items.add(new FoodItem(R.string.alim167, "64", "3.3", "2.6", "6.8"));
        items.add(new FoodItem(R.string.alim168, "306", "33.4", "16.1", "33.3"));
        items.add(new FoodItem(R.string.Freshfruits));
        items.add(new FoodItem(R.string.alim169, "232", "1.9", "23.5", "3.2"));
        items.add(new FoodItem(R.string.alim170, "52", "0.4", "0.1", "12.5"));
        items.add(new FoodItem(R.string.alim171, "41", "0.6", "0.4", "10.1"));
        items.add(new FoodItem(R.string.alim172, "48", "0.8", "0.1", "11.7"));
        items.add(new FoodItem(R.string.alim173, "36", "0.5", "0.1", "8.9"));
        items.add(new FoodItem(R.string.alim174, "296", "3.5", "27.2", "13.7"));
        items.add(new FoodItem(R.string.alim175, "30", "1", "0.6", "5.6"));
        items.add(new FoodItem(R.string.alim176, "27", "0.9", "0.4", "5.6"));
        items.add(new FoodItem(R.string.alim177, "62", "0.5", "0.1", "15.9"));
        items.add(new FoodItem(R.string.alim178, "37", "0.9", "0.6", "8.3"));
        items.add(new FoodItem(R.string.alim179, "47", "0.9", "0.2", "11.2"));
        items.add(new FoodItem(R.string.alim180, "53", "0.8", "0.6", "10.8"));
        items.add(new FoodItem(R.string.alim181, "14", "0.6", "0", "3.2"));
        items.add(new FoodItem(R.string.alim182, "41", "0.7", "0.4", "9.1"));
        items.add(new FoodItem(R.string.alim183, "73", "0.7", "0.4", "16.8"));
        items.add(new FoodItem(R.string.alim184, "45", "0.2", "0.3", "10.4"));
        items.add(new FoodItem(R.string.alim185, "30", "0.8", "0.1", "6.9"));
        items.add(new FoodItem(R.string.alim186, "30", "0.8", "0.2", "7.4"));
        items.add(new FoodItem(R.string.alim187, "35", "1", "0.6", "6.5"));
        items.add(new FoodItem(R.string.alim188, "53", "1", "0.2", "11.7"));
        items.add(new FoodItem(R.string.alim189, "28", "0.4", "0.4", "6.1"));
        items.add(new FoodItem(R.string.alim190, "55", "0.5", "0.2", "12.7"));
        items.add(new FoodItem(R.string.alim191, "58", "0.7", "0.1", "15"));
        items.add(new FoodItem(R.string.alim192, "85", "1.2", "0.3", "19.5"));
        items.add(new FoodItem(R.string.alim193, "26", "0.6", "0", "6.2"));
        items.add(new FoodItem(R.string.alim194, "15", "0.7", "0", "3.7"));
        items.add(new FoodItem(R.string.alim195, "61", "0.5", "0.1", "15.6"));
        items.add(new FoodItem(R.string.Driedfruits));
        items.add(new FoodItem(R.string.alim196, "499", "16", "51.4", "22"));
        items.add(new FoodItem(R.string.alim197, "625", "13", "62.9", "10"));
        items.add(new FoodItem(R.string.alim198, "452", "20.4", "25.6", "35"));
        items.add(new FoodItem(R.string.alim199, "349", "4.7", "3", "89"));
        items.add(new FoodItem(R.string.alim200, "177", "2.2", "0.5", "43.7"));
        items.add(new FoodItem(R.string.alim201, "256", "2.7", "0.6", "63.1"));
        items.add(new FoodItem(R.string.alim202, "270", "3.5", "2.7", "66.6"));
        items.add(new FoodItem(R.string.alim203, "670", "15.6", "63.3", "11.2"));
        items.add(new FoodItem(R.string.alim204, "568", "29.6", "47.8", "5"));
        items.add(new FoodItem(R.string.alim205, "600", "21", "48", "28"));
        items.add(new FoodItem(R.string.alim206, "301", "1.9", "0.6", "72"));
        items.add(new FoodItem(R.string.alim207, "560", "23", "47.3", "19.9"));
        items.add(new FoodItem(R.string.alim208, "563", "18.6", "49.1", "21.6"));
        items.add(new FoodItem(R.string.Cereals));
        items.add(new FoodItem(R.string.alim209, "362", "7", "0.6", "87.6"));
        items.add(new FoodItem(R.string.alim210, "123", "2.2", "0.3", "27.9"));
        items.add(new FoodItem(R.string.alim211, "222", "8.6", "11.6", "21"));
        items.add(new FoodItem(R.string.alim212, "182", "7", "7.7", "21"));
        items.add(new FoodItem(R.string.alim213, "383", "17", "8.8", "58.9"));
        items.add(new FoodItem(R.string.alim214, "373", "10.4", "1.4", "82.3"));
        items.add(new FoodItem(R.string.alim215, "350", "9.4", "1", "76"));
        items.add(new FoodItem(R.string.alim216, "372", "7.6", "1", "85.2"));
        items.add(new FoodItem(R.string.alim217, "345", "11", "0.7", "73.6"));
        items.add(new FoodItem(R.string.alim218, "321", "11", "1.9", "69.7"));
        items.add(new FoodItem(R.string.alim219, "358", "8.7", "2.7", "79.8"));
        items.add(new FoodItem(R.string.alim220, "409", "6.8", "8.1", "82.3"));
        items.add(new FoodItem(R.string.alim221, "363", "9.2", "3.8", "73"));
        items.add(new FoodItem(R.string.alim222, "270", "8.1", "0.5", "64"));
        items.add(new FoodItem(R.string.alim223, "230", "9", "1", "47.5"));
        items.add(new FoodItem(R.string.alim224, "420", "11.3", "6", "83"));
        items.add(new FoodItem(R.string.alim225, "361", "11.5", "0.5", "77.6"));
        items.add(new FoodItem(R.string.alim226, "363", "0.6", "0.2", "86.4"));
        items.add(new FoodItem(R.string.alim227, "361", "13", "2.9", "70.8"));
        items.add(new FoodItem(R.string.FreshandDryPasta));
        items.add(new FoodItem(R.string.alim228, "368", "19", "0.2", "73.4"));
        items.add(new FoodItem(R.string.alim229, "336", "13", "0.3", "78.6"));
        items.add(new FoodItem(R.string.alim230, "369", "12.5", "1.2", "75.2"));
        items.add(new FoodItem(R.string.alim231, "385", "5", "21.2", "43.5"));
        items.add(new FoodItem(R.string.alim232, "246", "6.6", "3.4", "46.9"));
        items.add(new FoodItem(R.string.alim233, "246", "6.3", "6.6", "40.2"));
        items.add(new FoodItem(R.string.alim234, "253", "9.1", "4.4", "44.4"));
        items.add(new FoodItem(R.string.alim235, "287", "9.2", "2.6", "56.8"));
        items.add(new FoodItem(R.string.alim236, "363", "33", "1.6", "54"));
        items.add(new FoodItem(R.string.alim237, "359", "15.4", "1.7", "70"));
        items.add(new FoodItem(R.string.Sugarsandsweets));
        items.add(new FoodItem(R.string.alim238, "385", "0", "0", "99.5"));
        items.add(new FoodItem(R.string.alim239, "373", "0", "0", "96.4"));
        items.add(new FoodItem(R.string.alim240, "255", "0.1", "0.55", "62.4"));
        items.add(new FoodItem(R.string.alim241, "272", "0.6", "0.1", "70"));
        items.add(new FoodItem(R.string.alim242, "300", "0.6", "0", "80"));
        items.add(new FoodItem(R.string.ChocolateandCocoa));
        items.add(new FoodItem(R.string.alim243, "564", "8.9", "37.9", "50.8"));
        items.add(new FoodItem(R.string.alim244, "563", "7.1", "36.2", "52.2"));
        items.add(new FoodItem(R.string.alim245, "542", "6", "33.5", "54"));
        items.add(new FoodItem(R.string.alim246, "570", "5.5", "52.9", "18"));
        items.add(new FoodItem(R.string.alim247, "583", "8", "38.6", "51"));
        items.add(new FoodItem(R.string.alim248, "471", "5.4", "32.1", "58.9"));
        items.add(new FoodItem(R.string.alim249, "343", "5.2", "2.8", "74.2"));
        items.add(new FoodItem(R.string.Pastriesanddesserts));
        items.add(new FoodItem(R.string.alim250, "373", "14", "20.4", "33.4"));
        items.add(new FoodItem(R.string.alim251, "348", "4.6", "20", "40"));
        items.add(new FoodItem(R.string.alim252, "391", "4.6", "18.6", "51.4"));
        items.add(new FoodItem(R.string.alim253, "391", "5.3", "18.4", "48.4"));
        items.add(new FoodItem(R.string.alim254, "318", "9.1", "6.9", "55"));
        items.add(new FoodItem(R.string.alim255, "630", "8.6", "46.2", "45"));
        items.add(new FoodItem(R.string.alim256, "475", "5.2", "30.5", "45"));
        items.add(new FoodItem(R.string.alim257, "175", "6.4", "10.2", "14.3"));
        items.add(new FoodItem(R.string.alim258, "100", "3.3", "5.4", "9.4"));
        items.add(new FoodItem(R.string.alim259, "118", "2.8", "2.5", "21"));
        items.add(new FoodItem(R.string.alim260, "196", "8.8", "3", "33.3"));
        items.add(new FoodItem(R.string.alim261, "308", "17.7", "13.5", "30.4"));
        items.add(new FoodItem(R.string.alim262, "400", "20", "16", "44"));
        items.add(new FoodItem(R.string.FATS));
        // Two entries with identical figures are allowed. Nothing in the list or the adapter
        // checks for duplicates, so both rows are shown.
        items.add(new FoodItem(R.string.alim263, "900", "0", "100", "0"));
        items.add(new FoodItem(R.string.alim264, "900", "0", "100", "0"));
        items.add(new FoodItem(R.string.alim265, "750", "0.6", "83", "0.3"));
        items.add(new FoodItem(R.string.alim266, "925", "0", "94.5", "0"));
        items.add(new FoodItem(R.string.alim267, "891", "0.3", "82.8", "0.2"));
        items.add(new FoodItem(R.string.alim268, "747", "0", "99", "0.3"));
        items.add(new FoodItem(R.string.alim269, "422", "1.7", "45", "2.5"));
        items.add(new FoodItem(R.string.OTHERS));
        items.add(new FoodItem(R.string.alim270, "201", "13.1", "16.3", "0"));
        items.add(new FoodItem(R.string.alim271, "250", "3.2", "20", "14.5"));
        items.add(new FoodItem(R.string.alim272, "167", "17", "10", "0.9"));
        items.add(new FoodItem(R.string.alim273, "156", "2.2", "16", "0.5"));
        items.add(new FoodItem(R.string.alim274, "708", "1.7", "87", "1"));
        items.add(new FoodItem(R.string.alim275, "200", "1.6", "20", "4"));
        items.add(new FoodItem(R.string.alim276, "150", "2", "0", "3.5"));
        items.add(new FoodItem(R.string.alim277, "75", "4.7", "4.4", "6.4"));
        items.add(new FoodItem(R.string.Softdrinks));
        items.add(new FoodItem(R.string.alim278, "34", "0", "0", "8.5"));
        items.add(new FoodItem(R.string.alim279, "48", "0", "0", "12"));
        items.add(new FoodItem(R.string.alim280, "48", "0", "0", "12"));
        // All four values can be "0". Zero is only text here, so no division or total is affected.
        items.add(new FoodItem(R.string.alim281, "0", "0", "0", "0"));
        items.add(new FoodItem(R.string.alim282, "5", "0.3", "0.1", "0.7"));
        items.add(new FoodItem(R.string.alim283, "48", "0", "0", "12"));
        items.add(new FoodItem(R.string.alim284, "35", "0.4", "0.1", "8"));
        items.add(new FoodItem(R.string.alim285, "50", "0.6", "0.1", "11.5"));
        items.add(new FoodItem(R.string.alim286, "53", "0.1", "0", "13"));
        items.add(new FoodItem(R.string.alim287, "74", "0.4", "0", "18"));
        items.add(new FoodItem(R.string.alim288, "51", "0.3", "0", "12"));
        items.add(new FoodItem(R.string.alim289, "42", "0.3", "0", "10"));
        items.add(new FoodItem(R.string.Alcoholicbeverages));
        items.add(new FoodItem(R.string.alim290, "385", "0", "0", "35"));
        items.add(new FoodItem(R.string.alim291, "48", "0.6", "0", "3.8"));
        items.add(new FoodItem(R.string.alim292, "28", "0.2", "0", "1.3"));
        items.add(new FoodItem(R.string.alim293, "90", "0", "0", "2.5"));
        items.add(new FoodItem(R.string.alim294, "118", "0.2", "0", "10"));
        items.add(new FoodItem(R.string.alim295, "85", "0", "0", "1.2"));
        items.add(new FoodItem(R.string.alim296, "280", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim297, "122", "0.1", "0.1", "5.2"));
        items.add(new FoodItem(R.string.alim298, "245", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim299, "76", "-", "-", "7"));
        items.add(new FoodItem(R.string.alim300, "153", "-", "-", "11.4"));
        items.add(new FoodItem(R.string.alim301, "285", "0", "0", "33.8"));
        items.add(new FoodItem(R.string.alim302, "140", "0.1", "0.1", "0.3"));
        items.add(new FoodItem(R.string.alim303, "130", "0.3", "-", "6"));
        items.add(new FoodItem(R.string.alim304, "194", "0.4", "1.9", "29.6"));
        items.add(new FoodItem(R.string.alim305, "203", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim306, "305", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim307, "72", "0", "0", "9.1"));
        items.add(new FoodItem(R.string.alim308, "80", "0.1", "0", "4"));
        items.add(new FoodItem(R.string.alim309, "65", "0.23", "0", "0.1"));
        items.add(new FoodItem(R.string.alim310, "112", "0", "0", "0"));
        items.add(new FoodItem(R.string.alim311, "315", "-", "-", "-"));
        items.add(new FoodItem(R.string.alim312, "264", "-", "-", "-"));
        // The returned list holds 334 entries: 22 one-argument header entries and 312
        // five-argument food entries, running from alim1 to alim312.
        return items;
    }

    // View type 1000 is a category header, 1001 a food row
    @Override
    public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position) {
        // Only 1000 is tested, so any other type code takes the food-row path and is cast to
        // FoodViewHolder. A third type code would need its own branch here and in onCreateViewHolder, or the cast
        // throws ClassCastException.
        if (getItemViewType(position) != TYPE_HEADER) {
            ((FoodViewHolder) holder).bind(position);
        } else {
            ((HeaderViewHolder) holder).bind(position);
        }
    }

    /**
     * RecyclerView calls this with the view type code reported for a position, which FoodItem sets
     * either to TYPE_HEADER or to 1001. The holder returned here is the one onBindViewHolder later
     * receives and casts.
     */
    @Override
    public ExpandableRecyclerAdapter<FoodItem>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This test has to match the one in onBindViewHolder exactly. It casts the holder according to the same
        // 1000 check, so a header must always get a HeaderViewHolder and every other code a
        // FoodViewHolder.
        if (viewType != TYPE_HEADER) {
            // inflate is a base-class helper that is handed the parent. The list_item_alimento
            // layout must contain all five ids that FoodViewHolder looks up. If one is missing,
            // findViewById returns null and bind then fails with a NullPointerException.
            return new FoodViewHolder(inflate(R.layout.list_item_alimento, parent));
        } else {
            // The item_header_alimento layout must provide item_header_name and an item_arrow view
            // that really is an ImageView. Otherwise the cast in the HeaderViewHolder constructor
            // throws while the holder is being created.
            return new HeaderViewHolder(inflate(R.layout.item_header_alimento, parent));
        }
    }

    /**
     * Which fields carry data depends on the constructor used. Header entries set only
     * headerResId, and food entries set the other five. The unused fields keep Java's defaults: 0
     * for the ints and null for the strings.
     */
    public static class FoodItem extends ExpandableRecyclerAdapter.ListItem {
        /**
         * A string resource id, resolved only when the row is bound. It stays 0 on header entries.
         */
        public int nameResId;
        /**
         * Calories is display text, not a number, and the same holds for protein, fat and carbs
         * below. It may hold a decimal, a range or "-", and it is null on header entries.
         */
        public String calories;
        public String protein;
        public String fat;
        public String carbs;
        /**
         * A string resource id for the category title. It stays 0 on food entries, so it must only
         * be read for header positions.
         */
        public int headerResId;

        /**
         * Passes 1000 to the super constructor. onBindViewHolder and onCreateViewHolder recognise headers by this exact value, so
         * it must stay in step with both.
         */
        public FoodItem(int headerResId) {
            // TYPE_HEADER is inherited from the base adapter. Using that shared constant rather
            // than a literal keeps this value in step with the checks in both overrides.
            super(TYPE_HEADER);
            // Only the title is stored. nameResId and the four value strings stay unset for this
            // entry.
            this.headerResId = headerResId;
        }

        /**
         * This is the constructor for food rows. Every argument is stored as given, and none is
         * checked for null or format.
         */
        public FoodItem(int nameResId, String calories, String protein, String fat, String carbs) {
            // Passes 1001. Any code other than 1000 is treated as a food row by onBindViewHolder and onCreateViewHolder, but this
            // is the one value used.
            super(1001);
            // The id is not resolved here. It is turned into text in FoodViewHolder.bind through
            // TextView.setText(int), which looks it up in the app's resources.
            this.nameResId = nameResId;
            // The four strings are stored as they are, with no trimming or validation, so values
            // such as "-" and "102-138" reach the screen unchanged.
            this.calories = calories;
            this.protein = protein;
            this.fat = fat;
            this.carbs = carbs;
        }
    }

    /**
     * The class is an inner, non-static class so that bind can reach the enclosing adapter's list
     * through FoodAdapter.this.
     */
    public class FoodViewHolder extends ExpandableRecyclerAdapter.ViewHolder {
        /**
         * The five TextViews are looked up once in the constructor. Because RecyclerView reuses
         * holders, bind can then fill them for any position without searching the view tree again.
         */
        TextView nameText;
        TextView caloriesText;
        TextView proteinText;
        TextView fatText;
        TextView carbsText;

        /**
         * itemView is the view inflated from list_item_alimento in onCreateViewHolder.
         */
        public FoodViewHolder(View itemView) {
            super(itemView);
            // The ids map to columns in order: item_namea shows the name, item_nameb calories,
            // item_namec protein, item_named fat and item_namee carbs. Changing an id in the
            // layout means changing it here as well.
            nameText = itemView.findViewById(R.id.item_namea);
            caloriesText = itemView.findViewById(R.id.item_nameb);
            proteinText = itemView.findViewById(R.id.item_namec);
            fatText = itemView.findViewById(R.id.item_named);
            carbsText = itemView.findViewById(R.id.item_namee);
        }

        /**
         * Must only be called for positions holding a five-argument FoodItem; onBindViewHolder makes sure of this
         * through the type check.
         */
        public void bind(int position) {
            // nameResId is an int, so this calls setText(int), which resolves a string resource. A
            // value of 0, as header entries have, would throw Resources.NotFoundException. That is
            // why only food positions may reach this method.
            nameText.setText(FoodAdapter.this.visibleItems.get(position).nameResId);
            // A String value selects setText(CharSequence), so the stored text appears exactly as
            // written in buildItems. A null here, as on a header entry, would give an empty text
            // instead of an exception.
            caloriesText.setText(FoodAdapter.this.visibleItems.get(position).calories);
            proteinText.setText(FoodAdapter.this.visibleItems.get(position).protein);
            fatText.setText(FoodAdapter.this.visibleItems.get(position).fat);
            carbsText.setText(FoodAdapter.this.visibleItems.get(position).carbs);
        }
    }

    /**
     * This class extends the base class's header holder rather than the plain ViewHolder, so it
     * can hand the arrow view to the base constructor.
     */
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView titleText;

        /**
         * itemView is the view inflated from item_header_alimento in onCreateViewHolder.
         */
        public HeaderViewHolder(View itemView) {
            // The arrow lookup has to sit inside the super call's arguments, because Java allows
            // no statement before super. The explicit cast fixes the view type the base
            // constructor receives, and it throws ClassCastException if item_arrow is some other
            // kind of view.
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));
            // The title field can only be assigned after super returns, which is why it is set on
            // a separate line after the arrow lookup.
            titleText = itemView.findViewById(R.id.item_header_name);
        }

        /**
         * Overrides bind, so the base class's handling of this position still has to run through the
         * super call.
         */
        @Override
        public void bind(int position) {
            // The base class's bind runs first, and only then is the title set, so this override
            // adds to the inherited behaviour rather than replacing it.
            super.bind(position);
            // headerResId goes through setText(int) and is resolved as a string resource. For a
            // food entry it would be 0 and the lookup would throw, so this must only run for
            // header positions.
            titleText.setText(FoodAdapter.this.visibleItems.get(position).headerResId);
        }
    }
}
