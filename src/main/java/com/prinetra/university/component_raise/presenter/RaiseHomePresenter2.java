/*
 * Keeps per-subject raise settings (grade id, knowledge id and knowledge name) in SPUtils storage
 * and loads recommended videos for the home view. Every getter and saver builds its key by
 * appending the current subject's id to a fixed prefix. setSubject must therefore be called before
 * any of them, or subject.getSubjectId() throws a NullPointerException. Switching subjects
 * switches which stored values are seen.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.l.RecommendVideoOnlyView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class RaiseHomePresenter2 extends BasePresent<RecommendVideoOnlyView> {
    private Subject subject;

    public String getKnowledgeName() {
        // Example: for subject id "3" this reads the key "RAISE_KNOWLEDGE_NAME3" and returns ""
        // when nothing was saved.
        return SPUtils.getInstance().getString("RAISE_KNOWLEDGE_NAME" + subject.getSubjectId(), "");
    }

    public String getGradeId() {
        String grade = SPUtils.getInstance().getString("RAISE_GRADE_ID" + subject.getSubjectId());
        // An unsaved or empty grade falls back to the grade in the signed-in user's profile, so a
        // stored value always wins over the profile.
        if (ObjectUtils.isEmpty(grade)) {
            grade = UserInstance.getInstance().getProfile().getGrade();
        }
        return grade;
    }

    public String getKnowledgeId() {
        return SPUtils.getInstance().getString("RAISE_KNOWLEDGE_ID" + subject.getSubjectId(), "");
    }

    public void loadRecommendVideos(Activity context, Map<String,String> params) {
        RaiseApi.getRecommendVideoList(context, params, new SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                List<RecommendVideoBean> list = response.body().getMessage();
                // A null list leaves the view untouched, and an error is only logged, so the view
                // gets no failure callback from this presenter.
                if (list != null) {
                    view.onGetRecommendVideoList(list);
                }
            }

            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleError(response);
                LogUtils.d("RaiseHomePresenter", "onSimpleError: response:", response);
            }
        });
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public void saveKnowledgeId(String knowledgeId) {
        SPUtils.getInstance().put("RAISE_KNOWLEDGE_ID" + subject.getSubjectId(), knowledgeId);
    }

    public void saveKnowledgeName(String knowledgeName) {
        SPUtils.getInstance().put("RAISE_KNOWLEDGE_NAME" + subject.getSubjectId(), knowledgeName);
    }

    public void saveGradeId(String gradeId) {
        SPUtils.getInstance().put("RAISE_GRADE_ID" + subject.getSubjectId(), gradeId);
    }
}
