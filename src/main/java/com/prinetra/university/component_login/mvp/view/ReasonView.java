/*
 * Screen callbacks for ReasonPresenter: the loaded ReasonBean list, and success once a submission
 * completes.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_login.bean.ReasonBean;

import java.util.List;

public interface ReasonView extends BaseView {
    void onGetSuccess(List<ReasonBean> list);

    void onDeleteSuccess();
}
