package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Abstract binding for the common_activity_user_info_edit layout. A concrete subclass supplies the
 * views and implements setTitleCommonBean. Every view field is final and non-null, so each view
 * must exist in the layout.
 */
public abstract class UserInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cancelLayout;

    @NonNull
    public final ConstraintLayout confirmLayout;

    @NonNull
    public final ConstraintLayout resetLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final View divider1;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final ConstraintLayout schoolLayout;

    @NonNull
    public final EditText schoolInput;

    @NonNull
    public final TextView schoolView;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView birthView;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView provinceView;

    @NonNull
    public final TextView cityView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView tagListView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final TextView levelView;

    @NonNull
    public final TitleBarBinding includedBinding;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;
    /**
     * Bindable variable, null until setTitleCommonBean is called. The abstract setter is expected
     * to store the value here and request a rebind.
     */
    @Bindable
    protected TitleCommonBean titleCommonBean;

    /**
     * Views arrive in this exact parameter order and are assigned one to one. A subclass passing
     * them positionally must keep this order when views are added or removed.
     */
    protected UserInfoEditBinding(Object _bindingComponent, View root, int _localFieldCount,
            ConstraintLayout cancelLayout, ConstraintLayout confirmLayout,
            ConstraintLayout resetLayout, ConstraintLayout contentLayout, EditText nameInput,
            TextView nameView, LinearLayout infoLayout, TextView genderView, View divider1,
            LinearLayout bottomLayout, HTSmartRefreshLayout refreshLayout,
            ConstraintLayout avatarLayout, ConstraintLayout schoolLayout, EditText schoolInput,
            TextView schoolView, View divider2, TextView birthView, EditText phoneInput,
            EditText emailInput, TextView provinceView, TextView cityView, RecyclerView listView,
            RecyclerView tagListView, Button saveButton, TextView scoreView, EditText remarkInput,
            TextView levelView, TitleBarBinding includedBinding, TextView hintView,
            TextView footerView) {
        super(_bindingComponent, root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.confirmLayout = confirmLayout;
        this.resetLayout = resetLayout;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.genderView = genderView;
        this.divider1 = divider1;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.avatarLayout = avatarLayout;
        this.schoolLayout = schoolLayout;
        this.schoolInput = schoolInput;
        this.schoolView = schoolView;
        this.divider2 = divider2;
        this.birthView = birthView;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.provinceView = provinceView;
        this.cityView = cityView;
        this.listView = listView;
        this.tagListView = tagListView;
        this.saveButton = saveButton;
        this.scoreView = scoreView;
        this.remarkInput = remarkInput;
        this.levelView = levelView;
        this.includedBinding = includedBinding;
        // Registers the included title bar as a child of this binding, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.includedBinding);
        this.hintView = hintView;
        this.footerView = footerView;
    }

    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object. The cast assumes inflateInternal returns the binding
     * registered for this layout.
     */
    @NonNull
    @Deprecated
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        return (UserInfoEditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_activity_user_info_edit, root, attachToRoot,
                        _component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to place the returned root.
     */
    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        return (UserInfoEditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_activity_user_info_edit, null, false, _component);
    }

    /**
     * The view is expected to come from common_activity_user_info_edit, since the result is cast
     * to this type.
     */
    public static UserInfoEditBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoEditBinding bindWithComponent(@NonNull View view,
            @Nullable Object _component) {
        return (UserInfoEditBinding) ViewDataBinding.bind(_component, view,
                R.layout.common_activity_user_info_edit);
    }
}
