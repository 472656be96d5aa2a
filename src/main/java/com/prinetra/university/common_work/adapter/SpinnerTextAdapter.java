/*
 * Adapts a list of IdAndName items to the text views of a drop-down or grid, styling each label by
 * selection state. The selection can come from a single selected value or a list of selected ids.
 * The UI style and the highlight flag decide which colours and backgrounds are used. getView
 * recycles item views through a holder kept in the view tag and sets gravity, text and colour on
 * every call.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.view.DropDownSpinner;

import java.util.ArrayList;
import java.util.List;

public class SpinnerTextAdapter extends BaseAdapter {

    private Context context;
    private List<IdAndName> items;
    /**
     * Compared with each item's toString(), not with the shown name or the id; an empty value
     * matches nothing.
     */
    private String selectedValue;
    private DropDownSpinner.UseUi uiStyle;
    /**
     * Starts as an empty list in three of the four constructors; the fourth stores the caller's
     * list as given.
     */
    private List<String> selectedIds;
    private int layoutRes;
    /**
     * Set only by the four-argument constructor, so it is false otherwise. In the non-translucent
     * style it switches on background drawables.
     */
    private boolean highlight ;

    private class SpinnerItemHolder {
        private TextView label;

        public SpinnerItemHolder(View convertView) {
            label = (TextView) convertView.findViewById(R.id.textView);
        }
    }

    public SpinnerTextAdapter(Context context, List<IdAndName> items) {
        this.context = context;
        this.items = items;

        selectedIds = new ArrayList<>();

        layoutRes = R.layout.simple_text_grid_item;
    }

    public SpinnerTextAdapter(Context context, List<IdAndName> items,int layoutRes) {
        this.context = context;
        this.items = items;

        selectedIds = new ArrayList<>();

        this.layoutRes = layoutRes;
    }

    public SpinnerTextAdapter(Context context, List<IdAndName> items,int layoutRes,boolean highlight) {
        this.context = context;
        this.items = items;

        selectedIds = new ArrayList<>();

        this.layoutRes = layoutRes;
        this.highlight=highlight;
    }

    public SpinnerTextAdapter(Context context, List<IdAndName> items, List<String> selectedIds) {
        this.context = context;
        this.items = items;
        this.selectedIds = selectedIds;

        layoutRes = R.layout.simple_text_grid_item;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setUiStyle(DropDownSpinner.UseUi uiStyle){
        this.uiStyle = uiStyle;
    }

    public void setSelectedIds(List<String> ids){
        this.selectedIds = ids;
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
        // The position serves as the id, so ids follow list order and are not stable across
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder holder = null;

        // A new view is inflated only when none is recycled; a recycled view brings back its
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(context)
                    .inflate(layoutRes, null);
            holder = new SpinnerItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerItemHolder) convertView.getTag();
        }

        if (position > items.size()) {
            return null;
        }
        holder.label.setGravity(Gravity.CENTER);
        // The label shows getNameForSpinnerShow(), while selection matching uses toString() and
        // getId().
        holder.label.setText(items.get(position).getNameForSpinnerShow());

        //设置文字颜色
        if (uiStyle == DropDownSpinner.UseUi.BLACK_TRANSLUCENT) {
            // In this style a match on either the selected value or the selected ids gives
            // colorPrimary, and everything else is white. The highlight flag and backgrounds are
            // not used here.
            if (!ObjectUtils.isEmpty(selectedValue) && selectedValue.equals(
                    items.get(position).toString())) {
                holder.label.setTextColor(
                        ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (selectedIds.contains(items.get(position).getId())) {
                holder.label.setTextColor(
                        ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.label.setTextColor(
                        ContextCompat.getColor(context, R.color.white));
            }
        } else {
            if (!ObjectUtils.isEmpty(selectedValue) && selectedValue.equals(
                    items.get(position).toString())) {
                // In highlight mode the selected item gets the solid background drawable and white
                // text.
                if(highlight){
                    holder.label.setBackgroundResource(R.drawable.shape_rectangle_solid_ff9130_corner_4dp);
                    holder.label.setTextColor(
                            ContextCompat.getColor(context, R.color.white));
                }else {
                    holder.label.setTextColor(
                            ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else {
                // Both highlight branches set a background, so a recycled view never keeps the
                // selected item's background. In highlight mode selectedIds is not consulted.
                if(highlight){

                    holder.label.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                    holder.label.setTextColor(
                            ContextCompat.getColor(context, R.color.color_999999));
                }else if (selectedIds.contains(items.get(position).getId())) {
                    holder.label.setTextColor(
                            ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    holder.label.setTextColor(
                            ContextCompat.getColor(context, R.color.color_999999));
                }
            }
        }

        return convertView;
    }


}
