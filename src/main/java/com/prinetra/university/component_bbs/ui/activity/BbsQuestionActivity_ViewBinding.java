/*
 * Looks up the fourteen required views of a BbsQuestionActivity under a root view and assigns them
 * to its fields. The back, release and role-row views also get debounced listeners that call the
 * activity's onViewClicked. That method tells the three apart by view id. unbind nulls every field
 * and detaches the three listeners, and a second call throws.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsQuestionActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
	 * detected.
	 */
	private BbsQuestionActivity target;

	/**
	 * The three clickable views, kept only so unbind can remove their listeners.
	 */
	private View viewTvBack;
	private View viewRlType;
	private View viewTvMore;

	@UiThread
	public BbsQuestionActivity_ViewBinding(BbsQuestionActivity target) {
		// The decor view is the lookup root, so this must run after the activity's layout has been
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BbsQuestionActivity_ViewBinding(final BbsQuestionActivity target, View source) {
		this.target = target;

		View view;
		// The lookup throws if tvBack is missing. The description names both the field and the
		// click method that depend on the view.
		view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
		target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
		viewTvBack = view;
		// Debounced so a burst of taps produces one onViewClicked call. This matters for release,
		// which would otherwise submit twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
		target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tvMore, "field 'mTvMore' and method 'onViewClicked'");
		target.mTvMore = Utils.castView(view, R.id.tvMore, "field 'mTvMore'", TextView.class);
		viewTvMore = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
		target.mTvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'mTvZishu'", TextView.class);
		target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
		target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
		target.mIvTypeDrop = Utils.findRequiredViewAsType(source, R.id.iv_type_drop, "field 'mIvTypeDrop'", ImageView.class);
		// The role row is both a field and a click target. initData may hide it, and the picker
		// popup uses it as its anchor.
		view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'onViewClicked'");
		target.mRlType = Utils.castView(view, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
		viewRlType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mEtGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'mEtGrade'", EditText.class);
		// The tip view is the last field bound; the activity fills it with the app name in
		// initViews.
		target.mtvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mtvTip'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BbsQuestionActivity target = this.target;
		// Fails fast on a repeated unbind rather than dereferencing the view references that were
		// already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvBack = null;
		target.mIvClose = null;
		target.mIvIcon = null;
		target.mTvTitle = null;
		target.mIvMenu = null;
		target.mTvMore = null;
		target.mTvContent = null;
		target.mTvZishu = null;
		target.mEtPhone = null;
		target.mTvType = null;
		target.mIvTypeDrop = null;
		target.mRlType = null;
		target.mEtGrade = null;
		target.mtvTip = null;

		// Removing the listeners drops the anonymous classes' references to the activity held by
		// views.
		viewTvBack.setOnClickListener(null);
		viewTvBack = null;
		viewTvMore.setOnClickListener(null);
		viewTvMore = null;
		viewRlType.setOnClickListener(null);
		viewRlType = null;
	}
}
