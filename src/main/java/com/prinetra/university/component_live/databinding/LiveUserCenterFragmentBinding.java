/*
 * Abstract data binding for the live user center fragment layout: it exposes an avatar image,
 * three clickable RelativeLayout rows and five text views as final fields, plus a title bean and a
 * click callback whose setters a subclass supplies. Every static inflate and bind overload
 * resolves to a ViewDataBinding call on live_fragment_live_user_center and casts the result to
 * this type. The three overloads without a component argument pass the default component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;

public abstract class LiveUserCenterFragmentBinding extends ViewDataBinding {

    // 哪些View需要使用到此 视图会变化的变量对应的变更通知类，这样在外界视图变化的时候，自动会通知视图使用对应的数据
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * getClickHandler returns whatever callback was last stored, or null if none has been set.
     */
    @Bindable
    protected ClickCallback clickHandler;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout collectLayout;

    @NonNull
    public final RelativeLayout attentionLayout;

    @NonNull
    public final RelativeLayout studyLayout;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView studyText;


    /**
     * Parameters are assigned by name, not by position: attentionText comes before collectText in
     * this list, while the fields declare collectText first. A caller must follow the parameter
     * order, not the field order.
     */
    protected LiveUserCenterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                            ImageView avatarImage, RelativeLayout collectLayout, RelativeLayout attentionLayout, RelativeLayout studyLayout, TextView attentionText, TextView collectText, TextView signatureText, TextView nicknameText, TextView studyText) {
        // No contained binding is registered, because this binding has no included-layout field.
        super( bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.collectLayout = collectLayout;
        this.attentionLayout = attentionLayout;
        this.studyLayout = studyLayout;
        this.collectText = collectText;
        this.attentionText = attentionText;
        this.signatureText = signatureText;
        this.nicknameText = nicknameText;
        this.studyText = studyText;
    }
    @Nullable
    public TitleCommonBean getTitleBean(){ return titleBean; }

    /**
     * The setter is abstract while getTitleBean returns the protected field, so only what a
     * subclass setter stores there can be read back.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public ClickCallback getClickHandler(){ return clickHandler; }

    public abstract void setClickHandler(@Nullable ClickCallback clickHandler);
    @NonNull
    public static LiveUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveUserCenterFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LiveUserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_user_center, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LiveUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveUserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_user_center, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view is the root of a live_fragment_live_user_center layout; the
     * default binding component is used.
     */
    public static LiveUserCenterFragmentBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveUserCenterFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveUserCenterFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_fragment_live_user_center);
    }
}
