/*
 * Shows the user's form reports in a paged list with pull-to-refresh and load-more, plus a manage
 * mode for multi-select deletion. Rows are bound by FormItemFactory and FormItemHolder, which read
 * isManageMode and selectedIds directly and call back into refreshSelectionState and the
 * presenter. The presenter answers through the VoluntaryDetailView callbacks, where pageNo decides
 * whether a page replaces or extends the items. goHere passes a model id through a static field
 * that onResume consumes once, and bus events reload the list or open downloads after payment.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.FormEvent;
import com.prinetra.university.bean.EventBusEvent.PaySuccessClickEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateFormEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.CommenKqFormDetail;
import com.prinetra.university.component_form.binding.FormListBinding;
import com.prinetra.university.component_form.ui.presenter2.FormPresenter;
import com.prinetra.university.component_form.ui.view.VoluntaryDetailView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.prinetra.university.util.ToastUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.XMLReader;

public class FormListActivity extends BaseMvpActivity<VoluntaryDetailView, FormPresenter> implements VoluntaryDetailView {
    private static final String TAG = "FormListActivity";
    private FormListBinding binding;
    /**
     * Next page to request: reset to 1 on refresh, resume and update event, and advanced only
     * after a non-empty page.
     */
    private int pageNo = 1;
    private MultiTypeAdapter adapter;
    /**
     * Package-private so row binders and listeners can read it while binding and handling taps.
     */
    boolean isManageMode = false;
    /**
     * Ids of selected reports, shared by reference with every row binding; created in initViews
     * before any row can bind.
     */
    ArrayList<String> selectedIds;
    /**
     * Static so it survives from goHere into the new activity; onResume reads it and resets it to
     * empty.
     */
    private static String pendingModelId = "";

    /**
     * The model id goes through the static field rather than the intent, so only the next resume
     * of any instance sees it.
     */
    static public void goHere(Context context, String modelId) {
        Intent intent = new Intent(context, FormListActivity.class);
        pendingModelId = modelId;
        context.startActivity(intent);
    }

    private void loadList() {
        presenter.loadFormList(this, pageNo);
    }

    private void loadListByModel(String modelId) {
        presenter.loadFormListWithTitle(this, pageNo, modelId);
    }

    /**
     * Leaving manage mode clears the selection; the full notify rebinds rows so checkboxes and
     * margins follow the new mode.
     */
    private void toggleManageMode() {
        isManageMode = !isManageMode;
        binding.getTitle().setMenu(isManageMode ? getString(R.string.finish) : getString(R.string.manage));
        // Finish text uses the primary color, the manage text the dark grey.
        binding.getTitle().setMenuTextColor(isManageMode ? R.color.colorPrimary : R.color.color_111111);
        binding.container.setVisibility(isManageMode ? View.VISIBLE : View.GONE);
        if (!isManageMode) {
            selectedIds.clear();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty selection greys out and disables delete and unmarks select-all. Otherwise delete turns
     * red and enabled, and select-all is marked only when counts match: 5 loaded and 5 selected
     * marks it, 4 of 5 does not.
     */
    final void refreshSelectionState() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormEvent event) {
        initData();
    }

    @Override
    public void getAllVoluntaryDetailsSuccess(ReportBean report, CommenKqFormDetail detail, String riskType) {
        // Opens the check result screen with the report's state and pici, the risk type, the
        // constant "1", the report and the detail's info.
        FormCheckResultActivity.goHere(this, report.getState(),
                report.getPici(), riskType, "1", report, detail.getInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_form_list;
    }

    @Override
    protected void initListener() {
        // Delete button: with a selection it asks for confirmation and sends the live selectedIds
        // to the presenter; with none it shows a toast.
        binding.setFormData(new ClickCallback() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    if (selectedIds.size() > 0) {
                        DialogUtils.showCancelConfirm(activity, "", "确定删除志愿表？", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                presenter.deleteForm(activity, selectedIds);
                                return true;
                            }
                        }, null);
                    } else {
                        toast("请选择要删除的志愿表");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Select-all toggle: its selected state is flipped first and then read, so selecting
        // replaces the selection with every loaded row's id and unselecting clears it.
        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    binding.tvEmpty.setSelected(!binding.tvEmpty.isSelected());
                    if (binding.tvEmpty.isSelected()) {
                        selectedIds.clear();
                        // Covers only rows already loaded into the adapter, not later pages.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            ReportBean report = (ReportBean) adapter.getItems().get(i).getData();
                            selectedIds.add(report.getId());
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
        // Created before the adapter so rows and listeners never see a null list.
        selectedIds = new ArrayList<>();
        TitleCommonBean.Builder builder = new TitleCommonBean.Builder();
        builder.setCommonClick(new ClickCallback() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle(getString(R.string.mine_form_title))
        .setMenu1(getString(R.string.manage))
        .setMenuClick(new ClickCallback() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    toggleManageMode();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setShowBottom(true);
        binding.setTitle(builder.build());
        adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.form_item_form);
        // Every row uses form_item_form and a fresh FormItemHolder from this factory.
        adapter.setDefaultBinderProvider(new FormItemFactory(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), new ColorSideDrawer(0)));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_voluntary);
        binding.refreshLayout.setLoad_nodata(getString(com.prinetra.university.common_work.R.string.tip_empty_29));
        binding.refreshLayout.setLoad_nodata_detail(getString(R.string.tip_empty_30));
        binding.refreshLayout.setLoad_nodata_detail_icon_right(R.drawable.icon_down_white2);

        // The HTML parser calls this on the opening and closing of each tag it does not know; for
        // "publish", the text between them becomes clickable. Example: in "go <publish>fill
        // in</publish>" the opening records startIndex 3 and the closing spans 3 to 10.
        binding.refreshLayout.setTagHandler(new Html.TagHandler() {
            int startIndex;
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "publish")) {
                    if (opening) {
                        startIndex = output.length();
                    } else {
                        output.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (clickGuard.isValidClick(widget)) {
                                    // The navigation is queued in SingleCall with a KfCondition
                                    // appended before proceed, rather than run directly.
                                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                                        @Override
                                        public void call() {
                                            String pici = UserInstance.getInstance().getSelectedPici();
                                            // Without a selected pici it opens the form or home
                                            // screen; with one it launches the form entry for that
                                            // pici.
                                            if (TextUtils.isEmpty(pici)) {
                                                ComponentNavigator.openFormOrHome(FormListActivity.this, "我的志愿表");
                                            } else {
                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.FormFromHp("2", pici));
                                            }
                                        }
                                    }).appendCondition(new KfCondition(FormListActivity.this)).proceed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list rather than append to it.
                pageNo = 1;
                loadList();
            }
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo was already advanced by the last non-empty result, so this requests the
                // following page.
                loadList();
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from another screen replaces the list.
        pageNo = 1;
        if (TextUtils.isEmpty(pendingModelId)) {
            loadList();
        } else {
            loadListByModel(pendingModelId);
            // Cleared after use so later resumes load the plain list.
            pendingModelId = "";
        }
    }

    @Override
    public void onDeleteFormFailure(String message) {
        toast(message);
    }

    @Override
    public void onDeleteFormSuccess() {
        // Cleared before the toggle so the selection is empty whichever way the mode flips.
        selectedIds.clear();
        toggleManageMode();
        // Triggers the refresh listener, which reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDownTempImgFail() {
        ToastUtils.showShort("获取志愿下载模板图片失败");
    }

    @Override
    public void onDownTempImgSuccess(String imgUrl) {
        // Wraps the single image URL in a one-item list and previews it from index 0.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imgUrl);
        selectList.add(localMedia);
        PictureSelectorFixed.previewImages(activity, 0, selectList);
    }

    @Override public void onFormListFailure() {
        // The flag tells the layout whether nothing is loaded, so rows already shown stay on
        // failure.
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onFormListSuccess(List<ReportBean> list) {
        if (pageNo == 1) {
            adapter.setItems(ItemModel.wrapList(list));
        } else {
            adapter.getItems().addAll(ItemModel.wrapList(list));
        }
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
        } else {
            pageNo++;
            binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
        }
    }

    @Override protected boolean haveBus() {
        return true;
    }

    @Override public void initData() {

    }

    /**
     * binding stays null until this runs, and every method that touches binding depends on it.
     */
    @Override protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateFormEvent event) {
        // Same as a refresh, but the request carries the event's model id.
        pageNo = 1;
        loadListByModel(event.getModelId());
    }

    @Override public FormPresenter initPresenter() {
        return new FormPresenter();
    }

    @Override
    public void onFormListSuccess(List<ReportBean> list, String modelId) {
        if (pageNo == 1) {
            adapter.setItems(ItemModel.wrapList(list));
        } else {
            adapter.getItems().addAll(ItemModel.wrapList(list));
        }
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
        } else {
            pageNo++;
            binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
        }
        // An empty page opens no details.
        if (list.size() == 0) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        ReportBean findItem = null;
        // Searches only the page just received; ids are compared with equals, so a null item id
        // would throw.
        for (ReportBean item : list) {
            if (item.getId().equals(modelId)) {
                findItem = item;
                break;
            }
        }
        if (findItem == null) {
            // No match falls back to the first report: modelId "42" absent from the page opens
            // details for list.get(0).
            findItem = list.get(0);
        }
        presenter.loadVoluntaryDetails(this, findItem, findItem.getRisk_type());
    }

    /**
     * Report waiting for a paid download; consumed once by the pay-success handler.
     */
    ReportBean pendingReport;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PaySuccessClickEvent event) {
        ReportBean bean = pendingReport;
        if (bean != null) {
            ComponentLauncher.launchWithoutContext(new ComponentParameter.DownloadList(SourceType.VOLUNTEER, bean.getId(), bean.getName(), "2", false));
            // Cleared so a repeated pay-success event opens nothing.
            pendingReport = null;
        }
    }
}
