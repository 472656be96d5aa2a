/*
 * Decides, once the user profile has loaded, whether the exam-zone city picker may open. The
 * picker is shown on the fragment's activity, with the stored view passed along, when MjMsg.isZj()
 * is true or the profile reports isSuper(). Otherwise a "zone cannot be changed" message appears,
 * but only when showDialog is set. A failed lookup is logged and always shown as a retry message,
 * whatever showDialog says.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.dialog.CityPickerHelper;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.util.DialogUtils;

class ExamZoneCallback implements UserInstance.MsgCaller<UserProfile> {
    final HpTabFragment fragment;
    final View view;
    final boolean showDialog;

    ExamZoneCallback(HpTabFragment fragment, View view, boolean showDialog) {
        this.fragment = fragment;
        this.view = view;
        this.showDialog = showDialog;
    }

    @Override
    public void data(UserProfile data) {
        if (MjMsg.isZj() || data.isSuper()) {
            CityPickerHelper.show(fragment.mActivity, view);
        } else {
            if (showDialog) {
                DialogUtils.showMessageText(fragment.getActivity(), "考区不可更改");
            }
        }
    }

    @Override
    public void error(String msg, Object extra) {
        LogUtils.d("HpTabFragment", "读取账号信息失败，请重试:" + msg);
        DialogUtils.showMessageText(fragment.getActivity(), "读取账号信息失败，请重试");
    }


}
