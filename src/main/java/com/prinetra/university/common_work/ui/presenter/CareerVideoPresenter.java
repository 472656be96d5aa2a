/*
 * Loads pages of career videos of one type and keeps the paging counter that drives refresh and
 * load-more.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.CareerVideoView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CareerVideoPresenter extends BasePresent<CareerVideoView> {
    private static final int START_PAGE = 1;

    /**
     * Last page that returned videos. It starts at 0, so a load-more before any refresh requests
     * page 1.
     */
    private int page = 0;

    public void loadVideos(Fragment fragment, CareerVideoType type, boolean isRefresh) {
        ApiRequests.getCareerVideo(fragment, type.getHttpID(), false, isRefresh ? START_PAGE : page + 1, null, new SimpleCallback<BaseBean<List<CareerVideoBean>>>(fragment.getActivity()) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CareerVideoBean>>> response) {
                super.onSimpleError(response);
                view.onLoadFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerVideoBean>>> response) {
                super.onSimpleSuccess(response);
                List<CareerVideoBean> videoBeanList = response.body().getExtraData();
                // A refresh resets the counter to 1 and a load-more adds one, but only when the
                // list is non-empty. The view is still told of success with an empty list,
                // together with the isRefresh flag.
                if (!videoBeanList.isEmpty()) {
                    if (isRefresh) {
                        page = START_PAGE;
                    } else {
                        ++page;
                    }
                }
                view.onLoadSuccess(videoBeanList, isRefresh);
            }
        });
    }
}
