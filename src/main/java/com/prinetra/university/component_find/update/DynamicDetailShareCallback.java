/*
 * On a successful member-info request, builds a FindDynamicBean from the open dynamic's detail and
 * shows FindShareDialog with that bean and the returned member info. When the dialog's click
 * handler fires, the bean gets its remaining share fields and is stored in the FindShareManager
 * singleton with pending type 101. The dialog and the manager hold the same bean object.
 */
package com.prinetra.university.component_find.update;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.dialog.FindShareDialog;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

class DynamicDetailShareCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
    final FindDynamicDetailActivity activity;

    DynamicDetailShareCallback(FindDynamicDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
        // The base success handling runs before the dialog is built.
        super.onSimpleSuccess(response);
        // The member info is taken from the body's extraData.
        FindMemberInfo memberInfo = response.body().getExtraData();
        // A fresh bean copies the head, role, level, nickname, title, images and ids from
        // dynamicDetail, so it stays apart from the detail object.
        FindDynamicBean dynamicBean = new FindDynamicBean();
        dynamicBean.setHead(activity.dynamicDetail.getHead());
        dynamicBean.setRole(activity.dynamicDetail.getRole());
        dynamicBean.setExperience_level(activity.dynamicDetail.getExperience_level());
        dynamicBean.setExperience_level_name(activity.dynamicDetail.getExperience_level_name());
        dynamicBean.setNickname(activity.dynamicDetail.getNickname());
        dynamicBean.setTitle(activity.dynamicDetail.getTitle());
        dynamicBean.setImg_list(activity.dynamicDetail.getImg_list());
        dynamicBean.setId(activity.dynamicDetail.getId());
        dynamicBean.setTopic_id(activity.dynamicDetail.getTopic_id());
        FindShareDialog dialog = new FindShareDialog(activity.activity, dynamicBean, memberInfo, activity.isClockIn, view -> {
            // These three fields are filled only when the click handler runs, after the dialog has
            // already received the bean.
            dynamicBean.setDynamics_type(activity.dynamicDetail.getDynamics_type());
            dynamicBean.setClockin_id(activity.dynamicDetail.getClockin_id());
            // The share type is "4" for a clock-in and "2" otherwise.
            dynamicBean.setShare_type(activity.isClockIn ? "4" : "2");
            // The bean and the pending type are set in one chain on the object that getInstance
            // returns.
            FindShareManager.getInstance().setDynamicBean(dynamicBean).setPendingType(101);
        });
        new XPopup.Builder(activity.activity)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }
}
