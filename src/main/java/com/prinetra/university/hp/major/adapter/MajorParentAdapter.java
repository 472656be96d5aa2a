/*
 * Drives the outer list of subjects: each group is a MajorSubject and each child is one of its
 * MajorCategory entries. A category row is not a plain row. getChildView builds a new nested
 * ExpandableListView that holds just that category through MajorChildAdapter, so the category's
 * majors expand inside the outer row. The nested list grows and shrinks its own height on expand
 * and collapse. It collapses other open sibling lists on a click and forwards major clicks to the
 * OnChildSelectListener given to setListener.
 */
package com.prinetra.university.hp.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.major.bean.MajorCategory;
import com.prinetra.university.hp.major.bean.MajorSubject;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;

public class MajorParentAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<MajorSubject> subjects;
    /**
     * Holder of the group row bound most recently. It may belong to any subject row.
     */
    ViewHolder expandedHolder = null;
    /**
     * Receives major clicks from the nested lists. It may stay null, and clicks are then ignored.
     */
    OnChildSelectListener listener;

    @Override
    public Object getChild(int i, int i1) {
        return getCategory(i,i1);
    }

    public interface OnChildSelectListener{
        /**
         * Gets the subject index, the category index within that subject and the major index
         * within that category.
         */
        void onChildClick2(int subjectPosition,int categoryPosition,int nextCategoryPosition);
    }

    public MajorParentAdapter(Context context, ArrayList<MajorSubject> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getGroupCount() {
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A subject's child list must not be null here, since size() is called on it directly.
        return subjects.get(i).getChildData().size();
    }

    @Override
    public Object getGroup(int i) {
        return subjects.get(i);
    }

    public MajorCategory getCategory(int subjectPosition,int categoryPosition){
        // Entries are cast to MajorCategory, so a subject's child list must hold only categories.
        return (MajorCategory) subjects.get(subjectPosition).getChildData().get(categoryPosition);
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
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_expandable_list_item, null);
            expandedHolder = new ViewHolder(view);
            view.setTag(expandedHolder);
        } else {
            expandedHolder = (ViewHolder) view.getTag();
        }
        if (expandedHolder != null) {
            // b is the expanded state of subject i and picks the open or closed arrow.
            if (b) {
                expandedHolder.itemIv.setImageResource(R.drawable.drop_down_key);
            } else {
                expandedHolder.itemIv.setImageResource(R.drawable.jump_key);
            }
            expandedHolder.itemLayout.setPadding(44, 0, 0, 0);
            expandedHolder.itemTv.setText(subjects.get(i).getName());
        }
        return view;
    }

    /**
     * Builds the nested list for one category row. It is one row tall (expandable_list_height) and
     * has no dividers and no built-in group indicator, because the row layout's own image view
     * draws the arrow.
     */
    public ExpandableListView createExpandableListView() {
        ExpandableListView child = new ExpandableListView(context);
        child.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.expandable_list_height)));
        child.setDividerHeight(0);
        child.setChildDivider(null);
        child.setGroupIndicator(null);
        return child;
    }

    @Override
    public View getChildView(final int parentPosition, final int childPosition, boolean b, View view, final ViewGroup viewGroup) {
        // A new nested list is built on every call and the recycled view argument is ignored, so
        // each category row gets its own adapter and listeners.
        final ExpandableListView child = createExpandableListView();
        ArrayList<MajorCategory> categories = new ArrayList<MajorCategory>();
        final MajorCategory category = getCategory(parentPosition,childPosition);
        final int childCount = getChildrenCount(parentPosition);
        categories.add(category);
        // The nested adapter gets a one-element list, so its only group is index 0. The last flag
        // is true only for the subject's final category, for example childPosition 2 when there
        // are 3 categories.
        child.setAdapter(new MajorChildAdapter(context, categories,parentPosition,childPosition == childCount-1));
        child.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int childPosition2, int i2, long l) {
                if(listener!=null){
                    listener.onChildClick2(parentPosition,childPosition,i2);
                }
                return false;
            }
        });
        child.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                // The nested list must be tall enough for the category row plus all of its majors,
                // because these params fix its height. With 4 majors the height is 5 row heights.
                int height = (category.getChildData().size() + 1) * (int) context.getResources().getDimension(R.dimen.expandable_list_height);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
                child.setLayoutParams(params);
            }
        });
        child.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                // Shrinks back to a single row height, then redraws the arrow of the outer subject
                // row.
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.expandable_list_height));
                child.setLayoutParams(params);
                if (viewGroup instanceof ExpandableListView) {
                    ExpandableListView outer = (ExpandableListView) viewGroup;
                    // Finds the outer row for this subject by turning its group position into a
                    // flat position and subtracting the first visible position. getChildAt gives
                    // null when that row is off screen, and the check below skips it.
                    int flat = outer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(parentPosition));
                    View row = outer.getChildAt(flat - outer.getFirstVisiblePosition());
                    if (row != null && row.getTag() instanceof ViewHolder) {
                        ((ViewHolder) row.getTag()).itemIv.setImageResource(outer.isGroupExpanded(parentPosition) ? R.drawable.drop_down_key : R.drawable.jump_key);
                    }
                }
            }
        });

        child.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                DialogUtils.logDebug("MajorParentAdapter","onGroupClick parentPosition>>"+parentPosition+",childPosition>>>"+childPosition+",size:"+childCount);
                // collapse every other expanded sibling list so only one stays open
                for(int index=0;index<((ViewGroup) expandableListView.getParent()).getChildCount();index++){
                    // Only siblings attached to the parent are scanned, so nested lists that are
                    // scrolled out of view are left as they are.
                    View v = ((ViewGroup) expandableListView.getParent()).getChildAt(index);
                    DialogUtils.logDebug("MajorParentAdapter","child index:>"+index+",class:"+v.getClass().getName());
                    if(v instanceof ExpandableListView){
                        // Each nested list has one group, so index 0 is the only one to check.
                        if(((ExpandableListView) v).isGroupExpanded(0)){
                            if(v!=child){
                                DialogUtils.logDebug("MajorParentAdapter","child collapsed index:>"+index);
                                ((ExpandableListView) v).collapseGroup(0);
                            }else{
                                DialogUtils.logDebug("MajorParentAdapter","child keep index:>"+index);
                            }
                        }
                    }
                }
                // Returning false lets the nested list expand or collapse the clicked group
                // itself, which fires the expand and collapse listeners above.
                return false;
            }
        });
        return child;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Outer category rows are not selectable themselves; majors are selected inside the nested
        // lists.
        return false;
    }

    /**
     * The nested lists read this field when a click arrives, so rows built earlier also use a
     * listener set later.
     */
    public void setListener(OnChildSelectListener listener){
        this.listener = listener;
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
