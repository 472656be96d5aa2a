/*
 * Bottom-sheet dialog that shows a score, an optional grade line and an optional tip, then makes
 * the user wait out a countdown before the action button becomes usable. The constructor only
 * stores the values. onBindView reads them when the sheet's layout is bound and fills the views. A
 * countdown helper drives the button text through its tick and finish callbacks. Any click routed
 * through the binding's item handler closes the sheet, and only the confirm view also runs the
 * stored callback.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_user.ComponentActions;
import com.prinetra.university.component_user.CountdownHelper;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.ConfirmGradeDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConfirmGradeDialog extends BaseBottomSheetDialog {


	/**
	 * All of these may be null or empty; tip and gradeName hide their views when empty, and
	 * countdownFormat and confirmText feed the countdown button.
	 */
	private String score, gradeName, tip, countdownFormat, confirmText;
	private CharSequence message;
	private Function0<Unit> onConfirm;

	public ConfirmGradeDialog(Context context, String score, String gradeName, String tip, String countdownFormat, String confirmText, CharSequence message, Function0<Unit> onConfirm) {
		super(context);
		this.score = score;
		this.gradeName = gradeName;
		this.tip = tip;
		this.countdownFormat = countdownFormat;
		this.confirmText = confirmText;
		this.message = message;
		this.onConfirm = onConfirm;
	}

	@Override
	public int getLayoutId() {
		return R.layout.user_dialog_comfirm_grade;
	}

	@Override
	public void onBindView(BottomSheetDialog dialog, ViewDataBinding viewBinding) {
		ConfirmGradeDialogBinding binding = (ConfirmGradeDialogBinding) viewBinding;

		Context context = getContext();
		// A caller-supplied message wins; otherwise the text comes from shared preferences,
		// falling back to a string resource when the key is absent.
		if (null != message) {
			binding.tvInfo2.setText(message);
		} else {
			// This local tip exists only inside the else block, so the tvKf line below still uses
			// the tip field passed to the constructor.
			String tip = SPUtils.getInstance().getString("SUBJECT_COMMIT_CJ_AGAIN", context.getResources().getString(R.string.user_grade_confirm_tip));
			binding.tvInfo2.setText(tip);
		}
		// Builds the title as the score in larger bold text followed by the unit character in
		// smaller plain text, both in the same color.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(CommonUtils2.buildStyledText(score, ColorUtils.getColor(R.color.color_333333), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
		builder.append(CommonUtils2.buildStyledText("分", ColorUtils.getColor(R.color.color_333333), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
		binding.tvTitle.setText(builder);
		binding.tvKf.setText(tip);
		binding.tvKf.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
		// If gradeName is null this formats to "null 名", but the next line hides the view in that
		// case.
		binding.tvSubject.setText(String.format("%s 名", gradeName));
		binding.tvSubject.setVisibility(TextUtils.isEmpty(gradeName) ? View.GONE : View.VISIBLE);
		// the button stays disabled during a 3-step countdown
		CountdownHelper.INSTANCE.startCountdown(3, new ComponentActions() {
			@Override
			public void onFinish() {
				binding.tvInfo1.setEnabled(true);
				binding.tvInfo1.setText(confirmText);
			}

			@Override
			public void onTick(int time) {
				// countdownFormat must contain exactly one integer conversion such as %d, or
				// String.format throws; with "%ds" and time 2 the button reads "2s".
				binding.tvInfo1.setText(String.format(countdownFormat, time));
				binding.tvInfo1.setEnabled(false);
			}
		});
		// Every click through this handler dismisses the sheet first; onConfirm is invoked only
		// for tv_confirm, so it must be non-null whenever that view can be clicked.
		binding.setItem(v -> {
			dialog.dismiss();
			if (v.getId() == R.id.tv_confirm) {
				onConfirm.invoke();
			}
		});
	}

	@Override
	public int getStyleRes() {
		return R.style.BottomSheetDialog;
	}
}
