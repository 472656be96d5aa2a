/*
 * Loads a list of payment note strings through ApiRequests.getTypeList and hands it to a
 * PayNotesView. Success and failure both call getPayListNotes, so the view gets exactly one call
 * per load.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.ui.view.PayNotesView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PayNotePresenter extends BasePresent<PayNotesView> {
   public void loadPayNotes(Context context) {
       ApiRequests.getTypeList(context, 4,new SimpleCallback<BaseBean<List<String>>>(context) {
           @Override
           public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
               super.onSimpleSuccess(response);
               view.getPayListNotes(response.body().getExtraData());
           }

           @Override
           public void onSimpleError(Response<BaseBean<List<String>>> response) {
               super.onSimpleError(response);
               // Passing null on error lets the view tell a failed load apart from a successful
               // load that returned an empty list.
               view.getPayListNotes(null);
           }
       });
   }
}
