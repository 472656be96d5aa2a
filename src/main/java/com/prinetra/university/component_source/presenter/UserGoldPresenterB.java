/*
 * Same gold loading as UserGoldPresenter, but typed to UserGoldCallback. It stores the count in
 * goldNum and passes it to the attached callback. attach also creates a VipPayPresenter on the
 * same callback, so goldPresenter stays null until attach has run.
 */
package com.prinetra.university.component_source.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.presenter.VipPayPresenter;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.view.UserGoldCallback;
import com.lzy.okgo.model.Response;

public class UserGoldPresenterB extends BasePresent<UserGoldCallback> {
    /**
     * Used only when attach builds VipPayPresenter; loadUserGold takes its own context argument.
     */
    private Context context;
    public SourceUserGoldNum goldNum;
    public VipPayPresenter goldPresenter;

    public UserGoldPresenterB(Context context) {
        this.context = context;
    }

    @Override
    public void attach(UserGoldCallback mView) {
        super.attach(mView);
        // A new VipPayPresenter is made on every attach, replacing the previous one.
        goldPresenter = new VipPayPresenter(context);
        goldPresenter.attach(mView);
    }

    public void loadUserGold(Context context) {
        SourceApi.getUserGoldNum(context, new SimpleCallback<BaseBean<SourceUserGoldNum>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceUserGoldNum>> response) {
                super.onSimpleSuccess(response);
                goldNum = response.body().getExtraData();
                // The field is assigned before the callback runs, so the callback can read
                // goldNum.
                view.onUserGoldSuccess(goldNum);
            }
        });
    }
}
