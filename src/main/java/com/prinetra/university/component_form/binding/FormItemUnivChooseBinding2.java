/*
 * Binds a university item from two variables, a Univ and a click callback. executeBindings turns
 * them into a name, two rows whose visibility depends on the univ's iszs value, and click
 * listeners on the container and the name row. Each setter stores its value, ORs in its dirty bit
 * (0x1 univ, 0x2 callback), notifies observers and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only the views whose masks match. A single
 * ItemClickListener is created lazily and reused; it wraps the callback with a click debouncer and
 * analytics tracking.
 */
package com.prinetra.university.component_form.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormItemUnivChooseBinding2 extends FormItemSearchChooseUnivBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout nameLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout secondaryLayout;
    @NonNull
    private final TextView secondaryText;
    /**
     * Created on the first bind with a non-null callback and kept afterwards, so the debouncer
     * state survives rebinds.
     */
    private ItemClickListener clickListener;
    
    public static class ItemClickListener implements View.OnClickListener {
        
        private ClickCallback bean;
        
        public ItemClickListener setClickCallback(ClickCallback bean) {
            this.bean = bean;
            // Returning null for a null callback lets the caller pass the result straight to
            // setOnClickListener, clearing the listener.
            return bean == null ? null : this;
        }
        
        private ClickDebouncer clickFilter = new ClickDebouncer();
        
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Clicks the debouncer rejects are dropped, but trackViewOnClick below still runs for
            // every click.
            if (this.clickFilter.isValidClick(arg0)) {
                bean.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    
    public FormItemUnivChooseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id table: all six slots are found by tag, with slot 0 the root and slot 3
        // the container given to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FormItemUnivChooseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.secondaryText = (TextView) bindings[5];
        this.secondaryText.setTag(null);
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this binding has no such variable.
        if (FormCodes.UNIV == variableId) {
            setUniv((Univ) variable);
        }
        else if (FormCodes.BEAN == variableId) {
            setClickCallback((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setUniv(@Nullable Univ univ) {
        this.univ = univ;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.UNIV);
        // Observers are notified before the rebind is scheduled; the views themselves change only
        // when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable ClickCallback bean) {
        this.clickCallback = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.BEAN);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x4 falls inside both the 0x5 and 0x6 masks, so every
            // view update runs on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String univName = null;
        Univ univ = this.univ;
        String univIszs = null;
        int nameLayoutVisibility = 0;
        ClickCallback callback = this.clickCallback;
        boolean iszsIsOne = false;
        boolean iszsNotOne = false;
        int secondaryLayoutVisibility = 0;
        ItemClickListener clickListenerSetBean = null;
    
        // Mask 0x5 is univ changed or invalidate all; views that read univ are recomputed only
        // then.
        if ((dirtyFlags & 0x5L) != 0) {
    
                if (univ != null) {
                    // read univ.name
                    univName = univ.getName();
                    // read univ.iszs
                    univIszs = univ.getIszs();
                }
    
                // read "1" equals univ.iszs
                iszsIsOne = TextUtils.equals("1", univIszs);
            if((dirtyFlags & 0x5L) != 0) {
                if(iszsIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the name row shows only when iszs is "1", the secondary row otherwise
                nameLayoutVisibility = iszsIsOne ? View.VISIBLE : View.GONE;
                iszsNotOne = !iszsIsOne;
                // 8 and 0 are View.GONE and View.VISIBLE. Example: iszs "1" gives a visible name
                // row and a gone secondary row; iszs "0" or a null univ gives the reverse, since
                // TextUtils.equals("1", null) is false.
                secondaryLayoutVisibility = iszsIsOne ? 8 : 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(iszsNotOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 is callback changed or invalidate all; with a null callback the listener stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
    
                if (callback != null) {
                    // reuse the cached listener and point it at the current callback
                    ItemClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new ItemClickListener();
                        this.clickListener = listener;
                    }
                    clickListenerSetBean = listener.setClickCallback(callback);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
    
            // Passing null here removes any earlier listener from both views.
            this.container.setOnClickListener(clickListenerSetBean);
            this.nameLayout.setOnClickListener(clickListenerSetBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
    
            this.nameLayout.setVisibility(nameLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText, univName);
            this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
            // Both text views receive the same univ name; only which row is visible differs.
            TextViewBindingAdapter.setText(this.secondaryText, univName);
        }
    }
    // dirty flags: 0x1 univ, 0x2 bean, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
