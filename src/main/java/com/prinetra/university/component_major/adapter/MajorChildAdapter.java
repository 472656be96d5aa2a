/*
 * Renders a list of MajorCategory objects as an expandable list. Each category is a group row
 * whose children are the entries in getChildData(). Group rows and child rows inflate the same
 * item layout and style it differently, and searchMode switches between two visual styles.
 * MajorParentAdapter builds this adapter in search mode with a single category, so each instance
 * usually shows one group.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_major.R;

import java.util.ArrayList;

/**
 * Adapter for the inner list of majors. Each group is a MajorCategory and its children come from
 * getChildData().
 */
public class MajorChildAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<MajorCategory> categories;
    private int parentPosition;
    private boolean lastGroup;
    /**
     * Read on every getGroupView/getChildView call, so a change only shows once the list redraws
     * its rows.
     */
    private boolean searchMode;

    public MajorChildAdapter(Context mContext, ArrayList<MajorCategory> categories, int parentPosition, boolean lastGroup) {
        this.context = mContext;
        this.categories = categories;
        this.parentPosition = parentPosition;
        this.lastGroup = lastGroup;
    }

    /**
     * Set this before the adapter is attached, or call notifyDataSetChanged afterwards, so
     * existing rows pick up the new style.
     */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getChildData().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds() is false, so the list won't try to keep row
     * identity across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            // A new row gets a holder stored as its tag. A recycled row reuses that holder, so the
            // cast relies on convertView having come from this method.
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the icon's space, so child text lines up under the
        // group text that follows the arrow.
        holder.itemIv.setVisibility(View.INVISIBLE);
        if (searchMode) {
            // The cast requires itemLayout's parent in the item layout to be a LinearLayout;
            // another container type would throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
            holder.itemLayout.setLayoutParams(layoutParams);
            holder.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18), 0, 0, 0);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        } else {
            holder.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_68), 0, 0, 0);
            holder.itemLayout.setBackgroundResource(R.drawable.selector_child_border);
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        // A fixed 14sp is applied on every bind, whatever size the layout declares.
        holder.itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        holder.itemTv.setText(categories.get(groupPosition).getChildData().get(childPosition).getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so the list never asks getChild or
        // getChildView for that group.
        return categories.get(groupPosition).getChildData() != null ? categories.get(groupPosition).getChildData().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The arrow icon follows the expanded state on every bind, so a recycled row always shows
        // the current state.
        if (isExpanded) {
            holder.itemIv.setImageResource(R.drawable.drop_down_key);
        } else {
            holder.itemIv.setImageResource(R.drawable.arrow_right_gray);
        }
        // Search styling removes the icon's start margin, bolds the title, and marks the title
        // selected only while the group is open, so any selector on the text can react to it.
        if (searchMode) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemIv.getLayoutParams();
            layoutParams.setMarginStart(0);
            holder.itemIv.setLayoutParams(layoutParams);
            holder.itemTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            LinearLayout.LayoutParams lpLayout = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            lpLayout.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
            holder.itemLayout.setLayoutParams(lpLayout);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
            if (isExpanded) {
                holder.itemTv.setSelected(true);
            } else {
                holder.itemTv.setSelected(false);
            }
        } else {
            // This padding is a raw pixel value, unlike the dimension resources used elsewhere in
            // this adapter.
            holder.itemLayout.setPadding(90, 0, 0, 0);
        }
        holder.itemNumTv.setVisibility(View.VISIBLE);
        int itemNumSize = getChildrenCount(groupPosition);
        // The count comes from getChildrenCount, so a category with 3 majors shows "3" plus a
        // fixed text suffix in search mode and just "3" otherwise. A null child list shows 0.
        if (searchMode) {
            holder.itemNumTv.setText(itemNumSize + "个专业");
        } else {
            holder.itemNumTv.setText(String.valueOf(itemNumSize));
        }
        holder.itemTv.setText(categories.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holder for group rows. ButterKnife fills its fields from the inflated view, and the row's
     * tag keeps it for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemNumTv)
        TextView itemNumTv;
        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for child rows, with the same four bound views as ViewHolder. It is a separate type
     * so the child path casts its own tag type.
     */
    class ChildHolder {
        @BindView(R.id.itemIv)
        ImageView itemIv;
        @BindView(R.id.itemTv)
        TextView itemTv;
        @BindView(R.id.itemNumTv)
        TextView itemNumTv;
        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
