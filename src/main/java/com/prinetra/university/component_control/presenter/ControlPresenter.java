/*
 * Issues the control-line requests for the main screen through ControlApi and hands each
 * response's extra data to the presenter's ControlView. loadBatches fetches a province's subject
 * list, and the view reacts by calling loadChart for one subject; loadYearList serves the table
 * mode on its own. Only loadBatches overrides the error callback, so a failed chart or year
 * request reaches the view only through whatever SimpleCallback does itself.
 */
package com.prinetra.university.component_control.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_control.api.ControlApi;
import com.prinetra.university.component_control.bean.ControlBatchBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.view.ControlView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class ControlPresenter extends BasePresent<ControlView> {

    /**
     * 加载图表信息
     */
    public void loadChart(Context context, String provinceId, String subjectId) {
        // Each element of the outer list becomes one chart on screen, and the inner list holds
        // that chart's per-year points.
        ControlApi.getControlBatches(context, provinceId, subjectId, new SimpleCallback<BaseBean<List<List<ControlBatchBean>>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<List<ControlBatchBean>>>> response) {
                super.onSimpleSuccess(response);
                view.onGetChartSuccess(response.body().getExtraData());
            }
        });
    }


    /**
     * 加载省控线列表
     */
    public void loadYearList(Context context, String provinceId, String subjectId) {
        // The keys of the returned map become the group titles in the table view and the entries
        // of its year chooser.
        ControlApi.getControlYears(context, provinceId, subjectId, new SimpleCallback<BaseBean<Map<String,List<ControlYearBean>>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, List<ControlYearBean>>>> response) {
                super.onSimpleSuccess(response);
                view.onGetListSuccess(response.body().getExtraData());
            }
        });
    }

    /**
     * 加载选科信息
     */
    public void loadBatches(Context context, String provinceId) {
        ControlApi.getControlNames(context, provinceId, new SimpleCallback<BaseBean<List<IdAndName>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleError(response);
                // Calling onGetBatchError lets the view fall back to a built-in subject list, so
                // the chart can still load when this request fails.
                view.onGetBatchError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<IdAndName>>> response) {
                super.onSimpleSuccess(response);
                view.onGetBatchSuccess(response.body().getExtraData());
            }
        });
    }
}
