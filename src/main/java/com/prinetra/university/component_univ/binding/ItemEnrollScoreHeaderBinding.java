/*
 * Declares the view fields of univ_item_enroll_score_header for the concrete binding that the
 * module's mapper builds, and gives two ways to get one. Six of the fields are bindings of
 * included layouts, while headerView and headerFrame are plain views. inflate builds the view tree
 * and its binding in one call, whereas bind attaches to a tree that is already inflated.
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

/** Binding of univ_item_enroll_score_header: the two tips over the four kinds of column heads, one of each shown. */
public abstract class ItemEnrollScoreHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.prinetra.university.component_univ.binding.EnrollScoreHeaderTipBinding headerMajorGroup;
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final com.prinetra.university.component_univ.binding.EnrollScoreHeaderTipWlBinding headerSubjectType;
    @NonNull
    public final android.widget.FrameLayout headerFrame;
    @NonNull
    public final com.prinetra.university.component_univ.binding.EnrollScoreHeaderGroupBinding headerCode;
    @NonNull
    public final com.prinetra.university.component_univ.binding.UnivItemEnrollScore3HeaderJsBinding headerEmployNum;
    @NonNull
    public final com.prinetra.university.component_univ.binding.EnrollScoreHeaderJsBinding headerLow;
    @NonNull
    public final com.prinetra.university.component_univ.binding.EnrollScoreHeaderBinding headerRank;

    /**
     * Each included binding is registered with setContainedBinding right after it is stored, so it
     * rebinds with this one and follows its lifecycle owner. The two plain views need no such
     * step.
     */
    protected ItemEnrollScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinetra.university.component_univ.binding.EnrollScoreHeaderTipBinding headerMajorGroup, android.view.View headerView, com.prinetra.university.component_univ.binding.EnrollScoreHeaderTipWlBinding headerSubjectType, android.widget.FrameLayout headerFrame, com.prinetra.university.component_univ.binding.EnrollScoreHeaderGroupBinding headerCode, com.prinetra.university.component_univ.binding.UnivItemEnrollScore3HeaderJsBinding headerEmployNum, com.prinetra.university.component_univ.binding.EnrollScoreHeaderJsBinding headerLow, com.prinetra.university.component_univ.binding.EnrollScoreHeaderBinding headerRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerMajorGroup = headerMajorGroup;
        setContainedBinding(this.headerMajorGroup);
        this.headerView = headerView;
        this.headerSubjectType = headerSubjectType;
        setContainedBinding(this.headerSubjectType);
        this.headerFrame = headerFrame;
        this.headerCode = headerCode;
        setContainedBinding(this.headerCode);
        this.headerEmployNum = headerEmployNum;
        setContainedBinding(this.headerEmployNum);
        this.headerLow = headerLow;
        setContainedBinding(this.headerLow);
        this.headerRank = headerRank;
        setContainedBinding(this.headerRank);
    }

    @NonNull
    public static ItemEnrollScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds its binding through the default DataBindingComponent.
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemEnrollScoreHeaderBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEnrollScoreHeaderBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from univ_item_enroll_score_header. The
        // cast assumes the view came from that layout.
        return (ItemEnrollScoreHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_item_enroll_score_header);
    }
}
