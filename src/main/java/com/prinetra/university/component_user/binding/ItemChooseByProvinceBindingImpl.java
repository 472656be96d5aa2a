/*
 * Concrete row binding for the province list: three views are found by their tags (root, name and
 * icon), and three variables feed them. Each setter ORs its bit into dirtyFlags: 0x1 for
 * provinceName, 0x2 for selected and 0x4 for presenter, while invalidateAll sets 0x8.
 * executeBindings takes a snapshot of the mask and clears it, then updates only the views whose
 * group mask overlaps: icon visibility, the root's click listener or the name text. Clicks go
 * through a cached ProvinceClickListener that debounces them before calling the presenter.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.DataBindingIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemChooseByProvinceBindingImpl extends ItemChooseByProvinceBinding {

    /**
     * Both tables are null because the layout has no includes and no views that are found by id
     * alone, so mapBindings fills three tagged slots: 0 for the root, 1 for the name and 2 for the
     * icon.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created lazily and reused on every rebind; only its presenter is swapped, so its debouncer
     * state survives a presenter change.
     */
    private ProvinceClickListener clickListener;

        private long dirtyFlags = -1L;

        public ItemChooseByProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

                @Override
        public boolean hasPendingBindings() {
                // With no child bindings, only this binding's own mask decides whether work is
                // pending.
                synchronized (this) {
                        if (dirtyFlags != 0) {
                    return true;
                }
                }
                return false;
        }

                @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Routes each of the three variable ids to its setter; an unknown id returns false,
            // and a value of the wrong type fails on the cast.
            boolean variableSet = true;
                if (DataBindingIds.brProvinceName == variableId) {
                    setProvinceName((String) variable);
                }
                else if (DataBindingIds.brSelected == variableId) {
                    setSelected((Boolean) variable);
                }
                else if (DataBindingIds.brPresenter == variableId) {
                    setPresenter((ClickCallback) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 0x8 is the "everything" bit; each group mask in executeBindings includes
                        // it, so a full invalidate refreshes every view.
                        dirtyFlags = 0x8L;
                }
                requestRebind();
        }

        private ItemChooseByProvinceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
                // A local field count of 0 means no observable fields are watched, which is why
                // onFieldChange always returns false.
                super(bindingComponent, root, 0
                        , (ImageView) bindings[2]
                        , (TextView) bindings[1]
                );
                // Clears the tags that mapping used to locate these views, then ties this binding
                // to the root view.
                this.checkIcon.setTag(null);
                this.rootLayout = (RelativeLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.nameText.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
    public void setProvinceName(@Nullable String ProvinceName) {
                this.provinceName = ProvinceName;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(DataBindingIds.brProvinceName);
                super.requestRebind();
    }

        @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
                this.presenter = Presenter;
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(DataBindingIds.brPresenter);
                super.requestRebind();
    }

        @Override
    public void setSelected(@Nullable Boolean Selected) {
                this.selected = Selected;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(DataBindingIds.brSelected);
                super.requestRebind();
    }

        @Override
    protected void executeBindings() {
                // Takes a snapshot of the mask and clears it under the lock, so setters called
                // during execution mark work for the next pass.
                long dirtyFlags = 0;
                synchronized(this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
        String androidDatabindingAdapterTextViewSetTextProvinceName = provinceName;
        Boolean selectedGetValue = selected;
        ProvinceClickListener PresenterInClickListenerOnClick = null;
        ClickCallback Presenter = presenter;
        // Defaults to 0, which equals View.VISIBLE, but it is applied only when the 0xa branch
        // below computes a real value.
        int selectedGetValueDataBindingUtilBooleanToVisibilityViewVISIBLEViewGONE = 0;

        // 0xa covers selected (0x2) and invalidate (0x8); for example, setSelected(true) gives 0x2
        // & 0xa = 0x2, so the icon becomes VISIBLE, while null unboxes to false and gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read safeUnbox(selected)
                    boolean selectedGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(selectedGetValue);
                if((dirtyFlags & 0xaL) != 0) {
                        if(selectedGetValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                        // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                        selectedGetValueDataBindingUtilBooleanToVisibilityViewVISIBLEViewGONE = ((selectedGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                }
        // 0xc covers presenter (0x4) and invalidate (0x8); a null presenter yields a null
        // listener, which removes click handling from the row.
        if ((dirtyFlags & 0xcL) != 0) {
                        if (Presenter == null) {
                                PresenterInClickListenerOnClick = null;
                        } else {
                                PresenterInClickListenerOnClick = clickListener;
                                if (PresenterInClickListenerOnClick == null) {
                                        PresenterInClickListenerOnClick = new ProvinceClickListener();
                                        clickListener = PresenterInClickListenerOnClick;
                                }
                                // withPresenter returns the same cached listener here, because the
                                // presenter is known to be non-null in this branch.
                                PresenterInClickListenerOnClick = PresenterInClickListenerOnClick.withPresenter(Presenter);
                        }
                }
        if ((dirtyFlags & 0xaL) != 0) {
                    this.checkIcon.setVisibility(selectedGetValueDataBindingUtilBooleanToVisibilityViewVISIBLEViewGONE);
                }
        if ((dirtyFlags & 0xcL) != 0) {
                    this.rootLayout.setOnClickListener(PresenterInClickListenerOnClick);
                }
        // 0x9 covers provinceName (0x1) and invalidate (0x8); a null name is passed to the adapter
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {
                    TextViewBindingAdapter.setText(this.nameText, androidDatabindingAdapterTextViewSetTextProvinceName);
                }
    }
        /**
         * Bridges View clicks to the ClickCallback. Each instance has its own debouncer, so rapid
         * repeat clicks on the same row are filtered before they reach the presenter.
         */
        public static class ProvinceClickListener implements android.view.View.OnClickListener{
                private ClickCallback presenter;
                private ClickDebouncer debouncer = new ClickDebouncer();
                public ProvinceClickListener withPresenter(ClickCallback presenter) {
                        this.presenter = presenter;
                        // Returns null when given a null presenter, so a caller can use the result
                        // directly as "no listener".
                        return this.presenter == null ? null : this;
                }
                @Override
        @SensorsDataInstrumented
                public void onClick(View arg0) {
                    // A click that the debouncer rejects never reaches the presenter, but the
                    // tracking call below still runs for every click.
                    if (debouncer.isValidClick(arg0)) {
                        presenter.onClick(arg0);
                    }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
        }
    /* flag mapping
        flag 0 (0x1L): provinceName
        flag 1 (0x2L): selected
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(selected) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(selected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
