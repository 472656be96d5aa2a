/*
 * Lists and deletes the user's wrong questions for one subject. Filter values (grade, knowledgeId,
 * topicType, keyword) are public fields that the screen sets before calling loadWrongQuestions,
 * which reads them at request time. Paging state lives in pageInfo and is updated only when a page
 * arrives. Deleting sends the selected items as RaiseWrongHttpBean records and tells the view on
 * success.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.bean.RaiseWrongHttpBean;
import com.prinetra.university.component_raise.l.RaiseWrongView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RaiseWrongPresenter extends BasePresent<RaiseWrongView> {
    public List<MasteryDegree> masteryDegrees = Arrays.asList(MasteryDegree.LEVEL1, MasteryDegree.LEVEL2, MasteryDegree.LEVEL3, MasteryDegree.LEVEL4);
    public String grade;
    public String knowledgeId = "";
    public List<String> levels = Arrays.asList("1", "2", "3", "4", "5");
    public String topicType = "";
    public List<String> sortOrders = Arrays.asList("2", "1");
    public String keyword = "";
    /**
     * Holds the paging position shared by successive loadWrongQuestions calls.
     */
    private HttpPage pageInfo = new HttpPage();

    public void loadWrongQuestions(Context context, String subjectId, boolean refresh) {
        // Page size is fixed at 10; getPage(refresh) chooses the page number from pageInfo and the
        // refresh flag.
        RaiseApi.getWrongQuestionList(
                context, subjectId, "", topicType, keyword, pageInfo.getPage(refresh), 10, grade, knowledgeId,
                new SimpleCallback<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> response) {
                        super.onSimpleSuccess(response);
                        CommonListListBean<RaiseWrongBean> bean = response.body().getMessage();
                        boolean lastPage = bean.isLastPage();
                        List<RaiseWrongBean> list = bean.getList();
                        // pageInfo is updated before the view is told, with the same lastPage and
                        // refresh values the view receives.
                        pageInfo.updatePage(lastPage, refresh);
                        view.onDataSuccess(lastPage, list, refresh);
                    }

                    @Override
                    public void onSimpleError(Response<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> response) {
                        super.onSimpleError(response);
                        view.onDataFailure();
                    }
                });
    }

    /**
     * Each selected item becomes one RaiseWrongHttpBean of userId, subjectId and exerciseId, in
     * selection order. An empty selection still sends a request with an empty list. Only success
     * is handled here, so a failed delete does not reach the view.
     */
    public void deleteWrongQuestions(Context context, List<RaiseWrongBean> selectedItems) {
        List<RaiseWrongHttpBean> beans = new ArrayList<>();
        for (RaiseWrongBean item : selectedItems) {
            beans.add(new RaiseWrongHttpBean(item.getUserId(), item.getSubjectId(), item.getExerciseId()));
        }
        RaiseApi.saveWrongQuestions(context, beans, new SimpleCallback<RaiseBaseBean<Object>>(context) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<Object>> response) {
                super.onSimpleSuccess(response);
                view.onDeleteSuccess();
            }
        });
    }
}
