/*
 * Lets the user pick intended majors from a three-level tree (subject, category, major) shown in a
 * MajorExpandableAdapter, which also holds the current selection. Every method reaches that
 * adapter through binding.recyclerView.getAdapter(), so it is the shared state between the title
 * buttons, the chosen-majors popup and the search screen. initData asks the presenter for the
 * tree, and onDataSuccess links the levels before handing them to the adapter. The title's first
 * text shows the count and toggles the popup, the second clears the selection, and the third
 * submits it; onAddEnjoyMajor then finishes the activity.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.interfaces.IResultCaller;
import com.prinetra.university.common_work.ui.fragment.MajorDetailSearchHistoryFragment;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.binding.ChooseLikeMajorSpringBinding;
import com.prinetra.university.component_form.dialog.FormChosenMajorDialog;
import com.prinetra.university.component_form.ui.adapter.MajorExpandableAdapter;
import com.prinetra.university.component_form.ui.fragment.FormSearchResultFragment;
import com.prinetra.university.component_form.ui.presenter2.FormMajorPresenter2;
import com.prinetra.university.component_form.ui.view.EnjoyMajorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FormChooseLikeMajorSpringActivity extends BaseMvpActivity<EnjoyMajorView, FormMajorPresenter2> implements EnjoyMajorView {
    private ChooseLikeMajorSpringBinding binding;
    private FormChosenMajorDialog majorDialog;

    /**
     * The result travels as the "DATA" extra and is read back in initViews with
     * getSerializableExtra and a cast, so FormEnjoyMajorResult has to be Serializable for the
     * round trip to work.
     */
    public static void goHere(Context context, FormEnjoyMajorResult result) {
        Intent intent = new Intent(context, FormChooseLikeMajorSpringActivity.class);
        intent.putExtra("DATA", result);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so callers such as
     * updateSelectedCount can call it without checking first.
     */
    private void dismissMajorDialog() {
        if (majorDialog != null && majorDialog.isShow()) {
            majorDialog.dismiss();
        }
    }

    private void requestMajorData() {
        presenter.loadMajorData(this);
    }

    /**
     * Acts as a toggle: the first tap shows the popup and a tap while it is showing hides it. It
     * returns early with an empty selection, so an empty popup is never opened.
     */
    private void showMajorDialog() {
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
        if (adapter.getSelectedMajors().isEmpty()) return;
        // The dialog is built lazily once and reused, so its callbacks are attached only on the
        // first call.
        if (majorDialog == null) {
            majorDialog = new FormChosenMajorDialog(this);
            // The load callback reads the adapter's selection at the time the dialog asks for it
            // rather than a copy taken here, so the popup reflects changes made after it was
            // created.
            majorDialog.setLoadCall(new IResultCaller<Void, List<FormEnjoyMajorBean>>() {
                @Override
                public List<FormEnjoyMajorBean> apply(Void data) {
                    return ((MajorExpandableAdapter) binding.recyclerView.getAdapter()).getSelectedMajors();
                }
            });
            // A removal in the popup is turned back into a MajorCategory built from the bean's
            // code and name, and that category is removed from the adapter's selection.
            majorDialog.setRemoveCall(new OnItemClickListener<FormEnjoyMajorBean>() {
                @Override
                public void onClick(FormEnjoyMajorBean bean) {
                    ((MajorExpandableAdapter) binding.recyclerView.getAdapter()).removeCategory(new MajorCategory(bean.getMajor_code(), bean.getMajor()));
                }
            });
        }
        if (!majorDialog.isShow()) {
            // Anchored at the title bar with no shadow and no animation, so it appears directly
            // over the list.
            new XPopup.Builder(this)
                    .atView(binding.titleInclude.getRoot())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(majorDialog)
                    .show();
        } else {
            dismissMajorDialog();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_major_spring;
    }

    @Override
    protected void initData() {
        requestMajorData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The empty-state icon and text are set here, before any data arrives, so both the error
        // path and the success path can show them.
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(getString(R.string.tip_empty_23));

        // Each listener owns its own ClickDebouncer, so a fast double tap on the counter cannot
        // open and immediately close the popup.
        binding.titleInclude.firstText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    showMajorDialog();
                }
            }
        });

        binding.titleInclude.secondText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ((MajorExpandableAdapter) binding.recyclerView.getAdapter()).clearSelection();
                    dismissMajorDialog();
                }
            }
        });

        binding.titleInclude.thirdText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
                    // Sends the current selection to the presenter. The view callback
                    // onAddEnjoyMajor finishes the activity.
                    presenter.addEnjoyMajors(v.getContext(), adapter.getSelectedMajors());
                }
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle("选择意向专业")
                .setCommonClick(v -> onBackPressed())
                .build());
        binding.contentInclude.setHint("请输入专业名称");
        // The search box cannot take focus, so tapping it does not open the keyboard and instead
        // reaches the search model's click handler, which opens a separate search screen.
        binding.contentInclude.searchEdit.setFocusable(false);
        // The unit is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels without
        // being scaled again.
        binding.contentInclude.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimen(R.dimen.font_26));
        binding.contentInclude.setSearchModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
                    // The search result screen receives the adapter's current result as arguments.
                    // When it returns, the returned item replaces the adapter's result, so choices
                    // made while searching carry back into this list.
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SearchBuilder(SearchType.Major, null,
                                    "请输入专业名称",
                                    "COMPONENT_FORM", "COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING",
                                    FormSearchResultFragment.Factory.createMajorArguments(adapter.getResult()),
                                    null,
                                    null, true, true,
                                    "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY",
                                    BundleManage.combine(MajorDetailSearchHistoryFragment.factory.newArguments(MajorRecord.SOURCE.SPRING_FORM),
                                            ComponentParameter.SearchBuilder.buildDelHistoryExtras(false)))
                                    .setShowHistory(false)
                                    .setResourceBg(R.color.color_f7f8f9)
                                    .setCancelText("返回"),
                            new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    // Only a successful result is applied; a cancelled or failed
                                    // search leaves the selection unchanged.
                                    if (result.isSuccess()) {
                                        adapter.setResult(result.getDataItemWithNoKey());
                                    }
                                }
                            });
                }
            }
        });

        // This must run before any cast of getAdapter() to MajorExpandableAdapter, including the
        // one on the next line and those in the listeners.
        MajorExpandableAdapter.setupRecyclerView(binding.recyclerView);
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
        // Seeds the adapter with the result passed in through goHere, so previously chosen majors
        // show as selected before the tree loads.
        adapter.setResult((FormEnjoyMajorResult) getIntent().getSerializableExtra("DATA"));
        // The change listener keeps the title counter in step with every selection change made
        // inside the adapter.
        adapter.setOnChangeListener(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void index) {
                updateSelectedCount();
            }
        });
        // Sets the counter once up front, so it shows the seeded selection even before the tree
        // request returns.
        updateSelectedCount();
    }

    @Override
    public void onAddEnjoyMajor() {
        finish();
    }

    @Override
    public void onDataError() {
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
        // Passes true only when the adapter is empty, so a failed reload does not hide a list that
        // is already on screen.
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(CommonJsonD jsonData) {
        // Builds the tree in two passes. For example, a subject with code "01" receives
        // lei.get("01") as its categories, and a category in that list with code "0101" then
        // receives major.get("0101") as its majors. Any code that has no map entry keeps whatever
        // children it already had.
        List<MajorSubject> dalei = jsonData.getDalei();
        LinkedHashMap<String, ArrayList<MajorCategory>> lei = jsonData.getLei();
        LinkedHashMap<String, ArrayList<MajorCategory>> major = jsonData.getMajor();

        for (MajorSubject majorSubject : dalei) {
            if (lei.containsKey(majorSubject.getCode())) {
                majorSubject.setChildData(lei.get(majorSubject.getCode()));
            }
        }
        // This pass must follow the first one, because it walks the categories that the first pass
        // attached to each subject.
        for (MajorSubject majorSubject : dalei) {
            for (MajorCategory majorCategory : majorSubject.getChildData()) {
                if (major.containsKey(majorCategory.getCode())) {
                    majorCategory.setChildData(major.get(majorCategory.getCode()));
                }
            }
        }
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
        // An empty response does not replace the existing data, so the adapter keeps its previous
        // items.
        if (!dalei.isEmpty()) {
            adapter.setData(dalei, true);
        }
        // There is no paging here, so loading is always marked complete. The empty view appears
        // only when the adapter holds no items.
        binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Every other method reads binding, and binding is only assigned here.
        binding = (ChooseLikeMajorSpringBinding) getContentViewByBinding(layoutId);

    }

    private void updateSelectedCount() {
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.recyclerView.getAdapter();
        // Produces text such as "已选3/5个专业 >" for 3 selected majors out of a maximum of 5. It
        // closes the popup when nothing is left to list.
        binding.titleInclude.firstText.setText(String.format("已选%s/%s个专业 >", adapter.getSelectedMajors().size(), adapter.getMaxCount()));
        if (adapter.getSelectedMajors().isEmpty()) {
            dismissMajorDialog();
        }
    }

    @Override
    public FormMajorPresenter2 initPresenter() {
        return new FormMajorPresenter2();
    }
}
