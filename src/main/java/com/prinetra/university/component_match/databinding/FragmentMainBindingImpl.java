/*
 * Concrete binding for the main match fragment: it locates the layout's views, tracks in dirty
 * bits what changed, and on each rebind wires btnStart's click to the current ClickCallback
 * through a reusable debouncing listener. setData and invalidateAll set bits under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and applies the
 * listener. Clicks go through OnClickListenerImpl, which drops clicks the debouncer rejects and
 * reports every click to the analytics helper.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids to slots of the array built by mapBindings. Slots 0 and 1, the root
        // ScrollView and btnStart, are not listed here, and the constructor clears their tags
        // after lookup.
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.layout_fragment, 3);
        sViewsWithIds.put(R.id.layout_fragment_batch, 4);
        sViewsWithIds.put(R.id.layout_fragment_grade, 5);
        sViewsWithIds.put(R.id.tv_specailKQ, 6);
        sViewsWithIds.put(R.id.layout_start, 7);
    }

    /**
     * Created on the first bind with non-null data and reused for later callbacks, so its
     * debouncer state carries across setData calls.
     */
    private OnClickListenerImpl mListener;
    /**
     * Starts with every bit set, and the constructor replaces that with 2 through invalidateAll.
     * Bit 0 means data changed and bit 1 means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView rootScroll;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 through 7 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with sViewsWithIds and with the superclass parameter order. For
        // example, layout_start sits in slot 7 but is passed as the fifth view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]

                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.btnStart.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even when no data was ever set; the button then gets
        // a null listener.
        invalidateAll();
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
        // Any other id returns false, so callers can tell that this layout does not declare the
        // variable.
        if (MatchCodes.MATCH_CODE_14 == variableId) {
            setData((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable ClickCallback Data) {
        this.data = Data;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // The callback is already stored, so observers notified here read the new value through
        // getData.
        notifyPropertyChanged(MatchCodes.MATCH_CODE_14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setData that arrives during binding
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl tmpDataInt1 = null;
        ClickCallback data = this.data;

        // With null data, tmpDataInt1 stays null and the button's listener is removed. The
        // existing mListener keeps its previous callback because setListener is not called.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data::onClick
                    tmpDataInt1 = (((mListener == null) ? (mListener = new OnClickListenerImpl()) : mListener).setListener(data));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnStart.setOnClickListener(tmpDataInt1);
        }
    }

    protected boolean onFieldChangeDummyGuard() {
        return false;
    }

    /** The button's listener: hands a debounced click to the bound ClickCallback. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickCallback value;
        private final ClickDebouncer debouncer = new ClickDebouncer();

        public OnClickListenerImpl setListener(ClickCallback value) {
            this.value = value;
            // Returning null for a null callback lets the caller clear the view's listener instead
            // of installing one that would call a null value.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // A click the debouncer rejects skips the callback but still reaches the tracking call
            // below.
            if (debouncer.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
