/*
 * Applies the dynamic-type filter chosen in FindDynamicTypeChooseDialog on
 * FindPersonCenterActivity. Each option sets the label, stores the filter in filterType and posts
 * a FindDynamicTypeEvent with the same value: 0 with the label "all", 1 with "ordinary dynamics"
 * and 2 with "clock-in dynamics".
 */
package com.prinetra.university.component_find.update;

import com.prinetra.university.component_find.bean.eventbus.FindDynamicTypeEvent;
import com.prinetra.university.component_find.dialog.FindDynamicTypeChooseDialog;

import org.greenrobot.eventbus.EventBus;

class PersonCenterTypeListener implements FindDynamicTypeChooseDialog.TypeChooseListener {
    final FindPersonCenterActivity activity;

    PersonCenterTypeListener(FindPersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionOne() {
        activity.binding.tvDynamicType.setText("全部");
        // filterType and the posted event must carry the same number, or the activity's state and
        // the listeners of the event drift apart.
        activity.filterType = 0;
        EventBus.getDefault().post(new FindDynamicTypeEvent(0));
    }

    @Override
    public void onOptionTwo() {
        activity.binding.tvDynamicType.setText("普通动态");
        activity.filterType = 1;
        EventBus.getDefault().post(new FindDynamicTypeEvent(1));
    }

    @Override
    public void onOptionThree() {
        activity.binding.tvDynamicType.setText("打卡动态");
        activity.filterType = 2;
        EventBus.getDefault().post(new FindDynamicTypeEvent(2));
    }
}
