/*
 * Callbacks that feed a screen four separate lists: Banner items, RaiseVideo items, and two
 * RecommendVideoBean lists. One list comes through onGetRecommendVideoList and the other through
 * onGetRecommendVideoForYouList.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.component_raise.bean.Banner;

import java.util.List;

public interface RaiseHomeView extends BaseView {
    void onGetBannerList(List<Banner> list);
    void onGetVideoList(List<RaiseVideo> list);
    void onGetRecommendVideoList(List<RecommendVideoBean> list);
    void onGetRecommendVideoForYouList(List<RecommendVideoBean> list);
}
