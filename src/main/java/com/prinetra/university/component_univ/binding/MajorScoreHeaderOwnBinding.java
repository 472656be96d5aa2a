package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_major_score_header: the header row has no views of its own that are looked up.
 */
public abstract class MajorScoreHeaderOwnBinding extends ViewDataBinding {
    protected MajorScoreHeaderOwnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
