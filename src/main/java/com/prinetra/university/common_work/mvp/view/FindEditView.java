/*
 * Callbacks for an editing screen: a load-finished signal, a no-school state, and success signals
 * for applying and for updating the target, school, subject, intro and nickname.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindEditDataGoodSubject;
import com.prinetra.university.common_work.bean.FindSchoolBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface FindEditView extends BaseView {

    void loadDataEnd();

    void showNoSchoolLayout();

    void applySuccess();

    void updateTargetSuccessSuccess(@NotNull String schoolName);

    /**
     * Despite the parameter name schoolName, this receives a whole FindSchoolBean;
     * updateSubjectSuccess likewise gets a FindEditDataGoodSubject.
     */
    void updateSchoolSuccess(@NotNull FindSchoolBean schoolName);

    void updateSubjectSuccess(@NotNull FindEditDataGoodSubject schoolName);

    void updateIntroSuccess();

    void changeNicknameSuccess();

    /**
     * The list is marked nullable, so implementations must handle a null argument.
     */
    void updateEditSchoolList(@org.jetbrains.annotations.Nullable List<? extends FindSchoolBean> data, boolean isTarget);

}
