/*
 * Presenter for the plan screen: it loads plan info for display and saves it back, stamping it
 * with the college nature and region chosen earlier through the setters. It takes the context on
 * each call rather than storing it.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.view.SuperSysPlanView;
import com.lzy.okgo.model.Response;

public class SuperSysPlanPresenter extends BasePresent<SuperSysPlanView> {
    /**
     * Both selections start as empty strings, so a save before any setter call sends empty values.
     */
    private String collegeNature ="";
    private String collegeRegion="";

    //获取初始信息
    public void loadPlanInfo(Context context){
        SuperSysApi.getPlanInfo(context, new SimpleCallback<BaseBean<SuperSysPlanInfoBean>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysPlanInfoBean>> response) {
                super.onSimpleSuccess(response);
                view.showPlanInfo(response.body().getExtraData());
            }
        });
    }

    //设置选择的学校种类
    public void setCollegeNature(String collegeNature) {
        this.collegeNature = collegeNature;
    }
    //保存规划
    public void savePlanInfo(Context context,SuperSysPlanInfoBean infoBean){
        // A null bean skips the stamping but is still passed on to the save request.
        if(infoBean!=null){
            infoBean.setColleges_nature(collegeNature);
            infoBean.setColleges_region(collegeRegion);
        }
        SuperSysApi.savePlanInfo(context, infoBean, new SimpleCallback<BaseBean<String>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onPlanInfoSaved();
            }
        });
    }

    /**
     * Counterpart to setCollegeNature; the value is only used at the next savePlanInfo.
     */
    public void setCollegeRegion(String collegeRegion) {
        this.collegeRegion = collegeRegion;
    }
}
