/*
 * Wraps the views of the fragment_common_batch_chooser_2 layout along with five bindable values:
 * three Boolean flags, a ClickCallback named chooser and a String label. Callers get an instance
 * from the static bind or inflate methods. Each of these ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. The
 * constructor fixes the view fields once. The bindable values are read through plain getters and
 * written only through setters that a subclass must implement.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class BatchChooserFragmentBinding extends ViewDataBinding {

    /**
     * The flags are boxed Booleans, so each may be null. The getters below return null until a
     * subclass setter stores a value.
     */
    @Bindable
    protected Boolean mFirstFlag;
    @Bindable
    protected Boolean mSecondFlag;
    @Bindable
    protected Boolean mThirdFlag;
    /**
     * The callback and the label are held the same way: they are protected, written through the
     * abstract setters and returned as-is by the getters.
     */
    @Bindable
    protected ClickCallback mChooser;
    @Bindable
    protected String mLabel;
    @androidx.annotation.NonNull
    public final ImageView imageFirst;
    @androidx.annotation.NonNull
    public final ImageView imageSecond;
    @androidx.annotation.NonNull
    public final RelativeLayout rlRoot;
    @androidx.annotation.NonNull
    public final LinearLayout llContent;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvSecond;
    @androidx.annotation.NonNull
    public final TextView tvThird;

    /**
     * Stores each view once. The fields are final, so after construction a binding never points at
     * another view. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected BatchChooserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageFirst, ImageView imageSecond, RelativeLayout rlRoot,
        LinearLayout llContent, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.rlRoot = rlRoot;
        this.llContent = llContent;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Fills in DataBindingUtil's default component, so both bind forms behave the same unless a
     * component is passed explicitly.
     */
    public static BatchChooserFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchChooserFragmentBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from fragment_common_batch_chooser_2.
        return (BatchChooserFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_common_batch_chooser_2);
    }

    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BatchChooserFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (BatchChooserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_batch_chooser_2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static BatchChooserFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BatchChooserFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with false means the root view gets no layout parameters from a parent
        // until the caller adds it somewhere.
        return (BatchChooserFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_batch_chooser_2, null, false, component);
    }

    /**
     * This setter is abstract, so storing the flag and any view refresh happen in the subclass.
     * getFirstFlag only reads mFirstFlag.
     */
    public abstract void setFirstFlag(@androidx.annotation.Nullable Boolean firstFlag);
    @androidx.annotation.Nullable
    public Boolean getFirstFlag() {
        return mFirstFlag;
    }
    public abstract void setSecondFlag(@androidx.annotation.Nullable Boolean secondFlag);
    @androidx.annotation.Nullable
    public Boolean getSecondFlag() {
        return mSecondFlag;
    }
    public abstract void setThirdFlag(@androidx.annotation.Nullable Boolean thirdFlag);
    @androidx.annotation.Nullable
    public Boolean getThirdFlag() {
        return mThirdFlag;
    }
    /**
     * getChooser returns the callback last stored, or null if none was set.
     */
    public abstract void setChooser(@androidx.annotation.Nullable ClickCallback chooser);
    @androidx.annotation.Nullable
    public ClickCallback getChooser() {
        return mChooser;
    }
    public abstract void setLabel(@androidx.annotation.Nullable String label);
    @androidx.annotation.Nullable
    public String getLabel() {
        return mLabel;
    }

}
