/*
 * Callbacks for a paged Univ list: a failure, note strings, and a CommonInfoListBean page with
 * hasMore and isFirstInfo flags. It has the same members as UnivInfoPagedView.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivInfoListView extends BaseView {

    void onGetAllUnivListFailure();

    void getPayListNotes(List<String> list);

    void onUnivInfoList(CommonInfoListBean<Univ> bean, boolean hasMore, boolean isFirstInfo);

}
