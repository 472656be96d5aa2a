/*
 * Routes CC component calls by action name to the module's screens. An empty name opens the home
 * activity, and the video and practice names open their list and exercise activities. The report
 * name runs through SingleCall, with a login check and a VIP-category condition appended. Its
 * callback then picks between the two report activities using the Bundle passed under KEY_DATA.
 * Unknown names do nothing, and onCall returns false on every path.
 */
package com.prinetra.university.component_raise.component;

import android.app.Activity;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_raise.activity.RaisePracticeBrushReportActivity;
import com.prinetra.university.component_raise.activity.RaisePracticeReportActivity;
import com.prinetra.university.component_raise.activity.RaiseTopTeacherCourseListActivity;

public class RaiseComponent implements IComponent {
	@Override
	public boolean onCall(CC cc) {
		String actionName = cc.getActionName();
		// Only the report branch reads this bundle, so callers of that action must supply it under
		// KEY_DATA.
		final Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
		if (ObjectUtils.isEmpty(actionName)) {
			CcActivityUtils.startActivity(cc, RaiseHomeActivity.class);
		} else {
			switch (actionName) {
				case "COMPONENT_RAISE_REPORT":
					// Both conditions need an activity, so with no top activity the report call
					// does nothing.
					Activity activity = AppManager.getInstance().getTopActivity();
					if (activity != null) {
						// The callback is added first, then LoginCheck and VipCategoryCondition
						// are appended in that order, and proceed starts the chain.
						SingleCall.getDefault().addCallbackFirst(new Callback(){
							@Override
							public void call() {
								// getBoolean gives false for a missing key, so without "type" the
								// practice report opens.
								if (bundle.getBoolean("type")) {
									CcActivityUtils.startActivity(cc, RaisePracticeBrushReportActivity.class, bundle);
								} else {
									CcActivityUtils.startActivity(cc, RaisePracticeReportActivity.class, bundle);
								}
							}
						}).appendCondition(new LoginCheck(activity)).appendCondition(new VipCategoryCondition(activity, "008", "备考提分")).proceed();
					}
					break;
				case "COMPONENT_RAISE_VIDEO":
					CcActivityUtils.startActivity(cc, RaiseTopTeacherCourseListActivity.class);
					break;
				case "COMPONENT_RAISE_PRACTICE":
					CcActivityUtils.startActivity(cc, RaiseExerciseActivity.class);
					break;
			}
		}
		return false;
	}

	@Override
	public String getName() {
		// CC uses this name to send calls to this component.
		return "COMPONENT_RAISE";
	}
}
