/*
 * Backs the nested expandable list that MajorParentAdapter builds for one category row: groups are
 * MajorCategory objects and children are their MajorName entries. Group rows show an arrow, the
 * category name and a count badge, and child rows show a major's name with a deeper indent and a
 * position-dependent border. Both row kinds inflate the same layout and keep their holder in the
 * view tag, so a recycled view is cast back to the holder type its kind created.
 */
package com.prinetra.university.hp.major.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.major.bean.MajorCategory;
import com.prinetra.university.hp.major.bean.MajorName;

import java.util.ArrayList;

public class MajorChildAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<MajorCategory> categories;
    private int groupPosition;
    /**
     * True when this category is the last one of its subject; getChildView then gives the final
     * major row a bordered background.
     */
    private boolean isLastChild;

    public MajorChildAdapter(Context context, ArrayList<MajorCategory> categories, int groupPosition, boolean isLastChild) {
        this.context = context;
        this.categories = categories;
        this.groupPosition = groupPosition;
        this.isLastChild = isLastChild;
    }

    @Override
    public int getGroupCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A missing child list counts as empty, so getChildView is never asked for rows of such a
        // category.
        return categories.get(i).getChildData() != null ? categories.get(i).getChildData().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return categories.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return categories.get(i).getChildData().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder holderName = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            holderName = new ViewHolder(view);
            view.setTag(holderName);
        } else {
            holderName = (ViewHolder) view.getTag();
        }
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.x_line));
        // b is the expanded flag: the drop-down arrow marks an open category and the other arrow a
        // closed one.
        if (b) {
            holderName.itemIv.setImageResource(R.drawable.drop_down_key);
        } else {
            holderName.itemIv.setImageResource(R.drawable.jump_key);
        }
        holderName.itemNumTv.setVisibility(View.VISIBLE);
        // The badge shows how many majors the category holds. A category with no child list
        // shows zero.
        int size = getChildrenCount(i);
        holderName.itemNumTv.setText(String.valueOf(size));
        // Left padding in pixels puts category rows between subject rows (44 in
        // MajorParentAdapter) and major rows (140).
        holderName.itemLayout.setPadding(92, 0, 0, 0);
        holderName.itemTv.setText(categories.get(i).getName());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder holderName = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            holderName = new ChildHolder(view);
            view.setTag(holderName);
        } else {
            holderName = (ChildHolder) view.getTag();
        }
        holderName.itemLayout.setPadding(140, 0, 0, 0);
        // INVISIBLE hides the arrow but keeps its space, so major names stay aligned.
        holderName.itemIv.setVisibility(View.INVISIBLE);

        // Rows before the last get a bordered text and a selector background, and the last row
        // gets a border only when isLastChild. With three majors, rows 0 and 1 take the first
        // branch and row 2 takes the second.
        if (i1 < categories.get(i).getChildData().size() - 1) {
            holderName.itemTv.setBackgroundResource(R.drawable.child_border_selector);
            holderName.itemLayout.setBackgroundResource(R.drawable.common_bg_selector);
        } else if (isLastChild) {
            holderName.itemLayout.setBackgroundResource(R.drawable.child_border_selector);
        }
        holderName.itemTv.setTextColor(ContextCompat.getColor(context, R.color.x_text));
        holderName.itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        // Children are cast to MajorName, so a category's child list must hold only that type.
        holderName.itemTv.setText(((MajorName) categories.get(i).getChildData().get(i1)).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the nested list pass clicks on major rows to the
        // OnChildClickListener that MajorParentAdapter sets.
        return true;
    }

    class ChildHolder {
        @Bind(R.id.itemIv)
        ImageView itemIv;
        @Bind(R.id.itemTv)
        TextView itemTv;
        @Bind(R.id.itemNumTv)
        TextView itemNumTv;
        @Bind(R.id.itemLayout)
        RelativeLayout itemLayout;

        ChildHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class ViewHolder {
        @Bind(R.id.itemIv)
        ImageView itemIv;
        @Bind(R.id.itemTv)
        TextView itemTv;
        @Bind(R.id.itemNumTv)
        TextView itemNumTv;
        @Bind(R.id.itemLayout)
        RelativeLayout itemLayout;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
