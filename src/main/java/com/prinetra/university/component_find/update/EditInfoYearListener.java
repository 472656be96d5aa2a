/*
 * Turns a year picked in DialogWheelChooserYear into a grade-year update through the activity's
 * presenter. It sends an empty string when the "其他" (other) entry is picked and ignores desc.
 */
package com.prinetra.university.component_find.update;

import com.prinetra.university.common_work.dialog.DialogWheelChooserYear;

class EditInfoYearListener implements DialogWheelChooserYear.YearSelectCallBack {
    final FindEditInfoActivity activity;

    EditInfoYearListener(FindEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String year, String desc) {
        String yearDesc = year;
        if (year.equals("其他")) {
            yearDesc = "";
        }
        activity.presenter.updateGradeYear(activity.activity, yearDesc);
    }
}
