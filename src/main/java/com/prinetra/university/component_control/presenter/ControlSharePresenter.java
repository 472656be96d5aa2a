/*
 * Fetches the data for the share screen through ControlApi and forwards each result to the
 * ControlShareView on success. One request returns the year-grouped control lines for a province
 * and subject, and the other returns the province's share entries. Neither request overrides the
 * error callback, so a failure reaches the view only through whatever SimpleCallback does. The two
 * calls are independent and may be made in either order.
 */
package com.prinetra.university.component_control.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_control.api.ControlApi;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.view.ControlShareView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class ControlSharePresenter extends BasePresent<ControlShareView> {

    /**
     * 加载省控线列表
     */
    public void loadYearList(Context context, String provinceId, String subjectId) {
        ControlApi.getControlYears(context, provinceId, subjectId, new SimpleCallback<BaseBean<Map<String,List<ControlYearBean>>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, List<ControlYearBean>>>> response) {
                super.onSimpleSuccess(response);
                // The map passes to the view unchanged, so grouping and ordering are left to the
                // view.
                view.onGetListSuccess(response.body().getExtraData());
            }
        });
    }

    /**
     * 加载省控线分享列表
     */
    public void loadShareList(Context context, String provinceId) {
        ControlApi.getControlShares(context, provinceId, new SimpleCallback<BaseBean<List<ControlShareBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ControlShareBean>>> response) {
                super.onSimpleSuccess(response);
                view.onGetShareSuccess(response.body().getExtraData());
            }
        });
    }
}
