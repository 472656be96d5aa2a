/*
 * Callbacks through which score-range work reports to its screen: ranges loaded by a general query
 * or by kq, an empty result, a submitted kq, finishing, home page data, and message or error text.
 * Every argument is non-null.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.component_user.bean.ScoreRange;

import org.jetbrains.annotations.NotNull;

public interface ScoreRangeView extends BaseView {

    void onScoreRangeLoaded(@NotNull ScoreRange scoreRange);
    void onNoData();
    void onSubmitSuccess(@NotNull String kq);
    void onFinish();
    void onScoreRangeByKq(@NotNull ScoreRange scoreRange);
    void onHomePageLoaded(@NotNull HomePageBean homePageBean);

    void onMessage(@NotNull String msg);

    void onError(@NotNull String msg);
}
