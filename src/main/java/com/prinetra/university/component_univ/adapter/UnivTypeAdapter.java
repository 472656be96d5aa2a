/*
 * Shows UnivSpecialBean names as a selectable list. The row whose name equals the selected string
 * gets a visible line view and colorPrimary text. The selection and the list live in this adapter
 * and are read on each getView call. setSelected and setItems only store new values, so the caller
 * must request a redraw for changes to appear.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.bean.UnivSpecialBean;

import java.util.ArrayList;

public class UnivTypeAdapter extends BaseAdapter {
    private String selected;
    private Context context;
    private ArrayList<UnivSpecialBean> items;

    public String getSelected() {
        return selected;
    }

    public ArrayList<UnivSpecialBean> getItems() {
        return items;
    }

    /**
     * Only stores the name; rows already on screen keep their marking until they are bound again.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Swaps the list reference without notifying; getCount reads the new list on its next call.
     */
    public void setItems(ArrayList<UnivSpecialBean> items) {
        this.items = items;
    }

    public UnivTypeAdapter(Context context, ArrayList<UnivSpecialBean> items) {
        this.context = context;
        this.items = items;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_item_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position > items.size()) {
            return null;
        }
        UnivSpecialBean bean = items.get(position);
        holder.text.setText(bean.getName());
        // TextUtils.equals treats two nulls as equal, so with no selection set, a bean whose name
        // is null is marked. Selected "A" marks every bean named "A", including duplicates.
        if (TextUtils.equals(bean.getName(), selected)) {
            holder.line.setVisibility(View.VISIBLE);
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // INVISIBLE keeps the line's space, so selected and unselected rows keep the same
            // height.
            holder.line.setVisibility(View.INVISIBLE);
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        // Only the final row uses popup_bottom_selector, so a one-item list gives its single row
        // that bottom background.
        if (position == items.size() - 1) {
            holder.view.setBackgroundResource(R.drawable.popup_bottom_selector);
        } else {
            holder.view.setBackgroundResource(R.drawable.selector_ffffff_to_f5f5f5);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.text)
        TextView text;
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.view)
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
