/*
 * Declares the same three callbacks as UnivInfoListView: a failure, a list of note strings, and a
 * Univ page with two boolean flags.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivInfoPagedView extends BaseView {

    void onGetAllUnivListFailure();

    void getPayListNotes(List<String> list);

    void onUnivInfoList(CommonInfoListBean<Univ> bean, boolean hasMore, boolean isFirstInfo);
}
