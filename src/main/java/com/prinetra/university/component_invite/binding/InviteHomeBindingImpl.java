/*
 * Connects the invite home layout to two variables: a title bean forwarded to an included title
 * bar binding, and a click callback attached to four text views through a debouncing listener.
 * Each setter stores its value in the base class field, sets a dirty bit, notifies the property
 * change and requests a rebind. executeBindings then reads and clears mDirtyFlags under the lock
 * and writes only the parts whose bits are set. It finishes by running the included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each cover the included
 * title bar as well as this binding.
 */
package com.prinetra.university.component_invite.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.BrIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InviteHomeBindingImpl extends InviteMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 15 slots (0 to 14). The title_bar_bind include sits inside the root (index
        // 0), and its binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{5}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 are found by view id. Slots 1 to 4 are not in this map; they hold the four
        // views that get click listeners, whose tags the constructor clears.
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv1, 6);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv2, 7);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv3, 8);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv4, 9);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.iv5, 10);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_invite_bonus, 11);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_invite_person, 12);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.tv_invite_percent, 13);
        sViewsWithIds.put(com.prinetra.university.component_invite.R.id.vf_invite_msg, 14);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final TitleBarBinding mIncludedLayout;
    /**
     * Created on the first bind that has a non-null callback, then reused and rewrapped each time
     * the callback changes.
     */
    private ThrottledClickListener mCallback;
    // 0x1: titleBean changed, 0x2: commonBean changed, 0x4: everything invalidated
    private long mDirtyFlags = -1;

    public InviteHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InviteHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order must match InviteMainBinding's constructor parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (ViewFlipper) bindings[14]

        );
        // Slot 5 holds the title bar's binding. It is registered as a child of this binding.
        this.mIncludedLayout = (TitleBarBinding) bindings[5];
        setContainedBinding(this.mIncludedLayout);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the mapping tags of the four clickable views once they have been mapped.
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone also makes this binding report pending.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit. Both masks in executeBindings (0x6 and 0x5) include it, so
            // a full invalidate re-applies the listeners and the title.
            mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false to tell the caller it was not handled. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BrIds.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (BrIds.commonBean == variableId) {
            setCommonBean((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Bit 0x1 marks only the title as changed, so the next pass leaves the click listeners
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.titleBean);
        super.requestRebind();
    }

    @Override
    public void setCommonBean(@Nullable ClickCallback commonBean) {
        this.commonBean = commonBean;
        synchronized (this) {
            // Bit 0x2 marks only the callback as changed, so the next pass skips the title bar
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BrIds.commonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, instead of its change being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        ThrottledClickListener callbackCommonBeanAndroidViewOn = null;
        ClickCallback commonBean = this.commonBean;
        // Mask 0x6 matches a new callback (0x2) or a full invalidate (0x4). After setTitleBean
        // alone the flags are 0x1, so this block and the listener block below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // When the callback is null, the local listener stays null, and the four views below
            // get a null listener.
            if (commonBean != null) {
                // read commonBean::onClick
                callbackCommonBeanAndroidViewOn = this.mCallback;
                if (callbackCommonBeanAndroidViewOn == null) {
                    callbackCommonBeanAndroidViewOn = new ThrottledClickListener();
                    this.mCallback = callbackCommonBeanAndroidViewOn;
                }
                // wrap returns the same cached instance, so all four views share one listener and
                // one debouncer.
                callbackCommonBeanAndroidViewOn = callbackCommonBeanAndroidViewOn.wrap(commonBean);
            }


        }
        // Mask 0x5 matches a title change (0x1) or a full invalidate (0x4). A callback-only change
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mIncludedLayout.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textViewTwo.setOnClickListener(callbackCommonBeanAndroidViewOn);
            this.textViewThree.setOnClickListener(callbackCommonBeanAndroidViewOn);
            this.textViewFour.setOnClickListener(callbackCommonBeanAndroidViewOn);
            this.textViewSeven.setOnClickListener(callbackCommonBeanAndroidViewOn);
        }
        // Runs after the title bar has been given the bean, so it applies the bean in this same
        // pass. It also runs when only the title bar was dirty.
        ViewDataBinding.executeBindingsOn(mIncludedLayout);
    }

    /**
     * Forwards a click to the current ClickCallback only when the debouncer accepts it.
     */
    public static class ThrottledClickListener implements android.view.View.OnClickListener {
        private ClickCallback listener;

        /**
         * Each listener instance owns one debouncer, and every view that listener is attached to
         * goes through it.
         */
        private ClickDebouncer throttle = new ClickDebouncer();

        public ThrottledClickListener wrap(ClickCallback listener) {
            this.listener = listener;
            // Returning null for a null callback lets the caller clear the views' listeners.
            return listener == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Clicks the debouncer rejects are dropped. The analytics tracking call below runs
            // whether or not the click was forwarded.
            if (throttle.isValidClick(v)) {
                listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
