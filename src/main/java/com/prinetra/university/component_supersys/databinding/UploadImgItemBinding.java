/*
 * Exposes the two image views and the flag and presenter variables of the supersys_item_upload_img
 * layout, and provides the static inflate and bind factories. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart
 * calls ViewDataBinding with the layout id and casts the result. The setters are abstract;
 * UploadImgItemBindingImpl turns each one into a dirty bit and a rebind request.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;

public abstract class UploadImgItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @Bindable
    protected Boolean flag;

    @NonNull
    public final ImageView secondImage;

    @Bindable
    protected ClickCallback presenter;

    /**
     * Receives views that the subclass has already located; which array slot becomes firstImage is
     * decided there.
     */
    protected UploadImgItemBinding(
            Object bindingComponent, View view, int localFieldCount, ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static UploadImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadImgItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadImgItemBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from supersys_item_upload_img.
        return (UploadImgItemBinding) ViewDataBinding.bind(component, view, R.layout.supersys_item_upload_img);
    }

    @NonNull
    @Deprecated
    public static UploadImgItemBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must place getRoot() into its
        // container itself.
        return (UploadImgItemBinding)
                ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.supersys_item_upload_img, null, false, component);
    }

    /**
     * Layouts reach this setter through the variable id SupersysCodes.showImage, not an id named
     * flag, as the subclass's setVariable shows.
     */
    public abstract void setFlag(@Nullable Boolean bool);

    public abstract void setPresenter(@Nullable ClickCallback clickCallback);

    @NonNull
    @Deprecated
    public static UploadImgItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component) {
        return (UploadImgItemBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.supersys_item_upload_img, viewGroup, attachToRoot, component);
    }

    @Nullable
    public ClickCallback getPresenter() {
        return this.presenter;
    }

    @Nullable
    public Boolean getFlag() {
        return this.flag;
    }
}
