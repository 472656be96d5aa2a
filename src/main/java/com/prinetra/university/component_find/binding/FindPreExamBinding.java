package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_find.R;
import com.prinetra.university.view.MaxHeightRecyclerView;

/**
 * Typed view handle for R.layout.find_fragment_pre_exam. It has one final field per view with an
 * id, plus three bindable variables whose setters the concrete subclass implements. Every view
 * field is assigned once in the constructor and never reassigned.
 */
public abstract class FindPreExamBinding extends ViewDataBinding {
    /**
     * Each bindable variable is nullable, and its getter returns null until a value has been set.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommonBean;
    @androidx.databinding.Bindable
    protected FindMemberInfo memberInfo;
    @androidx.databinding.Bindable
    protected Integer intValue;
    @androidx.annotation.NonNull
    public final ImageView contentImg;

    @androidx.annotation.NonNull
    public final ImageView contentIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout content;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final FrameLayout header;

    @androidx.annotation.NonNull
    public final Button confirmBtn;

    /**
     * This is an included layout, so it is held as its own binding rather than as a plain view.
     */
    @androidx.annotation.NonNull
    public final FindTitleBarBinding titleBar;
    @androidx.annotation.NonNull
    public final ImageView closeBtn;

    @androidx.annotation.NonNull
    public final ImageView questionMark;

    @androidx.annotation.NonNull
    public final ImageView contentDivider;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final TextView subTitle;

    @androidx.annotation.NonNull
    public final TextView contentTitle;

    @androidx.annotation.NonNull
    public final TextView examTime;

    @androidx.annotation.NonNull
    public final TextView infoTitle;
    @androidx.annotation.NonNull
    public final ImageView avatar;

    @androidx.annotation.NonNull
    public final ImageView memberBadge;

    @androidx.annotation.NonNull
    public final TextView memberTip;

    @androidx.annotation.NonNull
    public final ImageView memberIcon;

    @androidx.annotation.NonNull
    public final TextView memberName;

    @androidx.annotation.NonNull
    public final TextView state;

    @androidx.annotation.NonNull
    public final TextView level;

    @androidx.annotation.NonNull
    public final TextView portrait;

    @androidx.annotation.NonNull
    public final TextView paperTitle;

    @androidx.annotation.NonNull
    public final View dataDivider;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final EditText questionContent;

    @androidx.annotation.NonNull
    public final ImageView questionPic;

    @androidx.annotation.NonNull
    public final LinearLayout questionLayout;

    @androidx.annotation.NonNull
    public final TextView questionTitle;

    @androidx.annotation.NonNull
    public final LinearLayout topicLayout;

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView rv;

    @androidx.annotation.NonNull
    public final View topicDivider;

    @androidx.annotation.NonNull
    public final TextView tvProblemsTitle;

    @androidx.annotation.NonNull
    public final TextView tvAdd;

    @androidx.annotation.NonNull
    public final TextView tvOtherTitle;

    @androidx.annotation.NonNull
    public final FrameLayout questionFrame;

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView noCommit;

    @androidx.annotation.NonNull
    public final TextView questionTop;

    @androidx.annotation.NonNull
    public final TextView questionTail;

    @androidx.annotation.NonNull
    public final ImageView userAvatar;

    @androidx.annotation.NonNull
    public final ImageView errorAlarm;

    @androidx.annotation.NonNull
    public final TextView answerTitle;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvOneKeyMine;

    @androidx.annotation.NonNull
    public final TextView rightAnswer;

