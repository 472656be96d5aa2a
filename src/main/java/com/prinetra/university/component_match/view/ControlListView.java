/*
 * Callback contract, extending BaseView, that hands its implementer either a ControlListBean or an
 * error text.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ControlListBean;

public interface ControlListView extends BaseView {
    void showControlError(String bkTips);

    void onGetControlList(final ControlListBean controlList);
}
