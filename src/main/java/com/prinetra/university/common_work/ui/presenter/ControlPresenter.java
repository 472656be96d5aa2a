/*
 * Loads option lists for the current user and publishes them to the view as a list of id/name
 * pairs plus a name map. Each request reads the KQ, WL and KF values from UserInstance at call
 * time. Both list loaders write into the same two fields, so whichever response arrives last
 * decides what the view is given.
 */
package com.prinetra.university.common_work.ui.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.bean.ControlListBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.IdAndNameView;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlPresenter extends BasePresent<IdAndNameView> {

    /**
     * Public and shared by both loaders; each success clears it before refilling, so it holds only
     * the latest response.
     */
    public List<IdAndName> idAndNames = new ArrayList<>();
    /**
     * Never cleared, so keys from earlier responses of either loader stay in the map alongside new
     * ones.
     */
    private Map<String,String> nameMap = new HashMap<>();

    public void loadTextInfo(Context context) {
        ApiRequests.getScoreInfo(context, UserInstance.getInstance().getKQ(),UserInstance.getInstance().getWL(),UserInstance.getInstance().getKF(), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Success data goes to onGetNameError; nothing is sent to the view when the
                // request fails.
                view.onGetNameError(response.body().getExtraData());
            }
        });
    }

    public void loadKqList(Context context) {
        ApiRequests.getSubjectList(context, UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                idAndNames.clear();
                List<String> data = response.body().getExtraData();
                // A null list still leads to a view callback, with an empty idAndNames.
                if (data != null) {
                    for (String datum : data) {
                        // Each string serves as both id and name, e.g. "A" becomes IdAndName("A",
                        // "A") and the map entry A to A.
                        idAndNames.add(new IdAndName(datum, datum));
                        nameMap.put(datum,datum);
                    }
                }
                view.onLoadIdAndNames(idAndNames,nameMap);
            }
        });
    }

    public void loadControlList(Context context) {
        ApiRequests.getControlList(context, UserInstance.getInstance().getKF(), UserInstance.getInstance().getKQ(),UserInstance.getInstance().getWL(), new SimpleCallback<BaseBean<ControlListBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ControlListBean>> response) {
                super.onSimpleSuccess(response);
                idAndNames.clear();
                ControlListBean data = response.body().getExtraData();
                for (ControlBean datum : data.getInfo()) {
                    // Entries with an empty batch2 are skipped: info with batch2 values "X", ""
                    // and "Y" gives two pairs, X and Y.
                    if (!ObjectUtils.isEmpty(datum.getBatch2())) {
                        idAndNames.add(new IdAndName(datum.getBatch2(), datum.getBatch2()));
                    }
                }
                // The map is filled from the separate batch list, not from info, so its keys may
                // differ from the pairs in idAndNames.
                for (String s : data.getBatch()) {
                    nameMap.put(s, s);
                }
                view.onLoadIdAndNames(idAndNames,nameMap);
            }
        });
    }
}
