/*
 * Restarts the app through SplashActivity and carries this activity's launch extras along. A
 * logged-in user is logged out first; the logout callback and the not-logged-in branch both lead
 * to goToSplash. goToSplash resets AppManager, caches every extra as a string under "FROM_HJY_GX",
 * sets the matching flag in the "HJY_SET" preferences and starts SplashActivity.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.SplashActivity;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.HashMap;
import java.util.Set;

public class EnterHJYGXActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 先 清除token
        // 保存 来源参数
        // 回到平台页面
        if (UserUtils.isLogIn()) {
            // goToSplash runs whatever result the logout returns.
            ApiRequests.logout(this, new CallBackAction() {
                @Override
                public void action(Object result) {
                    goToSplash();
                }
            });
        }else{
            goToSplash();
        }
    }

    @Override
    protected void initData() {

    }

    private void goToSplash(){
        AppManager.getInstance().reset();
        HashMap<String,String> params  = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            Set<String> keys = extras.keySet();
            for(String key:keys){
                Object value = extras.get(key);
                // Every extra is stored as its toString(); a null value is stored as an empty
                // string.
                params.put(key,value != null ? value.toString() : "");
            }
        }

        // The cached map and the HJY_SET flag are both written before SplashActivity is started.
        CacheDoubleUtils.getInstance().put("FROM_HJY_GX", params);



        SPUtils.getInstance("HJY_SET").put("FROM_HJY_GX", true);

        startActivity(new Intent(EnterHJYGXActivity.this, SplashActivity.class));
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }
}
