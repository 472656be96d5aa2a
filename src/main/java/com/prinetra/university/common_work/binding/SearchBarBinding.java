/*
 * Drives a search bar made of an edit field, a clear icon, a container, a search label and a
 * cancel label, with one divider paired with each label. Four variables reach it through setters
 * that each set one dirty bit: text 1, hint 2, searchModel 4 and keyword 8; invalidateAll sets 16.
 * executeBindings combines each bit with 16 to decide what to refresh. Text drives tvSearch and
 * the top divider, keyword drives tvCancel and the bottom divider, and hint goes to the edit
 * field. searchModel becomes the one click listener shared by all five clickable views.
 */
package com.prinetra.university.common_work.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.RequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchBarBinding extends CommonSearcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    /**
     * Reused across rebinds, so the views keep the same listener instance and its debouncer state.
     * It is created lazily on the first pass that has a model.
     */
    private SearchBarBinding.PresenterClickListener clickListener;
    /**
     * The initial -1 sets every bit, so the first executeBindings refreshes every group, as
     * invalidateAll's 16 would.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[2], (ImageView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[5]);
        this.searchEdit.setTag((Object)null);
        this.clearIcon.setTag((Object)null);
        this.searchContainer.setTag((Object)null);
        this.linearContainer = (LinearLayout)bindings[0];
        this.linearContainer.setTag((Object)null);
        this.dividerTop = (View)bindings[4];
        this.dividerTop.setTag((Object)null);
        this.dividerBottom = (View)bindings[6];
        this.dividerBottom.setTag((Object)null);
        this.tvCancel.setTag((Object)null);
        this.tvSearch.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids to setters, and ids other than the four listed return false. Each cast
        // assumes the caller passes the matching type; another type throws ClassCastException.
        boolean variableSet = true;
        if (RequestCodes.CODE_122 == variableId) {
            this.setText((String)variable);
        } else if (RequestCodes.CODE_165 == variableId) {
            this.setHint((String)variable);
        } else if (RequestCodes.CODE_14 == variableId) {
            this.setSearchModel((ClickCallback)variable);
        } else {
            if (RequestCodes.CODE_10 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setKeyword((String)variable);
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the bit that every mask below includes, so one assignment forces all four
            // groups to refresh.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(RequestCodes.CODE_10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.text;
        String hint = this.hint;
        SearchBarBinding.PresenterClickListener searchModelClickListener = null;
        ClickCallback searchModel = this.searchModel;
        String keyword = this.keyword;
        int keywordVisibility = 0;
        // Mask 17 is text bit 1 plus full-refresh bit 16.
        long dirtyFlags1 = dirtyFlags & 17L;
        int textVisibility;
        if (dirtyFlags1 != 0L) {
            boolean textIsEmpty = TextUtils.isEmpty(text);
            if (dirtyFlags1 != 0L) {
                if (textIsEmpty) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // An empty or null text hides the search label and top divider (8 is View.GONE);
            // otherwise they are shown (0 is View.VISIBLE).
            textVisibility = textIsEmpty ? 8 : 0;
        } else {
            textVisibility = 0;
        }

        // Mask 20 is model bit 4 plus 16. With a null model the listener local stays null, so the
        // setOnClickListener calls below remove any earlier listener.
        if ((dirtyFlags & 20L) != 0L && searchModel != null) {
            SearchBarBinding.PresenterClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new SearchBarBinding.PresenterClickListener();
                this.clickListener = listener;
            }

            // setPresenter swaps the callback inside the shared listener and returns that
            // listener.
            searchModelClickListener = listener.setPresenter(searchModel);
        }

        // Mask 24 is keyword bit 8 plus 16. For example, setKeyword("") leaves the flags at 8, and
        // 8 & 24 = 8, so tvCancel gets empty text and it and the bottom divider become GONE.
        long dirtyFlags3 = dirtyFlags & 24L;
        if (dirtyFlags3 != 0L) {
            boolean keywordIsEmpty = TextUtils.isEmpty(keyword);
            if (dirtyFlags3 != 0L) {
                if (keywordIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            keywordVisibility = keywordIsEmpty ? 8 : 0;
        }

        // Mask 18 is hint bit 2 plus 16.
        if ((18L & dirtyFlags) != 0L) {
            this.searchEdit.setHint(hint);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // All five views share one listener, and the callback receives the clicked view, so it
            // can tell the views apart.
            this.searchEdit.setOnClickListener(searchModelClickListener);
            this.clearIcon.setOnClickListener(searchModelClickListener);
            this.searchContainer.setOnClickListener(searchModelClickListener);
            this.tvCancel.setOnClickListener(searchModelClickListener);
            this.tvSearch.setOnClickListener(searchModelClickListener);
        }

        if ((dirtyFlags & 17L) != 0L) {
            this.dividerTop.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.tvSearch, text);
            this.tvSearch.setVisibility(textVisibility);
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.dividerBottom.setVisibility(keywordVisibility);
            TextViewBindingAdapter.setText(this.tvCancel, keyword);
            this.tvCancel.setVisibility(keywordVisibility);
        }

    }

    @Override
    public void setSearchModel(@Nullable ClickCallback SearchModel) {
        this.searchModel = SearchModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(RequestCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(RequestCodes.CODE_122);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(RequestCodes.CODE_165);
        super.requestRebind();
    }

    /**
     * Wraps a ClickCallback with a ClickDebouncer, so a click reaches the callback only when
     * isValidClick allows it.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        private ClickDebouncer debouncer = new ClickDebouncer();
        private ClickCallback value;

        public SearchBarBinding.PresenterClickListener setPresenter(ClickCallback value) {
            this.value = value;
            // Returning null for a null callback lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            if (debouncer.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            // The click is reported to the SensorsData tracker after the debounce check, whether
            // or not the callback ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
