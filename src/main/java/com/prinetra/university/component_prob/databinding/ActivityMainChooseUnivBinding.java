/*
 * Holds the views and bindable variables of the prob_activity_main_choose_univ layout, and offers
 * static entry points that inflate that layout or attach to a view already inflated from it. The
 * bind and inflate overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which do the work through the base class. The variable setters are
 * abstract, so a concrete subclass decides how a new value marks views for rebinding. The getters
 * here only return the protected fields that those setters fill.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;

public abstract class ActivityMainChooseUnivBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutVip;
    @NonNull
    public final TextView calFreeTime;
    @NonNull
    public final FrameLayout frameBatch;
    @NonNull
    public final FrameLayout frameGrade;
    @NonNull
    public final FrameLayout frameUniv;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final FrameLayout frameNext;
    /**
     * Holds the last value passed to setVipVisible. Null is allowed, and getVipVisible returns
     * null until a value is set.
     */
    @Bindable
    protected Boolean mVipVisible;
    @Bindable
    protected ClickCallback mGroupItem;
    /**
     * Binding of the included title bar layout, nested here as a child binding rather than held as
     * a plain view.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvOpenVip;
    @Bindable
    protected TitleCommonBean mTitleCommonBean;

    protected ActivityMainChooseUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutVip, TextView calFreeTime, FrameLayout frameBatch, FrameLayout frameGrade,
            FrameLayout frameUniv, ImageView imgBanner, FrameLayout frameNext, TitleBarBinding titleBar,
            TextView tvOpenVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutVip = layoutVip;
        this.calFreeTime = calFreeTime;
        this.frameBatch = frameBatch;
        this.frameGrade = frameGrade;
        this.frameUniv = frameUniv;
        this.imgBanner = imgBanner;
        this.frameNext = frameNext;
        this.titleBar = titleBar;
        // Registers the included title-bar binding as contained by this one, so the two are driven
        // as one binding tree.
        setContainedBinding(this.titleBar);
        this.tvOpenVip = tvOpenVip;
    }

    public abstract void setVipVisible(@Nullable Boolean vipVisible);

    @Nullable
    public Boolean getVipVisible() {
        return mVipVisible;
    }

    public abstract void setGroupItem(@Nullable ClickCallback groupItem);

    @Nullable
    public ClickCallback getGroupItem() {
        return mGroupItem;
    }

    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return mTitleCommonBean;
    }

    /**
     * Attaches to a view that was inflated from prob_activity_main_choose_univ, using the default
     * binding component.
     */
    public static ActivityMainChooseUnivBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainChooseUnivBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Delegates to the base class with the fixed layout id and casts the returned binding to
        // this type.
        return (ActivityMainChooseUnivBinding)bind(component, view, R.layout.prob_activity_main_choose_univ);
    }

    @NonNull
    public static ActivityMainChooseUnivBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When given, root supplies the layout params for the inflated tree. When attachToRoot is
     * true, root also becomes its parent.
     */
    @NonNull
    public static ActivityMainChooseUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainChooseUnivBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainChooseUnivBinding)inflateInternal(inflater, R.layout.prob_activity_main_choose_univ, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainChooseUnivBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityMainChooseUnivBinding)inflateInternal(inflater, R.layout.prob_activity_main_choose_univ, null, false, component);
    }
}
