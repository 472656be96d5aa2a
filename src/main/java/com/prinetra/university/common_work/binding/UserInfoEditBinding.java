/*
 * Exposes the views of the common_activity_user_info_edit layout as fields. They cover constraint
 * sections for intro, nickname, school, subject and target score, edit texts, tip labels, two
 * RecyclerViews, a refresh layout, an apply button and an included title bar binding. The one
 * bindable value is titleCommonBean. The concrete subclass sets it through setTitleCommonBean, and
 * getTitleCommonBean reads it. Instances come from inflating the layout or from binding an
 * existing root. Each path resolves through ViewDataBinding using this layout id and
 * DataBindingUtil's default component unless one is passed. The constructor links the title bar
 * binding to this one, so both are run together.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class UserInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout editIntroCl;

    @NonNull
    public final ConstraintLayout editNickNameCl;

    @NonNull
    public final ConstraintLayout editSchoolCl;

    @NonNull
    public final ConstraintLayout editSchoolCl2;

    @NonNull
    public final EditText editSchoolEt;

    @NonNull
    public final TextView editSchoolLocation;

    @NonNull
    public final LinearLayout editSchoolMySchool;

    @NonNull
    public final TextView editSchoolName;

    @NonNull
    public final View editSchoolNameBg;

    @NonNull
    public final LinearLayout editSchoolNoSchool;

    /**
     * The refresh wrapper around the school section is a custom smart refresh layout. It is held
     * here as a plain reference, and its pull and load callbacks are wired by callers.
     */
    @NonNull
    public final HTSmartRefreshLayout editSchoolRefreshLayout;

    @NonNull
    public final ConstraintLayout editSubjectCl;

    @NonNull
    public final ConstraintLayout editTargetCl;

    @NonNull
    public final EditText etInputSchool;

    @NonNull
    public final TextView schoolView;

    @NonNull
    public final View inputBg;

    @NonNull
    public final TextView inputTip;

    @NonNull
    public final EditText intro;

    @NonNull
    public final EditText nickName;

    @NonNull
    public final TextView numTip;

    @NonNull
    public final TextView province;

    /**
     * rvData and rvSubjectData are separate lists. No adapter is set here, so callers must attach
     * one to each before items appear.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvSubjectData;

    @NonNull
    public final Button schoolApply;

    @NonNull
    public final TextView targetInputTip;

    @NonNull
    public final EditText targetScore;

    @NonNull
    public final TextView textLengthTip;

    /**
     * A binding of the included title bar layout rather than a view. Its own fields give access to
     * the title bar's views.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView titleProvince;

    @NonNull
    public final TextView titleSchoolName;
    /**
     * Read by the layout's binding expressions and written only through the abstract setter below,
     * which the concrete subclass implements.
     */
    @Bindable
    protected TitleCommonBean titleCommonBean;

    /**
     * About thirty references arrive in a fixed order matching the concrete subclass's call. Many
     * share a type, such as several EditTexts and ConstraintLayouts, so a reorder here would swap
     * views without any compile error.
     */
    protected UserInfoEditBinding(Object _bindingComponent, View root, int _localFieldCount,
            ConstraintLayout editIntroCl, ConstraintLayout editNickNameCl,
            ConstraintLayout editSchoolCl, ConstraintLayout editSchoolCl2, EditText editSchoolEt,
            TextView editSchoolLocation, LinearLayout editSchoolMySchool, TextView editSchoolName, View editSchoolNameBg,
            LinearLayout editSchoolNoSchool, HTSmartRefreshLayout editSchoolRefreshLayout,
            ConstraintLayout editSubjectCl, ConstraintLayout editTargetCl, EditText etInputSchool,
            TextView schoolView, View inputBg, TextView inputTip, EditText intro,
            EditText nickName, TextView numTip, TextView province, RecyclerView rvData,
            RecyclerView rvSubjectData, Button schoolApply, TextView targetInputTip, EditText targetScore,
            TextView textLengthTip, TitleBarBinding titleBar, TextView titleProvince,
            TextView titleSchoolName) {
        // Must run first, so the base class holds the component and root before the contained
        // binding is registered.
        super(_bindingComponent, root, _localFieldCount);
        this.editIntroCl = editIntroCl;
        this.editNickNameCl = editNickNameCl;
        this.editSchoolCl = editSchoolCl;
        this.editSchoolCl2 = editSchoolCl2;
        this.editSchoolEt = editSchoolEt;
        this.editSchoolLocation = editSchoolLocation;
        this.editSchoolMySchool = editSchoolMySchool;
        this.editSchoolName = editSchoolName;
        this.editSchoolNameBg = editSchoolNameBg;
        this.editSchoolNoSchool = editSchoolNoSchool;
        this.editSchoolRefreshLayout = editSchoolRefreshLayout;
        this.editSubjectCl = editSubjectCl;
        this.editTargetCl = editTargetCl;
        this.etInputSchool = etInputSchool;
        this.schoolView = schoolView;
        this.inputBg = inputBg;
        this.inputTip = inputTip;
        this.intro = intro;
        this.nickName = nickName;
        this.numTip = numTip;
        this.province = province;
        this.rvData = rvData;
        this.rvSubjectData = rvSubjectData;
        this.schoolApply = schoolApply;
        this.targetInputTip = targetInputTip;
        this.targetScore = targetScore;
        this.textLengthTip = textLengthTip;
        this.titleBar = titleBar;
        // Registering the title bar as a contained binding lets ViewDataBinding run its pending
        // bindings along with this one. Without it, values bound into the title bar could stay
        // stale.
        setContainedBinding(this.titleBar);
        this.titleProvince = titleProvince;
        this.titleSchoolName = titleSchoolName;
    }

    /**
     * Implemented by the concrete subclass, which stores the bean in titleCommonBean. A null bean
     * is allowed.
     */
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // The only form that uses a parent. attachToRoot true also adds the whole screen root to
        // that parent.
        return (UserInfoEditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_activity_user_info_edit, root, attachToRoot,
                        _component);
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // Used for activity or fragment content where the root is attached by the caller, so there
        // is no parent and no attach.
        return (UserInfoEditBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_activity_user_info_edit, null, false, _component);
    }

    public static UserInfoEditBinding bind(@NonNull View view) {
        // Delegates to bindWithComponent, which takes the view and a component. The resolved type
        // depends on the view coming from common_activity_user_info_edit.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoEditBinding bindWithComponent(@NonNull View view,
            @Nullable Object _component) {
        return (UserInfoEditBinding) ViewDataBinding.bind(_component, view,
                R.layout.common_activity_user_info_edit);
    }
}
