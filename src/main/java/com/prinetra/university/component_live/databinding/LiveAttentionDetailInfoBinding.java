/*
 * Declares the binding for the attention detail info layout. It holds a teacher info bean and a
 * click callback as bindable variables, exposes the image view as a public field, and offers
 * static factories that inflate or attach that layout. Subclasses store the variables through the
 * abstract setters and draw the views; the getters return what was last stored. The shorter
 * inflate and bind overloads pass the default binding component to the deprecated ones.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class LiveAttentionDetailInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked bindable so the subclass setters can announce changes by variable id.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_live.bean.LiveTeacherInfoBean teacherInfo;
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.binding.ClickCallback commonClick;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * registers.
     */
    protected LiveAttentionDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept public so callers can reach the image view straight from the binding.
        this.imageView = imageView;
    }



    public abstract void setCommonClick(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback CommonClick);
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.binding.ClickCallback getCommonClick() {
        return commonClick;
    }
    public abstract void setTeacherInfo(@androidx.annotation.Nullable com.prinetra.university.component_live.bean.LiveTeacherInfoBean TeacherInfo);
    @androidx.annotation.Nullable
    public com.prinetra.university.component_live.bean.LiveTeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }


    @androidx.annotation.NonNull
    public static LiveAttentionDetailInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveAttentionDetailInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view that the caller must add to
        // a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_fragment_live_attention_detail_info, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static LiveAttentionDetailInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveAttentionDetailInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When root is given, the inflated view takes its layout parameters from root, and
        // attachToRoot true also adds it as a child.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.prinetra.university.component_live.R.layout.live_fragment_live_attention_detail_info, root, attachToRoot, bindingComponent);
    }

    public static LiveAttentionDetailInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveAttentionDetailInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from live_fragment_live_attention_detail_info.
        return (LiveAttentionDetailInfoBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.prinetra.university.component_live.R.layout.live_fragment_live_attention_detail_info);
    }
}
