/*
 * Shows the user's profile as four tabbed pages and switches a single edit mode from the title
 * bar. setEditMode stores the flag and rebuilds the title bar, so its back and menu callbacks
 * always match the current mode. While editing, the title back button, the hardware back key and a
 * tap on any tab all go through showExitConfirm. That dialog either leaves the screen or drops
 * edit mode and refreshes the selected page. In edit mode the menu registers a success listener on
 * the selected page, and only that callback returns the screen to view mode.
 */
package com.prinetra.university.component_supersys.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.databinding.SuperSysMyFilesBinding;
import com.prinetra.university.component_supersys.fragment.BaseInfoFragment;
import com.prinetra.university.component_supersys.fragment.HomeGradeFragment;
import com.prinetra.university.component_supersys.fragment.PlanInfoFragment;
import com.prinetra.university.component_supersys.fragment.VolunteerFragment;
import com.prinetra.university.component_supersys.presenter.SuperSysContextPresenter;
import com.prinetra.university.component_supersys.view.SuperSysBlankView;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.util.DialogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SuperSysMyFilesActivity extends BaseMvpActivity<SuperSysBlankView,SuperSysContextPresenter> implements SuperSysBlankView, View.OnTouchListener {
    /**
     * getPageTitle indexes this array by page position, so it must keep the same order as the
     * fragments list built in initViews and be at least as long.
     */
    private static final String[] TAB_TITLES = new String[]{"基本信息", "成绩信息", "意向规划", "志愿表"};
    private SuperSysMyFilesBinding binding;
    /**
     * Filled once in initViews. The pager adapter, the menu click and showExitConfirm all look
     * pages up in this list by the selected tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts false and only setEditMode writes it. The menu click reads this field rather than the
     * parameter captured by the title bar callbacks.
     */
    private boolean isEditing;

    /**
     * When finishActivity is true the screen is left. When it is false the screen stays, edit mode
     * ends, and the selected page is reset and refreshed; that page is cast to SuperSysFormView
     * here, so it has to be one.
     */
    private void showExitConfirm(final boolean finishActivity) {
        DialogUtils.showConfirmFull(activity, "提示", "当前内容未保存，是否退出编辑",
                "取消", "退出", new ActionWithResult() {
                    @Override
                    public boolean action() {
                        if (finishActivity) {
                            // Calling onBackPressed directly does not pass through onKeyDown, so
                            // the dialog is not shown again.
                            onBackPressed();
                        } else {
                            setEditMode(false);
                            SuperSysFormView formView = (SuperSysFormView) fragments.get(binding.tabLayout.getSelectedTabPosition());
                            formView.setGaokaoSelected(false);
                            formView.refresh();
                        }
                        return true;
                    }
                }, new ActionWithResult() {
                    @Override
                    public boolean action() {
                        return true;
                    }
                }, false, R.color.color_999999, R.color.color_ff4e4e);
    }

    /**
     * Rebuilds the whole title bar on every call. This refreshes the back handler's captured
     * editing value and the menu label (保存 while editing, 编辑 otherwise) together with the field.
     */
    private void setEditMode(final boolean editing) {
        isEditing = editing;
        binding.setTitleBar(new TitleCommonBean.Builder().setTitle(getString(R.string.supersys_my_files)).setCommonClick(new ClickCallback() {
            // Each rebuild creates a new debouncer, so debouncing only spans clicks made within
            // one mode.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (editing) {
                        showExitConfirm(true);
                    } else {
                        onBackPressed();
                    }

                }
            }
        }).setMenu1(editing ? "保存" : "编辑").setMenuTextColor(R.color.white).setMenuClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(final View view) {
                if (debouncer.isValidClick(view)) {
                    // Pages that are not SuperSysFormView ignore the menu click entirely.
                    Fragment fragment = fragments.get(binding.tabLayout.getSelectedTabPosition());
                    if (fragment instanceof SuperSysFormView) {
                        final SuperSysFormView formView = (SuperSysFormView) fragment;
                        if (isEditing) {
                            // The screen stays in edit mode until the page reports success;
                            // setEditMode(false) then switches the label back to 编辑.
                            formView.addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void success() {
                                    setEditMode(false);
                                    formView.setGaokaoSelected(false);
                                }
                            });
                        } else {
                            setEditMode(true);
                            formView.setGaokaoSelected(true);
                        }
                    }
                }
            }
        }).setMenu1(R.drawable.shape_rectangle_solid_0077ff_corner_5dp).build());
    }

    /**
     * A non-Activity context has no task to start into, so Android requires FLAG_ACTIVITY_NEW_TASK
     * there.
     */
    public static void goHere(Context context) {
        Intent intent = new Intent(context, SuperSysMyFilesActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.supersys_activity_my_files;
    }

    @Override
    protected void initData() {

    }

    // Reads the tab's view through reflection, trying both field names "view" and "mView".
    public View getTabView(int position) {
        // Returns null when neither field exists or reading it fails, and initViews skips tabs
        // with a null view.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
        }
        if (field == null) {
            try {
                field = TabLayout.Tab.class.getDeclaredField("mView");
            } catch (NoSuchFieldException e) {
            }
        }
        if (field == null) {
            return null;
        }
        field.setAccessible(true);
        View view = null;
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
        }
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Builds the first title bar from isEditing, which is still false here, so the menu starts
        // as 编辑.
        setEditMode(isEditing);
        fragments.add(BaseInfoFragment.newInstance(false));
        fragments.add(HomeGradeFragment.newInstance(false));
        fragments.add(PlanInfoFragment.newInstance(false));
        fragments.add(new VolunteerFragment());
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });

        // setupWithViewPager creates the tabs from the adapter's page titles, so touch listeners
        // can only be attached after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the page count keeps every page alive while switching tabs, so their
        // views are not rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View view = getTabView(i);
            if (view != null) {
                view.setOnTouchListener(this);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while editing so the confirm dialog decides whether to leave.
        if (isEditing && keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // While editing, touching a tab asks whether to discard the unsaved changes.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for ACTION_DOWN consumes the touch, so the tab is not selected while the
        // dialog is open. Outside edit mode the result of the activity's onTouchEvent is returned
        // instead.
        if (isEditing && event.getAction() == MotionEvent.ACTION_DOWN) {
            showExitConfirm(false);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        super.setContentViewByBinding(layoutResID);
        // binding is assigned here, after the superclass sets the content, and every other method
        // that touches views reads it.
        binding = (SuperSysMyFilesBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public SuperSysContextPresenter initPresenter() {
        return new SuperSysContextPresenter(this);
    }

}
