/*
 * Settings screen for the "mine" section. On every resume, populateMenu rebuilds the rows from
 * login state, the system notification permission, the stored eye-care flag, the current cache
 * size and the app version. onItemClick then routes each row by its target class or its title. The
 * login/logout button is wired through the binding handler in initListener. Cache clearing uses
 * two popups built in initData: a confirm popup and a success popup. Their buttons feed onClick,
 * and both popups share a dim-then-restore window alpha.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.adapter.ToDoAdapter;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.constant.AppVersionStore;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_login.ui.activity.NewUserLoginActivity;
import com.prinetra.university.component_setting.R;
import com.prinetra.university.component_setting.databinding.UserSettingBinding;
import com.prinetra.university.util.CacheUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EyeCareUtils;
import com.prinetra.university.util.NotificationUtils;
import com.prinetra.university.util.ToolInit;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.util.UpdateManager;
import com.prinetra.university.view.CommonConfirmDialogBuilder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserSettingActivity extends MyMvpActivity implements View.OnClickListener {
    private static final String TAG = "UserSettingActivity";
    /**
     * Assigned in setContentViewByBinding. initViews, initListener, onResume and onClick all
     * dereference it without a null check, so it must be set before any of them run.
     */
    private UserSettingBinding binding;
    private Button okButton;
    private Button cancelButton;
    /**
     * These three popup buttons are looked up in initData, and each sends its clicks to this
     * activity's onClick.
     */
    private Button cleanButton;

    //清空缓存弹出框
    private PopupWindow cachePopup;
    /**
     * Shown only after CacheUtils.clearCache returns true.
     */
    private PopupWindow cacheOkPopup;
    /**
     * Shared by every branch of onClick. A click it rejects does nothing except reach the
     * analytics track at the end.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Builds a fresh row list and hands it to the adapter. The account row comes first, and only
     * when logged in. The about, push, eye-care, cache and update rows follow. Only the about row
     * gets a target class. The others have a null class and are matched by title in onItemClick,
     * so titles must stay equal to these string resources.
     */
    private void populateMenu() {
        List<ToDo> list = new ArrayList<>();
        list.clear();
        if (UserUtils.isLogIn()) {
            ToDo accountBean = new ToDo();
            accountBean.setTitle(getString(R.string.user_account));
            accountBean.setShowLine(true);
            list.add(accountBean);
            // The same bottom button reads as logout (red) when logged in and as login (primary
            // colour) otherwise.
            binding.tvCall.setText(R.string.user_logout);
            binding.tvCall.setTextColor(ColorUtils.getColor(R.color.color_ff4e4e));
        } else {
            binding.tvCall.setText(R.string.user_login);
            binding.tvCall.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        }


        ToDo aboutBean = new ToDo();
        aboutBean.setTitle(getString(R.string.user_about));
        aboutBean.setCls(UserAboutActivity.class);
        list.add(aboutBean);


        ToDo jpushBean = new ToDo();
        jpushBean.setTitle(getString(R.string.user_jpush));
        jpushBean.setHide_jump(true);
        jpushBean.setShow_switch(true);
        // Read from the system each time the menu is rebuilt. Returning from the system settings
        // opened by the push row's dialog therefore shows the new state.
        jpushBean.setIs_check(NotificationUtils.Companion.isNotificationEnabled(this));
        list.add(jpushBean);

        ToDo eyeBean = new ToDo();
        eyeBean.setTitle(getString(R.string.user_eye));
        eyeBean.setHide_jump(true);
        eyeBean.setShow_switch(true);
        // This is the same preference key that the eye-care row's click reads and flips.
        eyeBean.setIs_check(SPUtils.getInstance().getBoolean("key_eye"));
        list.add(eyeBean);

        ToDo cacheBean = new ToDo();
        cacheBean.setTitle(getString(R.string.user_cache));
        // After a successful clear, onClick overwrites this text with "0M" instead of measuring
        // again.
        cacheBean.setMore(CacheUtils.getCacheSize(this));
        cacheBean.setCls(null);
        list.add(cacheBean);

        ToDo updateBean = new ToDo();
        updateBean.setTitle(getString(R.string.user_soft_update));
        updateBean.setCls(null);
        // For example, version name 3.2.1 is shown as V3.2.1.
        updateBean.setMore("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        updateBean.setShowNew(AppVersionStore.hasNewVersion());
        updateBean.setShowLine(true);
        list.add(updateBean);

        // The adapter comes from setUpToDoList in initViews. If none is attached yet, the rebuilt
        // list is simply dropped.
        if (binding.rvSetting.getAdapter() != null) {
            ((ToDoAdapter) binding.rvSetting.getAdapter()).refreshToDos(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_setting;
    }

    @Override
    protected void initData() {
        //清空缓存弹窗初始化
        View cachePopContent = LayoutInflater.from(this).inflate(R.layout.user_cache_popup, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) cachePopContent,CommonUtils.getEmptyTypeface(this));
        cleanButton = (Button) cachePopContent.findViewById(R.id.cleanBtn);
        cancelButton = (Button) cachePopContent.findViewById(R.id.mCancelBtn);
        // Focusable popup. The empty ColorDrawable background combined with outside-touchable lets
        // a tap outside the content dismiss it.
        cachePopup = new PopupWindow(cachePopContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cachePopup.setTouchable(true);
        cachePopup.setOutsideTouchable(true);
        cachePopup.setBackgroundDrawable(new ColorDrawable());

        //清空成功弹窗初始化
        View cacheOkPopContent = LayoutInflater.from(this).inflate(R.layout.user_cache_ok_popup, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) cacheOkPopContent,CommonUtils.getEmptyTypeface(this));
        okButton = (Button) cacheOkPopContent.findViewById(R.id.okBtn);
        cacheOkPopup = new PopupWindow(cacheOkPopContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cacheOkPopup.setTouchable(true);
        cacheOkPopup.setOutsideTouchable(true);
        cacheOkPopup.setBackgroundDrawable(new ColorDrawable());
        // the popups' listeners, here since the base activity runs initListener before initData
        cleanButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Whatever way a popup closes, full window alpha comes back, undoing the 0.5 dim set just
        // before it was shown.
        cachePopup.setOnDismissListener(() -> CommonUtils.setWindowAlpha(activity, 1.0f));
        cacheOkPopup.setOnDismissListener(() -> CommonUtils.setWindowAlpha(activity, 1.0f));
    }

    @Override
    protected void initListener() {

        // Login state is checked at click time, not when the menu was built. A logged-in user gets
        // a logout request that finishes through LogoutCallback; anyone else is sent to the login
        // screen.
        binding.setHandler(v -> {
            if (UserUtils.isLogIn()) {
                UmengHelper.recordEvent(activity, "1DC21_ByDD741kC7", "我的--设置--退出登录");
                ApiRequests.logout(activity, new LogoutCallback(UserSettingActivity.this));
            } else {
                gotoActivity(NewUserLoginActivity.class);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Back in the title bar records the event and closes the screen, without setting a result.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.user_setting))
                .setCommonClick(view -> {
                    UmengHelper.recordEvent(activity, "1DC21_kkRnEvbmHJ", "我的--设置--返回");
                    finishPost();
                }).build());
        ToolInit.setShadow(binding.cardView,ContextCompat.getColor(this, com.prinetra.university.component_setting.R.color.color_0a000000)
                ,ContextCompat.getColor(this, com.prinetra.university.component_setting.R.color.transparent));

        ToolInit.setShadow(binding.cardView2,ContextCompat.getColor(this, com.prinetra.university.component_setting.R.color.color_0a000000)
                ,ContextCompat.getColor(this, com.prinetra.university.component_setting.R.color.transparent));

        // A row with a non-null class always starts that class, and the title checks below are not
        // reached for it. Rows without a class are matched by title in order, and a title matching
        // none of them does nothing.
        ToDoAdapter.setUpToDoList(binding.rvSetting, new OnItemPositionClickListener<ToDo>() {
            @Override
            public void onItemClick(ToDo data, int position) {
                if (data.getCls() != null) {
                    if (getString(R.string.user_about).equals(data.getTitle())) {
                        UmengHelper.recordEvent(activity, "1DC21_42h0f4s32i",
                                "我的--设置--关于报考大学");
                    } else if (getString(R.string.user_feedback).equals(data.getTitle())) {
                        UmengHelper.recordEvent(activity, "1DC21_0GnRUReZrE",
                                "我的--设置--意见反馈");
                    }
                    Intent it = new Intent(activity, data.getCls());
                    startActivity(it);
                } else if (data.getTitle().equals(getString(R.string.user_account))) {
                    UmengHelper.recordEvent(activity, "1DC21_oXaKbBg5iF",
                            "我的--设置--账号与安全");
                    ComponentParameter parameter = new ComponentParameter("COMPONENT_LOGIN", "COMPONENT_LOGIN_ACTION_ACCOUNT");
                    // Account and security opens through the component launcher by component and
                    // action name, without passing this activity as context.
                    ComponentLauncher.launchWithoutContext(parameter);
                } else if (data.getTitle().equals(getString(R.string.user_profile_edit))) {
                    //编辑个人资料
                    UmengHelper.recordEvent(activity, "1DC21_k1e4P5B3sW", "我的--设置--编辑个人资料");
                    ComponentParameter parameter = new ComponentParameter.UserProfile2();
                    ComponentLauncher.launchWithoutContext(parameter);
                } else if (getString(R.string.user_jpush).equals(data.getTitle())) {
                    UmengHelper.recordEvent(activity, "1DC21_wdszxxts00",
                            "我的--设置--消息推送");
                    // The switch state is not changed here. The row only shows the real permission
                    // after the user comes back and onResume rebuilds the menu.
                    new CommonConfirmDialogBuilder()
                            .setTitle("")
                            .setMessage("前往系统设置？")
                            .setGravity(Gravity.CENTER)
                            .setCancelButton("取消", true, () -> null)
                            .setConfirmButton("确定", true, () -> {
                                NotificationUtils.Companion.openNotificationSettings(UserSettingActivity.this);
                                return null;
                            })
                            .build(UserSettingActivity.this).show();

                } else if (getString(R.string.user_eye).equals(data.getTitle())) {
                    UmengHelper.recordEvent(activity, "1DC21_EqE446XomP",
                            "我的--设置--护眼模式");
                    // Each expression here reads the stored flag before the put at the end, so all
                    // three see the old value. For example, stored false: the row becomes checked,
                    // eye care turns on, and true is stored. If the put moved earlier, the later
                    // reads would see the new value and apply the opposite setting.
                    data.setIs_check(!SPUtils.getInstance().getBoolean("key_eye"));
                    if (binding.rvSetting.getAdapter() != null) {
                        ToDoAdapter adapter = (ToDoAdapter) binding.rvSetting.getAdapter();
                        adapter.getItems().set(position, ItemModel.createUngrouped(data));
                        adapter.notifyItemChanged(position);
                    }
                    EyeCareUtils.setEyeCare(activity.getWindow(), !SPUtils.getInstance().getBoolean("key_eye"));
                    SPUtils.getInstance().put("key_eye", !SPUtils.getInstance().getBoolean("key_eye"));
                } else if (getString(R.string.user_cache).equals(data.getTitle())) {
                    UmengHelper.recordEvent(activity, "1DC21_bbbzMFReT7",
                            "我的--设置--清空缓存");
                    // The window is dimmed to half alpha while the confirm popup shows. The
                    // popup's dismiss listener sets it back to 1.0.
                    CommonUtils.setWindowAlpha(activity, 0.5f);
                    cachePopup.showAtLocation(binding.rvSetting, Gravity.BOTTOM, 0, 0);
                } else if (getString(R.string.user_personal_push).equals(data.getTitle())) {
                    //个人与组织
                    Intent it = new Intent(activity, data.getCls());
                    startActivity(it);
                } else if (getString(R.string.user_soft_update).equals(data.getTitle())) {
                    UmengHelper.recordEvent(activity, "1DC21_2fSZlzB0u4",
                            "我的--设置--更新版本");
                    // When MjMsg.isGkj() is true, a fixed message is shown instead of running the
                    // update check.
                    if (MjMsg.isGkj()) {
                        DialogUtils.showMessageRes(activity, R.string.mine_expert_updated);
                    } else {
                        //版本升级
                        UpdateManager update = new UpdateManager(activity, true);
                        update.checkUpdate();
                    }
                }
            }
        });

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Handles the back and bottom-button ids as well as the three popup buttons. Any other
        // view id falls through to the tracking call.
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finishPost();
            } else if (id == R.id.tv_button) {
                UmengHelper.recordEvent(activity, "1DC21_ByDD741kC7",
                        "我的--设置--退出登录");
                if (UserUtils.isLogIn()) {
                    // Performs the same steps as LogoutCallback: local logout, three events,
                    // RESULT_OK, then finish.
                    ApiRequests.logout(this, new CallBackAction() {
                        @Override
                        public void action(Object data) {
                            UserUtils.logOut(activity);
                            EventBus.getDefault().post(new UnLoginEvent());
                            EventBus.getDefault().post(new KQEvent());
                            EventBus.getDefault().post(new MineRefreshEvent());
                            setResult(RESULT_OK);
                            finishPost();
                        }
                    });
                } else {
                    gotoActivity(NewUserLoginActivity.class);
                }
            } else if (id == R.id.cleanBtn) {
                // Dismissing first fires the dismiss listener, which restores alpha to 1.0. If
                // clearing fails, the window stays undimmed and no success popup appears. If it
                // succeeds, the line below dims to 0.5 again for the success popup.
                cachePopup.dismiss();
                if (CacheUtils.clearCache(this)) {
                    CommonUtils.setWindowAlpha(activity, 0.5f);
                    cacheOkPopup.showAtLocation(binding.rvSetting, Gravity.BOTTOM, 0, 0);
                    if (binding.rvSetting.getAdapter() != null) {
                        ToDoAdapter adapter = (ToDoAdapter) binding.rvSetting.getAdapter();
                        // Every item is scanned for the cache title. Each match has its size text
                        // set to "0M" and is rewrapped, and only that position is notified.
                        for (int index = 0; index < adapter.getItems().size(); index++) {
                            ToDo item = (ToDo) adapter.getItems().get(index).getData();
                            if (TextUtils.equals(getString(R.string.user_cache), item.getTitle())) {
                                item.setMore("0M");
                                adapter.getItems().set(index, ItemModel.createUngrouped(item));
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
            } else if (id == R.id.mCancelBtn) {
                cachePopup.dismiss();
            } else if (id == R.id.okBtn) {
                cacheOkPopup.dismiss();
            }
        }
        // Runs for every click, including those the debouncer rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up login, permission, cache and version changes made on
        // other screens.
        populateMenu();
    }

    @Override
    protected void setContentViewByBinding(int resId) {
        binding = (UserSettingBinding) getContentViewByBinding(resId);
    }

    @Override
    public BasePresent initPresenter() {
        // No presenter; this screen calls utilities and requests directly.
        return null;
    }

    @Override
    protected boolean isBinding() {
        // Returning true makes the base activity inflate through data binding, which is what fills
        // binding.
        return true;
    }

}
