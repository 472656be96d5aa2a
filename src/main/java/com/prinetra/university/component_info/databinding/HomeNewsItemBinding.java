/*
 * Binds one home news row. It maps four child views into the InfoItemNewsBinding fields, stores a
 * ClickCallback as item, and puts a debounced click listener on the row's root layout. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings then snapshots and clears the
 * bits under a lock and, if either bit is set, points the reused ItemClickListener at the current
 * item. If the item is null, the root's listener is cleared instead.
 */
package com.prinetra.university.component_info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_info.BR;
import com.prinetra.university.component_info.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeNewsItemBinding extends InfoItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These binding indices must match the casts in the private constructor: 1 feeds
        // newsImage, 2 newsTitle, 3 newsTime and 4 newsCount.
        sViewsWithIds.put(R.id.hp_news_img, 1);
        sViewsWithIds.put(R.id.hp_news_title, 2);
        sViewsWithIds.put(R.id.hp_news_time, 3);
        sViewsWithIds.put(R.id.hp_news_count, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private ItemClickListener clickListener;
    // bit 1: item set, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public HomeNewsItemBinding(@Nullable androidx.databinding.DataBindingComponent l, @NonNull View view) {
        // Five slots: the root layout at index 0 plus the four id-mapped views.
        this(l, view, ViewDataBinding.mapBindings(l, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed. The -1 initial value therefore also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constructor passes a local field count of 0, so no observables are watched and there is
     * never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObject_, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is recognised. Any other id returns false so the caller knows it
        // was not applied, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits. Bit 2 still falls inside the
            // 0x3 mask that executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ClickCallback item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setItem arriving mid-bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback item = this.item;
        ItemClickListener itemClick = null;


        // The mask 0x3 covers both bits. Example: from a clean state, setItem leaves flags at 1,
        // and 1 & 3 = 1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


            // the listener is reused and only re-targeted at the current item
            if (item != null) {
                if (clickListener == null) {
                    clickListener = new ItemClickListener();
                }
                // item is non-null here, so setItem returns the listener itself.
                itemClick = clickListener.setItem(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When item is null, itemClick stays null and the root's click listener is removed.
            this.rootLayout.setOnClickListener((View.OnClickListener)itemClick);
        }
    }

    private HomeNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears any tag on the root layout. setRootTag then associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the listener.
        invalidateAll();
    }

    /**
     * One instance per binding, re-pointed at each new item instead of being reallocated on every
     * rebind.
     */
    public static class ItemClickListener implements View.OnClickListener {
        private ClickCallback item;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ItemClickListener setItem(ClickCallback item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The debouncer decides whether this click reaches the item. item is not null-checked
            // here, so the listener must not be installed without one.
            if (clickGuard.isValidClick(view)) {
                item.onClick(view);
            }
            // Runs whether or not the click was forwarded, so the tracker also records clicks that
            // were suppressed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
