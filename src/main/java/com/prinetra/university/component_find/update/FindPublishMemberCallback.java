/*
 * Completes the "share after publishing" step once the current member's profile has been fetched.
 * It copies the author's head, nickname, role and experience level into the listener's
 * FindDynamicBean, takes the id from the experience result, and turns the upload results into an
 * image list. It then opens the share dialog. If the user confirms, it queues the bean in
 * FindShareManager under pending type 112, which FindTopicDetailActivity.onResume later runs.
 */
package com.prinetra.university.component_find.update;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class FindPublishMemberCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
    /**
     * Shared with FindPublishSuccessListener, which holds the published dynamic, the experience
     * result, the upload results and the owning activity.
     */
    final FindPublishSuccessListener listener;

    FindPublishMemberCallback(FindPublishSuccessListener listener, Context activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
        super.onSimpleSuccess(response);
        // The title is read before the member fields are copied and written back at the end, so
        // the bean keeps the title it arrived with.
        String title = listener.dynamicBean.getTitle();
        FindMemberInfo memberInfo = response.body().getExtraData();
        listener.dynamicBean.setHead(memberInfo.getHead());
        listener.dynamicBean.setNickname(memberInfo.getNickname());
        listener.dynamicBean.setRole(memberInfo.getRole());
        // The dynamic's id comes from the experience result of the publish, not from the member
        // profile.
        listener.dynamicBean.setId(listener.experienceBean.getId());
        listener.dynamicBean.setExperience_level(memberInfo.getExperience_level());
        listener.dynamicBean.setExperience_level_name(memberInfo.getExperience_level_name());
        listener.dynamicBean.setTitle(title);
        // Each upload result becomes one ImgListBean with its fid and url, keeping the upload
        // order.
        if (listener.uploadResults != null && listener.uploadResults.size() > 0) {
            List<ImgListBean> img_list = new ArrayList<>();
            for (UploadResultBean uploadResultBean : (List<UploadResultBean>) listener.uploadResults) {
                ImgListBean imgListBean = new ImgListBean();
                imgListBean.setImg_fid(uploadResultBean.getFid());
                imgListBean.setImg_url(uploadResultBean.getFurl());
                img_list.add(imgListBean);
            }
            listener.dynamicBean.setImg_list(img_list);
        } else {
            // A null or empty upload list still gets an empty list, so img_list is never left
            // null.
            List<ImgListBean> img_list = new ArrayList<>();
            listener.dynamicBean.setImg_list(img_list);
        }

        // Copied into a final local so the click lambda below can capture it.
        final FindDynamicBean dynamicBean = listener.dynamicBean;
        FindDialogs.showShareDialog(listener.topicActivity.activity, false, listener.dynamicBean, memberInfo, v -> {
            // Runs only when the share dialog's action is clicked. The bean is tagged with the
            // topic and share type, and the actual share is deferred until the activity's next
            // onResume.
            dynamicBean.setDynamics_type("1");
            dynamicBean.setTopic_id(listener.topicActivity.topicId);
            dynamicBean.setShare_type("2");//表示发布成功之后的分享
            FindShareManager.getInstance().setDynamicBean(dynamicBean).setPendingType(112);
        });
    }
}
