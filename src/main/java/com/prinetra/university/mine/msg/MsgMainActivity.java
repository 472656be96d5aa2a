package com.prinetra.university.mine.msg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.mine.bean.MsgCount;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;

public class MsgMainActivity extends MyActivity {
	@Override
	public void initViews() {
		bindViews();
		loadMsgCount();
	}

	@Override
	public int getLayoutId() {
		
		return R.layout.mine_msg;
	}
	
	@Bind(R.id.msgLayout)
	RelativeLayout msgLayout;
	
	@Bind(R.id.noticeLayout)
	RelativeLayout noticeLayout;
	
	@Bind(R.id.msgTv)
	TextView msgTv;
	
	@Bind(R.id.noticeTv)
	TextView noticeTv;
	
	@Bind(R.id.msgIv)
	ImageView msgIv;
	
	@Bind(R.id.noticeIv)
	ImageView noticeIv;
	
	private boolean isNoticeSelected = false;
	
	private MsgFragment msgFragment;
	
	private NoticeFragment noticeFragment;
	
	private void bindViews() {
		ButterKnife.bind(this);
	}
	
	private void loadMsgCount( ) {
		FollowManager.getMsgCount(this, new ResultCallback(){
			@Override
			public void onResult(Object result) {
				ExeResult exeResult = (ExeResult) result;
				if (exeResult != null && exeResult.isSuccess()) {
					MsgCount msgCount = (MsgCount) exeResult.getExtraData();
					String plCount = msgCount.getPl_count();
					String atCount = msgCount.getAt_count();
					String fsCount = msgCount.getFs_count();
					String zanCount = msgCount.getZan_count();
					String tzCount = msgCount.getTz_count();
					
					if (Integer.valueOf(tzCount) > 0) {
						noticeIv.setVisibility(View.VISIBLE);
					}
					
					if (Integer.valueOf(plCount) > 0 || Integer.valueOf(atCount) > 0 ||
							Integer.valueOf(fsCount) > 0 || Integer.valueOf(zanCount) > 0) {
						msgIv.setVisibility(View.VISIBLE);
						
					}
					
					if (msgFragment == null) {
						msgFragment = new MsgFragment();
					}

					Bundle bundle = new Bundle();
					bundle.putString("pl_count", plCount);
					bundle.putString("at_count", atCount);
					bundle.putString("fs_count", fsCount);
					bundle.putString("zan_count", zanCount);
					msgFragment.setArguments(bundle);
					
					switchFragment(msgFragment);
				}
			}
		});
	}
	
	private void switchFragment(Fragment fragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();  
        try {
        	transaction.replace(R.id.mainFragmentLayout, fragment);  
            transaction.commit();
        } catch (Exception e) {
        	DialogUtils.logDebug("MsgMainActivity", "exception:" + e.toString());
        }
	}
	
	public void hideMsgDot() {
		msgIv.setVisibility(View.GONE);
	}

	@OnClick({R.id.backTv,R.id.msgLayout, R.id.noticeLayout})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backTv: // 返回按钮
				finish();
				break;
			case R.id.msgLayout: // 消息
				if (isNoticeSelected) {
					isNoticeSelected = false;
					msgTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
					msgLayout.setBackgroundResource(R.drawable.major_left_normal_bg);
					noticeTv.setTextColor(ContextCompat.getColor(this, R.color.white));
					noticeLayout.setBackgroundResource(R.drawable.major_right_theme_bg);
					
					if (msgFragment == null) {
						msgFragment = new MsgFragment();
					}
					
					switchFragment(msgFragment);
				}
				break;
			case R.id.noticeLayout: // 通知
				if (!isNoticeSelected) {
					isNoticeSelected = true;
					noticeTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
					noticeLayout.setBackgroundResource(R.drawable.major_right_normal_bg);
					msgTv.setTextColor(ContextCompat.getColor(this, R.color.white));
					msgLayout.setBackgroundResource(R.drawable.major_left_theme_bg);
					if (noticeFragment == null) {
						noticeFragment = new NoticeFragment();
					}
					
					switchFragment(noticeFragment);
				}
				break;
		}

	}
}
