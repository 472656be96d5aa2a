/*
 * Supplies two sets of data to one view: a recommended-video list that can continue from the id of
 * the last item received, and practice info built by the chain DegreeCallback, then
 * UserExerciseInfoCallback, then PracticeInfoCallback. The chain writes degrees and practiceInfo
 * on this presenter, and the view is signalled only after the last request succeeds. lastDataId is
 * the only state that loadRecommendVideos carries from one call to the next.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;
import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.l.RecommendVideoView;
import com.lzy.okgo.model.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExercisePresenter extends BasePresent<RecommendVideoView> {
    public List<Degree> degrees;
    public RaisePracticeInfoBean practiceInfo;
    /**
     * Data id of the last item in the latest non-empty video response, kept between calls.
     */
    private String lastDataId = null;

    public void loadRecommendVideos(Activity activity, String gradeId, String subjectId, String knowledgeIds, boolean sort) {
        // LinkedHashMap keeps the parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gradeId", gradeId);
        params.put("subjectId", subjectId);
        params.put("knowledgeIds", knowledgeIds);
        params.put("sortByPlay", "1");
        params.put("sortByLike", "");
        // With sort false, the previous response's last data id is sent as exerciseDegree so the
        // request continues from that point.
        if (!sort) {
            params.put("exerciseDegree", lastDataId);
        }
        RaiseApi.getRecommendVideoList(activity, params, new SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {

            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleError(response);
                view.onGetRecommendVideoListFailure();
            }

            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                List<RecommendVideoBean> list = response.body().getMessage();
                // An empty response keeps the old lastDataId, so the next request with sort false
                // sends the same value again.
                if (!list.isEmpty()) {
                    lastDataId = list.get(list.size() - 1).getDataId();
                }
                view.onGetRecommendVideoList(list, sort);
            }
        });
    }

    public void loadPracticeInfo(Context context, String gradeId, String subjectId, String knowledgeIds) {
        // The same context is passed twice: once for the callback's base class and once kept for
        // the chained requests.
        RaiseApi.getDegreeList(context, new DegreeCallback(this, context, context, gradeId, subjectId, knowledgeIds));
    }
}
