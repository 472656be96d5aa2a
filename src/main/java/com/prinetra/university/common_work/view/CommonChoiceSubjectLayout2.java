/*
 * A wrap-content subject-choice tile that reads the same attributes as CommonChoiceSubjectLayout
 * but binds them into a different layout. There they become the choice-selected flag, the subject
 * name and the subject code. Both constructors go through initAttributes, which reads the
 * attributes, builds the binding and adds its root, so the setters work only after construction.
 * Each value is held both in a field and in the binding.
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
import com.prinetra.university.common_work.binding.ChoiceSubject2Binding;

public class CommonChoiceSubjectLayout2 extends FrameLayout {

    private ChoiceSubject2Binding binding;

    private boolean secondChoiceType;//是否是二选一的选科
    private String subjectRange;//选科范围 eg.物理历史
    private String subjectRangeSecond;//已选择的选科范围 eg.物理

    /**
     * Builds the view with no attributes, so every value starts at its default.
     */
    public CommonChoiceSubjectLayout2(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CommonChoiceSubjectLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Shares the CommonChoiceSubjectLayout styleable, so XML for either view uses the same
        // attribute names. With null attrs, the values fall back to false and null.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonChoiceSubjectLayout);
        secondChoiceType = typedArray.getBoolean(R.styleable.CommonChoiceSubjectLayout_isSecondChoiceType, false);
        subjectRange = typedArray.getString(R.styleable.CommonChoiceSubjectLayout_subject_range);
        subjectRangeSecond = typedArray.getString(R.styleable.CommonChoiceSubjectLayout_subject_range_second);
        // Recycled right after the last read, so any new attribute must be read before this line.
        typedArray.recycle();
        // Inflated without attaching, then added with wrap-content params, so the tile sizes to
        // its content.
        binding = (ChoiceSubject2Binding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_choice_subject2, this, false);
        binding.setChoiceSelected(secondChoiceType);
        // The range string is bound as the subject name and the second range string as the subject
        // code.
        binding.setSubjectName(subjectRange);
        binding.setSubjectCode(subjectRangeSecond);
        addView(binding.getRoot(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each setter keeps the field and the binding in step, so it needs the binding that either
     * constructor builds.
     */
    public void setIsSecondChoiceType(boolean secondChoiceType) {
        this.secondChoiceType = secondChoiceType;
        binding.setChoiceSelected(secondChoiceType);
    }

    public void setSubject_range(String subject_range) {
        this.subjectRange = subject_range;
        binding.setSubjectName(subject_range);
    }

    public void setSubject_range_second(String subject_range_second) {
        this.subjectRangeSecond = subject_range_second;
        binding.setSubjectCode(subject_range_second);
    }
}
