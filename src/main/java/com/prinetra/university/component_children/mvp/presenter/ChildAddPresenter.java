/*
 * Submits a new child binding and reports the outcome to ChildBindView. The school, grade, class
 * and relation selections are flattened into the name and id strings that ChildApi.addChild posts.
 * An anonymous SimpleCallback overrides error handling: for server error code 2309 it shows the
 * server's own message without telling the view of a failure. Other errors reach onDataFailure
 * through onSimpleError, and success reaches onDataSuccess.
 */
package com.prinetra.university.component_children.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_children.api.ChildApi;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.childview.ChildBindView;
import com.lzy.okgo.model.Response;

public class ChildAddPresenter extends BasePresent<ChildBindView> {

    /**
     * All four bean arguments are dereferenced at once, so each must be non-null. The school's org
     * id is what goes out as schoolId, and the Context also serves as the request tag.
     */
    public void addChild(Context context, String child_name, ChildSchoolBean schoolBean, LevelAndClassBean levelAndClassBean, LevelAndClassBean.ClassListBean classListBean, ChildRelationBean relationBean) {
        ChildApi.addChild(context,
                child_name, schoolBean.getName(),
                schoolBean.getOrgId(), levelAndClassBean.getGradeName(),
                classListBean.getClassName(), classListBean.getClassId(),
                relationBean.getValue(),
                new SimpleCallback<BaseBean<Void>>(context) {

                    // set only while handling error code 2309: the server message is shown and the view is not told of a failure
                    private boolean alreadyBound = false;

                    @Override
                    public void onError(Response<BaseBean<Void>> response) {
                        Throwable throwable = response.getException();
                        // Only a BaseException carries a server code. TextUtils.equals tolerates a
                        // null code, which leaves the flag unset.
                        if (throwable instanceof BaseException) {
                            String code = ((BaseException) throwable).getCode();
                            if (TextUtils.equals(code, "2309")) {
                                alreadyBound = true;
                            }
                        }
                        super.onError(response);
                        // Reset after the base handling so the flag cannot carry over into a later
                        // error on the same callback.
                        alreadyBound = false;
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<Void>> response) {
                        super.onSimpleError(response);
                        if (!alreadyBound) {
                            view.onDataFailure();
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        view.onDataSuccess();
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return alreadyBound;
                    }
                });
    }
}
