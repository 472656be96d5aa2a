/*
 * Declares the callbacks a home news screen receives: one delivering a non-null list of news
 * items, and one asking it to reload the news.
 */
package com.prinetra.university.component_info.home.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.HomePageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HomeNewsView extends BaseView {
    void showHomeNews(@NotNull List<? extends HomePageBean.HomeNewsBean> data);

    void reloadNews();
}
