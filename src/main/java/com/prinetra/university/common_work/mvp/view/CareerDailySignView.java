/*
 * Single callback that hands the view a CareerDailySignBean after the daily load succeeds; no
 * failure callback is declared.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerDailySignBean;

public interface CareerDailySignView extends BaseView {

    void onDailySuccess(CareerDailySignBean data);

}
