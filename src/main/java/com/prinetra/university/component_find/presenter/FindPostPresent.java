/*
 * Drives the post-composing screen: one call asks the server whether the user may publish, and
 * another sends a new post and hands the server's reply back to the view. Each request runs
 * asynchronously through ApiRequests with a SimpleCallback, and results reach the screen only
 * through the inherited view field, so a view must be attached by the time a reply arrives. Photos
 * are uploaded before publishing, because the post carries only their file ids, joined into one
 * comma-separated string.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.view.ExperienceAddView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FindPostPresent extends BasePresent<ExperienceAddView> {


    /**
     * The result is a single boolean passed to view.havePermission; a failed request never calls
     * the view.
     */
    public void checkPermission(Context context) {
        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);
                // Missing extra data means no ban is recorded; otherwise the ban time decides the
                // permission.
                FindPermissionBean data = response.body().getExtraData();
                view.havePermission(data == null || FindActionHelper.isExpired(data.getBan_dynamics_time()));
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returning false switches off the base callback's showErrorFromServer behaviour
                // for this check.
                return false;
            }
        });
    }


    public void publishPost(Context context, String type,
                            String content,
                            List<UploadResultBean> photos,
                            FindTopicDetailBean topic,
                            String position,
                            String latitude,
                            String longitude,
                            String shieldingIds) {
        StringBuilder fidBuilder = new StringBuilder();
        if (photos != null) {
            for (UploadResultBean fileBean : photos) {
                // Every fid gets a trailing comma, so photos with fids a and b build "a,b," before
                // the trim below.
                fidBuilder.append(fileBean.getFid()).append(",");
            }
            // drop the trailing comma
            if (fidBuilder.length() > 0) {
                // An empty photo list leaves the builder empty and skips the trim, so fids is sent
                // as an empty string; for "a,b," the substring keeps "a,b".
                fidBuilder = new StringBuilder(fidBuilder.substring(0, fidBuilder.length() - 1));
            }
        }
        String fids = fidBuilder.toString();
        // fidBuilder is reassigned above, so it is not effectively final and the anonymous
        // callback cannot capture it; this final copy holds the same text as fids.
        final StringBuilder joinedFids = fidBuilder;
        // A null topic is sent as an empty topic id.
        ApiRequests.postDynamic(context, type, content, fids, topic != null ? topic.getId() : "", position, latitude, longitude, new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSimpleSuccess(response);
                FindExperienceBean findExperienceBean = response.body().getExtraData();
                if (findExperienceBean != null) {
                    // The view gets the server result together with the joined fids and the
                    // original photo list, which may be null.
                    view.dealData(findExperienceBean,joinedFids.toString(),photos);
                }
                else {
                    // Without extra data the view is not called; the user only sees a short toast
                    // saying the returned data is abnormal.
                    ToastUtils.showShort("返回数据异常");
                }

            }
        });

    }


}
