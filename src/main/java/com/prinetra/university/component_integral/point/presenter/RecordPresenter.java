/*
 * Loads one page of point records and passes the unwrapped list to a PointRecordView, or signals
 * failure. The page string goes straight through to PointApi, so the caller keeps track of paging.
 */
package com.prinetra.university.component_integral.point.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_integral.point.model.PointApi;
import com.prinetra.university.component_integral.point.view2.PointRecordView;
import com.prinetra.university.component_integral.ui.point.bean.PointRecordBean;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RecordPresenter extends BasePresent<PointRecordView> {
    /**
     * Each call fetches exactly one page; earlier pages are not merged here, so the view must
     * append results if it needs a running list.
     */
    public void loadRecords(Context context, String page) {
        PointApi.getPointRecords(context, page, new SimpleCallback<BaseBean<List<PointRecordBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<PointRecordBean>>> response) {
                super.onSimpleError(response);
                view.onGetRecordError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<PointRecordBean>>> response) {
                super.onSimpleSuccess(response);
                view.onGetRecordSuccess(response.body().getExtraData());
            }
        });
    }
}
