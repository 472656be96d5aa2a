/*
 * Centered popup with three buttons. The back button only closes the popup. Cancel and check first
 * close it, then call the listener set for them, passing null. Each button has its own debouncer.
 * The listeners are read at click time, so the setters may run before or after the popup is shown.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.DialogPersonalInfoBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogPersonInfo extends CenterPopupView {
	private DialogPersonalInfoBinding binding;
	private OnItemClickListener<Void> cancelClick, adapterClick;

	public DialogPersonInfo(@NonNull Context context) {
		super(context);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.user_dialog_personal_info;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		binding.ivBack.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					dismiss();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		binding.tvCancel.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					// Dismiss runs first, then cancelClick is called without a null check, so
					// setCancelClick must have been called before cancel can be tapped.
					dismiss();
					cancelClick.onClick(null);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		binding.tvCheck.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					dismiss();
					// Unlike cancel, this listener is optional; with none set the button only
					// closes the popup.
					if (null != adapterClick) {
						adapterClick.onClick(null);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * Stored as given and used only when the cancel button is clicked.
	 */
	public void setCancelClick(OnItemClickListener<Void> cancelClick) {
		this.cancelClick = cancelClick;
	}

	public void setAdapterClick(OnItemClickListener<Void> adapterClick) {
		this.adapterClick = adapterClick;
	}
}
