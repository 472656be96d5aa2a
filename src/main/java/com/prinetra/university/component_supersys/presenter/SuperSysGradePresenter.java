/*
 * Presenter for the grade screen: it loads and saves grade info through SuperSysApi and sends a
 * gaokao flag as "1" for true and "0" for false. The flag is read when each request is built, so
 * setGaokao must be called before loading or saving.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.view.SuperSysGradeView;
import com.lzy.okgo.model.Response;

public class SuperSysGradePresenter extends BasePresent<SuperSysGradeView> {
    private Context context;

    /**
     * Public and false by default, which sends "0"; it can be set directly as well as through
     * setGaokao.
     */
    public boolean gaokao;
    public SuperSysGradePresenter(Context context) {
        this.context=context;
    }

    //获取学业信息
    public void loadGradeInfo(){
        SuperSysApi.getGradeInfo(context, gaokao?"1":"0",new SimpleCallback<BaseBean<SuperSysGradeInfoBean>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysGradeInfoBean>> response) {
                super.onSimpleSuccess(response);
                view.showGradeInfo(response.body().getExtraData());
            }
        });
    }
    //设置是不是高考生
    public void setGaokao(boolean gaokao) {
        this.gaokao = gaokao;
    }
    //保存学业信息
    public void saveGradeInfo(SuperSysGradeInfoBean infoBean){
        // Overwrites any is_gaokao already in the bean, so the presenter's flag is what gets
        // saved.
        infoBean.setIs_gaokao(gaokao?"1":"0");
        SuperSysApi.saveGradeInfo(context, infoBean, new SimpleCallback<BaseBean<String>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Reads the flag when the callback runs, so it logs the value at that moment,
                // which may differ from the one that was sent.
                LogUtils.d("onSimpleSuccess , 设置成绩信息 isGaoKao: "+gaokao);
                view.onGradeInfoSaved();
            }
        } );
    }

}
