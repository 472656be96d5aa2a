/*
 * Shows the result of a risk check on a filled-in form and lets the user submit it, open a detail
 * screen or open a risk report. goHere packs the form context and detail list into the Intent.
 * initData reads them back, configures the presenter, converts the list according to the stored
 * "tb_type", then calls presenter.checkRisk. The presenter answers through onFormZyCheckRiskBean,
 * which builds the result rows, sets isPass and the failing-row count, fills the views and
 * auto-submits the form. isPass and skipIstj are shared between these steps and decide what the
 * click handler does; a FormFinishEvent posted after a successful submit closes this screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormActivityCheckResultBinding;
import com.prinetra.university.component_form.bean.FormCheckResultBean;
import com.prinetra.university.component_form.bean.FormDetailForSubmit;
import com.prinetra.university.component_form.bean.FormDetailListUtils;
import com.prinetra.university.component_form.bean.FormID;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;
import com.prinetra.university.component_form.ui.adapter.CheckResultAdapter;
import com.prinetra.university.component_form.ui.presenter.RiskCheckPresent;
import com.prinetra.university.component_form.ui.utils.FormSubmitHelper;
import com.prinetra.university.component_form.ui.view.ZyCheckRiskView;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ZyCheckRiskView so RiskCheckPresent can deliver the check outcome back through
 * onFormZyCheckRiskBean.
 */
public class FormCheckResultActivity extends BaseMvpActivity<ZyCheckRiskView, RiskCheckPresent> implements ZyCheckRiskView {

    private static final String TAG = "FormCheckResultActivity";
    private FormActivityCheckResultBinding binding;
    /**
     * Starts true so initViews renders the passing state before any result exists;
     * onFormZyCheckRiskBean overwrites it, and the tv_save branch reads it.
     */
    private boolean isPass = true;
    private ReportBean reportBean = null;
    /**
     * Replaced in initData by the USE_REPORT_DATA_TO_CHECK extra; the value "1" makes goRiskReport
     * use the report bean's pici.
     */
    private String checkFromReport = "0";
    private String riskTypeName = "";
    private String riskType = "";
    /**
     * True only when the "state" extra equals "2"; passed to both submit paths.
     */
    private boolean isInsistState;
    /**
     * Set only for tb_type "2", where the adjustment row is left out of both the row list and the
     * isPass calculation.
     */
    private boolean skipIstj;

    /**
     * With checkFromReport "1" the pici comes from reportBean, otherwise from the senior type
     * stored on the presenter in initData.
     */
    private void goRiskReport() {
        FormCheckRiskReportActivity.goHere(this, checkFromReport.equals("1") ? reportBean.getPici()
                        : presenter.getSeniorType(), presenter.getRiskType(),
                presenter.getCheckParam(), checkFromReport, reportBean);
    }

