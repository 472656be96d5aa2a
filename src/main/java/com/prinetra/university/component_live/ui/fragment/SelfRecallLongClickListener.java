/*
 * Offers 撤回 on a long-pressed own message only when the bound message's status is SENT and the
 * user has permission; messages in any other status get no popup.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.util.DialogUtils;

class SelfRecallLongClickListener implements View.OnLongClickListener {

    final MessageItemHolder holder;

    SelfRecallLongClickListener(MessageItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        //1.先判断消息是否发送成功
        //2.再判断当前用户的权限
        IMMsgBean bean = (IMMsgBean) holder.item.getData();
        if (bean.getStatus() == IMMsgBean.STATUS.SENT
                && holder.factory.fragment.presenter.lessonIm.getInfo().hasPermission()) {
            DialogUtils.showImOperatePopup(v, "撤回", new SelfRecallClickListener(this));
        }
        // False leaves the long click unconsumed, so a normal click may still follow.
        return false;
    }
}
