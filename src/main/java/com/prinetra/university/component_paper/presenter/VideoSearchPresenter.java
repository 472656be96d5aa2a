/*
 * Runs a paged keyword search through ExamApi.requestVideoSearch and hands each page to
 * ExamVideoSearchView with the refresh flag. It keeps the number of the last page that returned
 * results, so load-more asks for the page after it. Failures are reported to the view as an empty
 * result list.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import com.prinetra.university.component_paper.bean.ExamVideoBean;
import com.prinetra.university.component_paper.bean.VideoListBean;
import com.prinetra.university.component_paper.view.ExamVideoSearchView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VideoSearchPresenter extends BasePresent<ExamVideoSearchView> {
    private static final int firstPage = 1;
    private int currentPage = 0;

    public void searchVideos(Context context, String getkey, boolean refresh) {
        // A refresh requests page 1; otherwise the request is for the page after the last one that
        // returned results, so currentPage 2 gives page 3.
        int tmp = refresh ? firstPage : currentPage + 1;
        ExamApi.requestVideoSearch(context, getkey, tmp, new SimpleCallback<BaseBean<VideoListBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VideoListBean>> response) {
                super.onSimpleError(response);
                // The view has no separate failure callback here; an error shows up as an empty
                // list, and with refresh true that empties the shown results.
                view.onSearchListSuccess(new ArrayList<ExamVideoBean>(), refresh);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VideoListBean>> response) {
                super.onSimpleSuccess(response);
                List<ExamVideoBean> data = response.body().getExtraData().getData();
                view.onSearchListSuccess(data, refresh);
                // An empty page leaves currentPage unchanged, so the next load-more asks for the
                // same page again; a refresh that returns results resets the counter to 1.
                if (data.size() > 0) {
                    if (refresh) {
                        currentPage = 1;
                    } else {
                        currentPage++;
                    }
                }
            }

            // This request overrides the base callback's showErrorFromServer hook to return false,
            // whereas VideoDetailPresenter2.loadVideoUrl returns true.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

}
