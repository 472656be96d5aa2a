/*
 * Starts the mute flow for another member's message: if the current user has permission and the
 * sender's role is neither "1" nor "2", it fetches the sender's status and lets
 * ForbidStatusCallback pick the popup.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.prinetra.university.component_live.bean.IMMsgBean;

class MemberLongClickListener implements View.OnLongClickListener {

    final MsgItemBinder binder;

    MemberLongClickListener(MsgItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onLongClick(View v) {
        IMMsgBean bean = (IMMsgBean) binder.item.getData();
        //先判断被操作人身份
        String role = binder.factory.fragment.presenter.lessonIm.getInfo().getAdmins().get(bean.getFrom());
        //被操作人不是管理者
        if (binder.factory.fragment.presenter.lessonIm.getInfo().hasPermission() && !TextUtils.equals(role, "1")
                && !TextUtils.equals(role, "2")) {
            //获取被操作人禁言状态
            binder.factory.fragment.presenter.fetchStatistics(v.getContext(), bean.getFrom(),
                    binder.factory.fragment.lesson.getCourse_guid(), new ForbidStatusCallback(this, v.getContext(), v, bean));
        }
        // False leaves the long click unconsumed; any popup appears later, once the status request
        // returns.
        return false;
    }
}
