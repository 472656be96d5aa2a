/*
 * Shows one major, passed as the intent extra "major", as a title plus three tabs (intro, job and
 * school), each backed by a fragment that is built on first use with the major code as its
 * "major_code" argument and swapped into univFragmentLayout. initViews first calls setupViews,
 * which binds views, reads the major and opens the intro tab. Then, if a major was found, it asks
 * the server whether the major is followed and sets the menu icon to match. The menu icon toggles
 * that state through FollowManager, with the concerned field deciding which call is made. Without
 * a major, every click except back is ignored.
 */
package com.prinetra.university.hp.major;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MajorDetailActivity extends MyActivity {

	@Bind(R.id.tvBack) TextView mBackTv;
	@Bind(R.id.ivMenu) ImageView mMenuIv;
	@Bind(R.id.tvTitle) TextView mTitleTv;
	@Bind(R.id.tvMore) TextView tvMore;
	@Bind(R.id.majorIntroTv) TextView majorIntroTv;
	@Bind(R.id.majorIntroLine) ImageView majorIntroLine;
	@Bind(R.id.majorJobTv) TextView majorJobTv;
	@Bind(R.id.majorJobLine) ImageView majorJobLine;
	@Bind(R.id.majorSchTv) TextView majorSchTv;
	@Bind(R.id.majorSchLine) ImageView majorSchLine;
	private MajorName major;
	/**
	 * Starts false and is set by loadConcernState and by the two FollowManager callbacks; a menu
	 * click before the load succeeds therefore calls addConcern.
	 */
	private boolean concerned;
	/**
	 * Each tab fragment is cached after its first creation, so switching back to a tab reuses the
	 * same instance instead of building a new one.
	 */
	private MajorIntroFragment introFragment;
	private MajorJobFragment jobFragment;
	private MajorSchFragment schFragment;
	
	@Override
	public int getLayoutId() {
		return R.layout.hp_major_detail;
	}

	@Override
	public void initViews() {
		setupViews();
		// The null check has to follow setupViews, because that is where major is read from the
		// intent.
		if (major != null) {
			loadConcernState();
		}
	}
	
	private void loadConcernState() {
		new BackgroundTask<Boolean>(this) {

			@Override
			public Boolean runInBackground() throws JSONException {
				String url = "http://www.app-server.example/yd/v3major/issc?code=" + major.getCode();
				DialogUtils.logDebug("MajorDetailActivity", "major sc url:" + url);
				String result = HttpClient.getInstance(getContext()).get(url);
				if (result != null && result.startsWith("\uFEFF")) {
					result = result.substring(1);
				}
				DialogUtils.logDebug("MajorDetailActivity", "univ sc result:" + result);
				JSONObject object = new JSONObject(result);
				String code = object.getString("code");
				if ("200".equals(code)) {
					// get(...).toString() makes both a numeric 1 and the string "1" count as
					// followed; anything else, such as 0, counts as not followed.
					String extraData = object.get("extraData").toString();
					concerned = "1".equals(extraData);
					return true;
				} else if ("9001".equals(code)) {
					handleErrorCode("9001", null);
					return false;
				} else {
					String message = object.getString("message");
					DialogUtils.showToast(getContext(),message);
					return false;
				}
			}
			
			@Override
			public void onResult(Boolean result) {
				if (result) {
					mMenuIv.setImageResource(concerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
				}
			}
			
			@Override
			public void onError(Exception e) {
				super.onError(e);
			};
			
		}.start();
	}
	
	public void setupViews() {
		// The binding must come first, since every following line touches a bound view.
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.univ_major_name);
		if (getIntent() != null) {
			major = (MajorName) getIntent().getSerializableExtra("major");
			if (major != null) {
				mTitleTv.setText(major.getName());
			}
		}
		tvMore.setVisibility(View.GONE);
		mMenuIv.setVisibility(View.VISIBLE);
		// All tabs are cleared first, then intro is highlighted and shown as the default tab.
		resetTabs();
		if (major != null) {
			majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
			majorIntroLine.setVisibility(View.VISIBLE);
			if (introFragment == null) {
				introFragment = new MajorIntroFragment();
				Bundle bundle = new Bundle();
				bundle.putString("major_code", major.getCode());
				introFragment.setArguments(bundle);
			}
			showFragment(introFragment);
		}
		
	}
	
	/**
	 * Returns all three tabs to the unselected colour with their underline hidden but still taking
	 * space; each tab click then highlights only its own tab.
	 */
	private void resetTabs() {
		majorIntroLine.setVisibility(View.INVISIBLE);
		majorJobLine.setVisibility(View.INVISIBLE);
		majorSchLine.setVisibility(View.INVISIBLE);
		majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.univ_tab_text));
		majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.univ_tab_text));
		majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.univ_tab_text));
	}
	
	private void showFragment(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// commit throws IllegalStateException if it is called after the activity has saved its
		// state; that case is logged and the tab content simply stays as it was.
		try {
			transaction.replace(R.id.univFragmentLayout, fragment);
    		transaction.commit();
		} catch (Exception e) {
			DialogUtils.logDebug("MajorDetailActivity", "exception:" + e.toString());
		}
	}

	@OnClick({R.id.majorIntroLayout, R.id.majorJobLayout, R.id.majorSchLayout, R.id.tvBack, R.id.ivMenu})
	public void onClick(View view) {
		// Every branch except back calls major.getCode(), so this guard keeps a missing major from
		// reaching them.
		if (major == null && view.getId() != R.id.tvBack) {
			return;
		}
		switch (view.getId()) {
		case R.id.majorIntroLayout:
			resetTabs();
			majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
			majorIntroLine.setVisibility(View.VISIBLE);
			if (introFragment == null) {
				introFragment = new MajorIntroFragment();
				Bundle bundle = new Bundle();
				bundle.putString("major_code", major.getCode());
				introFragment.setArguments(bundle);
			}
			showFragment(introFragment);
			break;
			
		case R.id.majorJobLayout:
			resetTabs();
			majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
			majorJobLine.setVisibility(View.VISIBLE);
			if (jobFragment == null) {
				jobFragment = new MajorJobFragment();
				Bundle bundle = new Bundle();
				bundle.putString("major_code", major.getCode());
				jobFragment.setArguments(bundle);
			}
			showFragment(jobFragment);
			break;
			
		case R.id.majorSchLayout:
			resetTabs();
			majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
			majorSchLine.setVisibility(View.VISIBLE);
			if (schFragment == null) {
				schFragment = new MajorSchFragment();
				Bundle bundle = new Bundle();
				bundle.putString("major_code", major.getCode());
				schFragment.setArguments(bundle);
			}
			showFragment(schFragment);
			break;
			
		case R.id.tvBack:
			finish();
			break;
			
		case R.id.ivMenu:
			// The flag and the icon change only inside onSuccess, so they stay as they are until
			// FollowManager reports success.
			if (concerned) {
				FollowManager.cancelConcern(this, major.getCode(), new ActionCallback() {
					
					@Override
					public void onSuccess() {
						concerned = false;
						mMenuIv.setImageResource(R.drawable.university_not_concerned);
					}
				}, mMenuIv);
			} else {
				FollowManager.addConcern(this, major.getCode(), new ActionCallback() {
					
					@Override
					public void onSuccess() {
						concerned = true;
						mMenuIv.setImageResource(R.drawable.university_already_concerned);
					}
				}, mMenuIv);
			}
			break;
		}
	}
	
}
