package com.prinetra.university.component_user.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.DialogComfirmKqBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm the exam area kq before it is set: confirm closes the popup and runs
 * onConfirm, cancel and back only close it.
 */
public class DialogConfirmKq extends CenterPopupView {
	private final String kq;
	private final Function0<Unit> onConfirm;

	public DialogConfirmKq(@NonNull Context context, String kq, Function0<Unit> onConfirm) {
		super(context);
		this.kq = kq;
		this.onConfirm = onConfirm;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.user_dialog_comfirm_kq;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		DialogComfirmKqBinding binding = DataBindingUtil.bind(getPopupImplView());
		binding.tvKf.setText(getContext().getString(R.string.user_kq_confirm, CommonUtils.getZhValue(kq)));
		binding.setCallback(v -> {
			dismiss();
			if (v.getId() == R.id.tv_confirm) {
				onConfirm.invoke();
			}
		});
	}
}
