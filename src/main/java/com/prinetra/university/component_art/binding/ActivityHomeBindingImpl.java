/*
 * Connects the art_activity_home views to subjectName, presenter and titleBean, using a bit set of
 * dirty flags so that only bindings whose inputs changed are redone. Each setter stores its value,
 * sets one bit, notifies the property change and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates the views whose masks match. The included title
 * bar binding is observed as local field 0, is invalidated together with this binding, and is
 * executed at the end of every pass. Clicks on clickContainer and clickRow go through one shared
 * OnClickListenerImpl that forwards to the presenter.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_art.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.DataBindingIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. The title_bar_bind layout included in root view 0 is placed
        // in slot 5, and slots 6 to 8 hold views that are found by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {5}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout_subject, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView_school, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private ActivityHomeBindingImpl.OnClickListenerImpl mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing titleBar. Slots 0 to 4 are
        // tag-marked views, slot 5 is the included title bar, and slots 6 to 8 are the id-mapped
        // views from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.clickContainer.setTag(null);
        this.clickRow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.subjectLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every mask in executeBindings contains, so the first pass fills all
        // bound views.
        invalidateAll();
    }
    /**
     * Only a notification for all fields of titleBar sets bit 0x1. No mask in executeBindings
     * includes 0x1, so such a change leads only to executeBindingsOn(titleBar) in the next pass.
     */
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too, because this binding
        // executes it at the end of its own pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids in DataBindingIds. An unknown id returns false, and a value of the
        // wrong type fails at the cast with ClassCastException.
        if (DataBindingIds.subjectName == variableId) {
            setSubjectName((String) variable);
        }
        else if (DataBindingIds.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else if (DataBindingIds.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 alone forces every update, because each
                // mask tested in executeBindings (0x12, 0x14, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated as well, so a full rebind also refreshes the included
        // layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSubjectName(@Nullable String SubjectName) {
        this.subjectName = SubjectName;
        synchronized(this) {
            // Bit 0x2 marks subjectName. In the next pass 0x2 & 0x12 = 0x2, which is nonzero, so
            // only subjectLabel is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.subjectName);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks presenter. In the next pass 0x4 & 0x14 is nonzero, so the click
            // listeners on both clickContainer and clickRow are set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.presenter);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x8 marks titleBean, which reaches the included title bar through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so that the included title bar binds with the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a setter that runs during
            // this pass stay in mDirtyFlags and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectName = this.subjectName;
        ClickCallback presenter = this.presenter;
        TitleCommonBean titleBean = this.titleBean;
        // Runs when presenter changed or a full invalidate is pending. For example, after
        // invalidateAll alone, 0x10 & 0x14 = 0x10, so the listeners are set even while presenter
        // is null.
        if ((dirtyFlags & 0x14L) != 0) {
            // read presenter != null
            boolean presenterJavaLangObjectNull = false;
            // read presenter::onClick
            ActivityHomeBindingImpl.OnClickListenerImpl presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject = null;
            // read presenter != null ? presenter::onClick : null
            ActivityHomeBindingImpl.OnClickListenerImpl presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1 = null;



            // With a presenter, the single cached listener takes the new presenter and is reused
            // across passes. Without one, both locals stay null and the two views lose their click
            // listener below.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                if (mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject == null) {
                    mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject = new ActivityHomeBindingImpl.OnClickListenerImpl();
                }
                presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject = mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject.withPresenter(presenter);
                presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1 = presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject;
            }

            if ((dirtyFlags & 0x14L) != 0) {

                this.clickContainer.setOnClickListener(presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1);
                this.clickRow.setOnClickListener(presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands titleBean to the included binding through its setter; a null titleBean is
            // passed on as null.
            this.titleBar.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for bit 0x2 or 0x10, and writes subjectName into subjectLabel even when it is
            // null.
            TextViewBindingAdapter.setText(this.subjectLabel, subjectName);
        }
        // Runs on every pass, whatever the flags, so pending changes in the title bar are applied
        // together with this layout.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by withPresenter on each rebind that sees a non-null presenter. Because one
         * instance serves both clickContainer and clickRow, both reach the same presenter.
         */
        private ClickCallback presenter;
        /**
         * The debouncer belongs to the listener instance, so the two views that share the listener
         * also share it.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * Returns this for a non-null presenter and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public ActivityHomeBindingImpl.OnClickListenerImpl withPresenter(ClickCallback presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The presenter is called only when clickGuard.isValidClick accepts the view.
            // SensorsDataAutoTrackHelper.trackViewOnClick runs after it either way.
            if (clickGuard.isValidClick(arg0)) {
                this.presenter.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): subjectName
        flag 2 (0x4L): presenter
        flag 3 (0x8L): titleBean
        flag 4 (0x10L): null
    flag mapping end*/
}
