/*
 * One callback that delivers FindDynamicBean items with a flag marking refresh loads; no failure
 * callback is declared.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindDynamicBean;

import java.util.List;

public interface FindDynamicView extends BaseView{
    void onLoadDynamics(List<FindDynamicBean> data,boolean isRefresh);
}
