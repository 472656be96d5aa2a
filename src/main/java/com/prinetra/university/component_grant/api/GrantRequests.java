package com.prinetra.university.component_grant.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.VipOpenHelper;

import java.util.List;

/**
 * Requests of the financial aid and loan list (资助贷款): the list under the four filters, the
 * universities whose names hold a keyword, and a page of the aid whose university or name holds it.
 */
public class GrantRequests {
    private static final String LIST = Constants.BASE_URL + "/grant/list";
    private static final String UNIV_SEARCH = Constants.BASE_URL + "/grant/univ/search";
    private static final String SEARCH = Constants.BASE_URL + "/grant/search";

    /** Page page (from 1) of the aid; each filter is a comma-joined list of ids, empty for all. */
    public static void fetchSsList(Context context, int page, String provinces, String schoolTypes, String tags, String batches,
                                   Callback<BaseBean<List<SsBean>>> callback) {
        OkGo.<BaseBean<List<SsBean>>>get(LIST)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("dq", provinces)
                .params("fw", schoolTypes)
                .params("zd", tags)
                .params("bz", batches)
                .execute(callback);
    }

    public static void fetchUnivSearch(Context context, String keyword, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(UNIV_SEARCH)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("kw", keyword)
                .execute(callback);
    }

    public static void fetchSsPage(Context context, String keyword, int page, Callback<BaseBean<List<SsBean>>> callback) {
        OkGo.<BaseBean<List<SsBean>>>get(SEARCH)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("kw", keyword)
                .params("page", page)
                .execute(callback);
    }
}
