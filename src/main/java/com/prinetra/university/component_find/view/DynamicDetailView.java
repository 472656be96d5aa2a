/*
 * Callbacks for a dynamic detail screen, driven by a presenter: the detail bean, either for the
 * full view or for the comment count, comment pages with a refresh flag, results of following,
 * commenting and replying, empty and missing states, and a code with an experience bean.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;

import java.util.List;

public interface DynamicDetailView extends BaseView {
    void getDetailSuccess(FindDynamicDetailBean detailBean);

    void concernUserSuccess();

    void getDetailSuccessForCommentNum(FindDynamicDetailBean detailBean);

    void updateCommentNum();

    void updateCommentList(List<FindCommentListBean> commentList, boolean isRefresh);

    void noCommentList();

    void addCommentSuccess();

    void addReplySuccess();

    void checking(int code, FindExperienceBean experienceStatusBean);

    void noDynamic();

    void initDataAfterExperienceAdd();
}
