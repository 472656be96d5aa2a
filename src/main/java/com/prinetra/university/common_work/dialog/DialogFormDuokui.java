/*
 * Two-button popup in which only tvSecondary reaches the caller. Each button gets its own
 * ClickDebouncer instance. adapterClick is read at tap time, so it can be set at any point before
 * the tap.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogFormDuokuiBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Centered popup. A tap on tvPrimary only calls dismiss(); a tap on tvSecondary calls dismiss() and then
 * adapterClick with null.
 */
public class DialogFormDuokui extends CenterPopupView {
	
	private DialogFormDuokuiBinding binding;
	private OnItemClickListener<Void> adapterClick;
	
	public DialogFormDuokui(@NonNull Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		// Both listeners are attached here, once, when the content view is created.
		binding = DataBindingUtil.bind(getPopupImplView());
		
		binding.tvPrimary.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					dismiss();
				}
			}
		});
		
		binding.tvSecondary.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					// dismiss() is requested before adapterClick runs.
					dismiss();
					if (adapterClick != null) {
						adapterClick.onClick(null);
					}
				}
			}
		});
		
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_form_duokui;
	}
	
	/**
	 * May stay null, in which case a tvSecondary tap only calls dismiss().
	 */
	public void setAdapterClick(
			OnItemClickListener<Void> adapterClick) {
		this.adapterClick = adapterClick;
	}
	
}
