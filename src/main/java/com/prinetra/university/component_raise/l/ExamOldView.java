/*
 * Callbacks for loading ExamOldBean items: success with the list and an isRequest flag, a failure
 * with no detail, and onFillProperty.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ExamOldBean;

import java.util.List;

public interface ExamOldView extends BaseView {
    void onOldListSuccess(List<ExamOldBean> list, boolean isRequest);
    void onOldListFailure();
    void onFillProperty();
}
