/*
 * Loads pages of career articles of one type and counts the last page that returned data, which
 * drives both refresh and load-more.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.CareerArticleView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareerArticlePresenter extends BasePresent<CareerArticleView> {
    private static final int START_PAGE = 1;

    /**
     * Last page that returned articles. It is 0 until the first non-empty load, so the first
     * load-more asks for page 1.
     */
    private int page = 0;

    public void loadArticles(Fragment fragment, CareerArticleType type, boolean isRefresh) {
        // A refresh always asks for page 1, while a load-more asks for page + 1; with page 2, the
        // request is for page 3.
        ApiRequests.getCareerArticle(fragment, type.getHttpID(), isRefresh ? START_PAGE : page + 1, "2", false, new SimpleCallback<BaseBean<CommonInfoListBean<CareerArticleBean>>>(fragment.getActivity()) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonInfoListBean<CareerArticleBean>>> response) {
                super.onSimpleError(response);
                view.onLoadFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<CareerArticleBean>>> response) {
                super.onSimpleSuccess(response);
                List<CareerArticleBean> info = response.body().getExtraData().getInfo();
                // Only a non-empty result moves the counter. With page 2 and an empty page 3, page
                // stays 2, so the next load-more asks for page 3 again.
                if (!info.isEmpty()) {
                    if (isRefresh) {
                        page = START_PAGE;
                    } else {
                        ++page;
                    }
                }
                view.onLoadSuccess(info, isRefresh);
            }
        });
    }
}
