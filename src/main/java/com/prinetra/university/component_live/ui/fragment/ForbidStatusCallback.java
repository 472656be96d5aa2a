/*
 * Second step of muting a member: after MemberLongClickListener requests the member's status, this
 * callback reads is_forbidden from the response's extra data and shows a popup offering either 禁言
 * or 取消禁言. The chosen click listener keeps this callback as its route to the binder, the view and
 * the target bean.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Context;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * 禁言消息状态获取成功后的回调
 */
class ForbidStatusCallback extends SimpleCallback<BaseBean<Map<String, Integer>>> {

    final MemberLongClickListener longClickListener;

    /**
     * The long-pressed message view; the popup anchors on it and later dialogs take its context.
     */
    final View view;

    final IMMsgBean bean;

    ForbidStatusCallback(MemberLongClickListener longClickListener, Context context, View view, IMMsgBean bean) {
        super(context);
        this.longClickListener = longClickListener;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Map<String, Integer>>> response) {
        super.onSimpleSuccess(response);
        Map<String, Integer> extra = response.body().getExtraData();
        // The map must hold this key, since the value is unboxed to int.
        int status = extra.get("is_forbidden");
        // Only 0 offers 禁言; any other value, for example 1, offers 取消禁言.
        if (status == 0) {
            //可被禁言
            DialogUtils.showImOperatePopup(view, "禁言", new ForbidConfirmClickListener(this));
        } else {
            //已被禁言
            DialogUtils.showImOperatePopup(view, "取消禁言", new UnforbidConfirmClickListener(this));
        }
    }
}
