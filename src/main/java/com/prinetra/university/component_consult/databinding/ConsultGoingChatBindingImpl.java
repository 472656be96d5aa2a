/*
 * Implements the chat-fragment binding. It maps three slots: the root FrameLayout, the text view
 * and the bubble RecyclerView. Setting the click handler or the text ORs a dirty bit and requests
 * a rebind, and executeBindings then applies only what changed. A non-null handler is wrapped in
 * one reused ChatBubbleClickListener that drops clicks its ClickDebouncer rejects. The text both
 * fills the text view and decides whether that view is visible.
 */
package com.prinetra.university.component_consult.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_consult.BR;
import com.prinetra.university.component_consult.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConsultGoingChatBindingImpl extends ConsultGoingChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. Slots 0 and 1 hold the root and text view read in
        // the constructor.
        sViewsWithIds.put(R.id.rv_bubble, 2);
    }

    // views
    @NonNull
    private final FrameLayout layoutRoot;
    @NonNull
    private final TextView tvText;
    /**
     * Created on the first pass with a non-null handler and then reused, so changing the handler
     * only swaps the wrapped callback.
     */
    private ChatBubbleClickListener clickListener;

    public ConsultGoingChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ConsultGoingChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags: 0x1 clickHandler, 0x2 text, 0x4 full rebind
    private long mDirtyFlags = -1;

    @Override
    public void setClickHandler(@Nullable ClickCallback clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // The OR keeps other pending bits, such as a text change set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // The OR keeps other pending bits, such as a handler change set earlier.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails its cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickCallback) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCallback clickHandler = mClickHandler;
        String text = mText;
        ChatBubbleClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        boolean textEmpty = false;

        // The mask 0x5 means a handler change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler leaves the listener null, so the text view's click listener is
            // cleared below.
            if (clickHandler != null) {
                // the listener instance is created once and reused
                ChatBubbleClickListener clickHandlerOnClickAndroidViewViewOnClickListenerTemp = clickListener;
                clickHandlerOnClickAndroidViewViewOnClickListener = (clickHandlerOnClickAndroidViewViewOnClickListenerTemp == null) ? new ChatBubbleClickListener() : clickHandlerOnClickAndroidViewViewOnClickListenerTemp;
                clickListener = clickHandlerOnClickAndroidViewViewOnClickListener;
                // setHandler returns the listener itself whenever the handler is non-null, as it
                // is on this path.
                clickHandlerOnClickAndroidViewViewOnClickListener = clickHandlerOnClickAndroidViewViewOnClickListener.setHandler(clickHandler);
            }
        }
        // The mask 0x6 means a text change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            textEmpty = TextUtils.isEmpty(text);
            if ((dirtyFlags & 0x6L) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the handler or everything changed, so a text-only update leaves the
            // listener in place.
            this.tvText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null or empty text gives GONE, so the view takes no space. For example, "" hides it
            // and "hi" shows it.
            this.tvText.setVisibility((textEmpty) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Adapts a ClickCallback to View.OnClickListener and passes each click through a
     * ClickDebouncer before the callback runs.
     */
    public static class ChatBubbleClickListener implements android.view.View.OnClickListener {
        private ClickCallback handler;
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public ChatBubbleClickListener setHandler(ClickCallback handler) {
            this.handler = handler;
            // Returns null for a null handler, so a caller can pass the result straight to
            // setOnClickListener.
            return (handler == null) ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Only clicks the debouncer accepts reach the handler. Rejected clicks are dropped
            // silently.
            if (clickFilter.isValidClick(arg0)) {
                this.handler.onClick(arg0);
            }
            // Each click, including one the debouncer rejected, is reported to the Sensors Data
            // analytics tracker.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
