/*
 * Callbacks for paged Univ data: a failure, note strings, and a CommonInfoListBean page with a
 * hasMore flag but no isFirstInfo flag.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivPageView extends BaseView {
    void onGetAllUnivListFailure();

    void getPayListNotes(List<String> list);

    void onUnivPage(CommonInfoListBean<Univ> bean, boolean hasMore);
}
