/*
 * Outcome callbacks for an enrollment type-id lookup. Success carries the list and failure carries
 * nothing.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_univ.bean.TypeIdBean;

import java.util.List;

public interface TypeIdView extends BaseView {
    void getTypeIdSuccess(List<TypeIdBean> typeIdBeans);
    void getTypeIdFailure();
}
