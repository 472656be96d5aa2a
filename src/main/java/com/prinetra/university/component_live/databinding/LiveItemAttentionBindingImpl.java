/*
 * Implements the attention row binding. The constructor maps the seven layout views into an array,
 * hands them to the base class and marks everything dirty. Each setter records one bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags, pushes
 * the bean's image, count and name into the views when the bean bit is set, and attaches one
 * shared debounced listener to the root, the content area and the action text when the callback
 * bit is set. The listener asks its debouncer before forwarding a click to the callback, then
 * reports the click to the analytics tracker.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_live.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveItemAttentionBindingImpl extends LiveItemAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_start_learn is found by id; indices 0 to 5 hold the views with bound
        // expressions, which mapBindings locates through their layout tags.
        sViewsWithIds.put(R.id.tv_start_learn, 6);
    }

    // cached click listener, reused across rebinds
    private DebouncedClickListener mClickListener;
    /**
     * 0x4 is the invalidate-all bit that the mapping at the end of the class omits; the initial -1
     * is overwritten by invalidateAll in the constructor, so hasPendingBindings reports true until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LiveItemAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots, indices 0 to 6, matching the bindings[] indices used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveItemAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags once the views are captured, so the tags are not left on the
        // views after they have been read.
        this.avatar.setTag(null);
        this.llRoot.setTag(null);
        this.rlContent.setTag(null);
        this.tvAction.setTag(null);
        this.tvCount.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row starts out showing the current variables, both
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 masks in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The ids come from LiveRequestCodes; any other id returns false, telling the caller that
        // this layout declares no such variable.
        if (com.prinetra.university.component_live.LiveRequestCodes.VIEW_MODEL == variableId) {
            setViewModel((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else if (com.prinetra.university.component_live.LiveRequestCodes.ATTENTION_BEAN == variableId) {
            setAttentionBean((com.prinetra.university.component_live.bean.LiveMyAttentionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The lock keeps this update from interleaving with executeBindings, which reads and
            // clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told at once; the view update itself waits for the rebind
        // requested next.
        notifyPropertyChanged(com.prinetra.university.component_live.LiveRequestCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setAttentionBean(@androidx.annotation.Nullable com.prinetra.university.component_live.bean.LiveMyAttentionBean attentionBean) {
        this.attentionBean = attentionBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_live.LiveRequestCodes.ATTENTION_BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxAttentionBeanImgDefault = 0;
        String androidxDatabindingViewDataBindingSafeUnboxAttentionBeanTeacher_name = null;
        com.prinetra.university.component_live.bean.LiveMyAttentionBean attentionBean = this.attentionBean;
        String androidxDatabindingViewDataBindingSafeUnboxAttentionBeanCountShow = null;
        java.lang.String attentionBeanImgShow = null;
        DebouncedClickListener viewModelOnClickListener = null;

        // 0x5 is the viewModel bit plus invalidate-all. Example: after only setAttentionBean on a
        // bound row the flags are 0x2; 0x2 & 0x5 is 0, so the listener block is skipped, while 0x2
        // & 0x6 is 2, so the bean block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                if (mClickListener == null) {
                    // Created once and then reused, so a rebind with a new callback retargets the
                    // same listener and keeps its debouncer state.
                    mClickListener = new DebouncedClickListener();
                }
                viewModelOnClickListener = mClickListener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the adapters receive a null image URL, default image 0 and null
            // texts, so the row does not keep the previous bean's values.
            if (attentionBean != null) {
                // read attentionBean.imgDefault
                androidxDatabindingViewDataBindingSafeUnboxAttentionBeanImgDefault = attentionBean.getImgDefault();
                // read attentionBean.teacher_name
                androidxDatabindingViewDataBindingSafeUnboxAttentionBeanTeacher_name = attentionBean.getTeacher_name();
                // read attentionBean.countShow
                androidxDatabindingViewDataBindingSafeUnboxAttentionBeanCountShow = attentionBean.getCountShow();
                // read attentionBean.imgShow
                attentionBeanImgShow = attentionBean.getImgShow();
            }

            com.prinetra.university.common_work.util.BindingAdapters.bindCircleImage(this.avatar, attentionBeanImgShow, androidxDatabindingViewDataBindingSafeUnboxAttentionBeanImgDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, androidxDatabindingViewDataBindingSafeUnboxAttentionBeanCountShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, androidxDatabindingViewDataBindingSafeUnboxAttentionBeanTeacher_name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the callback is null the local listener stays null, so these calls remove any
            // earlier listener from all three views.
            this.llRoot.setOnClickListener(viewModelOnClickListener);
            this.rlContent.setOnClickListener(viewModelOnClickListener);
            this.tvAction.setOnClickListener(viewModelOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class DebouncedClickListener implements android.view.View.OnClickListener {
        private com.prinetra.university.common_work.binding.ClickCallback viewModel;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The debouncer decides whether this click on this view counts; a rejected click never
            // reaches the callback.
            if (debounceClickHelper.isValidClick(view)) {
                viewModel.onClick(view);
            }
            // Runs after the debounce check whatever its result, so the tracker also records taps
            // that the debouncer dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private ClickDebouncer debounceClickHelper = new ClickDebouncer();

        public DebouncedClickListener withViewModel(com.prinetra.university.common_work.binding.ClickCallback viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null callback, so the result can go straight to
            // setOnClickListener to clear it; executeBindings only calls this with a non-null
            // callback.
            return viewModel == null ? null : this;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): attentionBean
    flag mapping end*/
}
