/*
 * Shows a province's control lines in two modes that the title menu toggles: a table of year
 * groups, each with a nested list, and a stack of area charts for one chosen subject. refreshView
 * installs a fresh adapter for the current mode and calls loadData, and the presenter answers
 * through the ControlView callbacks, which fill that adapter and the chooser lists. The click
 * handlers, binders and callbacks all share the mode field. The chart and list callbacks return
 * early if the mode changed before their response arrived. Province, subject and year come from
 * wheel dialogs, and the share icon hands the first year group to ControlShareActivity.
 */
package com.prinetra.university.component_control.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.pinyin.CharacterParser;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.aachartcorelib.AATools.AAGradientColor;
import com.prinetra.university.aachartcorelib.AATools.AALinearGradientDirection;
import com.prinetra.university.aachartcorelib.aachartcreator.AAChartModel;
import com.prinetra.university.aachartcorelib.aachartcreator.AASeriesElement;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.DialogWheelChooser;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_control.R;
import com.prinetra.university.component_control.binding.ControlActivityBinding;
import com.prinetra.university.component_control.binding.ControlItemChartBinding;
import com.prinetra.university.component_control.binding.ControlItemListBinding;
import com.prinetra.university.component_control.binding.ControlTableItemBinding;
import com.prinetra.university.component_control.bean.ControlBatchBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.presenter.ControlPresenter;
import com.prinetra.university.component_control.view.ControlView;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlActivity extends BaseMvpActivity<ControlView, ControlPresenter> implements ControlView {

    private static final String TAG = "ControlActivity";

    private ControlActivityBinding binding;

    /**
     * These mode values let (mode + 1) % 2 flip between them, so 0 becomes 1 and 1 becomes 0.
     */
    private final int modeChart = 1;
    private final int modeTable = 0;
    /**
     * The screen opens in table mode, and refreshView, loadData and the response callbacks all
     * branch on this field.
     */
    private int mode = modeTable;
    /**
     * This is the selected province; its name starts with a one-letter prefix that each place
     * displaying it strips with substring(1).
     */
    private IdAndName province;
    /**
     * These are the year chooser entries, rebuilt on each table response with the all-years entry
     * first.
     */
    private ArrayList<IdAndName> yearItems = new ArrayList<>();
    private ArrayList<IdAndName> provinceItems = new ArrayList<>();

    /**
     * This is the current year filter in table mode; id "0" means no filter, and it is reset to
     * the all-years entry whenever table data reloads.
     */
    private IdAndName defaultYear;
    /**
     * This is the subject used for chart requests, set from the first entry of subjectItems when
     * the subject list arrives or falls back.
     */
    private IdAndName subject;
    private ArrayList<IdAndName> subjectItems = new ArrayList<>();

    /**
     * These are the year groups from the last table response, in the map's iteration order; the
     * adapter, the year filter and the share button all read them.
     */
    private List<Pair<String, List<ControlYearBean>>> yearData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.control_activity_control;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ControlActivityBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ControlPresenter initPresenter() {
        return new ControlPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        TitleCommonBean title = new TitleCommonBean.Builder()
                .setTitle(getString(R.string.hp_control_title))
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // In chart mode, back returns to the table instead of closing the screen;
                        // in table mode it finishes the activity.
                        if (debouncer.isValidClick(v)) {
                            if (mode == modeChart) {
                                mode = (mode + 1) % 2;
                                refreshView();
                            } else {
                                finishPost();
                            }
                        }
                        // Tracking runs for every click, including those the debouncer rejects.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // Flips between table (0) and chart (1), then rebuilds the list for
                            // the new mode.
                            mode = (mode + 1) % 2;
                            refreshView();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).build();

        binding.setTitleBean(title);

        String province = UserInstance.getInstance().getKQ();
        String provName = CommonUtils.getZhValue(province);
        binding.tvProv.setText(provName);
        // Prefixes the name with the upper-cased first character of getSelling's result; for
        // example, if that result is "beijing" the stored name is "B" plus provName. An empty
        // result would make substring(0, 1) throw.
        String head = CharacterParser.getInstance().getSelling(provName).substring(0, 1).toUpperCase();
        this.province = new IdAndName(province, head + provName);
        // Province chooser entries come from id/name pairs in Constants.PROVINCES, and the chooser
        // callback drops the first character of the chosen name, as is done for the user's own
        // province.
        for (String[] item : Constants.PROVINCES) {
            provinceItems.add(new IdAndName(item[0], item[1]));
        }
        // Id "0" marks the all-years choice, which the year filter compares against.
        defaultYear = new IdAndName("0", "全部");
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "省控线");
    }


    /**
     * Builds a new adapter and binder for the current mode, swaps it into rvData, then reloads
     * data for that mode; it runs on first load, on each mode switch and on each province change.
     */
    private void refreshView() {
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        if (mode == modeChart) {
            // While the chart is shown, the menu icon shows the table symbol, because tapping it
            // switches back.
            binding.getTitleBean().getMenuIcon().set(R.drawable.nav_icon_table);
            // The same chooser row picks a subject in chart mode and a year in table mode.
            binding.tvLabelYear.setText("选择科目");
            adapter.setLayoutId(R.layout.control_item_chart);
            adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
                @Override
                public MultiTypeAdapter.ItemBinder createBinder() {
                    return new MultiTypeAdapter.ItemBinder() {
                        private ControlItemChartBinding itemBinding;

                        @Override
                        public void prepare(List<ItemModel> allList, ItemModel currentItem, int currentPosition) {
                            super.prepare(allList, currentItem, currentPosition);
                            // Each chart item is one list of batch points; an empty list draws an
                            // empty chart and leaves the label unchanged.
                            List<ControlBatchBean> data = (List<ControlBatchBean>) currentItem.getData();
                            String[] categories = new String[data.size()];
                            Object[] scores = new Object[data.size()];
                            for (int i = 0; i < data.size(); i++) {
                                if (i == 0) {
                                    // The label is the first point's batch followed by the
                                    // province name without its letter prefix.
                                    itemBinding.tvLabel.setText(data.get(i).getBatch2() + ControlActivity.this.province.getName().substring(1));
                                }
                                categories[i] = data.get(i).getYear() + "年";
                                // Scores arrive as strings and are converted with
                                // DataUtils.str2Int, while each category is the year with "年"
                                // appended.
                                scores[i] = DataUtils.str2Int(data.get(i).getScore());
                            }
                            HashMap<String, Object> gradientColor1 = AAGradientColor.linearGradient(AALinearGradientDirection.ToTop,
                                    "#eff7ff",
                                    "#b2d6ff"
                            );

                            AASeriesElement aaSeriesElement = new AASeriesElement()
                                    .name("分数线")
                                    .fillColor(gradientColor1)
                                    .lineWidth(1f)
                                    .data(scores);
                            AAChartModel chartModel = new AAChartModel()
                                    .chartType("areaspline") //图表类型
                                    .backgroundColor("#ffffff") //背景颜色
                                    .categories(categories)
                                    .series(new AASeriesElement[]{
                                            aaSeriesElement
                                    })
                                    .title("")
                                    .yAxisTitle("")
                                    .yAxisGridLineWidth(0f)
                                    .yAxisLabelsEnabled(false)
                                    .dataLabelsEnabled(true)
                                    .dataLabelsFontColor("#0077ff")
                                    .dataLabelsFontSize(11f)
                                    .touchEventEnabled(true)
                                    .legendEnabled(false)
                                    .markerRadius(2.5f)
                                    .markerSymbol("circle")
                                    .markerSymbolStyle("normal")
                                    .colorsTheme(new Object[]{
                                            "#0077ff"
                                    });
                            // The chart model is rebuilt from scratch each time the item is
                            // prepared.
                            itemBinding.chart.aa_drawChartWithChartModel(chartModel);
                        }

                        @Override
                        public void setBinding(ViewDataBinding viewDataBinding) {
                            itemBinding = (ControlItemChartBinding) viewDataBinding;
                        }
                    };
                }
            });
            // Decorations are removed from the last index down, so each removal leaves the lower
            // indexes valid; without this, every switch into chart mode would add one more border.
            if (binding.rvData.getItemDecorationCount() > 0) {
                for (int i = binding.rvData.getItemDecorationCount() - 1; i >= 0; i--) {
                    binding.rvData.removeItemDecorationAt(i);
                }
            }
            binding.rvData.addItemDecoration(new BorderDecoration(0, 0, 0, 19, new ColorSideDrawer(ColorUtils.getColor(R.color.color_f7f8f9))));
            binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvData.setAdapter(adapter);
        } else {
            binding.tvLabelYear.setText("选择年份");
            binding.tvYear.setText(defaultYear.getName());
            adapter.setLayoutId(R.layout.control_item_table);
            adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
                @Override
                public MultiTypeAdapter.ItemBinder createBinder() {
                    return new MultiTypeAdapter.ItemBinder() {
                        private ControlTableItemBinding itemBinding;

                        @Override
                        public void prepare(List<ItemModel> allList, ItemModel currentItem, int currentPosition) {
                            super.prepare(allList, currentItem, currentPosition);

                            Pair<String, List<ControlYearBean>> item = (Pair<String, List<ControlYearBean>>) currentItem.getData();
                            // The group title is the map key followed by the province name without
                            // its letter prefix.
                            itemBinding.tvLabel.setText(item.first + ControlActivity.this.province.getName().substring(1));
                            // Each table row owns a nested RecyclerView, whose adapter is created
                            // anew each time the row is prepared.
                            MultiTypeAdapter childAdapter = new MultiTypeAdapter();
                            childAdapter.setLayoutId(R.layout.control_item_list);
                            childAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
                                @Override
                                public MultiTypeAdapter.ItemBinder createBinder() {
                                    return new MultiTypeAdapter.ItemBinder() {
                                        private ControlItemListBinding itemBinding;

                                        @Override
                                        public void prepare(List<ItemModel> allList, ItemModel currentItem, int currentPosition) {
                                            super.prepare(allList, currentItem, currentPosition);

                                            ControlYearBean data = (ControlYearBean) currentItem.getData();
                                            itemBinding.setYearBean(data);
                                        }

                                        @Override
                                        public void setBinding(ViewDataBinding viewDataBinding) {
                                            itemBinding = (ControlItemListBinding) viewDataBinding;
                                        }
                                    };
                                }
                            });
                            // Clearing first means that if prepare runs again for the same row
                            // view, the row does not collect one extra border per bind.
                            if (itemBinding.rvTable.getItemDecorationCount() > 0) {
                                for (int i = itemBinding.rvTable.getItemDecorationCount() - 1; i >= 0; i--) {
                                    itemBinding.rvTable.removeItemDecorationAt(i);
                                }
                            }
                            itemBinding.rvTable.addItemDecoration(new BorderDecoration(0, 1, 0, 0, new ColorSideDrawer(ColorUtils.getColor(R.color.color_dddddd))));
                            itemBinding.rvTable.setLayoutManager(new LinearLayoutManager(activity));
                            itemBinding.rvTable.setAdapter(childAdapter);
                            // Items are set after the adapter is attached, and each
                            // ControlYearBean becomes one row bound through setYearBean.
                            childAdapter.setItems(ItemModel.wrapList(item.second));

                        }

                        @Override
                        public void setBinding(ViewDataBinding viewDataBinding) {
                            itemBinding = (ControlTableItemBinding) viewDataBinding;
                        }
                    };
                }
            });
            binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvData.setAdapter(adapter);
        }

        // Passing true makes chart mode fetch the subject list first, and the chart request then
        // follows from the batch callbacks.
        loadData(true);
    }

    /**
     * In chart mode, isLoadBatch chooses between reloading the subject list and charting the
     * current subject, which must already be set; table mode ignores the flag and always sends
     * subject id "0".
     */
    private void loadData(boolean isLoadBatch) {

        if (mode == modeChart) {
            if (isLoadBatch) {
                presenter.loadBatches(activity, province.getId());
            } else {
                presenter.loadChart(activity, province.getId(), subject.getId());
            }
        } else {
            presenter.loadYearList(activity, province.getId(), "0");
        }
    }

    @Override
    public void initData() {
        // The initial load and province changes both go through refreshView, which recreates the
        // adapter and fetches again.
        refreshView();
    }

    @Override
    public void onGetChartSuccess(List<List<ControlBatchBean>> bean) {
        // Casting to MultiTypeAdapter relies on refreshView having installed it. A response
        // arriving after a mode switch is ignored so it cannot land in the other mode's adapter.
        if (mode != modeChart) {
            return;
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvData.getAdapter();
        adapter.setItems(ItemModel.wrapList(bean));
        binding.rvData.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onGetListSuccess(Map<String, List<ControlYearBean>> data) {
        // A table response that arrives after switching to chart mode is dropped rather than
        // written into the chart adapter.
        if (mode != modeTable) {
            return;
        }
        yearData.clear();
        // Entry order follows the returned map's iteration order, which sets both the row order
        // and the chooser order.
        for (Map.Entry<String, List<ControlYearBean>> entry : data.entrySet()) {
            yearData.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvData.getAdapter();
        adapter.setItems(ItemModel.wrapList(yearData));
        binding.rvData.getAdapter().notifyDataSetChanged();
        // Year choices are rebuilt and the filter is reset to all years, so an earlier selection
        // does not survive a reload; for example, keys A and B give [全部 (id 0), A, B].
        yearItems.clear();
        defaultYear = new IdAndName("0", "全部");
        yearItems.add(defaultYear);
        for (Pair<String, List<ControlYearBean>> item : yearData) {
            yearItems.add(new IdAndName(item.first, item.first));
        }
        binding.tvYear.setText(defaultYear.getName());
    }


    @Override
    public void onGetBatchError() {
        // Falls back to the built-in subject pairs so the chart can still load;
        // Constants.DEFAULT_SUBJECTS must not be empty, or get(0) throws.
        subjectItems.clear();
        for (String[] item : Constants.DEFAULT_SUBJECTS) {
            subjectItems.add(new IdAndName(item[0], item[1]));
        }
        subject = subjectItems.get(0);
        binding.tvYear.setText(subject.getName());
        presenter.loadChart(activity, province.getId(), subject.getId());
    }

    @Override
    public void onGetBatchSuccess(List<IdAndName> data) {
        subjectItems.clear();
        // The first subject in the response is selected and charted at once, and an empty list
        // makes get(0) throw.
        subjectItems.addAll(data);
        subject = subjectItems.get(0);
        binding.tvYear.setText(subject.getName());
        presenter.loadChart(activity, province.getId(), subject.getId());
    }

    @Override
    protected void initListener() {
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Passes the first year group's key, the province id and a new list holding
                    // that group's beans; with no table data loaded, nothing happens.
                    if (v.getId() == R.id.iv_share) {
                        if (!yearData.isEmpty()) {
                            Pair<String, List<ControlYearBean>> firstGroup = yearData.get(0);
                            ControlShareActivity.goHere(v.getContext(), firstGroup.first, province.getId(), new ArrayList<>(firstGroup.second));
                        }
                    } else {
                        // This plain dialog is replaced for the province and year rows, and any
                        // other view id shows it as constructed.
                        DialogWheelChooser dialog = new DialogWheelChooser(activity);
                        if (v.getId() == R.id.layout_prov) {
                            dialog = new DialogWheelChooser(activity, 5, "选择省份", province, provinceItems, new CallBackAction() {
                                @Override
                                public void action(Object selected) {
                                    // Choosing a province reloads the whole screen in the current
                                    // mode, and the displayed name drops its letter prefix.
                                    province = (IdAndName) selected;
                                    binding.tvProv.setText(province.getName().substring(1));
                                    initData();
                                }
                            });
                        } else if (v.getId() == R.id.layout_year) {
                            // In chart mode the row picks a subject, and only that subject's chart
                            // is fetched again, without reloading the subject list.
                            if (mode == modeChart) {
                                dialog = new DialogWheelChooser(activity, 3, "选择科目", subject, subjectItems, new CallBackAction() {
                                    @Override
                                    public void action(Object selected) {
                                        subject = (IdAndName) selected;
                                        binding.tvYear.setText(subject.getName());
                                        loadData(false);
                                    }
                                });
                            } else {
                                dialog = new DialogWheelChooser(activity, 4, "选择年份", defaultYear, yearItems, new CallBackAction() {
                                    @Override
                                    public void action(Object selected) {
                                        defaultYear = (IdAndName) selected;
                                        binding.tvYear.setText(defaultYear.getName());
                                        RecyclerView.Adapter adapter = binding.rvData.getAdapter();
                                        // The instanceof check skips filtering if rvData holds
                                        // some other adapter.
                                        if (adapter instanceof MultiTypeAdapter) {
                                            MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                                            // Filtering uses the data already loaded: id "0"
                                            // restores every group, otherwise only groups whose
                                            // key equals the chosen id stay, so choosing B from
                                            // groups A and B leaves just B.
                                            multiTypeAdapter.getItems().clear();
                                            if (TextUtils.equals(defaultYear.getId(), "0")) {
                                                multiTypeAdapter.setItems(ItemModel.wrapList(yearData));
                                            } else {
                                                for (Pair<String, List<ControlYearBean>> item : yearData) {
                                                    if (TextUtils.equals(item.first, defaultYear.getId())) {
                                                        multiTypeAdapter.getItems().add(ItemModel.createUngrouped(item));
                                                    }
                                                }
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                        // The chooser is shown through XPopup and closes when the user taps
                        // outside it.
                        new XPopup.Builder(activity).dismissOnTouchOutside(Boolean.TRUE).asCustom(dialog).show();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
