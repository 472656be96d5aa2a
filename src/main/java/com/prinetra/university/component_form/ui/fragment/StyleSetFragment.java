/*
 * Sets up the form style screen: a risk style loaded from the presenter and one of three enjoy
 * panels chosen by a senior option. initFragmentData starts the style load, and onTbStyles picks
 * the first style. With startSource 2 that is the style matching riskType; otherwise it is the
 * first style whose is_tj is "1"; an empty result gets a placeholder with style "2". Each change
 * goes through the presenter and the data binding together, so getSelectedStyle and
 * getSelectedUniv return what the screen shows. The three FormEnjoyViewUtil helpers are built in
 * initViews and destroyed in onDestroy.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.OnIdAndNameListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.dialog.FormRiskSelectDialog;
import com.prinetra.university.component_form.dialog.FormSeniorSelectDialog;
import com.prinetra.university.component_form.binding.FormFragmentStyleSetBinding;
import com.prinetra.university.component_form.ui.presenter2.TbStylePresenter;
import com.prinetra.university.component_form.ui.utils.FormEnjoyViewUtil;
import com.prinetra.university.component_form.ui.view.TbStyleView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StyleSetFragment extends BaseFragmentWithDrawHook<TbStyleView, TbStylePresenter> implements TbStyleView {
    private FormFragmentStyleSetBinding binding;
    /**
     * Defaults, replaced by the arguments in initViews; 2 selects risk-type matching in
     * onTbStyles.
     */
    private int startSource = 1;
    private String riskType = "2";

    private FormEnjoyViewUtil majorEnjoyUtil;
    private FormEnjoyViewUtil univEnjoyUtil;
    private FormEnjoyViewUtil dqEnjoyUtil;

    /**
     * 控制享受视图分组的展示。只展示一组。
     */
    private void updateEnjoyViews() {
        // Matches the selected id against the first column of the first three SENIOR_OPTIONS rows;
        // an id that matches none leaves every panel as it was.
        IdAndName name = presenter.getSelectedIdAndName();
        if (TextUtils.equals(name.getId(), Constants.SENIOR_OPTIONS[0][0])) {
            majorEnjoyUtil.setPanelVisible(true);
            univEnjoyUtil.setPanelVisible(false);
            dqEnjoyUtil.setPanelVisible(false);
        } else if (TextUtils.equals(name.getId(), Constants.SENIOR_OPTIONS[1][0])) {
            majorEnjoyUtil.setPanelVisible(false);
            univEnjoyUtil.setPanelVisible(true);
            dqEnjoyUtil.setPanelVisible(false);
        } else if (TextUtils.equals(name.getId(), Constants.SENIOR_OPTIONS[2][0])) {
            majorEnjoyUtil.setPanelVisible(false);
            univEnjoyUtil.setPanelVisible(false);
            dqEnjoyUtil.setPanelVisible(true);
        }
    }

    /**
     * riskType is normalized to "1", "2" or "3"; any other value, for example "5", is stored as
     * "2".
     */
    public static Bundle createArguments(String tb_code, Integer startSource, String riskType) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", tb_code);
        bundle.putInt("Start_the_source",startSource);
        bundle.putString("risk_type", !riskType.equals("1") && !riskType.equals("2")  && !riskType.equals("3") ? "2" : riskType);

        return bundle;
    }

    private void applyStyle(FormTbStyle style) {
        // Presenter and binding are updated together so the stored style and the displayed one
        // cannot drift apart.
        presenter.setSelectedTbStyle(style);
        binding.setTbStyle(style);
    }

    private void showRiskDialog(View v, List<FormTbStyle> tbStyleList) {
        FormRiskSelectDialog riskSelectDialog = new FormRiskSelectDialog(getContext());
        riskSelectDialog.setTbStyleList(tbStyleList);
        riskSelectDialog.setListener(new FormRiskSelectDialog.TbStyleSelectListener() {
            @Override
            public void onSelect(FormTbStyle bean) {
                applyStyle(bean);
            }
        });
        new XPopup.Builder(v.getContext()).dismissOnTouchOutside(true).asCustom(riskSelectDialog).show();
    }

    private void showSeniorDialog(View v) {
        FormSeniorSelectDialog seniorSelectDialog = new FormSeniorSelectDialog(getContext());
        seniorSelectDialog.setListener(new OnIdAndNameListener() {
            @Override
            public void onResult(IdAndName name) {
                // The presenter is updated before the panels are switched, because
                // updateEnjoyViews reads the choice back from the presenter.
                presenter.setSelectedIdAndName(name);
                binding.setIdAndName(name);
                updateEnjoyViews();
            }
        });
        new XPopup.Builder(v.getContext()).dismissOnTouchOutside(true).asCustom(seniorSelectDialog).show();
    }


    @Override
    public void onTbStyles(List<FormTbStyle> tbStyles) {
        if (!tbStyles.isEmpty()) {
            // The presenter's list is replaced only by a non-empty result, so an empty reload
            // keeps the styles already held.
            presenter.tbStyles.clear();
            presenter.tbStyles.addAll(tbStyles);

            if(startSource == 2){
                for (FormTbStyle bean : tbStyles) {
                    // With no style matching riskType, nothing is applied and the previous
                    // selection stays.
                    if(TextUtils.equals(riskType,bean.getStyle())){
                        applyStyle(bean);
                        break;
                    }
                }
            }else {
                for (FormTbStyle bean : tbStyles) {
                    if (TextUtils.equals("1", bean.getIs_tj())) {
                        applyStyle(bean);
                        break;
                    }
                }
            }


        } else {
            // A placeholder style with style "2" keeps the binding populated when the server
            // returns no styles.
            FormTbStyle bean = new FormTbStyle();
            bean.setStyle("2");
            applyStyle(bean);
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_style_set;
    }

    @Override
    protected void initStateLayout(View view) {

    }

    @Override
    protected void initFragmentData() {
        // Styles must be loaded before one can be selected; the selection itself happens in
        // onTbStyles.
        presenter.loadTbStyles(mActivity); // 先获得全部风格，再选择指定风格
    }

    @Override
    protected void initListener() {
        binding.setPageBean(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    int id = v.getId();
                    if (id == R.id.layout_risk) {
                        // With no styles loaded yet, this click only starts a reload; onTbStyles
                        // does not open the dialog, so the user must tap again.
                        if (presenter.tbStyles.isEmpty()) {
                            presenter.loadTbStyles(mActivity);
                        } else {
                            showRiskDialog(v, presenter.tbStyles);
                        }
                    } else if (id == R.id.layout_senior) {
                        showSeniorDialog(v);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String tb_code = "";

        if (bundle != null) {
            tb_code = bundle.getString("pici");
            presenter.setTbCode(tb_code);
        }
        // startSource and riskType are read even when the bundle is null, so this screen expects
        // createArguments to have been used.
        startSource = bundle.getInt("Start_the_source");
        // An empty risk_type falls back to "2", the same default createArguments uses.
        riskType = bundle.getString("risk_type").isEmpty()?"2":bundle.getString("risk_type");

        // 默认选中第一项。
        IdAndName name = new IdAndName(Constants.SENIOR_OPTIONS[0][0], Constants.SENIOR_OPTIONS[0][1]);
        // The first senior option is selected before the panels exist, so updateEnjoyViews at the
        // end of this method shows the major panel.
        presenter.setSelectedIdAndName(name);
        binding.setIdAndName(name);

        // Each helper is tied to its include: second to MAJOR, third to UNIV, first to DQ, all
        // with the same batch code and user KQ value.
        majorEnjoyUtil = new FormEnjoyViewUtil(binding.secondInclude, FormEnjoyViewUtil.EnjoyType.MAJOR, tb_code, UserInstance.getInstance().getKQ());
        univEnjoyUtil = new FormEnjoyViewUtil(binding.thirdInclude, FormEnjoyViewUtil.EnjoyType.UNIV, tb_code, UserInstance.getInstance().getKQ());
        dqEnjoyUtil = new FormEnjoyViewUtil(binding.firstInclude, FormEnjoyViewUtil.EnjoyType.DQ, tb_code, UserInstance.getInstance().getKQ());

        updateEnjoyViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the three helpers built in initViews.
        majorEnjoyUtil.destroy();
        univEnjoyUtil.destroy();
        dqEnjoyUtil.destroy();
    }

    @Override
    protected TbStylePresenter initPresenter() {
        return new TbStylePresenter();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    /**
     * Returns the selected senior option, not a university object.
     */
    public IdAndName getSelectedUniv() {
        return presenter.getSelectedIdAndName();
    }

    public FormTbStyle getSelectedStyle() {
        return presenter.getSelectedTbStyle();
    }
}
