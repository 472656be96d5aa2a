/*
 * Backs an expert page. It fetches one expert's detail through two entry points that differ only
 * in which view callback receives the result, and it can show a grade warning dialog. A
 * VipPayPresenter built from the constructor's context is attached to the same view during attach,
 * so construction must come before attach.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.presenter.VipPayPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_vip.view.VipExpertView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

public class VipExpertPresenter extends BasePresent<VipExpertView> {
    /**
     * Used only in attach to build the VipPayPresenter. The load and warning methods take their
     * own Context argument instead.
     */
    private Context context;
    /**
     * Null before attach. Each attach creates a fresh instance and binds it to the same view.
     */
    public VipPayPresenter commonContextPresenter;

    public VipExpertPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attach(VipExpertView view) {
        super.attach(view);
        commonContextPresenter = new VipPayPresenter(context);
        commonContextPresenter.attach(view);
    }

    /**
     * Delivers the expert's extra data to onGetOneExpert. view is not null-checked here, so the
     * view must still be attached when the response returns.
     */
    public void loadOneExpert(Context context, String expertId) {
        ApiRequests.getExpertDetail(context, expertId, new SimpleCallback<BaseBean<Expert>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                super.onSimpleSuccess(response);
                Expert bean = response.body().getExtraData();
                view.onGetOneExpert(bean);
            }
        });
    }

    /**
     * Sends the same request as loadOneExpert, but the result goes to onGetOneExpert2. This lets
     * the view tell the two requests apart.
     */
    public void loadOneExpert2(Context context, String expertId) {
        ApiRequests.getExpertDetail(context, expertId, new SimpleCallback<BaseBean<Expert>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                super.onSimpleSuccess(response);
                Expert bean = response.body().getExtraData();
                view.onGetOneExpert2(bean);
            }
        });
    }

    public void showGradeWarning(Context context) {
        // The dialog appears whenever the profile's grade is not the string "3", for example "2"
        // or null. Grade "3" skips it. UserInstance must already hold a profile, because
        // getProfile's result is used directly.
        if (!TextUtils.equals(UserInstance.getInstance().getProfile().gethGrade(), "3")) {
            DialogUtils.showMessageDialog(context, "温馨提示", "专家一对一套餐仅提供一年的志愿填报服务，建议您在高三阶段购买", "确定", null, new ActionWithResult() {
                @Override
                public boolean action() {
                    // The confirm action does nothing except return true to DialogUtils.
                    return true;
                }
            }, null);
        }
    }

}
