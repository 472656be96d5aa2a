/*
 * Applies the primary score response requested by ScoreToggleListener to the fragment's adapter.
 * It reaches the fragment through the listener and reads its package-visible binding and flags. On
 * success it maps the rows the same way showScores does and stores them as the primary section. On
 * error it defers to refreshEmptyState.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.adapter.EnrollScoreAdapter2;
import com.prinetra.university.component_univ.bean.UnivScoreBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class ScoreLoadCallback extends SimpleCallback<BaseBean<CommonListListBean<UnivScoreBean>>> {
    final ScoreToggleListener toggleListener;

    ScoreLoadCallback(ScoreToggleListener toggleListener, Context context) {
        super(context);
        this.toggleListener = toggleListener;
    }

    @Override
    public void onSimpleError(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
        super.onSimpleError(response);
        toggleListener.fragment.refreshEmptyState();
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<CommonListListBean<UnivScoreBean>>> response) {
        super.onSimpleSuccess(response);
        CommonListListBean<UnivScoreBean> data = response.body().getExtraData();
        EnrollScoreAdapter2 adapter = (EnrollScoreAdapter2) toggleListener.fragment.binding.rvScore.getAdapter();
        List<UnivScoreShowBean> list = new ArrayList<>();
        for (UnivScoreBean univScoreBean : data.getList()) {
            list.add(new UnivScoreShowBean(univScoreBean.getYear(), "", univScoreBean.getPici(), univScoreBean.getSelect_grade(), univScoreBean.getGaofen(), univScoreBean.getPjfen(), univScoreBean.getDifen(), univScoreBean.getZdwc(), univScoreBean.getType_id(), univScoreBean.getType_name(), univScoreBean.getMajor_mark(), true, univScoreBean.getRemark(), univScoreBean.getMajorGroupTableType()));
        }
        // Unlike showScores, no paged request follows. The secondary section, empty text and top
        // remark are left as they are, and only the items are rebuilt.
        adapter.setPrimaryScores(list);
        // noMore and twoSections are always true here. wuLiSelected and wuLiEnabled are read from
        // the fragment when the response arrives, not when the toggle happened.
        adapter.rebuildItems(true, toggleListener.fragment.wuLiSelected, toggleListener.isRefresh, true, toggleListener.fragment.wuLiEnabled);
    }
}
