package com.prinetra.university.component_find.update;

import com.prinetra.university.common_work.dialog.DialogWheelChooserYear;
import com.prinetra.university.component_find.presenter.FindMemberPresenter;

class EditInfoYearListener implements DialogWheelChooserYear.YearSelectCallBack {
    final FindEditInfoActivity activity;

    EditInfoYearListener(FindEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String year, String desc) {
        String yearDesc = year;
        // Choosing "其他" (other) passes an empty year to updateGradeYear instead of the label. Any
        // other choice is passed through unchanged.
        if (year.equals("其他")) {
            yearDesc = "";
        }
        ((FindMemberPresenter) activity.presenter).updateGradeYear(activity.activity, yearDesc);
    }
}
