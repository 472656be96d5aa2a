/*
 * Shows a screen where the user picks majors for one university or major group and reports the
 * picks as an EventBus event. Callers use goHere, which stores the launch values in the static
 * Data cache under id 1 and starts the activity with that id. onCreate copies either the
 * saved-state Data or that cached entry into the instance field before the base class runs.
 * initViews builds the header, sorts the majors and hosts a FormMajorChooseGroupFragment in
 * chosenContainer, which holds the actual selection. The save button and the back-press dialog
 * both call submitChosenMajors, which reads the fragment's selection and posts the matching update
 * operation.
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
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.MajorChooseActivityBinding;
import com.prinetra.university.component_form.helper.SelectionTextUpdater;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseGroupFragment;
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

/**
 * Serves as the presenter's NumSelectedView, so it receives selected counts through numOfSelected,
 * and as an IActivityView whose content view is majorContainer.
 */
public class FormMajorChooseSelfByGroupActivity extends BaseMvpActivity<NumSelectedView, PlanPresenter> implements NumSelectedView, IActivityView {

    private final static String LOG_TAG = FormMajorChooseSelfByGroupActivity.class.getSimpleName();

    // 启动参数按 id 缓存，在 onCreate 中拷贝到当前实例
    public static class Data implements Serializable {
        /**
         * Keyed by launch id. Because the map is static, it is not written when a Data is
         * serialized and it keeps its entries while the process lives. forId creates an empty Data
         * the first time an id is used, so a lookup never returns null.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean reportBean;
        String groupName;
        Univ targetUniv;
        Univ majorGroup;
        /**
         * Passed to SelectionTextUpdater as the second value beside the fragment's live count.
         */
        int selectedCount;
        String majorGroupSort;
        ArrayList<Univ> univs;
        ArrayList<Major> majors;
        Major major;
        /**
         * isMajorGroup and isAdding decide which operation submitChosenMajors posts. isExpandable
         * decides between the collapsing-header layout and the fixed one, and whether the
         * immersion bar is set up.
         */
        boolean isMajorGroup;
        boolean isAdding;
        boolean isExpandable;

        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }

    private MajorChooseActivityBinding binding;

    private SelectionTextUpdater selectedCounter;


    /**
     * Starts empty and is overwritten in onCreate. Every other method reads launch values from
     * this field, not from the static cache.
     */
    private Data data = new Data();

