/*
 * Callbacks telling a view whether an ad load produced an AdBean or failed.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.AdBean;

public interface AdView extends BaseView {
    void onGetAdSuccess(AdBean adBean);

    void getAdError();

}
