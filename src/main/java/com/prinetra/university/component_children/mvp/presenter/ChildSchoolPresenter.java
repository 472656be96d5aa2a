/*
 * Searches the schools in one area code by a search string and reports to ChildSchoolView. On
 * success the view gets the returned list, and on error it gets onDataFailure. In both cases
 * SimpleCallback's own handling runs first.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_children.api.ChildApi;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.childview.ChildSchoolView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChildSchoolPresenter extends BasePresent<ChildSchoolView> {

    public void searchSchools(Context context, String areaCode, String searchStr) {
        ChildApi.getChildSchools(context, areaCode, searchStr, new SimpleCallback<BaseBean<List<ChildSchoolBean>>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<List<ChildSchoolBean>>> response) {
                // The base handling runs before the view is told, so any default error display
                // happens first.
                super.onSimpleError(response);
                view.onDataFailure();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildSchoolBean>>> response) {
                super.onSimpleSuccess(response);
                // The school list is read from getExtraData of the parsed body.
                view.onDataSuccess(response.body().getExtraData());
            }
        });
    }
}
