package com.prinetra.university.component_login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.SetPwdSuccessEvent;
import com.prinetra.university.common_work.adapter.MenuListAdapter;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.present.SimplePresenter;
import com.prinetra.university.component_login.mvp.view.SimpleView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PhoneNumberHelper;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAccountActivity extends MyMvpActivity<SimpleView, SimplePresenter> implements SimpleView {
    /**
     * Used only by the back button's onClick; taps on list rows do not pass through it.
     */
    private ClickDebouncer debounceHelper = new ClickDebouncer();
    @BindView(R2.id.menu_list)
    ListView mList;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    /**
     * Rows in display order. Index 1 is always the phone row, because exactly one password row is
     * added before it, and onActivityResult relies on that position.
     */
    private Vector<ToDo> todoList;
    private MenuListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    protected void initData() {
        todoList = new Vector<>();
        LogUtils.d("===登录密码====" + ">>>" + UserInstance.getInstance().getLoginBean().getIssetpwd());
        // Only the exact string "0" gives the "设置" (set) row in the primary colour, leading to
        // ThirdLoginSetPwdActivity. A null flag or any other value falls to the modify row,
        // leading to ChangePwdActivity.
        if(UserInstance.getInstance().getLoginBean().getIssetpwd()!=null&&"0".equals(UserInstance.getInstance().getLoginBean().getIssetpwd())){
            ToDo pwdToDo = new ToDo();
            pwdToDo.setTitle(getString(R.string.user_account_pwd));
            pwdToDo.setMore("设置");
            pwdToDo.setMore_color(getResources().getColor(R.color.colorPrimary));
            pwdToDo.setCls(ThirdLoginSetPwdActivity.class);
            todoList.add(pwdToDo);

        }else {
            ToDo pwdToDo = new ToDo();
            pwdToDo.setTitle(getString(R.string.user_account_pwd));
            pwdToDo.setMore(getString(R.string.modify));
            pwdToDo.setCls(ChangePwdActivity.class);
            todoList.add(pwdToDo);
        }
        ToDo phoneToDo = new ToDo();
        phoneToDo.setTitle(getString(R.string.user_change_phone));
        // The trailing text is the masked current number; onActivityResult rewrites it after a
        // successful change.
        phoneToDo.setMore(PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this));
        phoneToDo.setCls(UserPhoneActivity.class);
        todoList.add(phoneToDo);
        ToDo collectPersonalInfo = new ToDo();
        collectPersonalInfo.setTitle(getString(R.string.collected_personal_information_list));
        collectPersonalInfo.setCls(PersonInfoListActivity.class);
        todoList.add(collectPersonalInfo);
        ToDo sdkPersonalInfo = new ToDo();
        sdkPersonalInfo.setTitle(getString(R.string.sdk_share_list));
        sdkPersonalInfo.setCls(SdkShareListActivity.class);
        todoList.add(sdkPersonalInfo);

        // The four policy rows carry no target class, so the click handler opens them as web pages
        // matched by these exact titles. A title changed here must also change in initListener.
        ToDo yhxy = new ToDo();
        yhxy.setTitle("用户协议");
        todoList.add(yhxy);

        ToDo yszc = new ToDo();
        yszc.setTitle("隐私政策");
        todoList.add(yszc);

        ToDo etszc = new ToDo();
        etszc.setTitle("儿童隐私政策");
        todoList.add(etszc);

        ToDo yszcxx = new ToDo();
        yszcxx.setTitle("隐私政策摘要");
        todoList.add(yszcxx);

        ToDo logoutToDo = new ToDo();
        logoutToDo.setTitle(getString(R.string.user_account_logout));
        logoutToDo.setMore(getString(R.string.user_account_logout_tip));
        logoutToDo.setCls(UserDeleteActivity.class);
        todoList.add(logoutToDo);
        adapter = new MenuListAdapter(this, todoList);
        mList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with a target class open that activity; rows without one are matched by
                // title in the else branch.
                ToDo item = (ToDo) parent.getItemAtPosition(position);
                if (item.getCls() != null) {
                    final Intent intent = new Intent(UserAccountActivity.this, item.getCls());
                    // Only the phone row asks for confirmation first. It is started for result
                    // with code 1010 so that a RESULT_OK return can refresh its masked number.
                    if (item.getTitle().equals(getString(R.string.user_change_phone))) {
                        UmengHelper.recordEvent(activity, "1DC21_qW6GzDMGwl", "我的--设置--账号与安全--修改手机号码");
                            intent.putExtra("type", 5);
                            DialogUtils.showConfirm(UserAccountActivity.this, "修改已经绑定的手机号码?\n" + PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(activity), new ActionWithResult() {
                                @Override
                                public boolean action() {
                                    startActivityForResult(intent, 1010);
                                    return true;
                                }
                            });
                    } else {
                        // The deletion and password rows only record an analytics event before the
                        // plain start below; other rows with a class start directly.
                        if (item.getTitle().equals(getString(R.string.user_account_logout))) {
                            UmengHelper.recordEvent(activity, "1DC21_eBUyvGGtoA", "我的--设置--账号与安全--注销账号");

                        } else if (item.getTitle().equals(getString(R.string.user_account_pwd))) {
                            UmengHelper.recordEvent(activity, "1DC21_kmJTMOFtPy", "我的--设置--账号与安全--登录密码");

                        }
                        startActivity(intent);
                    }
                } else {
                    if (item.getTitle().equals("用户协议")) {
                        // Each policy URL is WEB_BASE_URL followed by the path from strategy 1 of
                        // MjStrategyFactory, opened with a single-space title.
                        WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL+MjStrategyFactory.getInstance().get(Integer.valueOf(1)).getAgreementUrl(), " ", true);

                    } else if (item.getTitle().equals("隐私政策")) {
                        WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL+MjStrategyFactory.getInstance().get(Integer.valueOf(1)).getSecretUrl(), " ", true);
                    } else if (item.getTitle().equals("儿童隐私政策")) {
                        WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL+MjStrategyFactory.getInstance().get(Integer.valueOf(1)).getChildSecretUrl(), " ", true);

                    }else if (item.getTitle().equals("隐私政策摘要")) {
                        WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL+MjStrategyFactory.getInstance().get(Integer.valueOf(1)).getSummarySecretUrl(), " ", true);

                    }else {
                        // Reached by any class-less row whose title matches none of the four
                        // policy titles.
                        DialogUtils.showToastRes(UserAccountActivity.this, R.string.user_wait);

                    }


                }
                // Recorded for every tap, whichever branch ran.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Fills the @BindView fields; mTitleTv and mList are null until this runs.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the phone change started with 1010 refreshes row 1. Any
        // exception while reading the masked number is shown as a toast instead of propagating.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            try {
                todoList.get(1).setMore(PhoneNumberHelper.getInstance().getMaskedPhoneWithContext(this));
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                toast(e.getMessage());
            }
        }
    }

    @OnClick({R2.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back navigation runs only when the debouncer accepts the click, while the analytics call
        // below runs for every click.
        if (debounceHelper.isValidClick(v)) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public SimplePresenter initPresenter() {
        return new SimplePresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(SetPwdSuccessEvent event) {
        LogUtils.d("==设置密码成功");
        // Marks the cached login as having a password, so a later initData takes the modify
        // branch.
        LoginBean loginBean = UserInstance.getInstance().getLoginBean();
        loginBean.setIssetpwd("1");
        UserInstance.getInstance().setLoginBean(loginBean);
        // Finds the password row by its title and turns it into the modify row, with grey trailing
        // text and an empty second title. The loop stops at the first match, and nothing changes
        // if no row matches.
        for (int i = 0; i <todoList.size() ; i++) {
            ToDo entity = todoList.get(i);
                if(entity.getTitle().equals(getString(R.string.user_account_pwd))){
                entity.setTitle(getString(R.string.user_account_pwd));
                entity.setTitle2("");
                entity.setMore(getString(R.string.modify));
                entity.setMore_color(getResources().getColor(R.color.color_999999));
                entity.setCls(ChangePwdActivity.class);
                    break;
                }

        }
        // Passes the same edited list back to the adapter so the rows show the new state.
        adapter.setTodos(todoList);
    }



}
