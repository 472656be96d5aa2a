/*
 * Runs the login screen: phone-number-and-password sign-in, plus third-party sign-in through
 * ShareSDK for three platforms. initViews must run first, because it binds the views, creates the
 * Handler and adds the icon-switching text watchers that the other methods rely on. Every click
 * arrives at onClick, which either validates input and calls login or calls authorize; the SDK
 * callbacks from authorize become Handler messages 2, 3 and 4, handled in handleMessage. On
 * success both sign-in paths fill AppConfig statics, store the account in PreferenceHelper, open
 * UserInfoActivity when needed, then return RESULT_OK and finish.
 */
package com.prinetra.university.mine.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.mine.info.UserInfoActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;

public class UserLoginActivity extends MyActivity implements Handler.Callback, View.OnClickListener {
	@Bind(R.id.phoneEt)
	EditTextWithDel phoneEt;
	@Bind(R.id.pwdEt)
	EditTextWithDel pwdEt;
	@Bind(R.id.showIv)
	ImageView showIv;
	@Bind(R.id.loginTv)
	TextView loginTv;
	@Bind(R.id.registerTv)
	TextView registerTv;
	@Bind(R.id.forgetTv)
	TextView forgetTv;
	@Bind(R.id.wechatIv)
	ImageView wechatIv;
	@Bind(R.id.qqIv)
	ImageView qqIv;
	@Bind(R.id.weiboIv)
	ImageView weiboIv;
	@Bind(R.id.mainLayout)
	LinearLayout mainLayout;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.tvBack)
	TextView mBackTv;
	/**
	 * Created in initShareSdk with this activity as its Callback. It stays null until initViews
	 * runs, so authorize's callbacks depend on that call having happened.
	 */
	private Handler handler;
	/**
	 * Tracks whether pwdEt currently shows plain text. It starts false to match a masked password
	 * field and is flipped only by the showIv click.
	 */
	private boolean passwordVisible = false;


	@Override
	public int getLayoutId() {
		return R.layout.user_login;
	}

	/**
	 * Order matters here: initTitle binds the views before mTitleTv is used, and addTextWatchers
	 * then attaches to the already bound phoneEt and pwdEt.
	 */
	@Override
	public void initViews() {
		initTitle();

		initShareSdk();

		addTextWatchers();
	}

	private void initTitle() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.user_login);
	}

	/**
	 * A Handler built from a Callback without a Looper uses the looper of the calling thread, here
	 * the one running initViews, so handleMessage runs on that thread.
	 */
	private void initShareSdk() {
		ShareSDK.initSDK(this);
		handler = new Handler(this);
	}

	/**
	 * Prefills phoneEt with the tel value saved by an earlier login; when nothing was saved the
	 * field is left as it is.
	 */
	@Override
	public void onResume() {
		super.onResume();

		String tel = PreferenceHelper.getInstance(this).getString("tel", "");
		if (!tel.equals("")) {
			phoneEt.setText(tel);
		}

		// Runs whether or not a number was restored.
		phoneEt.setDeleteVisible(false);
	}

	/**
	 * Each watcher swaps the left icon between a gray drawable for empty text and a blue one for
	 * non-empty text. It shows the delete drawable on the right only while there is text.
	 */
	private void addTextWatchers() {
		phoneEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				Drawable delete = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
				Drawable gray = ContextCompat.getDrawable(getBaseContext(), R.drawable.user_user_gray);
				Drawable blue = ContextCompat.getDrawable(getBaseContext(), R.drawable.user_user);
				// For example, typing one digit into an empty phoneEt switches to blue plus
				// delete, and clearing it again leaves the gray icon alone.
				if (TextUtils.isEmpty(s)) {
					phoneEt.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null);
				} else {
					phoneEt.setCompoundDrawablesWithIntrinsicBounds(blue, null, delete, null);
				}
			}
		});

		pwdEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same rule as the phone watcher, using the password icons.
				Drawable delete = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);
				Drawable gray = ContextCompat.getDrawable(getBaseContext(), R.drawable.user_pwd_gray);
				Drawable blue = ContextCompat.getDrawable(getBaseContext(), R.drawable.user_pwd);
				if (TextUtils.isEmpty(s)) {
					pwdEt.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null);
				} else {
					pwdEt.setCompoundDrawablesWithIntrinsicBounds(blue, null, delete, null);
				}
			}
		});
	}

	/**
	 * Starts third-party sign-in on plat. Any authorization it already holds is removed first, so
	 * the request is not served by an earlier stored account.
	 */
	private void authorize(Platform plat) {
		DialogUtils.logDebug("UserLoginActivity", "authorize platform:" + plat.toString());
		if (plat.isValid()) {
			plat.removeAccount();
		}
		// The callbacks react only to ACTION_USER_INFOR. They pass the result to handler as
		// message 4 (complete, carrying the platform and data), 3 (error) or 2 (cancel) instead of
		// touching the UI directly.
		plat.setPlatformActionListener(new PlatformActionListener() {
			public void onComplete(Platform platform, int action,
								   HashMap<String, Object> res) {
				if (action == Platform.ACTION_USER_INFOR) {
					Message msg = new Message();
					msg.what = 4;
					msg.obj = new Object[]{platform, res};
					handler.sendMessage(msg);
				}
			}

			public void onError(Platform platform, int action, Throwable t) {
				if (action == Platform.ACTION_USER_INFOR) {
					handler.sendEmptyMessage(3);
				}
				t.printStackTrace();
			}

			public void onCancel(Platform platform, int action) {
				if (action == Platform.ACTION_USER_INFOR) {
					handler.sendEmptyMessage(2);
				}
			}
		});
		plat.SSOSetting(false);
		// The listener is set before this call so no callback for the request is missed.
		plat.showUser(null);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message codes match those sent from authorize, and any other code does nothing.
		// Returning false also lets the Handler's own handleMessage run.
		switch (msg.what) {
			case 2:
				DialogUtils.showToast(this, R.string.auth_cancel);
				break;
			case 3:
				DialogUtils.showToast(this, R.string.auth_error);
				break;
			case 4:
				// Only the platform is read from msg.obj; the id, token and expiry come from its
				// PlatformDb.
				final Platform platform = (Platform) ((Object[]) msg.obj)[0];
				DialogUtils.logDebug("UserLoginActivity", "MSG_AUTH_COMPLETE platform:" + platform.toString());
				final PlatformDb db = platform.getDb();
				String userId = db.getUserId();
				String accessToken = db.getToken();
				// Expiry is divided by 1000 and sent as a string, so 7200000 becomes "7200".
				String accessTime = String.valueOf(db.getExpiresTime() / 1000);

				// The third-party credentials are sent for a server-side login. A null response is
				// dropped without any message, and a response whose isSuccess is false shows the
				// server's message.
				BackgroundTask.thirdPartyLogin(platform.getName(), userId, accessToken, accessTime, UserLoginActivity.this, new ResultCallback() {
					@Override
					public void onResult(Object response) {
						ExeResult exeResult = (ExeResult) response;
						if (response != null) {
							if (exeResult.isSuccess()) {
								FollowManager.sync(UserLoginActivity.this);
								User data = (User) exeResult.getExtraData();
								DialogUtils.logDebug("UserLoginActivity", "extraData:" + data.toString());
								DialogUtils.logDebug("UserLoginActivity", "third login uid:" + data.getUid() + ", tx:" + data.getTx());
								// The Alibc pair is overwritten only when the response includes
								// it; otherwise the earlier values remain.
								AppConfig.userId = data.getUid();
								AppConfig.nickname = data.getNickname();
								User.Alibc alibc = data.getAlibc();
								if (alibc != null) {
									AppConfig.alibcUserId = alibc.getUserid();
									AppConfig.alibcPassword = alibc.getPassword();
								}
								BackgroundTask.onLoginSuccess();

								// Wechat and SinaWeibo get a fixed prefix before the success text,
								// and any other platform, here QQ, is prefixed with its SDK name.
								if (Wechat.NAME.equals(platform.getName())) {
									DialogUtils.showMessage(UserLoginActivity.this, "微信" + getString(R.string.user_login_succeed));
								} else if (SinaWeibo.NAME.equals(platform.getName())) {
									DialogUtils.showMessage(UserLoginActivity.this, "新浪微博" + getString(R.string.user_login_succeed));
								} else {
									DialogUtils.showMessage(UserLoginActivity.this, platform.getName() + getString(R.string.user_login_succeed));
								}
								// Stores the third-party account fields together with the server's
								// user data, with the expiry converted the same way as above. No
								// pwd key is written on this path.
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("username", db.getUserName());
								map.put("aid", db.getUserId());
								map.put("atoken", db.getToken());
								map.put("atime", String.valueOf(db.getExpiresTime() / 1000));
								map.put("platform_name", platform.getName());
								map.put("uid", data.getUid());
								map.put("allinfo", data.getAllinfo());
								map.put("nickname", data.getNickname());
								map.put("tel", data.getPhone());
								map.put("isvip", data.getIsvip());
								map.put("tx", data.getTx());
								map.put("VIP_WL", data.getVipwl());
								map.put("kcid", data.getKcid());
								PreferenceHelper.getInstance(UserLoginActivity.this).putAll(map);
								// When allinfo is "0" the info screen is opened. This activity
								// still finishes right after with RESULT_OK, so the caller gets
								// its result while UserInfoActivity is shown.
								if ("0".equals(data.getAllinfo())) {
									//跳转到个人信息完成界面
									Intent intent = new Intent(UserLoginActivity.this, UserInfoActivity.class);
									startActivity(intent);
								}
								setResult(RESULT_OK);
								finish();

							} else {
								DialogUtils.showMessage(UserLoginActivity.this, exeResult.getMessage());
							}
						}
					}
				});
				break;
		}
		return false;
	}

	/**
	 * Validates locally before any request: the phone must be 11 digits starting with 1, so
	 * "13812345678" passes while "2381234567" (10 digits, leading 2) fails. The password only has
	 * to be non-empty. A failed check shows a tip beside the offending field and sends nothing.
	 */
	private void login() {
		final String phone = phoneEt.getText().toString();
		if (!phone.matches("^1\\d{10}$")) {
			DialogUtils.showTip(this, R.string.user_phone_tip, phoneEt);
		} else {
			final String pwd = pwdEt.getText().toString();
			if (TextUtils.isEmpty(pwd)) {
				DialogUtils.showTip(this, R.string.user_pwd_tip, pwdEt);
			} else {
				BackgroundTask.login(phone, pwd, this, new ResultCallback() {
					@Override
					public void onResult(Object response) {
						ExeResult exeResult = (ExeResult) response;
						if (response != null) {
							if (exeResult.isSuccess()) {
								FollowManager.sync(UserLoginActivity.this);
								User data = (User) exeResult.getExtraData();
								DialogUtils.logDebug("UserLoginActivity", "extraData:" + data.toString());
								AppConfig.userId = data.getUid();
								AppConfig.nickname = data.getNickname();
								User.Alibc alibc = data.getAlibc();
								if (alibc != null) {
									AppConfig.alibcUserId = alibc.getUserid();
									AppConfig.alibcPassword = alibc.getPassword();
								}

								BackgroundTask.onLoginSuccess();

								// Stores the typed phone and password with the server's user data.
								// The tel saved here is what onResume prefills next time.
								Map<String, Object> map = new HashMap<String, Object>();
								map.put("tel", phone);
								map.put("pwd", pwd);
								map.put("uid", data.getUid());
								map.put("nickname", data.getNickname());
								map.put("allinfo", data.getAllinfo());
								map.put("isvip", data.getIsvip());
								map.put("VIP_WL", data.getVipwl());
								map.put("kcid", data.getKcid());
								PreferenceHelper.getInstance(UserLoginActivity.this).putAll(map);

								// On this path success is shown as a toast, while the third-party
								// path uses showMessage.
								DialogUtils.showToast(UserLoginActivity.this, R.string.user_login_succeed);
								if ("0".equals(data.getAllinfo())) {
									//跳转到个人信息完成界面
									Intent intent = new Intent(UserLoginActivity.this, UserInfoActivity.class);
									startActivity(intent);
								}
								setResult(RESULT_OK);
								finish();
							} else {
								DialogUtils.showMessage(UserLoginActivity.this, exeResult.getMessage());
							}
						}

					}
				});
			}
		}
	}

	/**
	 * Reached through the listeners installed by the binder, which call this for each of these
	 * ids. Ids outside the switch are ignored.
	 */
	@OnClick({R.id.tvBack, R.id.showIv, R.id.loginTv, R.id.registerTv, R.id.forgetTv, R.id.wechatIv, R.id.qqIv, R.id.weiboIv})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvBack:
				finish();
				break;
			case R.id.showIv:
				// Toggles between plain and masked text. Afterwards the cursor is moved to the end
				// so it stays after the last character once the transformation changes.
				if (!passwordVisible) {
					passwordVisible = true;
					showIv.setImageResource(R.drawable.user_eyes_open);
					pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					pwdEt.setSelection(pwdEt.getText().length());
				} else {
					passwordVisible = false;
					showIv.setImageResource(R.drawable.user_eyes_closed);
					pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
					pwdEt.setSelection(pwdEt.getText().length());
				}
				break;
			case R.id.loginTv:
				// The keyboard is hidden before login runs, even when validation then fails.
				ViewUtils.hideKeyboard(this, phoneEt);
				login();
				break;
			case R.id.registerTv: {
				Intent intent = new Intent(UserLoginActivity.this, UserPhoneActivity.class);
				// Register and forget both open UserPhoneActivity, differing only in the type
				// extra: 1 here, 2 for forgetTv.
				intent.putExtra("type", 1);
				startActivity(intent);
			}
			break;
			case R.id.forgetTv: {
				Intent intent = new Intent(UserLoginActivity.this, UserPhoneActivity.class);
				intent.putExtra("type", 2);
				startActivity(intent);
			}
			break;
			case R.id.wechatIv:
				// Each third-party icon plays a click animation and then calls authorize for its
				// platform, looked up by the SDK's NAME constant.
				ViewUtils.animateClick(wechatIv);
				authorize(ShareSDK.getPlatform(Wechat.NAME));
				break;
			case R.id.qqIv:
				ViewUtils.animateClick(qqIv);
				authorize(ShareSDK.getPlatform(QQ.NAME));
				break;
			case R.id.weiboIv:
				ViewUtils.animateClick(weiboIv);
				authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
				break;
		}
	}
}
