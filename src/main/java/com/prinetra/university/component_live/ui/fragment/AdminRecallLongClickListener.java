/*
 * Opens a 撤回 popup over a long-pressed message only when the current user's info reports
 * hasPermission(); otherwise the long press does nothing.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.view.View;

import com.prinetra.university.util.DialogUtils;

class AdminRecallLongClickListener implements View.OnLongClickListener {

    final MsgItemBinder binder;

    AdminRecallLongClickListener(MsgItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onLongClick(View v) {
        //判断当前用户的权限
        boolean hasPermission = binder.factory.fragment.presenter.lessonIm.getInfo().hasPermission();
        if (hasPermission) {
            DialogUtils.showImOperatePopup(v, "撤回", new AdminRecallClickListener(this, v));
        }
        // Returning false leaves the long click unconsumed, so Android may still deliver a normal
        // click when the finger lifts.
        return false;
    }
}
