/*
 * Binds the bonus screen and turns one ClickCallback into the click handler for five of its views.
 * The constructor maps the inflated layout into a 13-slot array: slot 0 is the root, slots 1 to 5
 * are the tagged views that receive clicks, and slots 6 to 12 are views found by id. setCommonBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the lock, then points every clickable view at a single reused
 * OnClickListenerImpl that debounces clicks before calling the callback.
 */
package com.prinetra.university.component_invite.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_invite.BrIds;
import com.prinetra.university.component_invite.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InviteBonusBindingImpl extends InviteBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id lookups fill slots 6 to 12. Those views are only exposed as fields and never get a
        // listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.tv_invite_bonus, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.iv2, 9);
        sViewsWithIds.put(R.id.iv3, 10);
        sViewsWithIds.put(R.id.iv4, 11);
        sViewsWithIds.put(R.id.iv5, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private OnClickListenerImpl listener;

    public InviteBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InviteBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: imageViewSix is slot 1, textViewTwo and
        // textViewThree are slots 2 and 3, textViewFour is slot 5, and textViewFive is slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the mapping tags on the five click targets and on the root. The id-only views are
        // left untouched.
        this.imageViewSix.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind, and bit 0x1 (set in setCommonBean) marks a changed
            // callback. executeBindings acts when either bit is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BrIds.commonBean == variableId) {
            setCommonBean((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonBean(@Nullable ClickCallback commonBean) {
        this.commonBean = commonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.commonBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is created for the first non-null bean and then kept, so a later callback
        // only replaces its bean rather than creating a new listener.
        ClickCallback commonBean = this.commonBean;
        OnClickListenerImpl commonBeanOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (commonBean != null) {
                OnClickListenerImpl listenerImpl = this.listener;
                if (listenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    this.listener = listenerImpl;
                }
                commonBeanOnClick = listenerImpl.setBean(commonBean);
            }
            // a null bean clears the click listeners
            this.imageViewSix.setOnClickListener(commonBeanOnClick);
            this.textViewTwo.setOnClickListener(commonBeanOnClick);
            this.textViewThree.setOnClickListener(commonBeanOnClick);
            this.textViewFour.setOnClickListener(commonBeanOnClick);
            this.textViewFive.setOnClickListener(commonBeanOnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One instance serves all five views, so they share one ClickDebouncer and one bean.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickCallback bean;
        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public OnClickListenerImpl setBean(ClickCallback bean) {
            this.bean = bean;
            return bean == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // forwards the click only when the debouncer lets it through
            if (clickDebouncer.isValidClick(arg0)) {
                // The bean is non-null here, because executeBindings only attaches this listener
                // after calling setBean with a non-null bean.
                this.bean.onClick(arg0);
            }
            // Runs on every click, including the ones the debouncer rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
