/*
 * Handles taps on a second-level category row of the expandable major tree. When category rows are
 * expandable, a tap collapses an open category, or opens the tapped one while closing its
 * siblings, and then has the adapter rebuild its rows. Otherwise the tap hands the category to the
 * adapter's parent click listener. Repeat taps are filtered by the debouncer, and the tracking
 * call runs after every tap, whether it was filtered or not.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.tornetec.besttimer.pluginwidget.e.TreeNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

class ChildClickListener implements View.OnClickListener {

    final ChildViewHolder viewHolder;
    private ClickDebouncer clickGuard;
    ChildClickListener(ChildViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        if (clickGuard.isValidClick(v)) {

            TreeNode node = (TreeNode) viewHolder.item.getData();
            if (viewHolder.factory.expandable) {

                if (node.isExpanded()) {
                    // toggleExpanded takes an index into the visible node list, so the node's
                    // current position has to be looked up before collapsing it.
                    int position = viewHolder.factory.adapter.tree.getVisibleNodes().indexOf(node);
                    viewHolder.factory.adapter.tree.toggleExpanded(position);
                } else {
                    // 只展开自己

                    List<TreeNode> children = node.getParent().getChildren();
                    for (TreeNode son : children) {
                        son.setExpanded(node == son);
                    }

                }
                viewHolder.factory.adapter.update();
            } else {
                MajorCategory category = (MajorCategory) node.getData();
                if (viewHolder.factory.adapter.parentClickListener != null) {
                    viewHolder.factory.adapter.parentClickListener.onClick(category);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
