/*
 * Backs a grid of name cells built in code, whose colors come from two pieces of shared state: the
 * selected name and the optional list of enabled names. Each setter replaces its state and asks
 * for a redraw, so callers may change items, selection and enabled names in any order.
 * measureTotalHeight sizes the grid to fit every row, using the same cell height that getView
 * gives each cell. Items are matched only by the name they show, so two items with the same name
 * are selected and enabled together.
 */
package com.prinetra.university.component_choose.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_choose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of names to pick one from: an IdAndName shows its name, anything else its text. The
 * selected name is highlighted; with a list of enabled names, the others are greyed out.
 */
public class SelectableListAdapter<T> extends BaseAdapter {
    /**
     * Cell height in dp; cellHeight turns it into pixels for both the cells and
     * measureTotalHeight.
     */
    private static final int CELL_HEIGHT_DP = 40;

    private final Context context;
    private List<T> items;
    /**
     * null: every item is enabled.
     */
    private List<String> enabledItems;
    /**
     * Compared with each shown name; null highlights no cell.
     */
    private String selectedItem;

    public SelectableListAdapter(Context context, List<T> items) {
        this(context, items, null);
    }

    public SelectableListAdapter(Context context, List<T> items, List<String> enabledItems) {
        this.context = context;
        // Kept as given here; only setItems turns null into an empty list, and getCount needs a
        // non-null list.
        this.items = items;
        this.enabledItems = enabledItems;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void setSelectedItem(String name) {
        this.selectedItem = name;
        notifyDataSetChanged();
    }

    public void setEnabledItems(List<String> enabledItems) {
        this.enabledItems = enabledItems;
        notifyDataSetChanged();
    }

    /**
     * The height of all rows when the grid lays its cells out in columns columns.
     */
    public int measureTotalHeight(int columns) {
        // Rounds up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, which at 40 dp and density
        // 2.0 is 240 px. Zero items give zero height; columns must be above zero.
        int rows = (getCount() + columns - 1) / columns;
        return rows * cellHeight();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight()));
        }
        String name = nameOf(items.get(position));
        cell.setText(name);
        // Being disabled is checked first, so a disabled name stays grey even when it is the
        // selected one.
        boolean enabled = enabledItems == null || enabledItems.contains(name);
        int color = !enabled ? R.color.color_cccccc : name.equals(selectedItem) ? R.color.color_0077ff : R.color.color_333333;
        cell.setTextColor(ContextCompat.getColor(context, color));
        return cell;
    }

    private String nameOf(T item) {
        // Any other item shows String.valueOf, so a null item shows "null".
        return item instanceof IdAndName ? ((IdAndName) item).getName() : String.valueOf(item);
    }

    private int cellHeight() {
        return (int) (CELL_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
