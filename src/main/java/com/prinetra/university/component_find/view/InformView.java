/*
 * Callbacks for the inform flow: a presenter supplies the reason list, then reports success or an
 * error message after creating an inform entry.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;

import java.util.List;

public interface InformView extends BaseView {
    void informReason(List<FindCreateInformReasonBean> reasonList);

    void createInformSuccess();

    void createInformError(String message);
}
