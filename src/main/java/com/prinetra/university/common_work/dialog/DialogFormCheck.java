/*
 * Confirm-or-cancel popup whose callbacks are attached in onCreate, with each of the three views
 * getting its own ClickDebouncer instance. Both callbacks are read when the tap happens, so
 * setting them after the popup is built still takes effect.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogFormCheckBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Centered popup with three tap targets. The icon only calls dismiss(). labelText also calls
 * cancelClick, and valueText also calls confirmClick.
 */
public class DialogFormCheck extends CenterPopupView {
	
	private DialogFormCheckBinding binding;
	private OnItemClickListener<Void> confirmClick;
	private OnItemClickListener<Void> cancelClick;
	
	public DialogFormCheck(@NonNull Context context) {
		super(context);
	}
	
	
	@Override
	protected void onCreate() {
		super.onCreate();
		// The listeners below depend on this binding, which exists only once the popup's content
		// view has been created.
		binding = DataBindingUtil.bind(getPopupImplView());
		
		binding.icon.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					dismiss();
				}
			}
		});
		
		binding.labelText.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					dismiss();
					// Callbacks run after dismiss() and receive null, because their type is Void.
					if (cancelClick != null) {
						cancelClick.onClick(null);
					}
				}
			}
		});
		
		binding.valueText.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					dismiss();
					if (confirmClick != null) {
						confirmClick.onClick(null);
					}
				}
			}
		});
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_form_check;
	}
	
	/**
	 * Sets the callback that runs after a valueText tap.
	 */
	public void setAdapterClick(
			OnItemClickListener<Void> confirmClick) {
		this.confirmClick = confirmClick;
	}
	
	/**
	 * Sets the callback that runs after a labelText tap; either callback may stay null.
	 */
	public void setCancelClick(
			OnItemClickListener<Void> cancelClick) {
		this.cancelClick = cancelClick;
	}
}
