/*
 * University page callbacks: a failure, or a wrapped info list of universities with a noData flag.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

public interface UnivPageView extends BaseView {
    void onUnivFailure();
    void onUnivSuccess(CommonInfoListBean<Univ> infoListBean, boolean noData);
}
