/*
 * A single process-wide holder for one pending share report. A caller sets the dynamic and the
 * pending type, and later calls share with a type. Only when the types match does it report the
 * share to the server. On success it shows either a level-up, an experience-gained or a plain
 * success popup. It then refreshes the dynamic and clock-in views, notifies the registered
 * callback and clears the pending state. An error also clears that state, so the setters must be
 * called again before each share.
 */
package com.prinetra.university.component_find.d0;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

public class FindShareManager {
    /**
     * Stage codes a caller can use as the pending type. The matched type is passed back to
     * ShareCallback as its stage.
     */
    public static final int STAGE_101 = 101;
    public static final int STAGE_102 = 102;
    public static final int STAGE_103 = 103;
    public static final int STAGE_104 = 104;
    public static final int STAGE_111 = 111;
    public static final int STAGE_112 = 112;
    public static final int STAGE_113 = 113;
    public static final int STAGE_121 = 121;
    public static final int STAGE_122 = 122;
    public static final int STAGE_123 = 123;
    public static final int STAGE_124 = 124;
    /**
     * 0 means nothing is pending. It is reset to 0 after any server response to a reported share.
     */
    private int pendingType;
    public FindDynamicBean dynamicBean;
    /**
     * One listener for the whole process. setCallback replaces any earlier one.
     */
    public ShareCallback callback;

    /**
     * Uses the holder idiom, so the instance is created on the first call and the JVM's class
     * initialisation makes it thread-safe.
     */
    public static FindShareManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // reports the share only when a dynamic is pending and the type matches the pending one
    public void share(final Context context, int type) {
        if (dynamicBean != null && pendingType == type) {
            // Sends the dynamic's id, dynamics type, topic id, clock-in id and share type from the
            // pending bean.
            ApiRequests.postShare(context, dynamicBean.getId(), dynamicBean.getDynamics_type(),
                    dynamicBean.getTopic_id(), dynamicBean.getClockin_id(), dynamicBean.getShare_type(), new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
                        @Override
                        public void onError(Response<BaseBean<FindExperienceBean>> response) {
                            super.onError(response);
                            // Clears the pending share so a later share call cannot report it a
                            // second time.
                            pendingType = 0;
                            dynamicBean = null;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<FindExperienceBean>> response) {
                            super.onSimpleSuccess(response);

                            // When the server reports a level-up, the level-up popup is shown, and
                            // that helper also refreshes the user's member info.
                            if (response.body().getExtraData().getIs_up_experience_level().equals("1"))
                                FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            else {
                                // A positive experience gain shows the success popup, type 3, with
                                // that number; for example, "5" shows 5. A value of "0" falls
                                // through to the plain success popup.
                                if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                                    DialogOperateSuccess success = new DialogOperateSuccess(context, 3, response.body().getExtraData().getAdd_experience_num(), null);
                                    new XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(success).show();
                                } else {
                                    DialogWarming2 success = new DialogWarming2(context, "分享成功", R.drawable.find_toast_icon_success);
                                    new XPopup.Builder(context).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(success).show();
                                }
                            }

                            // Both refreshes and the callback read dynamicBean and pendingType
                            // from the fields at response time. That is why the reset comes after
                            // them.
                            FindActionHelper.postDynamicUpdate(context, dynamicBean.getId());
                            FindActionHelper.postClockInDetailUpdate(context, dynamicBean.getId(), FindActionHelper.SHARE);
                            if (callback != null)
                                callback.onShareSuccess(pendingType, dynamicBean.getTopic_id());

                            // Clears the pending state last, so the next share needs fresh setter
                            // calls.
                            pendingType = 0;
                            dynamicBean = null;
                        }
                    });
        }
    }

    public ShareCallback getCallback() {
        return callback;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns this so calls can be chained, as in
     * getInstance().setDynamicBean(bean).setPendingType(type).
     */
    public FindShareManager setDynamicBean(FindDynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
        return this;
    }

    public FindShareManager setPendingType(int pendingType) {
        this.pendingType = pendingType;
        return this;
    }

    /**
     * Called once for each successful share, with the pending type and the dynamic's topic id.
     */
    public interface ShareCallback {
        public void onShareSuccess(int stage, String topic_id);
    }

    private static class SingletonHolder {
        private static final FindShareManager INSTANCE = new FindShareManager();
    }

    /**
     * The constructor is private, so getInstance is the only way to get the object.
     */
    private FindShareManager() {
        pendingType = 0;
    }
}
