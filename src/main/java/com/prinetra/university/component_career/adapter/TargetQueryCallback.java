/*
 * Receives the user's current target universities and works out which of the three goal slots are
 * free. A slot is free unless some target already has that goal_order. If at least one slot is
 * free, a DialogSetTarget popup opens with the taken slots disabled and GoalOrderPicked wired to
 * the choice. Otherwise a toast says the targets are full.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.dialog.DialogSetTarget;
import com.lxj.xpopup.XPopup;

class TargetQueryCallback implements UserInstance.MsgCaller<CommonListListBean<Univ>> {
    final GoalClickListener listener;
    final View view;
    final Univ univ;

    TargetQueryCallback(GoalClickListener listener, View view, Univ univ) {
        this.listener = listener;
        this.view = view;
        this.univ = univ;
    }

    @Override
    public void data(CommonListListBean<Univ> targetUnivByWork) {
        boolean firstEnable = true;
        boolean secondEnable = true;
        boolean thirdEnable = true;
        // The loop variable shadows the field univ. The dialog below receives the field, which is
        // the clicked university, not the last target iterated.
        for (Univ univ : targetUnivByWork.getList()) {
            if(TextUtils.equals(univ.getGoal_order(), "1")){
                firstEnable = false;
            }
            if(TextUtils.equals(univ.getGoal_order(), "2")){
                secondEnable = false;
            }
            if(TextUtils.equals(univ.getGoal_order(), "3")){
                thirdEnable = false;
            }
        }
        // For example, targets with goal_order "1" and "3" leave only secondEnable true, so the
        // popup offers only the second slot. With all three taken, only the toast appears.
        if(firstEnable || secondEnable || thirdEnable){
            DialogSetTarget dialog = new DialogSetTarget(view.getContext());
            dialog.setUniv(univ);
            dialog.setFirstEnable(firstEnable);
            dialog.setSecondEnable(secondEnable);
            dialog.setThirdEnable(thirdEnable);
            dialog.setAdapterClick(new GoalOrderPicked(this));
            new XPopup.Builder(view.getContext())
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(dialog)
                    .show();
        } else {
            ToastUtils.showShort("目标院校已满");
        }
    }

    @Override
    public void error(String code, Object data) {
        // The error code string itself is shown as the toast text; data is not used.
        ToastUtils.showShort(code);
    }
}
