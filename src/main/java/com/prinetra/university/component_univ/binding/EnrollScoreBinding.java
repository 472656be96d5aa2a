/*
 * Exposes the views of univ_fragment_detail_enroll_tab that code works with: the outer content,
 * the header frame, the pull-to-refresh layout, the remark row with its text, and the scores list.
 * It is built by inflating that layout or by binding a view already inflated from it, both through
 * the default binding component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** Binding of univ_fragment_detail_enroll_tab: the admission scores' remark, header and paged list. */
public abstract class EnrollScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.FrameLayout layoutHeader;
    @NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;
    @NonNull
    public final android.widget.LinearLayout layoutTopRemark;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScore;
    @NonNull
    public final android.widget.TextView tvTopRemark;

    /**
     * Each view is stored as given and stays fixed for the binding's life, so code can hold these
     * fields without looking the views up again.
     */
    protected EnrollScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutContent, android.widget.FrameLayout layoutHeader, com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh, android.widget.LinearLayout layoutTopRemark, androidx.recyclerview.widget.RecyclerView rvScore, android.widget.TextView tvTopRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.layoutRefresh = layoutRefresh;
        this.layoutTopRemark = layoutTopRemark;
        this.rvScore = rvScore;
        this.tvTopRemark = tvTopRemark;
    }

    @NonNull
    public static EnrollScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument fixes the returned type, while the layout id decides which concrete
        // binding is built.
        return ViewDataBinding.<EnrollScoreBinding>inflateInternal(inflater, R.layout.univ_fragment_detail_enroll_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollScoreBinding bind(@NonNull View view) {
        // The view passed must be the root of this layout.
        return (EnrollScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_fragment_detail_enroll_tab);
    }
}
