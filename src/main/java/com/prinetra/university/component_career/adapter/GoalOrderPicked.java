/*
 * Applies the slot picked in the set-target dialog to the local model. The Univ becomes a goal
 * with that order, and only the holder's row is redrawn.
 */
package com.prinetra.university.component_career.adapter;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class GoalOrderPicked implements OnItemClickListener<Integer> {
    final TargetQueryCallback targetQuery;

    GoalOrderPicked(TargetQueryCallback targetQuery) {
        this.targetQuery = targetQuery;
    }

    @Override
    public void onClick(Integer position) {
        targetQuery.univ.setIs_goal("1");
        targetQuery.univ.setGoal_order(position.toString());
        targetQuery.listener.holder.adapter.notifyItemChanged(targetQuery.listener.holder.position);
    }
}
