/*
 * Callbacks for a topic detail screen: the loaded detail bean, a permission flag, or a no-detail
 * state.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;

public interface TopicDetailView extends BaseView {
    void getDetailSuccess(FindTopicDetailBean detailBean);

    void havePermission(boolean havePermission);

    void noDetail();
}