    /**
     * Turns the stored relative path into a full URL and loads it asynchronously. The loaded
     * bitmap is cropped vertically before it becomes the header background.
     */
    private void loadTitleImage(String imageUrl) {
        String url = ConfigUtil.toFullImageUrl(imageUrl);

        ImageLoaderUtil
                .getInstance()
                .loadDrawable(binding.backgroundImage.getContext(), url, new ImageDrawableListener() {
                    @Override
                    public void onSuccess(Drawable resource) {
                        // Only BitmapDrawable results are used. Other drawable types and load
                        // failures leave the background as it was.
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int choiceCropTop;
                            if (MjMsg.isBkdx()) {
                                choiceCropTop = 0;
                            } else {
                                // Trims 10% from both top and bottom. For a 1000px-high bitmap,
                                // choiceCropTop is 100, so the rect spans rows 100 to 900 and
                                // keeps the middle 800px at full width.
                                choiceCropTop = (int) (bitmap.getHeight() * 0.1);
                            }
                            Rect region = new Rect(0, choiceCropTop, bitmap.getWidth(), bitmap.getHeight() - choiceCropTop);
                            binding.backgroundImage.setImageBitmap(BitmapUtils.cropBitmap(bitmap, region));
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Reference fields are passed through CommonUtils.deepCopy and primitives are assigned
     * directly. Launching and restoring both use this method, so the cache entry and the instance
     * field are filled the same way.
     */
    private static void fillData(Data data,
                                 ReportBean reportBean,
                                 String groupName,
                                 Univ targetUniv,
                                 Univ majorGroup,
                                 int selectedCount,
                                 String majorGroupSort,
                                 ArrayList<Univ> univs,
                                 ArrayList<Major> majors,
                                 Major major,
                                 boolean isMajorGroup,
                                 boolean isAdding,
                                 boolean isExpandable) {
        data.reportBean = CommonUtils.deepCopy(reportBean);
        data.groupName = CommonUtils.deepCopy(groupName);
        data.targetUniv = CommonUtils.deepCopy(targetUniv);
        data.majorGroup = CommonUtils.deepCopy(majorGroup);
        data.selectedCount = selectedCount;
        data.majorGroupSort = CommonUtils.deepCopy(majorGroupSort);
        data.univs = CommonUtils.deepCopy(univs);
        data.majors = CommonUtils.deepCopy(majors);
        data.major = CommonUtils.deepCopy(major);
        data.isMajorGroup = isMajorGroup;
        data.isAdding = isAdding;
        data.isExpandable = isExpandable;
    }

    /**
     * Copies every field of source into data by going through fillData. onCreate uses it to move
     * the saved or cached values into the activity's own Data.
     */
    private static void copyData(Data data, Data source) {
        fillData(data,
                source.reportBean,
                source.groupName,
                source.targetUniv,
                source.majorGroup,
                source.selectedCount,
                source.majorGroupSort,
                source.univs,
                source.majors,
                source.major,
                source.isMajorGroup,
                source.isAdding,
                source.isExpandable);
    }

    /**
     * Chooses the operation from the launch flags. For a major group it posts AddMajorGroup when
     * isAdding is set and UpdateMajorGroup when it is not. Otherwise it posts AddMajor only when
     * no single major was passed in. In every case the fragment's current selection is passed as
     * the added majors.
     */
    private void submitChosenMajors() {
        // The fragment is looked up by container id on each call rather than kept in a field. If
        // it is missing or of another type, nothing is posted.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(),
                binding.chosenContainer.getId(),
                null);

        if (fragment instanceof FormMajorChooseGroupFragment) {
            FormMajorChooseGroupFragment majorChooseFragment = (FormMajorChooseGroupFragment) fragment;

            List<Major> majors = majorChooseFragment.getSelectedMajors();
            if (data.isMajorGroup) {
                if (data.isAdding) {
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.MajorGroupUnivMajorUpdate updateEvent = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();

                    // The adding and updating branches differ only in this operation value. Both
                    // carry the sort key, target university and group.
                    updateEvent.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.AddMajorGroup);
                    updateEvent.setNewMajorGroupSort(data.majorGroupSort);
                    updateEvent.setTargetUniv(data.targetUniv);
                    updateEvent.setMajorGroup(data.majorGroup);
                    updateEvent.setAddMajors(majors);

                    event.setMajorGroupUnivMajorUpdate(updateEvent);

                    EventBus.getDefault().post(event);
                } else {
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.MajorGroupUnivMajorUpdate updateEvent = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();

                    updateEvent.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.UpdateMajorGroup);
                    updateEvent.setNewMajorGroupSort(data.majorGroupSort);
                    updateEvent.setTargetUniv(data.targetUniv);
                    updateEvent.setMajorGroup(data.majorGroup);
                    updateEvent.setAddMajors(majors);

                    event.setMajorGroupUnivMajorUpdate(updateEvent);

                    EventBus.getDefault().post(event);
                }
            } else {
                // When a single major was passed at launch, this branch posts no event.
                if (data.major == null) {
                    UnivMajorChosenEvent event = new UnivMajorChosenEvent();
                    UnivMajorChosenEvent.MajorGroupUnivMajorUpdate updateEvent = new UnivMajorChosenEvent.MajorGroupUnivMajorUpdate();

                    // Unlike the major-group branches, this one sets no major-group sort.
                    updateEvent.setOperate(UnivMajorChosenEvent.MajorGroupUnivMajorUpdate.Operate.AddMajor);
                    updateEvent.setTargetUniv(data.targetUniv);
                    updateEvent.setMajorGroup(data.majorGroup);
                    updateEvent.setAddMajors(majors);

                    event.setMajorGroupUnivMajorUpdate(updateEvent);

                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    /**
     * Uses univ as both targetUniv and majorGroup, passes null for univs and launches in
     * single-major mode (isMajorGroup and isAdding false) with the expandable header.
     */
    public static void goHere(Context context,
                              ReportBean reportBean,
                              String groupName,
                              Univ univ,
                              int selectedCount,
                              String majorGroupSort,
                              ArrayList<Major> majors,
                              Major major) {
        goHere(context,
                reportBean,
                groupName,
                univ,
                univ,
                selectedCount,
                majorGroupSort,
                null,
                majors,
                major,
                false,
                false,
                true);
    }

    public static void goHere(Context context,
                              ReportBean reportBean,
                              String groupName,
                              Univ targetUniv,
                              Univ majorGroup,
                              int selectedCount,
                              String majorGroupSort,
                              ArrayList<Univ> univs,
                              ArrayList<Major> majors,
                              Major major,
                              boolean isMajorGroup,
                              boolean isAdding,
                              boolean isExpandable) {
        Intent intent = new Intent(context, FormMajorChooseSelfByGroupActivity.class);
        // The id is always 1, so a new launch replaces the cached values of the previous one.
        // onCreate reads this extra to find them.
        intent.putExtra("id", 1);
        // The cache is filled before startActivity, so the entry is ready when the new instance's
        // onCreate reads it.
        fillData(Data.forId(1),
                reportBean,
                groupName,
                targetUniv,
                majorGroup,
                selectedCount,
                majorGroupSort,
                univs,
                majors,
                major,
                isMajorGroup,
                isAdding,
                isExpandable
        );
        context.startActivity(intent);
    }

    /**
     * Closes the screen on any UnivMajorChosenEvent. This includes the event this activity posts
     * from submitChosenMajors, provided it is registered on the bus; haveBus returns true.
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
        // Places the title bar under a transparent status bar with dark status text, and uses a
        // white navigation bar with dark icons.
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

        // 跳转院校详情
        binding.collapseIcon.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own debouncer, so rapid repeat taps on this icon are filtered
            // separately from the save button.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Opens the detail page of the target university by its cid.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(data.targetUniv.getCid()));
                }
                // Tracking runs on every click, including clicks the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 提交按钮
        binding.searchBarInclude.saveText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    submitChosenMajors();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must be created before the fragment starts reporting counts, because numOfSelected uses
        // it without a null check.
        selectedCounter = new SelectionTextUpdater(binding.searchBarInclude);

        // Null lists become empty lists, so the sort below and the fragment arguments never
        // receive null.
        data.univs = data.univs == null ? new ArrayList<>() : data.univs;
        data.majors = data.majors == null ? new ArrayList<>() : data.majors;

        //数据排序
        Collections.sort(data.majors, new Comparator<Major>() {
            @Override
            public int compare(Major o1, Major o2) {
                // Sorts ascending by the numeric value of each sort string. For "3" and "10", the
                // result is 3 - 10 = -7, so "3" comes first, whereas plain string order would put
                // "10" first.
                return DataUtils.str2Int(o1.getSort()) - DataUtils.str2Int(o2.getSort());
            }
        });

        // 标题栏初始化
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
                .setTitle(data.targetUniv.getName())
                .setShowBottom(!data.isExpandable)
                .build());

        loadTitleImage(data.targetUniv.getTupian());

        // Reuses the university list-item binding in its detail form to fill the header toolbar
        // with the target university's info.
        FormUnivChooseAdapter.applyMajorTypeVisibility(KqType.MajorType.MAJOR_GROUP, binding.toolbarInclude.includedBar);
        FormUnivChooseAdapter.bindUnivItem(KqType.MajorType.MAJOR_GROUP,
                binding.toolbarInclude.includedBar,
                data.targetUniv,
                FormUnivChooseAdapter.UIType.DETAIL);

        if (data.isExpandable) {
            // While the header is expanded or moving, the title bar is transparent with a light
            // back arrow and no title. Once it is fully collapsed, the bar turns white with a dark
            // arrow and the black university name.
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
                            binding.getTitleCommonBean().title.set(data.targetUniv.getName());
                            binding.getTitleCommonBean().titleTextColor.set(ColorUtils.getColor(R.color.black));
                            binding.titleBarInclude.titleText.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        FragmentManager fm = getSupportFragmentManager();
        // Shows the selection fragment exclusively in chosenContainer. Its arguments carry id 1
        // and every launch value except isExpandable.
        FragmentHelper.showFragmentExclusive(fm,
                binding.chosenContainer.getId(),
                FormMajorChooseGroupFragment.class,
                FormMajorChooseGroupFragment.createArguments(1,
                        data.reportBean,
                        data.groupName,
                        data.targetUniv,
                        data.majorGroup,
                        data.selectedCount,
                        data.majorGroupSort,
                        data.univs,
                        data.majors,
                        data.major,
                        data.isMajorGroup,
                        data.isAdding),
                null
        );

        // The save bar appears only when a major group was given and no single major was, so
        // single-major launches have no save button.
        binding.searchBarInclude.getRoot().setVisibility(data.majorGroup != null && data.major == null ? View.VISIBLE : View.GONE);

        if (data.isExpandable) {
            binding.getTitleCommonBean().title.set(data.targetUniv.getName());
            ((AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            binding.bottomContainer.setVisibility(View.VISIBLE);
            binding.contentContainer.setPadding(0, 0, 0, 0);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.contentContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.contentContainer.setLayoutParams(layoutParams);
        } else {
            // In the non-expandable layout, a fixed title string replaces the university name that
            // the builder set.
            binding.getTitleCommonBean().title.set("\u9009\u62e9\u4e13\u4e1a");
            ((AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            binding.bottomContainer.setVisibility(View.GONE);
            binding.contentContainer.setPadding(0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), 0, 0);
            // Posted so the margin is set after layout. Before the title bar is measured,
            // getHeight returns 0 and the content would sit under it.
            binding.titleBarInclude.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.contentContainer.getLayoutParams();
                    layoutParams.topMargin = binding.titleBarInclude.getRoot().getHeight();
                    binding.contentContainer.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    public PlanPresenter initPresenter() {
        return new PlanPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void numOfSelected(int num) {
        // Passes the fragment's live count and the launch-time selectedCount to the counter text.
        selectedCounter.updateSelectedCount(num, data.selectedCount);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.chosenContainer.getId(), null);
        if (fragment instanceof FormMajorChooseGroupFragment) {
            FormMajorChooseGroupFragment majorChooseFragment = (FormMajorChooseGroupFragment) fragment;

            // Asks before leaving only when the fragment reports all selected in single-select
            // mode. Every other case goes straight back.
            if (majorChooseFragment.isAllSelected() && !majorChooseFragment.isMultiSelect()) {
                DialogUtils.showDialogFullEx(this,
                        "\u6e29\u99a8\u63d0\u793a",
                        "\u662f\u5426\u4fdd\u5b58\u5f53\u524d\u5df2\u9009\u4e13\u4e1a\uff1f",
                        Gravity.CENTER,
                        null,
                        null,
                        "\u4ecd\u8981\u8fd4\u56de",
                        "\u4fdd\u5b58",
                        new ActionWithResult() {
                            // This callback saves, which posts the event that in turn closes the
                            // screen through event().
                            @Override
                            public boolean action() {
                                submitChosenMajors();
                                return true;
                            }
                        },
                        new ActionWithResult() {
                            // This callback leaves without saving. It calls the superclass
                            // directly, because calling onBackPressed here would show the dialog
                            // again.
                            @Override
                            public boolean action() {
                                FormMajorChooseSelfByGroupActivity.super.onBackPressed();
                                return true;
                            }
                        },
                        false,
                        0,
                        0,
                        true);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected boolean needsImmersionBar() {
        // Ties immersion-bar setup to the expandable layout. This reads data, which onCreate fills
        // before super.onCreate runs.
        return data.isExpandable;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority, because after the process is recreated the static cache may
        // hold only an empty entry.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        // Falls back to id 0 when the extra is absent. forId then returns an empty Data instead of
        // null.
        copyData(data, saved != null ? saved : Data.forId(getIntent().getIntExtra("id", 0)));
        // Called after the copy, so any hooks the base class runs during onCreate already see the
        // launch data.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the whole Data as a Serializable, so onCreate can rebuild the screen without the
        // static cache.
        outState.putSerializable("data", data);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The base class inflates the layout, and the result is cast to this screen's binding
        // type. Every view access in this class goes through the binding set here.
        binding = (MajorChooseActivityBinding) getContentViewByBinding(layoutId);
    }
}
