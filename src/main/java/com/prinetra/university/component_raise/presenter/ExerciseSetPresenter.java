/*
 * Loads the difficulty options and the user's current exercise settings, and saves changed
 * settings, passing each result to DegreeExerciseView. Each method issues one RaiseApi request and
 * acts only in onSuccess. A successful save is also cached locally through SPUtils.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.ExerciseSet;
import com.prinetra.university.component_raise.l.DegreeExerciseView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ExerciseSetPresenter extends BasePresent<DegreeExerciseView> {

    public void loadDegreeList(Context context) {
        RaiseApi.getDegreeList(context, new SimpleCallback<RaiseBaseBean<List<Degree>>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<Degree>>> response) {
                super.onSuccess(response);
                view.onGetDegreeList(response.body().getMessage());
            }
        });
    }

    public void loadExerciseSet(Context context, String uid) {
        RaiseApi.getExerciseSet(context, uid, new SimpleCallback<RaiseBaseBean<ExerciseSet>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<ExerciseSet>> response) {
                super.onSuccess(response);
                ExerciseSet exerciseSet = response.body().getMessage();
                // A null payload skips the view call, so the view keeps whatever values it already
                // shows.
                if (exerciseSet != null) {
                    view.onGetExerciseSet(exerciseSet.getExerciseNumber(), exerciseSet.getExerciseDegree());
                }
            }
        });
    }

    public void saveExerciseSet(Context context, String uid, ExerciseSet set) {
        RaiseApi.saveExerciseSet(context, uid, set, new SimpleCallback<RaiseBaseBean<Object>>(context) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<Object>> response) {
                super.onSuccess(response);
                // The view is told of success before the values are cached. The cache stores the
                // submitted set, not anything from the response body.
                view.onSaveExerciseSet(true, "");
                SPUtils.getInstance().put("KEY_EXERCISE_NUM", set.getExerciseNumber());
                SPUtils.getInstance().put("EXERCISE_DEGREE", set.getExerciseDegree());
            }
        });
    }
}
