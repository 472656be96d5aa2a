/*
 * Gives typed access to the search home page layout. This covers the search box, result and other
 * containers, the tab strip and view pager, and two nested bindings for included layouts: the
 * title bar and the resource panel. It also holds one bindable value, titleBean, which the
 * concrete subclass pushes into the title bar binding. The inflate overloads create the tree and
 * its binding together, and bind wraps an existing tree. The short forms add the default component
 * before delegating. The constructor registers both nested bindings with this one, so their
 * rebinds run under this binding's pass.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.plugwidget.viewpager.ControlScrollViewPager;

public abstract class SearchHomePageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutTop;
    /**
     * Nested binding of the included resource panel. It is a binding object, not a view, so its
     * views are reached through its own fields.
     */
    @NonNull
    public final SearchResourceBinding resourceLayout;
    @NonNull
    public final FrameLayout layoutRec;
    @NonNull
    public final LinearLayout layoutSearchMain;
    @NonNull
    public final FrameLayout layoutSearchOther;
    @NonNull
    public final LinearLayout layoutTab;
    /**
     * Nested binding of the included title bar. It receives titleBean during this binding's
     * rebind.
     */
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final LinearLayout llLianxiang;
    @NonNull
    public final FrameLayout llResult;
    /**
     * This is the search field.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final SlidingTabLayout titleTabLayout;
    /**
     * Its paging behaviour is controlled by the caller.
     */
    @NonNull
    public final ControlScrollViewPager vpMain;
    /**
     * Written only through setTitleBean, whose subclass version also flags it dirty and schedules
     * a rebind. Assigning the field directly updates nothing on screen.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    protected SearchHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutTop, SearchResourceBinding resourceLayout, FrameLayout layoutRec,
        LinearLayout layoutSearchMain, FrameLayout layoutSearchOther, LinearLayout layoutTab,
        TitleBarBinding titleBarBinding, LinearLayout llLianxiang, FrameLayout llResult,
        SearchView searchView, SlidingTabLayout titleTabLayout, ControlScrollViewPager vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.resourceLayout = resourceLayout;
        // Registering the included binding as contained makes its rebind requests go through this
        // binding, so both update in the same pass.
        setContainedBinding(resourceLayout);
        this.layoutRec = layoutRec;
        this.layoutSearchMain = layoutSearchMain;
        this.layoutSearchOther = layoutSearchOther;
        this.layoutTab = layoutTab;
        this.titleBarBinding = titleBarBinding;
        setContainedBinding(titleBarBinding);
        this.llLianxiang = llLianxiang;
        this.llResult = llResult;
        this.searchView = searchView;
        this.titleTabLayout = titleTabLayout;
        this.vpMain = vpMain;
    }

    /**
     * The subclass stores the bean and flags it so that the next pass passes it to
     * titleBarBinding.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        // Returns the last value given to setTitleBean, or null if none was set.
        return titleBean;
    }

    @NonNull
    public static SearchHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchHomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchHomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects SearchHomePageBindingImpl through the library's mapper.
        return (SearchHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_activity_search_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchHomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SearchHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_activity_search_home_page, null, false, bindingComponent);
    }

    public static SearchHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchHomePageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_activity_search_home_page);
    }
}
