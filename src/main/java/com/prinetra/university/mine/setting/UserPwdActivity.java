/*
 * Changes the account password after local checks and logs the user out on success. submitPassword
 * checks that the old, new and confirm fields are non-empty, in that order, and that the new and
 * confirm values are equal. It then posts old and new passwords in a background task and shows the
 * server's message. On a successful change, FollowManager.verify runs, and its success logs the
 * user out, opens the login screen, sets RESULT_OK and finishes. Each eye icon independently
 * toggles whether its field shows plain text.
 */
package com.prinetra.university.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.mine.user.UserLoginActivity;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class UserPwdActivity extends MyActivity implements View.OnClickListener {

	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.originalEt)
	EditText originalPwdEt;
	@Bind(R.id.newEt)
	EditText newPwdEt;
	@Bind(R.id.confirmEt)
	EditText confirmPwdEt;
	@Bind(R.id.showOriginalIv)
	ImageView showOriginalIv;
	@Bind(R.id.showNewIv)
	ImageView showNewIv;
	@Bind(R.id.showConfirmIv)
	ImageView showConfirmIv;

	/**
	 * One flag per password field, each starting false (hidden) and flipped by its own eye icon in
	 * onClick.
	 */
	private boolean originalPwdVisible;
	private boolean newPwdVisible;
	private boolean confirmPwdVisible;

	

	@Override
	public int getLayoutId() {
		return R.layout.user_pwd;
	}

	@Override
	public void initViews() {
		bindViews();
	}

	private void bindViews() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.user_pwd);
	}

	/**
	 * Checks stop at the first failure, and each dialog receives the field to act on, so only one
	 * problem is reported per tap.
	 */
	private void submitPassword() {
		String originalPwd = originalPwdEt.getText().toString();
		if (TextUtils.isEmpty(originalPwd)) {
			DialogUtils.showDialog(this, R.string.user_pwd_tip, originalPwdEt);
		} else {
			final String newPwd = newPwdEt.getText().toString();
			if (TextUtils.isEmpty(newPwd)) {
				DialogUtils.showDialog(this, R.string.user_new_pwd_hint,
						newPwdEt);
			} else {
				final String confirmPwd = confirmPwdEt.getText().toString();
				if (TextUtils.isEmpty(confirmPwd)) {
					DialogUtils.showDialog(this, R.string.user_confirm_pwd_hint,
							confirmPwdEt);
				} else {
					// Equality is exact and case-sensitive; no trimming is done. On a mismatch the
					// dialog is passed originalPwdEt, not the confirm field.
					if (!newPwd.equals(confirmPwd)) {
						DialogUtils.showDialog(this, R.string.user_diff_pwd_tip, originalPwdEt);
					} else {
						// Declared final because the anonymous task reads it later when it runs.
						final Map<String, String> params = new HashMap<String, String>();
						params.put("new", newPwd);
						params.put("old", originalPwd);
						new BackgroundTask(this) {

							@Override
							public void onPostExecute(Object obj) {
								ExeResult result = (ExeResult) obj;
								handleResult(result);
							}

							@Override
							public Object doInBackground() {
								return requestData();
							}

							public ExeResult requestData() {
								// Sends both passwords in the post body, under the keys "new" and
								// "old".
								String url = "https://www.exam-portal.example/passport/updatepwd/do";
								String result = HttpClient.getInstance(getActivity())
										.post(url, params);
								return new Gson().fromJson(result,
										ExeResult.class);
							}

							public void handleResult(ExeResult result) {
								// A null result, such as from an empty reply, skips both the
								// dialog and the follow-up step.
								if (result != null) {
									DialogUtils.showDialog(getActivity(), result.getMessage());
									if (result.isSuccess()) {
										// The change is followed by a second call. The logout and
										// redirect happen only if that call also succeeds;
										// otherwise its message is shown and the screen stays
										// open.
										FollowManager.verify(UserPwdActivity.this, new ResultCallback() {
											@Override
											public void onResult(Object o) {
												ExeResult result = (ExeResult) o;
												if(result.isSuccess()){
													// Logging out before starting the login screen means
													// that screen opens with no signed-in user.
													User.logOut(getActivity());
													UserPwdActivity.this.startActivity(new Intent(UserPwdActivity.this, UserLoginActivity.class));
													// RESULT_OK tells the screen that started this one
													// that the password was changed.
													UserPwdActivity.this.setResult(Activity.RESULT_OK);
													UserPwdActivity.this.finish();
												}else{
													DialogUtils.showDialog(getActivity(), result.getMessage());
												}
											}
										});
									}
								}
							}

						}.execute();
					}
				}
			}
		}
	}

	@Override
	@OnClick({ R.id.tvBack, R.id.saveTv, R.id.showOriginalIv, R.id.showNewIv,
			R.id.showConfirmIv })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.saveTv:
			submitPassword();
			break;
		case R.id.showOriginalIv:
			// Each branch flips its flag and swaps both icon and transformation method together,
			// so they stay in step. setSelection then puts the caret at the end of the text.
			if(!originalPwdVisible){
				originalPwdVisible = true;
				showOriginalIv.setImageResource(R.drawable.user_eyes_open);
				originalPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				originalPwdEt.setSelection(originalPwdEt.getText().length());
			}else{
				originalPwdVisible = false;
				showOriginalIv.setImageResource(R.drawable.user_eyes_closed);
				originalPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
				originalPwdEt.setSelection(originalPwdEt.getText().length());
			}
			break;
		case R.id.showNewIv:
			if(!newPwdVisible){
				newPwdVisible = true;
				showNewIv.setImageResource(R.drawable.user_eyes_open);
				newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				newPwdEt.setSelection(newPwdEt.getText().length());
			}else{
				newPwdVisible = false;
				showNewIv.setImageResource(R.drawable.user_eyes_closed);
				newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
				newPwdEt.setSelection(newPwdEt.getText().length());
			}
			break;
		case R.id.showConfirmIv:
			if(!confirmPwdVisible){
				confirmPwdVisible = true;
				showConfirmIv.setImageResource(R.drawable.user_eyes_open);
				confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				confirmPwdEt.setSelection(confirmPwdEt.getText().length());
			}else{
				confirmPwdVisible = false;
				showConfirmIv.setImageResource(R.drawable.user_eyes_closed);
				confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
				confirmPwdEt.setSelection(confirmPwdEt.getText().length());
			}
			break;
		default:
			break;
		}
	}

}
