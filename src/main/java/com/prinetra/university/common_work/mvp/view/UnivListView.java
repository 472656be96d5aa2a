/*
 * Like CareerArticleView but for Univ lists: success with an isRefresh flag, or failure.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView {


    void onLoadSuccess(List<Univ> data, boolean isRefresh);
    void onLoadFailure();

}
