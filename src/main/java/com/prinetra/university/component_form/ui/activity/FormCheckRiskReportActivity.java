/*
 * Shows the result of a form risk check: the presenter loads a report, and
 * onFormZyCheckRiskReportBean reveals one section for each advice block whose is_risk is 1. A
 * shared counter, riskCount, gives each shown section its running number and then gives the header
 * title its total. The four recycler adapters are installed in initViews and later cast back to
 * their concrete types when sections are filled, so that setup has to be in place before a result
 * arrives. The other buttons show two explanation strings in a dialog, go back, or open
 * FormSmartHpActivity with the same report and close this screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;
import com.prinetra.university.component_form.bean.FromRiskTypeBean;
import com.prinetra.university.component_form.binding.CheckDetailAdjustmentBinding;
import com.prinetra.university.component_form.binding.CheckRiskResultBinding;
import com.prinetra.university.component_form.binding.FormItemBinding;
import com.prinetra.university.component_form.binding.FormLayoutCheckDetailRiskAssessmentBinding;
import com.prinetra.university.component_form.binding.ItemRiskAdviceDescBinding;
import com.prinetra.university.component_form.ui.adapter.FormAdjustmentListAdapter;
import com.prinetra.university.component_form.ui.adapter.FormGradientAdviceAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorSortAdapter;
import com.prinetra.university.component_form.ui.presenter2.RiskReportPresenter;
import com.prinetra.university.component_form.ui.view.ZyCheckRiskReportView;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FormCheckRiskReportActivity extends BaseMvpActivity<ZyCheckRiskReportView, RiskReportPresenter> implements ZyCheckRiskReportView {
    /**
     * Read from the "pici" extra; handed to the presenter and used in the sidebar action text when
     * a tip is shown.
     */
    private String batch;
    private CheckRiskResultBinding binding;
    /**
     * Running number of risky sections shown so far. It starts at 0 and each risky advice block
     * adds one before its section is labelled, so the final value is the total shown in the title.
     */
    private int riskCount = 0;
    private ReportBean reportBean = null;
    /**
     * Read from the intent in initViews. The value "1" makes the FormSmartHpActivity launch use
     * date type 2, and any other value uses 1; it is also passed to the presenter with reportBean.
     */
    private String useReportDataToCheck = "0";

    /**
     * Fills and shows the sidebar: title and subtitle take getAll_tb_num and getAlready_tb_num as
     * text, the list takes the advised colleges, and the note takes the current riskCount. Callers
     * must increment riskCount first so the note shows this section's number.
     */
    private void fillTbNumAdvice(FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX value) {
        List<Univ> univs = value.getAdvise_college_list();
        FormItemBinding sidebarInclude = binding.sidebarInclude;
        sidebarInclude.setTitle("" + value.getAll_tb_num());
        sidebarInclude.setSubtitle("" + value.getAlready_tb_num());
        ((MajorSortAdapter) sidebarInclude.recyclerView.getAdapter()).updateUnivs(univs);
        sidebarInclude.valueText.setText(presenter.buildTitle(value));
        sidebarInclude.setNote(String.valueOf(riskCount));
        sidebarInclude.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Same as fillTbNumAdvice, plus the action text formatted with the batch and the count text
     * set to the given tip. It is used for the pici block when the stored tb_type is "2".
     */
    private void fillTbNumAdviceWithTip(FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX value, String tips) {
        List<Univ> univs = value.getAdvise_college_list();
        FormItemBinding sidebarInclude = binding.sidebarInclude;
        sidebarInclude.setTitle("" + value.getAll_tb_num());
        sidebarInclude.setSubtitle("" + value.getAlready_tb_num());
        ((MajorSortAdapter) sidebarInclude.recyclerView.getAdapter()).updateUnivs(univs);
        sidebarInclude.valueText.setText(presenter.buildTitle(value));
        sidebarInclude.actionText.setText(String.format("%s批次填报建议", batch));
        sidebarInclude.countText.setText(tips);
        sidebarInclude.setNote(String.valueOf(riskCount));
        sidebarInclude.getRoot().setVisibility(View.VISIBLE);
    }


    /**
     * The extra keys written here must match those initViews reads back. reportBean travels as a
     * Serializable extra, since it is read with getSerializableExtra.
     */
    public static void goHere(Context context, String batch, String riskTypes, String detailList, String useReportDataToCheck, ReportBean reportBean) {
        Intent intent = new Intent(context, FormCheckRiskReportActivity.class);
        intent.putExtra("pici", batch);
        intent.putExtra("risk_type", riskTypes);
        intent.putExtra("detail_list", detailList);
        intent.putExtra("BEAN", reportBean);
        intent.putExtra("USE_REPORT_DATA_TO_CHECK", useReportDataToCheck);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_check_risk_result;
    }

    @Override
    protected void initData() {
        // Only the report request starts here; every section stays hidden until
        // onFormZyCheckRiskReportBean receives the result.
        presenter.loadRiskReport(useReportDataToCheck, reportBean);
    }

    @Override
    protected void initListener() {
        binding.headerInclude.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The debouncer gates only the dialog; the analytics call below runs on every tap.
                if (debouncer.isValidClick(v)) {
                    String gearsExplain = getResources().getString(R.string.form_slip_gears_explain);
                    String slideExplain = getResources().getString(R.string.form_slide_explain);
                    DialogUtils.showConfirmSimple(activity,
                            gearsExplain,
                            slideExplain,
                            "", "我知道了", null, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.setQueryBean(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // One ClickCallback serves the whole binding, so the view id picks the action and
                // only tv_tb reacts.
                if (debouncer.isValidClick(v) && v.getId() == R.id.tv_tb) {
                    // Example: useReportDataToCheck "1" gives date type 2; "0" or any other value
                    // gives 1.
                    int useDateType = useReportDataToCheck.equals("1") ? 2 : 1;
                    FormSmartHpActivity.Companion.launchWithReport(activity, presenter.getBatch(), useDateType, reportBean);
                    // This screen is finished once FormSmartHpActivity has been launched.
                    finishPost();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These keys are the ones goHere writes; the batch, risk types and category are pushed
        // into the presenter right after.
        batch = getIntent().getStringExtra("pici");
        String riskTypes = getIntent().getStringExtra("risk_type");
        String category = getIntent().getStringExtra("detail_list");
        reportBean = (ReportBean) getIntent().getSerializableExtra("BEAN");
        useReportDataToCheck = getIntent().getStringExtra("USE_REPORT_DATA_TO_CHECK");

        presenter.setBatch(batch);
        presenter.setMajor(riskTypes);
        presenter.setCategory(category);

        // Shows the title with a count of 0 until the report arrives.
        updateAdviceTitle(riskCount);

        // Installs the adapters that the fill code later casts to FormGradientAdviceAdapter,
        // FormAdjustmentListAdapter and MajorSortAdapter; without this step those calls would hit
        // a null adapter.
        FormGradientAdviceAdapter.setUpRecycler(binding.actionInclude.list);
        FormAdjustmentListAdapter.setUpRecycler(binding.headerInclude.recyclerView);
        MajorSortAdapter.setupAdapter(binding.sidebarInclude.recyclerView);
        MajorSortAdapter.setupAdapter(binding.contentInclude.recycler);
    }

    @Override
    public void onFormZyCheckRiskReportBean(FormZyCheckRiskReportBean formZyCheckRiskReportBean) {
        FormZyCheckRiskReportBean.RiskAdviceBean risk_advice = formZyCheckRiskReportBean.getRisk_advice();
        if (risk_advice != null && risk_advice.getIs_risk() == 1) {
            riskCount++;
            FormLayoutCheckDetailRiskAssessmentBinding scoreInclude = binding.scoreInclude;
            scoreInclude.setRiskType(String.valueOf(riskCount));
            scoreInclude.getRoot().setVisibility(View.VISIBLE);
            List<FromRiskTypeBean> list = new ArrayList<>();
            // getData is untyped. When Gson parsed it as a JSON object it arrives as a
            // LinkedTreeMap, so it is turned back into JSON and read into DataBean. Any other
            // shape leaves this section visible but with no level and no rows.
            if (risk_advice.getData() instanceof LinkedTreeMap) {

                FormZyCheckRiskReportBean.RiskAdviceBean.DataBean data = GsonUtils.fromJson(GsonUtils.toJson(risk_advice.getData()), FormZyCheckRiskReportBean.RiskAdviceBean.DataBean.class);
                if (data != null) {
                    scoreInclude.setRiskLevel("" + data.getTb_num());
                    // Four rows in fixed order, each pairing a classification code with a count
                    // and a ratio. ProbClassify.getClassify maps the code to that row's icon and
                    // text colour.
                    list.add(new FromRiskTypeBean("4", String.valueOf(data.getWei_num()), String.valueOf(data.getWei_ratio())));
                    list.add(new FromRiskTypeBean("1", String.valueOf(data.getChong_num()), String.valueOf(data.getChong_ratio())));
                    list.add(new FromRiskTypeBean("2", String.valueOf(data.getWen_num()), String.valueOf(data.getWen_ratio())));
                    list.add(new FromRiskTypeBean("3", String.valueOf(data.getBao_num()), String.valueOf(data.getBao_ratio())));

                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    adapter.setLayoutId(R.layout.form_item_risk_advice_desc);
                    adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
                        @Override
                        public MultiTypeAdapter.ItemBinder createBinder() {
                            return new MultiTypeAdapter.ItemBinder() {
                                // Stored by setBinding and read by prepare, so prepare works only
                                // once the adapter has supplied the binding.
                                private ItemRiskAdviceDescBinding itemBinding;

                                @Override
                                public void prepare(List<ItemModel> allData, ItemModel item, int position) {
                                    super.prepare(allData, item, position);
                                    FromRiskTypeBean riskTypeBean = (FromRiskTypeBean) item.getData();
                                    itemBinding.setTitle(riskTypeBean.getCount());
                                    // The ratio gets a percent sign appended, so a ratio of 12.5
                                    // displays as "12.5%".
                                    itemBinding.setSubtitle(riskTypeBean.getRatio() + "%");

                                    ProbClassify probClassify = ProbClassify.getClassify(riskTypeBean.getGl_type());
                                    itemBinding.imageView.setImageDrawable(getResources().getDrawable(probClassify.getIcon()));
                                    itemBinding.titleText.setTextColor(getResources().getColor(probClassify.getTextColor()));
                                    itemBinding.descText.setTextColor(getResources().getColor(probClassify.getTextColor()));
                                }

                                @Override
                                public void setBinding(ViewDataBinding binding) {
                                    this.itemBinding = (ItemRiskAdviceDescBinding) binding;
                                }

                            };
                        }
                    });

                    scoreInclude.rvRiskAssessment.setAdapter(adapter);
                    scoreInclude.rvRiskAssessment.setLayoutManager(new LinearLayoutManager(this));
                    // The rows are added after the adapter is attached, so notifyDataSetChanged is
                    // needed to draw them.
                    adapter.getItems().addAll(ItemModel.wrapList(list));
                    adapter.notifyDataSetChanged();
                }
            }
        }


        FormZyCheckRiskReportBean.GradientAdviceBean gradient_advice = formZyCheckRiskReportBean.getGradient_advice();
        // The gradient list goes to the adapter installed on actionInclude.list in initViews, and
        // the section label is this block's running number.
        if (gradient_advice != null && gradient_advice.getIs_risk() == 1) {
            riskCount++;
            ((FormGradientAdviceAdapter) binding.actionInclude.list.getAdapter())
                    .updateUnivs(gradient_advice.getData());
            binding.actionInclude.setGradientText(String.valueOf(riskCount));
            binding.actionInclude.getRoot().setVisibility(View.VISIBLE);
        }

        FormZyCheckRiskReportBean.IstjAdviceBean istj_advice = formZyCheckRiskReportBean.getIstj_advice();
        // setAdvice binds the whole advice object to the header section, while the adjustment rows
        // go to the FormAdjustmentListAdapter from initViews.
        if (istj_advice != null && istj_advice.getIs_risk() == 1) {
            riskCount++;
            List<FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX> datas = istj_advice.getData();
            CheckDetailAdjustmentBinding headerInclude = binding.headerInclude;
            headerInclude.setAdvice(istj_advice);
            ((FormAdjustmentListAdapter) headerInclude.recyclerView.getAdapter())
                    .updateAdjustments(datas);
            headerInclude.setLabel(String.valueOf(riskCount));
            headerInclude.getRoot().setVisibility(View.VISIBLE);

        }

        FormZyCheckRiskReportBean.TbNumAdviceBean tb_num_advice = formZyCheckRiskReportBean.getTb_num_advice();
        if (tb_num_advice != null && tb_num_advice.getIs_risk() == 1) {
            riskCount++;
            FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX value = tb_num_advice.getData();
            fillTbNumAdvice(value);
        }

        // The pici block has two shapes. A JSON object is read as DataBeanXXX: with stored tb_type
        // "1" it fills the content section, with "2" it fills the sidebar with the tip, and
        // otherwise it fills the plain sidebar. Any other shape shows the content section with the
        // tip, and if it is a JSON array, that array fills the content recycler.
        FormZyCheckRiskReportBean.PiciRiskAdvice pici_risk_advice = formZyCheckRiskReportBean.getPici_risk_advice();
        if (pici_risk_advice != null && pici_risk_advice.getIs_risk() == 1) {
            riskCount++;
            if (pici_risk_advice.getData() instanceof LinkedTreeMap) {
                if (SPUtils.getInstance().getString("tb_type").equals("1")) {

                    binding.contentInclude.empty.setText(pici_risk_advice.getTip());
                    binding.contentInclude.setTitleText(presenter.getBatch());
                    binding.contentInclude.setSubtitleText(String.valueOf(riskCount));
                    binding.contentInclude.getRoot().setVisibility(View.VISIBLE);

                    // Reuses the tb_num data type, so the object must carry the same fields as
                    // tb_num_advice data, such as the advised college list.
                    FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX value = GsonUtils.fromJson(GsonUtils.toJson(pici_risk_advice.getData()), FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX.class);
                    if (value != null) {
                        ((MajorSortAdapter) binding.contentInclude.recycler.getAdapter()).updateUnivs(value.getAdvise_college_list());
                    }
                } else {
                    FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX value = GsonUtils.fromJson(GsonUtils.toJson(pici_risk_advice.getData()), FormZyCheckRiskReportBean.TbNumAdviceBean.DataBeanXXX.class);
                    if (value != null) {
                        if (SPUtils.getInstance().getString("tb_type").equals("2")) {
                            // Uses the same sidebar as tb_num_advice, so when both blocks are
                            // risky this later call overwrites the sidebar contents and its note
                            // number.
                            fillTbNumAdviceWithTip(value, pici_risk_advice.getTip());
                        } else {
                            fillTbNumAdvice(value);
                        }
                    }
                }
            } else {
                binding.contentInclude.empty.setText(pici_risk_advice.getTip());
                binding.contentInclude.setTitleText(presenter.getBatch());
                binding.contentInclude.setSubtitleText(String.valueOf(riskCount));
                binding.contentInclude.getRoot().setVisibility(View.VISIBLE);
                if (pici_risk_advice.getData() instanceof ArrayList) {

                    // The TypeToken keeps the generic element type so Gson builds Univ objects
                    // rather than maps.
                    List<Univ> list = GsonUtils.fromJson(GsonUtils.toJson(pici_risk_advice.getData()), new TypeToken<List<Univ>>() {
                    }.getType());
                    ((MajorSortAdapter) binding.contentInclude.recycler.getAdapter()).updateUnivs(list);
                }
            }
        }

        // Redraws the title with the final total after every block has been counted.
        updateAdviceTitle(riskCount);
    }

    /**
     * Replaces the whole title bean on each call; its debounced back button calls onBackPressed.
     */
    private void updateAdviceTitle(int count) {

        binding.setTitleBean(new TitleCommonBean.Builder()
                        .setTitle(String.format("共%s个调整建议", count))
                        .setCommonClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    onBackPressed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .build());
    }

    /**
     * Every other method reads binding, so this assignment has to come before any of them runs.
     */
    @Override
    protected void setContentViewByBinding(int layoutId) {
        this.binding = (CheckRiskResultBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RiskReportPresenter initPresenter() {
        return new RiskReportPresenter(this);
    }


}
