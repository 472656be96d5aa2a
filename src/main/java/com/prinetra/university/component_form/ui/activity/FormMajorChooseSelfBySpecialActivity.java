/*
 * Lets the user pick majors for one university inside an embedded FormMajorChooseSpecialFragment,
 * under a collapsing header that shows the university's image and name. goHere stores the launch
 * arguments in static Data slot 1 and starts the activity with id 1. initViews copies that slot,
 * or the saved-state Data, into the instance's own data field and builds the title, header and
 * fragment from it. Saving goes through UnivMajorListUtil.postAddMajors with the fragment's
 * universities and selections, either from the save text or from the back-press dialog. Any
 * UnivMajorChosenEvent closes the activity.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.MajorChooseActivityBinding;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.helper.SelectionTextUpdater;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseSpecialFragment;
import com.prinetra.university.component_form.ui.presenter2.PlanPresenter;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.plugwidget.decoration.BitmapUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FormMajorChooseSelfBySpecialActivity extends BaseMvpActivity<NumSelectedView, PlanPresenter> implements NumSelectedView, IActivityView {

    private static final String logTag = "FormMajorChooseSelfActivity";

    private MajorChooseActivityBinding binding;
    /**
     * Per-activity copy of the launch arguments; initViews overwrites its fields and
     * onSaveInstanceState serializes it, so it is separate from the static slot that another
     * launch may refill.
     */
    private Data data = new Data();
    private SelectionTextUpdater numSelectedHelper;

    /**
     * Resolves the image path to a full URL and loads it asynchronously into the header icon. Only
     * BitmapDrawable results are shown; other drawable types and onFail leave the icon unchanged.
     */
    private void loadTitleImage(String tupian) {
        tupian = ConfigUtil.toFullImageUrl(tupian);
        ImageLoaderUtil.getInstance().loadDrawable(binding.collapseIcon.getContext(), tupian, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable resource) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bmp = ((BitmapDrawable) resource).getBitmap();
                    // Unless MjMsg.isBkdx() holds, 10% of the height is trimmed from both top and
                    // bottom: a 400-px-high bitmap gives offset 40 and keeps rows 40 to 360, a
                    // 320-px strip.
                    int offset=MjMsg.isBkdx()?0:((int)(bmp.getHeight()*0.1));
                    binding.collapseIcon.setImageBitmap(BitmapUtils.cropBitmap(bmp, new Rect(0,offset, bmp.getWidth(),bmp.getHeight()-offset)));
                }
            }

            @Override
            public void onFail() {

            }
        });
    }


    /**
     * Shared instances keyed by id, used to hand data over to the activity without intent extras.
     */
    public static class Data implements Serializable {
        /**
         * Static, so it is never part of the serialized Data; entries are created on demand and
         * nothing here removes them.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String subjectName;
        Univ univ;
        int sourceId;
        ArrayList<Univ> univList;
        Univ selectedUniv;

        /**
         * Creates an empty Data the first time an id is seen; later calls with that id return the
         * same object, so each fill replaces the earlier values.
         */
        public static Data obtain(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }

    /**
     * Assigns every field, passing each object through CommonUtils.deepCopy; sourceId is a
     * primitive and is assigned directly.
     */
    private static void fillData(Data data, ReportBean report, String subjectName, Univ univ, int sourceId, ArrayList<Univ> univList, Univ selectedUniv) {
        data.report = CommonUtils.deepCopy(report);
        data.subjectName = CommonUtils.deepCopy(subjectName);
        data.univ = CommonUtils.deepCopy(univ);
        data.sourceId = sourceId;
        data.univList = CommonUtils.deepCopy(univList);
        data.selectedUniv = CommonUtils.deepCopy(selectedUniv);
    }

    private static void copyData(Data dst, Data src) {
        fillData(dst, src.report, src.subjectName, src.univ, src.sourceId, src.univList, src.selectedUniv);
    }

    /**
     * Every launch writes slot 1 and passes id 1 in the intent; the slot is filled before
     * startActivity so the values are in place when the new activity's initViews reads them.
     */
    public static void goHere(Context context, ReportBean report, String subjectName, Univ univ, int sourceId, ArrayList<Univ> univList, Univ selectedUniv) {
        Intent intent = new Intent(context, FormMajorChooseSelfBySpecialActivity.class);
        intent.putExtra("id", 1);
        Data data = Data.obtain(1);
        fillData(data, report, subjectName, univ, sourceId, univList, selectedUniv);
        context.startActivity(intent);
    }

    /**
     * Closes this screen as soon as any UnivMajorChosenEvent is delivered, whatever it contains.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }

    @Override
    public View getContentView() {
        return binding.majorContainer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_major_choose;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(activity)
                .titleBar(binding.titleBarInclude.getRoot())
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the header background opens the detail page for data.univ by its cid; clicks the
        // debouncer rejects do nothing but are still passed to analytics tracking.
        binding.backgroundImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(data.univ.getCid()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.searchBarInclude.saveText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // Looks up whatever fragment sits in chosenContainer; nothing is posted if it
                    // is not a FormMajorChooseSpecialFragment.
                    Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.chosenContainer.getId(), null);
                    if (fragment instanceof FormMajorChooseSpecialFragment) {
                        FormMajorChooseSpecialFragment specialFragment = (FormMajorChooseSpecialFragment) fragment;
                        UnivMajorListUtil.postAddMajors(specialFragment.getUnivs(), specialFragment.getSelectedUnivs());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing "id" extra reads as 0. Saved state, or else the slot filled by goHere, must
        // supply the data, because the title setup below reads data.univ without a null check.
        Data saved = savedInstanceState != null ? (Data) savedInstanceState.getSerializable("data") : null;
        // Fields are reassigned into this activity's own Data, so a later goHere that refills slot
        // 1 does not change what this screen shows.
        copyData(data, saved != null ? saved : Data.obtain(getIntent().getIntExtra("id", 0)));
        numSelectedHelper = new SelectionTextUpdater(binding.searchBarInclude);
        // The title starts as the university name; the app-bar listener below switches it between
        // empty and that name.
        binding.setTitleCommonBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback(){
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        onBackPressed();
                    }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }})
                .setTitle(data.univ.getName())
                .setShowBottom(false)
                .build());
        loadTitleImage(data.univ.getTupian());
        FormUnivChooseBySpecialAdapter.bindSelectedView(binding.toolbarInclude.includedBar, false);
        // Renders data.univ in the toolbar's included bar through the list adapter's static
        // binders, using UIType.DETAIL.
        FormUnivChooseBySpecialAdapter.bindUnivChoose(binding.toolbarInclude.includedBar,data.univ, FormUnivChooseBySpecialAdapter.UIType.DETAIL, false);

        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // EXPANDED and IDLE share the light style: a transparent bar, light back arrow and
                // empty white title, so the header image shows through. Only COLLAPSED shows a
                // white bar with the dark arrow and the university name in black.
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        binding.titleBarInclude.getRoot().setBackgroundResource(android.R.color.transparent);
                        binding.getTitleCommonBean().backArrow.set(R.drawable.ic_back_light);
                        binding.getTitleCommonBean().title.set("");
                        binding.getTitleCommonBean().titleTextColor.set(ColorUtils.getColor(R.color.white));
                        break;
                    case COLLAPSED:
                        binding.titleBarInclude.getRoot().setBackgroundResource(R.color.white);
                        binding.getTitleCommonBean().backArrow.set(R.drawable.ic_back);
                        binding.getTitleCommonBean().title.set(data.univ.getName());
                        binding.getTitleCommonBean().titleTextColor.set(ColorUtils.getColor(R.color.black));
                        binding.titleBarInclude.titleText.setSelected(true);
                        break;
                }
            }
        });

        // Shows the fragment alone in chosenContainer with the same arguments and id 1; the save
        // click and onBackPressed look it up in this container.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), binding.chosenContainer.getId(), FormMajorChooseSpecialFragment.class,
                FormMajorChooseSpecialFragment.createArguments(1, data.report, data.subjectName, data.univ, data.sourceId, data.univList, data.selectedUniv), null);
        // The search bar, which holds the save text, is hidden when a preselected university was
        // passed.
        binding.searchBarInclude.getRoot().setVisibility(data.selectedUniv != null ? View.GONE : View.VISIBLE);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the instance copy. Static Data.instances is not serialized, so after recreation
        // initViews uses this copy instead of slot 1.
        outState.putSerializable("data", data);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void numOfSelected(int count) {
        // Forwards a count reported to this view, together with data.sourceId, to the search bar's
        // text updater.
        numSelectedHelper.updateSelectedCount(count, data.sourceId);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.chosenContainer.getId(), null);
        // Asks about saving only when the fragment reports everything selected and is not in
        // multi-select mode; any other state, or any other fragment type, takes the normal back
        // path.
        if (fragment instanceof FormMajorChooseSpecialFragment) {
            FormMajorChooseSpecialFragment specialFragment = (FormMajorChooseSpecialFragment) fragment;
            if (specialFragment.isAllSelected() && !specialFragment.isMultiSelect()) {
                DialogUtils.showDialogFullEx(this, "温馨提示",
                        "是否保存当前志愿表？", Gravity.CENTER, null, null,
                        "仍要退出", "保存", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                // This callback posts the fragment's universities and selections,
                                // the same as the save text.
                                UnivMajorListUtil.postAddMajors(specialFragment.getUnivs(), specialFragment.getSelectedUnivs());
                                return true;
                            }
                        }, new ActionWithResult() {
                            @Override
                            public boolean action() {
                                // Calls the superclass back handling directly, skipping this
                                // override so the dialog is not shown again.
                                FormMajorChooseSelfBySpecialActivity.super.onBackPressed();
                                return true;
                            }
                        }, false, 0, 0,true);
                // Returns without leaving; whether to exit is left to the dialog callbacks.
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (MajorChooseActivityBinding) getContentViewByBinding(res);
    }

    @Override
    public PlanPresenter initPresenter() {
        return new PlanPresenter();
    }

}
