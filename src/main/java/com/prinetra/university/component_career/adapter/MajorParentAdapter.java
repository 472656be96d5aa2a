/*
 * Feeds an ExpandableListView with two levels of a major catalogue. Each MajorSubject is a group
 * row, and each MajorCategory in its child data is a child row showing its name and how many
 * entries its own child data holds. Both levels inflate the same row layout and restyle it. Groups
 * show an arrow and background that follow the expanded state and a bold name. Children hide the
 * icon, are indented and show the count. Child taps are filtered through a ClickDebouncer and
 * passed to an OnChildClickListener, while createListView supplies a list view preset for this
 * adapter.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MajorParentAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "MajorParentAdapter";
    private Context context;

    /**
     * A single instance serves every child row's click listener.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * May be null, in which case child taps are ignored apart from tracking.
     */
    OnChildClickListener childClickListener;

    private ArrayList<MajorSubject> subjects;
    /**
     * Reassigned on every getGroupView call, so it only refers to the holder of the group row
     * bound most recently.
     */
    ItemViewHolder groupHolder = null;

    public MajorParentAdapter(Context context, ArrayList<MajorSubject> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public MajorCategory getChild(int groupPosition, int childPosition) {
        // Unlike getGroupCount, this does not guard against a null list and throws on out-of-range
        // positions.
        return subjects.get(groupPosition).getChildData().get(childPosition);
    }

    public ExpandableListView createListView() {
        ExpandableListView mListView;
        mListView = new ExpandableListView(context);
        // Full parent width, with a fixed height taken from the dimen_100 resource.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, (int) context.getResources().getDimension(R.dimen.dimen_100));
        mListView.setLayoutParams(lp);
        mListView.setDividerHeight(0);
        mListView.setChildDivider(null);
        //去掉默认自带的下拉图标
        mListView.setGroupIndicator(null);
        return mListView;
    }

    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Recycled rows keep their holder in the view tag. Every style is set again below, because
        // a recycled view may carry settings from a group row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // The cast assumes itemLayout sits inside a LinearLayout in simple_expandable_list_item.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
        layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
        holder.layout.setLayoutParams(layoutParams);
        holder.layout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_32), 0, 0, 0);
        holder.layout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
        holder.iconView.setVisibility(View.GONE);
        holder.nameView.setText(subjects.get(groupPosition).getChildData().get(childPosition).getName());
        // Counts the third-level entries: a category with 3 entries shows "3个专业".
        int proNum = subjects.get(groupPosition).getChildData().get(childPosition).getChildData().size();
        holder.numberView.setText(proNum + "个专业");
        holder.numberView.setVisibility(View.VISIBLE);
        // A new listener is attached on each bind, so a recycled row reports its current group and
        // child positions.
        holder.layout.setOnClickListener(v -> {
            // Tracking below runs whether or not the click passes the debouncer or a listener is
            // set.
            if (clickGuard.isValidClick(v) && childClickListener != null) {
                childClickListener.onChildClick(groupPosition, childPosition, 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subjects.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups, so the other lookups are not reached with it.
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            groupHolder = new ItemViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ItemViewHolder) convertView.getTag();
        }

        if (groupHolder != null) {
            // Expanded groups get a down arrow, a bottom-line background and a selected name.
            // Collapsed groups get a right arrow and a stroke background.
            if (isExpanded) {
                groupHolder.layout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                groupHolder.iconView.setImageResource(R.drawable.search_arrow_down);
                groupHolder.nameView.setSelected(true);
            } else {
                groupHolder.layout.setBackgroundResource(R.drawable.shape_rectangle_stroke_ffffff_1px);
                groupHolder.iconView.setImageResource(R.drawable.search_arrow_right);
                groupHolder.nameView.setSelected(false);
            }
            groupHolder.nameView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            groupHolder.nameView.setText(subjects.get(groupPosition).getName());
        }
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list view from treating children as selectable. Child taps
        // reach callers only through the row listener set in getChildView.
        return false;
    }

    /**
     * Caches the four view lookups of simple_expandable_list_item so recycled rows skip
     * findViewById.
     */
    static class ItemViewHolder {
        RelativeLayout layout;
        TextView numberView;
        TextView nameView;
        ImageView iconView;

        ItemViewHolder(View itemRoot) {
            layout = itemRoot.findViewById(R.id.itemLayout);
            numberView = itemRoot.findViewById(R.id.itemNumTv);
            nameView = itemRoot.findViewById(R.id.itemTv);
            iconView = itemRoot.findViewById(R.id.itemIv);
        }
    }

    /**
     * This adapter always passes 0 as type.
     */
    public interface OnChildClickListener {
        void onChildClick(int groupPosition, int childPosition, int type);
    }
}
