/*
 * Shows subjects as groups and their MajorCategory entries as children in an expandable list.
 * Outside search mode each child is one tappable row showing the major count. In search mode each
 * child row is a new nested ExpandableListView driven by a one-category MajorChildAdapter. It
 * resizes itself when expanded or collapsed, and it collapses sibling nested lists so only one
 * stays open. Either way, selection is reported through OnMajorSelectListener as subject position,
 * category position and major position.
 */
package com.prinetra.university.component_major.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_major.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MajorParentAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "MajorParentAdapter";
    private Context context;
    /**
     * One debouncer is shared by all non-search child rows, so quick taps on different rows are
     * filtered together.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * May be null. Every call site checks it before use, so selections made before setListener are
     * dropped.
     */
    OnMajorSelectListener listener;
    private ArrayList<MajorSubject> subjects;
    /**
     * Reassigned on every getGroupView call, so it refers only to the holder of the group row
     * bound most recently.
     */
    ViewHolder groupHolder = null;
    private boolean searchMode = false;

    public interface OnMajorSelectListener {
        public void onChildSelected(int parentPosition, int childPosition, int positionInChild);
    }

    public MajorParentAdapter(Context mContext, ArrayList<MajorSubject> subjects) {
        this.context = mContext;
        this.subjects = subjects;
    }

    @Override
    public MajorCategory getChild(int groupPosition, int childPosition) {
        return subjects.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Starts one row tall (dimen_100) with dividers and the group indicator removed. The expand
     * and collapse listeners in getChildView change the height later.
     */
    public ExpandableListView createExpandableList() {
        ExpandableListView expandableList = new ExpandableListView(context);
        expandableList.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dimen_100)));
        expandableList.setDividerHeight(0);
        expandableList.setChildDivider(null);
        expandableList.setGroupIndicator(null);
        return expandableList;
    }

    public void setListener(OnMajorSelectListener listener) {
        this.listener = listener;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (searchMode) {
            // In search mode each child row is a nested expandable list holding that category's majors
            final ExpandableListView expandableList = createExpandableList();
            // The nested adapter gets a one-element list, so its only group is position 0. The
            // sibling-collapse loop below relies on that.
            ArrayList<MajorCategory> list = new ArrayList<>();
            final MajorCategory child = getChild(groupPosition, childPosition);
            final int size = getChildrenCount(groupPosition);
            list.add(child);
            // The flag is true only for the last category of the subject; with 4 categories,
            // childPosition 3 gives true.
            MajorChildAdapter adapter = new MajorChildAdapter(context, list, groupPosition, childPosition == size - 1 ? true : false);
            adapter.setSearchMode(searchMode);
            if (expandableList != null) {
                expandableList.setAdapter(adapter);
                expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int innerGroupPosition, int positionInChild, long id) {
                        // The outer positions come from the enclosing call, and positionInChild is
                        // the tapped major inside this category's nested list.
                        if (listener != null) {
                            listener.onChildSelected(groupPosition, childPosition, positionInChild);
                        }
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, innerGroupPosition, positionInChild);
                        // Returning false leaves the click unconsumed, so the list's own handling
                        // still runs.
                        return false;
                    }
                });
                expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // The nested list has to be sized by hand to fit its rows. For a category
                        // with 5 majors it becomes (5 + 1) × dimen_100: one group row plus five
                        // child rows, assuming every row is dimen_100 tall.
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ((child.getChildData().size() + 1) * (int) context.getResources().getDimension(R.dimen.dimen_100)));
                        expandableList.setLayoutParams(params);
                    }
                });
                expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                    @Override
                    public void onGroupCollapse(int groupPosition) {
                        // Collapsing goes back to a single row, the height set in
                        // createExpandableList.
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dimen_100));
                        expandableList.setLayoutParams(params);
                    }
                });
                expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int innerGroupPosition, long id) {
                        DialogUtils.logDebug(TAG, "onGroupClick parentPosition>>" + groupPosition + ",childPosition>>>" + childPosition + ",size:" + size);
                        // The loop walks every sibling view in the outer list's parent. It
                        // collapses group 0 of any other nested list that is expanded, so opening
                        // one category closes the others. The clicked list is kept as is.
                        for (int i = 0; parent.getParent() != null && i < ((ViewGroup) parent.getParent()).getChildCount(); i++) {
                            View child = ((ViewGroup) parent.getParent()).getChildAt(i);
                            DialogUtils.logDebug(TAG, "child index:>" + i + ",class:" + child.getClass().getName());
                            if (child instanceof ExpandableListView) {
                                ExpandableListView exl = (ExpandableListView) child;
                                if (exl.isGroupExpanded(0)) {
                                    if (child != expandableList) {
                                        DialogUtils.logDebug(TAG, "child collapsed index:>" + i);
                                        exl.collapseGroup(0);
                                    } else {
                                        DialogUtils.logDebug(TAG, "child keep index:>" + i);
                                    }
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, innerGroupPosition);
                        // Returning false lets the nested list go on and toggle the clicked group
                        // itself, which then triggers the resize listeners above.
                        return false;
                    }
                });
                return expandableList;
            }
            return null;
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Like the child adapter, this cast requires itemLayout's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
            layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
            holder.itemLayout.setLayoutParams(layoutParams);
            holder.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_32), 0, 0, 0);
            holder.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);

            // GONE removes the icon's space, unlike the INVISIBLE icon in MajorChildAdapter's
            // child rows.
            holder.itemIv.setVisibility(View.GONE);
            holder.itemTv.setText(subjects.get(groupPosition).getChildData().get(childPosition).getName());
            // The count is the category's own child list size, so that list must be non-null here;
            // 7 majors shows "7" with a fixed suffix.
            int size = subjects.get(groupPosition).getChildData().get(childPosition).getChildData().size();
            holder.itemNumTv.setText(size + "个专业");
            holder.itemNumTv.setVisibility(View.VISIBLE);
            // The listener is reattached on each bind, capturing this row's positions. It always
            // reports major position 0, since this row has no nested list.
            holder.itemLayout.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    if (listener != null) {
                        listener.onChildSelected(groupPosition, childPosition, 0);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each subject's child list must be non-null.
        return subjects.get(groupPosition).getChildData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new group row stores its holder in groupHolder and in the row's tag. A recycled row
        // reads the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            groupHolder = new ViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewHolder) convertView.getTag();
        }
        if (null != groupHolder) {
            // Background, arrow and selected state all follow isExpanded, so recycled group rows
            // always show their current state.
            if (isExpanded) {
                groupHolder.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                groupHolder.itemIv.setImageResource(R.drawable.search_arrow_down);
                groupHolder.itemTv.setSelected(true);
            } else {
                groupHolder.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_stroke_ffffff_1px);
                groupHolder.itemIv.setImageResource(R.drawable.search_arrow_right);
                groupHolder.itemTv.setSelected(false);
            }
            groupHolder.itemTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            groupHolder.itemTv.setText(subjects.get(groupPosition).getName());
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The outer list treats child rows as not selectable. Child selection is reported by the
        // row's own click listener or by the nested list's child listener.
        return false;
    }

    /**
     * Shared by group rows and non-search child rows, which inflate the same layout and bind the
     * same four views.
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
}
