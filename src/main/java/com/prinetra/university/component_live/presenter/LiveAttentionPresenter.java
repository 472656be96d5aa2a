/*
 * Loads the user's followed-teacher list page by page and cancels a follow. When loadAttention is
 * called with motion true it restarts at page 1, as a refresh. With motion false it asks for the
 * page after pageIndex, to load more. Success and failure both pass motion back, so the view can
 * tell a refresh from an append. cancelAttention reports the teacher id back on success so the
 * view can remove that entry.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.view.LiveMyAttentionView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LiveAttentionPresenter extends BasePresent<LiveMyAttentionView> {

    private static final int FIRST_PAGE = 1;
    /**
     * The last page that returned items, or 0 before any have arrived. Only successful, non-empty
     * responses change it.
     */
    private int pageIndex = 0;

    public void loadAttention(Activity activity, boolean motion) {
        int page;
        if (motion) {
            page = FIRST_PAGE;
        } else {
            // With pageIndex at 2, a load-more request asks for page 3.
            page = pageIndex + 1;
        }
        LiveApi.getMyAttentionList(activity, page, new SimpleCallback<BaseBean<List<LiveMyAttentionBean>>>(activity) {

            @Override
            public void onSimpleError(Response<BaseBean<List<LiveMyAttentionBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onListFail(motion);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<LiveMyAttentionBean>>> response) {
                super.onSimpleSuccess(response);
                List<LiveMyAttentionBean> list = response.body().getExtraData();
                if (view != null) {
                    view.onListSuccess(motion, list);
                }
                // A refresh that returns items resets the counter to 1, and a load-more that
                // returns items adds one. An empty page leaves it alone, so the next load-more
                // repeats the same page number.
                if (list.size() > 0) {
                    if (motion) {
                        pageIndex = FIRST_PAGE;
                    } else {
                        pageIndex++;
                    }
                }
            }
        });
    }

    public void cancelAttention(Activity activity, String id) {
        // A failure gets only the base SimpleCallback handling and never reaches the view.
        LiveApi.getTeacherAttention(activity, id, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The id passed in is echoed back so the view knows which entry to drop.
                view.onCancelFollowSuccess(id);
            }
        });
    }

}