    @androidx.annotation.NonNull
    public final Button tvSubmit;
    /**
     * Arguments must arrive in exactly this order. Each view argument is stored unchanged, and
     * localFieldCount goes straight to the superclass.
     */
    protected FindPreExamBinding(Object bindingComponent, View root, int localFieldCount, ImageView contentImg, ImageView contentIcon, ConstraintLayout content, ConstraintLayout rootLayout, FrameLayout header, Button confirmBtn, FindTitleBarBinding titleBar, ImageView closeBtn, ImageView questionMark, ImageView contentDivider, TextView title, TextView subTitle, TextView contentTitle, TextView examTime, TextView infoTitle, ImageView avatar, ImageView memberBadge, TextView memberTip, ImageView memberIcon, TextView memberName, TextView state, TextView level, TextView portrait, TextView paperTitle, View dataDivider, FrameLayout frameLayout, EditText questionContent, ImageView questionPic, LinearLayout questionLayout, TextView questionTitle, LinearLayout topicLayout, MaxHeightRecyclerView rv, View topicDivider, TextView tvProblemsTitle, TextView tvAdd, TextView tvOtherTitle, FrameLayout questionFrame, MaxHeightRecyclerView noCommit, TextView questionTop, TextView questionTail, ImageView userAvatar, ImageView errorAlarm, TextView answerTitle, TextView tvCancel, TextView tvOneKeyMine, TextView rightAnswer, Button tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.contentImg = contentImg;
        this.contentIcon = contentIcon;
        this.content = content;
        this.rootLayout = rootLayout;
        this.header = header;
        this.confirmBtn = confirmBtn;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding, so that it is rebound along with
        // this one. The title bar field must be assigned before this call.
        setContainedBinding(this.titleBar);
        this.closeBtn = closeBtn;
        this.questionMark = questionMark;
        this.contentDivider = contentDivider;
        this.title = title;
        this.subTitle = subTitle;
        this.contentTitle = contentTitle;
        this.examTime = examTime;
        this.infoTitle = infoTitle;
        this.avatar = avatar;
        this.memberBadge = memberBadge;
        this.memberTip = memberTip;
        this.memberIcon = memberIcon;
        this.memberName = memberName;
        this.state = state;
        this.level = level;
        this.portrait = portrait;
        this.paperTitle = paperTitle;
        this.dataDivider = dataDivider;
        this.frameLayout = frameLayout;
        this.questionContent = questionContent;
        this.questionPic = questionPic;
        this.questionLayout = questionLayout;
        this.questionTitle = questionTitle;
        this.topicLayout = topicLayout;
        this.rv = rv;
        this.topicDivider = topicDivider;
        this.tvProblemsTitle = tvProblemsTitle;
        this.tvAdd = tvAdd;
        this.tvOtherTitle = tvOtherTitle;
        this.questionFrame = questionFrame;
        this.noCommit = noCommit;
        this.questionTop = questionTop;
        this.questionTail = questionTail;
        this.userAvatar = userAvatar;
        this.errorAlarm = errorAlarm;
        this.answerTitle = answerTitle;
        this.tvCancel = tvCancel;
        this.tvOneKeyMine = tvOneKeyMine;
        this.rightAnswer = rightAnswer;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The view must be the root of a find_fragment_pre_exam layout. The default binding component
     * is used.
     */
    public static FindPreExamBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPreExamBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast only holds when the binding found or created for the view is of this type.
        return (FindPreExamBinding)bind(bindingComponent, view, R.layout.find_fragment_pre_exam);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent is allowed. With a null parent, attachToParent has no effect, as with
     * LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (FindPreExamBinding)inflateInternal(inflater, R.layout.find_fragment_pre_exam, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent is null and nothing is attached, so the returned root is detached and the
        // caller must add it to a container.
        return (FindPreExamBinding)inflateInternal(inflater, R.layout.find_fragment_pre_exam, null, false, bindingComponent);
    }

    /**
     * Null is accepted and clears the member info.
     */
    public abstract void setMemberInfo(@androidx.annotation.Nullable FindMemberInfo param);

    /**
     * The value is boxed, so null is a possible value. Callers that unbox it must check for null
     * first.
     */
    public abstract void setIntValue(@androidx.annotation.Nullable Integer param);

    @androidx.annotation.Nullable

    public FindMemberInfo getMemberInfo() {
        return memberInfo;
    }

    @androidx.annotation.Nullable

    public Integer getIntValue() {
        return intValue;
    }

    @androidx.annotation.Nullable

    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean param);
}
