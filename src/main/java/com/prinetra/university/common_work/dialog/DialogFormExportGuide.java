/*
 * Export prompt popup that shows the volunteer name. If a VipChooseCondition3Bean is set before
 * onCreate, it also shows the current price and the original price with a strikethrough. Two tap
 * targets report a choice of 1 or 2 through ExportChoiceListener, and a third target only
 * dismisses. onCreate also requests a list of strings through ApiRequests.getTypeList: on success
 * the response's extra data fills a ViewFlipper, and on error or an empty list the flipper is
 * hidden.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.ExportGuideDialogBinding;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DialogFormExportGuide extends CenterPopupView {
	
	private ExportGuideDialogBinding binding;
	private String volunteerName;
	private ClickDebouncer clickGuard = new ClickDebouncer();
	private final ExportChoiceListener choiceListener;
	private VipChooseCondition3Bean chooseCondition;
	
	public DialogFormExportGuide(@NonNull @NotNull Context context, ExportChoiceListener choiceListener) {
		super(context);
		this.choiceListener = choiceListener;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		
		binding.descText1.setText(volunteerName);
		
		if (chooseCondition != null) {
			// A money string containing a dot is reformatted to one decimal place in the default
			// locale, so 19.90 becomes 19.9. A string without a dot, such as 20, is shown as it
			// is.
			String curPrice = chooseCondition.getMoney().contains(".") ? String.format(Locale.getDefault(), "%.1f", Double.parseDouble(chooseCondition.getMoney())) : chooseCondition.getMoney();
			binding.actionText.setText(curPrice);
			String original_money = chooseCondition.getOriginal_money();
			// The original price gets the same formatting plus a leading slash, with a
			// strikethrough over the whole text; for example, 29.90 becomes /29.9.
			String oriPrice = "/" + (original_money.contains(".") ? String.format(Locale.getDefault(), "%.1f", Double.parseDouble(original_money)) : original_money);
			SpannableString spannableString = new SpannableString(oriPrice);
			spannableString.setSpan(new StrikethroughSpan(), 0, oriPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding.descText3.setText(spannableString);
		}
		
		binding.tipText1.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				if (choiceListener != null) {
					// tipText1 calls dismiss() before reporting 1. titleText reports 2 without calling
					// dismiss(). Neither does anything when choiceListener is null.
					dismiss();
					choiceListener.onChoice(1);
				}
			}
		});
		
		binding.titleText.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				if (choiceListener != null) {
					choiceListener.onChoice(2);
				}
			}
		});
		
		binding.tipText3.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				dismiss();
			}
		});
		
		// The request starts on every onCreate, and its callbacks use binding, which is already
		// set by that point.
		ApiRequests.getTypeList(getContext(), 5, new AfterConvertCallback<BaseBean<List<String>>>() {
			@Override
			public void onError(Response<BaseBean<List<String>>> response) {
				super.onError(response);
				showExtraFlipper(null);
			}
			
			@Override
			public void afterConvertSuccess(
					BaseBean<List<String>> response) {
			
			}
			
			@Override
			public void onSuccess(Response<BaseBean<List<String>>> response) {
				super.onSuccess(response);
				// Only the response's extra data is used; the converted body passed to
				// afterConvertSuccess is ignored.
				showExtraFlipper(response.body().getExtraData());
			
			}
		});
	}
	
	/**
	 * For null or empty input the flipper is hidden. Otherwise the method adds one centered,
	 * single-line TextView per string, ellipsized at the end, and starts flipping. Views are
	 * appended, not replaced, so a second call adds to the views already there.
	 */
	public void showExtraFlipper(List<String> choiceLimit) {
		if (choiceLimit == null || choiceLimit.isEmpty()) {
			binding.tipFlipper.setVisibility(GONE);
		} else {
			binding.tipFlipper.setVisibility(VISIBLE);
			for (String choiceStr : choiceLimit) {
				TextView textView = new TextView(getContext());
				textView.setSingleLine(true);
				textView.setMaxLines(1);
				textView.setMaxEms(20);
				textView.setText(choiceStr);
				textView.setTextSize(12f);
				textView.setEllipsize(TextUtils.TruncateAt.END);
				textView.setBackgroundResource(R.color.transparent);
				textView.setTextColor(getResources().getColor(R.color.color_ff2400));
				textView.setGravity(Gravity.CENTER);
				binding.tipFlipper.addView(textView);
			}
			binding.tipFlipper.setAutoStart(true);
			// Each view shows for 1500 ms before the flipper moves to the next one.
			binding.tipFlipper.setFlipInterval(1500);
			binding.tipFlipper.setInAnimation(getContext(), R.anim.slide_in_top);
			binding.tipFlipper.setOutAnimation(getContext(), R.anim.slide_out_bottom);
			binding.tipFlipper.startFlipping();
		}
	}
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_form_export_guide;
	}
	
	/**
	 * The bean is read only in onCreate, so it must be set before onCreate runs to affect the
	 * price texts.
	 */
	public void setVipChooseCondition3Bean(VipChooseCondition3Bean chooseCondition) {
		this.chooseCondition = chooseCondition;
	}
	
	/**
	 * Before the view is built the name is only stored, and onCreate() applies it.
	 */
	public void setVolunteerName(String volunteerName) {
		if (this.binding != null) {
			binding.descText1.setText(volunteerName);
		}
		this.volunteerName = volunteerName;
	}
	
	public interface ExportChoiceListener {
		void onChoice(int choice);
	}
}
