/*
 * Loads data for one of three tabs, chosen by tabType in loadData: 0 for exams from the home page
 * info, 1 for the exam list, and anything else for subjects. The exam and subject lists are cached
 * after their first successful load and reused until loadData is called with refresh set. The tab
 * 0 data is never cached and is fetched through UserInstance every time. Call setTabType before
 * loadData to pick the branch.
 */
package com.prinetra.university.component_source.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.view.SourceExamListView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SourceListPresenter extends BasePresent<SourceExamListView> {
    private List<SourceExamBean> examList;
    private List<SourceSubjectBean> subjectList;
    /**
     * Defaults to 0. Any value other than 0 or 1, such as 2 or -1, falls through to subjects.
     */
    private int tabType = 0;

    public int getTabType() {
        return tabType;
    }

    public void loadExams(Fragment context) {
        UserInstance.getInstance().getHomeInfoByWork(context, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                view.showMoreExams(homePageBean.getExam_list());
            }

            @Override
            public void error(String msg, Object err) {

            }
        });
    }

    public void loadExamList(Fragment context) {
        // A cached list is shown without a request. If the server returns a null list, the cache
        // stays null and the next call requests again.
        if (examList != null) {
            view.showExamList(examList);
            return;
        }

        SourceApi.getExamList(context, "1", new SimpleCallback<BaseBean<List<SourceExamBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SourceExamBean>>> response) {
                super.onSimpleSuccess(response);
                examList = response.body().getExtraData();
                view.showExamList(examList);
            }
        });
    }

    public void loadSubjects(Fragment context) {
        // Same cache rule as the exam list, kept in its own field.
        if (subjectList != null) {
            view.showSubjectList(subjectList);
            return;
        }

        SourceApi.getSubjectList(context, new SimpleCallback<BaseBean<List<SourceSubjectBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SourceSubjectBean>>> response) {
                super.onSimpleSuccess(response);
                subjectList = response.body().getExtraData();
                view.showSubjectList(subjectList);
            }
        });
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void loadData(Fragment context, boolean refresh) {
        if (refresh) {
            // A refresh clears both caches whatever the current tab is, so the other list list is
            // also fetched again the next time it is shown.
            examList = null;
            subjectList = null;
        }
        if (tabType == 0) {
            loadExams(context);
        } else if (tabType == 1) {
            loadExamList(context);
        } else {
            loadSubjects(context);
        }
    }
}
