/*
 * Fetches the guide list on each call and hands the response body's extra data to the view.
 */
package com.prinetra.university.component_hp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_hp.api.HpApi;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.prinetra.university.component_hp.ui.view.GuideView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class GuidePresenter extends BasePresent<GuideView> {

    public void loadGuides (Context context) {
        HpApi.getGuideList(context, new SimpleCallback<BaseBean<List<GuideBean>>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<GuideBean>>> response) {
                // The parent success handler runs first, and the view is called only while it is
                // non-null. There is no error override, so failures go only through
                // SimpleCallback's own handling.
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onSuccess(response.body().getExtraData());
                }
            }
        });
    }

}
