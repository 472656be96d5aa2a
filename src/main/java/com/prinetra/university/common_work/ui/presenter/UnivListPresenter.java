/*
 * Loads the university list for a fragment and answers the view with onLoadUnivs in both outcomes:
 * the server's list on success, or an empty list on error. The fragment serves both as the
 * request's context and as the callback's owner.
 */
package com.prinetra.university.common_work.ui.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.UnivView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class UnivListPresenter extends BasePresent<UnivView> {
    public void loadUnivList(Fragment fragment) {
        ApiRequests.getUnivList(fragment, new SimpleCallback<BaseBean<List<Univ>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                view.onLoadUnivs(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleError(response);
                // Sending an empty list on error means the view needs no separate error path.
                view.onLoadUnivs(new ArrayList<Univ>());
            }
        });
    }
}
