package com.prinetra.university.component_career.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binds career_activity_form_by_subject: the subject chooser for the user's exam area (first
 * choice plus second choices, three of six, or three of seven), the search button, and the list
 * of subject combinations under a refresh layout; titleCommon fills the title bar.
 */
public abstract class FormBySubjectBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSubjectChoose1of2_2of4Binding headerPanel;
    @NonNull
    public final SubjectChoose3of6Binding subjectList;
    @NonNull
    public final SubjectChoose3of7Binding footerPanel;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tipText;
    @Bindable
    protected TitleCommonBean titleCommon;

    protected FormBySubjectBinding(Object bindingComponent, View root, int localFieldCount,
                                   LayoutSubjectChoose1of2_2of4Binding headerPanel, SubjectChoose3of6Binding subjectList,
                                   SubjectChoose3of7Binding footerPanel, HTSmartRefreshLayout refreshLayout,
                                   RecyclerView recyclerView, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.headerPanel = headerPanel;
        setContainedBinding(this.headerPanel);
        this.subjectList = subjectList;
        setContainedBinding(this.subjectList);
        this.footerPanel = footerPanel;
        setContainedBinding(this.footerPanel);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
    }

    public abstract void setTitleCommon(@Nullable TitleCommonBean titleCommon);
}
