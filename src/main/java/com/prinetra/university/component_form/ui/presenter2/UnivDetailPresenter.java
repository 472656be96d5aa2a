/*
 * Fetches universities for a type id and fills their display fields from caller values before
 * handing them to a UnivDataView. A null report means the user's selected grade is used. name, img
 * and location are not sent in the request; they are used only to fill in the results.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.ui.view.UnivDataView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class UnivDetailPresenter extends BasePresent<UnivDataView> {
    public void loadUnivDetails(Fragment fragment, ReportBean reportBean, String cid, String name, String img, String location, String mc, String wl) {
        FormApi2.getUnivListByTypeId(fragment, reportBean == null ? UserInstance.getInstance().getSelectGrade() : reportBean, cid, mc, wl, new SimpleCallback<BaseBean<List<Univ>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                List<Univ> univs = response.body().getExtraData();
                for (Univ univ : univs) {
                    // Every university gets the caller's name. img and location are filled only
                    // when TextUtils.isEmpty holds, that is null or zero length: a Univ with an
                    // img of "" gets the caller's img, while one with a non-empty img keeps it.
                    univ.setName(name);
                    if (TextUtils.isEmpty(univ.getImg()))
                        univ.setImg(img);
                    // The check reads getLocationSimple, while the fallback is written through
                    // setLocation.
                    if (TextUtils.isEmpty(univ.getLocationSimple()))
                        univ.setLocation(location);
                }
                view.onDataSuccess(univs);
            }
        });
    }
}
