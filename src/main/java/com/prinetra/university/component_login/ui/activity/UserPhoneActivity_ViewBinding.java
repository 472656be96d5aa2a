/*
 * Connects UserPhoneActivity's layout to that activity's fields and click targets. The constructor
 * looks up fourteen views. Five of them (the image-code picture, send, show, action and back
 * views) are stored as fields and also given debouncing listeners that all call the activity's
 * single onClick. unbind reverses every assignment, detaches all five listeners and may run only
 * once.
 */
package com.prinetra.university.component_login.ui.activity;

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

import com.prinetra.university.component_login.R;

public class UserPhoneActivity_ViewBinding implements Unbinder {
    private UserPhoneActivity target;

    /**
     * Each of these five holds a clicked view only so that unbind can remove its listener.
     */
    private View imgCodeView;
    private View sendView;
    private View showView;
    private View actionView;
    private View backView;

    @UiThread
    public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
        // Without a given root, lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
        this.target = target;

        // tvTitle comes from tv_phone_title, while mTitleTv further down comes from tvTitle; the
        // two fields are different views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvTitle'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        target.imgCodeEt = Utils.findRequiredViewAsType(source, R.id.imgCodeEt, "field 'imgCodeEt'", EditText.class);
        View view;
        // A view that is both a field and a click target is found once as a plain View. It is then
        // cast for the field and kept untyped for unbinding. The description string names both
        // uses, for the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.imgCodeIv, "field 'imgCodeIv' and method 'onClick'");
        target.imgCodeIv = Utils.castView(view, R.id.imgCodeIv, "field 'imgCodeIv'", ImageView.class);
        imgCodeView = view;
        // All five listeners call the same onClick, so the activity has to branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verifyEt, "field 'verifyEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
        target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.showIv, "field 'showIv' and method 'onClick'");
        target.showIv = Utils.castView(view, R.id.showIv, "field 'showIv'", ImageView.class);
        showView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionTv, "field 'actionTv' and method 'onClick'");
        target.actionTv = Utils.castView(view, R.id.actionTv, "field 'actionTv'", TextView.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These last three are fields only and get no listener.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mTvCuccHint = Utils.findRequiredViewAsType(source, R.id.tv_cucc_hint, "field 'mTvCuccHint'", TextView.class);
        target.tv_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tv_pwd_hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPhoneActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.phoneEt = null;
        target.imgCodeEt = null;
        target.imgCodeIv = null;
        target.verifyEt = null;
        target.sendTv = null;
        target.pwdLayout = null;
        target.pwdEt = null;
        target.showIv = null;
        target.actionTv = null;
        target.mBackTv = null;
        target.mTitleTv = null;
        target.mTvCuccHint = null;
        target.tv_pwd_hint = null;

        // Detaching the listeners drops their references to the activity, along with the field
        // clears above.
        this.imgCodeView.setOnClickListener(null);
        this.imgCodeView = null;
        this.sendView.setOnClickListener(null);
        this.sendView = null;
        this.showView.setOnClickListener(null);
        this.showView = null;
        this.actionView.setOnClickListener(null);
        this.actionView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
