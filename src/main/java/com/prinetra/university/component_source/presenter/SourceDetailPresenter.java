/*
 * Fetches one source's detail by file id and passes it to the attached SourceDetailView. The
 * result is also kept in the public detail field so later code can read it without another
 * request.
 */
package com.prinetra.university.component_source.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.view.SourceDetailView;
import com.lzy.okgo.model.Response;

public class SourceDetailPresenter extends BasePresent<SourceDetailView> {
    /**
     * Stays null until the first successful load, and each later success overwrites it.
     */
    public SourceDetailBean detail;

    public void loadDetail(Context context, String fileId) {
        SourceApi.getSourceDetail(context, fileId, "", new SimpleCallback<BaseBean<SourceDetailBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceDetailBean>> response) {
                super.onSimpleSuccess(response);
                detail = response.body().getExtraData();
                // The view is told only on success; nothing here reports a failure to it.
                view.onDetailSuccess(detail);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
