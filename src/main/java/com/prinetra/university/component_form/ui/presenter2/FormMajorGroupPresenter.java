/*
 * Searches major groups at universities page by page and hands each page to an MgSearchView. The
 * search sends a grade, a cid, three filter lists joined into comma-separated ids, a classify code
 * and a choice mode, and takes the page number from a shared HttpPage. On success it copies each
 * Univ's year into its plan year, updates the page state, and passes the whole result bean on.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormMGSearchBean;
import com.prinetra.university.component_form.ui.view.MgSearchView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FormMajorGroupPresenter extends BasePresent<MgSearchView> {
    /**
     * Shared by every search; getPage and updatePage each receive the isRefreshed flag of the
     * current call.
     */
    private final HttpPage page = new HttpPage();

    public void searchMajorGroups(
            Context context,
            String grade,
            List<CommonMultiBean> locations,
            List<CommonMultiBean> univTypes,
            List<CommonMultiBean> univNatures,
            String classifyCode,
            String choiceMode,
            String cid,
            boolean isRefreshed) {
        // The grade comes first, then the cid, then the three comma-joined filter lists.
        FormApi2.searchMgSchools(context, grade, cid, ApiRequests.joinStrings(locations, CommonMultiBean::getId, ",", true),
                ApiRequests.joinStrings(univTypes, CommonMultiBean::getId, ",", true),
                ApiRequests.joinStrings(univNatures, CommonMultiBean::getId, ",", true),
                classifyCode, choiceMode, page.getPage(isRefreshed), new SimpleCallback<BaseBean<FormMGSearchBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<FormMGSearchBean>> response) {
                        super.onSimpleError(response);
                        // A failed search tells the view through onDataError, and the page state
                        // is not updated.
                        view.onDataError();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormMGSearchBean>> response) {
                        super.onSimpleSuccess(response);
                        FormMGSearchBean bean = response.body().getExtraData();
                        List<Univ> list = bean.getList();
                        // Each item's plan_year is overwritten with its year, so the objects the
                        // view receives carry the year in both fields.
                        for (Univ item : list) {
                            //处理下年份参数
                            item.setPlan_year(item.getYear());
                        }

                        // Emptiness is judged on the list alone, not on any other content of the
                        // bean.
                        page.updatePage(list.isEmpty(), isRefreshed);
                        view.onDataSuccess(bean, isRefreshed);
                    }
                });
    }
}
