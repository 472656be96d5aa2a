/*
 * Concrete binding for live_fragment_live_im_group that pushes four variables into its views:
 * visible shows layoutTip and hides rvList, or the reverse; text fills tvAction and hides it when
 * empty; clickHandler becomes tvAction's click listener; and presenter becomes tvSend's. Setters
 * and setVariable record each change in dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those flags in one locked step and writes only the views
 * they cover. Click listeners are two reusable inner classes wrapping a ClickCallback; they skip
 * the callback when the debouncer rejects a click and report every click to the analytics helper.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Each of visible, text, clickHandler and presenter owns one dirty bit, and executeBindings() updates only the
 * views tied to the bits that are set.
 */
public class LiveImGroupBindingImpl extends LiveImGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; their numbers, 5 to 8, are their slots
        // in the nine-entry bindings array, while slots 0 to 4 hold the root and the four views
        // written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_bubble, 5);
        sViewsWithIds.put(R.id.layout_bubble_empty, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.rv_notice, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAction;
    @NonNull
    private final android.widget.LinearLayout layoutTip;
    @NonNull
    private final android.widget.TextView tvSend;
    // listeners
    private OnClickListenerImpl1 clickListener2;
    private OnClickListenerImpl clickListener1;
    // dirty flag
    private  long dirtyFlags = -1L;

    public LiveImGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 views, one per slot that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveImGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[1];
        this.tvAction.setTag(null);
        this.layoutTip = (android.widget.LinearLayout) bindings[3];
        this.layoutTip.setTag(null);
        this.tvSend = (android.widget.TextView) bindings[4];
        this.tvSend.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first binding pass sets all of them even while the four
        // variables still hold their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings() (0x11, 0x12, 0x14, 0x18), so this forces every
                // view to bind once. Assignment here discards any earlier bits.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids set variableSet to false and leave every field and dirty bit unchanged.
        boolean variableSet = true;
        if (LiveRequestCodes.CODE_140 == variableId) {
            // The cast unboxes the Object, so a null value for this id throws
            // NullPointerException.
            setVisible((boolean) variable);
        }
        else if (LiveRequestCodes.CODE_164 == variableId) {
            setText((String) variable);
        }
        else if (LiveRequestCodes.CODE_20 == variableId) {
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (LiveRequestCodes.CODE_18 == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        // Each setter follows the same order: store the field, OR in its own bit (0x1, 0x2, 0x4 or
        // 0x8) under the lock so concurrent setters keep each other's bits, notify listeners of
        // that property id, then schedule a rebind.
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_140);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_164);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs during the rest of
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals once, so every view written in this pass sees the same
        // values.
        boolean visible = this.visible;
        java.lang.String text = this.text;
        com.prinetra.university.common_work.binding.ClickCallback clickHandler = this.clickHandler;
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.presenter;
        int visibleVfalseVGONEVVISIBLE = 0;
        boolean textEmpty = false;
        int textEmptyVGONEVVISIBLE = 0;
        int visibleVISIBLEVGONE = 0;
        com.prinetra.university.component_live.databinding.LiveImGroupBindingImpl.OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;
        com.prinetra.university.component_live.databinding.LiveImGroupBindingImpl.OnClickListenerImpl1 presenterOnClickAndroidViewViewOnClickListener = null;

        // Example: with visible true, layoutTip gets VISIBLE and rvList gets GONE; with false it
        // is the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read visible ? View.GONE : View.VISIBLE
                visibleVfalseVGONEVVISIBLE = ((visible) ? (View.GONE) : (View.VISIBLE));
                // read visible ? View.VISIBLE : View.GONE
                visibleVISIBLEVGONE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(android.text.TextUtils.isEmpty(text)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // TextUtils.isEmpty is true for null and for zero-length text, so both hide
                // tvAction.
                textEmpty = android.text.TextUtils.isEmpty(text);
                // read TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE
                textEmptyVGONEVVISIBLE = ((textEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null clickHandler leaves the listener null, which clears tvAction's listener
            // below; otherwise the single clickListener1 is created on first use and reused with
            // the new handler.
            if (clickHandler != null) {
                // read (clickHandler) != null ? (clickHandler::onClick) : (null)
                clickHandlerOnClickAndroidViewViewOnClickListener = ((clickListener1 == null) ?
                        (clickListener1 = new com.prinetra.university.component_live.databinding.LiveImGroupBindingImpl.OnClickListenerImpl()) : clickListener1).setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Same pattern for presenter: null clears tvSend's listener, and otherwise
            // clickListener2 is created once and refilled.
            if (presenter != null) {
                // read (presenter) != null ? (presenter::onClick) : (null)
                presenterOnClickAndroidViewViewOnClickListener = ((clickListener2 == null) ?
                        (clickListener2 = new com.prinetra.university.component_live.databinding.LiveImGroupBindingImpl.OnClickListenerImpl1()) : clickListener2).setValue(presenter);
            }
        }
        // Each view write uses the same mask as the value it depends on, so a variable that did
        // not change leaves its views untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvAction.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // tvAction gets both the text and a visibility derived from it, so an empty text hides
            // the view instead of showing it blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, text);
            this.tvAction.setVisibility(textEmptyVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // layoutTip and rvList always get opposite values from the same visible flag.
            this.layoutTip.setVisibility(visibleVISIBLEVGONE);
            this.rvList.setVisibility(visibleVfalseVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSend.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback handler;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener;
         * otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.prinetra.university.common_work.binding.ClickCallback handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        /**
         * Each listener has its own debouncer instance, so its state is not shared between
         * tvAction and tvSend.
         */
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard = new com.prinetra.library_ui_optimize.ClickDebouncer();


        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs only when the debouncer accepts the click, but trackViewOnClick
            // below runs for every click, accepted or not.
            if (clickGuard.isValidClick(arg0)) {
                this.handler.onClick(arg0);
            }
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback handler;
        /**
         * Same as OnClickListenerImpl, except that this one wraps presenter and is attached to
         * tvSend.
         */
        public OnClickListenerImpl1 setValue(com.prinetra.university.common_work.binding.ClickCallback handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard = new com.prinetra.library_ui_optimize.ClickDebouncer();


        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // As above, a rejected click skips the handler but is still reported to
            // trackViewOnClick.
            if (clickGuard.isValidClick(arg0)) {
                this.handler.onClick(arg0);
            }
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
