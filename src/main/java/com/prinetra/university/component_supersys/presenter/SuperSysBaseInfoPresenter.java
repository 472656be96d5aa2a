/*
 * Presenter for the base-info screen: it fetches the stored base info for the view and sends
 * edited info back, telling the view once the save succeeds. Both requests run asynchronously
 * through SuperSysApi, using the context given at construction.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.view.SuperSysBaseInfoView;
import com.lzy.okgo.model.Response;

public class SuperSysBaseInfoPresenter extends BasePresent<SuperSysBaseInfoView> {
    /**
     * Used both to issue the requests and to build their callbacks.
     */
    private Context context;

    public SuperSysBaseInfoPresenter(Context context) {
        this.context=context;
    }

    //获取基础信息
    public void loadBaseInfo(){
        SuperSysApi.getBaseInfo(context, new SimpleCallback<BaseBean<SuperSysBaseInfoBean>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysBaseInfoBean>> response) {
                super.onSimpleSuccess(response);
                // Only the extra-data payload of the response body goes to the view.
                view.showBaseInfo(response.body().getExtraData());
            }
        });
    }


    //保存基础信息
    public void saveBaseInfo(SuperSysBaseInfoBean infoBean){
        SuperSysApi.saveBaseInfo(context, infoBean, new SimpleCallback<BaseBean<String>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The string payload of the save response is not read; only success is reported.
                view.onBaseInfoSaved();
            }
        });
    }

}
