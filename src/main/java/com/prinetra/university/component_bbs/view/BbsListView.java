package com.prinetra.university.component_bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_bbs.bean.BbsListBean;

import java.util.List;

/**
 * Refresh and load-more each report completion separately, with a success flag.
 */
public interface BbsListView extends BaseView {
    /**
     * 显示列表
     * @param list
     * @param nomore
     */
    void showList(List<BbsListBean.InfoBean> list, boolean nomore);

    /**
     * 加载更多成功或失败
     * @param isSuccess
     */
    void onLoadMoreFinished(boolean isSuccess);

    /**
     * 刷新成功或失败
     * @param isSuccess
     */
    void onRefreshFinished(boolean isSuccess);
}
