package com.prinetra.university.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.ToDo;
import com.prinetra.university.bean.User;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.mine.adapter.MenuListAdapter;
import com.prinetra.university.mine.user.UserPhoneActivity;
import com.prinetra.university.util.CacheUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.UpdateChecker;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class UserSettingActivity extends MyActivity implements View.OnClickListener {
    /**
     * These four views are filled in by the generated ViewBinder inside initViews and are null
     * until ButterKnife.bind has run.
     */
    @Bind(R.id.settingList) ListView mList;
    @Bind(R.id.moreSettingList) ListView mMoreList;
    @Bind(R.id.logoutTv) TextView mLogoutTv;
    @Bind(R.id.tvTitle) TextView mTitleTv;
    /**
     * Each list and its adapter share one Vector, so changing the list and then calling
     * notifyDataSetChanged refreshes the screen.
     */
    private Vector<ToDo> moreItems;
    private MenuListAdapter moreAdapter;
    /**
     * cachePopup asks the user to confirm clearing the cache, and okPopup confirms that the cache
     * was cleared.
     */
    private PopupWindow cachePopup, okPopup;
    private Button cancelBtn, cleanBtn, okBtn;

    private MenuListAdapter settingAdapter;
    private Vector<ToDo> accountItems;

    @Override
    public int getLayoutId() {
        return R.layout.user_setting;
    }

    @Override
    public void initViews() {
        // The bind call must come before any use of the bound fields, starting with mTitleTv on
        // the next line.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_setting);

        accountItems = new Vector<ToDo>();
        settingAdapter = new MenuListAdapter(this, accountItems);
        mList.setAdapter(settingAdapter);

        moreItems = new Vector<ToDo>();
        moreAdapter = new MenuListAdapter(this, moreItems);
        mMoreList.setAdapter(moreAdapter);

        View cachePopupView = LayoutInflater.from(this).inflate(
                R.layout.user_cache_popup, null);
        ViewUtils.adaptLayout((ViewGroup) cachePopupView, ViewUtils.getAdaptValue(this));
        cleanBtn = (Button) cachePopupView.findViewById(R.id.cleanBtn);
        cancelBtn = (Button) cachePopupView.findViewById(R.id.mCancelBtn);
        // The fourth argument makes the popup focusable. Together with outside touch and a
        // background drawable, a tap outside the popup dismisses it.
        cachePopup = new PopupWindow(cachePopupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cachePopup.setTouchable(true);
        cachePopup.setOutsideTouchable(true);
        cachePopup.setBackgroundDrawable(new ColorDrawable());

        View okPopupView = LayoutInflater.from(this).inflate(
                R.layout.user_cache_ok_popup, null);
        ViewUtils.adaptLayout((ViewGroup) okPopupView, ViewUtils.getAdaptValue(this));
        okBtn = (Button) okPopupView.findViewById(R.id.okBtn);
        okPopup = new PopupWindow(okPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        okPopup.setTouchable(true);
        okPopup.setOutsideTouchable(true);
        okPopup.setBackgroundDrawable(new ColorDrawable());

        // These calls need the adapters and popup buttons created above, because they notify the
        // adapters and attach listeners to the buttons.
        initAccountItems();
        initMoreItems();
        initListeners();
    }

    /**
     * The order of entries matters: the cache entry has to stay at index 2, because the cleanBtn
     * case in onClick updates it by that position.
     */
    private void initMoreItems() {
        ToDo e = new ToDo();
        e.setTitle(getResources().getString(R.string.user_about));
        e.setImg(R.drawable.user_about);
        e.setCls(UserAboutActivity.class);
        moreItems.add(e);

        e = new ToDo();
        e.setTitle(getResources().getString(R.string.user_feedback));
        e.setImg(R.drawable.user_feedback);
        e.setCls(UserFeedActivity.class);
        moreItems.add(e);

        e = new ToDo();
        e.setTitle(getResources().getString(R.string.user_cache));
        e.setImg(R.drawable.user_cache);
        // The current cache size is shown in parentheses next to the title, and the value is read
        // once when the list is built.
        e.setMore("(" + CacheUtils.getCacheSize(UserSettingActivity.this) + ")");
        // A null class makes the click handler pick this entry's action by matching its title.
        e.setCls(null);
        moreItems.add(e);

        e = new ToDo();
        e.setTitle(getResources().getString(R.string.user_soft_update));
        e.setImg(R.drawable.user_update);
        e.setCls(null);
        // The new-version flag and the version name in parentheses appear only when
        // AppConfig.hasNewVersion is set.
        e.setShowNew(AppConfig.hasNewVersion);
        if (AppConfig.hasNewVersion)
            e.setMore("(" + AppConfig.newVersionName + ")");
        moreItems.add(e);

        moreAdapter.notifyDataSetChanged();
    }

    /**
     * The method empties the list first so that it can run again after a 1010 result without
     * adding duplicates. It adds a single bind-phone entry when User.isNeedBind is true, and
     * otherwise adds password and change-phone entries.
     */
    private void initAccountItems() {

        accountItems.removeAllElements();
        if (User.isNeedBind(UserSettingActivity.this)){
            ToDo e = new ToDo();
            e.setTitle(getResources().getString(R.string.user_phone));
            e.setImg(R.drawable.user_modify_phone);
            e.setCls(UserPhoneActivity.class);
            accountItems.add(e);
        } else {
            ToDo e = new ToDo();
            e.setTitle(getResources().getString(R.string.user_pwd));
            e.setCls(UserPwdActivity.class);
            e.setImg(R.drawable.user_modify_pwd);
            accountItems.add(e);

            e = new ToDo();
            e.setTitle(getResources().getString(R.string.user_change_phone));
            e.setImg(R.drawable.user_modify_phone);
            e.setCls(UserPhoneActivity.class);
            accountItems.add(e);
        }

        settingAdapter.notifyDataSetChanged();
    }

    private void initListeners() {
        cleanBtn.setOnClickListener(UserSettingActivity.this);
        cancelBtn.setOnClickListener(UserSettingActivity.this);
        okBtn.setOnClickListener(UserSettingActivity.this);

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The action is chosen by comparing the entry title with string resources. The
                // password entry starts its screen with request 1005. The bind-phone entry adds
                // type 3 and uses request 1010. Any other entry, such as change phone, is sent to
                // UserConfirmPwdActivity instead, because setClass replaces the target class, and
                // still uses request 1005.
                ToDo e = (ToDo) parent.getItemAtPosition(position);
                if (e.getCls() != null) {
                    Intent intent = new Intent(UserSettingActivity.this, e.getCls());
                    if (e.getTitle().equals(UserSettingActivity.this.getString(R.string.user_pwd))){
                        startActivityForResult(intent, 1005);
                    } else if (e.getTitle().equals(UserSettingActivity.this.getString(R.string.user_phone))){
                        //手动绑定手机号（绑定手机号必须提供的时候）
                        intent.putExtra("type", 3);
                        startActivityForResult(intent, 1010);
                    } else {
                        intent.setClass(UserSettingActivity.this, UserConfirmPwdActivity.class);
                        startActivityForResult(intent, 1005);
                    }
                } else {
                    DialogUtils.showToast(UserSettingActivity.this, R.string.user_wait);
                }
            }
        });
        mMoreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ToDo e = (ToDo) parent.getItemAtPosition(position);
                if (e.getCls() != null) {
                    Intent intent = new Intent(UserSettingActivity.this,
                            e.getCls());
                    startActivity(intent);
                } else if (getResources().getString(R.string.user_cache)
                        .equals(e.getTitle())) {
                    // Dims the window to half opacity while the popup is shown. cachePopup's
                    // dismiss listener sets it back to 1.0.
                    ViewUtils.setBackgroundAlpha(UserSettingActivity.this, 0.5f);
                    cachePopup.showAtLocation(view, Gravity.BOTTOM,
                            0, 0);
                } else if (getResources()
                        .getString(R.string.user_soft_update)
                        .equals(e.getTitle())) {
                    new UpdateChecker(UserSettingActivity.this, true).check();
                }
            }
        });
        // Both dismiss listeners restore full opacity however the popup is closed, whether by a
        // button, an outside tap or Back.
        cachePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.setBackgroundAlpha(UserSettingActivity.this, 1.0f);
            }
        });
        okPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.setBackgroundAlpha(UserSettingActivity.this, 1.0f);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("UserSettingActivity", "UserSettingActivity resultCode：" + resultCode + ",requestCode:" + requestCode);
        // -1 is Activity.RESULT_OK, so results that were cancelled or failed are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1005:
                    // When a password or confirmation flow succeeds, RESULT_OK is passed back to
                    // whoever started this screen, and the screen closes.
                    setResult(-1);
                    finish();
                    break;
                case 1010:
                    // After a phone is bound, User.isNeedBind is checked again, so the list can
                    // change from the bind entry to the password and change-phone entries.
                    initAccountItems();
                    break;
            }

        }
    }

    /**
     * One handler serves the two ButterKnife-bound views and the three popup buttons registered in
     * initListeners, so each ID needs its own case.
     */
    @OnClick({R.id.tvBack, R.id.logoutTv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logoutTv:// 退出登录
                // Logging out happens through a callback. The screen returns RESULT_OK and closes
                // only when onResult runs, not right after the click.
                FollowManager.logout(UserSettingActivity.this, new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.mCancelBtn:
                cachePopup.dismiss();
                break;
            case R.id.cleanBtn:
                // Dismissing cachePopup runs its listener, which sets the opacity back to 1.0. On
                // a successful clear it is then dimmed again to 0.5 for okPopup. If clearing
                // fails, nothing more is shown.
                cachePopup.dismiss();
                if (CacheUtils.clearCache(UserSettingActivity.this)) {
                    ViewUtils.setBackgroundAlpha(UserSettingActivity.this, 0.5f);
                    // Index 2 is the cache entry added third in initMoreItems, and its size label
                    // is reset to "(0M)" after clearing.
                    ToDo e = (ToDo) moreAdapter.getItem(2);
                    e.setMore("(0M)");
                    moreItems.set(2, e);
                    moreAdapter.notifyDataSetChanged();
                    okPopup.showAtLocation(mMoreList, Gravity.BOTTOM,
                            0, 0);
                }
                break;
            case R.id.okBtn:
                okPopup.dismiss();
                break;
        }
    }

}
