/*
 * Mirrors CareerArticleView for CareerVideoBean lists: a success callback with an isRefresh flag,
 * and a failure callback.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerVideoBean;

import java.util.List;

public interface CareerVideoView extends BaseView {
    void onLoadSuccess(List<CareerVideoBean> data, boolean isRefresh);
    void onLoadFailure();

}
