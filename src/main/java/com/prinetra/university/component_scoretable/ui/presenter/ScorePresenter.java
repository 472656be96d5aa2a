/*
 * Loads score rows for a ScoreType and reports them to the attached ScoreListView. Spring types
 * use the single-list endpoint, and all other types use the paged endpoint, whose page number
 * comes from the shared HttpPage counter. Both success paths go through handleResult, which
 * updates the counter before passing the rows on. Failures only notify the view and leave the
 * counter as it was.
 */
package com.prinetra.university.component_scoretable.ui.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_scoretable.api.ScoreApi;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.view.ScoreListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ScorePresenter extends BasePresent<ScoreListView> {
    /**
     * One counter per presenter, kept across calls, so the refresh and load-more requests of one
     * screen share it.
     */
    private HttpPage page = new HttpPage();

    private void handleResult(List<ScoreItemBean> list, boolean refresh) {
        // Updating before notifying the view means a load-more started from onListSuccess already
        // sees this result; list.isEmpty() tells the counter whether this page returned rows.
        page.updatePage(list.isEmpty(), refresh);
        view.onListSuccess(list, refresh);
    }

    public void loadScores(Fragment fragment, ScoreType scoreType, boolean refresh) {
        if (scoreType.isSpring()) {
            // The spring call sends no page, yet handleResult still updates the counter, which
            // this branch never reads.
            ScoreApi.getSpringScoreList(fragment, scoreType.getYear(),
                    new SimpleCallback<BaseBean<List<ScoreItemBean>>>(fragment) {
                        @Override
                        public void onSimpleError(Response<BaseBean<List<ScoreItemBean>>> response) {
                            // The base error handling runs first, then the view is told so it can
                            // show its failure state.
                            super.onSimpleError(response);
                            view.onListFailure();
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<ScoreItemBean>>> response) {
                            super.onSimpleSuccess(response);
                            List<ScoreItemBean> list = response.body().getExtraData();
                            handleResult(list, refresh);
                        }
                    });
        } else {
            // getPage(refresh) lets the counter choose the page number from the refresh flag, and
            // the subject values are split the same way as in ScoreApi.getScoreRecordByType.
            ScoreApi.getScoreList(fragment, scoreType.getWenParam(), scoreType.getWuliParam(true), scoreType.getWuliParam(false), scoreType.getPici(), scoreType.getYear(), page.getPage(refresh),
                    new SimpleCallback<BaseBean<CommonListListBean<ScoreItemBean>>>(fragment) {
                        @Override
                        public void onSimpleError(Response<BaseBean<CommonListListBean<ScoreItemBean>>> response) {
                            super.onSimpleError(response);
                            view.onListFailure();
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<CommonListListBean<ScoreItemBean>>> response) {
                            super.onSimpleSuccess(response);
                            // The paged endpoint wraps rows in CommonListListBean, so the list
                            // comes from getList() rather than directly from getExtraData().
                            List<ScoreItemBean> list = response.body().getExtraData().getList();
                            handleResult(list, refresh);

                        }
                    });
        }
    }

}
