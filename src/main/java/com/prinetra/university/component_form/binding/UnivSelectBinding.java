/*
 * Binds a Univ, a TitleCommonBean and a ClickCallback into a university selection screen with an
 * included title bar. The Univ fills the image, name, code and low-score views, and its tj flag
 * sets two checkboxes to opposite states. The title bean is handed to the title bar, and the
 * callback becomes the click listener of textSecond. Setters set bits 0x1 (univ), 0x2 (title) and
 * 0x4 (callback), and invalidateAll sets 0x8. executeBindings reads and clears these bits under
 * the lock, then updates only the groups whose mask includes a set bit. Pending state,
 * invalidation and the lifecycle owner are forwarded to the title bar binding.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivSelectBinding extends FormEditByMajorOfUnivBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title_bar_bind include occupies slot 8 inside the root.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {8}, new int[] { R.layout.title_bar_bind });
        // Ids fill slots 9 to 13, and slots 1 to 7 are found by tag; with the root and the include
        // this makes 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.univInfoLayout, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_subject, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_major, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.bottomLayout, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.selectedTv, 13);
    }
    private UnivClickHandler clickHandler;
    /**
     * Starts with all bits set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView lowScoreText;

    public UnivSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UnivSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: checkFirst is slot 6, checkSecond
        // slot 5, textSecond slot 7, imageMark slot 1 and marqueeName slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (AlwaysMarqueeTextView) bindings[2]
            );
        // Only views found by tag get their tags cleared; the id-mapped views in slots 9 to 13 are
        // left as they are.
        this.checkFirst.setTag(null);
        this.checkSecond.setTag(null);
        this.titleBarBinding = (TitleBarBinding) bindings[8];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.lowScoreText = (TextView) bindings[4];
        this.lowScoreText.setTag(null);
        this.textSecond.setTag(null);
        this.imageMark.setTag(null);
        this.marqueeName.setTag(null);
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
        // Changes queued inside the title bar also count as pending.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave all fields unchanged.
        if (FormCodes.univ == variableId) {
            setUniv((Univ) variable);
        } else if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (FormCodes.queryBean == variableId) {
            setQueryBean((ClickCallback) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask in executeBindings (0x9, 0xa and 0xc), so a full
            // invalidation refreshes all three groups.
            mDirtyFlags = 8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQueryBean(@Nullable ClickCallback QueryBean) {
        this.queryBean = QueryBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.queryBean);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }
    @Override
    public void setUniv(@Nullable Univ univ) {
        this.univ = univ;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.univ);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a setter called during this pass set new
            // bits for a later pass instead of having them overwritten.
            mDirtyFlags = 0;
        }
        String univImgUrl = null;
        boolean univChoose = false;
        boolean notUnivChoose = false;
        String univCode = null;
        int univImgResId = 0;
        Univ univ = this.univ;
        String univLowScore = null;
        TitleCommonBean titleBean = this.titleBean;
        ClickCallback queryBean = this.queryBean;
        String univName = null;
        UnivClickHandler queryBeanClickHandler = null;

        // Example: with univ null the reads are skipped, so the texts and image URL stay null, the
        // image id 0, univChoose false and notUnivChoose true; checkFirst ends up checked and
        // checkSecond cleared. With isTj() true the two states flip.
        if ((dirtyFlags & 0x9L) != 0) {
                if (univ != null) {
                    // read univ.imgUrl
                    univImgUrl = univ.getImgUrl();
                    // read univ.code
                    univCode = univ.getCode();
                    // read univ.name
                    univName = univ.getName();
                    // read univ.imgPlace
                    univImgResId = univ.getImgPlace();
                    // read univ.lowScore
                    univLowScore = univ.getLowScore();
                    // read univ.tj
                    univChoose = univ.isTj();
                }

                // read !univ.tj
                notUnivChoose = !univChoose;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (queryBean != null) {
                    // the click handler is created once and reused
                    if (clickHandler == null) {
                        clickHandler = new UnivClickHandler();
                    }
                    // Reuses one handler and rebinds its callback. A null callback skips this
                    // block, leaving the listener null, so textSecond loses its listener below.
                    queryBeanClickHandler = clickHandler.bind(queryBean);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkFirst, notUnivChoose);
            CompoundButtonBindingAdapter.setChecked(this.checkSecond, univChoose);
            // Code and low score go through DataBindingCommonUtil.setTextHtml_htjy, while the name
            // below uses plain setText.
            DataBindingCommonUtil.setTextHtml_htjy(this.codeText, univCode);
            DataBindingCommonUtil.setTextHtml_htjy(this.lowScoreText, univLowScore);
            // The URL and the resource id from getImgPlace are passed together to the image
            // adapter.
            BindingAdapters.bindImageUrl(this.imageMark, univImgUrl, univImgResId);
            TextViewBindingAdapter.setText(this.marqueeName, univName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Pushes the bean to the title bar on a title change or a full refresh.
            this.titleBarBinding.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.textSecond.setOnClickListener(queryBeanClickHandler);
        }
        // Runs on every pass so the title bar's own queued changes are applied even when no bit
        // here is set.
        executeBindingsOn(this.titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * One instance is reused across rebinds; each bind swaps the callback that clicks go to.
     */
    public static class UnivClickHandler implements View.OnClickListener {
        private ClickDebouncer clickFilter = new ClickDebouncer();
        private ClickCallback presenter;
        public UnivClickHandler bind(ClickCallback value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {if (clickFilter.isValidClick(view)) {
            presenter.onClick(view);
        }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
