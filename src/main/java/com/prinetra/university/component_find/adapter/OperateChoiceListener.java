/*
 * Dispatches the item chosen in the "more" dialog to the adapter, using the id that
 * MoreOperateClickListener gave each item. Id 1 goes to the collect path, 2 toggles follow, 3
 * reports or deletes, and 5 forwards to the adapter's reply click listener.
 */
package com.prinetra.university.component_find.adapter;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

class OperateChoiceListener implements OnItemPositionClickListener<Integer> {
    final MoreOperateClickListener parent;

    OperateChoiceListener(MoreOperateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(Integer item, int pos) {
        // Unboxing item throws if the dialog passes null. Unknown ids fall through to default and
        // do nothing.
        switch (item) {
            case 1:
                // The collect choice goes through the adapter's login-gated click with the row
                // view and the more-operate icon, not straight to a request.
                parent.adapter.onLoginGatedClick(parent.view, parent.holder.iv_moreOperate, parent.position, parent.update);
                break;
            case 2:
                parent.adapter.toggleFollow(parent.update);
                break;
            case 3:
                parent.adapter.reportUpdate(parent.index, parent.update, parent.holder.iv_moreOperate);
                break;
            case 5:

                //回复
                parent.adapter.clickListener.onClick(parent.view);
                break;
            default:break;
        }
    }
}
