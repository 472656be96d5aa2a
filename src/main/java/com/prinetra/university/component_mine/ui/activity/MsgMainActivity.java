package com.prinetra.university.component_mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.R2;
import com.prinetra.university.component_mine.ui.fragment.MsgFragment;
import com.prinetra.university.component_mine.ui.fragment.NoticeFragment;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;

public class MsgMainActivity extends MyActivity {

    private static final String TAG = "MsgMainActivity";
    private ClickDebouncer clickFilter = new ClickDebouncer();
    @BindView(R2.id.msgLayout)
    RelativeLayout msgLayout;
    @BindView(R2.id.noticeLayout)
    RelativeLayout noticeLayout;
    @BindView(R2.id.msgTv)
    TextView msgTv;
    @BindView(R2.id.noticeTv)
    TextView noticeTv;
    @BindView(R2.id.msgIv)
    ImageView msgIv;
    @BindView(R2.id.noticeIv)
    ImageView noticeIv;
    private boolean isNoticeSelected = false; // 是否选中公告tab

    // 切换fragment
    private void switchFragment(Class<? extends Fragment> clazz, Bundle b) {
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.mainFragmentLayout, clazz, b, clazz.toString());
    }

    private void initData() {
        if (com.prinetra.university.common_work.util.CommonUtils.isSupported()) {
            // 隐藏消息
            msgLayout.setVisibility(View.GONE);
            // 模拟公告点击
            noticeLayout.performClick();
        } else {
            ApiRequests.getMsgCount(MsgMainActivity.this, new SimpleCallback<BaseBean<MsgCount>>(MsgMainActivity.this, false, false, false) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<MsgCount>> response) {
                    super.onSimpleSuccess(response);
                    MsgCount extraData = response.body().getExtraData();

                    String plCount = extraData.getPl_count();
                    String atCount = extraData.getAt_count();
                    String fsCount = extraData.getFs_count();
                    String zanCount = extraData.getZan_count();
                    String tzCount = extraData.getTz_count();

                    // 设置角标
                    if (DataUtils.str2Int(tzCount) > 0) {
                        // 显示红点
                        noticeIv.setVisibility(View.VISIBLE);

                    }
                    if (DataUtils.str2Int(plCount) > 0 || DataUtils.str2Int(atCount) > 0 || DataUtils.str2Int(fsCount) > 0 || DataUtils.str2Int(zanCount) > 0) {
                        // 显示红点
                        msgIv.setVisibility(View.VISIBLE);
                    }

                    // Fragment默认加载评论消息
                    Bundle b = new Bundle();
                    b.putString("pl_count", plCount);
                    b.putString("at_count", atCount);
                    b.putString("fs_count", fsCount);
                    b.putString("zan_count", zanCount);
                    switchFragment(MsgFragment.class, b);
                }
            });
        }
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.mine_activity_msg;
    }

    public void hideMsgIv() {
        msgIv.setVisibility(View.GONE);
    }

    public void hideNoticeIv() {
        noticeIv.setVisibility(View.GONE);
    }

    @Override
    public void myInit() {
        initView();
        initData();
    }

    @OnClick({R2.id.backTv, R2.id.msgLayout, R2.id.noticeLayout})
    public void onClick(View view) {
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.backTv) {
                finish();
            } else if (id == R.id.msgLayout) {
                if (isNoticeSelected) {
                    isNoticeSelected = false;
                    msgTv.setTextColor(ContextCompat.getColor(MsgMainActivity.this, R.color.white));
                    msgLayout.setBackgroundResource(R.drawable.major_left_theme_bg);
                    noticeTv.setTextColor(ContextCompat.getColor(MsgMainActivity.this, R.color.colorPrimary));
                    noticeLayout.setBackgroundResource(R.drawable.major_right_normal_bg);
                    switchFragment(MsgFragment.class, null);
                }
            } else if (id == R.id.noticeLayout) {
                if (!isNoticeSelected) {
                    isNoticeSelected = true;
                    // 消息tab隐藏时，公告tab使用普通样式
                    if (com.prinetra.university.common_work.util.CommonUtils.isSupported()) {
                        noticeTv.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        noticeLayout.setBackgroundResource(R.color.white);
                    } else {
                        // 否则 选中公告tab
                        msgTv.setTextColor(ContextCompat.getColor(MsgMainActivity.this, R.color.colorPrimary));
                        msgLayout.setBackgroundResource(R.drawable.major_left_normal_bg);
                        noticeTv.setTextColor(ContextCompat.getColor(MsgMainActivity.this, R.color.white));
                        noticeLayout.setBackgroundResource(R.drawable.major_right_theme_bg);
                    }
                    switchFragment(NoticeFragment.class, null);
                }
            }
        }
    }

}
