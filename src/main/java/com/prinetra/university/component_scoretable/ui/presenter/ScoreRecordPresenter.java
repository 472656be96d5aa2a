/*
 * Fetches header data for the score table screen and passes each result to the ScoreTableView: the
 * record for a ScoreType, the record for a given spring score, the subject type for a year, and a
 * list of strings for a year. Each method starts one ScoreApi request tagged with the context and
 * overrides only onSimpleSuccess, so the view gets no callback when a request fails.
 */
package com.prinetra.university.component_scoretable.ui.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_scoretable.api.ScoreApi;
import com.prinetra.university.component_scoretable.bean.GkTypeBean;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.view.ScoreTableView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ScoreRecordPresenter extends BasePresent<ScoreTableView> {

    public void loadMsg(Context context, ScoreType type) {
        // The score sent is the one held in UserInstance, not a parameter; only the type's wl,
        // wuli and ls values change between calls.
        ScoreApi.getScoreRecordByType(context, type,
                new SimpleCallback<BaseBean<ScoreRecordBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ScoreRecordBean>> response) {
                        super.onSimpleSuccess(response);
                        view.onMsg(response.body().getExtraData());
                    }
                });
    }

    public void loadSpringMsg(Context context, String year, String score) {
        // Only score reaches the server; year is not sent and is simply handed back to the view
        // together with the result.
        ScoreApi.getScoreRecord(context,
                score,
                new SimpleCallback<BaseBean<ScoreRecordBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ScoreRecordBean>> response) {
                        super.onSimpleSuccess(response);
                        view.onMsgOfSpring(year, response.body().getExtraData());
                    }
                });
    }

    public void loadGkType(Context context, String year) {
        ScoreApi.getGkType(context, year, new SimpleCallback<BaseBean<GkTypeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<GkTypeBean>> response) {
                super.onSimpleSuccess(response);
                // The raw gk_type from the response is converted through
                // KqType.SubjectType.getSubjectType, so the view receives the converted type
                // rather than the server value.
                view.onGkType(KqType.SubjectType.getSubjectType(response.body().getExtraData().getGk_type()));
            }
        });
    }

    public void loadBatchList(Context context, String year) {
        ScoreApi.getBatchList(context, year, new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                // The list from the response goes to onPCList unchanged.
                view.onPCList(response.body().getExtraData());
            }
        });
    }
}
