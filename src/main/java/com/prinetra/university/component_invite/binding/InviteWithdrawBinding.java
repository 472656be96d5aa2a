/*
 * Gives typed access to the withdrawal layout's inputs, buttons and tip texts. It also holds the
 * bindable title bean that the concrete subclass pushes into the title bar. The static inflate and
 * bind factories end in the base class's inflateInternal or bind with
 * R.layout.activity_invite_withdraw. The overloads without a component use DataBindingUtil's
 * default component. Callers read titleBean through getTitleBean and change it through the
 * abstract setTitleBean, whose implementation records the change and schedules a rebind.
 */
package com.prinetra.university.component_invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.R;
import com.prinetra.university.view.EditTextWithDel;

public abstract class InviteWithdrawBinding extends ViewDataBinding {

    /**
     * The views arrive from the subclass in this exact order. Several parameters share a type
     * (four EditTexts, six TextViews), so swapping two of them would still compile but would bind
     * the wrong view.
     */
    protected InviteWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText accountInput
            , EditText accountNameInput
            , EditText cashInput
            , EditText idCardInput
            , ImageView clearButton
            , ImageView idCardHelpButton
            , TextView allDrawButton
            , TextView allDrawTip
            , TextView inputTip
            , TextView sendTip
            , TextView sendVerifyButton
            , TextView withdrawButton
            , EditTextWithDel verifyInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.accountNameInput = accountNameInput;
        this.cashInput = cashInput;
        this.idCardInput = idCardInput;
        this.clearButton = clearButton;
        this.idCardHelpButton = idCardHelpButton;
        this.allDrawButton = allDrawButton;
        this.allDrawTip = allDrawTip;
        this.inputTip = inputTip;
        this.sendTip = sendTip;
        this.sendVerifyButton = sendVerifyButton;
        this.withdrawButton = withdrawButton;
        this.verifyInput = verifyInput;
    }

    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText accountNameInput;
    @NonNull
    public final EditText cashInput;
    @NonNull
    public final EditText idCardInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView idCardHelpButton;
    @NonNull
    public final TextView allDrawButton;
    @NonNull
    public final TextView allDrawTip;
    @NonNull
    public final TextView inputTip;
    @NonNull
    public final TextView sendTip;
    @NonNull
    public final TextView sendVerifyButton;
    @NonNull
    public final TextView withdrawButton;
    /**
     * verifyInput has the project's EditTextWithDel type rather than a plain EditText, so the
     * subclass casts that slot to this type.
     */
    @NonNull
    public final EditTextWithDel verifyInput;
    @Bindable
    protected TitleCommonBean titleBean;

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns null before setTitleBean has been called, or after it was given null.
        return titleBean;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind, so the title bar
     * updates on the next pass. Writing the field directly would skip that.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Deprecated
    @NonNull
    public static InviteWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast holds only when
        // this layout's binding is of this type.
        return (InviteWithdrawBinding) inflateInternal(inflater, R.layout.activity_invite_withdraw, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return (InviteWithdrawBinding) inflateInternal(inflater, R.layout.activity_invite_withdraw, null, false, component);
    }

    @Deprecated
    public static InviteWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_invite_withdraw layout, or the cast fails.
        return (InviteWithdrawBinding) bind(component, view, R.layout.activity_invite_withdraw);
    }

    @NonNull
    public static InviteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
