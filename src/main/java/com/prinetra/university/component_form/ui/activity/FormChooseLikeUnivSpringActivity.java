/*
 * Lets the user pick universities from a filtered, paged list and save the picks. Any of the three
 * drop-down filters, a pull to refresh or a load-more asks the presenter for results through
 * loadList. The presenter answers through onDataSuccess or onDataError, which feed the shared
 * adapter and the refresh layout. The adapter holds the current selection: its selection listener
 * redraws the count label, the popup shows and removes picks, and the bottom bar clears or submits
 * them. The search field opens a separate search component, and its result replaces the adapter's
 * FormEnjoyCollegeBean. Every method reads binding, so setContentViewByBinding must assign it
 * before any of them runs.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.interfaces.IResultCaller;
import com.prinetra.university.common_work.ui.fragment.UnivDetailSearchHistoryFragment;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.binding.FormActivityChooseLikeUnivBinding2;
import com.prinetra.university.component_form.dialog.FormChosenUnivDialog;
import com.prinetra.university.component_form.ui.adapter.FormEnjoyCollegeAdapter;
import com.prinetra.university.component_form.ui.fragment.FormSearchResultFragment;
import com.prinetra.university.component_form.ui.presenter2.FormCollegeSavePresenter;
import com.prinetra.university.component_form.ui.view.EnjoyCollegeView;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FormChooseLikeUnivSpringActivity extends BaseMvpActivity<EnjoyCollegeView, FormCollegeSavePresenter> implements EnjoyCollegeView {
    private FormActivityChooseLikeUnivBinding2 binding;
    private FormChosenUnivDialog univDialog;
    /**
     * Closes the popup list of chosen universities when it is open.
     */
    private void dismissUnivDialog() {
        // Does nothing when the dialog has never been built or when univDialog.isShow() is false, so it
        // is safe to call from any path.
        if (univDialog != null && univDialog.isShow()) {
            univDialog.dismiss();
        }
    }
    /**
     * Toggles the popup that lists chosen universities, anchored to the bottom bar.
     */
    private void showUnivDialog() {
        FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
        // With nothing selected, no popup is built or shown at all.
        if (adapter.getSelectedUnivs().isEmpty()) {
            return;
        }
        // The dialog is built once and then reused. Its callbacks read the adapter again on each
        // call, so they always act on the current selection.
        if (univDialog == null) {
            univDialog = new FormChosenUnivDialog(this);
            // The dialog pulls the live selected list through this call rather than keeping its
            // own copy.
            univDialog.setLoadCall(new IResultCaller<Void, List<Univ>>() {
                @Override
                public List<Univ> apply(Void param) {
                    return ((FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter()).getSelectedUnivs();
                }
            });
            // Removing an entry in the popup removes it from the adapter's selection.
            univDialog.setRemoveCall(new OnItemClickListener<Univ>() {
                @Override
                public void onClick(Univ data) {
                    ((FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter()).removeUniv(data);
                }
            });
        }
        // The same tap opens the popup, or closes it when univDialog.isShow() is true.
        if (!univDialog.isShow()) {
            // The popup is placed above the bottom bar, with no shadow behind it and no animation.
            new XPopup.Builder(this)
                    .atView(binding.includedUnivShow.getRoot())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(univDialog)
                    .show();
        } else {
            dismissUnivDialog();
        }
    }
    /**
     * Redraws the selection counter and closes the popup once the selection is empty.
     */
    private void updateSelectedCount() {
        //更新所有弹窗，和关闭状态
        FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
        // With 3 of at most 10 universities selected, the label reads "已选3/10个院校 >".
        binding.includedUnivShow.firstText.setText(String.format("已选%s/%s个院校 >", adapter.getSelectedUnivs().size(), adapter.getMaxCount()));
        // After the last pick is removed, the popup would be empty, so it is closed.
        if (adapter.getSelectedUnivs().isEmpty()) {
            dismissUnivDialog();
        }
    }
    /**
     * The bean travels under the "DATA" key, and initViews reads it back with
     * getSerializableExtra.
     */
    public static void goHere(Context context, FormEnjoyCollegeBean selectBean) {
        Intent intent = new Intent(context, FormChooseLikeUnivSpringActivity.class);
        intent.putExtra("DATA", selectBean);
        context.startActivity(intent);
    }
    /**
     * A refresh or a filter change calls loadList(true), which passes false as the presenter's
     * last argument. A load-more calls loadList(false), which passes true.
     */
    private void loadList(boolean loadMore) {
        //更新列表
        List<CommonMultiBean> yearList = binding.yearBtn.getSelectMultiBeans();
        // The presenter takes the lists in this order: subjectBtn's list first, then yearBtn's,
        // then typeBtn's.
        List<CommonMultiBean> quList = binding.subjectBtn.getSelectMultiBeans();
        List<CommonMultiBean> typeList = binding.typeBtn.getSelectMultiBeans();
        presenter.loadSearchUnivs(this, quList, yearList, typeList, !loadMore);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_univ_spring;
    }

    @Override
    protected void initData() {
        // The first page is loaded as a refresh, the same way a pull-down does it.
        loadList(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets the icon and text that the refresh layout shows when no data comes back.
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_23));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadList(true);

            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        binding.includedUnivShow.firstText.setOnClickListener(new View.OnClickListener() {
            // Each button has its own debouncer, so quick taps on one button do not block a
            // different button.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    showUnivDialog();
                }
            }
        });
        binding.includedUnivShow.secondText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
                    // Clears every pick. The popup is then closed, because it would show an empty
                    // list.
                    adapter.clearSelectedUnivs();
                    dismissUnivDialog();
                }
            }
        });
        binding.includedUnivShow.thirdText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
                    // Submits the current picks. onAddEnjoyCollege, the view callback, finishes
                    // the activity.
                    presenter.addEnjoyColleges(v.getContext(), adapter.getSelectedUnivs());
                }
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("选择意向院校")
                .setCommonClick(v -> onBackPressed())
                .build());
        binding.chooseUnivBinding.setHint("请输入院校名称");
        // With focus turned off, a tap on the field opens the search component instead of letting
        // the user type here.
        binding.chooseUnivBinding.searchEdit.setFocusable(false);
        // The unit is TypedValue.COMPLEX_UNIT_PX, so the pixel size from getDimensionPixelSize2 is
        // applied without further scaling.
        binding.chooseUnivBinding.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
        binding.chooseUnivBinding.setSearchModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
                    // Opens the search component. The adapter's current FormEnjoyCollegeBean goes
                    // in as the result-fragment arguments, and the history fragment is tagged with
                    // the SPRING_FORM source. History display is turned off.
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SearchBuilder(SearchType.Colleges, null, "请输入院校名称", "COMPONENT_FORM", "COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING", FormSearchResultFragment.Factory.createUnivArguments(adapter.getEnjoyCollege()), null, null, true, true,
                            "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY", BundleManage.combine(ComponentParameter.SearchBuilder.buildTitleExtras("历史搜索"), ComponentParameter.SearchBuilder.buildDelHistoryExtras(false), UnivDetailSearchHistoryFragment.Companion.buildSourceArgs(UnivRecord.SOURCE.SPRING_FORM))).
                                    setShowHistory(false).
                                    setResourceBg(R.color.color_f7f8f9)
                            .setCancelText("返回")
                            , new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            // On success, the unkeyed data item is cast to FormEnjoyCollegeBean
                            // and replaces the adapter's bean. On failure, the adapter is left as
                            // it was.
                            if (result.isSuccess()) {
                                FormEnjoyCollegeBean bean = (FormEnjoyCollegeBean) result.getDataItemWithNoKey();
                                adapter.setEnjoyCollege(bean);
                            }
                        }
                    });
                }
            }
        });
        binding.subjectBtn.setTitle("所在地");
        // Province filter with a "不限" entry whose key is an empty string. Picking any entry
        // reloads from the first page.
        binding.subjectBtn.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.PROVINCES)
                .withUnLimited("", "不限"));
        binding.subjectBtn.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });
        binding.typeBtn.setTitle("院校性质");
        // Same pattern as the province filter, but for university nature.
        binding.typeBtn.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.UNIV_NATURES)
                .withUnLimited("", "不限"));
        binding.typeBtn.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });
        binding.yearBtn.setTitle("院校类型");
        // The "不限" entry here has the key "0", not the empty string the other two filters use.
        binding.yearBtn.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.UNIV_TYPES)
                .withUnLimited("0", "不限"));
        binding.yearBtn.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
            @Override
            public void onClick(List<CommonMultiBean> data) {
                loadList(true);
            }
        });
        // Installs the FormEnjoyCollegeAdapter. Every later getAdapter cast in this class depends
        // on this call.
        FormEnjoyCollegeAdapter.setUpRecycler(binding.recyclerView);
        FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
        // Seeds the adapter with the bean passed to goHere.
        adapter.setEnjoyCollege((FormEnjoyCollegeBean) getIntent().getSerializableExtra("DATA"));
        adapter.setSelectionListener(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void data) {
                updateSelectedCount();
            }
        });
        // Draws the counter once at start, before any selection event has fired.
        updateSelectedCount();
    }

    @Override
    public void onAddEnjoyCollege() {
        finish();
    }

    @Override
    public void onDataError() {
        // The no-network state is shown in full only when the list holds no rows at all. Otherwise
        // the rows already loaded stay visible.
        MultiTypeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<Univ> list, boolean isLoadMore) {
        FormEnjoyCollegeAdapter adapter = (FormEnjoyCollegeAdapter) binding.recyclerView.getAdapter();
        // isLoadMore decides whether the adapter appends these rows or replaces its list.
        adapter.updateUnivs(list, isLoadMore);
        // The first flag reports an empty page, meaning nothing more to load. The second reports
        // whether the whole list is now empty.
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        this.binding = (FormActivityChooseLikeUnivBinding2) getContentViewByBinding(layoutResID);
    }

    @Override
    public FormCollegeSavePresenter initPresenter() {
        return new FormCollegeSavePresenter();
    }
}
