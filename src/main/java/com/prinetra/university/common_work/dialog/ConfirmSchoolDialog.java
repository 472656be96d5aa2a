/*
 * Centered confirmation popup with two tap targets and two settable texts. Title and content can
 * be set before or after the view exists: the setters always store the text, and once onCreate has
 * bound the layout they also write it straight to the views. The title appears in the contentText
 * view and the content in the confirmText view. A titleText tap only dismisses, while a cancelText
 * tap dismisses and then notifies the listener.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogSchoolConfirmBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

public class ConfirmSchoolDialog extends CenterPopupView {
	private DialogSchoolConfirmBinding binding;
	private ClickDebouncer clickGuard = new ClickDebouncer();
	private String titleText;
	private String contentText;
	private OnItemClickListener clickListener;
	
	public ConfirmSchoolDialog(@NonNull @NotNull Context context, OnItemClickListener clickListener) {
		super(context);
		this.clickListener = clickListener;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		
		binding.titleText.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				dismiss();
			}
		});
		
		binding.titleText.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				dismiss();
			}
		});
		
		// The listener is called after dismiss() and always receives null as its argument.
		binding.cancelText.setOnClickListener(v -> {
			if (clickGuard.isValidClick(v)) {
				dismiss();
				if (clickListener != null) {
					clickListener.onClick(null);
				}
			}
		});
		// A null or empty text leaves whatever text the layout defines.
		if (!TextUtils.isEmpty(this.titleText)) {
			binding.contentText.setText(titleText);
		}
		if (!TextUtils.isEmpty(this.contentText)) {
			binding.confirmText.setText(contentText);
		}
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_school_confirm;
	}
	
	/**
	 * Before the binding exists, the text is only stored and is applied later from onCreate().
	 */
	public void setContent(String content) {
		if (binding != null) {
			binding.confirmText.setText(content);
		}
		this.contentText = content;
	}
	
	/**
	 * Follows the same pattern as setContent: it stores the title and, once the layout is bound,
	 * also writes it to the view.
	 */
	public void setTitle(String title) {
		if (binding != null) {
			binding.contentText.setText(title);
		}
		this.titleText = title;
	}
}
