/*
 * Loads the topic list page by page and tracks how far paging has got. pageNo starts at 0 and
 * moves only after a non-empty result. A refresh resets it to 1, and each non-empty load-more adds
 * one. Errors and empty results leave it unchanged.
 */
package com.prinetra.university.component_bbs.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_bbs.api.BbsApi;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.component_bbs.view.BbsListView;
import com.lzy.okgo.model.Response;

public class BbsListPresenter extends BasePresent<BbsListView> {
    /**
     * Page numbering sent to the server starts at 1.
     */
    private static final int FIRST_PAGE = 1;
    private int pageNo = 0;      // 用于加载更多

    public void loadList(final Context context, String kq, int zhou, final boolean refresh){
        // Refresh always asks for page 1; load-more asks for 1 + pageNo. So after a refresh
        // (pageNo 1) the next load-more requests page 2, then 3; a load-more before any refresh
        // requests page 1.
        BbsApi.getBbsList(kq, zhou, !refresh? FIRST_PAGE +pageNo:FIRST_PAGE, new SimpleCallback<BaseBean<BbsListBean>>(context) {
            @Override
            public void onError(Response<BaseBean<BbsListBean>> response) {
                super.onError(response);
                if (view==null)return;
                if (response.body() != null){
                    view.toast(response.body().getMessage());
                }else{
                    view.toast(response.message());
                }
                // Errors end with onLoadMoreFinished, passing the refresh flag along.
                view.onLoadMoreFinished(refresh);
            }

            @Override
            public void onSuccess(Response<BaseBean<BbsListBean>> response) {
                // A missing extra data object or an empty info list is treated as no data, and the
                // view gets onRefreshFinished instead of showList; the body itself is assumed
                // non-null.
                if(ObjectUtils.isEmpty(response.body().getExtraData()) || ObjectUtils.isEmpty(response.body().getExtraData().getInfo())){
                    if (view!=null) view.onRefreshFinished(refresh);
                } else {
                    if (view!=null) view.showList(response.body().getExtraData().getInfo(), refresh);
                }

                // The counter advances only on a non-empty page, so an empty or failed load-more
                // asks for the same page again next time. This runs even when the view has been
                // detached.
                if (!ObjectUtils.isEmpty(response.body().getExtraData()) && !ObjectUtils.isEmpty(response.body().getExtraData().getInfo())){
                    if (refresh){
                        pageNo = FIRST_PAGE;
                    }
                    else {
                        pageNo = pageNo+1;
                    }
                }
            }
        });
    }
}
