/*
 * Binds a list row for choosing a school. textView shows the text variable, or a fixed placeholder
 * string when text is null or empty, and clicks on the root LinearLayout reach a ClickCallback
 * through a reusable throttling listener. Each setter stores its value, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later copies and clears the bits under the lock and
 * updates only the views whose bits are set. setVariable routes three RequestCodes ids to the
 * setters, while setUniv only stores its value.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SchoolSelectBinding extends CommonFragmentUnivChooseItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // image_more fills slot 2 of the three-slot bindings array, with the root in slot 0 and
        // textView in slot 1.
        sViewsWithIds.put(R.id.image_more, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutRoot;

    /**
     * Created on the first pass with a non-null callback and then reused, so later rebinds swap
     * the callback instead of allocating a new listener.
     */
    private ThrottledClickListener listener;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;


    public SchoolSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private SchoolSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which both masks in executeBindings (0x9 and 0xc) match, so the
        // first pass writes the text and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false. A known id carrying a value of the wrong type
        // fails its cast with ClassCastException.
        if (RequestCodes.CODE_120 == variableId) {
            setText((String) variable);
        }
        else if (RequestCodes.CODE_178 == variableId) {
            setUniv((Univ) variable);
        }
        else if (RequestCodes.CODE_14 == variableId) {
            setClickCallback((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickCallback(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback Presenter) {
        this.chooseItem = Presenter;
        synchronized(this) {
            // Bit 0x4 marks the callback as changed; it is matched by the 0xc mask in
            // executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setText(@androidx.annotation.Nullable String text) {
        this.text = text;
        synchronized(this) {
            // Bit 0x1 marks the text as changed; it is matched by the 0x9 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String textViewAndroidStringSelectSchool = null;
        boolean textIsEmpty = false;
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.chooseItem;
        ThrottledClickListener presenterOnClick = null;

        // 0x1: text changed, 0x4: presenter changed, 0x8: everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {
                // For example, null or an empty text selects the placeholder, while "ABC" is shown
                // as is.
                textIsEmpty = android.text.TextUtils.isEmpty(text);
            if((dirtyFlags & 0x9L) != 0) {
                if(textIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                textViewAndroidStringSelectSchool = textIsEmpty ? "请选择学校" : text;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null presenter, presenterOnClick stays null, so the setOnClickListener
                // call below removes any listener the root had before.
                if (presenter  != null) {
                        if(listener == null) { listener = new ThrottledClickListener(); }
                        presenterOnClick = listener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutRoot.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when the text bit or the full-invalidate bit is set, so changing just the
            // callback leaves the displayed text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringSelectSchool);
        }
    }
    @Override
    public void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ univ) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads univ, so no view changes.
        this.univ = univ;
    }


/**
 * Wraps a ClickCallback so repeated taps are filtered. setValue swaps the callback in place and
 * returns this, or returns null for a null callback so the row gets no listener.
 */
public static class ThrottledClickListener implements android.view.View.OnClickListener {

    private ClickCallback presenter;
    private ClickDebouncer clickFilter;

    public ThrottledClickListener() {
        // One ClickDebouncer per listener, and the binding keeps a single listener, so the
        // filter's state carries over across clicks on the same row.
        clickFilter = new ClickDebouncer();
    }

    public ThrottledClickListener setValue(ClickCallback onClick) {
        this.presenter = onClick;
        return onClick == null? null : this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
        // The callback runs only when isValidClick accepts the view. The Sensors Data tracking
        // call below runs on every click, accepted or not.
        if(clickFilter.isValidClick(view)) {
            this.presenter.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}

}
