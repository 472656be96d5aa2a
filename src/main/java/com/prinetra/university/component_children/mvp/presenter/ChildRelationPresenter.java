/*
 * Fetches the list of child relations and hands it to ChildRelationView. Failures are left to
 * SimpleCallback's default handling, so the view hears only of success.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_children.api.ChildApi;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.childview.ChildRelationView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChildRelationPresenter extends BasePresent<ChildRelationView> {

    public void loadRelations(Context context) {
        ChildApi.getChildRelations(context, new SimpleCallback<BaseBean<List<ChildRelationBean>>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildRelationBean>>> response) {
                super.onSimpleSuccess(response);
                // The list arrives in the BaseBean's extra data field and is passed to the view
                // without filtering or copying.
                view.onDataSuccess(response.body().getExtraData());
            }
        });
    }
}
