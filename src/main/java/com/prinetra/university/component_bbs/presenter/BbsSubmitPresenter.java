/*
 * Submits an evaluation and reports success or a BaseException failure to the view.
 */
package com.prinetra.university.component_bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_bbs.api.BbsApi;
import com.prinetra.university.component_bbs.view.BbsSubmitView;
import com.lzy.okgo.model.Response;

public class BbsSubmitPresenter extends BasePresent<BbsSubmitView> {

    public void submit(Context context,String kq,String question,String wl,String score,String phone,String role){
        BbsApi.submitEvaluation(context, kq,question,wl,score,phone,role, new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                // The exception is read before the view check. Any failure that is not already a
                // BaseException, such as a transport error, is replaced with a new BaseException
                // carrying the fixed code "100002", so the view always receives that type.
                Throwable throwable = response.getException();
                if (view==null)return;
                if (throwable instanceof BaseException){
                   view.submitFail((BaseException) throwable);
                }else {
                    view.submitFail(new BaseException("100002","其他错误"));
                }
            }

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                // Success ignores the response body and does not call super.
                if (view!=null)view.submitSuccess();
            }
        });
    }
}
