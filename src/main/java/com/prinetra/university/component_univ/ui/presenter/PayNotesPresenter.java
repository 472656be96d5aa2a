/*
 * Fetches note strings through ApiRequests.getTypeList and hands them to the attached
 * PayNotesView. Each outcome first runs the SimpleCallback super handler and then calls the view's
 * getPayListNotes once. It passes the body's extraData on success and null on error, so the view
 * must accept null.
 */
package com.prinetra.university.component_univ.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.ui.view.PayNotesView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PayNotesPresenter extends BasePresent<PayNotesView> {
    public void loadPayListNotes(Context context) {
        // type 3 requests the pay list notes
        ApiRequests.getTypeList(context, 3, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<String>>> response) {
                super.onSimpleError(response);
                // Null marks the failure case for the view.
                view.getPayListNotes(null);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                // extraData from the response body is forwarded as it is.
                view.getPayListNotes(response.body().getExtraData());
            }
        });
    }
}
