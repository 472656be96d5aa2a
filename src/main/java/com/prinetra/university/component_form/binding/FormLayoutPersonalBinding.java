/*
 * Binds a layout with two text views, two clickable containers and three instances of
 * form_layout_personal_view included in one frame. Three variables drive it: a FormTbStyle whose
 * style name fills one text view, an IdAndName whose name fills the other, and a ClickCallback
 * page bean. Both containers forward clicks to that callback through a single reused
 * ItemClickHandler. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, recomputes only the values whose bit or the invalidate-all bit is
 * set, then runs the three includes' own bindings. Change notifications from the includes only
 * mark their bits.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormLayoutPersonalBinding extends FormFragmentStyleSetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first need and then reused, so rebinding with a new callback does not allocate
     * another listener.
     */
    private ItemClickHandler mClickHandlerAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2 and 4 mean the top, middle and bottom includes changed. Bit 8 is tbStyle, 16 is
     * idAndName, 32 is pageBean and 64 is invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;

    static {
        sIncludedLayouts.setIncludes(5, new String[]{"form_layout_personal_view", "form_layout_personal_view", "form_layout_personal_view"}, new int[]{6, 7, 8}, new int[]{R.layout.form_layout_personal_view, R.layout.form_layout_personal_view, R.layout.form_layout_personal_view});
        sViewsWithIds = null;
    }

    public FormLayoutPersonalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludedLayouts, sViewsWithIds));
    }

    private boolean onBottomBarChanged(FormLayoutPersonalViewBinding formLayoutPersonalViewBinding, int fieldId) {
        // Each include handler owns one bit, and only whole-object notifications count; any other
        // field id returns false.
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onMiddleBarChanged(FormLayoutPersonalViewBinding formLayoutPersonalViewBinding, int fieldId) {
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTopBarChanged(FormLayoutPersonalViewBinding formLayoutPersonalViewBinding, int fieldId) {
        if (fieldId != FormCodes._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that has pending work.
        return this.secondInclude.hasPendingBindings() || this.thirdInclude.hasPendingBindings() || this.firstInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The clickCallback id is routed to setPageBean. Unknown ids return false, and every
        // matched id falls through to return true.
        if (FormCodes.tbStyle == variableId) {
            setTbStyle((FormTbStyle) variable);
        } else if (FormCodes.idAndName == variableId) {
            setIdAndName((IdAndName) variable);
        } else if (FormCodes.clickCallback != variableId) {
            return false;
        } else {
            setPageBean((ClickCallback) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set. Every mask in executeBindings (72, 80 and 96) includes it, so
            // all three values are recomputed and re-applied.
            this.mDirtyFlags = 64L;
        }
        this.secondInclude.invalidateAll();
        this.thirdInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 go to the top, middle and bottom handlers. Any higher id is not
        // handled.
        if (localFieldId == 0) {
            return onTopBarChanged((FormLayoutPersonalViewBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onMiddleBarChanged((FormLayoutPersonalViewBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onBottomBarChanged((FormLayoutPersonalViewBinding) object, fieldId);
    }

    @Override // com.prinetra.university.component_form.binding.FormFragmentStyleSetBinding
    public void setPageBean(@Nullable ClickCallback clickCallback) {
        this.pageBean = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(FormCodes.clickCallback);
        super.requestRebind();
    }

    @Override // com.prinetra.university.component_form.binding.FormFragmentStyleSetBinding
    public void setIdAndName(@Nullable IdAndName idAndName) {
        this.idAndName = idAndName;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(FormCodes.idAndName);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        ItemClickHandler itemClickHandler;
        String styleName;
        String name;
        ItemClickHandler handler;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FormTbStyle formTbStyle = this.tbStyle;
        IdAndName idAndName = this.idAndName;
        ClickCallback clickCallback = this.pageBean;
        // Mask 72 covers bits 8 and 64. Both branches leave itemClickHandler null, and it is only
        // replaced below when a callback is present.
        if ((dirtyFlags & 72) == 0 || formTbStyle == null) {
            itemClickHandler = null;
            styleName = null;
        } else {
            itemClickHandler = null;
            styleName = formTbStyle.getStyleName();
        }
        // Mask 80 covers bits 16 and 64. For example, after setIdAndName the flags are 16, and 16
        // & 80 = 16, so the name is read; it stays null if idAndName is null.
        if ((dirtyFlags & 80) == 0 || idAndName == null) {
            name = null;
        } else {
            name = idAndName.getName();
        }
        // Mask 96 covers bits 32 and 64. withListener swaps the cached handler's callback, so both
        // containers share one handler whose target follows the bean.
        if ((dirtyFlags & 96) != 0 && clickCallback != null) {
            ItemClickHandler cachedHandler = this.mClickHandlerAndroidViewViewOnClickListener;
            if (cachedHandler == null) {
                handler = new ItemClickHandler();
                this.mClickHandlerAndroidViewViewOnClickListener = handler;
            } else {
                handler = cachedHandler;
            }
            itemClickHandler = handler.withListener(clickCallback);
        }
        // Runs even when the callback is null, in which case both containers get a null click
        // listener.
        if ((dirtyFlags & 96) != 0) {
            this.leftLayout.setOnClickListener(itemClickHandler);
            this.rightLayout.setOnClickListener(itemClickHandler);
        }
        if ((dirtyFlags & 72) != 0) {
            // A null bean gives a null style name, and that null is still passed to the text view.
            TextViewBindingAdapter.setText(this.mboundView3, styleName);
        }
        if ((80 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, name);
        }
        // The include bindings run on every pass, whatever the dirty bits are.
        ViewDataBinding.executeBindingsOn(this.secondInclude);
        ViewDataBinding.executeBindingsOn(this.thirdInclude);
        ViewDataBinding.executeBindingsOn(this.firstInclude);
    }

    @Override // com.prinetra.university.component_form.binding.FormFragmentStyleSetBinding
    public void setTbStyle(@Nullable FormTbStyle formTbStyle) {
        this.tbStyle = formTbStyle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(FormCodes.tbStyle);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.thirdInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
    }

    private FormLayoutPersonalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes three observed local fields, the three include bindings, and the LinearLayouts
        // from slots 1 and 3.
        super(bindingComponent, view, 3, (FormLayoutPersonalViewBinding) bindings[8], (FormLayoutPersonalViewBinding) bindings[6], (FormLayoutPersonalViewBinding) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // The root view comes from slot 0, the text views from slots 2 and 4, and the include
        // frame from slot 5.
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Forwards a click to the current callback only if the debouncer accepts it. The tracking call
     * runs for every click, whether it was accepted or not.
     */
    public static class ItemClickHandler implements View.OnClickListener {
        // filters out repeated clicks before they reach the listener
        private ClickDebouncer clickGuard = new ClickDebouncer();
        private ClickCallback listener;

        /**
         * Returns itself so it can be passed straight to setOnClickListener, or returns null for a
         * null callback so no listener is installed. In this class it is only called with a
         * non-null callback.
         */
        public ItemClickHandler withListener(ClickCallback clickCallback) {
            this.listener = clickCallback;
            if (clickCallback == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The listener is set before this handler is installed on a view, so it is non-null
            // here.
            if (this.clickGuard.isValidClick(view)) {
                this.listener.onClick(view);
            }
            // Runs after the forward step, and also for repeat clicks that were filtered out.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
