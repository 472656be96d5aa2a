/*
 * Drives a practice screen: pages through recommended videos for a grade, subject and knowledge
 * set, and starts the exercise-data load whose results DegreeListCallback writes into the three
 * public fields. Video paging keeps one cursor, exerciseDegree, taken from the last video of each
 * non-empty page. Views learn of video results through onGetRecommendVideoList with the refresh
 * flag or through onGetRecommendVideoListFailure. For exercise data, onDataSuccess is called from
 * the callback chain.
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
import com.prinetra.university.component_raise.l.RecommendVideoListView;
import com.lzy.okgo.model.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RaisePracticePresenter extends BasePresent<RecommendVideoListView> {
    /**
     * userExerciseInfo, degrees and practiceInfo are filled in by DegreeListCallback after
     * loadExerciseData; read them only once the view's onDataSuccess has fired.
     */
    public RaisePracticeInfoBean.UserExerciseInfo userExerciseInfo;
    public List<Degree> degrees;
    public RaisePracticeInfoBean practiceInfo;
    // dataId of the last loaded video, sent along when loading more
    private String exerciseDegree = null;

    public void loadRecommendVideos(Activity context, String gradeId, String subjectId, String knowledgeIds, boolean refresh) {
        Map<String, String> map=new LinkedHashMap<>();
        map.put("gradeId",gradeId);
        map.put("subjectId",subjectId);
        map.put("knowledgeIds",knowledgeIds);
        map.put("sortByPlay","1");
        map.put("sortByLike","");
        // A refresh leaves the cursor out, while a load-more sends it, for example the dataId
        // "v42" of the last video shown. Before any page has returned videos, the cursor is null.
        if (!refresh) {
            map.put("exerciseDegree",exerciseDegree);
        }

        RaiseApi.getRecommendVideoList(context, map, new SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                List<RecommendVideoBean> list = response.body().getMessage();
                // A null message counts as no videos, so the view still ends its loading.
                if (list == null) {
                    list = Collections.emptyList();
                }
                // An empty page keeps the previous cursor, including after a refresh.
                if (!list.isEmpty()) {
                    exerciseDegree = list.get(list.size() - 1).getDataId();
                }
                view.onGetRecommendVideoList(list, refresh);
            }

            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleError(response);
                view.onGetRecommendVideoListFailure();
            }
        });
    }

    public void loadExerciseData(Context context, String gradeId, String subjectId, String exerciseId) {
        // The same Context serves as the callback's base context and as the context for the
        // chained requests.
        RaiseApi.getDegreeList(context, new DegreeListCallback(this, context, context, gradeId, subjectId, exerciseId));
    }
}
