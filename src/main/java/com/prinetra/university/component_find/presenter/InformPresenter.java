/*
 * Handles reporting: it loads the reasons a user can choose from and posts a completed report,
 * both through ApiRequests with results sent to InformView. createInform overrides the plain
 * onError and onSuccess callbacks, whereas the other handlers in these presenters use the onSimple
 * variants.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.view.InformView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class InformPresenter extends BasePresent<InformView> {

    /**
     * Passes all eight arguments to postInform in the order they arrive, without checking them
     * here. On failure the exception's message goes to createInformError; on success
     * createInformSuccess is called with no data.
     */
    public void createInform(Context mContext, String user_id, String clock_id,String cause_id,
                     String import_y ,String image_url, String contact_mode , String anonymous_status){

        ApiRequests.postInform(mContext,user_id,
                clock_id,cause_id,import_y,image_url,contact_mode,anonymous_status,new SimpleCallback<BaseBean<String>>(
                        mContext) {

                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        view.createInformError(response.getException().getMessage());
                    }

                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        super.onSuccess(response);
                        view.createInformSuccess();
                    }
                })
                ;
    }

    /**
     * Loads the report reasons. A null payload leaves the view untouched, while an empty list is
     * still passed on.
     */
    public void loadInformReasons(Context mContext){
        ApiRequests.getCreateReasons(mContext, new SimpleCallback<BaseBean<List<FindCreateInformReasonBean>>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FindCreateInformReasonBean>>> response) {
                super.onSimpleSuccess(response);
                List<FindCreateInformReasonBean> reasonList=response.body().getExtraData();
                if (reasonList!=null) {
                    view.informReason(reasonList);
                }
            }
        });
    }
}
