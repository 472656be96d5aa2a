/*
 * Declares the views of univ_activity_judge that callers use: a SlidingTabLayout and the ViewPager
 * under it, plus a bindable title bean. Concrete subclasses supply setTitle, while inflate and
 * bind return a binding that the data-binding runtime creates for this layout through the default
 * component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** Binding of univ_activity_judge: the rounds' tabs over their pager, under the title bar that the title variable fills. */
public abstract class JudgeActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean title;

    protected JudgeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding stores the bean and schedules its own rebind of the views
     * that read it.
     */
    public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return title;
    }

    @NonNull
    public static JudgeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; attachToRoot has the usual LayoutInflater
        // meaning for the given parent.
        return ViewDataBinding.<JudgeActivityBinding>inflateInternal(inflater, R.layout.univ_activity_judge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JudgeActivityBinding bind(@NonNull View view) {
        // Binds an already inflated univ_activity_judge view; the cast requires the view to come
        // from that layout.
        return (JudgeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_activity_judge);
    }
}
