/*
 * Drives the voluntary-form screens through a VoluntaryDetailView: deleting forms, loading one
 * form's details, listing forms by type, fetching a state string, and requesting a form structure.
 * Each method sends one request through FormApi or FormApi2 and forwards the BaseBean's extraData
 * to a matching view method; failure methods are called only where the error hook is overridden.
 * loadVoluntaryDetails picks one of three detail endpoints from a value saved in SPUtils rather
 * than from its arguments. The summary endpoint also fills in each university's major list before
 * delivery.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.bean.FormStruct;
import com.prinetra.university.component_form.ui.view.VoluntaryDetailView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FormPresenter extends BasePresent<VoluntaryDetailView> {

    /**
     * All ids are joined into one string by ApiRequests.joinWithComma, so any number of forms is
     * deleted with a single request and gives a single success or failure call.
     */
    public void deleteForm(Activity activity, ArrayList<String> formIds) {
        FormApi2.submitFormIds(activity, ApiRequests.joinWithComma(formIds), new SimpleCallback<BaseBean<Void>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // The success call carries no data, so the view must track on its own which ids it
                // asked to delete.
                view.onDeleteFormSuccess();
            }

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // The text from response.getException() reaches the view unchanged.
                view.onDeleteFormFailure(response.getException().getMessage());
            }
        });
    }

    /**
     * The endpoint is chosen by the "tb_type" value stored in SPUtils, not by the form. riskType is
     * passed straight through to the view.
     */
    public void loadVoluntaryDetails(Context context, final ReportBean reportBean, String riskType) {
        // 按保存的填报类型选择对应的详情接口
        int typeIndex;
        // Only the exact strings "0", "1" and "2" map to an endpoint. Any other stored value, for
        // example "3", becomes -1.
        String tbType = SPUtils.getInstance().getString("tb_type");
        switch (tbType) {
            case "0":
                typeIndex = 0;
                break;
            case "1":
                typeIndex = 1;
                break;
            case "2":
                typeIndex = 2;
                break;
            default:
                typeIndex = -1;
                break;
        }
        // Each branch reads reportBean.getId() before sending, so reportBean must be non-null for
        // types 0 to 2. Type -1 falls to default, sends nothing and tells the view nothing.
        switch (typeIndex) {
            case 0:
                // Type 0 uses getKqFormDetail and passes the detail through unchanged.
                FormApi.INSTANCE.getKqFormDetail(context, reportBean.getId(), new SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleSuccess(response);
                        // The view is called only when response.body() and its extra data are both
                        // non-null. Otherwise nothing reaches it.
                        if (response.body() != null && response.body().getExtraData() != null) {
                            view.getAllVoluntaryDetailsSuccess(reportBean, response.body().getExtraData(), riskType);
                        }
                    }

                    // Only the base handling runs on error; the view is not told, so any loading
                    // state it shows must be cleared elsewhere.
                    @Override
                    public void onSimpleError(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleError(response);
                    }
                });
                // Returning from each case keeps control from reaching the next case's request.
                return;

            case 1:
                // Type 1 uses getKqFormSummary, whose result is adjusted below before delivery.
                FormApi.INSTANCE.getKqFormSummary(context, reportBean.getId(), new SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleSuccess(response);
                        if ((response.body() != null) && (response.body().getExtraData() != null)) {
                            // The loop reads getInfo() of the extraData directly, and each Univ in
                            // it is changed in place before the same extraData object goes to the
                            // view.
                            List<Univ> univList = response.body().getExtraData().getInfo();
                            for (Univ univ : univList) {
                                // 专业列表为空时用填报专业补上
                                if (CollectionUtils.isEmpty(univ.getMajorList())) {
                                    // When CollectionUtils.isEmpty holds for getTb_major(), a new empty ArrayList is
                                    // stored instead of that value.
                                    List<Major> majorList = CollectionUtils.isEmpty(univ.getTb_major()) ? new ArrayList<>() :
                                            univ.getTb_major();
                                    // Example: a Univ with an empty major list and a tb_major of
                                    // two majors ends up with those two as its major list. If both
                                    // are empty, it gets a fresh empty ArrayList. A Univ that
                                    // already has majors is left as it is.
                                    univ.setMajor_list(majorList);
                                }
                            }
                            view.getAllVoluntaryDetailsSuccess(reportBean, response.body().getExtraData(), riskType);
                        }
                    }
                });
                return;
            case 2:
                // Type 2 uses getKqFormInfo, with the same null guard as type 0 and no adjustment.
                FormApi.INSTANCE.getKqFormInfo(context, reportBean.getId(), new SimpleCallback<BaseBean<CommenKqFormDetail>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleSuccess(response);
                        if (response.body() != null && response.body().getExtraData() != null) {
                            view.getAllVoluntaryDetailsSuccess(reportBean, response.body().getExtraData(), riskType);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<CommenKqFormDetail>> response) {
                        super.onSimpleError(response);
                    }
                });
                return;
            default:
        }
    }

    /**
     * 按类型获取志愿表列表
     */
    public void loadFormList(Context context, int type) {
        // Results go to the one-argument onFormListSuccess. loadFormListWithTitle() sends the same request but also
        // carries a model id through.
        FormApi.INSTANCE.getReportList(context, type, new SimpleCallback<BaseBean<List<ReportBean>>>
                (context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleSuccess(response);
                // The list goes to the view without a null check on the body.
                view.onFormListSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleError(response);
                // The failure call takes no argument, so the view cannot tell why the request
                // failed.
                view.onFormListFailure();
            }
        });
    }

    /**
     * Same request as loadFormList(). modelId only goes to the two-argument onFormListSuccess.
     */
    public void loadFormListWithTitle(Context context, int type, final String modelId) {
        FormApi.INSTANCE.getReportList(context, type, new SimpleCallback<BaseBean<List<ReportBean>>>
                (context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleSuccess(response);
                // The modelId captured when the call was made is passed back with the list, so the
                // view can match the result to the request.
                view.onFormListSuccess(response.body().getExtraData(), modelId);
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleError(response);
                // This uses the same failure call as loadFormList(), so modelId does not reach the view on error.
                view.onFormListFailure();
            }
        });
    }

    public void downloadTempImg(Context context) {
        // The request sent is getKqState. Its String extraData is what onDownTempImgSuccess
        // receives.
        FormApi.INSTANCE.getKqState(context, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                view.onDownTempImgSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // The failure call carries no message, just as in loadFormList.
                view.onDownTempImgFail();
            }
        });
    }

    /**
     * pici and zyid move up to third and fourth place in the call. Neither callback forwards
     * anything to the view.
     */
    public void loadFormStruct(Context context, String kf, String wl, String state, String pici, String zyid, String wuli,
                  String hx, String sw, String ls, String zz, String js,
                  String dl, String selectGrade1, String selectGrade2) {
        // 第三个参数在接口中排在第五位
        FormApi.INSTANCE.getFormStruct(context, kf, wl, pici, zyid, state, wuli, hx, sw, ls,
                zz, js, dl, selectGrade1, selectGrade2, new SimpleCallback<BaseBean<FormStruct>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FormStruct>> response) {
                        super.onSimpleSuccess(response);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<FormStruct>> response) {
                        super.onSimpleError(response);
                    }

                    // Overrides SimpleCallback's showErrorFromServer to return true. This is the
                    // only callback in the file that does so.
                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
