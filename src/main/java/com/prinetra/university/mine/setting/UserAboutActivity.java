/*
 * Shows a fixed about text with part of it tinted in the theme colour, and closes when the back
 * view is clicked. initViews runs the binding step first, so the annotated fields are set before
 * any text is written to them. The listener and extras steps do nothing.
 */
package com.prinetra.university.mine.setting;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;

public class UserAboutActivity extends MyActivity {

	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.aboutTv)
	TextView aboutTv;

	@Override
	public int getLayoutId() {
		return R.layout.user_about;
	}

	@Override
	public void initViews() {
		bindViews();
		initListeners();
		initExtras();
	}

	private void bindViews() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.user_about);
		SpannableString sp = new SpannableString(getResources().getString(R.string.user_about_info));
		ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color));
		// The span covers characters 32 up to, but not including, 46 of the about string. If the
		// localized string is shorter than 46 characters, setSpan throws.
		sp.setSpan(fcs, 32, 46,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		aboutTv.setText(sp);
	}

	private void initListeners() {

	}

	private void initExtras() {

	}

	@OnClick({ R.id.tvBack })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		default:
			break;
		}
	}

}
