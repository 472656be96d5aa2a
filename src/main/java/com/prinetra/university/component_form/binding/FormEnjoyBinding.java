/*
 * Binds three strings and a click callback onto a dialog layout with three sections, each holding
 * a background frame, a header row and a RecyclerView. Each setter stores its value, sets its own
 * dirty bit (0x1 province, 0x2 category, 0x4 batch, 0x8 callback) and schedules a rebind. Bit 0x10
 * means a full refresh. executeBindings then updates only the views whose masks include a changed
 * bit. The callback is wrapped in one reusable ItemClickHandler, which debounces clicks and
 * reports every click to Sensors Data auto-tracking.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.view.NoScrollview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormEnjoyBinding extends FormDialogPersonalPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 21 are found by resource id. Indices 1 to 7 are tagged views, and 0 is the
        // root.
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.frame_bg_major, 10);
        sViewsWithIds.put(R.id.ll_item_major, 11);
        sViewsWithIds.put(R.id.rl_major, 12);
        sViewsWithIds.put(R.id.rv_enjoy_major, 13);
        sViewsWithIds.put(R.id.frame_bg_univ, 14);
        sViewsWithIds.put(R.id.ll_item_univ, 15);
        sViewsWithIds.put(R.id.rl_univ, 16);
        sViewsWithIds.put(R.id.rv_enjoy_univ, 17);
        sViewsWithIds.put(R.id.frame_bg_dq, 18);
        sViewsWithIds.put(R.id.ll_item_dq, 19);
        sViewsWithIds.put(R.id.rl_dq, 20);
        sViewsWithIds.put(R.id.rv_enjoy_dq, 21);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    /**
     * Created by executeBindings on the first pass that has a non-null callback, then kept for the
     * life of this binding. Each later pass only swaps the callback inside it.
     */
    private ItemClickHandler clickListener;

    private long mDirtyFlags = -1L;
    public FormEnjoyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FormEnjoyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not index order, so they must stay
        // aligned with its constructor.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[17]
            , (NoScrollview) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );


        // These five views are held only by this class; the base class holds the rest.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[6];
        this.thirdText.setTag(null);
        // The tagged views held by the base class are cleared here as well, after mapBindings has
        // used their tags.
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is bit 0x10, which appears in every mask executeBindings tests (0x18, 0x12,
                // 0x14, 0x11), so all views are rebound.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.preference is routed to setClickCallback. An unlisted id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (com.prinetra.university.component_form.BR.province == variableId) {
            setProvinceText((String) variable);
        }
        else if (com.prinetra.university.component_form.BR.category == variableId) {
            setCategoryText((String) variable);
        }
        else if (com.prinetra.university.component_form.BR.batch == variableId) {
            setBatchText((String) variable);
        }
        else if (com.prinetra.university.component_form.BR.preference == variableId) {
            setClickCallback((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvinceText(@Nullable String Province) {
        // Example: setProvinceText("x") sets bit 0x1. The next pass matches only mask 0x11, so
        // thirdText is the only view updated.
        this.provinceText = Province;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.BR.province);
        super.requestRebind();
    }
    @Override
    public void setCategoryText(@Nullable String Category) {
        this.categoryText = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.BR.category);
        super.requestRebind();
    }
    @Override
    public void setBatchText(@Nullable String Batch) {
        this.batchText = Batch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.BR.batch);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable ClickCallback Preference) {
        // Passing null also marks bit 0x8. On the next pass this installs a null listener on all
        // four clickable views.
        this.clickCallback = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.BR.preference);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String province = this.provinceText;
        String category = this.categoryText;
        String batch = this.batchText;
        // Stays null when the callback is null, and that null is what the views receive.
        ItemClickHandler preferenceOnClickAndroidViewViewOnClickListener = null;
        ClickCallback preference = this.clickCallback;

        if ((dirtyFlags & 0x18L) != 0) {

                if (preference != null) {
                    // the click handler is created once and reused for later bindings
                    ItemClickHandler preferenceOnClickAndroidViewViewOnClickListener__android = clickListener;
                    if (preferenceOnClickAndroidViewViewOnClickListener__android == null) {
                        preferenceOnClickAndroidViewViewOnClickListener__android = new ItemClickHandler();
                        clickListener = preferenceOnClickAndroidViewViewOnClickListener__android;
                    }

                    // bind stores the new callback in the shared handler and returns the handler
                    // itself, because the callback here is non-null.
                    preferenceOnClickAndroidViewViewOnClickListener = preferenceOnClickAndroidViewViewOnClickListener__android
                    .bind(preference);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One handler serves all four views. The callback can tell them apart by the View
            // passed to onClick.
            this.iconImage.setOnClickListener(preferenceOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(preferenceOnClickAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(preferenceOnClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(preferenceOnClickAndroidViewViewOnClickListener);
        }
        // Category, or a full refresh, updates firstText. In the same way, batch drives secondText
        // and province drives thirdText.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, category);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, batch);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, province);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickHandler implements android.view.View.OnClickListener {
        /**
         * Replaced on every bind call. Because all four views share this handler, a rebind
         * retargets all of them at once.
         */
        private ClickCallback listener;
        /**
         * Created along with the handler and kept across bind calls.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public ItemClickHandler bind(ClickCallback param) {
            this.listener = param;
            // Returning null for a null callback lets the caller install no listener instead of a
            // handler that has nothing to call.
            return param == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The callback runs only when the debouncer accepts the click, but the tracking call
            // below runs for every click, accepted or not.
            if (clickFilter.isValidClick(view)) {
            this.listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
