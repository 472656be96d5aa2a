/*
 * Callbacks for loading CareerArticleBean lists, with a flag that marks refresh loads, plus a
 * failure callback.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerArticleBean;

import java.util.List;

public interface CareerArticleView extends BaseView {
    void onLoadSuccess(List<CareerArticleBean> data, boolean isRefresh);

    void onLoadFailure();
}
