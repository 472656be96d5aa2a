/*
 * A wrap-content subject-choice tile. Its three values come from XML attributes or from the
 * setters and are pushed into a data-binding layout as selected state, title and subtitle. Both
 * constructors go through initAttributes, which reads the attributes, builds the binding and adds
 * its root. The setters therefore work only after construction. Each value is held both in a field
 * and in the binding.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.LayoutCommonChoiceSubjectBinding;

public class CommonChoiceSubjectLayout extends FrameLayout {

    private LayoutCommonChoiceSubjectBinding binding;

    private boolean secondChoiceType;//是否是二选一的选科
    private String subjectRange;//选科范围 eg.物理历史
    private String subjectRangeSecond;//已选择的选科范围 eg.物理

    /**
     * Builds the view with default attribute values.
     */
    public CommonChoiceSubjectLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CommonChoiceSubjectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Reads attributes through getContext() and inflates with the passed context; both are the
     * context given to super.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the reads fall back to false and
        // two null strings.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonChoiceSubjectLayout);
        secondChoiceType = typedArray.getBoolean(R.styleable.CommonChoiceSubjectLayout_isSecondChoiceType, false);
        subjectRange = typedArray.getString(R.styleable.CommonChoiceSubjectLayout_subject_range);
        subjectRangeSecond = typedArray.getString(R.styleable.CommonChoiceSubjectLayout_subject_range_second);
        // Recycled right after the last read, so any new attribute must be read before this line.
        typedArray.recycle();
        // Inflated without attaching, then added with explicit wrap-content params, so this
        // FrameLayout sizes to the layout's content rather than filling its parent.
        binding = (LayoutCommonChoiceSubjectBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_choice_subject, this, false);
        // The binding is filled before the root is added, so the first layout pass already has
        // these values.
        binding.setSelected(secondChoiceType);
        binding.setTitle(subjectRange);
        binding.setSubtitle(subjectRangeSecond);
        addView(binding.getRoot(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each setter keeps the field and the binding in step, so it needs the binding built in the
     * constructors.
     */
    public void setIsSecondChoiceType(boolean secondChoiceType) {
        this.secondChoiceType = secondChoiceType;
        binding.setSelected(secondChoiceType);
    }

    public void setSubject_range(String subject_range) {
        this.subjectRange = subject_range;
        binding.setTitle(subject_range);
    }

    public void setSubject_range_second(String subject_range_second) {
        this.subjectRangeSecond = subject_range_second;
        binding.setSubtitle(subject_range_second);
    }
}
