/*
 * Callback contract a view implements to receive the daily sign-in result bean on success.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerDailySignBean;

public interface DailySignView extends BaseView {
    void onDailySuccess(CareerDailySignBean dailySignBean);
}
