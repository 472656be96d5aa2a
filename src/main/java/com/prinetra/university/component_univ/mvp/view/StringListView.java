package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

public interface StringListView extends BaseView {
    /**
     * In StringListPresenter, this receives only payloads for which ObjectUtils.isEmpty is false.
     */
    void onGetListSuccess(List<String> allRankList);
    void getListError();
    void getListEmpty();
}
