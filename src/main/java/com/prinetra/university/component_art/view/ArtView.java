/*
 * ArtPresenter delivers its results through these callbacks. The plan and college-score callbacks
 * also fire with an empty list when a request fails, and onGetCollegePlanList echoes the requested
 * college.
 */
package com.prinetra.university.component_art.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.component_art.bean.ArtCollegeScore;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

import java.util.List;

public interface ArtView extends BaseView {
  void onGetNavigation(ArtNavigationBean result);
  void onGetArtPlanList(List<ArtBatchBean> result);
  void onGetCollegePlanList(ArtBatchBean.CollegeListBean college, List<ArtCollegeScore> result);
}
