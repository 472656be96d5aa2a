/*
 * Loads the full major list for a batch, loads the user's saved liked majors, and saves the majors
 * selected on screen. addEnjoyMajors and loadAllMajors take the batch as an argument, while
 * loadEnjoyMajors reads the batch field, so setBatch must run before loadEnjoyMajors. Selections
 * live in selectedMajors and are turned into FormAddLikeMajorBean entries sent as one JSON string.
 * Results reach the MajorListView through its callbacks, but a failed load of the full list is not
 * reported to the view.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormAddLikeMajorBean;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.ui.view.MajorListView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormEnjoyMajorPresenter extends BasePresent<MajorListView> {
    private Context context;
    private int pageSize = 15;
    private String batch;
    /**
     * 选中的记录
     */
    public Map<String, FormAllMajorBean.MajorBean> selectedMajors = new HashMap<>();

    public FormEnjoyMajorPresenter(Context context) {
        this.context = context;
    }

    /**
     * The batch argument is used here, not the batch field, and this method leaves that field
     * unchanged.
     */
    public void addEnjoyMajors(String batch) {

        List<FormAddLikeMajorBean> likeMajorBeans = new ArrayList<>();
        for (String key : selectedMajors.keySet()) {
            FormAllMajorBean.MajorBean majorBean = selectedMajors.get(key);
            // Only the code and name of each selected major go into the request.
            likeMajorBeans.add(new FormAddLikeMajorBean(majorBean.getCode(), majorBean.getName()));
        }
        FormApi2.saveEnjoyMajor(context, batch, new Gson().toJson(likeMajorBeans), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // The view gets false on failure and true on success through the same callback.
                view.onAddEnjoyMajor(false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onAddEnjoyMajor(true);
            }
        });
    }

    public void loadAllMajors(String batch) {
        FormApi2.getAllMajors(context, batch, new SimpleCallback<BaseBean<List<FormAllMajorBean>>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<List<FormAllMajorBean>>> response) {
                // A failure runs only the base callback handling; the view receives nothing.
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<FormAllMajorBean>>> response) {
                super.onSimpleSuccess(response);
                view.onGetAllMajorList(response.body().getExtraData());
            }
        });
    }

    public void loadEnjoyMajors() {
        // batch here is the field set by setBatch, and it is null if setBatch was never called.
        FormApi2.getEnjoyMajor(context, batch, new SimpleCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyMajorResult result = response.body().getExtraData();
                // The server's max count is passed to the view unchanged, alongside the converted
                // list.
                int maxCount = result.getMax_count();
                List<FormEnjoyMajorBean> enjoyMajorBeans = result.getInfo();
                List<IdAndName> idAndNames = new ArrayList<>();
                for (int i = 0; i < enjoyMajorBeans.size(); i++) {
                    FormEnjoyMajorBean bean = enjoyMajorBeans.get(i);

                    // Each saved major becomes an IdAndName with its major code as the id and its
                    // major name as the name, keeping the server's order.
                    idAndNames.add(new IdAndName(bean.getMajor_code(), bean.getMajor()));
                }

                view.onFormEnjoyMajorList(maxCount, idAndNames);
            }
        });
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
