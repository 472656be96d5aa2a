/*
 * Drives a screen for choosing favoured provinces. It loads the saved selection and a list of hot
 * provinces, saves the selection back, and reports each result to the attached view. The selection
 * lives in the public provinces map, which other code fills and submitProvinces reads and
 * serializes. buildProvinces turns a table of string pairs into ProvinceBean items.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.ui.view.EnjoyProvinceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnjoyProvincePresenter extends BasePresent<EnjoyProvinceView> {

    private Context context;

    /**
     * Keyed by string, so putting a second province under an existing key replaces the first, and
     * only one of them is sent.
     */
    public Map<String, ProvinceBean> provinces = new HashMap<>();

    public int maxCount = 5;

    public EnjoyProvincePresenter(Context context) {
        this.context = context;
    }

    /**
     * Copies the map values in HashMap key order, which is unspecified, serializes them with Gson
     * as a JSON array and posts it. The view gets true on success and false on error.
     */
    public void submitProvinces() {
        List<ProvinceBean> datas = new ArrayList<>();
        for (String s : provinces.keySet()) {
            datas.add(provinces.get(s));
        }
        FormApi2.saveEnjoyProvince(context, new Gson().toJson(datas), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                view.onAddEnjoyProvince(false);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onAddEnjoyProvince(true);

            }
        });
    }

    public void removeProvince(String id) {
        FormApi2.getFormCityList(context, id, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
            }
        });
    }

    /**
     * On error only the base handling runs and the view is not called. On success the view
     * receives the response's extra data.
     */
    public void loadProvinces() {
        FormApi2.getEnjoyProvince(context, new SimpleCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyProvinceBean bean = response.body().getExtraData();
                view.onGetEnjoyProvinceList(bean);
            }
        });
    }

    /**
     * There is no error override, so a failed request never reaches the view.
     */
    public void loadHotProvinces() {
        ApiRequests.getProvinceList(context, new SimpleCallback<BaseBean<List<ProvinceBean>>>(context) {
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<ProvinceBean>>> response) {
                super.onSimpleSuccess(response);
                List<ProvinceBean> datas = response.body().getExtraData();
                view.onGetHotProvince(datas);
            }
        } );
    }

    /**
     * Each row needs at least two entries. code[0] is the first constructor argument, and code[1]
     * with a space inserted after its first character is the second, so abc becomes a bc. An empty
     * code[1] makes insert throw StringIndexOutOfBoundsException, and an empty table gives an
     * empty list.
     */
    public List<ProvinceBean> buildProvinces(String[][] codes) {
        List<ProvinceBean> checkboxBeans = new ArrayList<>();
        for (String[] code : codes) {
            checkboxBeans.add(new ProvinceBean(code[0], new StringBuffer(code[1]).insert(1, " ").toString()));
        }
        return checkboxBeans;
    }
}
