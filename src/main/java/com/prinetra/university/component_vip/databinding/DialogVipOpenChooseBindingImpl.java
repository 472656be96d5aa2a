/*
 * Implements the choose dialog binding: it locates views by tag and by id, records which inputs
 * changed in a dirty-bit word, and applies them on each rebind. Bit 0x1 marks the flag, 0x2 the
 * click callback and 0x4 a full refresh. setFlag, setBean and invalidateAll set bits under the
 * object lock and request a rebind; executeBindings takes and clears the bits under the same lock
 * before touching any view. The flag hides or shows textView and radioGroup, and the callback is
 * wrapped in one reused debouncing listener that is set on imageView, tvActivityName and tvMark.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogVipOpenChooseBindingImpl extends DialogVipOpenChooseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are filled by view id and slots 0 to 5 by binding tags (tvActivityName is
        // tag 5). That is why the count passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 6);
        sViewsWithIds.put(R.id.tv_select_price, 7);
        sViewsWithIds.put(R.id.tv_select_valid, 8);
        sViewsWithIds.put(R.id.rv_mark, 9);
        sViewsWithIds.put(R.id.tv_select_grade, 10);
        sViewsWithIds.put(R.id.tv_valid_hint, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    private final TextView textView;
    private long mDirtyFlags;

    public DialogVipOpenChooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and returns an array indexed by slot; the private constructor
        // then picks each view out of it by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogVipOpenChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // -1 sets every bit; invalidateAll below then narrows the word to the full-refresh bit.
        this.mDirtyFlags = -1;
        // Views found through binding tags have those tags cleared once captured. Views found only
        // by id, such as rvMark, are not touched here.
        this.imageView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.radioGroup.setTag(null);
        this.tvActivityName.setTag(null);
        this.tvMark.setTag(null);
        // Records this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x5 and 0x6, so one full
                // refresh reapplies both the visibility and the listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its setter and returns false for any other id, so callers
            // can tell an unknown variable from a set one. The casts throw ClassCastException if
            // the object has the wrong type.
            if (com.prinetra.university.component_vip.VipCodes.FLAG == variableId) {
                setFlag((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_vip.VipCodes.CLICK_CALLBACK == variableId) {
                setBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@androidx.annotation.Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Done under the lock because executeBindings reads and zeroes the word under it;
            // otherwise a bit set between that read and the zeroing could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.FLAG);
        // This only schedules work; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipCodes.CLICK_CALLBACK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is watched and no field change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and zeroing happen together under the lock, so a setter that runs during
            // this pass leaves its bit set for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one value each, even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean flag = mFlag;
        android.view.View.OnClickListener beanClickListener = null;
        int flagChangeTextViewAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int flagChangeRadioGroupAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.prinetra.university.common_work.binding.ClickCallback bean = mBean;
        boolean androidDatabindingViewDataBindingSafeUnboxFlag = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
                androidDatabindingViewDataBindingSafeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (androidDatabindingViewDataBindingSafeUnboxFlag) {
                        flagChangeTextViewAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.GONE;
                } else {
                        flagChangeTextViewAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.VISIBLE;
                }
                if (androidDatabindingViewDataBindingSafeUnboxFlag) {
                        flagChangeRadioGroupAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.GONE;
                } else {
                        flagChangeRadioGroupAndroidViewViewGONEAndroidViewViewVISIBLE = android.view.View.VISIBLE;
                }
        }

        // With a null callback the listener stays null, so the setOnClickListener calls below
        // remove any earlier listener rather than keep it.
        if ((dirtyFlags & 0x6L) != 0 && bean != null) {
            beanClickListener = getAndroidViewViewOnClickListenerAndroidCommonWorkBindingClickCallbackBean(bean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(beanClickListener);
            this.tvActivityName.setOnClickListener(beanClickListener);
            this.tvMark.setOnClickListener(beanClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textView.setVisibility(flagChangeTextViewAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.radioGroup.setVisibility(flagChangeRadioGroupAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // Forwards a click to the bound callback when the click guard lets it through
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on every withBean call; one instance serves all three views it is set on.
         */
        private ClickCallback bean;

        /**
         * Returns null for a null bean, so the caller can pass the result straight to
         * setOnClickListener to clear it. The field is still overwritten before that check.
         */
        public DebouncedClickListener withBean(ClickCallback bean) {
                this.bean = bean;
            DebouncedClickListener listener;
            if (bean == null) {
                listener = null;
            } else {
                listener = this;
            }
            return listener;
        }

        /**
         * Created once per listener, so the same guard object is consulted for clicks on
         * imageView, tvActivityName and tvMark.
         */
        private ClickDebouncer debounceHelper = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            if (debounceHelper.isValidClick(view)) {
                this.bean.onClick(view);
            }
            // Runs whether or not the guard accepted the click, so rejected repeat taps are still
            // reported to the analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    private android.view.View.OnClickListener getAndroidViewViewOnClickListenerAndroidCommonWorkBindingClickCallbackBean(com.prinetra.university.common_work.binding.ClickCallback bean) {
                // Created on first use and then reused across rebinds. A new callback swaps the
                // bean inside the same listener instead of building a new listener.
                if (clickListener == null) {
                   clickListener = new DebouncedClickListener();
                }
                return clickListener.withBean(bean);
            }
    private DebouncedClickListener clickListener;
}
