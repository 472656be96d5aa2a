/*
 * Callbacks a presenter uses to deliver a major's detail list, or an error message when loading
 * fails.
 */
package com.prinetra.university.component_choose.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_choose.bean.MajorDetailBean;

import java.util.List;

public interface MajorDetailView extends BaseView {

    void onGetMajorFail(String msg);

    void onGetMajorSuccess(List<MajorDetailBean> beans);
}
