/*
 * Routes the option picked in the more-operations dialog to the adapter, using the post, view,
 * holder and position captured by the MoreOperateListener that opened it.
 */
package com.prinetra.university.component_find.adapter;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

class ChooseItemListener implements OnItemPositionClickListener<Integer> {
    final MoreOperateListener owner;

    ChooseItemListener(MoreOperateListener moreOperate) {
        this.owner = moreOperate;
    }

    // item ids are the ones assigned in MoreOperateListener
    @Override
    public void onItemClick(Integer type, int position) {
        // Ids 1, 2, 3 and 5 map to the collect toggle, the follow toggle, the delete/report action
        // and reply. Any other id does nothing, and the list position argument is ignored.
        switch (type) {
            case 1:
                owner.adapter.collectUpdate(owner.view, owner.holder.iv_moreOperate, owner.position, owner.update);
                break;
            case 2:
                owner.adapter.toggleFollow(owner.update);
                break;
            case 3:
                owner.adapter.informUpdate(owner.position, owner.update, owner.holder.iv_moreOperate);
                break;
            case 5:
                owner.adapter.listener.onClick(owner.view);
                break;
        }
    }
}
