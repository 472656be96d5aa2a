/*
 * Loads a paged university list in four variants and passes each page to the UnivListView. All
 * four share one page counter: a refresh asks the server for FIRST_PAGE, and any other call asks
 * for page + 1. Only a successful reply moves the counter, so switching variants without a refresh
 * continues the other variant's numbering. Three variants read a subject string from preferences
 * and turn it into 0/1 flags. The by-year variant sends the user's WL code instead and also hands
 * the reply's year to the view.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.i.MatchApi;
import com.prinetra.university.component_match.view.UnivListView;
import com.prinetra.university.util.PreferenceHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class UnivListPresenter extends BasePresent<UnivListView> {

    /**
     * Count of pages loaded so far, not the index of the next page; 0 means nothing has loaded
     * yet.
     */
    private int page = 0;
    /**
     * 第一页的的页码
     */
    private static final int FIRST_PAGE = 1;

    public void loadUnivList(Context context, String choose_dq, String choose_fs, String choose_wl, String dll, String say, boolean isRefresh) {

        // Read on every call, so a subject changed in preferences applies to the next request.
        String subject = PreferenceHelper.getInstance(context).getString("subject", "");

        // KQ and KF are parsed to integers with DataUtils.str2Int. Each subject flag is 1 when the
        // subject string contains its marker and 0 otherwise, and one flag is 1 if either of two
        // markers is present.
        MatchApi.requestUnivList(context, DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()), choose_dq, choose_fs
                , choose_wl, dll, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0
                , subject.contains("") || subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, isRefresh ? FIRST_PAGE : page + 1, say, new SimpleCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        // Only signals that loading stopped; page is left as it is, so a retry
                        // requests the same page.
                        view.onLoadComplete();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univListBean = response.body().getExtraData();
                        List<Univ> univList = univListBean.getInfo();
                        if (univList == null) {
                            // A null list becomes empty, so the size check and the view never see
                            // null.
                            univList = new ArrayList<>();
                        }
                        if (isRefresh) {
                            // Reset before counting, so a refresh that returns data leaves page at
                            // 1 and the next load-more asks for page 2.
                            page = 0;
                        }
                        if (univList.size() > 0) {
                            // An empty page does not advance the counter, so the next load-more
                            // requests the same page again; for example, page 3 with 0 items keeps
                            // page at 2.
                            page++;
                        }
                        view.onGetUnivList(univList, "", univListBean.getTop_mark(), isRefresh);
                    }
                });
    }

    public void loadUnivListByYear(Context context, String dq, String fw, String zd, String dll, String say, String dy, boolean isRefresh) {
        String wl = UserInstance.getInstance().getWL();
        String badiu = UserInstance.getInstance().getKF();

        // Unlike the other variants, KQ and KF go as strings and the WL code comes from
        // UserInstance; dy is passed through as given.
        MatchApi.requestUnivListByKeyword(context, "", UserInstance.getInstance().getKQ(), badiu, dq, fw, zd, dll, wl, isRefresh ? FIRST_PAGE : page + 1, say, dy, new SimpleCallback<BaseBean<UnivListBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleError(response);
                view.onLoadComplete();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                super.onSimpleSuccess(response);
                UnivListBean univListBean = response.body().getExtraData();
                List<Univ> univList = univListBean.getInfo();
                if (univList == null) {
                    univList = new ArrayList<>();
                }
                if (isRefresh) {
                    page = 0;
                }
                if (univList.size() > 0) {
                    page++;
                }
                // The year comes from the reply, not from the dy argument, and is handed to the
                // view with the list.
                String dy = univListBean.getYear();
                view.onGetUnivList(univList, dy, univListBean.getTop_mark(), isRefresh);
            }
        });
    }

    public void loadUnivListByMajor(Context context, String choose_dq, String choose_fs, String choose_wl, String dll, String say, boolean isRefresh) {

        String subject = PreferenceHelper.getInstance(context).getString("subject", "");

        // Same request shape and subject flags as loadUnivList, sent to a different endpoint.
        MatchApi.requestUnivListAlt(context, DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()), choose_dq, choose_fs
                , choose_wl, dll, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0
                , subject.contains("") || subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, isRefresh ? FIRST_PAGE : page + 1, say, new SimpleCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        // Same error handling as loadUnivList: page stays unchanged.
                        view.onLoadComplete();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univListBean = response.body().getExtraData();
                        List<Univ> univList = univListBean.getInfo();
                        if (univList == null) {
                            univList = new ArrayList<>();
                        }
                        if (isRefresh) {
                            page = 0;
                        }
                        if (univList.size() > 0) {
                            page++;
                        }
                        view.onGetUnivList(univList, "", univListBean.getTop_mark(),isRefresh);
                    }
                });
    }

    public void loadUnivListByRank(Context context, String choose_dq, String choose_fs, String choose_wl, String dll, String say, boolean isRefresh) {

        String subject = PreferenceHelper.getInstance(context).getString("subject", "");

        // Same arguments and paging as loadUnivList, sent to another endpoint.
        MatchApi.requestUnivListSecondary(context, DataUtils.str2Int(UserInstance.getInstance().getKQ()),
                DataUtils.str2Int(UserInstance.getInstance().getKF()), choose_dq, choose_fs
                , choose_wl, dll, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0
                , subject.contains("") || subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, subject.contains("") ? 1 : 0, isRefresh ? FIRST_PAGE : page + 1, say, new SimpleCallback<BaseBean<UnivListBean>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleError(response);
                        view.onLoadComplete();
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivListBean>> response) {
                        super.onSimpleSuccess(response);
                        UnivListBean univListBean = response.body().getExtraData();
                        List<Univ> univList = univListBean.getInfo();
                        if (univList == null) {
                            univList = new ArrayList<>();
                        }
                        if (isRefresh) {
                            page = 0;
                        }
                        if (univList.size() > 0) {
                            page++;
                        }
                        view.onGetUnivList(univList, "", univListBean.getTop_mark(),isRefresh);
                    }
                });
    }
}
