/*
 * Builds a ShareBean from a LiveShareBean and the logged-in user's uid and nickname, then opens
 * the shared share popup over the activity's decor view.
 */
package com.prinetra.university.component_live.util;

import android.app.Activity;

import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_live.bean.LiveShareBean;

import java.util.ArrayList;

public class LiveShareHelper {

    public static void shareLive(Activity activity, LiveShareBean bean) {
        // Only the WeChat chat and WeChat Moments targets are offered.
        ArrayList<SharePopTargetUi> targetUis = new ArrayList<>();
        targetUis.add(SharePopTargetUi.WECHAT);
        targetUis.add(SharePopTargetUi.WECHAT_MOMENT);

        ShareBean shareBean = new ShareBean();
        shareBean.setContent(bean.getText());
        shareBean.setTitle(bean.getTitle());
        // The id is an empty string, and the type is fixed at 10 for every live share.
        shareBean.setId("");
        shareBean.setUid(UserInstance.getInstance().getLoginBean().getUid());
        shareBean.setType(10);
        shareBean.setUrl(bean.getUrl());
        shareBean.setNickname(UserInstance.getInstance().getProfile().getNickname());
        // With SharePopUi.NONE and isCollected false, the popup gets no extra UI mode and no
        // collected state.
        shareBean.setUi(SharePopUi.NONE);
        shareBean.setIsCollected(false);
        shareBean.setSharePopTargetUis(targetUis);

        // All three listener callbacks are empty, so a target, collect or report tap adds no
        // behaviour from this helper.
        ShareManager.showSharePop(activity, activity.getWindow().getDecorView(), shareBean, new ShareManager.SharePopListener() {
            @Override
            public void onTargetClick(SharePopTargetUi target) {

            }

            @Override
            public void onCollectClick(String id, int type) {

            }

            @Override
            public void onJubaoClick(String text, String url, String title, int type) {

            }
        });
    }
}
