/*
 * Holds the ImageView logo and TextView name of univ_item_rec_school, both passed in by a concrete
 * binding's constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_rec_school: a recommended university's logo and name.
 */
public abstract class UnivItemRecSchoolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView schoolLogo;

    @NonNull
    public final android.widget.TextView schoolName;

    /**
     * Set once here; the fields are final and marked non-null.
     */
    protected UnivItemRecSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView schoolLogo,
            android.widget.TextView schoolName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schoolLogo = schoolLogo;
        this.schoolName = schoolName;
    }
}
