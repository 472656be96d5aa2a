/*
 * Abstract base that holds the views of the my-subject section. A concrete binding maps the layout
 * and passes the three subject sub-bindings and three text views to this constructor, which stores
 * them in final public fields.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds career_layout_mysubject: the user's three subjects (each a career_item_subject), the
 * section's subtitle, its action button and its entry to the forms that fit the subjects.
 */
public abstract class CareerLayoutMySubjectBinding extends ViewDataBinding {
    @NonNull
    public final SubjectItemBinding firstSubject;
    @NonNull
    public final SubjectItemBinding secondSubject;
    @NonNull
    public final SubjectItemBinding thirdSubject;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView formEntryView;
    @NonNull
    public final TextView subtitleText;

    protected CareerLayoutMySubjectBinding(Object bindingComponent, View root, int localFieldCount,
                                           SubjectItemBinding firstSubject, SubjectItemBinding secondSubject,
                                           SubjectItemBinding thirdSubject, TextView actionButton,
                                           TextView formEntryView, TextView subtitleText) {
        // The local field count comes from the concrete binding.
        super(bindingComponent, root, localFieldCount);
        this.firstSubject = firstSubject;
        // Each subject row is its own binding; registering it as contained lets its rebinds run
        // through this one, so all three are registered in turn.
        setContainedBinding(this.firstSubject);
        this.secondSubject = secondSubject;
        setContainedBinding(this.secondSubject);
        this.thirdSubject = thirdSubject;
        setContainedBinding(this.thirdSubject);
        this.actionButton = actionButton;
        this.formEntryView = formEntryView;
        this.subtitleText = subtitleText;
    }
}
