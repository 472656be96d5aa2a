/*
 * Fills in the dynamic bean once the member-info request started by DialogCallback succeeds. It
 * copies the member's head, nickname, role and experience-level fields into the DialogCallback's
 * dynamic bean and takes the id from the experience bean. It then turns each upload result into an
 * image entry and opens the share dialog. Confirming that dialog tags the bean and parks it in the
 * FindShareManager singleton with pending type 124, the same type FindPreExamFragment passes to
 * share when a WebActivityHolder event arrives.
 */
package com.prinetra.university.component_find;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes the DialogCallback's beans directly through its package-private fields.
 * DialogCallback.onAction creates a new instance for each action.
 */
class CreateDynamicCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
    final DialogCallback dialogCallback;

    CreateDynamicCallback(DialogCallback dialogCallback, Context context) {
        super(context);
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
        super.onSimpleSuccess(response);
        // The title is read before the member fields are copied and written back after them, so
        // the bean leaves this method with the title it came in with.
        String title = dialogCallback.dynamicBean.getTitle();
        FindMemberInfo findMemberInfo = response.body().getExtraData();
        dialogCallback.dynamicBean.setHead(findMemberInfo.getHead());
        dialogCallback.dynamicBean.setNickname(findMemberInfo.getNickname());
        dialogCallback.dynamicBean.setRole(findMemberInfo.getRole());
        // The id comes from the experience bean of the triggering event, not from the member info.
        dialogCallback.dynamicBean.setId(dialogCallback.experienceBean.getId());
        dialogCallback.dynamicBean.setExperience_level(findMemberInfo.getExperience_level());
        dialogCallback.dynamicBean.setExperience_level_name(findMemberInfo.getExperience_level_name());

        dialogCallback.dynamicBean.setTitle(title);
        // A null or empty upload list yields an empty image list rather than null, so this method
        // sets the image list in both cases. Example: two uploads give two ImgListBean entries in
        // upload order, each with that upload's fid and furl.
        if (dialogCallback.uploadResultBeanList != null && dialogCallback.uploadResultBeanList.size() > 0) {
            List<ImgListBean> imgLists = new ArrayList<>();
            // The raw List field is cast here; ExperienceConsumer fills it from
            // WebBrowserState.getUploadResults, which is typed as a List of UploadResultBean.
            for (UploadResultBean itemBean : (List<UploadResultBean>) dialogCallback.uploadResultBeanList) {
                ImgListBean imgListBean = new ImgListBean();
                imgListBean.setImg_fid(itemBean.getFid());
                imgListBean.setImg_url(itemBean.getFurl());
                imgLists.add(imgListBean);
            }
            dialogCallback.dynamicBean.setImg_list(imgLists);
        } else {
            dialogCallback.dynamicBean.setImg_list(new ArrayList<>());
        }
        FindDialogs.showShareDialog(dialogCallback.consumer.browserState.getActivity(),
                false,
                dialogCallback.dynamicBean,
                findMemberInfo,
                ignored -> {
                    // Runs only when the share dialog invokes this callback; its argument is not
                    // used.
                    dialogCallback.dynamicBean.setDynamics_type("1");
                    dialogCallback.dynamicBean.setShare_type("2");
                    // 124 is the same type FindPreExamFragment passes to FindShareManager.share
                    // when a WebActivityHolder event arrives.
                    FindShareManager.getInstance().setDynamicBean(dialogCallback.dynamicBean).setPendingType(124);
                });
    }
}
