/*
 * Binds a keyword string and a ClickCallback onto a layout made of a frame, an image and a text
 * view. Each setter stores its value, sets a dirty bit (0x1 for the keyword, 0x2 for the callback)
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. The callback is wrapped in one reusable
 * DebouncedClickListener that the frame and the image share. invalidateAll sets 0x4, which is part
 * of every mask in executeBindings, so the call from the constructor forces a full first bind.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormClickTextBindingImpl extends RecordSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView textView;

    private DebouncedClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FormClickTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root frame at index 0, the text view at 1 and the image at
        // 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormClickTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Once the views are captured, the tags used to find them are cleared; setRootTag then
        // attaches this binding to the root view.
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone satisfies both
                // the 0x6 and the 0x5 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was not accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (FormCodes.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (FormCodes.searchBean == variableId) {
            setSearchBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBean(@Nullable com.prinetra.university.common_work.binding.ClickCallback SearchBean) {
        this.searchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.searchBean);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String keyword = null;
        com.prinetra.university.common_work.binding.ClickCallback searchBean = null;
        android.view.View.OnClickListener searchBeanJavaLangObjectNullSearchBeanAndroidViewViewOnClickListenerNull = null;

        synchronized(this) {
            // The bits are read and cleared in one locked step. A setter that runs during the
            // binding pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            keyword = this.keyword;
            searchBean = this.searchBean;

        // Example: after only setSearchBean, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the
        // listeners are rebuilt, while 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null callback leaves the local listener null, so both views have their click
                // handling cleared by setOnClickListener(null).
                if (searchBean != null) {
                    // reuse one debounced listener, pointed at the current callback
                    searchBeanJavaLangObjectNullSearchBeanAndroidViewViewOnClickListenerNull = (((clickListener) == null) ? (clickListener = new DebouncedClickListener()) : clickListener).setListener(searchBean);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same listener instance, so a click on either one goes through a
            // single debouncer.
            this.frameLayout.setOnClickListener(searchBeanJavaLangObjectNullSearchBeanAndroidViewViewOnClickListenerNull);
            this.imageView.setOnClickListener(searchBeanJavaLangObjectNullSearchBeanAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, keyword);
        }
    }

    /**
     * Holds the current callback and a ClickDebouncer for as long as the binding keeps it.
     * setListener returns this listener, or null for a null callback, so its result can be passed
     * straight to setOnClickListener.
     */
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private ClickCallback listener;
        private ClickDebouncer debouncer = new ClickDebouncer();
        public DebouncedClickListener setListener(ClickCallback listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The callback runs only when the debouncer accepts the click for this view. The
            // analytics tracking call below runs on every click, whether accepted or not.
            if (debouncer.isValidClick(v))
                listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
