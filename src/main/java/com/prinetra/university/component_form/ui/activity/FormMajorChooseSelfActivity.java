/*
 * Shows a picker for majors of one university: a collapsing header with the university's cropped
 * picture and summary, a FormMajorChooseCommonFragment holding the list, and a save action. goHere
 * deep-copies the launch arguments into the static Data cache under key 1 and passes only that key
 * in the Intent. initViews deep-copies that entry into the activity's own Data before building the
 * views. The fragment reports its selection count back through numOfSelected. Saving posts a
 * UnivMajorChosenEvent that names an add or update operation, and the activity's own subscriber
 * closes the screen when such an event arrives.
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
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.MajorChooseActivityBinding;
import com.prinetra.university.component_form.helper.SelectionTextUpdater;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseCommonFragment;
import com.prinetra.university.component_form.ui.presenter2.PlanPresenter;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.plugwidget.decoration.BitmapUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FormMajorChooseSelfActivity extends BaseMvpActivity<NumSelectedView, PlanPresenter> implements NumSelectedView, IActivityView {
    private static final String TAG = "FormMajorChooseSelfActivity";

    /**
     * Shortcut for the plain "add" flow: it forwards to the full overload with isUpdate and
     * isAddCollege both false.
     */
    public static void goHere(Context context,
                              ReportBean reportBean,
                              String type,
                              Univ univ,
                              int maxNum,
                              String newUnivSort,
                              ArrayList<Major> majors,
                              Major curSelect) {
        goHere(context,
                reportBean,
                type,
                univ,
                maxNum,
                newUnivSort,
                majors,
                curSelect,
                false,
                false
        );
    }

    /**
     * Every launch writes to the same cache slot, key 1. A second launch therefore replaces the
     * arguments left by the first, but an activity that already ran initViews keeps its own copy.
     * Each argument is deep-copied into the slot, so later edits by the caller do not reach the
     * picker.
     */
    public static void goHere(Context context,
                              ReportBean reportBean,
                              String type,
                              Univ univ,
                              int maxNum,
                              String newUnivSort,
                              ArrayList<Major> majors,
                              Major curSelect,
                              boolean isUpdate,
                              boolean isAddCollege
    ) {
        Intent intent = new Intent(context, FormMajorChooseSelfActivity.class);
        int id = 1;
        intent.putExtra("id", id);
        // Data.get creates the slot on first use, so fillData always has an object to fill.
        Data data = Data.get(id);
        fillData(data,
                reportBean,
                type,
                univ,
                maxNum,
                newUnivSort,
                majors,
                curSelect,
                isUpdate,
                isAddCollege
        );
        context.startActivity(intent);
    }

    /**
     * Assigned in setContentViewByBinding; every other method here reads views through it, so it
     * must be set before them.
     */
    private MajorChooseActivityBinding binding;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public View getContentView() {
        // Returns the major container rather than the whole layout, so the base class works
        // against that sub-view.
        return binding.majorContainer;
    }

    /**
     * Starts empty and is filled in initViews from the cached slot. Callbacks that read data.univ
     * depend on that copy having already run.
     */
    private Data data = new Data();

    /**
     * Objects and strings are deep-copied; maxNum and the two flags are primitives and are stored
     * as given.
     */
    private static void fillData(Data data,
                                 ReportBean reportBean,
                                 String type,
                                 Univ univ,
                                 int maxNum,
                                 String newUnivSort,
                                 ArrayList<Major> majors,
                                 Major curSelect,
                                 boolean isUpdate,
                                 boolean isAddCollege) {
        data.reportBean = CommonUtils.deepCopy(reportBean);
        data.type = CommonUtils.deepCopy(type);
        data.univ = CommonUtils.deepCopy(univ);
        data.maxNum = maxNum;
        data.newUnivSort = CommonUtils.deepCopy(newUnivSort);
        data.majors = CommonUtils.deepCopy(majors);
        data.curSelect = CommonUtils.deepCopy(curSelect);
        data.isUpdate = isUpdate;
        data.isAddCollege = isAddCollege;
    }

    /**
     * Argument order matches fillData, so the target gets fresh deep copies of every field in src.
     */
    private static void copyData(Data target, Data src) {
        fillData(target,
                src.reportBean,
                src.type,
                src.univ,
                src.maxNum,
                src.newUnivSort,
                src.majors,
                src.curSelect,
                src.isUpdate,
                src.isAddCollege
        );
    }


    /**
     * Carries the launch arguments between goHere and the new activity. The static cache is keyed
     * by the Intent's "id" extra.
     */
    public static class Data implements Serializable {

        /**
         * Shared across the process. No shown code removes entries, so a slot keeps the last
         * arguments written to it.
         */
        private static Map<Integer, Data> cache = new HashMap<>();
        ReportBean reportBean;
        String type;
        Univ univ;
        int maxNum;
        String newUnivSort;
        ArrayList<Major> majors;
        Major curSelect;
        boolean isUpdate; //是更新，不是添加
        boolean isAddCollege; //是更新并加同院校，不是加不同院校

        /**
         * Never returns null: an unknown key gets a new empty Data, stored and then returned.
         */
        public static Data get(int key) {
            if (!cache.containsKey(key)) {
                cache.put(key, new Data());
            }
            return cache.get(key);
        }
    }

    private SelectionTextUpdater selectionTextUpdater;

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_major_choose;
    }

    @Override
    protected void initImmersionBar() {
        (immersionBar = ImmersionBar.with(activity)
                .titleBar(binding.titleBarInclude.getRoot())
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)).init();
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the header picture opens the university detail page for data.univ's cid. The
        // debouncer drops rapid repeat taps, while the analytics call still runs on every tap.
        binding.backgroundImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(data.univ.getCid()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The save button sits in the search bar include, which initViews shows only when no
        // current major was passed.
        binding.searchBarInclude.saveText.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    saveSelectedMajors();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Left empty: all setup happens in initViews from the cached Data.
     */
    @Override
    public void initData() {


    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    /**
     * Sends the fragment's current selection as one event; the operation chosen depends on the two
     * flags and on curSelect. isUpdate with isAddCollege gives AddCollege. isUpdate alone gives
     * UpdateCollege. Both of these carry newUnivSort. With isUpdate false and no curSelect,
     * AddMajor is sent without a sort value.
     */
    private void saveSelectedMajors() {
        // Looks up whatever fragment sits in chosenContainer. If it is not the choose fragment,
        // nothing is posted.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.chosenContainer.getId(), null);
        if (fragment instanceof FormMajorChooseCommonFragment) {
            FormMajorChooseCommonFragment chooseFragment = (FormMajorChooseCommonFragment) fragment;
            List<Major> addMajors = chooseFragment.getSelectedMajors();
            // In update mode newUnivSort goes with the event, so the receiver learns where the
            // university belongs.
            if (data.isUpdate) {
                if (data.isAddCollege) {
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
                    update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddCollege);
                    update.setNewUnivSort(data.newUnivSort);
                    update.setUniv(data.univ);
                    update.setAddMajors(addMajors);
                    event.setCommonUnivMajorUpdate(update);
                    EventBus.getDefault().post(event);
                } else {
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
                    update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.UpdateCollege);
                    update.setNewUnivSort(data.newUnivSort);
                    update.setUniv(data.univ);
                    update.setAddMajors(addMajors);
                    event.setCommonUnivMajorUpdate(update);
                    EventBus.getDefault().post(event);

                }
            } else {
                // Not an update and a current major was given: no branch here posts an event, so
                // saving does nothing.
                if (data.curSelect == null) {
                    //本来是添加该院校其他专业
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
                    update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddMajor);
                    update.setUniv(data.univ);
                    update.setAddMajors(addMajors);
                    event.setCommonUnivMajorUpdate(update);
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    /**
     * Runs after setContentViewByBinding, so binding is available. It has to load data first,
     * because the title, background and fragment all read from it.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Data intentData = data;
        // A missing "id" extra falls back to key 0, which Data.get turns into an empty slot.
        copyData(intentData, Data.get(intent.getIntExtra("id", 0)));
        selectionTextUpdater = new SelectionTextUpdater(binding.searchBarInclude);
        // A null list becomes empty so the sort and the fragment arguments get a real list.
        data.majors = data.majors == null ? new ArrayList<>() : data.majors;
        // Orders majors by their sort string parsed through DataUtils.str2Int, lowest first. For
        // example, sorts "3", "1" and "2" come out in the order 1, 2, 3.
        Collections.sort(data.majors, new Comparator<Major>() {
            @Override
            public int compare(Major o1, Major o2) {
                return DataUtils.str2Int(o1.getSort()) - DataUtils.str2Int(o2.getSort());
            }
        });
        // Builds the title bar binding. Back taps go through onBackPressed, so the save prompt
        // there also covers the title arrow.
        binding.setTitleCommonBean(new TitleCommonBean.Builder()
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
                .setTitle(data.univ.getName())
                .setShowBottom(false)
                .build()
        );
        // Hides the title bar's extra action area.
        binding.titleBarInclude.actionFrame.setVisibility(View.GONE);
        loadBackground(this.data.univ.getTupian()); // 加载背景图片
        // Applies the COMMON major type layout to the toolbar item, then fills it with this
        // university's data in DETAIL style.
        FormUnivChooseAdapter.applyMajorTypeVisibility(KqType.MajorType.COMMON, binding.toolbarInclude.includedBar);
        FormUnivChooseAdapter.bindUnivItem(KqType.MajorType.COMMON, binding.toolbarInclude.includedBar, this.data.univ, FormUnivChooseAdapter.UIType.DETAIL);

        // Switches the title bar between two looks as the app bar moves. When expanded or idle it
        // is transparent, with a light back arrow and no title over the picture. When collapsed it
        // turns white, with a dark arrow and the university name in black.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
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
                        FormMajorChooseSelfActivity.this.binding.getTitleCommonBean().title.set(data.univ.getName());
                        binding.getTitleCommonBean().titleTextColor.set(ColorUtils.getColor(R.color.black));
                        // The title view's text is set to scroll as a marquee so long names stay
                        // readable.
                        binding.titleBarInclude.titleText.setSelected(true); //跑马灯
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the choose fragment alone in chosenContainer, passing the launch arguments. The
        // leading 1 is one of the values passed into the fragment's arguments.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(),
                binding.chosenContainer.getId(),
                FormMajorChooseCommonFragment.class,
                FormMajorChooseCommonFragment.createArguments(
                        1,
                        data.reportBean,
                        data.type,
                        data.univ,
                        data.maxNum,
                        data.majors,
                        data.curSelect
                ),
                null
        );
        // The search bar holds the save button. It is shown only when no current major was passed
        // in, which is the add flow.
        binding.searchBarInclude.getRoot().setVisibility(data.curSelect == null ? View.VISIBLE : View.GONE);
    }

    /**
     * Called with the fragment's selection count; the text shows it against the maxNum limit.
     */
    @Override
    public void numOfSelected(int num) {
        selectionTextUpdater.updateSelectedCount(num, data.maxNum);

    }

    /**
     * Any UnivMajorChosenEvent delivered here closes the screen, including the one posted by
     * saveSelectedMajors.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }

    /**
     * Resolves the stored picture path to a full URL with ConfigUtil, then loads it asynchronously
     * into the collapsing header image.
     */
    private void loadBackground(String tupian) {
        tupian = ConfigUtil.toFullImageUrl(tupian);
        ImageLoaderUtil.getInstance().loadDrawable(
                binding.collapseIcon.getContext(), tupian, new ImageDrawableListener() {

                    @Override
                    public void onSuccess(Drawable drawable) {
                        // Only bitmap drawables are cropped and shown. Any other drawable type, or
                        // a failed load, leaves the header image as it was.
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // 上下各裁去十分之一
                            int cutHeight = (int) (bitmap.getHeight() * 0.1);

                            // When MjMsg.isBkdx() is true, the cut is zero and the full height is
                            // kept.
                            if (MjMsg.isBkdx()) {
                                cutHeight = 0;
                            }

                            Rect rect = new Rect(0, cutHeight, bitmap.getWidth(), bitmap.getHeight() - cutHeight);
                            binding.collapseIcon.setImageBitmap(BitmapUtils.cropBitmap(bitmap, rect));
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Supplies the presenter that BaseMvpActivity pairs with this NumSelectedView.
     */
    @Override
    public PlanPresenter initPresenter() {
        return new PlanPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Asks before leaving only when the fragment reports every slot filled and single-select mode.
     * One dialog action saves through saveSelectedMajors. The other calls the parent's
     * onBackPressed directly, so this check is not repeated. In every other case back works as
     * usual.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.chosenContainer.getId(), null);
        if (fragment instanceof FormMajorChooseCommonFragment) {
            FormMajorChooseCommonFragment chooseFragment = ((FormMajorChooseCommonFragment) fragment);
            if (chooseFragment.isAllSelected() && !chooseFragment.isMultiSelect()) {
                DialogUtils.showDialogFullEx(this, "温馨提示", "是否保存当前志愿表？", Gravity.CENTER, null, null, "仍要退出", "保存", new ActionWithResult() {
                                             @Override
                                             public boolean action() {
                                                 saveSelectedMajors();
                                                 return true;
                                             }
                                         }, new ActionWithResult() {
                                             @Override
                                             public boolean action() {
                                                 FormMajorChooseSelfActivity.super.onBackPressed();
                                                 return true;
                                             }
                                         }, false, 0, 0, true
                );
                // The dialog's actions now decide the outcome, so the default back must not also
                // run here.
                return;
            }
        }
        super.onBackPressed();
    }
}