    /**
     * Delegates to the presenter with the failing-row count as a string; on success it opens
     * FormListActivity and posts FormFinishEvent, which this activity's own subscriber turns into
     * finishPost.
     */
    private void submitVoluntary(View view, boolean accident, String treatment) {
        presenter.showVolunteerRisk(reportBean, isInsistState, presenter.getSeniorType(),
                String.valueOf(presenter.getMode()), presenter.getDetailList(), view,
                accident, treatment, new Function1<FormID, Unit>() {
                    @Override
                    public Unit invoke(FormID id) {
                        Intent intent = new Intent(FormCheckResultActivity.this, FormListActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new FormFinishEvent());
                        return null;
                    }
                }, new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    public void onClick(View v) {
                        // This listener only feeds the debouncer; it starts no action of its own.
                        debouncer.isValidClick(v);
                    }
                });
    }

    /**
     * Note the parameter-to-key mapping: type goes to "state", seniorType to "pici" and mode to
     * "risk_type". A null detailList only logs and starts nothing.
     */
    public static void goHere(Context context, String type, String seniorType, String mode, String checkFromReport, ReportBean bean, List<Univ> detailList) {
        if (detailList == null) {
            LogUtils.e("detail_list 空");
            return;
        }
        Intent intent = new Intent(context, FormCheckResultActivity.class);
        intent.putExtra("pici", seniorType);
        intent.putExtra("state", type);
        intent.putExtra("risk_type", mode);
        intent.putExtra("BEAN", bean);
        // The list is copied into an ArrayList so it can be passed through putExtra as a
        // Serializable.
        ArrayList<Univ> sendList = new ArrayList<>();
        sendList.addAll(detailList);
        intent.putExtra("detail_list", sendList);
        intent.putExtra("USE_REPORT_DATA_TO_CHECK", checkFromReport);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread, so finishing from a background post stays safe for UI work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormFinishEvent event) {
        finishPost();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_check_result;
    }

    @Override
    public void initData () {
        Intent intent = getIntent();
        String seniorType = intent.getStringExtra("pici");
        riskType = intent.getStringExtra("risk_type");
        isInsistState = TextUtils.equals(intent.getStringExtra("state"), "2");
        // Each entry pairs a risk type code with its display name
        for (String[] elem : Constants.RISK_TYPE_NAMES) {
            // When no entry matches, riskTypeName keeps its empty default and the risk row shows
            // no type name.
            if (TextUtils.equals(riskType,elem[0])) {
                riskTypeName = elem[1];
                break;
            }
        }
        reportBean = (ReportBean) intent.getSerializableExtra("BEAN");
        checkFromReport = intent.getStringExtra("USE_REPORT_DATA_TO_CHECK");
        ArrayList<Univ> detailList = (ArrayList<Univ>) intent.getSerializableExtra("detail_list");
        // These must be set before checkRisk below and before any click, since the submit and
        // report paths read them back from the presenter.
        presenter.setSeniorType(seniorType);
        presenter.setRiskType(riskType);
        presenter.setDetailList(detailList);

        // The stored form type decides how the detail list is converted for checking
        switch (SPUtils.getInstance().getString("tb_type")) {
            case "0":
                presenter.setCheckParam(FormDetailForSubmit.INSTANCE.convert(detailList));
                break;
            case "1":
                presenter.setCheckParam(FormDetailListUtils.INSTANCE.convertDetailListOfMajorGroup(detailList));
                break;
            case "2":
                // Set here, before the check result arrives, because onFormZyCheckRiskBean reads
                // it. Any tb_type other than "0", "1" or "2" leaves the check parameter unset.
                skipIstj = true;
                presenter.setCheckParam(FormDetailListUtils.INSTANCE.convertMajorUnivKqDetailList(detailList));
                break;
        }
        // Builds a title such as region, subject tips, pici and grade followed by 分; reportBean
        // must be present in the Intent.
        binding.title.setText(CommonUtils.getCurrentRegion() + " " + reportBean.getSubjectTips3() + " " + reportBean.getPici() + " " + reportBean.getGrade() + "分");
        // The outcome comes back asynchronously through onFormZyCheckRiskBean.
        presenter.checkRisk(this, seniorType, UserInstance.getInstance().getKQ(), reportBean, checkFromReport);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    protected void initListener() {
        binding.setCheckResult(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                // Each of the three buttons goes through the same debouncer, so rapid repeat taps
                // are dropped.
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.iv_back) {
                        finishPost();
                    } else if (view.getId() == R.id.tv_save_insist) {
                        // The insist button submits with the accident flag true and the risk type
                        // as treatment.
                        submitVoluntary(view,true, riskType);
                    } else if (view.getId() == R.id.tv_save) {
                        // A passing form opens the detail screen matching tb_type; a failing one
                        // records operation "005" and opens the risk report instead.
                        if (isPass) {
                            switch (SPUtils.getInstance().getString("tb_type")) {
                                case "0":
                                    CommonKqVoluntaryDetailsActivity.Companion.start(FormCheckResultActivity.this, reportBean);
                                    break;
                                case "1":
                                    MajorGroupVoluntaryDetailsActivity.Companion.start(FormCheckResultActivity.this, reportBean);
                                    break;
                                case "2":
                                    MajorAndUnivVoluntaryDetailsActivity.Companion.start(FormCheckResultActivity.this, reportBean);
                                    break;
                            }
                        } else {
                            UserInstance.getInstance().getProfile().haveOperate("005");
                            goRiskReport();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setSelected(isPass);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.content.getLayoutParams();
        // Pushes the content below the status bar, since the immersion bar lets the layout draw
        // under it.
        params.topMargin = BarUtils.getStatusBarHeight();
        // onFormZyCheckRiskBean later casts the recycler's adapter to CheckResultAdapter, so this
        // setup has to happen first.
        CheckResultAdapter.Companion.setupRecyclerView(binding.recycler);
    }

    @Override
    public void onFormZyCheckRiskBean(FormZyCheckRiskBean bean) {
        List<FormCheckResultBean> list = new ArrayList<>();

        FormZyCheckRiskBean.PiciRiskAdviceBean pici_risk_advice = bean.getPici_risk_advice();
        // A pici advice with a tip that passes the ObjectUtils.isEmpty check replaces the four-row breakdown.
        // isPass then depends on that single row.
        if (pici_risk_advice != null &&
                !ObjectUtils.isEmpty(pici_risk_advice.getTip())) {
            list.add(new FormCheckResultBean("风险性评估", "", pici_risk_advice.getTip(), pici_risk_advice.getIs_risk() == 0));
            isPass = pici_risk_advice.getIs_risk() == 0;
        } else {
            // All four advice beans are read without null checks on this path; istj_advice is only
            // used when skipIstj is false.
            FormZyCheckRiskBean.RiskAdviceBean risk_advice = bean.getRisk_advice();
            FormZyCheckRiskBean.GradientAdviceBean gradient = bean.getGradient_advice();
            FormZyCheckRiskBean.IstjAdviceBean istj_advice = bean.getIstj_advice();
            FormZyCheckRiskBean.TbNumAdviceBean tb_num_advice = bean.getTb_num_advice();
            list.add(new FormCheckResultBean("风险性评估", riskTypeName, risk_advice.getTip(), risk_advice.getIs_risk() == 0));
            list.add(new FormCheckResultBean("梯度合理性评估", "", gradient.getTip(), gradient.getIs_risk() == 0));
            if (!skipIstj) {
                list.add(new FormCheckResultBean("是否服从调剂", "", istj_advice.getTip(), istj_advice.getIs_risk() == 0));
            }
            list.add(new FormCheckResultBean("志愿填报数量", "", tb_num_advice.getTip(), tb_num_advice.getIs_risk() == 0));

            // Every included row must report is_risk 0; for example risk 0, gradient 1, tb_num 0
            // gives isPass false.
            isPass = (risk_advice.getIs_risk() == 0) &&
                    (gradient.getIs_risk() == 0) &&
                    (tb_num_advice.getIs_risk() == 0);

            if (!skipIstj) {
                isPass = isPass && (istj_advice.getIs_risk() == 0);
            }
        }

        binding.setSelected(isPass);

        // mode is the number of failing rows; two failing rows give mode 2 and the text
        // "您的志愿表有2个优化项". On the single pici row path it can only be 0 or 1.
        int mode = 0;
        for (FormCheckResultBean row : list) {
            if (!row.isPass()) {
                mode ++;
            }
        }

        // Stored on the presenter because both submit paths pass it along as a string.
        presenter.setMode(mode);

        String modifyTip = String.format("您的志愿表有%s个优化项", mode);

        // Both text views switch together on isPass, the first showing the count of items to
        // optimise when the check fails.
        binding.empty.setText(isPass ? getResources().getString(R.string.form_check_result_pass) : modifyTip);
        binding.retry.setText(getResources().getString(isPass ? R.string.form_check_result_pass_tip : R.string.form_check_result_not_pass_tip));


        ((CheckResultAdapter) binding.recycler.getAdapter()).setCheckResults(list);

        // Every arriving result triggers a submit with the "1" flag; its callback ignores the
        // returned FormID, so nothing on screen changes afterwards.
        FormSubmitHelper.INSTANCE.submitRiskForm(
                reportBean, reportBean.getName(), isInsistState, presenter.getSeniorType(),
                String.valueOf(presenter.getMode()), riskType,
                presenter.getDetailList(), activity, "1", new Function1<FormID, Unit>() {
                    @Override
                    public Unit invoke(FormID id) {
                        return null;
                    }
                }
        );

    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // binding is assigned only here; initViews, initData, initListener and the result callback
        // all dereference it.
        binding = (FormActivityCheckResultBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public RiskCheckPresent initPresenter () {
        return new RiskCheckPresent();
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

}
