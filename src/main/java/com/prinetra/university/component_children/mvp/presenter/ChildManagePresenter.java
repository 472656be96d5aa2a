/*
 * Loads the user's children and runs per-child actions for ChildMyChildrenView. loadChildren goes
 * through UserInstance, which takes the activity's fragment manager, and reports either the list
 * or a failure. Unbinding, status checks and relation updates go straight to ChildApi. Those three
 * report only success, all through the same payload-less onDataSetSuccess, and leave errors to
 * SimpleCallback's default handling.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_children.api.ChildApi;
import com.prinetra.university.component_children.childview.ChildMyChildrenView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ChildManagePresenter extends BasePresent<ChildMyChildrenView> {

    public void loadChildren(FragmentActivity activity) {
        UserInstance.getInstance().getChildListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<List<ChildBean>>() {

            @Override
            public void data(List<ChildBean> childBeanList) {
                // Both callbacks check view for null because they run after the request returns,
                // not during loadChildren.
                if (null != view) {
                    view.onDataSuccess(childBeanList);
                }
            }

            @Override
            public void error(String message, Object o) {
                if (null != view) {
                    view.onDataFailure();
                }
            }
        });
    }

    public void unbindChild(Context context, String child_id) {
        ChildApi.unbindChild(context, child_id, new SimpleCallback<BaseBean<Void>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onDataSetSuccess();
            }
        });
    }

    /**
     * The response type is BaseBean<Void>, so no status value reaches the view; only success is
     * reported.
     */
    public void getChildStatus(Context context, String child_id) {
        ChildApi.getChildStatus(context, child_id, new SimpleCallback<BaseBean<Void>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onDataSetSuccess();
            }
        });
    }

    public void updateRelation(Context context, String relation, String child_id) {
        ChildApi.updateRelation(context, relation, child_id, new SimpleCallback<BaseBean<Void>>(context) {

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onDataSetSuccess();
            }
        });
    }
}
