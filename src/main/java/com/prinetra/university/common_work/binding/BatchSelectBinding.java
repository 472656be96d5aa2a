/*
 * Binds a batch-selection layout to five variables: three visibility flags, a label string and a
 * click callback. Each setter stores its value, ORs one bit into mDirtyFlags and schedules a
 * rebind. executeBindings later takes the bits under the lock and updates only the views whose
 * bit, or the full-rebind bit 0x20, is set. The callback is wrapped in one reusable debounced
 * listener that also reports each click to the analytics helper.
 */
package com.prinetra.university.common_work.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BatchSelectBinding extends BatchChooserFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.image_more, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout mBatchLayout;
    @androidx.annotation.NonNull
    private final TextView mTitleView;
    // listeners
    private DebouncedClickListener mClickListener;

    public BatchSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a 10-slot array; slot 0 is the root, the tagged views
        // take the low slots and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BatchSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its own parameter order, not slot order; a view whose
        // type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the binding tag that mapBindings read to locate each view, so the view no longer
        // carries it.
        this.imageFirst.setTag(null);
        this.rlRoot.setTag(null);
        this.llContent.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBatchLayout = (LinearLayout) bindings[1];
        this.mBatchLayout.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        // Links root to this binding so later lookups on the same view find this instance.
        setRootTag(root);
        // Sets only 0x20, and every mask in executeBindings includes 0x20, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops the all-ones starting value, leaving
                // just the full-rebind bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its typed setter, so a value of the wrong type fails its cast with
        // ClassCastException; an unlisted id changes nothing and returns false.
        if (RequestCodes.CODE_57 == variableId) {
            setThirdFlag((Boolean) variable);
        }
        else if (RequestCodes.CODE_48 == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else if (RequestCodes.CODE_125 == variableId) {
            setLabel((String) variable);
        }
        else if (RequestCodes.CODE_105 == variableId) {
            setChooser((ClickCallback) variable);
        }
        else if (RequestCodes.CODE_56 == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstFlag(@androidx.annotation.Nullable Boolean FirstFlag) {
        // The field is written before the bit is set under the lock, so an executeBindings pass
        // that sees bit 0x2 also reads the new value.
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.CODE_48);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(@androidx.annotation.Nullable Boolean SecondFlag) {
        // Bit 0x10 drives the visibility of rlRoot and mTitleView.
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(RequestCodes.CODE_56);
        super.requestRebind();
    }
    @Override
    public void setThirdFlag(@androidx.annotation.Nullable Boolean ThirdFlag) {
        // Bit 0x1 drives the visibility of llContent and mBatchLayout.
        this.mThirdFlag = ThirdFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_57);
        super.requestRebind();
    }
    @Override
    public void setChooser(@androidx.annotation.Nullable ClickCallback Chooser) {
        // Bit 0x8 drives the click listeners on rlRoot and llContent.
        this.mChooser = Chooser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(RequestCodes.CODE_105);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable String Label) {
        // Bit 0x4 drives the text of tvSecond and tvThird.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestCodes.CODE_125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean thirdFlag = this.mThirdFlag;
        java.lang.Boolean firstFlag = this.mFirstFlag;
        java.lang.String label = this.mLabel;
        com.prinetra.university.common_work.binding.ClickCallback chooser = this.mChooser;
        java.lang.Boolean secondFlag = this.mSecondFlag;
        int llContentVisibility;
        int batchLayoutVisibility;
        int imageFirstVisibility;
        int rlRootVisibility;
        int titleVisibility;
        boolean labelEmpty;

        // Example: setThirdFlag(true) sets 0x1, 0x1 & 0x21 is nonzero, so llContent becomes
        // VISIBLE and mBatchLayout GONE; the two are always opposite. safeUnbox turns null into
        // false, so a null flag shows mBatchLayout and hides llContent.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean thirdFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(thirdFlag);
            dirtyFlags |= thirdFlagValue ? 0x200L : 0x100L;
            boolean notThirdFlag = !thirdFlagValue;
            llContentVisibility = thirdFlagValue ? View.VISIBLE : View.GONE;
            dirtyFlags |= notThirdFlag ? 0x20000L : 0x10000L;
            batchLayoutVisibility = notThirdFlag ? View.VISIBLE : View.GONE;
        }
        else {
            // These fallbacks are not applied, because the matching apply step below tests the
            // same mask.
            llContentVisibility = View.VISIBLE;
            batchLayoutVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            boolean firstFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(firstFlag);
            dirtyFlags |= firstFlagValue ? 0x8000L : 0x4000L;
            imageFirstVisibility = firstFlagValue ? View.VISIBLE : View.GONE;
        }
        else {
            imageFirstVisibility = View.VISIBLE;
        }

        // TextUtils.isEmpty treats null and "" alike, so both lead to the placeholder texts below.
        if ((dirtyFlags & 0x24L) != 0) {
            labelEmpty = TextUtils.isEmpty(label);
            if(labelEmpty) {
                dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            labelEmpty = false;
        }

        com.prinetra.university.common_work.binding.BatchSelectBinding.DebouncedClickListener chooserRlRootAndroidViewViewOnClickAndroidViewViewChooser = null;
        // With a null chooser the listener stays null, and setting null below removes click
        // handling from both views.
        if ((dirtyFlags & 0x28L) != 0) {
                if (chooser != null) {
                    chooserRlRootAndroidViewViewOnClickAndroidViewViewChooser = (((mClickListener == null) ? (mClickListener = new DebouncedClickListener()) : mClickListener).wrap(chooser));
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // True shows rlRoot and hides mTitleView; false or null does the reverse.
            boolean secondFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(secondFlag);
            dirtyFlags |= secondFlagValue ? 0x80000L : 0x40000L;
            boolean notSecondFlag = !secondFlagValue;
            rlRootVisibility = secondFlagValue ? View.VISIBLE : View.GONE;
            dirtyFlags |= notSecondFlag ? 0x800L : 0x400L;
            titleVisibility = notSecondFlag ? View.VISIBLE : View.GONE;
        }
        else {
            rlRootVisibility = View.VISIBLE;
            titleVisibility = View.VISIBLE;
        }

        java.lang.String tvSecondText = null;
        java.lang.String tvThirdText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            // When the label is empty, tvThird gets a fixed literal and tvSecond a string
            // resource; otherwise both show the label.
            tvThirdText = labelEmpty ? "\u8bf7\u9009\u62e9\u6279\u6b21" : label;
            tvSecondText = labelEmpty ? tvSecond.getResources().getString(R.string.hp_please_enter_your_pici) : label;
        }

        // Each apply block tests the same mask as its compute block, so only values computed in
        // this pass reach the views.
        if ((dirtyFlags & 0x22L) != 0) {

            this.imageFirst.setVisibility(imageFirstVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rlRoot.setOnClickListener(chooserRlRootAndroidViewViewOnClickAndroidViewViewChooser);
            this.llContent.setOnClickListener(chooserRlRootAndroidViewViewOnClickAndroidViewViewChooser);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rlRoot.setVisibility(rlRootVisibility);
            this.mTitleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.llContent.setVisibility(llContentVisibility);
            this.mBatchLayout.setVisibility(batchLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, tvSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, tvThirdText);
        }
    }
    // callback impls
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback listener;

        public com.prinetra.university.common_work.binding.BatchSelectBinding.DebouncedClickListener wrap(com.prinetra.university.common_work.binding.ClickCallback listener) {
            this.listener = listener;
            // Returns null for a null callback, so the result can go straight to
            // setOnClickListener and clear the handler.
            return listener == null ? null : this;
        }

        /**
         * rlRoot and llContent get the same listener instance, so they share this one
         * ClickDebouncer.
         */
        private ClickDebouncer throttle = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (throttle.isValidClick(view)) {
                this.listener.onClick(view);
            }
            // Runs after the check, so clicks the debouncer rejected are tracked as well.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
