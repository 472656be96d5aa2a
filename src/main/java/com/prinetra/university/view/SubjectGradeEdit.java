/*
 * A compound view that shows a subject name beside two editable fields, grade and ranking, which
 * it inflates from a layout once its own XML has been inflated. Starting values come from custom
 * XML attributes read in the two-argument constructor, and initViews pushes them into the inner
 * views. Static data-binding adapters let layouts set the name, both values and the editable
 * state. They also support two-way binding: one shared TextWatcher on both fields fires both
 * inverse-binding listeners on any change, and the inverse adapters read each field back.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.R;

public class SubjectGradeEdit extends FrameLayout {
    private String subjectName;
    private String grade;
    private String ranking;
    private boolean editable;
    private TextView subjectNameView;
    private EditText gradeEdit;
    private EditText rankingEdit;

    /**
     * This constructor reads no attributes. The inner views exist only after onFinishInflate, so
     * setters and getters that touch them need that to have run first.
     */
    public SubjectGradeEdit(@NonNull Context context) {
        super(context);
    }

    public SubjectGradeEdit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after the four reads.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SubjectGradeEdit);
        subjectName = typedArray.getString(R.styleable.SubjectGradeEdit_subject_name);
        grade = typedArray.getString(R.styleable.SubjectGradeEdit_subject_grade);
        ranking = typedArray.getString(R.styleable.SubjectGradeEdit_subject_ranking);
        // editable defaults to true when the attribute is absent. The stored flag is what
        // isEditable returns, while the fields' focus state changes only through setEditable.
        editable = typedArray.getBoolean(R.styleable.SubjectGradeEdit_subject_editable,true);
        typedArray.recycle();
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Returns the raw grade text, whereas getRanking trims surrounding whitespace.
     */
    public String getGrade() {
        return gradeEdit.getText().toString();
    }

    public String getRanking() {
        return rankingEdit.getText().toString().trim();
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // By this point the constructor has read the attributes, so initViews can copy them into
        // the new inner views.
        initViews();
    }

    private void initViews() {
        // The layout is inflated with no parent, so its root loses its layout params and addView
        // gives it the FrameLayout defaults.
        View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_subject_grade, null, false);
        subjectNameView = inflate.findViewById(R.id.tv_subject);
        gradeEdit = inflate.findViewById(R.id.edit_grade);
        rankingEdit = inflate.findViewById(R.id.edit_ranking);
        addView(inflate);
        // A missing attribute leaves the value null, and setText(null) shows empty text.
        setSubjectName(subjectName);
        setGrade(grade);
        setRanking(ranking);
    }

    /**
     * Turning editing off removes the cursor and focusability from both fields and switches them
     * to the second hint. The text stays visible but cannot be typed into.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;

        gradeEdit.setCursorVisible(editable);
        gradeEdit.setFocusable(editable);
        gradeEdit.setFocusableInTouchMode(editable);
        gradeEdit.setHint(editable ? "请输入" : "暂无");
        rankingEdit.setCursorVisible(editable);
        rankingEdit.setFocusable(editable);
        rankingEdit.setFocusableInTouchMode(editable);
        rankingEdit.setHint(editable ? "请输入" : "暂无");

    }

    public void setGrade(String grade) {
        this.gradeEdit.setText(grade);
    }

    public void setRanking(String ranking) {
        this.rankingEdit.setText(ranking);
    }

    public void setSubjectName(String subjectName) {
        this.subjectNameView.setText(subjectName);
    }

    /**
     * Each of these adapters forwards the bound value to the matching setter, so the inner views
     * must already exist.
     */
    @BindingAdapter("subject_editable")
    public static void bindSubjectEditable(SubjectGradeEdit view, boolean editable) {
        view.setEditable(editable);
    }

    @BindingAdapter("subject_grade")
    public static void bindSubjectGrade(SubjectGradeEdit view, String grade) {
        view.setGrade(grade);
    }

    @BindingAdapter("subject_name")
    public static void bindSubjectName(SubjectGradeEdit view, String subjectName) {
        view.setSubjectName(subjectName);
    }

    @BindingAdapter("subject_ranking")
    public static void bindSubjectRanking(SubjectGradeEdit view, String ranking) {
        view.setRanking(ranking);
    }

    /**
     * requireAll = false lets a layout bind any subset of these attributes. Attributes that are
     * not bound arrive as null and are skipped inside the watcher.
     */
    @BindingAdapter(
            requireAll = false,
            value = {
                    "android:beforeTextChanged",
                    "android:onTextChanged",
                    "android:afterTextChanged",
                    "subjectGradeAttrChanged",
                    "subjectRankingAttrChanged"
            }
    )
    public static void bindTextWatcher(SubjectGradeEdit view, final TextViewBindingAdapter.BeforeTextChanged before, final TextViewBindingAdapter.OnTextChanged onTextChange, final TextViewBindingAdapter.AfterTextChanged after, final InverseBindingListener gradeSubGuildStateListener, final InverseBindingListener rankingSubGuildStateListener) {
        TextWatcher newValue = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after);
                }

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChange != null) {
                    onTextChange.onTextChanged(s, start, before, count);
                }
                if (gradeSubGuildStateListener != null) {
                    // Both inverse listeners fire on a change to either field, so typing a grade
                    // also makes binding read the ranking back.
                    gradeSubGuildStateListener.onChange();
                }
                if (rankingSubGuildStateListener != null) {
                    rankingSubGuildStateListener.onChange();
                }


            }

            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }


            }
        };
        // trackListener stores the new watcher on the view under the textWatcher id and returns
        // the previous one. That earlier watcher is removed from both fields, so rebinding does
        // not stack watchers.
        TextWatcher oldValue = ListenerUtil.trackListener(view, newValue, R.id.textWatcher);
        if (oldValue != null) {
            view.gradeEdit.removeTextChangedListener(oldValue);
            view.rankingEdit.removeTextChangedListener(oldValue);
        }

        view.gradeEdit.addTextChangedListener(newValue);
        view.rankingEdit.addTextChangedListener(newValue);
    }

    /**
     * Binding calls this after subjectGradeAttrChanged fires. It returns the untrimmed text.
     */
    @InverseBindingAdapter(
            attribute = "subject_grade",
            event = "subjectGradeAttrChanged"
    )
    public static String getGradeText(SubjectGradeEdit view) {
        return view.gradeEdit.getText().toString();
    }

    @InverseBindingAdapter(
            attribute = "subject_ranking",
            event = "subjectRankingAttrChanged"
    )
    public static String getRankingText(SubjectGradeEdit view) {
        // Unlike getRanking, this keeps any surrounding whitespace.
        return view.rankingEdit.getText().toString();
    }
}
