/*
 * Loads the practice list in two sequential requests: first the subject list, then the practice
 * items, and copies each subject's name onto the items whose subject id matches. The second
 * request is made only after the first succeeds, because the name lookup needs the subjects
 * captured from it. Only the second request's callbacks talk to the view, giving it either the
 * named list or a failure.
 */
package com.prinetra.university.component_raise.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.l.RaisePracticeView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PracticeListPresenter extends BasePresent<RaisePracticeView> {
    public void loadPracticeList(Fragment fragment) {
        ApiRequests.getRaiseSubjects(fragment.getContext(), new SimpleCallback<RaiseBaseBean<List<Subject>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                super.onSimpleSuccess(response);
                // Captured here for the nested callback, which matches items against these
                // subjects.
                List<Subject> subjects = response.body().getMessage();
                RaiseApi.getPracticeList(fragment.getContext(), new SimpleCallback<RaiseBaseBean<CommonListListBean<RaisePracticeBean>>>(fragment) {
                    @Override
                    public void onSimpleError(Response<RaiseBaseBean<CommonListListBean<RaisePracticeBean>>> response) {
                        super.onSimpleError(response);
                        view.onDataFailure();
                    }

                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<CommonListListBean<RaisePracticeBean>>> response) {
                        super.onSimpleSuccess(response);
                        List<RaisePracticeBean> list = response.body().getMessage().getList();
                        // Nested scan of items times subjects: 20 items and 10 subjects make 200
                        // comparisons. An item with no matching subject keeps its current name,
                        // and because the loop never breaks, the last matching subject wins when
                        // ids repeat.
                        for (RaisePracticeBean bean : list) {
                            for (Subject subject : subjects) {

                                if (TextUtils.equals(bean.getSubjectId(), subject.getSubjectId())) {
                                    bean.setSubjectName(subject.getSubjectName());
                                }

                            }
                        }
                        // The view receives the same item objects from the response, now carrying
                        // subject names.
                        view.onDataSuccess(list);
                    }
                });
            }
        });
    }


}
