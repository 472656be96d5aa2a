/*
 * Collects a feedback category and text, then posts them to the server. Each of the four check
 * boxes writes its category code into feedType when checked. submitFeedback validates the
 * category, then the text, before starting a background task that posts the dev, content and type
 * parameters and parses the JSON reply. The server's message is always shown, and the screen
 * closes only on success.
 */
package com.prinetra.university.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class UserFeedActivity extends MyActivity implements View.OnClickListener{
	
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.functionBtn)
	CheckBox functionBtn;
	@Bind(R.id.dataBtn)
	CheckBox dataBtn;
	@Bind(R.id.serviceBtn)
	CheckBox serviceBtn;
	@Bind(R.id.otherBtn)
	CheckBox otherBtn;
	@Bind(R.id.feedEt)
	EditText mFeedEt;
	
	/**
	 * An empty string means no category chosen yet; submitFeedback rejects that state.
	 */
	private String feedType = "";

	@Override
	public int getLayoutId() {
		return R.layout.user_feedback;
	}

	@Override
	public void initViews() {
		bindViews();
		initListeners();
	}

	/**
	 * Each listener sets feedType only when its box becomes checked. Unchecking does not reset it,
	 * so feedType holds the code of the most recently checked box: "1" function, "2" data, "3"
	 * service, "4" other.
	 */
	private void initListeners() {
		serviceBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
					feedType = "3";
			}
		});
		otherBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
					feedType = "4";
			}
		});
		functionBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
					feedType = "1";
			}
		});
		dataBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
					feedType = "2";
			}
		});
	}

	private void bindViews() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.user_feedback);
	}

	private void submitFeedback() {
		// The category is checked before the text, so with both missing only the category prompt
		// appears.
		if(TextUtils.isEmpty(feedType)){
			DialogUtils.showDialog(this,R.string.user_feedback_type_tip);
		}else if (TextUtils.isEmpty(mFeedEt.getText().toString())) {
			DialogUtils.showDialog(this, R.string.user_feedback_tip);
		} else {
			new BackgroundTask(this){

				@Override
				public void onPostExecute(Object obj) {
					ExeResult result = (ExeResult) obj;
					handleResult(result);
				}

				@Override
				public Object doInBackground() {
					return requestData();
				}

				// Called from doInBackground, so the post runs on the task's worker side. The text
				// is read from the field at that moment.
				public ExeResult requestData() {
					Map<String, String> params = new HashMap<String, String>();
					params.put("dev", "2");
					params.put("content", mFeedEt.getText().toString());
					params.put("type", feedType);
					String url = "http://www.exam-portal.example/yd/v3setup/fk";
					String result = HttpClient.getInstance(UserFeedActivity.this).post(url,
							params);
					// Gson returns null for a null reply string, and handleResult then does
					// nothing.
					return new Gson().fromJson(result, ExeResult.class);
				}

				public void handleResult(ExeResult result) {
					if (result != null) {
						// The server message is shown for both outcomes; only a success also
						// finishes the activity.
						DialogUtils.showDialog(getActivity(),result.getMessage());
						if(result.isSuccess()){
							UserFeedActivity.this.finish();
						}
					}
				}
				
				@Override
				public void onError(Exception e) {
					super.onError(e);
				}
			}.execute();
		}
	}

	@OnClick({ R.id.tvBack, R.id.submitTv })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.submitTv:
			submitFeedback();
			break;
		default:
			break;
		}
	}

}
