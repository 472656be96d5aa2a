/*
 * MVP view for the live home page: it receives column and banner lists, plus a signal that a
 * refresh or page load finished, with its reset flag.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.BannerBean;
import com.prinetra.university.component_live.bean.LiveColumnBean;

import java.util.List;

public interface LiveHomeView extends BaseView {
    void showColumns(List<LiveColumnBean> columnBeans);

    void showBanners(List<BannerBean> banners);

    void onRefreshDone(boolean reset);
}
