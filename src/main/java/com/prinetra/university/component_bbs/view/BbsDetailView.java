/*
 * Callbacks BbsDetailActivity implements: one receives the loaded question detail, the other
 * reports that loading failed.
 */
package com.prinetra.university.component_bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_bbs.bean.BbsDetailBean;

public interface BbsDetailView extends BaseView {
    /**
     * 获取数据成功
     * @param bean
     */
    void getDetailDataSuccess(BbsDetailBean bean);

    /**
     * 获取数据出错
     */
    void getDetailDataError();

}
