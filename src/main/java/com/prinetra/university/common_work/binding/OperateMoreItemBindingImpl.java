/*
 * Binds one row of an operate-more list: a container, an icon and a description text are driven by
 * an IMOperateMoreBean and a ClickCallback. setChoice and setOperateMore store the variable, set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose inputs changed. Bit 0x1 marks the callback, 0x2 the bean and 0x4 a full
 * invalidation, so masks 0x5 and 0x6 select the click work and the display work.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OperateMoreItemBindingImpl extends ItemClickChoiceBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView descText;
    // listeners
    private OperateMoreItemBindingImpl.ThrottledClickListener clickListener;
    // bits of the binding expressions that still need to be evaluated
    private long dirtyFlags = -1L;

    public OperateMoreItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array, as the casts below show: slot 0 the container, 1
        // the description text, 2 the icon; viewsWithIds is null, so no id-to-slot entries are
        // added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private OperateMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon (slot 2) and container (slot 0) are passed in the superclass parameter order,
        // not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial value with the single full-invalidation bit 0x4, so the first
        // pass runs both the click block and the display block.
        invalidateAll();
    }

    /**
     * Returns whether any binding expressions are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Evaluates all binding expressions.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.binding.ClickCallback choiceJavaLangObject = choice;
        com.prinetra.university.common_work.bean.IMOperateMoreBean operateMoreJavaLangObject = operateMore;
        boolean operateMoreTypeHasChoice = false;
        java.lang.String operateMoreTypeDesc = null;
        // Computed only when the callback or everything is dirty. A null callback yields a null
        // listener, which removes click handling. Otherwise one shared listener is created on
        // first use and wrap points it at the current callback.
        android.view.View.OnClickListener choiceJavaLangObjectAndroidViewViewOnClickListener = (dirtyFlags & 0x5L) != 0 ? ((choiceJavaLangObject) != (null)) ? ((clickListener == null) ? (clickListener = new OperateMoreItemBindingImpl.ThrottledClickListener()) : clickListener).wrap(choiceJavaLangObject) : null : null;
        com.prinetra.university.common_work.bean.IMOperateMoreBean.TYPEMORE operateMoreType = null;
        boolean operateMoreTypeChosen = false;
        int operateMoreTypeHasChoiceViewVISIBLEViewGONE = 0;

        // With a null bean or a null type, hasChoice and chosen stay false and desc stays null, so
        // the icon ends up GONE. Example: a type with hasChoice true and desc "Delete", with
        // chosen true, gives a visible, selected icon and the text "Delete".
        if ((dirtyFlags & 0x6L) != 0) {
            if (operateMoreJavaLangObject != null) {
                // read operateMore.type
                operateMoreType = operateMoreJavaLangObject.getType();
                // read operateMore.chosen
                operateMoreTypeChosen = operateMoreJavaLangObject.isChosen();
            }
            if (operateMoreType != null) {
                // read operateMore.type.hasChoice
                operateMoreTypeHasChoice = operateMoreType.isHasChoice();
                // read operateMore.type.desc
                operateMoreTypeDesc = operateMoreType.getDesc();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(operateMoreTypeHasChoice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read operateMore.type.hasChoice ? View.VISIBLE : View.GONE
                operateMoreTypeHasChoiceViewVISIBLEViewGONE = ((operateMoreTypeHasChoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.prinetra.university.common_work.util.BindingAdapters.bindSelected(this.iconView, operateMoreTypeChosen);
            this.iconView.setVisibility(operateMoreTypeHasChoiceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, operateMoreTypeDesc);
        }
        // The same listener goes on both the icon and the container, so a tap on either reaches
        // the callback.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setOnClickListener(choiceJavaLangObjectAndroidViewViewOnClickListener);
            this.container.setOnClickListener(choiceJavaLangObjectAndroidViewViewOnClickListener);
        }
    }
    /**
     * No observable fields are bound, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int index) {
        return false;
    }

    /**
     * Marks only bit 0x1, so unless other bits are pending the next pass rebuilds just the
     * listeners.
     */
    @Override
    public void setChoice(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Choice) {
        this.choice = Choice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choice);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, so the next pass refreshes selection, visibility and text but leaves the
     * listeners alone.
     */
    @Override
    public void setOperateMore(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IMOperateMoreBean OperateMore) {
        this.operateMore = OperateMore;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operateMore);
        super.requestRebind();
    }

    /**
     * Sets the variable with the given {@code BR} id.
     *
     * @return {@code false} if the id is not used by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type for a known id fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.choice == variableId) {
            setChoice((com.prinetra.university.common_work.binding.ClickCallback) variable);
        } else if (BR.operateMore == variableId) {
            setOperateMore((com.prinetra.university.common_work.bean.IMOperateMoreBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Forwards view clicks to the wrapped callback. wrap returns null for a null target so the
     * caller can clear the listener; otherwise it returns this same instance.
     */
    public static class ThrottledClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback target;

        private ClickDebouncer clickThrottle = new ClickDebouncer();

        public OperateMoreItemBindingImpl.ThrottledClickListener wrap(com.prinetra.university.common_work.binding.ClickCallback target){
            this.target = target;
            return target == null? null:this;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {

            // The callback runs only for clicks the debouncer accepts, while the tracking call
            // below runs for every click.
            if (clickThrottle.isValidClick(arg0)) {
                target.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
