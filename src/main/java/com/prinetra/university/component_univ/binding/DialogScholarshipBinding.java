/*
 * Holds the image, content layout and list of univ_dialog_scholarship. It either inflates that
 * layout or binds a view already inflated from it, using the default binding component.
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

/** Binding of univ_dialog_scholarship: the bottom sheet of scholarships with its close button; ScholarshipBinding is its implementation. */
public abstract class DialogScholarshipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView scholarshipImage;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scholarshipList;

    /**
     * Takes the views in the order a concrete subclass finds them in the layout. _localFieldCount
     * is the number of observed fields that subclass tracks.
     */
    protected DialogScholarshipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView scholarshipImage, android.widget.LinearLayout layoutContent, androidx.recyclerview.widget.RecyclerView scholarshipList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scholarshipImage = scholarshipImage;
        this.layoutContent = layoutContent;
        this.scholarshipList = scholarshipList;
    }

    @NonNull
    public static DialogScholarshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the views come back unattached.
        return ViewDataBinding.<DialogScholarshipBinding>inflateInternal(inflater, R.layout.univ_dialog_scholarship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogScholarshipBinding bind(@NonNull View view) {
        // Casts whatever binding is found for the view to this type, so the view must come from
        // univ_dialog_scholarship.
        return (DialogScholarshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_dialog_scholarship);
    }
}
