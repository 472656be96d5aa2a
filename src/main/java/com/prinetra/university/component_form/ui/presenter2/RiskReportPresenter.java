/*
 * Builds a styled title and requests the risk check report for the given draft JSON. The exam
 * area, score group and stream are copied from UserInstance once, in the constructor. Category,
 * batch and major come through the setters and must be set before loadRiskReport, or null is sent
 * for them. Both buildTitle and loadRiskReport read tb_type from SPUtils on every call, so they
 * follow the stored value at call time. A successful report is handed straight to the view.
 */
package com.prinetra.university.component_form.ui.presenter2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.ui.view.ZyCheckRiskReportView;

public class RiskReportPresenter extends BasePresent<ZyCheckRiskReportView> {
    private Context context;

    private String examArea;
    private String scoreGroup;
    private String stream;
    private String category;
    private String batch;
    private String major;

    public RiskReportPresenter(Context context) {
        this.context = context;
        // These values are read once at construction, so later changes in UserInstance are not
        // seen by this presenter.
        UserInstance instance = UserInstance.getInstance();
        examArea = instance.getKQ();
        scoreGroup = instance.getKF();
        stream = instance.getWL();
    }

    /**
     * The getters return the last values set, or null before any setter has run.
     */
    public String getCategory() {
        return category;
    }

    public String getBatch() {
        return batch;
    }

    public String getMajor() {
        return major;
    }

    /**
     * The title has three styled parts. The area label is in 333333 at font_36. The year is in
     * 0077ff at font_28. The tb_type sentence is in 333333 at font_28.
     */
    public SpannableString buildTitle(FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX dataBeanXXX) {
        // A kq of A gives the label A考区. The year follows directly, then the tb_type sentence,
        // which begins with 年.
        String area =
                String.format("%s考区", dataBeanXXX.getKq());
        String year = dataBeanXXX.getYear();
        String sentence = "";
        // Read on each call rather than cached, and matched as an exact string.
        String tbType = SPUtils.getInstance().getString("tb_type");
        // A tb_type other than "0", "1" or "2" leaves sentence empty. The title is then just area and
        // year, and the last two spans cover nothing.
        switch (tbType) {
            case "0":
                sentence = "年高考实行以院校为单位的平行志愿进行填报：";
                break;
            case "1":
                sentence = "年高考实行高考新策，以专业组为一个志愿：";
                break;
            case "2":
                sentence = "年高考实行高考新策，以专业+院校为一个志愿：";
                break;
        }
        String total = area + year + sentence;
        SpannableString spannableString = new SpannableString(total);
        // Span ends are cumulative lengths. With area of 3 chars and year of 4, the ranges are [0,3),
        // [3,7) and [7,total). Using (area + year).length() keeps the ranges right if either text
        // changes.
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_333333)),
                        0, area.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An AbsoluteSizeSpan built from a single int treats it as pixels, so the value from
        // getDimensionPixelSize2 is used as a pixel size.
        AbsoluteSizeSpan size1 = new AbsoluteSizeSpan(
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_36));
        spannableString.setSpan(size1, 0, area.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_0077ff)), area.length(),
                (area + year).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
        spannableString.setSpan(size2, area.length(), (area + year).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_333333)),
                (area + year).length(),
                total.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan size3 = new AbsoluteSizeSpan(
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
        spannableString.setSpan(size3, (area + year).length(), total.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void loadRiskReport(String draftJson, ReportBean postBean) {
        // Mapped to an index first so that the request switch below works on an int. The mapping
        // is one to one for 0, 1 and 2.
        String tbType = SPUtils.getInstance().getString("tb_type");
        int typeIndex = -1;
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
        }
        // typeIndex stays -1 for any other tb_type, and then no request is sent and the view is not
        // called. All three branches send the same arguments; only the endpoint differs.
        switch (typeIndex) {
            case 0:
                // Case 0 uses submitRiskDetail, case 1 submitRiskCheckReport and case 2
                // submitRiskReportWithGrade. None overrides the error callback, so the view is not
                // called on failure.
                FormApi2.submitRiskDetail(context, batch, examArea, scoreGroup, major, category,
                        draftJson,
                        postBean,
                        new SimpleCallback<BaseBean<FormZyCheckRiskReportBean>>(context) {
                            @Override
                            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormZyCheckRiskReportBean>> response) {
                                super.onSimpleSuccess(response);

                                // The report is not stored in the presenter; the view gets it only
                                // through this call.
                                view.onFormZyCheckRiskReportBean(response.body().getExtraData());
                            }
                        });
                break;
            case 1:
                FormApi2.submitRiskCheckReport(context, batch, examArea, scoreGroup, major, category,
                        draftJson,
                        postBean,
                        new SimpleCallback<BaseBean<FormZyCheckRiskReportBean>>(context) {
                            @Override
                            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormZyCheckRiskReportBean>> response) {
                                super.onSimpleSuccess(response);

                                view.onFormZyCheckRiskReportBean(response.body().getExtraData());
                            }
                        });
                break;
            case 2:
                FormApi2.submitRiskReportWithGrade(context, batch, examArea, scoreGroup, major, category,
                        draftJson,
                        postBean,
                        new SimpleCallback<BaseBean<FormZyCheckRiskReportBean>>(context) {
                            @Override
                            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FormZyCheckRiskReportBean>> response) {
                                super.onSimpleSuccess(response);

                                view.onFormZyCheckRiskReportBean(response.body().getExtraData());
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Stored without checks and sent as category on the next loadRiskReport.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sent as the batch argument, first after context, on the next loadRiskReport.
     */
    public void setBatch(String batch) {

        this.batch = batch;
    }

    /**
     * Sent as major on the next loadRiskReport; getMajor returns this same value.
     */
    public void setMajor(String major) {
        this.major = major;
    }
}
