/*
 * Lists the user's saved forms (ReportBean) in a paged RecyclerView and lets the user open one or
 * delete several. onResume and pull-to-refresh call loadList(true) and load-more calls
 * loadList(false); FormManagePresenter answers through onFormListSuccess, which replaces or
 * appends rows, or through onFormListFailure. The menu toggles a manage mode. isManaging and
 * selectedIds are shared by the row binders, the select-all toggle and the delete button, and each
 * change calls notifyDataSetChanged so every row is bound again. A delete is confirmed in a dialog
 * and passes selectedIds to the presenter; on success the selection is cleared, manage mode is
 * flipped and the list reloads. In normal mode a row tap asks the presenter for details, and
 * onDetail numbers the universities before opening the result screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.FormEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormSpringResultBean;
import com.prinetra.university.component_form.binding.FormListBinding;
import com.prinetra.university.component_form.binding.SpringItemFormBinding;
import com.prinetra.university.component_form.ui.presenter2.FormManagePresenter;
import com.prinetra.university.component_form.ui.view.FormListView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class FormSpringListActivity extends BaseMvpActivity<FormListView, FormManagePresenter> implements FormListView {
    private FormListBinding binding;
    private MultiTypeAdapter adapter;

    /**
     * Starts false and is changed only by toggleManageMode; row binders read it each time a row is
     * bound.
     */
    private boolean isManaging;
    /**
     * Ids of the selected reports. It is created in initViews and handed to every row binding; the
     * adding paths here (row tap, select-all) avoid duplicates, which refreshSelectState relies on
     * when it compares sizes.
     */
    private ArrayList<String> selectedIds;

    /**
     * Flips the mode, swaps the menu text between finish and manage and its colour, and shows the
     * container only in manage mode. Leaving manage mode clears the selection, and all rows are
     * bound again so they pick up the new isManaging.
     */
    private void toggleManageMode() {
        isManaging = !isManaging;
        binding.getTitle().setMenu(getString(isManaging ? R.string.finish : R.string.manage));
        binding.getTitle().setMenuTextColor(isManaging ? R.color.colorPrimary : R.color.color_111111);
        binding.container.setVisibility(isManaging ? View.VISIBLE : View.GONE);
        if (!isManaging) {
            selectedIds.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty selection turns the delete text grey and disabled and unchecks select-all.
     * Otherwise it is red and enabled, and select-all is checked only when the counts match, e.g.
     * 5 of 5 selected checks it and 4 of 5 does not.
     */
    private void refreshSelectState() {
        if (selectedIds.isEmpty()) {
            binding.tvEmpty.setSelected(false);
            binding.bottomText.setEnabled(false);
            binding.bottomText.setBackgroundColor(ColorUtils.getColor(R.color.color_cccccc));
        } else {
            binding.bottomText.setBackgroundColor(ColorUtils.getColor(R.color.color_ff4e4e));
            binding.bottomText.setEnabled(true);
            if (selectedIds.size() == adapter.getItems().size()) {
                binding.tvEmpty.setSelected(true);
            } else {
                binding.tvEmpty.setSelected(false);
            }
        }
    }

    private static final String TAG = "FormSpringListActivity";

    @Override
    public void initData() {

    }

    private void loadList(boolean isRefresh) {
        presenter.loadFormList(this, isRefresh);
    }

    /**
     * Runs on the main thread for each FormEvent and calls initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormEvent event) {
        initData();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_form_list;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (FormListBinding) getContentViewByBinding(id);
    }

    @Override
    protected void initListener() {
        // The delete action: with at least one id selected it asks for confirmation; with none it
        // only shows a toast.
        binding.setFormData(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (selectedIds.size() > 0) {
                        DialogUtils.SimpleDialogBuilder dialog = new DialogUtils.SimpleDialogBuilder(v.getContext());
                        dialog.setTitle("确定删除志愿表？");
                        dialog.setTopHeight(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_96));
                        dialog.setShowClose(false);
                        dialog.setConfirmText("确定");
                        dialog.setCancelText("取消");
                        dialog.setCancelColor(R.color.color_999999);
                        dialog.setConfirmColor(R.color.colorPrimary);
                        dialog.setConfirmListener(new ActionWithResult() {
                            @Override
                            public boolean action() {
                                // Passes the selectedIds list object itself; onDeleteFormSuccess
                                // clears that same list afterwards.
                                presenter.deleteForms(activity, selectedIds);
                                return true;
                            }
                        });
                        dialog.build();
                    } else {
                        toast("请选择要删除的志愿表");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Flips select-all. When it becomes checked, the selection is cleared and
                    // rebuilt from every adapter item's id, so earlier picks are not added twice;
                    // when it becomes unchecked, the selection is emptied. The cast holds because
                    // onFormListSuccess only adds wrapped ReportBean items.
                    binding.tvEmpty.setSelected(!binding.tvEmpty.isSelected());
                    if (binding.tvEmpty.isSelected()) {
                        selectedIds.clear();
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            ReportBean data = (ReportBean) adapter.getItems().get(i).getData();
                            selectedIds.add(data.getId());
                        }
                    } else {
                        selectedIds.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Created before the title, adapter and listeners that read it are set up.
        selectedIds = new ArrayList<>();

        binding.setTitle(new TitleCommonBean.Builder()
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
            .setTitle(getString(R.string.mine_form_title))
            .setMenu1(getString(R.string.manage))
            .setMenu1TextSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_27))
            .setMenu1TextBold(false)
            .setMenuClick(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        toggleManageMode();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })
            .setShowBottom(true)
            .build());
        // Every row uses form_item_form_spring, and each row gets its own ItemBinder from the
        // provider below.
        adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.form_item_form_spring);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    // Set through setBinding before prepare runs, since prepare dereferences it.
                    private SpringItemFormBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ReportBean report = (ReportBean) item.getData();
                        itemBinding.setReport(report);
                        // Passes isManaging as the layout's checked variable and the shared
                        // selectedIds list as its items; the layout decides what those values
                        // drive.
                        itemBinding.setChecked(isManaging);
                        itemBinding.setItems(selectedIds);

                        // The layout params are put back unchanged; only the right layout's
                        // gravity changes, NO_GRAVITY in manage mode and CENTER otherwise.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemBinding.leftLayout.getLayoutParams();
                        if (isManaging) {
                            itemBinding.rightLayout.setGravity(Gravity.NO_GRAVITY);
                        } else {
                            itemBinding.rightLayout.setGravity(Gravity.CENTER);
                        }
                        itemBinding.leftLayout.setLayoutParams(lp);

                        // A new listener is set on each bind and replaces the one from the row's
                        // earlier report. It only refreshes the bottom bar and select-all state
                        // and does not edit selectedIds itself.
                        itemBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                refreshSelectState();
                                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            }
                        });

                        // In normal mode a tap asks the presenter for details, using the Activity
                        // behind the view's context. In manage mode it adds or removes this
                        // report's id, checking contains first so no id is stored twice, and binds
                        // all rows again.
                        itemBinding.setModel(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    if (!isManaging) {
                                        presenter.loadDetail(com.blankj.utilcode.util.ActivityUtils.getActivityByContext(v.getContext()), report);
                                    } else {
                                        if (selectedIds.contains(report.getId())) {
                                            selectedIds.remove(report.getId());
                                        }else {
                                            selectedIds.add(report.getId());
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding v) {
                        this.itemBinding = (SpringItemFormBinding) v;
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_29));
        binding.refreshLayout.getTipTv_empty().setTextColor(ColorUtils.getColor(R.color.color_999999));
        binding.refreshLayout.getTipTv_empty().getPaint().setFakeBoldText(true);
        binding.refreshLayout.setNoDataSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_29));
        binding.refreshLayout.setNoDataDetailSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_27));
        binding.refreshLayout.setLoad_nodata_detail(getString(R.string.tip_empty_30));
        binding.refreshLayout.setLoad_nodata_detail_icon_right(R.drawable.icon_down_white2);
        // Makes the text inside <publish> tags of the empty hint clickable
        binding.refreshLayout.setTagHandler(new Html.TagHandler() {
            // On the opening publish tag this records the current text length; on the closing tag
            // the text from there to the end is covered with a clickable span that opens the
            // spring flow. For example, "ab<publish>go</publish>" records 2 and spans 2 to 4.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later at either edge outside the span.
            private int spanStart;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "publish")) {
                    if (opening) {
                        this.spanStart = output.length();
                    } else {
                        output.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@androidx.annotation.NonNull View widget) {
                                if (debouncer.isValidClick(widget)) {
                                    ComponentNavigator.openSpring(FormSpringListActivity.this);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, spanStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh asks for the first page, and onFormListSuccess then replaces the rows.
                loadList(true);
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and onFormListSuccess appends it.
                loadList(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the result screen or the spring flow reloads the
        // list from its first page.
        loadList(true);
    }

    @Override
    public FormManagePresenter initPresenter() {
        return new FormManagePresenter();
    }

    @Override
    public void onDeleteFormFailure(String msg) {
        toast(msg);
    }

    @Override
    public void onDeleteFormSuccess() {
        // The selection is cleared before toggleManageMode flips the mode; when the delete came
        // from manage mode this leaves it, and the first page is then reloaded.
        selectedIds.clear();
        toggleManageMode();
        loadList(true);
    }

    @Override
    public void onDetail(ReportBean report, FormSpringResultBean data) {
        // Renumbers the universities in place starting at 1, e.g. three entries get sort "1", "2"
        // and "3", before the result screen receives them.
        List<Univ> info = data.getInfo();
        for (int i = 0; i < info.size(); i++) {
            Univ univ = info.get(i);
            univ.setSort(String.valueOf(i + 1));
        }
        FormVoluntarySpringActivity.Companion.goHere(this, report, data, false);
    }

    @Override
    public void onFormListFailure() {
        // The no-network state is shown as empty only when no rows are loaded; rows already on
        // screen stay.
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onFormListSuccess(List<ReportBean> data, boolean isRefresh) {
        // A refresh drops the old rows before adding, and load-more appends. noMoreDataDelay gets
        // whether this page was empty and whether the whole list is empty, e.g. a refresh with no
        // results passes true and true.
        if (isRefresh) {
            adapter.getItems().clear();
        }
        adapter.getItems().addAll(ItemModel.wrapList(data));
        adapter.notifyDataSetChanged();
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
    }
}
